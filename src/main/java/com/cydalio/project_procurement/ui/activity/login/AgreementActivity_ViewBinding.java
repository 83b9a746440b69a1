/*
 * Binds the agreement screen's four text views to its fields by id. It routes the accept and
 * decline buttons through debounced listeners to the activity's onViewClicked. unbind reverses
 * this once, clearing the fields and detaching both listeners.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View tvAgreementOkView;

  private View tvAgreementNoView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // The single-argument form binds against the activity's decor view, so any view in the window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // Looked up once, cast for the field and kept in tvAgreementOkView, so the listener can be
    // removed after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_agreement_ok, "field 'tvAgreementOk' and method 'onViewClicked'");
    target.tvAgreementOk = Utils.castView(view, R.id.tv_agreement_ok, "field 'tvAgreementOk'", TextView.class);
    tvAgreementOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_no, "field 'tvAgreementNo' and method 'onViewClicked'");
    target.tvAgreementNo = Utils.castView(view, R.id.tv_agreement_no, "field 'tvAgreementNo'", TextView.class);
    tvAgreementNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAgreementText = Utils.findRequiredViewAsType(source, R.id.tv_agreement_text, "field 'tvAgreementText'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreement = null;
    target.tvAgreementOk = null;
    target.tvAgreementNo = null;
    target.tvAgreementText = null;

    // Listeners come off the saved views because the activity's fields were cleared just above.
    tvAgreementOkView.setOnClickListener(null);
    tvAgreementOkView = null;
    tvAgreementNoView.setOnClickListener(null);
    tvAgreementNoView = null;
  }
}
