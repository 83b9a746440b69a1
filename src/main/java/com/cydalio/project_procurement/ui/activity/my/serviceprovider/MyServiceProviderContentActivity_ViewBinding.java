/*
 * Connects the activity's annotated fields to views found by id under a root view and wires the
 * update text to the activity's onClick, then undoes all of it in unbind. Every lookup is
 * required, so a missing id or a view of the wrong type throws at bind time instead of leaving a
 * null field. The one-argument constructor uses the window's decor view as the root. unbind may
 * run only once; after it, every bound field and the stored listener view are null.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MyServiceProviderContentActivity_ViewBinding implements Unbinder {
  private MyServiceProviderContentActivity target;

  /**
   * Holds the clickable update view so unbind can still remove its listener after target's field
   * has been set to null.
   */
  private View view7f090718;

  public MyServiceProviderContentActivity_ViewBinding(MyServiceProviderContentActivity target) {
    // Using the decor view as the root lets the lookups find any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceProviderContentActivity_ViewBinding(final MyServiceProviderContentActivity target, View source) {
    this.target = target;

    View view;
    target.ivServiceProviderContentLogo = Utils.findRequiredViewAsType(source, R.id.iv_service_provider_content_logo, "field 'ivServiceProviderContentLogo'", CircleImageView.class);
    target.tvServiceProviderContentName = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_name, "field 'tvServiceProviderContentName'", TextView.class);
    target.tvServiceProviderContentLeixing = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_leixing, "field 'tvServiceProviderContentLeixing'", TextView.class);
    target.tvServiceProviderContentDiqu = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_diqu, "field 'tvServiceProviderContentDiqu'", TextView.class);
    target.tvServiceProviderContentFuwufanwei = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_fuwufanwei, "field 'tvServiceProviderContentFuwufanwei'", TextView.class);
    target.tvServiceProviderContentDizhi = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_dizhi, "field 'tvServiceProviderContentDizhi'", TextView.class);
    target.tvServiceProviderContentLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_lianxiren, "field 'tvServiceProviderContentLianxiren'", TextView.class);
    target.tvServiceProviderContentLianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_lianxifangshi, "field 'tvServiceProviderContentLianxifangshi'", TextView.class);
    target.tvServiceProviderContentJieshao = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_jieshao, "field 'tvServiceProviderContentJieshao'", TextView.class);
    target.rvServiceProviderContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_service_provider_content_jieshaopic, "field 'rvServiceProviderContentJieshaopic'", RecyclerView.class);
    target.tvServiceProviderContentYoushi = Utils.findRequiredViewAsType(source, R.id.tv_service_provider_content_youshi, "field 'tvServiceProviderContentYoushi'", TextView.class);
    target.rvServiceProviderContentYoushipic = Utils.findRequiredViewAsType(source, R.id.rv_service_provider_content_youshipic, "field 'rvServiceProviderContentYoushipic'", RecyclerView.class);
    target.rv_service_provider_content_service = Utils.findRequiredViewAsType(source, R.id.rv_service_provider_content_service, "field 'rv_service_provider_content_service'", RecyclerView.class);
    // This view is looked up, then cast in a separate step, because it serves both a field and the
    // onClick method; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sevice_provider_content_update, "field 'tvSeviceProviderContentUpdate' and method 'onClick'");
    target.tvSeviceProviderContentUpdate = Utils.castView(view, R.id.tv_sevice_provider_content_update, "field 'tvSeviceProviderContentUpdate'", TextView.class);
    view7f090718 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after an earlier one, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceProviderContentActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to views from this layout
    // after unbind.
    target.ivServiceProviderContentLogo = null;
    target.tvServiceProviderContentName = null;
    target.tvServiceProviderContentLeixing = null;
    target.tvServiceProviderContentDiqu = null;
    target.tvServiceProviderContentFuwufanwei = null;
    target.tvServiceProviderContentDizhi = null;
    target.tvServiceProviderContentLianxiren = null;
    target.tvServiceProviderContentLianxifangshi = null;
    target.tvServiceProviderContentJieshao = null;
    target.rvServiceProviderContentJieshaopic = null;
    target.tvServiceProviderContentYoushi = null;
    target.rvServiceProviderContentYoushipic = null;
    target.rv_service_provider_content_service = null;
    target.tvSeviceProviderContentUpdate = null;

    // Removing the listener breaks the view's reference to target through the anonymous listener.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
  }
}
