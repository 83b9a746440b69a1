/*
 * Wires the list fragment's views to its fields and its click handling, then undoes that wiring.
 * The constructor first lets the parent binding run on the same target and source. It then looks
 * up each required view by id, stores it in the fragment, and gives six of them a debounced
 * listener that forwards to the fragment's onViewClicked. Those six clickable views are also kept
 * in this object, so unbind can still detach their listeners after the fragment's fields are
 * cleared. unbind works only once: it empties the fragment's view fields, removes the listeners
 * and then defers to the parent binding.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class ZhongbiaoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which sets it to null so a second call can
   * be detected.
   */
  private ZhongbiaoListFragment target;

  /**
   * Kept apart from the fragment's field so its listener can still be removed after unbind has
   * nulled that field.
   */
  private View llZhongbiaoAddressView;

  private View llZhongbiaoDateView;

  private View tvZhongbiaoSubStartdateView;

  private View tvZhongbiaoSubEnddateView;

  private View tvZhongbiaoSubKeycancelView;

  private View tvZhongbiaoSubKeyconfirmView;

  public ZhongbiaoListFragment_ViewBinding(final ZhongbiaoListFragment target, View source) {
    // Java requires the parent constructor to run first; it gets the same target and source, so
    // its bindings come from the same view tree.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView, so a layout without any of these ids fails here at bind time instead of leaving a
    // null field.
    target.tvZhongbiaoAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_address, "field 'tvZhongbiaoAddress'", TextView.class);
    // A view that has both a field and a click handler is looked up once, cast for the field,
    // saved for unbind and then given a listener; the description string names both, so a missing
    // view reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.ll_zhongbiao_address, "field 'llZhongbiaoAddress' and method 'onViewClicked'");
    target.llZhongbiaoAddress = Utils.castView(view, R.id.ll_zhongbiao_address, "field 'llZhongbiaoAddress'", LinearLayout.class);
    llZhongbiaoAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // dispatched, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same fragment method and passes itself as
        // the argument.
        target.onViewClicked(p0);
      }
    });
    target.tvZhongbiaoSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiao_sub_date_btn, "field 'tvZhongbiaoSubDateBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhongbiao_date, "field 'llZhongbiaoDate' and method 'onViewClicked'");
    target.llZhongbiaoDate = Utils.castView(view, R.id.ll_zhongbiao_date, "field 'llZhongbiaoDate'", LinearLayout.class);
    llZhongbiaoDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler views and the container layouts get only field references; none of them has a
    // listener to remove later.
    target.rvZhongbiaoProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_provincelist, "field 'rvZhongbiaoProvincelist'", RecyclerView.class);
    target.rvZhongbiaoCitylist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_citylist, "field 'rvZhongbiaoCitylist'", RecyclerView.class);
    target.llZhongbiaoSubCity = Utils.findRequiredViewAsType(source, R.id.ll_zhongbiao_sub_city, "field 'llZhongbiaoSubCity'", LinearLayout.class);
    target.rvZhongbiaoSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_zhongbiao_sub_datelist, "field 'rvZhongbiaoSubDatelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_startdate, "field 'tvZhongbiaoSubStartdate' and method 'onViewClicked'");
    target.tvZhongbiaoSubStartdate = Utils.castView(view, R.id.tv_zhongbiao_sub_startdate, "field 'tvZhongbiaoSubStartdate'", TextView.class);
    tvZhongbiaoSubStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_enddate, "field 'tvZhongbiaoSubEnddate' and method 'onViewClicked'");
    target.tvZhongbiaoSubEnddate = Utils.castView(view, R.id.tv_zhongbiao_sub_enddate, "field 'tvZhongbiaoSubEnddate'", TextView.class);
    tvZhongbiaoSubEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhongbiaoSubDate = Utils.findRequiredViewAsType(source, R.id.ll_zhongbiao_sub_date, "field 'llZhongbiaoSubDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_keycancel, "field 'tvZhongbiaoSubKeycancel' and method 'onViewClicked'");
    target.tvZhongbiaoSubKeycancel = Utils.castView(view, R.id.tv_zhongbiao_sub_keycancel, "field 'tvZhongbiaoSubKeycancel'", TextView.class);
    tvZhongbiaoSubKeycancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongbiao_sub_keyconfirm, "field 'tvZhongbiaoSubKeyconfirm' and method 'onViewClicked'");
    target.tvZhongbiaoSubKeyconfirm = Utils.castView(view, R.id.tv_zhongbiao_sub_keyconfirm, "field 'tvZhongbiaoSubKeyconfirm'", TextView.class);
    tvZhongbiaoSubKeyconfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlZhongbiaoSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_zhongbiao_sub_select, "field 'rlZhongbiaoSubSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZhongbiaoListFragment target = this.target;
    // A second unbind fails fast instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest of the teardown, so any later call hits the guard above.
    this.target = null;

    // After this point the fragment no longer holds these views, and any later use of the fields
    // dereferences null.
    target.tvZhongbiaoAddress = null;
    target.llZhongbiaoAddress = null;
    target.tvZhongbiaoSubDateBtn = null;
    target.llZhongbiaoDate = null;
    target.rvZhongbiaoProvincelist = null;
    target.rvZhongbiaoCitylist = null;
    target.llZhongbiaoSubCity = null;
    target.rvZhongbiaoSubDatelist = null;
    target.tvZhongbiaoSubStartdate = null;
    target.tvZhongbiaoSubEnddate = null;
    target.llZhongbiaoSubDate = null;
    target.tvZhongbiaoSubKeycancel = null;
    target.tvZhongbiaoSubKeyconfirm = null;
    target.rlZhongbiaoSubSelect = null;

    // Listeners are removed through the saved views because the fragment's fields are already null
    // at this point.
    llZhongbiaoAddressView.setOnClickListener(null);
    llZhongbiaoAddressView = null;
    llZhongbiaoDateView.setOnClickListener(null);
    llZhongbiaoDateView = null;
    tvZhongbiaoSubStartdateView.setOnClickListener(null);
    tvZhongbiaoSubStartdateView = null;
    tvZhongbiaoSubEnddateView.setOnClickListener(null);
    tvZhongbiaoSubEnddateView = null;
    tvZhongbiaoSubKeycancelView.setOnClickListener(null);
    tvZhongbiaoSubKeycancelView = null;
    tvZhongbiaoSubKeyconfirmView.setOnClickListener(null);
    tvZhongbiaoSubKeyconfirmView = null;

    // The parent unbinds last, after every reference this subclass owns has been released.
    super.unbind();
  }
}
