/*
 * Connects an AddSupplyActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the declared widget type and stores it in the activity's field. It also
 * wires three of those views to the activity's onClick(View). unbind() reverses this by clearing
 * every field and the three listeners, so it must run exactly once, after the constructor has
 * finished.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class AddSupplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the binding has already been released.
   */
  private AddSupplyActivity target;

  /**
   * Kept so unbind() can still reach this clickable view and detach its listener after the target
   * reference is gone; the two fields below serve the same purpose for the other clickable views.
   */
  private View view7f0904be;

  private View view7f0904ba;

  private View view7f0904bb;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must already be
   * in the activity's content when this runs.
   */
  public AddSupplyActivity_ViewBinding(AddSupplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSupplyActivity_ViewBinding(final AddSupplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text only names the field in that error message.
    target.tvAddSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_name, "field 'tvAddSupplyName'", EditText.class);
    target.rvAddSupplyChanpinpic = Utils.findRequiredViewAsType(source, R.id.rv_add_supply_chanpinpic, "field 'rvAddSupplyChanpinpic'", RecyclerView.class);
    target.etAddSupplyJiage = Utils.findRequiredViewAsType(source, R.id.et_add_supply_jiage, "field 'etAddSupplyJiage'", EditText.class);
    // Clickable views are first found untyped, so that one View instance can be cast into the
    // field, kept for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_supply_zushoufangshi, "field 'tvAddSupplyZushoufangshi' and method 'onClick'");
    target.tvAddSupplyZushoufangshi = Utils.castView(view, R.id.tv_add_supply_zushoufangshi, "field 'tvAddSupplyZushoufangshi'", TextView.class);
    view7f0904be = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap calls onClick once. The view passed through as p0 lets
    // onClick tell the three targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddSupplyJianshu = Utils.findRequiredViewAsType(source, R.id.et_add_supply_jianshu, "field 'etAddSupplyJianshu'", EditText.class);
    target.etAddSupplyJieshao = Utils.findRequiredViewAsType(source, R.id.et_add_supply_jieshao, "field 'etAddSupplyJieshao'", EditText.class);
    target.rvAddSupplyJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_add_supply_jieshaopic, "field 'rvAddSupplyJieshaopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_supply_add, "field 'tvAddSupplyAdd' and method 'onClick'");
    target.tvAddSupplyAdd = Utils.castView(view, R.id.tv_add_supply_add, "field 'tvAddSupplyAdd'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAddSupplyFanwei = Utils.findRequiredViewAsType(source, R.id.rv_add_supply_fanwei, "field 'rvAddSupplyFanwei'", RecyclerView.class);
    target.llAddSupplyLeixing = Utils.findRequiredViewAsType(source, R.id.ll_add_supply_leixing, "field 'llAddSupplyLeixing'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_supply_confirm, "field 'tvAddSupplyConfirm' and method 'onClick'");
    target.tvAddSupplyConfirm = Utils.castView(view, R.id.tv_add_supply_confirm, "field 'tvAddSupplyConfirm'", TextView.class);
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAddSupplySelect = Utils.findRequiredViewAsType(source, R.id.rl_add_supply_select, "field 'rlAddSupplySelect'", RelativeLayout.class);
    target.rvAddSupplyZushoufangshi = Utils.findRequiredViewAsType(source, R.id.rv_add_supply_zushoufangshi, "field 'rvAddSupplyZushoufangshi'", RecyclerView.class);
    target.llAddSupplyZushoufangshi = Utils.findRequiredViewAsType(source, R.id.ll_add_supply_zushoufangshi, "field 'llAddSupplyZushoufangshi'", LinearLayout.class);
    target.tvAddSupplyPicnum = Utils.findRequiredViewAsType(source, R.id.tv_add_supply_picnum, "field 'tvAddSupplyPicnum'", TextView.class);
    target.cbAddSupplyTejia = Utils.findRequiredViewAsType(source, R.id.cb_add_supply_tejia, "field 'cbAddSupplyTejia'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the views can still be nulled
    // here while any later call sees null and throws.
    AddSupplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddSupplyName = null;
    target.rvAddSupplyChanpinpic = null;
    target.etAddSupplyJiage = null;
    target.tvAddSupplyZushoufangshi = null;
    target.etAddSupplyJianshu = null;
    target.etAddSupplyJieshao = null;
    target.rvAddSupplyJieshaopic = null;
    target.tvAddSupplyAdd = null;
    target.rvAddSupplyFanwei = null;
    target.llAddSupplyLeixing = null;
    target.tvAddSupplyConfirm = null;
    target.rlAddSupplySelect = null;
    target.rvAddSupplyZushoufangshi = null;
    target.llAddSupplyZushoufangshi = null;
    target.tvAddSupplyPicnum = null;
    target.cbAddSupplyTejia = null;

    // The anonymous listeners capture the activity, so they are removed here; otherwise the views
    // would keep the activity reachable after unbinding.
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
  }
}
