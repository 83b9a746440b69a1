/*
 * Connects AddServiceActivity to its layout. The constructor looks up twenty required views by id,
 * stores each one in an activity field, and sends clicks on the selectleixing, add and confirm
 * views to target.onClick through debounced listeners. unbind nulls those twenty fields and
 * detaches the three listeners. Unlike the list screen's binding, it extends no base binding and
 * calls no super methods.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class AddServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to mark a binding that has already
   * been cleared.
   */
  private AddServiceActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View viewTvAddServiceSelectleixing;
  private View viewTvAddServiceAdd;
  private View viewTvAddServiceConfirm;

  public AddServiceActivity_ViewBinding(AddServiceActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddServiceActivity_ViewBinding(final AddServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and typed, so a missing id or a view of the wrong class fails during
    // construction.
    target.etAddServiceName = Utils.findRequiredViewAsType(source, R.id.et_add_service_name, "field 'etAddServiceName'", EditText.class);
    target.tvAddServiceTupiannum = Utils.findRequiredViewAsType(source, R.id.tv_add_service_tupiannum, "field 'tvAddServiceTupiannum'", TextView.class);
    target.rvAddServiceTupian = Utils.findRequiredViewAsType(source, R.id.rv_add_service_tupian, "field 'rvAddServiceTupian'", RecyclerView.class);
    target.etAddServiceJiage = Utils.findRequiredViewAsType(source, R.id.et_add_service_jiage, "field 'etAddServiceJiage'", EditText.class);
    // Views that need a click listener are found first as a plain View, then cast and stored, so
    // the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_service_selectleixing, "field 'tvAddServiceSelectleixing' and method 'onClick'");
    target.tvAddServiceSelectleixing = Utils.castView(view, R.id.tv_add_service_selectleixing, "field 'tvAddServiceSelectleixing'", TextView.class);
    viewTvAddServiceSelectleixing = view;
    // The debounced listener drops a click that quickly follows another, and each accepted click
    // reaches the activity's single onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_service_type = Utils.findRequiredViewAsType(source, R.id.tv_add_service_type, "field 'tv_add_service_type'", TextView.class);
    target.etAddServiceJianshu = Utils.findRequiredViewAsType(source, R.id.et_add_service_jianshu, "field 'etAddServiceJianshu'", EditText.class);
    target.etAddServiceJieshao = Utils.findRequiredViewAsType(source, R.id.et_add_service_jieshao, "field 'etAddServiceJieshao'", EditText.class);
    target.rvAddServiceJieshao = Utils.findRequiredViewAsType(source, R.id.rv_add_service_jieshao, "field 'rvAddServiceJieshao'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_service_add, "field 'tvAddServiceAdd' and method 'onClick'");
    target.tvAddServiceAdd = Utils.castView(view, R.id.tv_add_service_add, "field 'tvAddServiceAdd'", TextView.class);
    viewTvAddServiceAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ here (ll_add_service_leixing), and also for
    // rlAddServiceProviderSelect below; renaming either side means changing this lookup.
    target.llAddServiceProviderLeixing = Utils.findRequiredViewAsType(source, R.id.ll_add_service_leixing, "field 'llAddServiceProviderLeixing'", LinearLayout.class);
    // The three leixing lists are bound as separate RecyclerView fields.
    target.rv_add_service_leixing1 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_leixing1, "field 'rv_add_service_leixing1'", RecyclerView.class);
    target.rv_add_service_leixing2 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_leixing2, "field 'rv_add_service_leixing2'", RecyclerView.class);
    target.rv_add_service_leixing3 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_leixing3, "field 'rv_add_service_leixing3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_service_confirm, "field 'tvAddServiceConfirm' and method 'onClick'");
    target.tvAddServiceConfirm = Utils.castView(view, R.id.tv_add_service_confirm, "field 'tvAddServiceConfirm'", TextView.class);
    viewTvAddServiceConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddServiceProviderSelect = Utils.findRequiredViewAsType(source, R.id.rl_add_service_select, "field 'rlAddServiceProviderSelect'", RelativeLayout.class);
    // back, title and iv are found by these plain ids, so the layout must include views with them.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The last lookup; if any earlier one fails, the views after it are never bound.
    target.cbAddServiceTejia = Utils.findRequiredViewAsType(source, R.id.cb_add_service_tejia, "field 'cbAddServiceTejia'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddServiceName = null;
    target.tvAddServiceTupiannum = null;
    target.rvAddServiceTupian = null;
    target.etAddServiceJiage = null;
    target.tvAddServiceSelectleixing = null;
    target.tv_add_service_type = null;
    target.etAddServiceJianshu = null;
    target.etAddServiceJieshao = null;
    target.rvAddServiceJieshao = null;
    target.tvAddServiceAdd = null;
    target.llAddServiceProviderLeixing = null;
    target.rv_add_service_leixing1 = null;
    target.rv_add_service_leixing2 = null;
    target.rv_add_service_leixing3 = null;
    target.tvAddServiceConfirm = null;
    target.rlAddServiceProviderSelect = null;
    target.back = null;
    target.title = null;
    target.iv = null;
    target.cbAddServiceTejia = null;

    // Listeners are removed and references dropped, so the views no longer call back into the
    // activity.
    viewTvAddServiceSelectleixing.setOnClickListener(null);
    viewTvAddServiceSelectleixing = null;
    viewTvAddServiceAdd.setOnClickListener(null);
    viewTvAddServiceAdd = null;
    viewTvAddServiceConfirm.setOnClickListener(null);
    viewTvAddServiceConfirm = null;
  }
}
