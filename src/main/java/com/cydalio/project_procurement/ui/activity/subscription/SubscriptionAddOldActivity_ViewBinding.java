/*
 * Binds SubscriptionAddOldActivity's views into its fields and routes clicks on five of them to
 * the activity's onViewClicked(View). The constructor resolves each view by id under a source view
 * and assigns it to the activity. For clickable views it also stores the raw view and attaches a
 * debouncing listener. unbind() nulls the activity's fields, then detaches and forgets those
 * stored views.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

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

public class SubscriptionAddOldActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is non-null from construction until unbind(), which sets it to null
     * so that a second unbind() throws.
     */
    private SubscriptionAddOldActivity target;

    /**
     * The five clickable views, held only so unbind() can detach their listeners. Each listener
     * captures target and would otherwise keep the activity reachable.
     */
    private View view7f090725;
    private View view7f090715;
    private View view7f09028a;
    private View view7f0901cb;
    private View view7f090717;

    public SubscriptionAddOldActivity_ViewBinding(SubscriptionAddOldActivity target) {
        // Looks views up under the window's decor view, so the content view must be set before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException, naming the field, if its id is missing or
     * its type differs. Fields bound before the failure stay assigned.
     */
    public SubscriptionAddOldActivity_ViewBinding(final SubscriptionAddOldActivity target, View source) {
        this.target = target;

        View view;
        target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
        target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
        // Fetched untyped, stored and then cast, so unbind() can reach the same View. The
        // description names the field and onViewClicked so an error points at both.
        view = Utils.findRequiredView(source, R.id.tv_sub_confirm, "field 'tvSubConfirm' and method 'onViewClicked'");
        target.tvSubConfirm = Utils.castView(view, R.id.tv_sub_confirm, "field 'tvSubConfirm'", TextView.class);
        view7f090725 = view;
        // The debouncing listener drops a click that arrives before the re-enable posted by the
        // previous click has run on the main thread. Every listener here forwards to the same
        // onViewClicked(v), which must branch on v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlSubCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCitySelect'", RelativeLayout.class);
        target.tvSetSubKeyCount = Utils.findRequiredViewAsType(source, R.id.tv_set_sub_key_count, "field 'tvSetSubKeyCount'", TextView.class);
        target.etSetSubKey = Utils.findRequiredViewAsType(source, R.id.et_set_sub_key, "field 'etSetSubKey'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_set_sub_key_add, "field 'tvSetSubKeyAdd' and method 'onViewClicked'");
        target.tvSetSubKeyAdd = Utils.castView(view, R.id.tv_set_sub_key_add, "field 'tvSetSubKeyAdd'", TextView.class);
        view7f090715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSetSubKeyList = Utils.findRequiredViewAsType(source, R.id.rv_set_sub_key_list, "field 'rvSetSubKeyList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_set_sub_address, "field 'llSetSubAddress' and method 'onViewClicked'");
        target.llSetSubAddress = Utils.castView(view, R.id.ll_set_sub_address, "field 'llSetSubAddress'", LinearLayout.class);
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSetSubAddressList = Utils.findRequiredViewAsType(source, R.id.rv_set_sub_address_list, "field 'rvSetSubAddressList'", RecyclerView.class);
        target.etSetSubUserName = Utils.findRequiredViewAsType(source, R.id.et_set_sub_user_name, "field 'etSetSubUserName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_set_sub_push, "field 'ivSetSubPush' and method 'onViewClicked'");
        target.ivSetSubPush = Utils.castView(view, R.id.iv_set_sub_push, "field 'ivSetSubPush'", ImageView.class);
        view7f0901cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set_sub_save, "field 'tvSetSubSave' and method 'onViewClicked'");
        target.tvSetSubSave = Utils.castView(view, R.id.tv_set_sub_save, "field 'tvSetSubSave'", TextView.class);
        view7f090717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target first so a repeated call fails at the null check instead of working on a
        // released activity.
        SubscriptionAddOldActivity target = this.target;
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

        // Detaching each listener before forgetting the view ends the reference from the view to
        // the activity.
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
        view7f090715.setOnClickListener(null);
        view7f090715 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
        view7f090717.setOnClickListener(null);
        view7f090717 = null;
    }
}
