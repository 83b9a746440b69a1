/*
 * ButterKnife binding for the balance screen. The constructor finds all five views by id, stores
 * them in the activity's fields and routes clicks on the withdraw view to onViewClicked through a
 * debouncing listener. unbind clears the fields and the click listener, and throws if it is called
 * a second time.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyExpertGroupMoneyActivity_ViewBinding implements Unbinder {
  private MyExpertGroupMoneyActivity target;

  private View tixianView;

  public MyExpertGroupMoneyActivity_ViewBinding(MyExpertGroupMoneyActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpertGroupMoneyActivity_ViewBinding(final MyExpertGroupMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has a different type.
    target.tvMyExpertGroupMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_title, "field 'tvMyExpertGroupMoneyTitle'", TextView.class);
    target.tvMyExpertGroupMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money, "field 'tvMyExpertGroupMoney'", TextView.class);
    // This view is fetched untyped first because it serves as both a field and a click target,
    // then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_my_expert_group_money_tixian, "field 'tvMyExpertGroupMoneyTixian' and method 'onViewClicked'");
    target.tvMyExpertGroupMoneyTixian = Utils.castView(view, R.id.tv_my_expert_group_money_tixian, "field 'tvMyExpertGroupMoneyTixian'", TextView.class);
    // Kept so unbind can remove the click listener, since target's fields are nulled before that
    // step.
    tixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tlMyExpertGroupMoneyTabs = Utils.findRequiredViewAsType(source, R.id.tl_my_expert_group_money_tabs, "field 'tlMyExpertGroupMoneyTabs'", TabLayout.class);
    target.vpMyExpertGroupMoney = Utils.findRequiredViewAsType(source, R.id.vp_my_expert_group_money, "field 'vpMyExpertGroupMoney'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyExpertGroupMoneyActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyExpertGroupMoneyTitle = null;
    target.tvMyExpertGroupMoney = null;
    target.tvMyExpertGroupMoneyTixian = null;
    target.tlMyExpertGroupMoneyTabs = null;
    target.vpMyExpertGroupMoney = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tixianView.setOnClickListener(null);
    tixianView = null;
  }
}
