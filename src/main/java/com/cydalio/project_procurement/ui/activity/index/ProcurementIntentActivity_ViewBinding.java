/*
 * Looks up each view by id inside a source view, which for the one-argument constructor is the
 * activity's window decor view, and stores it into the activity's matching field; any id missing
 * from the layout makes binding fail at once. Each clickable view is also kept in a view_ field of
 * its own, so unbind can detach its listener after the activity's fields are gone. unbind may run
 * only once: it nulls the activity fields, removes the seven listeners, then lets the base binding
 * release its views.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

/**
 * Binds the older procurement-intent list's views and sends clicks on its three filter titles, the
 * two date fields and the confirm and cancel buttons to its single onViewClicked method. The base
 * list binding runs first through super.
 */
public class ProcurementIntentActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind is caught.
     */
    private ProcurementIntentActivity target;
    /**
     * These view_ fields exist for unbind: the activity's own fields are nulled first, and these
     * references still reach the views to remove their listeners.
     */
    private View view_ll_procurement_intent_title_area;
    private View view_ll_procurement_intent_title_date;
    private View view_ll_procurement_intent_title_intent;
    private View view_tv_sub_startdate;
    private View view_tv_sub_enddate;
    private View view_tv_sub_keyconfirm;
    private View view_tv_sub_keycancel;

    /**
     * The decor view is the root of the activity's whole window, so every id in its content layout
     * can be found under it; the content must already be set when this runs, or the required
     * lookups fail.
     */
    public ProcurementIntentActivity_ViewBinding(ProcurementIntentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProcurementIntentActivity_ViewBinding(ProcurementIntentActivity target, View source) {
        // The base list binding runs before any lookup here, so the base views are bound first.
        super(target, source);
        this.target = target;
        View view;
        // Clickable views are found as a plain View and cast separately, so the same object can be
        // stored in a view_ field and given a listener; the error text names the field and the
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_area, "field 'llProcurementIntentTitleArea' and method 'onViewClicked'");
        target.llProcurementIntentTitleArea = Utils.castView(view, R.id.ll_procurement_intent_title_area, "field 'llProcurementIntentTitleArea'", LinearLayout.class);
        view_ll_procurement_intent_title_area = view;
        // DebouncingOnClickListener passes a tap on through doClick and ignores further taps until
        // it resets, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcurementIntentTitleArea = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_area, "field 'tvProcurementIntentTitleArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_date, "field 'llProcurementIntentTitleDate' and method 'onViewClicked'");
        target.llProcurementIntentTitleDate = Utils.castView(view, R.id.ll_procurement_intent_title_date, "field 'llProcurementIntentTitleDate'", LinearLayout.class);
        view_ll_procurement_intent_title_date = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcurementIntentTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_date, "field 'tvProcurementIntentTitleDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_intent, "field 'llProcurementIntentTitleIntent' and method 'onViewClicked'");
        target.llProcurementIntentTitleIntent = Utils.castView(view, R.id.ll_procurement_intent_title_intent, "field 'llProcurementIntentTitleIntent'", LinearLayout.class);
        view_ll_procurement_intent_title_intent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcurementIntentTitleIntent = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_intent, "field 'tvProcurementIntentTitleIntent'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llMiddleSnipper = Utils.findRequiredViewAsType(source, R.id.ll_middle_snipper, "field 'llMiddleSnipper'", LinearLayout.class);
        target.rlTitleSearch = Utils.findRequiredViewAsType(source, R.id.rl_title_search, "field 'rlTitleSearch'", RelativeLayout.class);
        target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
        target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
        // rlSubCity is bound to the id rl_sub_city_select, whose name differs from the field's.
        target.rlSubCity = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCity'", RelativeLayout.class);
        target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
        target.tvSubStartdate = Utils.castView(view, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
        view_tv_sub_startdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
        target.tvSubEnddate = Utils.castView(view, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
        view_tv_sub_enddate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);
        target.rvSubPurposelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_purposelist, "field 'rvSubPurposelist'", RecyclerView.class);
        target.llSubPurpose = Utils.findRequiredViewAsType(source, R.id.ll_sub_purpose, "field 'llSubPurpose'", LinearLayout.class);
        // rlSubSelect is bound only as a field; no listener is attached to it here.
        target.rlSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
        // Confirm and cancel are found only for their clicks; the activity has no fields for them,
        // so only the view_ fields hold them.
        view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "method 'onViewClicked'");
        view_tv_sub_keyconfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "method 'onViewClicked'");
        view_tv_sub_keycancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The target check comes first, so a second call throws before touching anything; then fields,
     * then listeners, with the base binding last.
     */
    @Override
    public void unbind() {
        ProcurementIntentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llProcurementIntentTitleArea = null;
        target.tvProcurementIntentTitleArea = null;
        target.llProcurementIntentTitleDate = null;
        target.tvProcurementIntentTitleDate = null;
        target.llProcurementIntentTitleIntent = null;
        target.tvProcurementIntentTitleIntent = null;
        target.etSearch = null;
        target.llMiddleSnipper = null;
        target.rlTitleSearch = null;
        target.rvSubProvincelist = null;
        target.rvSubCitylist = null;
        target.rlSubCity = null;
        target.rvSubDatelist = null;
        target.tvSubStartdate = null;
        target.tvSubEnddate = null;
        target.llSubDate = null;
        target.rvSubPurposelist = null;
        target.llSubPurpose = null;
        target.rlSubSelect = null;

        // Each listener is an anonymous class that refers to the activity, so removing it stops a
        // view that outlives the activity from keeping the activity reachable.
        view_ll_procurement_intent_title_area.setOnClickListener(null);
        view_ll_procurement_intent_title_area = null;
        view_ll_procurement_intent_title_date.setOnClickListener(null);
        view_ll_procurement_intent_title_date = null;
        view_ll_procurement_intent_title_intent.setOnClickListener(null);
        view_ll_procurement_intent_title_intent = null;
        view_tv_sub_startdate.setOnClickListener(null);
        view_tv_sub_startdate = null;
        view_tv_sub_enddate.setOnClickListener(null);
        view_tv_sub_enddate = null;
        view_tv_sub_keyconfirm.setOnClickListener(null);
        view_tv_sub_keyconfirm = null;
        view_tv_sub_keycancel.setOnClickListener(null);
        view_tv_sub_keycancel = null;

        // Runs after this class has released its own views, so the base class tears down last, the
        // reverse of construction.
        super.unbind();
    }
}
