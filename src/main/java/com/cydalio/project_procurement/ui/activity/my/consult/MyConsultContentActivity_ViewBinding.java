/*
 * Connects the fields of MyConsultContentActivity to views found in a layout tree, and sends
 * clicks on the commit, appraise and phone views to the activity's single onViewClicked method.
 * The constructor looks up every view by id and assigns it to the matching activity field; unbind
 * later clears those fields and detaches the three click listeners. Each lookup fails with an
 * exception whose message uses the quoted field description if the id is missing or the view has
 * the wrong type. unbind may run only once per binding.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MyConsultContentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyConsultContentActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still remove the listeners after it
   * has nulled those fields.
   */
  private View commitClickView;
  private View appraiseClickView;
  private View phoneClickView;

  public MyConsultContentActivity_ViewBinding(MyConsultContentActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyConsultContentActivity_ViewBinding(final MyConsultContentActivity target, View source
  ) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same reference can be cast into the field and then
    // given a click listener; the description mentions both the field and the method so a failure
    // names both.
    view = Utils.findRequiredView(
        source, R.id.tv_my_consult_content_commit, "field 'tvMyConsultContentCommit' and method "
            + "'onViewClicked'"
    );
    target.tvMyConsultContentCommit = Utils.castView(
        view, R.id.tv_my_consult_content_commit, "field 'tvMyConsultContentCommit'", TextView.class
    );
    commitClickView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run on the main thread. All three listeners call the same onViewClicked, so the
    // activity has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(
        source, R.id.tv_my_consult_content_appraise, "field 'tvMyConsultContentAppraise' and "
            + "method 'onViewClicked'"
    );
    target.tvMyConsultContentAppraise = Utils.castView(
        view, R.id.tv_my_consult_content_appraise, "field 'tvMyConsultContentAppraise'",
        TextView.class
    );
    appraiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one call, so no View reference is
    // kept for them.
    target.llMyConsultContentBottom = Utils.findRequiredViewAsType(
        source, R.id.ll_my_consult_content_bottom, "field 'llMyConsultContentBottom'",
        LinearLayout.class
    );
    target.tvMyConsultListNameTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_list_name_title, "field 'tvMyConsultListNameTitle'",
        TextView.class
    );
    target.civItemMyConsultListHeadpic = Utils.findRequiredViewAsType(
        source, R.id.civ_item_my_consult_list_headpic, "field 'civItemMyConsultListHeadpic'",
        CircleImageView.class
    );
    target.tvMyConsultContentName = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_name, "field 'tvMyConsultContentName'", TextView.class
    );
    target.tvMyConsultContentEnterprise = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_enterprise, "field 'tvMyConsultContentEnterprise'",
        TextView.class
    );
    target.tvMyConsultContentIndustry = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_industry, "field 'tvMyConsultContentIndustry'",
        TextView.class
    );
    view = Utils.findRequiredView(
        source, R.id.tv_my_consult_content_phone, "field 'tvMyConsultContentPhone' and method "
            + "'onViewClicked'"
    );
    target.tvMyConsultContentPhone = Utils.castView(
        view, R.id.tv_my_consult_content_phone, "field 'tvMyConsultContentPhone'", TextView.class
    );
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMyConsultContentDate = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_date, "field 'tvMyConsultContentDate'", TextView.class
    );
    target.tvMyConsultContentStatus = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_status, "field 'tvMyConsultContentStatus'", TextView.class
    );
    target.tvMyConsultContentPrice = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_price, "field 'tvMyConsultContentPrice'", TextView.class
    );
    target.tvMyConsultContentIntroduces = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_introduces, "field 'tvMyConsultContentIntroduces'",
        TextView.class
    );
    target.tvMyConsultContentPic = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_pic, "field 'tvMyConsultContentPic'", TextView.class
    );
    target.tvMyConsultContentTimeTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_time_title, "field 'tvMyConsultContentTimeTitle'",
        TextView.class
    );
    target.tvMyConsultContentTime = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_time, "field 'tvMyConsultContentTime'", TextView.class
    );
    target.rlMyConsultContentTime = Utils.findRequiredViewAsType(
        source, R.id.rl_my_consult_content_time, "field 'rlMyConsultContentTime'",
        RelativeLayout.class
    );
    target.tvMyConsultContentReasonTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_reason_title, "field 'tvMyConsultContentReasonTitle'",
        TextView.class
    );
    target.tvMyConsultContentReason = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_reason, "field 'tvMyConsultContentReason'", TextView.class
    );
    target.rlMyConsultContentReason = Utils.findRequiredViewAsType(
        source, R.id.rl_my_consult_content_reason, "field 'rlMyConsultContentReason'",
        RelativeLayout.class
    );
    target.tvMyConsultContentOrdernum = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_ordernum, "field 'tvMyConsultContentOrdernum'",
        TextView.class
    );
    target.tvMyConsultContentComplete = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_complete, "field 'tvMyConsultContentComplete'",
        TextView.class
    );
    target.tvMyConsultContentAppraiseTime = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_appraise_time, "field 'tvMyConsultContentAppraiseTime'",
        TextView.class
    );
    target.tvMyConsultContentAppraiseTitle = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_appraise_title, "field 'tvMyConsultContentAppraiseTitle'",
        TextView.class
    );
    target.tvMyConsultContentAppraiseContent = Utils.findRequiredViewAsType(
        source, R.id.tv_my_consult_content_appraise_content, "field 'tvMyConsultContentAppraiseContent'",
        TextView.class
    );
    target.llMyConsultContentComplete = Utils.findRequiredViewAsType(
        source, R.id.ll_my_consult_content_complete, "field 'llMyConsultContentComplete'",
        LinearLayout.class
    );
    // The description string is the field name written exactly as declared, snake case included,
    // so error messages point at the real field.
    target.rb_my_consult_content_appraise = Utils.findRequiredViewAsType(
        source, R.id.rb_my_consult_content_appraise, "field 'rb_my_consult_content_appraise'",
        RatingBar.class
    );
    target.rv_my_consult_content_pic = Utils.findRequiredViewAsType(
        source, R.id.rv_my_consult_content_pic, "field 'rv_my_consult_content_pic'",
        RecyclerView.class
    );
    target.rl_my_consult_content_appraise_content = Utils.findRequiredViewAsType(
        source, R.id.rl_my_consult_content_appraise_content,
        "field 'rl_my_consult_content_appraise_content'", RelativeLayout.class
    );
    target.rl_my_consult_content_appraise_time = Utils.findRequiredViewAsType(
        source, R.id.rl_my_consult_content_appraise_time, "field 'rl_my_consult_content_appraise_time'",
        RelativeLayout.class
    );
  }

  @Override
  public void unbind() {
    MyConsultContentActivity target = this.target;
    // A second unbind call throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    // Nulling every field means the activity no longer refers to any view from the bound layout.
    target.tvMyConsultContentCommit = null;
    target.tvMyConsultContentAppraise = null;
    target.llMyConsultContentBottom = null;
    target.tvMyConsultListNameTitle = null;
    target.civItemMyConsultListHeadpic = null;
    target.tvMyConsultContentName = null;
    target.tvMyConsultContentEnterprise = null;
    target.tvMyConsultContentIndustry = null;
    target.tvMyConsultContentPhone = null;
    target.tvMyConsultContentDate = null;
    target.tvMyConsultContentStatus = null;
    target.tvMyConsultContentPrice = null;
    target.tvMyConsultContentIntroduces = null;
    target.tvMyConsultContentPic = null;
    target.tvMyConsultContentTimeTitle = null;
    target.tvMyConsultContentTime = null;
    target.rlMyConsultContentTime = null;
    target.tvMyConsultContentReasonTitle = null;
    target.tvMyConsultContentReason = null;
    target.rlMyConsultContentReason = null;
    target.tvMyConsultContentOrdernum = null;
    target.tvMyConsultContentComplete = null;
    target.tvMyConsultContentAppraiseTime = null;
    target.tvMyConsultContentAppraiseTitle = null;
    target.tvMyConsultContentAppraiseContent = null;
    target.llMyConsultContentComplete = null;
    target.rb_my_consult_content_appraise = null;
    target.rv_my_consult_content_pic = null;
    target.rl_my_consult_content_appraise_content = null;
    target.rl_my_consult_content_appraise_time = null;

    // Each anonymous listener refers to the activity, so removing it stops the views from keeping
    // the activity reachable.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    appraiseClickView.setOnClickListener(null);
    appraiseClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
