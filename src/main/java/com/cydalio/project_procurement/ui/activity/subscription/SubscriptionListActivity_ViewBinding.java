/*
 * Binds SubscriptionListActivity's own views on top of what BaseListActivity_ViewBinding binds,
 * and routes clicks on ten of them to the activity's onViewClicked(View). The constructor first
 * lets the base binding work on the same target and source. It then looks up each view by id and
 * assigns it to the activity, and for clickable views stores the raw view and attaches a
 * debouncing listener. unbind() clears this class's fields and listeners first, and the base
 * binding's unbind() runs last.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class SubscriptionListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Typed as SubscriptionListActivity so this class can assign and clear that activity's fields.
     * It is set to null by unbind(), after which a further unbind() throws.
     */
    private SubscriptionListActivity target;

    /**
     * The ten clickable views, kept only so unbind() can detach their listeners, each of which
     * captures target.
     */
    private View view7f09072f;
    private View view7f090729;
    private View view7f09072e;
    private View view7f090727;
    private View view7f090393;
    private View view7f09029f;
    private View view7f090298;
    private View view7f090293;
    private View view7f090295;
    private View view7f09072a;

    public SubscriptionListActivity_ViewBinding(SubscriptionListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public SubscriptionListActivity_ViewBinding(final SubscriptionListActivity target, View source) {
        // The base binding runs first on the same target and source, so anything it requires from
        // the layout is resolved before this class binds its own views.
        super(target, source);

        this.target = target;

        View view;
        // Views with no click binding are looked up and cast in one step. A missing id or a wrong
        // type throws IllegalStateException naming the field.
        target.tvSubKeyBtn = Utils.findRequiredViewAsType(source, R.id.tv_sub_key_btn, "field 'tvSubKeyBtn'", TextView.class);
        target.tvSubCityBtn = Utils.findRequiredViewAsType(source, R.id.tv_sub_city_btn, "field 'tvSubCityBtn'", TextView.class);
        target.tvSubDateBtn = Utils.findRequiredViewAsType(source, R.id.tv_sub_date_btn, "field 'tvSubDateBtn'", TextView.class);
        target.tvSubPurposeBtn = Utils.findRequiredViewAsType(source, R.id.tv_sub_purpose_btn, "field 'tvSubPurposeBtn'", TextView.class);
        // Fetched untyped, stored and then cast to ImageView, so the layout view with this id must
        // be an ImageView. The description names both the field and onViewClicked so an error
        // points at both bindings.
        view = Utils.findRequiredView(source, R.id.tv_sublist_back, "field 'tvSublistBack' and method 'onViewClicked'");
        target.tvSublistBack = Utils.castView(view, R.id.tv_sublist_back, "field 'tvSublistBack'", ImageView.class);
        view7f09072f = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main
        // thread runs the re-enable posted by the previous click, and that flag is shared by all
        // such listeners. A rapid double tap therefore invokes onViewClicked once. All ten
        // listeners call the same onViewClicked(v), which has to distinguish the views by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "field 'tvSubKeycancel' and method 'onViewClicked'");
        target.tvSubKeycancel = Utils.castView(view, R.id.tv_sub_keycancel, "field 'tvSubKeycancel'", TextView.class);
        view7f090729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
        target.tvSubStartdate = Utils.castView(view, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
        view7f09072e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
        target.tvSubEnddate = Utils.castView(view, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
        view7f090727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sub_select, "field 'rlSubSelect' and method 'onViewClicked'");
        target.rlSubSelect = Utils.castView(view, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
        view7f090393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSubServicelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_servicelist, "field 'rvSubServicelist'", RecyclerView.class);
        target.tvSublistTitle = Utils.findRequiredViewAsType(source, R.id.tv_sublist_title, "field 'tvSublistTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sub_service, "field 'llSubService' and method 'onViewClicked'");
        target.llSubService = Utils.castView(view, R.id.ll_sub_service, "field 'llSubService'", LinearLayout.class);
        view7f09029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sub_key_btn, "field 'llSubKeyBtn' and method 'onViewClicked'");
        target.llSubKeyBtn = Utils.castView(view, R.id.ll_sub_key_btn, "field 'llSubKeyBtn'", LinearLayout.class);
        view7f090298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sub_city_btn, "field 'llSubCityBtn' and method 'onViewClicked'");
        target.llSubCityBtn = Utils.castView(view, R.id.ll_sub_city_btn, "field 'llSubCityBtn'", LinearLayout.class);
        view7f090293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sub_date_btn, "field 'llSubDateBtn' and method 'onViewClicked'");
        target.llSubDateBtn = Utils.castView(view, R.id.ll_sub_date_btn, "field 'llSubDateBtn'", LinearLayout.class);
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSubKeylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_keylist, "field 'rvSubKeylist'", RecyclerView.class);
        target.llSubKey = Utils.findRequiredViewAsType(source, R.id.ll_sub_key, "field 'llSubKey'", LinearLayout.class);
        target.rvSubPurposelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubPurposelist'", RecyclerView.class);
        target.llSubCity = Utils.findRequiredViewAsType(source, R.id.ll_sub_city, "field 'llSubCity'", LinearLayout.class);
        target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);
        target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm' and method 'onViewClicked'");
        target.tvSubKeyconfirm = Utils.castView(view, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm'", TextView.class);
        view7f09072a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies and then clears target, so a second call reaches the null check and throws
        // instead of clearing fields again.
        SubscriptionListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field this class assigned in the constructor, so the activity holds none of
        // these views afterward.
        target.tvSubKeyBtn = null;
        target.tvSubCityBtn = null;
        target.tvSubDateBtn = null;
        target.tvSubPurposeBtn = null;
        target.tvSublistBack = null;
        target.tvSubKeycancel = null;
        target.tvSubStartdate = null;
        target.tvSubEnddate = null;
        target.rlSubSelect = null;
        target.rvSubServicelist = null;
        target.tvSublistTitle = null;
        target.llSubService = null;
        target.llSubKeyBtn = null;
        target.llSubCityBtn = null;
        target.llSubDateBtn = null;
        target.rvSubKeylist = null;
        target.llSubKey = null;
        target.rvSubPurposelist = null;
        target.llSubCity = null;
        target.rvSubDatelist = null;
        target.llSubDate = null;
        target.tvSubKeyconfirm = null;

        // Each listener is removed before its stored view is dropped, breaking the reference from
        // the view to the activity. A view that outlives the activity then can neither keep it
        // alive nor send clicks to it.
        view7f09072f.setOnClickListener(null);
        view7f09072f = null;
        view7f090729.setOnClickListener(null);
        view7f090729 = null;
        view7f09072e.setOnClickListener(null);
        view7f09072e = null;
        view7f090727.setOnClickListener(null);
        view7f090727 = null;
        view7f090393.setOnClickListener(null);
        view7f090393 = null;
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
        view7f090298.setOnClickListener(null);
        view7f090298 = null;
        view7f090293.setOnClickListener(null);
        view7f090293 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f09072a.setOnClickListener(null);
        view7f09072a = null;

        // Runs after this class's own cleanup, and it is the only path by which the base binding's
        // unbind() is reached from here.
        super.unbind();
    }
}
