/*
 * Binds the views of IssueZhaopinActivity's layout to the activity's fields and sends clicks on
 * seven of them to the activity's single onClick method. The constructor finds each view by id
 * under a root view, casts it to the field's type and stores it on the target. It also keeps each
 * clickable view in one of this object's own View fields. unbind() reverses that work by clearing
 * the target's fields and detaching the seven listeners, and it may run only once per binding.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class IssueZhaopinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private IssueZhaopinActivity target;

  /**
   * These seven fields hold the clickable views so unbind() can remove their listeners after the
   * target's own fields are cleared.
   */
  private View view2131296809;
  private View view2131296810;
  private View view2131296811;
  private View view2131297621;
  private View view2131297623;
  private View view2131298222;
  private View view2131298223;

  public IssueZhaopinActivity_ViewBinding(IssueZhaopinActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public IssueZhaopinActivity_ViewBinding(final IssueZhaopinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing under source or the view has the wrong type. Fields bound before such a failure stay
    // set on the target.
    target.etIssueZhaopinBiaoti = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_biaoti, "field 'etIssueZhaopinBiaoti'", EditText.class);
    target.etIssueZhaopinNeirong = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_neirong, "field 'etIssueZhaopinNeirong'", EditText.class);
    target.tvIssueZhaopinLeixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_zhaopin_leixing, "field 'tvIssueZhaopinLeixing'", TextView.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored in
    // this class and also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_issue_zhaopin_selectleixing, "field 'llIssueZhaopinSelectleixing' and method 'onClick'");
    target.llIssueZhaopinSelectleixing = Utils.castView(view, R.id.ll_issue_zhaopin_selectleixing, "field 'llIssueZhaopinSelectleixing'", LinearLayout.class);
    view2131296810 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick, so the activity must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_zhaopin_selectdiqu, "field 'llIssueZhaopinSelectdiqu' and method 'onClick'");
    target.llIssueZhaopinSelectdiqu = Utils.castView(view, R.id.ll_issue_zhaopin_selectdiqu, "field 'llIssueZhaopinSelectdiqu'", LinearLayout.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and nothing is kept for them in
    // this class.
    target.rvIssueZhaopinDiqu = Utils.findRequiredViewAsType(source, R.id.rv_issue_zhaopin_diqu, "field 'rvIssueZhaopinDiqu'", RecyclerView.class);
    target.etIssueZhaopinShuliang = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_shuliang, "field 'etIssueZhaopinShuliang'", EditText.class);
    target.tvIssueZhaopinUserleixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_zhaopin_userleixing, "field 'tvIssueZhaopinUserleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_issue_zhaopin_selectuserleixing, "field 'llIssueZhaopinSelectuserleixing' and method 'onClick'");
    target.llIssueZhaopinSelectuserleixing = Utils.castView(view, R.id.ll_issue_zhaopin_selectuserleixing, "field 'llIssueZhaopinSelectuserleixing'", LinearLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_zhaopin_shijian, "field 'tvIssueZhaopinShijian' and method 'onClick'");
    target.tvIssueZhaopinShijian = Utils.castView(view, R.id.tv_issue_zhaopin_shijian, "field 'tvIssueZhaopinShijian'", TextView.class);
    view2131297623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIssueZhaopinUser = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_user, "field 'etIssueZhaopinUser'", EditText.class);
    target.etIssueZhaopinUserphone = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_userphone, "field 'etIssueZhaopinUserphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_zhaopin_add, "field 'tvIssueZhaopinAdd' and method 'onClick'");
    target.tvIssueZhaopinAdd = Utils.castView(view, R.id.tv_issue_zhaopin_add, "field 'tvIssueZhaopinAdd'", TextView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvZhaopinProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_zhaopin_provincelist, "field 'rvZhaopinProvincelist'", RecyclerView.class);
    target.rvZhaopinCitylist = Utils.findRequiredViewAsType(source, R.id.rv_zhaopin_citylist, "field 'rvZhaopinCitylist'", RecyclerView.class);
    // The confirm and cancel views are bound whether or not their enclosing layout is shown,
    // because the lookup only needs them to be in the view tree.
    view = Utils.findRequiredView(source, R.id.tv_zhaopin_confirm, "field 'tvZhaopinConfirm' and method 'onClick'");
    target.tvZhaopinConfirm = Utils.castView(view, R.id.tv_zhaopin_confirm, "field 'tvZhaopinConfirm'", TextView.class);
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlZhaopinCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_zhaopin_city_select, "field 'rlZhaopinCitySelect'", RelativeLayout.class);
    target.rvZhaopinZhaopinrenleixing = Utils.findRequiredViewAsType(source, R.id.rv_zhaopin_zhaopinrenleixing, "field 'rvZhaopinZhaopinrenleixing'", RecyclerView.class);
    target.llZhaopinZhaopinleixing = Utils.findRequiredViewAsType(source, R.id.ll_zhaopin_zhaopinleixing, "field 'llZhaopinZhaopinleixing'", LinearLayout.class);
    target.rvZhaopinSelectfanweione = Utils.findRequiredViewAsType(source, R.id.rv_zhaopin_selectfanweione, "field 'rvZhaopinSelectfanweione'", RecyclerView.class);
    target.llZhaopinLeixing = Utils.findRequiredViewAsType(source, R.id.ll_zhaopin_leixing, "field 'llZhaopinLeixing'", LinearLayout.class);
    target.llZhaopinDiqu = Utils.findRequiredViewAsType(source, R.id.ll_zhaopin_diqu, "field 'llZhaopinDiqu'", LinearLayout.class);
    target.etIssueZhaopinQiyename = Utils.findRequiredViewAsType(source, R.id.et_issue_zhaopin_qiyename, "field 'etIssueZhaopinQiyename'", EditText.class);
    target.llIssueZhaopinQiyename = Utils.findRequiredViewAsType(source, R.id.ll_issue_zhaopin_qiyename, "field 'llIssueZhaopinQiyename'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zhaopin_cancel, "field 'tvZhaopinCancel' and method 'onClick'");
    target.tvZhaopinCancel = Utils.castView(view, R.id.tv_zhaopin_cancel, "field 'tvZhaopinCancel'", TextView.class);
    view2131298222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueZhaopinActivity target = this.target;
    // A second unbind() finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means the binding counts as unbound even if a
    // later step fails.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.etIssueZhaopinBiaoti = null;
    target.etIssueZhaopinNeirong = null;
    target.tvIssueZhaopinLeixing = null;
    target.llIssueZhaopinSelectleixing = null;
    target.llIssueZhaopinSelectdiqu = null;
    target.rvIssueZhaopinDiqu = null;
    target.etIssueZhaopinShuliang = null;
    target.tvIssueZhaopinUserleixing = null;
    target.llIssueZhaopinSelectuserleixing = null;
    target.tvIssueZhaopinShijian = null;
    target.etIssueZhaopinUser = null;
    target.etIssueZhaopinUserphone = null;
    target.tvIssueZhaopinAdd = null;
    target.rvZhaopinProvincelist = null;
    target.rvZhaopinCitylist = null;
    target.tvZhaopinConfirm = null;
    target.rlZhaopinCitySelect = null;
    target.rvZhaopinZhaopinrenleixing = null;
    target.llZhaopinZhaopinleixing = null;
    target.rvZhaopinSelectfanweione = null;
    target.llZhaopinLeixing = null;
    target.llZhaopinDiqu = null;
    target.etIssueZhaopinQiyename = null;
    target.llIssueZhaopinQiyename = null;
    target.tvZhaopinCancel = null;

    // Removing each listener cuts the link from the view to the anonymous listener that captured
    // target, and then the view field itself is cleared.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131297623.setOnClickListener(null);
    view2131297623 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298222.setOnClickListener(null);
    view2131298222 = null;
  }
}
