/*
 * Looks up the views of AddSupplierActivity's form by id, stores them in the activity's fields,
 * and sends taps on seven of them to the activity's onClick along with the tapped view. Every
 * lookup is required and throws if the id is missing, so the constructor only works once the
 * layout holding these ids is in place. unbind reverses the work: it nulls each field, detaches
 * each listener, and clears target so that a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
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

public class AddSupplierActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which is how a repeated unbind is detected.
   */
  private AddSupplierActivity target;

  /**
   * Each clickable view is also held here, apart from the activity field, so unbind can detach its
   * listener after the activity's fields have been nulled.
   */
  private View ivLogoClick;

  private View tvSelectHangyeClick;

  private View tvSelectDiquClick;

  private View tvSelectLeixingClick;

  private View ivSelectDizhiClick;

  private View tvAddClick;

  private View tvConfirmClick;

  public AddSupplierActivity_ViewBinding(AddSupplierActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AddSupplierActivity_ViewBinding(final AddSupplierActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each result is stored both in the target's field and in
    // the matching click-holder field.
    View view;
    // A required lookup throws if the id is missing, and the message names the field and method so
    // the failure can be traced.
    view = Utils.findRequiredView(source, R.id.iv_add_supplier_logo, "field 'ivAddSupplierLogo' and method 'onClick'");
    target.ivAddSupplierLogo = Utils.castView(view, R.id.iv_add_supplier_logo, "field 'ivAddSupplierLogo'", ImageView.class);
    ivLogoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the tapped view, so the activity's single onClick must tell the
        // seven sources apart by id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.etAddSupplierName = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_name, "field 'etAddSupplierName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_selectleixing, "field 'tvAddSupplierSelectleixing' and method 'onClick'");
    target.tvAddSupplierSelectleixing = Utils.castView(view, R.id.tv_add_supplier_selectleixing, "field 'tvAddSupplierSelectleixing'", TextView.class);
    tvSelectLeixingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_selectdiqu, "field 'tvAddSupplierSelectdiqu' and method 'onClick'");
    target.tvAddSupplierSelectdiqu = Utils.castView(view, R.id.tv_add_supplier_selectdiqu, "field 'tvAddSupplierSelectdiqu'", TextView.class);
    tvSelectDiquClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_select_hangye, "field 'tv_add_supplier_select_hangye' and method 'onClick'");
    target.tv_add_supplier_select_hangye = Utils.castView(view, R.id.tv_add_supplier_select_hangye, "field 'tv_add_supplier_select_hangye'", TextView.class);
    tvSelectHangyeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddSupplierDizhi = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_dizhi, "field 'etAddSupplierDizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_supplier_selectdizhi, "field 'ivAddSupplierSelectdizhi' and method 'onClick'");
    target.ivAddSupplierSelectdizhi = Utils.castView(view, R.id.iv_add_supplier_selectdizhi, "field 'ivAddSupplierSelectdizhi'", ImageView.class);
    ivSelectDizhiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddSupplierLianxiren = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_lianxiren, "field 'etAddSupplierLianxiren'", EditText.class);
    target.etAddSupplierLianxifangshi = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_lianxifangshi, "field 'etAddSupplierLianxifangshi'", EditText.class);
    target.etAddSupplierJieshao = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_jieshao, "field 'etAddSupplierJieshao'", EditText.class);
    // The two picture lists, like the type, province and city lists below, are only bound here; no
    // adapter or listener is attached to them.
    target.rvAddSupplierJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_add_supplier_jieshaopic, "field 'rvAddSupplierJieshaopic'", RecyclerView.class);
    target.etAddSupplierYoushi = Utils.findRequiredViewAsType(source, R.id.et_add_supplier_youshi, "field 'etAddSupplierYoushi'", EditText.class);
    target.rvAddSupplierYoushipic = Utils.findRequiredViewAsType(source, R.id.rv_add_supplier_youshipic, "field 'rvAddSupplierYoushipic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_add, "field 'tvAddSupplierAdd' and method 'onClick'");
    target.tvAddSupplierAdd = Utils.castView(view, R.id.tv_add_supplier_add, "field 'tvAddSupplierAdd'", TextView.class);
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddSupplierLeixing = Utils.findRequiredViewAsType(source, R.id.rv_add_supplier_leixing, "field 'rvAddSupplierLeixing'", RecyclerView.class);
    // The type and region panels are plain layouts bound without listeners.
    target.llAddSupplierLeixing = Utils.findRequiredViewAsType(source, R.id.ll_add_supplier_leixing, "field 'llAddSupplierLeixing'", LinearLayout.class);
    target.rvAddSupplierProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_add_supplier_provincelist, "field 'rvAddSupplierProvincelist'", RecyclerView.class);
    target.rvAddSupplierCitylist = Utils.findRequiredViewAsType(source, R.id.rv_add_supplier_citylist, "field 'rvAddSupplierCitylist'", RecyclerView.class);
    target.llAddSupplierDiqu = Utils.findRequiredViewAsType(source, R.id.ll_add_supplier_diqu, "field 'llAddSupplierDiqu'", LinearLayout.class);
    // Confirm button, the last of the seven click sources.
    view = Utils.findRequiredView(source, R.id.tv_add_supplier_confirm, "field 'tvAddSupplierConfirm' and method 'onClick'");
    target.tvAddSupplierConfirm = Utils.castView(view, R.id.tv_add_supplier_confirm, "field 'tvAddSupplierConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup; if any earlier id is missing, the constructor stops with the target
    // only partly bound.
    target.rlAddSupplierSelect = Utils.findRequiredViewAsType(source, R.id.rl_add_supplier_select, "field 'rlAddSupplierSelect'", RelativeLayout.class);
  }

  /**
   * May be called only once; afterwards every view field of the activity that this binding set is
   * null.
   */
  @Override
  public void unbind() {
    AddSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first so the activity no longer holds these views after unbind.
    target.ivAddSupplierLogo = null;
    target.etAddSupplierName = null;
    target.tvAddSupplierSelectleixing = null;
    target.tvAddSupplierSelectdiqu = null;
    target.tv_add_supplier_select_hangye = null;
    target.etAddSupplierDizhi = null;
    target.ivAddSupplierSelectdizhi = null;
    target.etAddSupplierLianxiren = null;
    target.etAddSupplierLianxifangshi = null;
    target.etAddSupplierJieshao = null;
    target.rvAddSupplierJieshaopic = null;
    target.etAddSupplierYoushi = null;
    target.rvAddSupplierYoushipic = null;
    target.tvAddSupplierAdd = null;
    target.rvAddSupplierLeixing = null;
    target.llAddSupplierLeixing = null;
    target.rvAddSupplierProvincelist = null;
    target.rvAddSupplierCitylist = null;
    target.llAddSupplierDiqu = null;
    target.tvAddSupplierConfirm = null;
    target.rlAddSupplierSelect = null;

    // Detaching each listener removes the anonymous handlers from the views; those handlers
    // capture the activity.
    ivLogoClick.setOnClickListener(null);
    ivLogoClick = null;
    tvSelectLeixingClick.setOnClickListener(null);
    tvSelectLeixingClick = null;
    tvSelectDiquClick.setOnClickListener(null);
    tvSelectDiquClick = null;
    tvSelectHangyeClick.setOnClickListener(null);
    tvSelectHangyeClick = null;
    ivSelectDizhiClick.setOnClickListener(null);
    ivSelectDizhiClick = null;
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
