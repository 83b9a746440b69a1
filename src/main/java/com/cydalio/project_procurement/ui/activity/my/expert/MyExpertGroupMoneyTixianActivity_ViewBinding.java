/*
 * Connects MyExpertGroupMoneyTixianActivity to its layout views. The constructor looks up each
 * required view by id, checks its type and stores it in the activity's field. It also gives the
 * three clickable views a listener that forwards to onViewClicked. Those three views are kept in
 * fields so that unbind can later clear their listeners along with the activity's view fields.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupMoneyTixianActivity_ViewBinding implements Unbinder {
  private MyExpertGroupMoneyTixianActivity target;

  /**
   * Holds the clicked view only so unbind can remove its listener; the other two view fields below
   * do the same.
   */
  private View view7f0901a5;

  private View view7f090609;

  private View view7f090613;

  public MyExpertGroupMoneyTixianActivity_ViewBinding(MyExpertGroupMoneyTixianActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; a missing required id makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpertGroupMoneyTixianActivity_ViewBinding(final MyExpertGroupMoneyTixianActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvMyExpertGroupMoneyTixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_money_tixian_money, "field 'tvMyExpertGroupMoneyTixianMoney'", TextView.class);
    target.etMyExpertGroupMoneyTixianMoney2 = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_money_tixian_money2, "field 'etMyExpertGroupMoneyTixianMoney2'", EditText.class);
    // One lookup serves both the field and the click handler; castView fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_my_expert_group_money_tixian_type, "field 'ivMyExpertGroupMoneyTixianType' and method 'onViewClicked'");
    target.ivMyExpertGroupMoneyTixianType = Utils.castView(view, R.id.iv_my_expert_group_money_tixian_type, "field 'ivMyExpertGroupMoneyTixianType'", ImageView.class);
    view7f0901a5 = view;
    // DebouncingOnClickListener passes on only one click until it re-enables itself, on top of the
    // activity's own verifyClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_expert_group_money_tixian, "field 'tvMyExpertGroupMoneyTixian' and method 'onViewClicked'");
    target.tvMyExpertGroupMoneyTixian = Utils.castView(view, R.id.tv_my_expert_group_money_tixian, "field 'tvMyExpertGroupMoneyTixian'", TextView.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_expert_group_money_wx_bind, "field 'tv_my_expert_group_money_wx_bind' and method 'onViewClicked'");
    target.tv_my_expert_group_money_wx_bind = Utils.castView(view, R.id.tv_my_expert_group_money_wx_bind, "field 'tv_my_expert_group_money_wx_bind'", TextView.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyExpertGroupMoneyTixianActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyExpertGroupMoneyTixianMoney = null;
    target.etMyExpertGroupMoneyTixianMoney2 = null;
    target.ivMyExpertGroupMoneyTixianType = null;
    target.tvMyExpertGroupMoneyTixian = null;
    target.tv_my_expert_group_money_wx_bind = null;

    // Clearing the listeners drops their reference to the activity, so the views no longer keep it
    // reachable.
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
  }
}
