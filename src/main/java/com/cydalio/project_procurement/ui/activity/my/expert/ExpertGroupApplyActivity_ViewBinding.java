/*
 * Connects ExpertGroupApplyActivity's view fields to the views in its layout, and routes clicks on
 * five of them to the activity's onViewClicked. The constructor looks up each id under the given
 * root view, failing if a required view is missing or has the wrong type. It attaches a debouncing
 * click listener to each clickable view and keeps those five views in fields so unbind can detach
 * their listeners. unbind may run only once: it nulls the activity's fields and clears the
 * listeners, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ExpertGroupApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ExpertGroupApplyActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners; the other views need nothing beyond
   * nulling the activity's fields.
   */
  private View rlExpertGroupApplyTypeView;
  private View tvExpertGroupApplyCodeView;
  private View tvExpertGroupApplyCommitView;
  private View tvExpertGroupApplyUpdateView;
  private View tvExpertGroupApplyConfirmView;

  public ExpertGroupApplyActivity_ViewBinding(ExpertGroupApplyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertGroupApplyActivity_ViewBinding(final ExpertGroupApplyActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, holding the untyped view between the lookup and its
    // listener.
    View view;
    target.etExpertGroupApplyName = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_name, "field 'etExpertGroupApplyName'", EditText.class);
    target.etExpertGroupApplyDanwei = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_danwei, "field 'etExpertGroupApplyDanwei'", EditText.class);
    target.tvExpertGroupApplyType = Utils.findRequiredViewAsType(source, R.id.tv_expert_group_apply_type, "field 'tvExpertGroupApplyType'", TextView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, because the
    // untyped view is also kept for the listener field.
    view = Utils.findRequiredView(source, R.id.rl_expert_group_apply_type, "field 'rlExpertGroupApplyType' and method 'onViewClicked'");
    target.rlExpertGroupApplyType = Utils.castView(view, R.id.rl_expert_group_apply_type, "field 'rlExpertGroupApplyType'", RelativeLayout.class);
    rlExpertGroupApplyTypeView = view;
    // DebouncingOnClickListener drops a click that follows right after an accepted one, so a
    // double tap calls onViewClicked once; the clicked view is passed on so onViewClicked can
    // choose an action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpertGroupApplyField = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_field, "field 'etExpertGroupApplyField'", EditText.class);
    target.tvExpertGroupApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_expert_group_apply_count, "field 'tvExpertGroupApplyCount'", TextView.class);
    target.etExpertGroupApplyIntroduce = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_introduce, "field 'etExpertGroupApplyIntroduce'", EditText.class);
    target.rvExpertGroupApplyPic = Utils.findRequiredViewAsType(source, R.id.rv_expert_group_apply_pic, "field 'rvExpertGroupApplyPic'", RecyclerView.class);
    target.etExpertGroupApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_phone, "field 'etExpertGroupApplyPhone'", EditText.class);
    // The code button shares onViewClicked with the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_expert_group_apply_code, "field 'tvExpertGroupApplyCode' and method 'onViewClicked'");
    target.tvExpertGroupApplyCode = Utils.castView(view, R.id.tv_expert_group_apply_code, "field 'tvExpertGroupApplyCode'", TextView.class);
    tvExpertGroupApplyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExpertGroupApplyCode = Utils.findRequiredViewAsType(source, R.id.et_expert_group_apply_code, "field 'etExpertGroupApplyCode'", EditText.class);
    // The commit text view is clickable; the separate rlExpertGroupApplyCommit bound below gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_expert_group_apply_commit, "field 'tvExpertGroupApplyCommit' and method 'onViewClicked'");
    target.tvExpertGroupApplyCommit = Utils.castView(view, R.id.tv_expert_group_apply_commit, "field 'tvExpertGroupApplyCommit'", TextView.class);
    tvExpertGroupApplyCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The update text view also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_expert_group_apply_update, "field 'tvExpertGroupApplyUpdate' and method 'onViewClicked'");
    target.tvExpertGroupApplyUpdate = Utils.castView(view, R.id.tv_expert_group_apply_update, "field 'tvExpertGroupApplyUpdate'", TextView.class);
    tvExpertGroupApplyUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quoted field name only appears in the error message when the view is missing.
    target.cb_expert_group_apply = Utils.findRequiredViewAsType(source, R.id.cb_expert_group_apply, "field 'cb_expert_group_apply'", CheckBox.class);
    target.rlExpertGroupApplyCommit = Utils.findRequiredViewAsType(source, R.id.rl_expert_group_apply_commit, "field 'rlExpertGroupApplyCommit'", RelativeLayout.class);
    target.rvExpertGroupApplyHangye = Utils.findRequiredViewAsType(source, R.id.rv_expert_group_apply_hangye, "field 'rvExpertGroupApplyHangye'", RecyclerView.class);
    target.llExpertGroupApplyHangye = Utils.findRequiredViewAsType(source, R.id.ll_expert_group_apply_hangye, "field 'llExpertGroupApplyHangye'", LinearLayout.class);
    // The last clickable view; it is the fifth one stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_expert_group_apply_confirm, "field 'tvExpertGroupApplyConfirm' and method 'onViewClicked'");
    target.tvExpertGroupApplyConfirm = Utils.castView(view, R.id.tv_expert_group_apply_confirm, "field 'tvExpertGroupApplyConfirm'", TextView.class);
    tvExpertGroupApplyConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for access only, with no click listener.
    target.rlExpertGroupApplyCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_expert_group_apply_city_select, "field 'rlExpertGroupApplyCitySelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are reset.
    ExpertGroupApplyActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.etExpertGroupApplyName = null;
    target.etExpertGroupApplyDanwei = null;
    target.tvExpertGroupApplyType = null;
    target.rlExpertGroupApplyType = null;
    target.etExpertGroupApplyField = null;
    target.tvExpertGroupApplyCount = null;
    target.etExpertGroupApplyIntroduce = null;
    target.rvExpertGroupApplyPic = null;
    target.etExpertGroupApplyPhone = null;
    target.tvExpertGroupApplyCode = null;
    target.etExpertGroupApplyCode = null;
    target.tvExpertGroupApplyCommit = null;
    target.tvExpertGroupApplyUpdate = null;
    target.cb_expert_group_apply = null;
    target.rlExpertGroupApplyCommit = null;
    target.rvExpertGroupApplyHangye = null;
    target.llExpertGroupApplyHangye = null;
    target.tvExpertGroupApplyConfirm = null;
    target.rlExpertGroupApplyCitySelect = null;

    // Each listener holds the activity, so removing them breaks the link from the views back to
    // the activity.
    rlExpertGroupApplyTypeView.setOnClickListener(null);
    rlExpertGroupApplyTypeView = null;
    tvExpertGroupApplyCodeView.setOnClickListener(null);
    tvExpertGroupApplyCodeView = null;
    tvExpertGroupApplyCommitView.setOnClickListener(null);
    tvExpertGroupApplyCommitView = null;
    tvExpertGroupApplyUpdateView.setOnClickListener(null);
    tvExpertGroupApplyUpdateView = null;
    tvExpertGroupApplyConfirmView.setOnClickListener(null);
    tvExpertGroupApplyConfirmView = null;
  }
}
