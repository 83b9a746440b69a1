/*
 * Binds the member detail screen of MyExpertGroupMemberContentActivity: a count label, a picture
 * RecyclerView, a bottom bar, five EditText fields, and three buttons (delete, update, commit).
 * Debounced taps on all three buttons go to onViewClicked(View). The constructor fills every
 * target field in one pass and also keeps the three buttons in private fields. unbind clears the
 * target fields, then removes the buttons' listeners, and throws if called a second time.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupMemberContentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind nulls it to mark the binding as spent.
   */
  private MyExpertGroupMemberContentActivity target;

  /**
   * With the two fields below, keeps the three buttons reachable for unbind, which no longer has
   * the target's references at that point.
   */
  private View view7f09052b;

  private View view7f090530;

  private View view7f09052a;

  @UiThread
  public MyExpertGroupMemberContentActivity_ViewBinding(
      MyExpertGroupMemberContentActivity target) {
    // Uses the activity's decor view as the search root; the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpertGroupMemberContentActivity_ViewBinding(
      final MyExpertGroupMemberContentActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and each throws when the ID is missing or the type differs, so a
    // failure part way leaves the earlier target fields already assigned.
    target.tvMyExpertGroupMemberContentCount = Utils.findRequiredViewAsType(source, R.id.tv_my_expert_group_member_content_count, "field 'tvMyExpertGroupMemberContentCount'", TextView.class);
    target.rvExpertGroupMemberListPic = Utils.findRequiredViewAsType(source, R.id.rv_expert_group_member_list_pic, "field 'rvExpertGroupMemberListPic'", RecyclerView.class);
    // Delete, update and commit follow one pattern: required lookup, cast to TextView, private
    // reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_expert_group_member_list_delete, "field 'tvExpertGroupMemberListDelete' and method 'onViewClicked'");
    target.tvExpertGroupMemberListDelete = Utils.castView(view, R.id.tv_expert_group_member_list_delete, "field 'tvExpertGroupMemberListDelete'", TextView.class);
    view7f09052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // Passes the clicked view, the only argument by which the shared handler can tell the
        // three buttons apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert_group_member_list_update, "field 'tvExpertGroupMemberListUpdate' and method 'onViewClicked'");
    target.tvExpertGroupMemberListUpdate = Utils.castView(view, R.id.tv_expert_group_member_list_update, "field 'tvExpertGroupMemberListUpdate'", TextView.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expert_group_member_list_commit, "field 'tvExpertGroupMemberListCommit' and method 'onViewClicked'");
    target.tvExpertGroupMemberListCommit = Utils.castView(view, R.id.tv_expert_group_member_list_commit, "field 'tvExpertGroupMemberListCommit'", TextView.class);
    view7f09052a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and the five text inputs get fields only, with no listeners.
    target.llExpertGroupMemberListBottom = Utils.findRequiredViewAsType(source, R.id.ll_expert_group_member_list_bottom, "field 'llExpertGroupMemberListBottom'", LinearLayout.class);
    target.etMyExpertGroupMemberName = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_member_name, "field 'etMyExpertGroupMemberName'", EditText.class);
    target.etMyExpertGroupMemberEnterprise = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_member_enterprise, "field 'etMyExpertGroupMemberEnterprise'", EditText.class);
    target.etMyExpertGroupMemberZhiwu = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_member_zhiwu, "field 'etMyExpertGroupMemberZhiwu'", EditText.class);
    target.etMyExpertGroupMemberZhicheng = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_member_zhicheng, "field 'etMyExpertGroupMemberZhicheng'", EditText.class);
    target.etMyExpertGroupMemberIntroduce = Utils.findRequiredViewAsType(source, R.id.et_my_expert_group_member_introduce, "field 'etMyExpertGroupMemberIntroduce'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpertGroupMemberContentActivity target = this.target;
    // Reads target into a local before nulling the field, so a repeat call fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
    target.tvMyExpertGroupMemberContentCount = null;
    target.rvExpertGroupMemberListPic = null;
    target.tvExpertGroupMemberListDelete = null;
    target.tvExpertGroupMemberListUpdate = null;
    target.tvExpertGroupMemberListCommit = null;
    target.llExpertGroupMemberListBottom = null;
    target.etMyExpertGroupMemberName = null;
    target.etMyExpertGroupMemberEnterprise = null;
    target.etMyExpertGroupMemberZhiwu = null;
    target.etMyExpertGroupMemberZhicheng = null;
    target.etMyExpertGroupMemberIntroduce = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f09052b.setOnClickListener(null);
    view7f09052b = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f09052a.setOnClickListener(null);
    view7f09052a = null;
  }
}
