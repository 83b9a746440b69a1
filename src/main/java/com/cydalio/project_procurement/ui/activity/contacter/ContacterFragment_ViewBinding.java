/*
 * Connects ContacterFragment's fields to views under the given root view, covering two expandable
 * sections, their lists, their empty-state layouts, the tip counters and a refresh layout. Four
 * views get debouncing click listeners that all forward to the same onViewClicked, so that method
 * must tell them apart by view id. unbind nulls every field and detaches the four listeners. Only
 * a two-argument constructor exists, so the fragment must supply its own root view.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.myutilslibrary.view.UMExpandLayout;
import com.cydalio.project_procurement.R;

public class ContacterFragment_ViewBinding implements Unbinder {
  private ContacterFragment target;

  /**
   * Each of these four holds a clickable view so unbind can remove its listener later; the rest of
   * the views are stored only on the fragment.
   */
  private View view7f0904ea;

  private View view7f090206;

  private View view7f090209;

  private View view7f09036b;

  public ContacterFragment_ViewBinding(final ContacterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source or the view is of the wrong
    // type, so the layout must contain every id bound here.
    target.umelContacterMyCreate = Utils.findRequiredViewAsType(source, R.id.umel_contacter_my_create, "field 'umelContacterMyCreate'", UMExpandLayout.class);
    target.umelContacterMyJoin = Utils.findRequiredViewAsType(source, R.id.umel_contacter_my_join, "field 'umelContacterMyJoin'", UMExpandLayout.class);
    // Clickable views follow a fixed pattern: find the view, cast it into the fragment's field,
    // remember it, then attach a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_contacter_create, "field 'tvContacterCreate' and method 'onViewClicked'");
    target.tvContacterCreate = Utils.castView(view, R.id.tv_contacter_create, "field 'tvContacterCreate'", TextView.class);
    view7f0904ea = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap triggers only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are found and typed in one step, with no stored reference and no
    // listener.
    target.llSubAddOrder = Utils.findRequiredViewAsType(source, R.id.ll_sub_add_order, "field 'llSubAddOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_contacter_my_create, "field 'llContacterMyCreate' and method 'onViewClicked'");
    target.llContacterMyCreate = Utils.castView(view, R.id.ll_contacter_my_create, "field 'llContacterMyCreate'", LinearLayout.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContacterMyCreate = Utils.findRequiredViewAsType(source, R.id.rv_contacter_my_create, "field 'rvContacterMyCreate'", RecyclerView.class);
    target.tvContacterMyJoin = Utils.findRequiredViewAsType(source, R.id.tv_contacter_my_join, "field 'tvContacterMyJoin'", TextView.class);
    target.tvContacterMyTips = Utils.findRequiredViewAsType(source, R.id.tv_contacter_my_tips, "field 'tvContacterMyTips'", TextView.class);
    target.tvContacterMyTipsCount = Utils.findRequiredViewAsType(source, R.id.tv_contacter_my_tips_count, "field 'tvContacterMyTipsCount'", TextView.class);
    target.iv_contacter_my_create = Utils.findRequiredViewAsType(source, R.id.iv_contacter_my_create, "field 'iv_contacter_my_create'", ImageView.class);
    target.iv_contacter_my_join = Utils.findRequiredViewAsType(source, R.id.iv_contacter_my_join, "field 'iv_contacter_my_join'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacter_my_tips, "field 'llContacterMyTips' and method 'onViewClicked'");
    target.llContacterMyTips = Utils.castView(view, R.id.ll_contacter_my_tips, "field 'llContacterMyTips'", LinearLayout.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join row is cast to RelativeLayout, unlike the other clickable LinearLayout and TextView
    // targets, so the layout element must be that type.
    view = Utils.findRequiredView(source, R.id.rl_contacter_my_join, "field 'rlContacterMyJoin' and method 'onViewClicked'");
    target.rlContacterMyJoin = Utils.castView(view, R.id.rl_contacter_my_join, "field 'rlContacterMyJoin'", RelativeLayout.class);
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContacterMyJoin = Utils.findRequiredViewAsType(source, R.id.rv_contacter_my_join, "field 'rvContacterMyJoin'", RecyclerView.class);
    target.ll_contacter_my_join_empty = Utils.findRequiredViewAsType(source, R.id.ll_contacter_my_join_empty, "field 'll_contacter_my_join_empty'", LinearLayout.class);
    target.ll_contacter_my_create_empty = Utils.findRequiredViewAsType(source, R.id.ll_contacter_my_create_empty, "field 'll_contacter_my_create_empty'", LinearLayout.class);
    // The refresh layout uses the library's own SmartRefreshLayout, so the layout must declare
    // that class for the cast to succeed.
    target.srl_contacter_my = Utils.findRequiredViewAsType(source, R.id.srl_contacter_my, "field 'srl_contacter_my'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContacterFragment target = this.target;
    // A second unbind throws because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to views that belong to the removed view
    // tree.
    target.umelContacterMyCreate = null;
    target.umelContacterMyJoin = null;
    target.tvContacterCreate = null;
    target.llSubAddOrder = null;
    target.llContacterMyCreate = null;
    target.rvContacterMyCreate = null;
    target.tvContacterMyJoin = null;
    target.tvContacterMyTips = null;
    target.tvContacterMyTipsCount = null;
    target.iv_contacter_my_create = null;
    target.iv_contacter_my_join = null;
    target.llContacterMyTips = null;
    target.rlContacterMyJoin = null;
    target.rvContacterMyJoin = null;
    target.ll_contacter_my_join_empty = null;
    target.ll_contacter_my_create_empty = null;
    target.srl_contacter_my = null;

    // Listeners are detached and references dropped so the views no longer point back at the
    // fragment through the forwarding callbacks.
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f09036b.setOnClickListener(null);
    view7f09036b = null;
  }
}
