/*
 * Binds SubscriptionOldFragment's tab bar, sliding pager and add-order row by id after the base
 * list bindings are made, and sends debounced taps on the row to onViewClicked. unbind clears
 * these fields and the click listener, then passes to the base unbind.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;
import com.cydalio.project_procurement.ui.view.ViewPagerSlide;

public class SubscriptionOldFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private SubscriptionOldFragment target;

  private View llSubAddOrderView;

  @UiThread
  public SubscriptionOldFragment_ViewBinding(final SubscriptionOldFragment target, View source) {
    // The base bindings are made first, so the inherited list views exist before this class
    // assigns its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tlSubTabs = Utils.findRequiredViewAsType(source, R.id.tl_sub_tabs, "field 'tlSubTabs'", TabLayout.class);
    target.vpSub = Utils.findRequiredViewAsType(source, R.id.vp_sub, "field 'vpSub'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.ll_sub_add_order, "field 'llSubAddOrder' and method 'onViewClicked'");
    target.llSubAddOrder = Utils.castView(view, R.id.ll_sub_add_order, "field 'llSubAddOrder'", LinearLayout.class);
    // The row view is kept so unbind can detach its click listener.
    llSubAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tlSubTabs = null;
    target.vpSub = null;
    target.llSubAddOrder = null;

    llSubAddOrderView.setOnClickListener(null);
    llSubAddOrderView = null;

    // The base unbind runs last, after this class has released its own views and listener.
    super.unbind();
  }
}
