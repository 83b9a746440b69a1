/*
 * Wires BindPhoneActivity to its layout: the constructor looks up each view by resource ID, casts
 * it, stores it in the activity's fields, and attaches click handlers to the get-code and submit
 * views that forward to the activity's onViewClicked. unbind reverses this by nulling the fields
 * and detaching the two listeners, and it may run only once per binding.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Keeps the get-code view so unbind can still remove its click listener after the activity's
   * field has been cleared.
   */
  private View view7f0904c5;

  private View view7f0904c7;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvBindPhoneShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_shoujihao, "field 'tvBindPhoneShoujihao'", TextView.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code, "field 'etBindPhoneCode'", EditText.class);
    target.ivBindPhoneLine = Utils.findRequiredViewAsType(source, R.id.iv_bind_phone_line, "field 'ivBindPhoneLine'", ImageView.class);
    // Found as a plain View first because it serves both as the typed field and as the listener
    // holder; ButterKnife's lookup throws an exception naming the field and method if the ID is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_huoqu_code, "field 'tvBindPhoneHuoquCode' and method 'onViewClicked'");
    target.tvBindPhoneHuoquCode = Utils.castView(view, R.id.tv_bind_phone_huoqu_code, "field 'tvBindPhoneHuoquCode'", TextView.class);
    view7f0904c5 = view;
    // The debouncing listener drops a click that arrives right after one already handled, so a
    // double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBindPhoneLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bind_phone_line2, "field 'ivBindPhoneLine2'", ImageView.class);
    target.tvBindPhoneDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_daojishi, "field 'tvBindPhoneDaojishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_submit, "field 'tvBindPhoneSubmit' and method 'onViewClicked'");
    target.tvBindPhoneSubmit = Utils.castView(view, R.id.tv_bind_phone_submit, "field 'tvBindPhoneSubmit'", TextView.class);
    view7f0904c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail fast instead of running
    // again on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindPhoneShoujihao = null;
    target.etBindPhone = null;
    target.etBindPhoneCode = null;
    target.ivBindPhoneLine = null;
    target.tvBindPhoneHuoquCode = null;
    target.ivBindPhoneLine2 = null;
    target.tvBindPhoneDaojishi = null;
    target.tvBindPhoneSubmit = null;

    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0904c7.setOnClickListener(null);
    view7f0904c7 = null;
  }
}
