/*
 * Connects a SubscriptionNewFragment to its inflated view. The constructor finds the tab bar, the
 * add-order row and the pager by id, assigns them to the fragment's fields, and sends taps on the
 * row to onViewClicked through a debouncing listener. unbind clears all of this and may run only
 * once.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class SubscriptionNewFragment_ViewBinding implements Unbinder {
  private SubscriptionNewFragment target;

  private View llSubAddOrderView;

  @UiThread
  public SubscriptionNewFragment_ViewBinding(final SubscriptionNewFragment target, View source) {
    this.target = target;

    View view;
    target.tlSubTabs = Utils.findRequiredViewAsType(source, R.id.tl_sub_tabs, "field 'tlSubTabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sub_add_order, "field 'llSubAddOrder' and method 'onViewClicked'");
    target.llSubAddOrder = Utils.castView(view, R.id.ll_sub_add_order, "field 'llSubAddOrder'", LinearLayout.class);
    // The row view is kept so unbind can remove its click listener later.
    llSubAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.vpSub = Utils.findRequiredViewAsType(source, R.id.vp_sub, "field 'vpSub'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionNewFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlSubTabs = null;
    target.llSubAddOrder = null;
    target.vpSub = null;

    // Removing the listener drops its reference to the fragment before the row field is cleared.
    llSubAddOrderView.setOnClickListener(null);
    llSubAddOrderView = null;
  }
}
