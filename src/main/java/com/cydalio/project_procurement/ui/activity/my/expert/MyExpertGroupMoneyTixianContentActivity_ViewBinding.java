/*
 * Links the five TextView fields of MyExpertGroupMoneyTixianContentActivity to views in a layout,
 * and clears those links again in unbind. Each lookup throws if the id is absent or the view is
 * not a TextView. The descriptive string passed with each lookup names the field in that error
 * message.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupMoneyTixianContentActivity_ViewBinding implements Unbinder {
  private MyExpertGroupMoneyTixianContentActivity target;

  public MyExpertGroupMoneyTixianContentActivity_ViewBinding(MyExpertGroupMoneyTixianContentActivity target) {
    // Searches the window's decor view. The activity's content must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpertGroupMoneyTixianContentActivity_ViewBinding(MyExpertGroupMoneyTixianContentActivity target,
      View source) {
    this.target = target;

    target.tvMyExpertGroupMoneyTixianContentDate = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_content_date, "field 'tvMyExpertGroupMoneyTixianContentDate'", TextView.class);
    target.tvMyExpertGroupMoneyTixianType = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_type, "field 'tvMyExpertGroupMoneyTixianType'", TextView.class);
    target.tvMyExpertGroupMoneyTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_money, "field 'tvMyExpertGroupMoneyTixianMoney'", TextView.class);
    target.tvMyExpertGroupMoneyTixianStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_status, "field 'tvMyExpertGroupMoneyTixianStatus'", TextView.class);
    target.tvMyExpertGroupMoneyTixianTime = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_time, "field 'tvMyExpertGroupMoneyTixianTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyExpertGroupMoneyTixianContentActivity target = this.target;
    // A binding can be released only once. A second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call hit the check above.
    this.target = null;

    target.tvMyExpertGroupMoneyTixianContentDate = null;
    target.tvMyExpertGroupMoneyTixianType = null;
    target.tvMyExpertGroupMoneyTixianMoney = null;
    target.tvMyExpertGroupMoneyTixianStatus = null;
    target.tvMyExpertGroupMoneyTixianTime = null;
  }
}
