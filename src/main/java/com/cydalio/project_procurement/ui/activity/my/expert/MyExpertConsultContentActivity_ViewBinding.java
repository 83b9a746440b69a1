/*
 * Binds the expert consultation detail screen's views into fields of
 * MyExpertConsultContentActivity and routes clicks on four of them to its onViewClicked method.
 * The constructor looks up every view once under a root view and fails fast if an id is missing or
 * has the wrong type. It also keeps the four clickable views in its own fields. unbind may run
 * only once, after binding: it clears every activity field and detaches the four click listeners
 * so the activity and its views can be released.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MyExpertConsultContentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyExpertConsultContentActivity target;

  /**
   * Refuse view, kept only so unbind can detach its click listener.
   */
  private View view2131297044;

  /**
   * Complete-phone view, kept only so unbind can detach its click listener.
   */
  private View view2131297098;

  /**
   * Agree view, kept only so unbind can detach its click listener.
   */
  private View view2131297084;

  /**
   * Appraise view, kept only so unbind can detach its click listener.
   */
  private View view2131297086;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public MyExpertConsultContentActivity_ViewBinding(MyExpertConsultContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent under source, with the
   * description string in the message; castView and findRequiredViewAsType also throw when the
   * view is not of the stated class. So a layout change that drops or retypes any of these ids
   * fails here instead of leaving a null field.
   */
  public MyExpertConsultContentActivity_ViewBinding(final MyExpertConsultContentActivity target,
      View source) {
    this.target = target;

    View view;
    // For clickable views the raw View is fetched first, so the same instance can be cast into the
    // activity field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_my_expert_consult_content_refuse, "field 'tvMyExpertConsultContentRefuse' and method 'onViewClicked'");
    target.tvMyExpertConsultContentRefuse = Utils.castView(view, R.id.tv_my_expert_consult_content_refuse, "field 'tvMyExpertConsultContentRefuse'", TextView.class);
    view2131297044 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, so a fast double tap reaches onViewClicked once; the activity tells the four
    // buttons apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_expert_consult_content_agree, "field 'tvMyExpertConsultContentAgree' and method 'onViewClicked'");
    target.tvMyExpertConsultContentAgree = Utils.castView(view, R.id.tv_my_expert_consult_content_agree, "field 'tvMyExpertConsultContentAgree'", TextView.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound without a click handler need no local reference, so they go straight into the
    // activity fields.
    target.llMyExpertConsultContentBottom = Utils.findRequiredViewAsType(source, R.id.ll_my_expert_consult_content_bottom, "field 'llMyExpertConsultContentBottom'", LinearLayout.class);
    target.tvMyConsultListNameCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_consult_list_name_complete_title, "field 'tvMyConsultListNameCompleteTitle'", TextView.class);
    target.civMyExpertConsultContentCompleteHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_my_expert_consult_content_complete_headpic, "field 'civMyExpertConsultContentCompleteHeadpic'", CircleImageView.class);
    target.tvMyExpertConsultContentCompleteName = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_complete_name, "field 'tvMyExpertConsultContentCompleteName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_expert_consult_content_complete_phone, "field 'tvMyExpertConsultContentCompletePhone' and method 'onViewClicked'");
    target.tvMyExpertConsultContentCompletePhone = Utils.castView(view, R.id.tv_my_expert_consult_content_complete_phone, "field 'tvMyExpertConsultContentCompletePhone'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clMyExpertConsultContentIntroduceComplete = Utils.findRequiredViewAsType(source, R.id.cl_my_expert_consult_content_introduce_complete, "field 'clMyExpertConsultContentIntroduceComplete'", ConstraintLayout.class);
    target.tvMyConsultListNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_consult_list_name_title, "field 'tvMyConsultListNameTitle'", TextView.class);
    target.tvMyExpertConsultContentName = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_name, "field 'tvMyExpertConsultContentName'", TextView.class);
    target.civMyExpertConsultContentHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_my_expert_consult_content_headpic, "field 'civMyExpertConsultContentHeadpic'", CircleImageView.class);
    target.clMyExpertConsultContentIntroduceApply = Utils.findRequiredViewAsType(source, R.id.cl_my_expert_consult_content_introduce_apply, "field 'clMyExpertConsultContentIntroduceApply'", ConstraintLayout.class);
    target.tvMyExpertConsultContentDate = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_date, "field 'tvMyExpertConsultContentDate'", TextView.class);
    target.tvMyExpertConsultContentStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_status, "field 'tvMyExpertConsultContentStatus'", TextView.class);
    target.tvMyExpertConsultContentIntroduces = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_introduces, "field 'tvMyExpertConsultContentIntroduces'", TextView.class);
    target.tvMyExpertConsultContentPic = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_pic, "field 'tvMyExpertConsultContentPic'", TextView.class);
    target.tvMyExpertConsultContentAgreetime = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_agreetime, "field 'tvMyExpertConsultContentAgreetime'", TextView.class);
    target.tvMyExpertConsultContentOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_ordernum, "field 'tvMyExpertConsultContentOrdernum'", TextView.class);
    target.tvMyExpertConsultContentComplete = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_complete, "field 'tvMyExpertConsultContentComplete'", TextView.class);
    target.tvMyExpertConsultContentAppraiseTime = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_appraise_time, "field 'tvMyExpertConsultContentAppraiseTime'", TextView.class);
    target.tvMyExpertConsultContentAppraiseTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_appraise_title, "field 'tvMyExpertConsultContentAppraiseTitle'", TextView.class);
    // Appraise is the fourth and last clickable view; the same local variable is reused each time,
    // so it must be copied to its field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_my_expert_consult_content_appraise, "field 'tvMyExpertConsultContentAppraise' and method 'onViewClicked'");
    target.tvMyExpertConsultContentAppraise = Utils.castView(view, R.id.tv_my_expert_consult_content_appraise, "field 'tvMyExpertConsultContentAppraise'", TextView.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here the field names match the layout ids exactly; the description string only feeds
    // the exception message if a lookup fails.
    target.tv_my_expert_consult_content_agreetime_title = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_agreetime_title, "field 'tv_my_expert_consult_content_agreetime_title'", TextView.class);
    target.tv_my_expert_consult_content_cancel_reason_title = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_cancel_reason_title, "field 'tv_my_expert_consult_content_cancel_reason_title'", TextView.class);
    target.tv_my_expert_consult_content_cancel_reason = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_consult_content_cancel_reason, "field 'tv_my_expert_consult_content_cancel_reason'", TextView.class);
    target.ll_my_expert_consult_content_appraise = Utils.findRequiredViewAsType(source, R.id.ll_my_expert_consult_content_appraise, "field 'll_my_expert_consult_content_appraise'", LinearLayout.class);
    target.rl_my_expert_consult_content_time = Utils.findRequiredViewAsType(source, R.id.rl_my_expert_consult_content_time, "field 'rl_my_expert_consult_content_time'", RelativeLayout.class);
    target.rl_my_expert_consult_content_reason = Utils.findRequiredViewAsType(source, R.id.rl_my_expert_consult_content_reason, "field 'rl_my_expert_consult_content_reason'", RelativeLayout.class);
    // The rating bar and picture list are looked up by their concrete types, so the layout must
    // declare a RatingBar and a RecyclerView under these ids.
    target.rb_my_expert_consult_content = Utils.findRequiredViewAsType(source, R.id.rb_my_expert_consult_content, "field 'rb_my_expert_consult_content'", RatingBar.class);
    target.rv_my_expert_consult_content_pic = Utils.findRequiredViewAsType(source, R.id.rv_my_expert_consult_content_pic, "field 'rv_my_expert_consult_content_pic'", RecyclerView.class);
    target.rl_my_expert_consult_content_appraise_time = Utils.findRequiredViewAsType(source, R.id.rl_my_expert_consult_content_appraise_time, "field 'rl_my_expert_consult_content_appraise_time'", RelativeLayout.class);
    target.rl_my_expert_consult_content_appraise_content = Utils.findRequiredViewAsType(source, R.id.rl_my_expert_consult_content_appraise_content, "field 'rl_my_expert_consult_content_appraise_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity fields below can still be
    // cleared and a second call finds null and throws.
    MyExpertConsultContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these views gets a NullPointerException rather than a
    // stale view.
    target.tvMyExpertConsultContentRefuse = null;
    target.tvMyExpertConsultContentAgree = null;
    target.llMyExpertConsultContentBottom = null;
    target.tvMyConsultListNameCompleteTitle = null;
    target.civMyExpertConsultContentCompleteHeadpic = null;
    target.tvMyExpertConsultContentCompleteName = null;
    target.tvMyExpertConsultContentCompletePhone = null;
    target.clMyExpertConsultContentIntroduceComplete = null;
    target.tvMyConsultListNameTitle = null;
    target.tvMyExpertConsultContentName = null;
    target.civMyExpertConsultContentHeadpic = null;
    target.clMyExpertConsultContentIntroduceApply = null;
    target.tvMyExpertConsultContentDate = null;
    target.tvMyExpertConsultContentStatus = null;
    target.tvMyExpertConsultContentIntroduces = null;
    target.tvMyExpertConsultContentPic = null;
    target.tvMyExpertConsultContentAgreetime = null;
    target.tvMyExpertConsultContentOrdernum = null;
    target.tvMyExpertConsultContentComplete = null;
    target.tvMyExpertConsultContentAppraiseTime = null;
    target.tvMyExpertConsultContentAppraiseTitle = null;
    target.tvMyExpertConsultContentAppraise = null;
    target.tv_my_expert_consult_content_agreetime_title = null;
    target.tv_my_expert_consult_content_cancel_reason_title = null;
    target.tv_my_expert_consult_content_cancel_reason = null;
    target.ll_my_expert_consult_content_appraise = null;
    target.rl_my_expert_consult_content_time = null;
    target.rl_my_expert_consult_content_reason = null;
    target.rb_my_expert_consult_content = null;
    target.rv_my_expert_consult_content_pic = null;
    target.rl_my_expert_consult_content_appraise_time = null;
    target.rl_my_expert_consult_content_appraise_content = null;

    // Each anonymous listener captures target, so removing it from the stored view breaks the
    // reference from that view back to the activity.
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
  }
}
