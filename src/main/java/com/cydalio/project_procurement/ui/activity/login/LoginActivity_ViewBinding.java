/*
 * Binds LoginActivity's annotated view fields to the views with matching ids and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view and the
 * two-argument one searches any root it is given. unbind sets every field and the stored target to
 * null, so an instance can be unbound only once.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type stops binding with an
   * exception that names the field, rather than leaving that field null.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // @formatter:off
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", EditText.class);
    target.tv_login_login = Utils.findRequiredViewAsType(source, R.id.tv_login_login, "field 'tv_login_login'", TextView.class);
    target.tv_login_huoqu_code = Utils.findRequiredViewAsType(source, R.id.tv_login_huoqu_code, "field 'tv_login_huoqu_code'", TextView.class);
    target.tv_login_daojishi = Utils.findRequiredViewAsType(source, R.id.tv_login_daojishi, "field 'tv_login_daojishi'", TextView.class);
    target.tv_login_forget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'tv_login_forget'", TextView.class);
    target.tv_login_type = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tv_login_type'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.rl_login_password = Utils.findRequiredViewAsType(source, R.id.rl_login_password, "field 'rl_login_password'", RelativeLayout.class);
    target.rl_login_code = Utils.findRequiredViewAsType(source, R.id.rl_login_code, "field 'rl_login_code'", RelativeLayout.class);
    target.cb_login = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_login'", CheckBox.class);
    target.iv_login_back = Utils.findRequiredViewAsType(source, R.id.iv_login_back, "field 'iv_login_back'", ImageView.class);
    target.iv_login_wxlogin = Utils.findRequiredViewAsType(source, R.id.iv_login_wxlogin, "field 'iv_login_wxlogin'", ImageView.class);
    // @formatter:on
  }

  /**
   * A second call finds target null and throws IllegalStateException. Setting each field to null
   * drops the activity's references to its views.
   */
  @Override public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // @formatter:off
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.tv_login_login = null;
    target.tv_login_huoqu_code = null;
    target.tv_login_daojishi = null;
    target.tv_login_forget = null;
    target.tv_login_type = null;
    target.iv_line = null;
    target.rl_login_password = null;
    target.rl_login_code = null;
    target.cb_login = null;
    target.iv_login_back = null;
    target.iv_login_wxlogin = null;
    // @formatter:on
  }
}
