/*
 * Wires a MySupplierActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches debounced click listeners to three
 * LinearLayout rows, and all three forward to the activity's single onClick(View), which receives
 * the tapped row. Those three views are also kept here so that unbind can detach their listeners
 * later. unbind is meant to run once after construction: it nulls the activity's view fields and
 * the listeners, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class MySupplierActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private MySupplierActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; the next two fields serve the same
   * purpose for their rows.
   */
  private View chanpinliebiaoClickView;

  private View xinxiClickView;

  private View zhuxiaoClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public MySupplierActivity_ViewBinding(MySupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySupplierActivity_ViewBinding(final MySupplierActivity target, View source) {
    this.target = target;

    // Reused for each clickable row, because each row must be both cast into a field and given a
    // listener.
    View view;
    // Each required lookup throws if the id is absent under source or the view has a different
    // type; the quoted text names the field in that error.
    target.ivMySupplierLogo = Utils.findRequiredViewAsType(source, R.id.iv_my_supplier_logo, "field 'ivMySupplierLogo'", CircleImageView.class);
    target.tvMySupplierName = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_name, "field 'tvMySupplierName'", TextView.class);
    target.tvMySupplierLexing = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_lexing, "field 'tvMySupplierLexing'", TextView.class);
    target.tvMySupplierQuyu = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_quyu, "field 'tvMySupplierQuyu'", TextView.class);
    target.tvMySupplierChanpinshuliang = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_chanpinshuliang, "field 'tvMySupplierChanpinshuliang'", TextView.class);
    target.tvMySupplierLiulanrenshu = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_liulanrenshu, "field 'tvMySupplierLiulanrenshu'", TextView.class);
    target.tvMySupplierGoutongrenshu = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_goutongrenshu, "field 'tvMySupplierGoutongrenshu'", TextView.class);
    // Fetched untyped first so the same View object can be cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_my_supplier_chanpinliebiao, "field 'llMySupplierChanpinliebiao' and method 'onClick'");
    target.llMySupplierChanpinliebiao = Utils.castView(view, R.id.ll_my_supplier_chanpinliebiao, "field 'llMySupplierChanpinliebiao'", LinearLayout.class);
    chanpinliebiaoClickView = view;
    // Passes the clicked view through, so the one onClick can tell which of the three rows was
    // tapped; rapid repeat clicks are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_supplier_xinxi, "field 'llMySupplierXinxi' and method 'onClick'");
    target.llMySupplierXinxi = Utils.castView(view, R.id.ll_my_supplier_xinxi, "field 'llMySupplierXinxi'", LinearLayout.class);
    xinxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_supplier_zhuxiao, "field 'llMySupplierZhuxiao' and method 'onClick'");
    target.llMySupplierZhuxiao = Utils.castView(view, R.id.ll_my_supplier_zhuxiao, "field 'llMySupplierZhuxiao'", LinearLayout.class);
    zhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_my_supplier_hangye = Utils.findRequiredViewAsType(source, R.id.tv_my_supplier_hangye, "field 'tv_my_supplier_hangye'", TextView.class);
  }

  @Override
  public void unbind() {
    MySupplierActivity target = this.target;
    // Reading and clearing target before anything else makes a second call fail here, instead of
    // failing on the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMySupplierLogo = null;
    target.tvMySupplierName = null;
    target.tvMySupplierLexing = null;
    target.tvMySupplierQuyu = null;
    target.tvMySupplierChanpinshuliang = null;
    target.tvMySupplierLiulanrenshu = null;
    target.tvMySupplierGoutongrenshu = null;
    target.llMySupplierChanpinliebiao = null;
    target.llMySupplierXinxi = null;
    target.llMySupplierZhuxiao = null;
    target.tv_my_supplier_hangye = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the activity.
    chanpinliebiaoClickView.setOnClickListener(null);
    chanpinliebiaoClickView = null;
    xinxiClickView.setOnClickListener(null);
    xinxiClickView = null;
    zhuxiaoClickView.setOnClickListener(null);
    zhuxiaoClickView = null;
  }
}
