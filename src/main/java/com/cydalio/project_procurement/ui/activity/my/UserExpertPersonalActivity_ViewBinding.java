/*
 * Binds and clears the single tvAgreement field of UserExpertPersonalActivity. The one-argument
 * constructor searches the activity window's decor view, and the lookup throws if the id is
 * missing or the view is not a TextView. unbind nulls the stored target before the field, so
 * calling it twice throws IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class UserExpertPersonalActivity_ViewBinding implements Unbinder {
  private UserExpertPersonalActivity target;

  public UserExpertPersonalActivity_ViewBinding(UserExpertPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed here, as long as it contains tv_agreement.
   */
  public UserExpertPersonalActivity_ViewBinding(UserExpertPersonalActivity target, View source) {
    this.target = target;

    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    UserExpertPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
  }
}
