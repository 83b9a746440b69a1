/*
 * Binds the agreement text and commit button of MyExpertGroupLogoutActivity and forwards debounced
 * taps on the commit button to its no-argument onViewClicked(). unbind nulls both fields, detaches
 * the listener, and throws if called twice.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyExpertGroupLogoutActivity_ViewBinding implements Unbinder {
  private MyExpertGroupLogoutActivity target;

  /**
   * Holds the commit button so unbind can remove its listener after the target field is cleared.
   */
  private View view7f090528;

  @UiThread
  public MyExpertGroupLogoutActivity_ViewBinding(MyExpertGroupLogoutActivity target) {
    // Searches the decor view, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpertGroupLogoutActivity_ViewBinding(final MyExpertGroupLogoutActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvExpertGroupLogoutAgreement = Utils.findRequiredViewAsType(source, R.id.tv_expert_group_logout_agreement, "field 'tvExpertGroupLogoutAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expert_group_logout_commit, "field 'tvExpertGroupLogoutCommit' and method 'onViewClicked'");
    target.tvExpertGroupLogoutCommit = Utils.castView(view, R.id.tv_expert_group_logout_commit, "field 'tvExpertGroupLogoutCommit'", TextView.class);
    view7f090528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        // The clicked view is dropped because the target handler takes no argument and only one
        // view is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpertGroupLogoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpertGroupLogoutAgreement = null;
    target.tvExpertGroupLogoutCommit = null;

    view7f090528.setOnClickListener(null);
    view7f090528 = null;
  }
}
