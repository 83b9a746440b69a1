/*
 * Fills PhonesetActivity's four view fields and sends clicks on the get-code and save views to
 * onViewClicked through DebouncingOnClickListener. Those two views are also kept in view2131297987
 * and view2131297988 so unbind can detach their listeners. unbind clears target first, so a second
 * call throws, then nulls the activity fields and removes both listeners.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class PhonesetActivity_ViewBinding implements Unbinder {
  private PhonesetActivity target;

  private View view2131297987;

  private View view2131297988;

  public PhonesetActivity_ViewBinding(PhonesetActivity target) {
    // Looks up views in the activity window's decor view, so the ids must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhonesetActivity_ViewBinding(final PhonesetActivity target, View source) {
    this.target = target;

    View view;
    target.etPhonesetPhone = Utils.findRequiredViewAsType(source, R.id.et_phoneset_phone, "field 'etPhonesetPhone'", TextView.class);
    target.etPhonesetCode = Utils.findRequiredViewAsType(source, R.id.et_phoneset_code, "field 'etPhonesetCode'", TextView.class);
    // The view is found untyped first because it is needed both as a plain View for the listener
    // and, after castView checks its type, as the TextView field.
    view = Utils.findRequiredView(source, R.id.tv_phoneset_code_get, "field 'tvPhonesetCodeGet' and method 'onViewClicked'");
    target.tvPhonesetCodeGet = Utils.castView(view, R.id.tv_phoneset_code_get, "field 'tvPhonesetCodeGet'", TextView.class);
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners forward the clicked view itself, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoneset_save, "field 'tvPhonesetSave' and method 'onViewClicked'");
    target.tvPhonesetSave = Utils.castView(view, R.id.tv_phoneset_save, "field 'tvPhonesetSave'", TextView.class);
    view2131297988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhonesetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhonesetPhone = null;
    target.etPhonesetCode = null;
    target.tvPhonesetCodeGet = null;
    target.tvPhonesetSave = null;

    // Removing the listeners stops them from calling into the activity after unbind.
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131297988.setOnClickListener(null);
    view2131297988 = null;
  }
}
