/*
 * Binds the tab layout and view pager of MyExpertConsultListActivity into its fields when
 * constructed, and clears them on unbind. Both lookups throw if an id is missing or its view has
 * another type.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyExpertConsultListActivity_ViewBinding implements Unbinder {
  private MyExpertConsultListActivity target;

  public MyExpertConsultListActivity_ViewBinding(MyExpertConsultListActivity target) {
    // Searching the decor view needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpertConsultListActivity_ViewBinding(MyExpertConsultListActivity target, View source) {
    this.target = target;

    target.tlMyConsultListTabs = Utils.findRequiredViewAsType(source, R.id.tl_my_expert_consult_list_tabs, "field 'tlMyConsultListTabs'", TabLayout.class);
    target.vpMyConsultListContent = Utils.findRequiredViewAsType(source, R.id.vp_my_expert_consult_list_content, "field 'vpMyConsultListContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyExpertConsultListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlMyConsultListTabs = null;
    target.vpMyConsultListContent = null;
  }
}
