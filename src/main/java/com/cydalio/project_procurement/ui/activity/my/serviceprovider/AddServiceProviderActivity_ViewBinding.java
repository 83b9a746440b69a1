/*
 * Binds the add-service-provider screen's views into fields of AddServiceProviderActivity and
 * wires its clickable views to that activity's onClick(View). Construction looks up each id under
 * a root view, casts it to its declared widget type and assigns it to the activity. Views that
 * take clicks are also kept in private fields here. A later unbind() nulls the activity's fields
 * and removes those click listeners, so binding happens once after the layout is set, and unbind
 * happens at most once afterwards.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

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

/**
 * Holds the activity until unbind(), plus one View reference for each click-wired id. These seven
 * references exist only so that unbind() can detach the listeners that the constructor attached.
 */
public class AddServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(). A null value marks the binding as released, so
   * a second unbind() throws.
   */
  private AddServiceProviderActivity target;

  private View viewIvAddServiceProviderLogo;

  private View viewTvAddServiceProviderSelectdiqu;

  private View viewTvAddServiceProviderSelectleixing;

  private View viewIvAddServiceProviderSelectdizhi;

  private View viewLlAddServiceProviderSelectfanwei;

  private View viewTvAddServiceProviderConfirm;

  private View viewTvAddServiceProviderAdd;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below fail.
   */
  public AddServiceProviderActivity_ViewBinding(AddServiceProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source. Each required lookup throws if the id is missing or if the
   * view is not of the stated class. The quoted description names the field, and the method where
   * there is one, in that error message.
   */
  public AddServiceProviderActivity_ViewBinding(final AddServiceProviderActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, a plain lookup and then a cast, so that the uncast View can
    // be kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_add_service_provider_logo, "field 'ivAddServiceProviderLogo' and method 'onClick'");
    target.ivAddServiceProviderLogo = Utils.castView(view, R.id.iv_add_service_provider_logo, "field 'ivAddServiceProviderLogo'", ImageView.class);
    viewIvAddServiceProviderLogo = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them. All seven
    // click handlers forward to the same onClick(View), so the activity must branch on the id of
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in one call and are not tracked here,
    // because unbind() only needs to null the activity's field.
    target.etAddServiceProviderName = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_name, "field 'etAddServiceProviderName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_service_provider_selectleixing, "field 'tvAddServiceProviderSelectleixing' and method 'onClick'");
    target.tvAddServiceProviderSelectleixing = Utils.castView(view, R.id.tv_add_service_provider_selectleixing, "field 'tvAddServiceProviderSelectleixing'", TextView.class);
    viewTvAddServiceProviderSelectleixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_service_provider_selectdiqu, "field 'tvAddServiceProviderSelectdiqu' and method 'onClick'");
    target.tvAddServiceProviderSelectdiqu = Utils.castView(view, R.id.tv_add_service_provider_selectdiqu, "field 'tvAddServiceProviderSelectdiqu'", TextView.class);
    viewTvAddServiceProviderSelectdiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_service_provider_selectfanwei, "field 'llAddServiceProviderSelectfanwei' and method 'onClick'");
    target.llAddServiceProviderSelectfanwei = Utils.castView(view, R.id.ll_add_service_provider_selectfanwei, "field 'llAddServiceProviderSelectfanwei'", LinearLayout.class);
    viewLlAddServiceProviderSelectfanwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddServiceProviderDizhi = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_dizhi, "field 'etAddServiceProviderDizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_service_provider_selectdizhi, "field 'ivAddServiceProviderSelectdizhi' and method 'onClick'");
    target.ivAddServiceProviderSelectdizhi = Utils.castView(view, R.id.iv_add_service_provider_selectdizhi, "field 'ivAddServiceProviderSelectdizhi'", ImageView.class);
    viewIvAddServiceProviderSelectdizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAddServiceProviderLianxiren = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_lianxiren, "field 'etAddServiceProviderLianxiren'", EditText.class);
    target.etAddServiceProviderLianxifangshi = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_lianxifangshi, "field 'etAddServiceProviderLianxifangshi'", EditText.class);
    target.etAddServiceProviderJieshao = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_jieshao, "field 'etAddServiceProviderJieshao'", EditText.class);
    // The picture lists and the text fields around them are only bound here. Nothing in this class
    // reads or changes their content.
    target.rvAddServiceProviderJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_jieshaopic, "field 'rvAddServiceProviderJieshaopic'", RecyclerView.class);
    target.etAddServiceProviderYoushi = Utils.findRequiredViewAsType(source, R.id.et_add_service_provider_youshi, "field 'etAddServiceProviderYoushi'", EditText.class);
    target.rvAddServiceProviderYoushipic = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_youshipic, "field 'rvAddServiceProviderYoushipic'", RecyclerView.class);
    // The add button is wired like the other clickable views and reaches the same onClick(View) as
    // the selectors.
    view = Utils.findRequiredView(source, R.id.tv_add_service_provider_add, "field 'tvAddServiceProviderAdd' and method 'onClick'");
    target.tvAddServiceProviderAdd = Utils.castView(view, R.id.tv_add_service_provider_add, "field 'tvAddServiceProviderAdd'", TextView.class);
    viewTvAddServiceProviderAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAddServiceProviderLeixing = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_leixing, "field 'rvAddServiceProviderLeixing'", RecyclerView.class);
    target.llAddServiceProviderLeixing = Utils.findRequiredViewAsType(source, R.id.ll_add_service_provider_leixing, "field 'llAddServiceProviderLeixing'", LinearLayout.class);
    target.rvAddServiceProviderProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_provincelist, "field 'rvAddServiceProviderProvincelist'", RecyclerView.class);
    target.rvAddServiceProviderCitylist = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_citylist, "field 'rvAddServiceProviderCitylist'", RecyclerView.class);
    target.llAddServiceProviderDiqu = Utils.findRequiredViewAsType(source, R.id.ll_add_service_provider_diqu, "field 'llAddServiceProviderDiqu'", LinearLayout.class);
    target.rlAddServiceProviderSelect = Utils.findRequiredViewAsType(source, R.id.rl_add_service_provider_select, "field 'rlAddServiceProviderSelect'", RelativeLayout.class);
    // Lookups run in sequence. If an earlier id is missing, the exception stops binding, and later
    // fields such as this one stay unassigned.
    view = Utils.findRequiredView(source, R.id.tv_add_service_provider_confirm, "field 'tvAddServiceProviderConfirm' and method 'onClick'");
    target.tvAddServiceProviderConfirm = Utils.castView(view, R.id.tv_add_service_provider_confirm, "field 'tvAddServiceProviderConfirm'", TextView.class);
    viewTvAddServiceProviderConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These snake_case fields follow the same single-call pattern. Each description string repeats
    // the field name, so a missing id or a wrong type is reported against that field.
    target.tv_add_service_provider_fuwuleixing = Utils.findRequiredViewAsType(source, R.id.tv_add_service_provider_fuwuleixing, "field 'tv_add_service_provider_fuwuleixing'", TextView.class);
    target.ll_add_service_provider_service = Utils.findRequiredViewAsType(source, R.id.ll_add_service_provider_service, "field 'll_add_service_provider_service'", LinearLayout.class);
    target.rv_add_service_provider_service1 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_service1, "field 'rv_add_service_provider_service1'", RecyclerView.class);
    target.rv_add_service_provider_service2 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_service2, "field 'rv_add_service_provider_service2'", RecyclerView.class);
    target.rv_add_service_provider_service3 = Utils.findRequiredViewAsType(source, R.id.rv_add_service_provider_service3, "field 'rv_add_service_provider_service3'", RecyclerView.class);
  }

  /**
   * Reads target and clears it first, so a repeated call throws instead of touching an activity
   * that was already released.
   */
  @Override
  public void unbind() {
    AddServiceProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any use of these
    // fields after unbind() sees null.
    target.ivAddServiceProviderLogo = null;
    target.etAddServiceProviderName = null;
    target.tvAddServiceProviderSelectleixing = null;
    target.tvAddServiceProviderSelectdiqu = null;
    target.llAddServiceProviderSelectfanwei = null;
    target.etAddServiceProviderDizhi = null;
    target.ivAddServiceProviderSelectdizhi = null;
    target.etAddServiceProviderLianxiren = null;
    target.etAddServiceProviderLianxifangshi = null;
    target.etAddServiceProviderJieshao = null;
    target.rvAddServiceProviderJieshaopic = null;
    target.etAddServiceProviderYoushi = null;
    target.rvAddServiceProviderYoushipic = null;
    target.tvAddServiceProviderAdd = null;
    target.rvAddServiceProviderLeixing = null;
    target.llAddServiceProviderLeixing = null;
    target.rvAddServiceProviderProvincelist = null;
    target.rvAddServiceProviderCitylist = null;
    target.llAddServiceProviderDiqu = null;
    target.rlAddServiceProviderSelect = null;
    target.tvAddServiceProviderConfirm = null;
    target.tv_add_service_provider_fuwuleixing = null;
    target.ll_add_service_provider_service = null;
    target.rv_add_service_provider_service1 = null;
    target.rv_add_service_provider_service2 = null;
    target.rv_add_service_provider_service3 = null;

    // Each listener captured target. Removing the listeners stops the views from holding the
    // activity and stops clicks from reaching onClick after unbinding.
    viewIvAddServiceProviderLogo.setOnClickListener(null);
    viewIvAddServiceProviderLogo = null;
    viewTvAddServiceProviderSelectleixing.setOnClickListener(null);
    viewTvAddServiceProviderSelectleixing = null;
    viewTvAddServiceProviderSelectdiqu.setOnClickListener(null);
    viewTvAddServiceProviderSelectdiqu = null;
    viewLlAddServiceProviderSelectfanwei.setOnClickListener(null);
    viewLlAddServiceProviderSelectfanwei = null;
    viewIvAddServiceProviderSelectdizhi.setOnClickListener(null);
    viewIvAddServiceProviderSelectdizhi = null;
    viewTvAddServiceProviderAdd.setOnClickListener(null);
    viewTvAddServiceProviderAdd = null;
    viewTvAddServiceProviderConfirm.setOnClickListener(null);
    viewTvAddServiceProviderConfirm = null;
  }
}
