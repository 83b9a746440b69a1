/*
 * Connects the video submit form's views to MyVideoSubmitActivity: the name and introduction
 * EditTexts, the rvMyVideoCoverPic and rvMyVideoVideo RecyclerViews, three clickable
 * RelativeLayout rows with their TextViews, and the count, commit and update text views. Six of
 * these views send their clicks to the single onViewClicked method, which has to branch on view
 * id. The constructor binds everything at once from a root view. unbind may be called only once;
 * it clears all fourteen fields and removes the six listeners.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyVideoSubmitActivity_ViewBinding implements Unbinder {
  private MyVideoSubmitActivity target;

  /**
   * Video-type row, kept so unbind can detach its listener.
   */
  private View view2131297161;

  /**
   * Industry row, kept for listener removal.
   */
  private View view2131297159;

  /**
   * Type row, kept for listener removal.
   */
  private View view2131297160;

  /**
   * Count text view, kept for listener removal.
   */
  private View view2131297893;

  /**
   * Commit text view, kept for listener removal.
   */
  private View view2131297892;

  /**
   * Update text view, kept for listener removal.
   */
  private View view2131297896;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public MyVideoSubmitActivity_ViewBinding(MyVideoSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoSubmitActivity_ViewBinding(final MyVideoSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookups set a field only; these views get no listener.
    target.etMyVideoSubmitName = Utils.findRequiredViewAsType(source, R.id.et_my_video_submit_name, "field 'etMyVideoSubmitName'", EditText.class);
    target.rvMyVideoCoverPic = Utils.findRequiredViewAsType(source, R.id.rv_my_video_cover_pic, "field 'rvMyVideoCoverPic'", RecyclerView.class);
    target.tvMyVideoSubmitVideoType = Utils.findRequiredViewAsType(source, R.id.tv_my_video_submit_video_type, "field 'tvMyVideoSubmitVideoType'", TextView.class);
    // The click goes on the whole row rather than on its TextView, so a tap anywhere on the row
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_my_video_submit_video_type, "field 'rlMyVideoSubmitVideoType' and method 'onViewClicked'");
    target.rlMyVideoSubmitVideoType = Utils.castView(view, R.id.rl_my_video_submit_video_type, "field 'rlMyVideoSubmitVideoType'", RelativeLayout.class);
    view2131297161 = view;
    // Debounced: further clicks are dropped until the main thread re-enables the listener, so one
    // tap opens one chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The industry TextView has no listener; its row below takes the clicks.
    target.tvMyVideoSubmitIndustry = Utils.findRequiredViewAsType(source, R.id.tv_my_video_submit_industry, "field 'tvMyVideoSubmitIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_video_submit_industry, "field 'rlMyVideoSubmitIndustry' and method 'onViewClicked'");
    target.rlMyVideoSubmitIndustry = Utils.castView(view, R.id.rl_my_video_submit_industry, "field 'rlMyVideoSubmitIndustry'", RelativeLayout.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyVideoSubmitType = Utils.findRequiredViewAsType(source, R.id.tv_my_video_submit_type, "field 'tvMyVideoSubmitType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_video_submit_type, "field 'rlMyVideoSubmitType' and method 'onViewClicked'");
    target.rlMyVideoSubmitType = Utils.castView(view, R.id.rl_my_video_submit_type, "field 'rlMyVideoSubmitType'", RelativeLayout.class);
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other TextViews found by plain lookup, the count view is clickable.
    view = Utils.findRequiredView(source, R.id.tv_my_video_submit_count, "field 'tvMyVideoSubmitCount' and method 'onViewClicked'");
    target.tvMyVideoSubmitCount = Utils.castView(view, R.id.tv_my_video_submit_count, "field 'tvMyVideoSubmitCount'", TextView.class);
    view2131297893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMyVideoSubmitIntroduce = Utils.findRequiredViewAsType(source, R.id.et_my_video_submit_introduce, "field 'etMyVideoSubmitIntroduce'", EditText.class);
    target.rvMyVideoVideo = Utils.findRequiredViewAsType(source, R.id.rv_my_video_video, "field 'rvMyVideoVideo'", RecyclerView.class);
    // Commit and update both reach the same onViewClicked, and the activity picks between them by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_my_video_submit_commit, "field 'tvMyVideoSubmitCommit' and method 'onViewClicked'");
    target.tvMyVideoSubmitCommit = Utils.castView(view, R.id.tv_my_video_submit_commit, "field 'tvMyVideoSubmitCommit'", TextView.class);
    view2131297892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_video_submit_update, "field 'tvMyVideoSubmitUpdate' and method 'onViewClicked'");
    target.tvMyVideoSubmitUpdate = Utils.castView(view, R.id.tv_my_video_submit_update, "field 'tvMyVideoSubmitUpdate'", TextView.class);
    view2131297896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit row is only looked up; clicks are handled on tvMyVideoSubmitCommit.
    target.rlMyVideoSubmitCommit = Utils.findRequiredViewAsType(source, R.id.rl_my_video_submit_commit, "field 'rlMyVideoSubmitCommit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyVideoSubmitActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target was set to null just above.
    target.etMyVideoSubmitName = null;
    target.rvMyVideoCoverPic = null;
    target.tvMyVideoSubmitVideoType = null;
    target.rlMyVideoSubmitVideoType = null;
    target.tvMyVideoSubmitIndustry = null;
    target.rlMyVideoSubmitIndustry = null;
    target.tvMyVideoSubmitType = null;
    target.rlMyVideoSubmitType = null;
    target.tvMyVideoSubmitCount = null;
    target.etMyVideoSubmitIntroduce = null;
    target.rvMyVideoVideo = null;
    target.tvMyVideoSubmitCommit = null;
    target.tvMyVideoSubmitUpdate = null;
    target.rlMyVideoSubmitCommit = null;

    // All six listeners capture the activity, so each is removed and its view reference dropped.
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297893.setOnClickListener(null);
    view2131297893 = null;
    view2131297892.setOnClickListener(null);
    view2131297892 = null;
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
  }
}
