/*
 * Binds the views of IssueQiuzhiActivity's layout into its fields with ButterKnife's helpers,
 * routes clicks on six of them to the activity's onClick, and undoes all of it in unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * view by id under the given root and throws if a view is absent or of another type. The six
 * clickable views are also held in this object's own fields, so unbind can remove their listeners
 * after the activity's fields are nulled. unbind works only once; target doubles as the flag that
 * bindings are live.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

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

public class IssueQiuzhiActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings were already
     * cleared.
     */
    private IssueQiuzhiActivity target;

    /**
     * Held apart from the activity's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View llIssueQiuzhiSelecthangyeView;
    private View llIssueQiuzhiSelectdiquView;
    private View llIssueQiuzhiSelectuserleixingView;
    private View tvIssueQiuzhiAddView;
    private View tvQiuzhiCancelView;
    private View tvQiuzhiConfirmView;

    public IssueQiuzhiActivity_ViewBinding(IssueQiuzhiActivity target) {
        // The decor view serves as the search root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public IssueQiuzhiActivity_ViewBinding(final IssueQiuzhiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted text only names the field in the exception thrown when the view is missing or of
        // the wrong type.
        target.etIssueQiuzhiBiaoti = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_biaoti, "field 'etIssueQiuzhiBiaoti'", EditText.class);
        target.etIssueQiuzhiShuoming = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_shuoming, "field 'etIssueQiuzhiShuoming'", EditText.class);
        target.tvIssueQiuzhiLeixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_qiuzhi_leixing, "field 'tvIssueQiuzhiLeixing'", TextView.class);
        // Clickable views take three steps: find the view, cast it for the activity's field, then
        // keep it here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_issue_qiuzhi_selecthangye, "field 'llIssueQiuzhiSelecthangye' and method 'onClick'");
        target.llIssueQiuzhiSelecthangye = Utils.castView(view, R.id.ll_issue_qiuzhi_selecthangye, "field 'llIssueQiuzhiSelecthangye'", LinearLayout.class);
        llIssueQiuzhiSelecthangyeView = view;
        // DebouncingOnClickListener suppresses repeated clicks that come in quick succession, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same target.onClick with the clicked view, so the
                // activity must tell the sources apart by that view.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_issue_qiuzhi_selectdiqu, "field 'llIssueQiuzhiSelectdiqu' and method 'onClick'");
        target.llIssueQiuzhiSelectdiqu = Utils.castView(view, R.id.ll_issue_qiuzhi_selectdiqu, "field 'llIssueQiuzhiSelectdiqu'", LinearLayout.class);
        llIssueQiuzhiSelectdiquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views bound through findRequiredViewAsType get no listener here; they are only stored in
        // the activity's fields.
        target.rvIssueQiuzhiDiqu = Utils.findRequiredViewAsType(source, R.id.rv_issue_qiuzhi_diqu, "field 'rvIssueQiuzhiDiqu'", RecyclerView.class);
        target.etIssueQiuzhiNianxian = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_nianxian, "field 'etIssueQiuzhiNianxian'", EditText.class);
        target.tvIssueQiuzhiUserleixing = Utils.findRequiredViewAsType(source, R.id.tv_issue_qiuzhi_userleixing, "field 'tvIssueQiuzhiUserleixing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_issue_qiuzhi_selectuserleixing, "field 'llIssueQiuzhiSelectuserleixing' and method 'onClick'");
        target.llIssueQiuzhiSelectuserleixing = Utils.castView(view, R.id.ll_issue_qiuzhi_selectuserleixing, "field 'llIssueQiuzhiSelectuserleixing'", LinearLayout.class);
        llIssueQiuzhiSelectuserleixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etIssueQiuzhiJineng = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_jineng, "field 'etIssueQiuzhiJineng'", EditText.class);
        target.etIssueQiuzhiUser = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_user, "field 'etIssueQiuzhiUser'", EditText.class);
        target.etIssueQiuzhiUserphone = Utils.findRequiredViewAsType(source, R.id.et_issue_qiuzhi_userphone, "field 'etIssueQiuzhiUserphone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_issue_qiuzhi_add, "field 'tvIssueQiuzhiAdd' and method 'onClick'");
        target.tvIssueQiuzhiAdd = Utils.castView(view, R.id.tv_issue_qiuzhi_add, "field 'tvIssueQiuzhiAdd'", TextView.class);
        tvIssueQiuzhiAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvQiuzhiQiuzhirenleixing = Utils.findRequiredViewAsType(source, R.id.rv_qiuzhi_qiuzhirenleixing, "field 'rvQiuzhiQiuzhirenleixing'", RecyclerView.class);
        target.llQiuzhiQiuzhileixing = Utils.findRequiredViewAsType(source, R.id.ll_qiuzhi_qiuzhileixing, "field 'llQiuzhiQiuzhileixing'", LinearLayout.class);
        target.rvQiuzhiProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_qiuzhi_provincelist, "field 'rvQiuzhiProvincelist'", RecyclerView.class);
        target.rvQiuzhiCitylist = Utils.findRequiredViewAsType(source, R.id.rv_qiuzhi_citylist, "field 'rvQiuzhiCitylist'", RecyclerView.class);
        target.llQiuzhiDiqu = Utils.findRequiredViewAsType(source, R.id.ll_qiuzhi_diqu, "field 'llQiuzhiDiqu'", LinearLayout.class);
        target.rvQiuzhiSelectfanweione = Utils.findRequiredViewAsType(source, R.id.rv_qiuzhi_selectfanweione, "field 'rvQiuzhiSelectfanweione'", RecyclerView.class);
        target.llQiuzhiLeixing = Utils.findRequiredViewAsType(source, R.id.ll_qiuzhi_leixing, "field 'llQiuzhiLeixing'", LinearLayout.class);
        // The cancel and confirm views follow the same find, cast, store and listen steps as the
        // other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_qiuzhi_cancel, "field 'tvQiuzhiCancel' and method 'onClick'");
        target.tvQiuzhiCancel = Utils.castView(view, R.id.tv_qiuzhi_cancel, "field 'tvQiuzhiCancel'", TextView.class);
        tvQiuzhiCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qiuzhi_confirm, "field 'tvQiuzhiConfirm' and method 'onClick'");
        target.tvQiuzhiConfirm = Utils.castView(view, R.id.tv_qiuzhi_confirm, "field 'tvQiuzhiConfirm'", TextView.class);
        tvQiuzhiConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last lookup; any id missing from the layout makes the constructor throw before the
        // binding is complete.
        target.rlQiuzhiCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_qiuzhi_city_select, "field 'rlQiuzhiCitySelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IssueQiuzhiActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are touched, so it marks the bindings as cleared
        // from this point on.
        this.target = null;

        // Nulling the activity's view fields drops its references to views of a layout that is
        // going away.
        target.etIssueQiuzhiBiaoti = null;
        target.etIssueQiuzhiShuoming = null;
        target.tvIssueQiuzhiLeixing = null;
        target.llIssueQiuzhiSelecthangye = null;
        target.llIssueQiuzhiSelectdiqu = null;
        target.rvIssueQiuzhiDiqu = null;
        target.etIssueQiuzhiNianxian = null;
        target.tvIssueQiuzhiUserleixing = null;
        target.llIssueQiuzhiSelectuserleixing = null;
        target.etIssueQiuzhiJineng = null;
        target.etIssueQiuzhiUser = null;
        target.etIssueQiuzhiUserphone = null;
        target.tvIssueQiuzhiAdd = null;
        target.rvQiuzhiQiuzhirenleixing = null;
        target.llQiuzhiQiuzhileixing = null;
        target.rvQiuzhiProvincelist = null;
        target.rvQiuzhiCitylist = null;
        target.llQiuzhiDiqu = null;
        target.rvQiuzhiSelectfanweione = null;
        target.llQiuzhiLeixing = null;
        target.tvQiuzhiCancel = null;
        target.tvQiuzhiConfirm = null;
        target.rlQiuzhiCitySelect = null;

        // Each listener is removed before its view field is nulled, since the listener holds
        // target and the view would otherwise keep calling into it.
        llIssueQiuzhiSelecthangyeView.setOnClickListener(null);
        llIssueQiuzhiSelecthangyeView = null;
        llIssueQiuzhiSelectdiquView.setOnClickListener(null);
        llIssueQiuzhiSelectdiquView = null;
        llIssueQiuzhiSelectuserleixingView.setOnClickListener(null);
        llIssueQiuzhiSelectuserleixingView = null;
        tvIssueQiuzhiAddView.setOnClickListener(null);
        tvIssueQiuzhiAddView = null;
        tvQiuzhiCancelView.setOnClickListener(null);
        tvQiuzhiCancelView = null;
        tvQiuzhiConfirmView.setOnClickListener(null);
        tvQiuzhiConfirmView = null;
    }
}
