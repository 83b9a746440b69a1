/*
 * Connects the activity's WebView field to the view with id webView_service_provider_list. The
 * view is looked up from the window's decor view, or from a given root, and the lookup fails if
 * the view is missing or has the wrong type. unbind clears both the field and the target.
 */
package com.cydalio.project_procurement.ui.activity.index.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class RecruiterListWebviewActivity_ViewBinding implements Unbinder {
  private RecruiterListWebviewActivity target;

  public RecruiterListWebviewActivity_ViewBinding(RecruiterListWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecruiterListWebviewActivity_ViewBinding(RecruiterListWebviewActivity target,
      View source) {
    this.target = target;

    target.webViewServiceProviderList = Utils.findRequiredViewAsType(source, R.id.webView_service_provider_list, "field 'webViewServiceProviderList'", WebView.class);
  }

  @Override
  public void unbind() {
    RecruiterListWebviewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewServiceProviderList = null;
  }
}
