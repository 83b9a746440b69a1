/*
 * Binds MyServiceProviderListActivity's add button to its field and sends taps on it to the
 * activity's onClick. It builds on the bindings already set up by BaseListActivity_ViewBinding,
 * and unbind clears both layers.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyServiceProviderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyServiceProviderListActivity target;

  /**
   * Kept so unbind can remove the listener it installed.
   */
  private View tvAddClick;

  public MyServiceProviderListActivity_ViewBinding(MyServiceProviderListActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceProviderListActivity_ViewBinding(final MyServiceProviderListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_service_provider_list_add, "field 'tvServiceProviderListAdd' and method 'onClick'");
    target.tvServiceProviderListAdd = Utils.castView(view, R.id.tv_service_provider_list_add, "field 'tvServiceProviderListAdd'", TextView.class);
    tvAddClick = view;
    // The debounced listener stops rapid repeat taps from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceProviderListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceProviderListAdd = null;

    tvAddClick.setOnClickListener(null);
    tvAddClick = null;

    // This subclass clears its own binding before the base class clears its bindings.
    super.unbind();
  }
}
