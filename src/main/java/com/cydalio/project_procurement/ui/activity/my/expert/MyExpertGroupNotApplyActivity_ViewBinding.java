/*
 * Binds tv_my_expert_group_not_apply_apply to MyExpertGroupNotApplyActivity's field and forwards
 * its clicks to onViewClicked. unbind detaches the listener and clears the references.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupNotApplyActivity_ViewBinding implements Unbinder {
  private MyExpertGroupNotApplyActivity target;

  /**
   * Holds the bound view so unbind can remove its click listener.
   */
  private View view7f090615;

  public MyExpertGroupNotApplyActivity_ViewBinding(MyExpertGroupNotApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target must be final because the anonymous click listener captures it.
   */
  public MyExpertGroupNotApplyActivity_ViewBinding(final MyExpertGroupNotApplyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_expert_group_not_apply_apply, "field 'tvMyExpertGroupNotApplyApply' and method 'onViewClicked'");
    target.tvMyExpertGroupNotApplyApply = Utils.castView(view, R.id.tv_my_expert_group_not_apply_apply, "field 'tvMyExpertGroupNotApplyApply'", TextView.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyExpertGroupNotApplyActivity target = this.target;
    // Calling unbind a second time throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyExpertGroupNotApplyApply = null;

    // Removing the listener drops the view's reference to the activity, which was held through the
    // captured target.
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
  }
}
