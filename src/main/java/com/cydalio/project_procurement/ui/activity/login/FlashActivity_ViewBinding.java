/*
 * Binds FlashActivity's agreement panel: the constructor finds the two text views, the OK and
 * decline buttons, the button row and both panel layouts under the given root, and stores them in
 * the activity. It routes both buttons' clicks to the activity's onClick, which tells them apart
 * by view ID. unbind nulls those fields, detaches the button listeners and throws if it is called
 * twice.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class FlashActivity_ViewBinding implements Unbinder {
  private FlashActivity target;

  /**
   * Holds the OK button view so unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view7f0904c2;

  private View view7f0904c1;

  public FlashActivity_ViewBinding(FlashActivity target) {
    // Looks views up under the window's decor view, which contains the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public FlashActivity_ViewBinding(final FlashActivity target, View source) {
    this.target = target;

    View view;
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreementText = Utils.findRequiredViewAsType(source, R.id.tv_agreement_text, "field 'tvAgreementText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement_ok, "field 'tvAgreementOk' and method 'onClick'");
    target.tvAgreementOk = Utils.castView(view, R.id.tv_agreement_ok, "field 'tvAgreementOk'", TextView.class);
    view7f0904c2 = view;
    // Debounced, so a rapid double tap on OK does not run onClick's consent and SDK setup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_no, "field 'tvAgreementNo' and method 'onClick'");
    target.tvAgreementNo = Utils.castView(view, R.id.tv_agreement_no, "field 'tvAgreementNo'", TextView.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llAgreementButton = Utils.findRequiredViewAsType(source, R.id.ll_agreement_button, "field 'llAgreementButton'", LinearLayout.class);
    target.rlAgreement = Utils.findRequiredViewAsType(source, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
    target.rlAgreementSm = Utils.findRequiredViewAsType(source, R.id.rl_agreement_sm, "field 'rlAgreementSm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FlashActivity target = this.target;
    // A null target means this binding has already been unbound, so a repeated call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
    target.tvAgreementText = null;
    target.tvAgreementOk = null;
    target.tvAgreementNo = null;
    target.llAgreementButton = null;
    target.rlAgreement = null;
    target.rlAgreementSm = null;

    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
