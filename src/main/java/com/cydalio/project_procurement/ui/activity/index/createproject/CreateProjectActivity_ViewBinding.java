/*
 * Wires CreateProjectActivity's views for ButterKnife. The constructor looks up each view by
 * resource id under the source view and stores it in the activity's field. For the seven clickable
 * views it also attaches a debouncing listener that forwards to onViewClicked. The superclass
 * binding runs first, and unbind clears this class's bindings before calling super.unbind(). The
 * activity must not use the bound fields after unbind, because they are set to null there.
 */
package com.cydalio.project_procurement.ui.activity.index.createproject;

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
 * @packagename: com.cydalio.project_procurement.ui.activity.index.createproject
 * @classname: CreateProjectActivity_ViewBinding
 */
public class CreateProjectActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * The activity receiving the bindings. It is set to null in unbind, which both lets a repeated
     * unbind be detected and stops the binding from holding the activity.
     */
    private CreateProjectActivity target;

    /**
     * These seven View references are kept apart from the typed activity fields so that unbind can
     * remove the listeners from the exact views they were attached to, even after the activity's
     * fields are cleared.
     */
    private View viewCreateProjectAddress;
    private View viewCreateProjectDate;
    private View viewSubStartdate;
    private View viewSubEnddate;
    private View viewSubKeycancel;
    private View viewSubKeyconfirm;
    private View viewSubSelect;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's whole window hierarchy; a missing id makes the lookup throw.
     */
    public CreateProjectActivity_ViewBinding(CreateProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateProjectActivity_ViewBinding(final CreateProjectActivity target, View source) {
        // The base-list bindings are created first. This order mirrors unbind, which clears this
        // class's bindings and then calls super.unbind().
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds and casts in one step. The quoted description is used only
        // in the exception message when the view is missing or has the wrong type.
        target.rvMydataProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_provincelist, "field 'rvMydataProvincelist'", RecyclerView.class);
        target.rvMydataCitylist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_citylist, "field 'rvMydataCitylist'", RecyclerView.class);
        target.etCreateProjectTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_create_project_title_search, "field 'etCreateProjectTitleSearch'", EditText.class);

        // A clickable view is first found untyped so that the same View can be cast into the
        // activity field and also given the listener.
        viewCreateProjectAddress = Utils.findRequiredView(source, R.id.ll_create_project_address, "field 'llCreateProjectAddress' and method 'onViewClicked'");
        target.llCreateProjectAddress = Utils.castView(viewCreateProjectAddress, R.id.ll_create_project_address, "field 'llCreateProjectAddress'", LinearLayout.class);
        // DebouncingOnClickListener hands a click to doClick only when its debounce allows it, so
        // rapid repeated taps do not each reach the activity.
        viewCreateProjectAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClicked, so the activity must tell the
                // source apart by the view passed in.
                target.onViewClicked(p0);
            }
        });

        viewCreateProjectDate = Utils.findRequiredView(source, R.id.ll_create_project_date, "field 'llCreateProjectDate' and method 'onViewClicked'");
        target.llCreateProjectDate = Utils.castView(viewCreateProjectDate, R.id.ll_create_project_date, "field 'llCreateProjectDate'", LinearLayout.class);
        viewCreateProjectDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without a click handler are bound by type only and get no entry among the View
        // fields above.
        target.llSubCity = Utils.findRequiredViewAsType(source, R.id.ll_sub_city, "field 'llSubCity'", LinearLayout.class);
        target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);

        viewSubStartdate = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
        target.tvSubStartdate = Utils.castView(viewSubStartdate, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
        viewSubStartdate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSubEnddate = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
        target.tvSubEnddate = Utils.castView(viewSubEnddate, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
        viewSubEnddate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);

        viewSubKeycancel = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "field 'tvSubKeycancel' and method 'onViewClicked'");
        target.tvSubKeycancel = Utils.castView(viewSubKeycancel, R.id.tv_sub_keycancel, "field 'tvSubKeycancel'", TextView.class);
        viewSubKeycancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewSubKeyconfirm = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm' and method 'onViewClicked'");
        target.tvSubKeyconfirm = Utils.castView(viewSubKeyconfirm, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm'", TextView.class);
        viewSubKeyconfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The container is cast to RelativeLayout. If its layout type changes, the field type must
        // change too, or the cast fails at bind time.
        viewSubSelect = Utils.findRequiredView(source, R.id.rl_sub_select, "field 'rlSubSelect' and method 'onViewClicked'");
        target.rlSubSelect = Utils.castView(viewSubSelect, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
        viewSubSelect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_sub_date_btn, "field 'tvSubDateBtn'", TextView.class);

        target.tvMydataAddress = Utils.findRequiredViewAsType(source,R.id.tv_mydata_address,"field 'tvMydataAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is nulled, so the rest of unbind can still
        // reach the activity.
        CreateProjectActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMydataProvincelist = null;
        target.rvMydataCitylist = null;
        target.etCreateProjectTitleSearch = null;
        target.llCreateProjectAddress = null;
        target.llCreateProjectDate = null;
        target.llSubCity = null;
        target.rvSubDatelist = null;
        target.tvSubStartdate = null;
        target.tvSubEnddate = null;
        target.llSubDate = null;
        target.tvSubKeycancel = null;
        target.tvSubKeyconfirm = null;
        target.rlSubSelect = null;
        target.tvSubDateBtn = null;

        target.tvMydataAddress = null;

        // Detaching the listeners drops the anonymous listener objects, which capture the
        // activity.
        viewCreateProjectAddress.setOnClickListener(null);
        viewCreateProjectAddress = null;
        viewCreateProjectDate.setOnClickListener(null);
        viewCreateProjectDate = null;
        viewSubStartdate.setOnClickListener(null);
        viewSubStartdate = null;
        viewSubEnddate.setOnClickListener(null);
        viewSubEnddate = null;
        viewSubKeycancel.setOnClickListener(null);
        viewSubKeycancel = null;
        viewSubKeyconfirm.setOnClickListener(null);
        viewSubKeyconfirm = null;
        viewSubSelect.setOnClickListener(null);
        viewSubSelect = null;

        // Delegating last lets the base binding clear its own fields after this subclass's.
        super.unbind();
    }
}
