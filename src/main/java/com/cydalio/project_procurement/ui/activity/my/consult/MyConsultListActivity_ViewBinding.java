/*
 * Assigns MyConsultListActivity's tab layout and view pager from the view tree, failing with an
 * exception naming the field if either id is missing or has the wrong type. unbind nulls both
 * fields and may run only once. The one-argument constructor searches the window's decor view, so
 * the content view must be set first.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyConsultListActivity_ViewBinding implements Unbinder {
  private MyConsultListActivity target;

  public MyConsultListActivity_ViewBinding(MyConsultListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultListActivity_ViewBinding(MyConsultListActivity target, View source) {
    this.target = target;

    target.tlMyConsultListTabs = Utils.findRequiredViewAsType(source, R.id.tl_my_expert_consult_list_tabs, "field 'tlMyConsultListTabs'", TabLayout.class);
    target.vpMyConsultListContent = Utils.findRequiredViewAsType(source, R.id.vp_my_expert_consult_list_content, "field 'vpMyConsultListContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyConsultListActivity target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyConsultListTabs = null;
    target.vpMyConsultListContent = null;
  }
}
