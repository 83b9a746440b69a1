package com.cydalio.project_procurement.ui.activity.my.purchase;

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

public class IssuePurchaseActivity_ViewBinding implements Unbinder {
  private IssuePurchaseActivity target;

  private View view2131298022;

  private View view2131296803;

  private View view2131296801;

  private View view2131296802;

  private View view2131296804;

  private View view2131297616;

  private View view2131297613;

  private View view2131298021;

  public IssuePurchaseActivity_ViewBinding(IssuePurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssuePurchaseActivity_ViewBinding(final IssuePurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.rvPurchaseProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_purchase_provincelist, "field 'rvPurchaseProvincelist'", RecyclerView.class);
    target.rvPurchaseCitylist = Utils.findRequiredViewAsType(source, R.id.rv_purchase_citylist, "field 'rvPurchaseCitylist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_confirm, "field 'tvPurchaseConfirm' and method 'onClick'");
    target.tvPurchaseConfirm = Utils.castView(view, R.id.tv_purchase_confirm, "field 'tvPurchaseConfirm'", TextView.class);
    view2131298022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPurchaseCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_purchase_city_select, "field 'rlPurchaseCitySelect'", RelativeLayout.class);
    target.rv_purchase_caigouleixing = Utils.findRequiredViewAsType(source, R.id.rv_purchase_caigouleixing, "field 'rv_purchase_caigouleixing'", RecyclerView.class);
    target.llPurchaseCaigouleixing = Utils.findRequiredViewAsType(source, R.id.ll_purchase_caigouleixing, "field 'llPurchaseCaigouleixing'", LinearLayout.class);
    target.rvPurchaseCaigourenleixing = Utils.findRequiredViewAsType(source, R.id.rv_purchase_caigourenleixing, "field 'rvPurchaseCaigourenleixing'", RecyclerView.class);
    target.llPurchaseCaigourenleixing = Utils.findRequiredViewAsType(source, R.id.ll_purchase_caigourenleixing, "field 'llPurchaseCaigourenleixing'", LinearLayout.class);
    target.rvPurchaseCaigouhangye = Utils.findRequiredViewAsType(source, R.id.rv_purchase_caigouhangye, "field 'rvPurchaseCaigouhangye'", RecyclerView.class);
    target.llPurchaseCaigouhangye = Utils.findRequiredViewAsType(source, R.id.ll_purchase_caigouhangye, "field 'llPurchaseCaigouhangye'", LinearLayout.class);
    target.llIssuePurchaseDiqu = Utils.findRequiredViewAsType(source, R.id.ll_issue_purchase_diqu, "field 'llIssuePurchaseDiqu'", LinearLayout.class);
    target.etIssuePurchaseQiyename = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_qiyename, "field 'etIssuePurchaseQiyename'", EditText.class);
    target.llIssuePurchaseQiyename = Utils.findRequiredViewAsType(source, R.id.ll_issue_purchase_qiyename, "field 'llIssuePurchaseQiyename'", LinearLayout.class);
    target.etIssuePurchaseBiaoti = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_biaoti, "field 'etIssuePurchaseBiaoti'", EditText.class);
    target.etIssuePurchaseNeirong = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_neirong, "field 'etIssuePurchaseNeirong'", EditText.class);
    target.tvIssuePurchaseLeixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_purchase_leixing, "field 'tvIssuePurchaseLeixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_issue_purchase_selectleixing, "field 'llIssuePurchaseSelectleixing' and method 'onClick'");
    target.llIssuePurchaseSelectleixing = Utils.castView(view, R.id.ll_issue_purchase_selectleixing, "field 'llIssuePurchaseSelectleixing'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_purchase_selectdiqu, "field 'llIssuePurchaseSelectdiqu' and method 'onClick'");
    target.llIssuePurchaseSelectdiqu = Utils.castView(view, R.id.ll_issue_purchase_selectdiqu, "field 'llIssuePurchaseSelectdiqu'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_issue_purchase_selecthangye, "field 'llIssuePurchaseSelecthangye' and method 'onClick'");
    target.llIssuePurchaseSelecthangye = Utils.castView(view, R.id.ll_issue_purchase_selecthangye, "field 'llIssuePurchaseSelecthangye'", LinearLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIssuePurchaseHangye = Utils.findRequiredViewAsType(source, R.id.tv_issue_purchase_hangye, "field 'tvIssuePurchaseHangye'", TextView.class);
    target.rvIssuePurchaseDiqu = Utils.findRequiredViewAsType(source, R.id.rv_issue_purchase_diqu, "field 'rvIssuePurchaseDiqu'", RecyclerView.class);
    target.etIssuePurchaseShuliang = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_shuliang, "field 'etIssuePurchaseShuliang'", EditText.class);
    target.tvIssuePurchaseUserleixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_purchase_userleixing, "field 'tvIssuePurchaseUserleixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_issue_purchase_userleixing, "field 'llIssuePurchaseUserleixing' and method 'onClick'");
    target.llIssuePurchaseUserleixing = Utils.castView(view, R.id.ll_issue_purchase_userleixing, "field 'llIssuePurchaseUserleixing'", LinearLayout.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_purchase_shijian, "field 'tvIssuePurchaseShijian' and method 'onClick'");
    target.tvIssuePurchaseShijian = Utils.castView(view, R.id.tv_issue_purchase_shijian, "field 'tvIssuePurchaseShijian'", TextView.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIssuePurchaseUser = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_user, "field 'etIssuePurchaseUser'", EditText.class);
    target.etIssuePurchaseUserphone = Utils.findRequiredViewAsType(source, R.id.et_issue_purchase_userphone, "field 'etIssuePurchaseUserphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_issue_purchase_add, "field 'tvIssuePurchaseAdd' and method 'onClick'");
    target.tvIssuePurchaseAdd = Utils.castView(view, R.id.tv_issue_purchase_add, "field 'tvIssuePurchaseAdd'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_cancel, "method 'onClick'");
    view2131298021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssuePurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPurchaseProvincelist = null;
    target.rvPurchaseCitylist = null;
    target.tvPurchaseConfirm = null;
    target.rlPurchaseCitySelect = null;
    target.rv_purchase_caigouleixing = null;
    target.llPurchaseCaigouleixing = null;
    target.rvPurchaseCaigourenleixing = null;
    target.llPurchaseCaigourenleixing = null;
    target.rvPurchaseCaigouhangye = null;
    target.llPurchaseCaigouhangye = null;
    target.llIssuePurchaseDiqu = null;
    target.etIssuePurchaseQiyename = null;
    target.llIssuePurchaseQiyename = null;
    target.etIssuePurchaseBiaoti = null;
    target.etIssuePurchaseNeirong = null;
    target.tvIssuePurchaseLeixing = null;
    target.llIssuePurchaseSelectleixing = null;
    target.llIssuePurchaseSelectdiqu = null;
    target.llIssuePurchaseSelecthangye = null;
    target.tvIssuePurchaseHangye = null;
    target.rvIssuePurchaseDiqu = null;
    target.etIssuePurchaseShuliang = null;
    target.tvIssuePurchaseUserleixing = null;
    target.llIssuePurchaseUserleixing = null;
    target.tvIssuePurchaseShijian = null;
    target.etIssuePurchaseUser = null;
    target.etIssuePurchaseUserphone = null;
    target.tvIssuePurchaseAdd = null;

    view2131298022.setOnClickListener(null);
    view2131298022 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131298021.setOnClickListener(null);
    view2131298021 = null;
  }
}
