/*
 * Binds the views of the CollectionZhaobiaoListFragment layout to the fragment's fields, sends
 * clicks on six of them to the fragment's onViewClicked, and undoes all of it in unbind. The
 * constructor first chains to BaseListFragment_ViewBinding so the base list views are bound. It
 * then looks up each required view by id in the source tree and keeps every clickable view in a
 * field of its own, so unbind can detach the listeners. unbind may run only once: it clears this
 * class's bindings and then calls super.unbind to clear the base ones.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class CollectionZhaobiaoListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * The fragment whose fields are filled in. unbind sets this to null, and a null value later
     * means the bindings are already cleared.
     */
    private CollectionZhaobiaoListFragment target;
    /**
     * This field and the five below hold the clickable views as plain View references, apart from
     * the fragment's typed fields. unbind still has them after it has nulled those fields, so it
     * can remove the listeners.
     */
    private View llZhaobiaoAddressView;
    private View llZhaobiaoDateView;
    private View tvZhaobiaoSubStartdateView;
    private View tvZhaobiaoSubEnddateView;
    private View tvZhaobiaoSubKeycancelView;
    private View tvZhaobiaoSubKeyconfirmView;

    public CollectionZhaobiaoListFragment_ViewBinding(final CollectionZhaobiaoListFragment target, View source) {
        super(target, source);
        this.target = target;

        // The lookup fails with an exception naming the field if the layout lacks this id or the
        // view has another type. The string exists only for that error message.
        target.tvZhaobiaoAddress = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_address, "field 'tvZhaobiaoAddress'", TextView.class);
        View view;
        // Each clickable view is found as a plain View and then cast. The same instance is stored
        // in the fragment field, kept in this class's field and given the listener. The message
        // names both the field and onViewClicked, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.ll_zhaobiao_address, "field 'llZhaobiaoAddress' and method 'onViewClicked'");
        target.llZhaobiaoAddress = Utils.castView(view, R.id.ll_zhaobiao_address, "field 'llZhaobiaoAddress'", LinearLayout.class);
        llZhaobiaoAddressView = view;
        // Every clickable view shares the same fragment handler, so onViewClicked must tell them
        // apart by the id of the view it receives. The debouncing listener drops repeated clicks
        // that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvZhaobiaoSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_zhaobiao_sub_date_btn, "field 'tvZhaobiaoSubDateBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_zhaobiao_date, "field 'llZhaobiaoDate' and method 'onViewClicked'");
        target.llZhaobiaoDate = Utils.castView(view, R.id.ll_zhaobiao_date, "field 'llZhaobiaoDate'", LinearLayout.class);
        llZhaobiaoDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views are bound without listeners. The fragment only reads or fills them, so
        // unbind has no listener to remove for them.
        target.rvZhaobiaoProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_provincelist, "field 'rvZhaobiaoProvincelist'", RecyclerView.class);
        target.rvZhaobiaoCitylist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_citylist, "field 'rvZhaobiaoCitylist'", RecyclerView.class);
        target.llZhaobiaoSubCity = Utils.findRequiredViewAsType(source, R.id.ll_zhaobiao_sub_city, "field 'llZhaobiaoSubCity'", LinearLayout.class);
        target.rvZhaobiaoSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_zhaobiao_sub_datelist, "field 'rvZhaobiaoSubDatelist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_startdate, "field 'tvZhaobiaoSubStartdate' and method 'onViewClicked'");
        target.tvZhaobiaoSubStartdate = Utils.castView(view, R.id.tv_zhaobiao_sub_startdate, "field 'tvZhaobiaoSubStartdate'", TextView.class);
        tvZhaobiaoSubStartdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_enddate, "field 'tvZhaobiaoSubEnddate' and method 'onViewClicked'");
        target.tvZhaobiaoSubEnddate = Utils.castView(view, R.id.tv_zhaobiao_sub_enddate, "field 'tvZhaobiaoSubEnddate'", TextView.class);
        tvZhaobiaoSubEnddateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llZhaobiaoSubDate = Utils.findRequiredViewAsType(source, R.id.ll_zhaobiao_sub_date, "field 'llZhaobiaoSubDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_keycancel, "field 'tvZhaobiaoSubKeycancel' and method 'onViewClicked'");
        target.tvZhaobiaoSubKeycancel = Utils.castView(view, R.id.tv_zhaobiao_sub_keycancel, "field 'tvZhaobiaoSubKeycancel'", TextView.class);
        tvZhaobiaoSubKeycancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhaobiao_sub_keyconfirm, "field 'tvZhaobiaoSubKeyconfirm' and method 'onViewClicked'");
        target.tvZhaobiaoSubKeyconfirm = Utils.castView(view, R.id.tv_zhaobiao_sub_keyconfirm, "field 'tvZhaobiaoSubKeyconfirm'", TextView.class);
        tvZhaobiaoSubKeyconfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlZhaobiaoSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_zhaobiao_sub_select, "field 'rlZhaobiaoSubSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing. A second
        // call to unbind therefore fails the check below instead of touching views twice.
        CollectionZhaobiaoListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from keeping references to a view hierarchy that
        // is being torn down.
        target.tvZhaobiaoAddress = null;
        target.llZhaobiaoAddress = null;
        target.tvZhaobiaoSubDateBtn = null;
        target.llZhaobiaoDate = null;
        target.rvZhaobiaoProvincelist = null;
        target.rvZhaobiaoCitylist = null;
        target.llZhaobiaoSubCity = null;
        target.rvZhaobiaoSubDatelist = null;
        target.tvZhaobiaoSubStartdate = null;
        target.tvZhaobiaoSubEnddate = null;
        target.llZhaobiaoSubDate = null;
        target.tvZhaobiaoSubKeycancel = null;
        target.tvZhaobiaoSubKeyconfirm = null;
        target.rlZhaobiaoSubSelect = null;

        // Each anonymous listener captures the fragment. Clearing it stops the views from keeping
        // the fragment reachable, and each field is nulled only after its listener is removed.
        llZhaobiaoAddressView.setOnClickListener(null);
        llZhaobiaoAddressView = null;
        llZhaobiaoDateView.setOnClickListener(null);
        llZhaobiaoDateView = null;
        tvZhaobiaoSubStartdateView.setOnClickListener(null);
        tvZhaobiaoSubStartdateView = null;
        tvZhaobiaoSubEnddateView.setOnClickListener(null);
        tvZhaobiaoSubEnddateView = null;
        tvZhaobiaoSubKeycancelView.setOnClickListener(null);
        tvZhaobiaoSubKeycancelView = null;
        tvZhaobiaoSubKeyconfirmView.setOnClickListener(null);
        tvZhaobiaoSubKeyconfirmView = null;

        // The base class is unbound last, after this class's fields and listeners are gone.
        super.unbind();
    }
}
