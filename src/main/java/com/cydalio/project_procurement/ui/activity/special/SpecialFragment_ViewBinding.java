/*
 * Connects SpecialFragment's view fields to views under a given root and sends taps on four
 * LinearLayouts and two TextViews to the fragment's onClick. The constructor calls the parent
 * binding first with the same target and root, then binds this class's own fields. unbind goes in
 * the reverse order: it clears this class's fields and listeners, then hands off to the parent's
 * unbind. Each binding object supports one unbind; a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.special;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

/**
 * Extends BaseListFragment_ViewBinding, and chains to it from both the constructor and unbind.
 */
public class SpecialFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Typed as SpecialFragment so the subclass's own fields can be set; unbind sets it to null,
     * which marks this binding as cleared.
     */
    private SpecialFragment target;

    /**
     * Each of the six clickable views is kept here, so unbind can remove its listener after the
     * fragment's matching fields have been nulled.
     */
    private View llSpecialFuwuView;
    private View llSpecialAddressView;
    private View llSpecialHangyeView;
    private View llSpecialLeixingView;
    private View tvSpecialKeycancelView;
    private View tvSpecialKeyconfirmView;

    /**
     * Takes an explicit root rather than a window, so the fragment's view must already exist. The
     * super call comes first and uses the same source. A missing id or a view of the wrong class
     * throws IllegalStateException, with the quoted string naming the field.
     */
    public SpecialFragment_ViewBinding(final SpecialFragment target, View source) {
        super(target, source);
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.etSpecialTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_special_title_search, "field 'etSpecialTitleSearch'", EditText.class);
        target.tvMydataFuwu = Utils.findRequiredViewAsType(source, R.id.tv_mydata_fuwu, "field 'tvMydataFuwu'", TextView.class);
        // Clickable views are found untyped, cast into the fragment's field, kept for unbind and
        // given a listener; the other lookups need only the typed find.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_special_fuwu, "field 'llSpecialFuwu' and method 'onClick'");
        target.llSpecialFuwu = Utils.castView(view, R.id.ll_special_fuwu, "field 'llSpecialFuwu'", LinearLayout.class);
        llSpecialFuwuView = view;
        // Debouncing drops a tap that lands before the previous one has been handled, so a quick
        // double tap reaches onClick once. All six listeners call the same onClick with the tapped
        // view, so that method has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMydataAddress = Utils.findRequiredViewAsType(source, R.id.tv_mydata_address, "field 'tvMydataAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_special_address, "field 'llSpecialAddress' and method 'onClick'");
        target.llSpecialAddress = Utils.castView(view, R.id.ll_special_address, "field 'llSpecialAddress'", LinearLayout.class);
        llSpecialAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSpecialHangye = Utils.findRequiredViewAsType(source, R.id.tv_special_hangye, "field 'tvSpecialHangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_special_hangye, "field 'llSpecialHangye' and method 'onClick'");
        target.llSpecialHangye = Utils.castView(view, R.id.ll_special_hangye, "field 'llSpecialHangye'", LinearLayout.class);
        llSpecialHangyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSpecialLeixing = Utils.findRequiredViewAsType(source, R.id.tv_special_leixing, "field 'tvSpecialLeixing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_special_leixing, "field 'llSpecialLeixing' and method 'onClick'");
        target.llSpecialLeixing = Utils.castView(view, R.id.ll_special_leixing, "field 'llSpecialLeixing'", LinearLayout.class);
        llSpecialLeixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvMydataProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_provincelist, "field 'rvMydataProvincelist'", RecyclerView.class);
        target.rvMydataCitylist = Utils.findRequiredViewAsType(source, R.id.rv_mydata_citylist, "field 'rvMydataCitylist'", RecyclerView.class);
        target.llSubCity = Utils.findRequiredViewAsType(source, R.id.ll_sub_city, "field 'llSubCity'", LinearLayout.class);
        // These fields use underscore names, unlike their neighbours; the lookup depends only on
        // the ids, and the field names are whatever the fragment declares.
        target.ll_sub_leixing = Utils.findRequiredViewAsType(source, R.id.ll_sub_leixing, "field 'll_sub_leixing'", LinearLayout.class);
        target.rv_special_leixing1 = Utils.findRequiredViewAsType(source, R.id.rv_special_leixing1, "field 'rv_special_leixing1'", RecyclerView.class);
        target.rv_special_leixing2 = Utils.findRequiredViewAsType(source, R.id.rv_special_leixing2, "field 'rv_special_leixing2'", RecyclerView.class);
        target.rv_special_leixing3 = Utils.findRequiredViewAsType(source, R.id.rv_special_leixing3, "field 'rv_special_leixing3'", RecyclerView.class);
        target.rvSubTypelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_typelist, "field 'rvSubTypelist'", RecyclerView.class);
        target.llSubType = Utils.findRequiredViewAsType(source, R.id.ll_sub_type, "field 'llSubType'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_special_keycancel, "field 'tvSpecialKeycancel' and method 'onClick'");
        target.tvSpecialKeycancel = Utils.castView(view, R.id.tv_special_keycancel, "field 'tvSpecialKeycancel'", TextView.class);
        tvSpecialKeycancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_special_keyconfirm, "field 'tvSpecialKeyconfirm' and method 'onClick'");
        target.tvSpecialKeyconfirm = Utils.castView(view, R.id.tv_special_keyconfirm, "field 'tvSpecialKeyconfirm'", TextView.class);
        tvSpecialKeyconfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSpecialSelect = Utils.findRequiredViewAsType(source, R.id.rl_special_select, "field 'rlSpecialSelect'", RelativeLayout.class);
        target.rvSubHangyelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_hangyelist, "field 'rvSubHangyelist'", RecyclerView.class);
        target.llSubHangye = Utils.findRequiredViewAsType(source, R.id.ll_sub_hangye, "field 'llSubHangye'", LinearLayout.class);
    }

    /**
     * The parent's unbind is reached only after this class's own check and cleanup succeed, so a
     * repeated call through here never gets as far as the parent.
     */
    @Override
    public void unbind() {
        SpecialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before anything else, so a later call fails the check above instead of
        // reaching listener fields that are null by then.
        this.target = null;

        target.title = null;
        target.etSpecialTitleSearch = null;
        target.tvMydataFuwu = null;
        target.llSpecialFuwu = null;
        target.tvMydataAddress = null;
        target.llSpecialAddress = null;
        target.tvSpecialHangye = null;
        target.llSpecialHangye = null;
        target.tvSpecialLeixing = null;
        target.llSpecialLeixing = null;
        target.rvMydataProvincelist = null;
        target.rvMydataCitylist = null;
        target.llSubCity = null;
        target.ll_sub_leixing = null;
        target.rv_special_leixing1 = null;
        target.rv_special_leixing2 = null;
        target.rv_special_leixing3 = null;
        target.rvSubTypelist = null;
        target.llSubType = null;
        target.tvSpecialKeycancel = null;
        target.tvSpecialKeyconfirm = null;
        target.rlSpecialSelect = null;
        target.rvSubHangyelist = null;
        target.llSubHangye = null;

        // Removing each listener drops the view's reference to an anonymous listener that captures
        // the fragment, so views that outlive the binding don't keep it reachable.
        llSpecialFuwuView.setOnClickListener(null);
        llSpecialFuwuView = null;
        llSpecialAddressView.setOnClickListener(null);
        llSpecialAddressView = null;
        llSpecialHangyeView.setOnClickListener(null);
        llSpecialHangyeView = null;
        llSpecialLeixingView.setOnClickListener(null);
        llSpecialLeixingView = null;
        tvSpecialKeycancelView.setOnClickListener(null);
        tvSpecialKeycancelView = null;
        tvSpecialKeyconfirmView.setOnClickListener(null);
        tvSpecialKeyconfirmView = null;

        // Chains to the parent last, so its bindings are released after this class has cleared its
        // own fields and listeners.
        super.unbind();
    }
}
