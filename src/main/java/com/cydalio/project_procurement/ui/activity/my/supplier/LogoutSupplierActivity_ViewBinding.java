/*
 * Binds LogoutSupplierActivity's one required TextView and forwards its debounced clicks to the
 * activity's no-argument onClick(). unbind() clears the field and the listener, and throws if it
 * is called a second time.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class LogoutSupplierActivity_ViewBinding implements Unbinder {
  private LogoutSupplierActivity target;

  /**
   * Held so unbind() can detach the listener after the target reference has been cleared.
   */
  private View view7f0905b3;

  public LogoutSupplierActivity_ViewBinding(LogoutSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSupplierActivity_ViewBinding(final LogoutSupplierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout_supplier_zhuxiao, "field 'tvLogoutSupplierZhuxiao' and method 'onClick'");
    target.tvLogoutSupplierZhuxiao = Utils.castView(view, R.id.tv_logout_supplier_zhuxiao, "field 'tvLogoutSupplierZhuxiao'", TextView.class);
    view7f0905b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity has only this one click target.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutSupplierZhuxiao = null;

    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
  }
}
