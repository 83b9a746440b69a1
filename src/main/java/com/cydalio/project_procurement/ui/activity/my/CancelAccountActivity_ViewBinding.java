/*
 * Connects CancelAccountActivity to its layout. It finds the cancel text view by ID under a root
 * view, stores it in the activity's field, and gives it a debounced click listener that calls
 * onViewClicked. unbind clears the field and the listener, and throws if bindings were already
 * cleared.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  private View tvCancelAccountCancelView;

  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Uses the activity's decor view as the search root, so the ID is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel_account_cancel, "field 'tvCancelAccountCancel' and method 'onViewClicked'");
    target.tvCancelAccountCancel = Utils.castView(view, R.id.tv_cancel_account_cancel, "field 'tvCancelAccountCancel'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    tvCancelAccountCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancelAccountCancel = null;

    tvCancelAccountCancelView.setOnClickListener(null);
    tvCancelAccountCancelView = null;
  }
}
