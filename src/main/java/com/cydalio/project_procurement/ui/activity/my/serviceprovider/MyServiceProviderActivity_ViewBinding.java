/*
 * Links MyServiceProviderActivity's annotated fields to the views in its layout and forwards
 * clicks on the three rows to its onClick. The constructor looks up each view under the given
 * source view and fails if an id is missing or has the wrong type. It keeps the three clickable
 * views so that unbind can detach their listeners. unbind then clears every bound field on the
 * activity, and it may be called only once.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MyServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses that to reject a second call.
   */
  private MyServiceProviderActivity target;

  /**
   * This and the next two fields are kept only so that unbind can remove the click listeners the
   * constructor installed.
   */
  private View fuwuliebiaoView;

  private View fuwushangxinxiView;

  private View zhuxiaofuwushangView;

  public MyServiceProviderActivity_ViewBinding(MyServiceProviderActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceProviderActivity_ViewBinding(final MyServiceProviderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a CircleImageView; the
    // description string names the field in that error.
    target.ivMyServiceProviderLogo = Utils.findRequiredViewAsType(source, R.id.iv_my_service_provider_logo, "field 'ivMyServiceProviderLogo'", CircleImageView.class);
    target.tvMyServiceProviderName = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_name, "field 'tvMyServiceProviderName'", TextView.class);
    target.tvMyServiceProviderFuwuleixing = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_fuwuleixing, "field 'tvMyServiceProviderFuwuleixing'", TextView.class);
    target.tvMyServiceProviderFuwuquyu = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_fuwuquyu, "field 'tvMyServiceProviderFuwuquyu'", TextView.class);
    target.tvMyServiceProviderFuwushuliang = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_fuwushuliang, "field 'tvMyServiceProviderFuwushuliang'", TextView.class);
    target.tvMyServiceProviderLiulanrenshu = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_liulanrenshu, "field 'tvMyServiceProviderLiulanrenshu'", TextView.class);
    target.tvMyServiceProviderGoutongrenshu = Utils.findRequiredViewAsType(source, R.id.tv_my_service_provider_goutongrenshu, "field 'tvMyServiceProviderGoutongrenshu'", TextView.class);
    // Looked up untyped first because the same view is both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_my_service_provider_fuwuliebiao, "field 'llMyServiceProviderFuwuliebiao' and method 'onClick'");
    target.llMyServiceProviderFuwuliebiao = Utils.castView(view, R.id.ll_my_service_provider_fuwuliebiao, "field 'llMyServiceProviderFuwuliebiao'", LinearLayout.class);
    fuwuliebiaoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing them on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_provider_fuwushangxinxi, "field 'llMyServiceProviderFuwushangxinxi' and method 'onClick'");
    target.llMyServiceProviderFuwushangxinxi = Utils.castView(view, R.id.ll_my_service_provider_fuwushangxinxi, "field 'llMyServiceProviderFuwushangxinxi'", LinearLayout.class);
    fuwushangxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service_provider_zhuxiaofuwushang, "field 'llMyServiceProviderZhuxiaofuwushang' and method 'onClick'");
    target.llMyServiceProviderZhuxiaofuwushang = Utils.castView(view, R.id.ll_my_service_provider_zhuxiaofuwushang, "field 'llMyServiceProviderZhuxiaofuwushang'", LinearLayout.class);
    zhuxiaofuwushangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvMyServiceProviderFuwufanwei = Utils.findRequiredViewAsType(source, R.id.rv_my_service_provider_fuwufanwei, "field 'rvMyServiceProviderFuwufanwei'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyServiceProviderActivity target = this.target;
    // A second unbind fails at once rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbinding.
    target.ivMyServiceProviderLogo = null;
    target.tvMyServiceProviderName = null;
    target.tvMyServiceProviderFuwuleixing = null;
    target.tvMyServiceProviderFuwuquyu = null;
    target.tvMyServiceProviderFuwushuliang = null;
    target.tvMyServiceProviderLiulanrenshu = null;
    target.tvMyServiceProviderGoutongrenshu = null;
    target.llMyServiceProviderFuwuliebiao = null;
    target.llMyServiceProviderFuwushangxinxi = null;
    target.llMyServiceProviderZhuxiaofuwushang = null;
    target.rvMyServiceProviderFuwufanwei = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    fuwuliebiaoView.setOnClickListener(null);
    fuwuliebiaoView = null;
    fuwushangxinxiView.setOnClickListener(null);
    fuwushangxinxiView = null;
    zhuxiaofuwushangView.setOnClickListener(null);
    zhuxiaofuwushangView = null;
  }
}
