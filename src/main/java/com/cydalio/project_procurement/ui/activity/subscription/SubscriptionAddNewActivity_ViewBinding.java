/*
 * Binds the views of SubscriptionAddNewActivity's layout into that activity's fields and makes six
 * of them call the activity's onViewClicked(View) when clicked. The constructor looks up each view
 * by resource id under a source view and assigns it to the activity. For each clickable view it
 * also keeps the raw view in a private field and attaches a debouncing listener. unbind() reverses
 * this by nulling every bound field on the activity, then detaching and forgetting each stored
 * clickable view.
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

public class SubscriptionAddNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and set to null by unbind(), so null
     * means the bindings are already cleared and a second unbind() throws.
     */
    private SubscriptionAddNewActivity target;

    /**
     * Raw references to the six clickable views, kept so unbind() can remove the listeners it
     * attached. Each listener captures target, so while attached it keeps the activity reachable
     * from the view.
     */
    private View view7f090725;
    private View view7f090715;
    private View view7f09028a;
    private View view7f09028c;
    private View view7f0901cb;
    private View view7f090717;

    public SubscriptionAddNewActivity_ViewBinding(SubscriptionAddNewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order. Each one throws IllegalStateException if the id is absent or the view
     * has the wrong type, and the message names the field from the description string. Fields
     * assigned before a failing lookup remain set on the activity.
     */
    public SubscriptionAddNewActivity_ViewBinding(final SubscriptionAddNewActivity target, View source) {
        this.target = target;

        View view;
        target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
        target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
        // Clickable views are fetched untyped and then cast separately so the same View object can
        // be stored for listener removal. The description names both the field and onViewClicked,
        // so a missing id points at both bindings.
        view = Utils.findRequiredView(source, R.id.tv_sub_confirm, "field 'tvSubConfirm' and method 'onViewClicked'");
        target.tvSubConfirm = Utils.castView(view, R.id.tv_sub_confirm, "field 'tvSubConfirm'", TextView.class);
        view7f090725 = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that comes before the main
        // thread has run the re-enable it posted after the previous click, and that flag is shared
        // by all such listeners. A fast double tap therefore reaches onViewClicked once. All six
        // listeners call the same onViewClicked(v), which has to tell the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_sub_provincelist = Utils.findRequiredViewAsType(source, R.id.ll_sub_provincelist, "field 'll_sub_provincelist'", LinearLayout.class);
        target.rl_sub_select = Utils.findRequiredViewAsType(source, R.id.rl_sub_select, "field 'rl_sub_select'", RelativeLayout.class);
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
        view = Utils.findRequiredView(source, R.id.ll_set_sub_type, "field 'llSetSubType' and method 'onViewClicked'");
        target.llSetSubType = Utils.castView(view, R.id.ll_set_sub_type, "field 'llSetSubType'", LinearLayout.class);
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvSetSubTypeList = Utils.findRequiredViewAsType(source, R.id.rv_set_sub_type_list, "field 'rvSetSubTypeList'", RecyclerView.class);
        target.rv_sub_typelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_typelist, "field 'rv_sub_typelist'", RecyclerView.class);
        target.ll_set_sub_address_list = Utils.findRequiredViewAsType(source, R.id.ll_set_sub_address_list, "field 'll_set_sub_address_list'", LinearLayout.class);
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
        // Copies target into a local and clears the field before touching any views, so a repeated
        // call hits the null check and throws.
        SubscriptionAddNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the activity holds no views after unbinding.
        target.rvSubProvincelist = null;
        target.rvSubCitylist = null;
        target.tvSubConfirm = null;
        target.ll_sub_provincelist = null;
        target.rl_sub_select = null;
        target.tvSetSubKeyCount = null;
        target.etSetSubKey = null;
        target.tvSetSubKeyAdd = null;
        target.rvSetSubKeyList = null;
        target.llSetSubAddress = null;
        target.rvSetSubAddressList = null;
        target.llSetSubType = null;
        target.rvSetSubTypeList = null;
        target.rv_sub_typelist = null;
        target.ll_set_sub_address_list = null;
        target.etSetSubUserName = null;
        target.ivSetSubPush = null;
        target.tvSetSubSave = null;

        // Removing each listener before dropping the stored view breaks the
        // view-to-listener-to-activity chain, so a view that outlives the activity can no longer
        // keep it alive or deliver clicks to it.
        view7f090725.setOnClickListener(null);
        view7f090725 = null;
        view7f090715.setOnClickListener(null);
        view7f090715 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f0901cb.setOnClickListener(null);
        view7f0901cb = null;
        view7f090717.setOnClickListener(null);
        view7f090717 = null;
    }
}
