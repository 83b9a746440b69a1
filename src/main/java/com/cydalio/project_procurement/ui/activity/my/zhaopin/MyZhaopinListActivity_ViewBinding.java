/*
 * Binds the activity's tab, pager and commit views by id and routes clicks on the commit button to
 * onViewClicked. unbind undoes all of these bindings. The two-argument constructor does the work;
 * the one-argument form uses the window's decor view as the root to search from.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyZhaopinListActivity_ViewBinding implements Unbinder {
  private MyZhaopinListActivity target;

  /**
   * Holds the commit view so that unbind can clear its click listener after the target's fields
   * have been set to null.
   */
  private View view7f09066b;

  public MyZhaopinListActivity_ViewBinding(MyZhaopinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyZhaopinListActivity_ViewBinding(final MyZhaopinListActivity target, View source) {
    this.target = target;

    View view;
    target.tlExpertListTabs = Utils.findRequiredViewAsType(source, R.id.tl_expert_list_tabs, "field 'tlExpertListTabs'", TabLayout.class);
    target.vpMyPurchase = Utils.findRequiredViewAsType(source, R.id.vp_my_purchase, "field 'vpMyPurchase'", ViewPager.class);
    // findRequiredView throws if the id is not in the layout. Its message names both the field and
    // the click method bound to that id.
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_commit, "field 'tv_my_zhaopin_commit' and method 'onViewClicked'");
    target.tv_my_zhaopin_commit = Utils.castView(view, R.id.tv_my_zhaopin_commit, "field 'tv_my_zhaopin_commit'", TextView.class);
    view7f09066b = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // the click on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyZhaopinListActivity target = this.target;
    // unbind may be called only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlExpertListTabs = null;
    target.vpMyPurchase = null;
    target.tv_my_zhaopin_commit = null;

    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
  }
}
