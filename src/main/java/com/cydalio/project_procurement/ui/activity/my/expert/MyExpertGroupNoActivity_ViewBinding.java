/*
 * Binds tv_expert_group_no to MyExpertGroupNoActivity's field and forwards its clicks to
 * onViewClicked. unbind removes the click listener and clears both references.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupNoActivity_ViewBinding implements Unbinder {
  private MyExpertGroupNoActivity target;

  /**
   * Keeps the clicked view so unbind can still detach its listener after the activity's field has
   * been nulled.
   */
  private View view7f090532;

  public MyExpertGroupNoActivity_ViewBinding(MyExpertGroupNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public MyExpertGroupNoActivity_ViewBinding(final MyExpertGroupNoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_expert_group_no, "field 'tvExpertGroupNo' and method 'onViewClicked'");
    target.tvExpertGroupNo = Utils.castView(view, R.id.tv_expert_group_no, "field 'tvExpertGroupNo'", TextView.class);
    view7f090532 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled. This check comes on top of the activity's own verifyClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyExpertGroupNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpertGroupNo = null;

    // The listener holds the activity, so removing it stops the view from keeping the activity
    // reachable after unbind.
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
  }
}
