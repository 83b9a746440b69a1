/*
 * Connects a SubscriptionActivity to its layout views. The constructor looks up each required view
 * by id and stores it in the activity's fields. It keeps the five clickable views in its own
 * fields after giving them debouncing click listeners, all of which forward the clicked view to
 * the activity's onViewClicked. unbind reverses this by clearing the activity's fields and
 * detaching the listeners. Each binding can be unbound once, since unbind nulls the target and
 * throws on a second call.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private SubscriptionActivity target;

    /**
     * The clickable views are kept here so unbind can still reach them to remove their listeners
     * after the activity's own fields are nulled.
     */
    private View view7f0902df;

    private View view7f090144;

    private View view7f0902da;

    private View view7f090113;

    private View view7f0902dc;

    @UiThread
    public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws with the quoted field name if the id is missing from the
        // layout or the view has another type, so a layout change that drops one of these views
        // fails at bind time.
        target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
        target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
        // Clickable views are fetched as a plain View first, so the same reference can be cast
        // into the activity field and also kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sub_confirm, "field 'tvSubConfirm' and method 'onViewClicked'");
        target.tvSubConfirm = Utils.castView(view, R.id.tv_sub_confirm, "field 'tvSubConfirm'", TextView.class);
        view7f0902df = view;
        // The debouncing listener ignores repeat clicks in quick succession; because every
        // clickable view calls the same onViewClicked, the activity must tell them apart by the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlSubCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCitySelect'", RelativeLayout.class);
        target.tvSetSubKeyCount = Utils.findRequiredViewAsType(source, R.id.tv_set_sub_key_count, "field 'tvSetSubKeyCount'", TextView.class);
        target.etSetSubKey = Utils.findRequiredViewAsType(source, R.id.et_set_sub_key, "field 'etSetSubKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_set_sub_key_add, "field 'tvSetSubKeyAdd' and method 'onViewClicked'");
        target.tvSetSubKeyAdd = Utils.castView(view, R.id.tv_set_sub_key_add, "field 'tvSetSubKeyAdd'", TextView.class);
        view7f0902da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSetSubKeyList = Utils.findRequiredViewAsType(source, R.id.rv_set_sub_key_list, "field 'rvSetSubKeyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_set_sub_address, "field 'llSetSubAddress' and method 'onViewClicked'");
        target.llSetSubAddress = Utils.castView(view, R.id.ll_set_sub_address, "field 'llSetSubAddress'", LinearLayout.class);
        view7f090144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSetSubAddressList = Utils.findRequiredViewAsType(source, R.id.rv_set_sub_address_list, "field 'rvSetSubAddressList'", RecyclerView.class);
        target.etSetSubUserName = Utils.findRequiredViewAsType(source, R.id.et_set_sub_user_name, "field 'etSetSubUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_set_sub_push, "field 'ivSetSubPush' and method 'onViewClicked'");
        target.ivSetSubPush = Utils.castView(view, R.id.iv_set_sub_push, "field 'ivSetSubPush'", ImageView.class);
        view7f090113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_sub_save, "field 'tvSetSubSave' and method 'onViewClicked'");
        target.tvSetSubSave = Utils.castView(view, R.id.tv_set_sub_save, "field 'tvSetSubSave'", TextView.class);
        view7f0902dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscriptionActivity target = this.target;
        // A second unbind fails here instead of writing to a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSubProvincelist = null;
        target.rvSubCitylist = null;
        target.tvSubConfirm = null;
        target.rlSubCitySelect = null;
        target.tvSetSubKeyCount = null;
        target.etSetSubKey = null;
        target.tvSetSubKeyAdd = null;
        target.rvSetSubKeyList = null;
        target.llSetSubAddress = null;
        target.rvSetSubAddressList = null;
        target.etSetSubUserName = null;
        target.ivSetSubPush = null;
        target.tvSetSubSave = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // each capture the activity.
        view7f0902df.setOnClickListener(null);
        view7f0902df = null;
        view7f0902da.setOnClickListener(null);
        view7f0902da = null;
        view7f090144.setOnClickListener(null);
        view7f090144 = null;
        view7f090113.setOnClickListener(null);
        view7f090113 = null;
        view7f0902dc.setOnClickListener(null);
        view7f0902dc = null;
    }
}
