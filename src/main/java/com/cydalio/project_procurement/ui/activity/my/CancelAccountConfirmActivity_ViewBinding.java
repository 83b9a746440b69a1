package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Binds the confirmation views; the code link and the confirm button forward to onViewClicked.
 */
public class CancelAccountConfirmActivity_ViewBinding implements Unbinder {
  private CancelAccountConfirmActivity target;

  private View tvCancelAccountHuoquCodeView;

  private View tvCancelAccountConfirmConfrimView;

  public CancelAccountConfirmActivity_ViewBinding(CancelAccountConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountConfirmActivity_ViewBinding(final CancelAccountConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_account_huoqu_code, "field 'tvCancelAccountHuoquCode' and method 'onViewClicked'");
    target.tvCancelAccountHuoquCode = Utils.castView(view, R.id.tv_cancel_account_huoqu_code, "field 'tvCancelAccountHuoquCode'", TextView.class);
    tvCancelAccountHuoquCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_account_confirm_confrim, "field 'tvCancelAccountConfirmConfrim' and method 'onViewClicked'");
    target.tvCancelAccountConfirmConfrim = Utils.castView(view, R.id.tv_cancel_account_confirm_confrim, "field 'tvCancelAccountConfirmConfrim'", TextView.class);
    tvCancelAccountConfirmConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.ivLine = null;
    target.tvCancelAccountHuoquCode = null;
    target.ivLine2 = null;
    target.tvDaojishi = null;
    target.tvCancelAccountConfirmConfrim = null;

    tvCancelAccountHuoquCodeView.setOnClickListener(null);
    tvCancelAccountHuoquCodeView = null;
    tvCancelAccountConfirmConfrimView.setOnClickListener(null);
    tvCancelAccountConfirmConfrimView = null;
  }
}
