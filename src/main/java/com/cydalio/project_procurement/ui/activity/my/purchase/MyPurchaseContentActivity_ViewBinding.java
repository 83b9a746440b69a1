/*
 * Connects MyPurchaseContentActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view by id, casts it into the target's field and, for the three
 * buttons, keeps the view and attaches a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses this by clearing the fields and detaching the listeners; a second call throws.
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

public class MyPurchaseContentActivity_ViewBinding implements Unbinder {
  private MyPurchaseContentActivity target;

  /**
   * Kept only so unbind can detach the edit button's listener; the next two fields do the same for
   * cancel and return.
   */
  private View view7f090623;

  private View view7f09061f;

  private View view7f09062b;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public MyPurchaseContentActivity_ViewBinding(MyPurchaseContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPurchaseContentActivity_ViewBinding(final MyPurchaseContentActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent, lookup fails with an error that uses this description to name the field
    // and method.
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_edit, "field 'tvMyPurchaseContentEdit' and method 'onViewClicked'");
    target.tvMyPurchaseContentEdit = Utils.castView(view, R.id.tv_my_purchase_content_edit, "field 'tvMyPurchaseContentEdit'", TextView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_cancel, "field 'tvMyPurchaseContentCancel' and method 'onViewClicked'");
    target.tvMyPurchaseContentCancel = Utils.castView(view, R.id.tv_my_purchase_content_cancel, "field 'tvMyPurchaseContentCancel'", TextView.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_return, "field 'tv_my_purchase_content_return' and method 'onViewClicked'");
    target.tv_my_purchase_content_return = Utils.castView(view, R.id.tv_my_purchase_content_return, "field 'tv_my_purchase_content_return'", TextView.class);
    view7f09062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab bar and pager only need field assignment, since no click handler is bound to them.
    target.tlMyPurchaseContentTab = Utils.findRequiredViewAsType(source, R.id.tl_my_purchase_content_tab, "field 'tlMyPurchaseContentTab'", TabLayout.class);
    target.viewpagerMyPurchaseContent = Utils.findRequiredViewAsType(source, R.id.viewpager_my_purchase_content, "field 'viewpagerMyPurchaseContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPurchaseContentActivity target = this.target;
    // Nulling target marks the bindings as cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyPurchaseContentEdit = null;
    target.tvMyPurchaseContentCancel = null;
    target.tv_my_purchase_content_return = null;
    target.tlMyPurchaseContentTab = null;
    target.viewpagerMyPurchaseContent = null;

    // Detaching the listeners stops them from calling onViewClicked on the old target.
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
  }
}
