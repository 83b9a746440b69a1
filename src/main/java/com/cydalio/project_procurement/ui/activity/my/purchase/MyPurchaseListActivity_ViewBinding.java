/*
 * Connects the views of MyPurchaseListActivity to its annotated fields and forwards clicks on the
 * commit button to onViewClicked. Lookups go through ButterKnife's Utils.findRequired methods,
 * which fail with the given description when a view is missing. unbind reverses all of this and
 * may run only once.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyPurchaseListActivity_ViewBinding implements Unbinder {
  private MyPurchaseListActivity target;

  /**
   * Holds the commit view so that unbind can remove its click listener after the field on the
   * activity is cleared.
   */
  private View view7f09061d;

  public MyPurchaseListActivity_ViewBinding(MyPurchaseListActivity target) {
    // Without an explicit source, views are searched from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchaseListActivity_ViewBinding(final MyPurchaseListActivity target, View source) {
    this.target = target;

    View view;
    target.tlExpertListTabs = Utils.findRequiredViewAsType(source, R.id.tl_expert_list_tabs, "field 'tlExpertListTabs'", TabLayout.class);
    target.vpMyPurchase = Utils.findRequiredViewAsType(source, R.id.vp_my_purchase, "field 'vpMyPurchase'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_commit, "field 'tv_my_purchase_commit' and method 'onViewClicked'");
    target.tv_my_purchase_commit = Utils.castView(view, R.id.tv_my_purchase_commit, "field 'tv_my_purchase_commit'", TextView.class);
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyPurchaseListActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlExpertListTabs = null;
    target.vpMyPurchase = null;
    target.tv_my_purchase_commit = null;

    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
  }
}
