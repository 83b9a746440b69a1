/*
 * Binds 24 views of MyBusinessIsAddActivity, on top of the views its base list binding handles:
 * text views, a search EditText, linear and relative layouts, recycler views and two text buttons.
 * Eight of these views get debouncing click listeners that all call target.onClick. The rest are
 * only looked up and cast. The constructor calls the base binding first. unbind clears this
 * class's fields and listeners and then calls the base unbind last, so both levels are released in
 * one call.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyBusinessIsAddActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Typed reference to the activity; unbind sets it to null, and a second unbind then throws.
   */
  private MyBusinessIsAddActivity target;

  /**
   * Each of the eight ...View fields keeps a clickable view, so unbind can detach its listener
   * after the activity's matching field has been nulled.
   */
  private View setView;

  private View selectShangjilaiyuanView;

  private View selectDiquView;

  private View selectFabushijianView;

  private View selectLeixingView;

  private View cancelView;

  private View confirmView;

  private View selectView;

  @UiThread
  public MyBusinessIsAddActivity_ViewBinding(MyBusinessIsAddActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessIsAddActivity_ViewBinding(final MyBusinessIsAddActivity target, View source) {
    // The base binding runs first and binds the views it declares before this class binds the
    // subclass's own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // type differs; it is used for the views that get no click listener.
    target.tvMyBusinessIsAddDate = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_date, "field 'tvMyBusinessIsAddDate'", TextView.class);
    target.tvMyBusinessIsAddShangjilaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_shangjilaiyuan, "field 'tvMyBusinessIsAddShangjilaiyuan'", TextView.class);
    target.tvMyBusinessIsAddDiqu = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_diqu, "field 'tvMyBusinessIsAddDiqu'", TextView.class);
    target.tvMyBusinessIsAddLeixing = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_leixing, "field 'tvMyBusinessIsAddLeixing'", TextView.class);
    // Clickable views are found with findRequiredView and then cast, because the raw View is also
    // needed to attach the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_my_business_is_add_set, "field 'tvMyBusinessIsAddSet' and method 'onClick'");
    target.tvMyBusinessIsAddSet = Utils.castView(view, R.id.tv_my_business_is_add_set, "field 'tvMyBusinessIsAddSet'", TextView.class);
    setView = view;
    // All eight listeners forward to the same target.onClick, which has to tell them apart by the
    // id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field is only bound here; no text or click listener is attached to it in this
    // class.
    target.etMyBusinessIsAddSearch = Utils.findRequiredViewAsType(source, R.id.et_my_business_is_add_search, "field 'etMyBusinessIsAddSearch'", EditText.class);
    // This and the next three LinearLayouts are clickable, each with its own debouncing listener
    // that goes to onClick.
    view = Utils.findRequiredView(source, R.id.ll_my_business_is_add_selectshangjilaiyuan, "field 'llMyBusinessIsAddSelectshangjilaiyuan' and method 'onClick'");
    target.llMyBusinessIsAddSelectshangjilaiyuan = Utils.castView(view, R.id.ll_my_business_is_add_selectshangjilaiyuan, "field 'llMyBusinessIsAddSelectshangjilaiyuan'", LinearLayout.class);
    selectShangjilaiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_business_is_add_selectdiqu, "field 'llMyBusinessIsAddSelectdiqu' and method 'onClick'");
    target.llMyBusinessIsAddSelectdiqu = Utils.castView(view, R.id.ll_my_business_is_add_selectdiqu, "field 'llMyBusinessIsAddSelectdiqu'", LinearLayout.class);
    selectDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_business_is_add_selectfabushijian, "field 'llMyBusinessIsAddSelectfabushijian' and method 'onClick'");
    target.llMyBusinessIsAddSelectfabushijian = Utils.castView(view, R.id.ll_my_business_is_add_selectfabushijian, "field 'llMyBusinessIsAddSelectfabushijian'", LinearLayout.class);
    selectFabushijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_business_is_add_selectleixing, "field 'llMyBusinessIsAddSelectleixing' and method 'onClick'");
    target.llMyBusinessIsAddSelectleixing = Utils.castView(view, R.id.ll_my_business_is_add_selectleixing, "field 'llMyBusinessIsAddSelectleixing'", LinearLayout.class);
    selectLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler views and their container layouts from here to the cancel button are bound as
    // fields only; nothing in this class sets adapters or listeners on them.
    target.rvMyBusinessIsAddShangjilaiyuan = Utils.findRequiredViewAsType(source, R.id.rv_my_business_is_add_shangjilaiyuan, "field 'rvMyBusinessIsAddShangjilaiyuan'", RecyclerView.class);
    target.llMyBusinessIsAddShangjilaiyuan = Utils.findRequiredViewAsType(source, R.id.ll_my_business_is_add_shangjilaiyuan, "field 'llMyBusinessIsAddShangjilaiyuan'", LinearLayout.class);
    target.rvMyBusinessIsAddProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_my_business_is_add_provincelist, "field 'rvMyBusinessIsAddProvincelist'", RecyclerView.class);
    target.rvMyBusinessIsAddCitylist = Utils.findRequiredViewAsType(source, R.id.rv_my_business_is_add_citylist, "field 'rvMyBusinessIsAddCitylist'", RecyclerView.class);
    target.llMyBusinessIsAddDiqu = Utils.findRequiredViewAsType(source, R.id.ll_my_business_is_add_diqu, "field 'llMyBusinessIsAddDiqu'", LinearLayout.class);
    target.rvMyBusinessIsAddDatelist = Utils.findRequiredViewAsType(source, R.id.rv_my_business_is_add_datelist, "field 'rvMyBusinessIsAddDatelist'", RecyclerView.class);
    target.tvMyBusinessIsAddStartdate = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_startdate, "field 'tvMyBusinessIsAddStartdate'", TextView.class);
    target.tvMyBusinessIsAddEnddate = Utils.findRequiredViewAsType(source, R.id.tv_my_business_is_add_enddate, "field 'tvMyBusinessIsAddEnddate'", TextView.class);
    target.llMyBusinessIsAddDate = Utils.findRequiredViewAsType(source, R.id.ll_my_business_is_add_date, "field 'llMyBusinessIsAddDate'", LinearLayout.class);
    // The field is named rvMyBusinessIsAddLeixinglist but the id is rv_my_business_is_add_leixing,
    // so a rename on either side has to keep this pairing.
    target.rvMyBusinessIsAddLeixinglist = Utils.findRequiredViewAsType(source, R.id.rv_my_business_is_add_leixing, "field 'rvMyBusinessIsAddLeixinglist'", RecyclerView.class);
    target.llMyBusinessIsAddLeixing = Utils.findRequiredViewAsType(source, R.id.ll_my_business_is_add_leixing, "field 'llMyBusinessIsAddLeixing'", LinearLayout.class);
    // Cancel and confirm take clicks like the layouts above, through the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_my_business_is_add_cancel, "field 'tvMyBusinessIsAddCancel' and method 'onClick'");
    target.tvMyBusinessIsAddCancel = Utils.castView(view, R.id.tv_my_business_is_add_cancel, "field 'tvMyBusinessIsAddCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_business_is_add_confirm, "field 'tvMyBusinessIsAddConfirm' and method 'onClick'");
    target.tvMyBusinessIsAddConfirm = Utils.castView(view, R.id.tv_my_business_is_add_confirm, "field 'tvMyBusinessIsAddConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable RelativeLayout is bound last, with the eighth listener.
    view = Utils.findRequiredView(source, R.id.rl_my_business_is_add_select, "field 'rlMyBusinessIsAddSelect' and method 'onClick'");
    target.rlMyBusinessIsAddSelect = Utils.castView(view, R.id.rl_my_business_is_add_select, "field 'rlMyBusinessIsAddSelect'", RelativeLayout.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessIsAddActivity target = this.target;
    // Throws when the bindings were already cleared, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 24 fields bound above, including the ones without listeners.
    target.tvMyBusinessIsAddDate = null;
    target.tvMyBusinessIsAddShangjilaiyuan = null;
    target.tvMyBusinessIsAddDiqu = null;
    target.tvMyBusinessIsAddLeixing = null;
    target.tvMyBusinessIsAddSet = null;
    target.etMyBusinessIsAddSearch = null;
    target.llMyBusinessIsAddSelectshangjilaiyuan = null;
    target.llMyBusinessIsAddSelectdiqu = null;
    target.llMyBusinessIsAddSelectfabushijian = null;
    target.llMyBusinessIsAddSelectleixing = null;
    target.rvMyBusinessIsAddShangjilaiyuan = null;
    target.llMyBusinessIsAddShangjilaiyuan = null;
    target.rvMyBusinessIsAddProvincelist = null;
    target.rvMyBusinessIsAddCitylist = null;
    target.llMyBusinessIsAddDiqu = null;
    target.rvMyBusinessIsAddDatelist = null;
    target.tvMyBusinessIsAddStartdate = null;
    target.tvMyBusinessIsAddEnddate = null;
    target.llMyBusinessIsAddDate = null;
    target.rvMyBusinessIsAddLeixinglist = null;
    target.llMyBusinessIsAddLeixing = null;
    target.tvMyBusinessIsAddCancel = null;
    target.tvMyBusinessIsAddConfirm = null;
    target.rlMyBusinessIsAddSelect = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    setView.setOnClickListener(null);
    setView = null;
    selectShangjilaiyuanView.setOnClickListener(null);
    selectShangjilaiyuanView = null;
    selectDiquView.setOnClickListener(null);
    selectDiquView = null;
    selectFabushijianView.setOnClickListener(null);
    selectFabushijianView = null;
    selectLeixingView.setOnClickListener(null);
    selectLeixingView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectView.setOnClickListener(null);
    selectView = null;

    // The base unbind runs last, after this class's cleanup; @CallSuper marks that any override of
    // this method must also call it.
    super.unbind();
  }
}
