/*
 * Binds the views of ProcurementIntentActivity's layout onto that activity and sends their clicks
 * back to it. The constructor lets the base list binding attach its views from the same root
 * first. It then looks up each required id under the source view and stores a typed reference on
 * the activity's fields. Eight clickable views get a debouncing listener that calls the activity's
 * single onViewClicked(View), and they are also kept in this object's own fields. unbind() uses
 * those fields to detach the listeners, clears the activity fields, and then releases the base
 * binding.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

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
 * Extends the base list binding, so one bind covers both the inherited views and the views
 * declared on ProcurementIntentActivity itself.
 */
public class ProcurementIntentActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private ProcurementIntentActivity target;
    /**
     * Each of these fields holds one clickable view found in the constructor. They are only read
     * in unbind(), to remove that view's click listener.
     */
    private View view2131296887;
    private View view2131296888;
    private View view2131296889;
    private View view2131298094;
    private View view2131298087;
    private View view2131297171;
    private View view2131298090;
    private View view2131298089;

    /**
     * Binding an Activity uses the window's decor view as the search root, so every id below is
     * looked up across the whole window content. The content view must already be set, or the
     * required lookups throw.
     */
    public ProcurementIntentActivity_ViewBinding(ProcurementIntentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProcurementIntentActivity_ViewBinding(ProcurementIntentActivity target, View source) {
        // The base binding runs first, so inherited fields are filled before any lookup here. A
        // missing required id in either stage throws, and binding stops there.
        super(target, source);
        this.target = target;
        // Reused holder: each clickable view is fetched untyped, cast into its activity field, and
        // recorded in its view field before the listener is attached.
        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvProcurementIntentTitleArea = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_area, "field 'tvProcurementIntentTitleArea'", TextView.class);
        // The description string is used only in the exception message when the id is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_area, "field 'llProcurementIntentTitleArea' and method 'onViewClicked'");
        target.llProcurementIntentTitleArea = Utils.castView(view, R.id.ll_procurement_intent_title_area, "field 'llProcurementIntentTitleArea'", LinearLayout.class);
        view2131296887 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onViewClicked once. All eight listeners call the
        // same method, so the activity must switch on v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcurementIntentTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_date, "field 'tvProcurementIntentTitleDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_date, "field 'llProcurementIntentTitleDate' and method 'onViewClicked'");
        target.llProcurementIntentTitleDate = Utils.castView(view, R.id.ll_procurement_intent_title_date, "field 'llProcurementIntentTitleDate'", LinearLayout.class);
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvProcurementIntentTitleIntent = Utils.findRequiredViewAsType(source, R.id.tv_procurement_intent_title_intent, "field 'tvProcurementIntentTitleIntent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_procurement_intent_title_intent, "field 'llProcurementIntentTitleIntent' and method 'onViewClicked'");
        target.llProcurementIntentTitleIntent = Utils.castView(view, R.id.ll_procurement_intent_title_intent, "field 'llProcurementIntentTitleIntent'", LinearLayout.class);
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A plain lookup with no listener needs no view field, because unbind() has nothing to
        // detach from it.
        target.llMiddleSnipper = Utils.findRequiredViewAsType(source, R.id.ll_middle_snipper, "field 'llMiddleSnipper'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
        target.tvSubStartdate = Utils.castView(view, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
        view2131298094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
        target.tvSubEnddate = Utils.castView(view, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
        view2131298087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sub_select, "field 'rlSubSelect' and method 'onViewClicked'");
        target.rlSubSelect = Utils.castView(view, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
        view2131297171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name and the layout id differ here; only the id decides which view is found.
        target.rlSubCity = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCity'", RelativeLayout.class);
        target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);
        target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);
        target.rvSubPurposelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_purposelist, "field 'rvSubPurposelist'", RecyclerView.class);
        target.llSubPurpose = Utils.findRequiredViewAsType(source, R.id.ll_sub_purpose, "field 'llSubPurpose'", LinearLayout.class);
        target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
        target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
        // These last two views are bound for clicks only. No activity field receives them, so
        // their descriptions name just the method.
        view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "method 'onViewClicked'");
        view2131298090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "method 'onViewClicked'");
        view2131298089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. A second call throws, because target is already null. Nulling the
     * activity fields means the activity no longer holds the views.
     */
    @Override
    public void unbind() {
        ProcurementIntentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.tvProcurementIntentTitleArea = null;
        target.llProcurementIntentTitleArea = null;
        target.tvProcurementIntentTitleDate = null;
        target.llProcurementIntentTitleDate = null;
        target.tvProcurementIntentTitleIntent = null;
        target.llProcurementIntentTitleIntent = null;
        target.llMiddleSnipper = null;
        target.tvSubStartdate = null;
        target.tvSubEnddate = null;
        target.rlSubSelect = null;
        target.rlSubCity = null;
        target.rvSubDatelist = null;
        target.llSubDate = null;
        target.rvSubPurposelist = null;
        target.llSubPurpose = null;
        target.rvSubProvincelist = null;
        target.rvSubCitylist = null;

        // Each listener captures the activity, so it is removed explicitly; otherwise any view
        // that outlives the activity would keep it reachable.
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131298094.setOnClickListener(null);
        view2131298094 = null;
        view2131298087.setOnClickListener(null);
        view2131298087 = null;
        view2131297171.setOnClickListener(null);
        view2131297171 = null;
        view2131298090.setOnClickListener(null);
        view2131298090 = null;
        view2131298089.setOnClickListener(null);
        view2131298089 = null;

        // Base fields are released last, the reverse of the constructor, which bound them first.
        super.unbind();
    }
}
