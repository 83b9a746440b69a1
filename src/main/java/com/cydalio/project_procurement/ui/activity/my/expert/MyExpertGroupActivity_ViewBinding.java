/*
 * Connects the views of MyExpertGroupActivity's layout to that activity's fields and routes taps
 * on seven of them to its single onViewClicked(View) method: the head picture and the ask, member,
 * money, edit, logout and appraise rows. The two-argument constructor does all lookups in one
 * pass. It writes each found view into the target and also keeps the seven clickable ones in
 * private fields. unbind reverses this: it nulls every target field and detaches each listener,
 * and may run only once per binding instance.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.R;

public class MyExpertGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyExpertGroupActivity target;

  /**
   * This field and the six below hold the clickable views, so unbind can remove their listeners
   * after the target's own fields are already cleared.
   */
  private View view7f0901a4;

  private View view7f090241;

  private View view7f090244;

  private View view7f090245;

  private View view7f090242;

  private View view7f090243;

  private View view7f090240;

  @UiThread
  public MyExpertGroupActivity_ViewBinding(MyExpertGroupActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpertGroupActivity_ViewBinding(final MyExpertGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_my_expert_group_headpic, "field 'ivMyExpertGroupHeadpic' and method 'onViewClicked'");
    // castView checks that the found view is a RoundCornerImageView and throws otherwise, so a
    // change of type in the layout fails here at bind time.
    target.ivMyExpertGroupHeadpic = Utils.castView(view, R.id.iv_my_expert_group_headpic, "field 'ivMyExpertGroupHeadpic'", RoundCornerImageView.class);
    view7f0901a4 = view;
    // The debouncing listener filters rapid repeat taps before forwarding, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The clicked view itself is passed on; it is the only thing that tells the shared handler
        // which of the seven views fired.
        target.onViewClicked(p0);
      }
    });
    // The nine views from here through the recomment text are display-only: they get target fields
    // but no listener and no private reference.
    target.tvMyExpertGroupName = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_name, "field 'tvMyExpertGroupName'", TextView.class);
    target.tvMyExpertGroupEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_enterprise, "field 'tvMyExpertGroupEnterprise'", TextView.class);
    target.tvMyExpertGroupIndustry = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_industry, "field 'tvMyExpertGroupIndustry'", TextView.class);
    target.tvMyExpertGroupCount = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_count, "field 'tvMyExpertGroupCount'", TextView.class);
    target.rbMyExpertGroupScore = Utils.findRequiredViewAsType(source, R.id.rb_my_expert_group_score, "field 'rbMyExpertGroupScore'", RatingBar.class);
    target.clExpertlist1 = Utils.findRequiredViewAsType(source, R.id.cl_expertlist1, "field 'clExpertlist1'", ConstraintLayout.class);
    target.tvMyExpertGroupArea = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_area, "field 'tvMyExpertGroupArea'", TextView.class);
    target.tvMyExpertGroupIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_introduce, "field 'tvMyExpertGroupIntroduce'", TextView.class);
    target.tv_my_expert_group_recomment = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_recomment, "field 'tv_my_expert_group_recomment'", TextView.class);
    // Each remaining row repeats the head-picture pattern: required lookup, typed cast into a
    // LinearLayout field, private reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_ask, "field 'llMyExpertGroupAsk' and method 'onViewClicked'");
    target.llMyExpertGroupAsk = Utils.castView(view, R.id.ll_my_expert_group_ask, "field 'llMyExpertGroupAsk'", LinearLayout.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_member, "field 'llMyExpertGroupMember' and method 'onViewClicked'");
    target.llMyExpertGroupMember = Utils.castView(view, R.id.ll_my_expert_group_member, "field 'llMyExpertGroupMember'", LinearLayout.class);
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_money, "field 'llMyExpertGroupMoney' and method 'onViewClicked'");
    target.llMyExpertGroupMoney = Utils.castView(view, R.id.ll_my_expert_group_money, "field 'llMyExpertGroupMoney'", LinearLayout.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_edit, "field 'llMyExpertGroupEdit' and method 'onViewClicked'");
    target.llMyExpertGroupEdit = Utils.castView(view, R.id.ll_my_expert_group_edit, "field 'llMyExpertGroupEdit'", LinearLayout.class);
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_logout, "field 'llMyExpertGroupLogout' and method 'onViewClicked'");
    target.llMyExpertGroupLogout = Utils.castView(view, R.id.ll_my_expert_group_logout, "field 'llMyExpertGroupLogout'", LinearLayout.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_expert_group_appraise, "field 'llMyExpertGroupAppraise' and method 'onViewClicked'");
    target.llMyExpertGroupAppraise = Utils.castView(view, R.id.ll_my_expert_group_appraise, "field 'llMyExpertGroupAppraise'", LinearLayout.class);
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the field can be nulled before the views are cleared;
    // a second call then finds null and throws instead of touching cleared fields.
    MyExpertGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so activity code that reads them after unbind
    // gets a NullPointerException.
    target.ivMyExpertGroupHeadpic = null;
    target.tvMyExpertGroupName = null;
    target.tvMyExpertGroupEnterprise = null;
    target.tvMyExpertGroupIndustry = null;
    target.tvMyExpertGroupCount = null;
    target.rbMyExpertGroupScore = null;
    target.clExpertlist1 = null;
    target.tvMyExpertGroupArea = null;
    target.tvMyExpertGroupIntroduce = null;
    target.tv_my_expert_group_recomment = null;
    target.llMyExpertGroupAsk = null;
    target.llMyExpertGroupMember = null;
    target.llMyExpertGroupMoney = null;
    target.llMyExpertGroupEdit = null;
    target.llMyExpertGroupLogout = null;
    target.llMyExpertGroupAppraise = null;

    // Removing the listeners drops the anonymous listener objects, which capture the target
    // activity, from the views.
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
  }
}
