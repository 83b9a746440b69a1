/*
 * Looks up the webView_list view inside the given source view, casts it to WebView and stores it
 * in the fragment's webViewList field; unbind clears that field and refuses to run a second time.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class CollectionGongyingshangListFragment_ViewBinding implements Unbinder {
  private CollectionGongyingshangListFragment target;

  public CollectionGongyingshangListFragment_ViewBinding(CollectionGongyingshangListFragment target,
      View source) {
    this.target = target;

    target.webViewList = Utils.findRequiredViewAsType(source, R.id.webView_list, "field 'webViewList'", WebView.class);
  }

  @Override
  public void unbind() {
    CollectionGongyingshangListFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewList = null;
  }
}
