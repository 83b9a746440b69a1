/*
 * Binds the list WebView of CollectionFuwushangListFragment into its webViewList field and clears
 * it again on unbind.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class CollectionFuwushangListFragment_ViewBinding implements Unbinder {
  private CollectionFuwushangListFragment target;

  public CollectionFuwushangListFragment_ViewBinding(CollectionFuwushangListFragment target,
      View source) {
    this.target = target;

    target.webViewList = Utils.findRequiredViewAsType(source, R.id.webView_list, "field 'webViewList'", WebView.class);
  }

  @Override
  public void unbind() {
    CollectionFuwushangListFragment target = this.target;
    // A second unbind throws, because target is nulled on the first, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewList = null;
  }
}
