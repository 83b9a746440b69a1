/*
 * Wires the four click targets of the settings layout to MySettingActivity.onViewClicked through
 * one shared debouncing listener. It keeps each view in a field so that unbind can detach the
 * listener again. The constructor must run after the activity's layout is set, because
 * findRequiredView looks up the ids under the given root view. unbind may be called only once.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Sends the taps on the settings rows and the logout button to onViewClicked.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private MySettingActivity target;

  private View rlSettingAccountView;

  private View rlSettingBindWxView;

  private View rlSettingCancelAccountView;

  private View tvSettingLogoutView;

  public MySettingActivity_ViewBinding(MySettingActivity target) {
    // Without an explicit root, the ids are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
    this.target = target;

    // A single ButterKnife debouncing listener serves all four views, so one tap on any of them
    // holds back the others until the listener re-enables.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // method in that error.
    rlSettingAccountView = Utils.findRequiredView(source, R.id.rl_setting_account, "method 'onViewClicked'");
    rlSettingAccountView.setOnClickListener(listener);
    rlSettingBindWxView = Utils.findRequiredView(source, R.id.rl_setting_bind_wx, "method 'onViewClicked'");
    rlSettingBindWxView.setOnClickListener(listener);
    rlSettingCancelAccountView = Utils.findRequiredView(source, R.id.rl_setting_cancel_account, "method 'onViewClicked'");
    rlSettingCancelAccountView.setOnClickListener(listener);
    tvSettingLogoutView = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'onViewClicked'");
    tvSettingLogoutView.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops clicks from reaching an activity that has been unbound.
    rlSettingAccountView.setOnClickListener(null);
    rlSettingAccountView = null;
    rlSettingBindWxView.setOnClickListener(null);
    rlSettingBindWxView = null;
    rlSettingCancelAccountView.setOnClickListener(null);
    rlSettingCancelAccountView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;
  }
}
