/*
 * ButterKnife-style view binding for MyServiceContentActivity. The constructor finds each
 * annotated view by id under a root view, casts it to the field's type and assigns it to the
 * activity. It also attaches debounced click listeners to the edit and delete views, which forward
 * to target.onClick. The two clicked views are kept in fields so that unbind can remove their
 * listeners after it nulls the activity's fields. Calling unbind a second time throws.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.stx.xhb.xbanner.XBanner;

public class MyServiceContentActivity_ViewBinding implements Unbinder {
  private MyServiceContentActivity target;

  private View bianjiClickView;
  private View shanchuClickView;

  public MyServiceContentActivity_ViewBinding(MyServiceContentActivity target) {
    // Without an explicit root view, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceContentActivity_ViewBinding(final MyServiceContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted text names the field
    // in that error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.tvServiceContentName = Utils.findRequiredViewAsType(source, R.id.tv_service_content_name, "field 'tvServiceContentName'", TextView.class);
    target.tvServiceContentFuwujianshu = Utils.findRequiredViewAsType(source, R.id.tv_service_content_chanpinjianshu, "field 'tvServiceContentFuwujianshu'", TextView.class);
    target.tvServiceContentFuwujiage = Utils.findRequiredViewAsType(source, R.id.tv_service_content_chanpinjiage, "field 'tvServiceContentFuwujiage'", TextView.class);
    target.tvServiceContentFuwujieshao = Utils.findRequiredViewAsType(source, R.id.tv_service_content_fuwujieshao, "field 'tvServiceContentFuwujieshao'", TextView.class);
    // The edit view is looked up once and used both as the field value and as the click target
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_service_content_bianji, "field 'tvServiceContentBianji' and method 'onClick'");
    target.tvServiceContentBianji = Utils.castView(view, R.id.tv_service_content_bianji, "field 'tvServiceContentBianji'", TextView.class);
    bianjiClickView = view;
    // The debouncing listener collapses rapid repeat taps, so the edit screen or the delete dialog
    // is not opened twice by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_content_shanchu, "field 'tvServiceContentShanchu' and method 'onClick'");
    target.tvServiceContentShanchu = Utils.castView(view, R.id.tv_service_content_shanchu, "field 'tvServiceContentShanchu'", TextView.class);
    shanchuClickView = view;
    // Same debounced forwarding for the delete view, which leads to the confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvServiceContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_service_content_jieshaopic, "field 'rvServiceContentJieshaopic'", RecyclerView.class);
    target.tvServiceContentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_service_content_industry, "field 'tvServiceContentIndustry'", TextView.class);
    target.ivServiceContentTejia = Utils.findRequiredViewAsType(source, R.id.iv_service_content_tejia, "field 'ivServiceContentTejia'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyServiceContentActivity target = this.target;
    // Guards against a second unbind; the bindings have already been cleared at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mBanner = null;
    target.tvServiceContentName = null;
    target.tvServiceContentFuwujianshu = null;
    target.tvServiceContentFuwujiage = null;
    target.tvServiceContentFuwujieshao = null;
    target.tvServiceContentBianji = null;
    target.tvServiceContentShanchu = null;
    target.rvServiceContentJieshaopic = null;
    target.tvServiceContentIndustry = null;
    target.ivServiceContentTejia = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    bianjiClickView.setOnClickListener(null);
    bianjiClickView = null;
    shanchuClickView.setOnClickListener(null);
    shanchuClickView = null;
  }
}
