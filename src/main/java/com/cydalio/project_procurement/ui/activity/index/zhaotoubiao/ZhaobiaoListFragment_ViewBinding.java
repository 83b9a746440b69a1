/*
 * Connects ZhaobiaoListFragment's view fields to the views of its layout, and sends clicks on six
 * of those views to the fragment's onViewClicked. The constructor first lets
 * BaseListFragment_ViewBinding bind the base list views. It then looks up each view by id in
 * source and assigns it to the matching fragment field. For each clickable view it also keeps the
 * view in a field of its own. unbind undoes this in reverse order (fragment fields, then
 * listeners, then the base bindings) and may run only once per instance.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class ZhaobiaoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. It is null after unbind, which is how a second unbind
   * call is detected.
   */
  private ZhaobiaoListFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it; the other five ...View fields
   * below serve the same purpose.
   */
  private View llZhaobiaoAddressView;

  private View llZhaobiaoDateView;

  private View tvZhaobiaoSubStartdateView;

  private View tvZhaobiaoSubEnddateView;

  private View tvZhaobiaoSubKeycancelView;

  private View tvZhaobiaoSubKeyconfirmView;

  @UiThread
  public ZhaobiaoListFragment_ViewBinding(final ZhaobiaoListFragment target, View source) {
    // Runs before this class's own lookups so the base fields are bound first; source is the
    // fragment's root view.
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not a TextView, so a layout change fails here rather than as a later null.
    target.tvZhaobiaoAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_address, "field 'tvZhaobiaoAddress'", TextView.class);
    // The description names both the field and the method, so a failure message shows why the view
    // is required.
    view = Utils.findRequiredView(source, R.id.ll_zhaobiao_address, "field 'llZhaobiaoAddress' and method 'onViewClicked'");
    target.llZhaobiaoAddress = Utils.castView(view, R.id.ll_zhaobiao_address, "field 'llZhaobiaoAddress'", LinearLayout.class);
    llZhaobiaoAddressView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap reaches onViewClicked
    // once. All six clickable views share this one method, so the fragment must tell them apart by
    // the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZhaobiaoSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_sub_date_btn, "field 'tvZhaobiaoSubDateBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhaobiao_date, "field 'llZhaobiaoDate' and method 'onViewClicked'");
    target.llZhaobiaoDate = Utils.castView(view, R.id.ll_zhaobiao_date, "field 'llZhaobiaoDate'", LinearLayout.class);
    llZhaobiaoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The province and city lists are only bound here; the fragment sets their adapters and
    // contents.
    target.rvZhaobiaoProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_provincelist, "field 'rvZhaobiaoProvincelist'", RecyclerView.class);
    target.rvZhaobiaoCitylist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_citylist, "field 'rvZhaobiaoCitylist'", RecyclerView.class);
    target.llZhaobiaoSubCity = Utils.findRequiredViewAsType(source, R.id.ll_zhaobiao_sub_city, "field 'llZhaobiaoSubCity'", LinearLayout.class);
    target.rvZhaobiaoSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_sub_datelist, "field 'rvZhaobiaoSubDatelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_startdate, "field 'tvZhaobiaoSubStartdate' and method 'onViewClicked'");
    target.tvZhaobiaoSubStartdate = Utils.castView(view, R.id.tv_zhaobiao_sub_startdate, "field 'tvZhaobiaoSubStartdate'", TextView.class);
    tvZhaobiaoSubStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_enddate, "field 'tvZhaobiaoSubEnddate' and method 'onViewClicked'");
    target.tvZhaobiaoSubEnddate = Utils.castView(view, R.id.tv_zhaobiao_sub_enddate, "field 'tvZhaobiaoSubEnddate'", TextView.class);
    tvZhaobiaoSubEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhaobiaoSubDate = Utils.findRequiredViewAsType(source, R.id.ll_zhaobiao_sub_date, "field 'llZhaobiaoSubDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_keycancel, "field 'tvZhaobiaoSubKeycancel' and method 'onViewClicked'");
    target.tvZhaobiaoSubKeycancel = Utils.castView(view, R.id.tv_zhaobiao_sub_keycancel, "field 'tvZhaobiaoSubKeycancel'", TextView.class);
    tvZhaobiaoSubKeycancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_keyconfirm, "field 'tvZhaobiaoSubKeyconfirm' and method 'onViewClicked'");
    target.tvZhaobiaoSubKeyconfirm = Utils.castView(view, R.id.tv_zhaobiao_sub_keyconfirm, "field 'tvZhaobiaoSubKeyconfirm'", TextView.class);
    tvZhaobiaoSubKeyconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZhaobiaoSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_zhaobiao_sub_select, "field 'rlZhaobiaoSubSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhaobiaoListFragment target = this.target;
    // A second unbind on the same instance fails instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches every later call.
    this.target = null;

    target.tvZhaobiaoAddress = null;
    target.llZhaobiaoAddress = null;
    target.tvZhaobiaoSubDateBtn = null;
    target.llZhaobiaoDate = null;
    target.rvZhaobiaoProvincelist = null;
    target.rvZhaobiaoCitylist = null;
    target.llZhaobiaoSubCity = null;
    target.rvZhaobiaoSubDatelist = null;
    target.tvZhaobiaoSubStartdate = null;
    target.tvZhaobiaoSubEnddate = null;
    target.llZhaobiaoSubDate = null;
    target.tvZhaobiaoSubKeycancel = null;
    target.tvZhaobiaoSubKeyconfirm = null;
    target.rlZhaobiaoSubSelect = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the binding can no longer call onViewClicked on it.
    llZhaobiaoAddressView.setOnClickListener(null);
    llZhaobiaoAddressView = null;
    llZhaobiaoDateView.setOnClickListener(null);
    llZhaobiaoDateView = null;
    tvZhaobiaoSubStartdateView.setOnClickListener(null);
    tvZhaobiaoSubStartdateView = null;
    tvZhaobiaoSubEnddateView.setOnClickListener(null);
    tvZhaobiaoSubEnddateView = null;
    tvZhaobiaoSubKeycancelView.setOnClickListener(null);
    tvZhaobiaoSubKeycancelView = null;
    tvZhaobiaoSubKeyconfirmView.setOnClickListener(null);
    tvZhaobiaoSubKeyconfirmView = null;

    // Base bindings are cleared last, mirroring the constructor, where they were set first.
    super.unbind();
  }
}
