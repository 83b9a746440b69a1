/*
 * Connects ServiceContentActivity's view fields to views in its layout and sends taps on three of
 * them to the activity's onClick. The constructor looks up each id under a root view and fails at
 * once if an id is missing or its view has the wrong class. It keeps each clickable view in a
 * private field and gives it a debouncing listener. unbind may be called only once per binding: it
 * nulls the activity's view fields and removes those listeners.
 */
package com.cydalio.project_procurement.ui.activity.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Implements Unbinder so the owner can release every binding made here with one unbind call when
 * the views are no longer needed.
 */
public class ServiceContentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private ServiceContentActivity target;

    /**
     * The clickable views are also kept here, so unbind can still remove their listeners after it
     * has already nulled the activity's own fields.
     */
    private View tvServiceContentBianjiView;
    private View tvServiceContentShanchuView;
    private View tvServiceContentContentView;

    /**
     * Uses the window's decor view as the root, so any id in the content layout can be found under
     * it; the activity's content must already be set, or the required lookups fail.
     */
    public ServiceContentActivity_ViewBinding(ServiceContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws IllegalStateException, with the quoted string
     * naming the field. A view of the wrong class throws too, for example if R.id.banner were not
     * an XBanner. target is final so the anonymous listeners can capture it.
     */
    public ServiceContentActivity_ViewBinding(final ServiceContentActivity target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
        target.tvServiceContentName = Utils.findRequiredViewAsType(source, R.id.tv_service_content_name, "field 'tvServiceContentName'", TextView.class);
        // The field name and the id differ here and on the next line; only the id drives the
        // lookup, and the string only labels the error.
        target.tvServiceContentFuwujianshu = Utils.findRequiredViewAsType(source, R.id.tv_service_content_chanpinjianshu, "field 'tvServiceContentFuwujianshu'", TextView.class);
        target.tvServiceContentFuwujiage = Utils.findRequiredViewAsType(source, R.id.tv_service_content_chanpinjiage, "field 'tvServiceContentFuwujiage'", TextView.class);
        target.tvServiceContentFuwujieshao = Utils.findRequiredViewAsType(source, R.id.tv_service_content_fuwujieshao, "field 'tvServiceContentFuwujieshao'", TextView.class);
        // Clickable views are found untyped first, so the same View can be cast into the field,
        // kept for unbind and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_service_content_bianji, "field 'tvServiceContentBianji' and method 'onClick'");
        target.tvServiceContentBianji = Utils.castView(view, R.id.tv_service_content_bianji, "field 'tvServiceContentBianji'", TextView.class);
        tvServiceContentBianjiView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once. All three listeners call the same
        // onClick, which has to tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_content_shanchu, "field 'tvServiceContentShanchu' and method 'onClick'");
        target.tvServiceContentShanchu = Utils.castView(view, R.id.tv_service_content_shanchu, "field 'tvServiceContentShanchu'", TextView.class);
        tvServiceContentShanchuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvServiceContentJieshaopic = Utils.findRequiredViewAsType(source, R.id.rv_service_content_jieshaopic, "field 'rvServiceContentJieshaopic'", RecyclerView.class);
        target.tvServiceContentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_service_content_industry, "field 'tvServiceContentIndustry'", TextView.class);
        target.ivServiceContentTejia = Utils.findRequiredViewAsType(source, R.id.iv_service_content_tejia, "field 'ivServiceContentTejia'", ImageView.class);
        target.civServiceContentHeadpic = Utils.findRequiredViewAsType(source, R.id.civ_service_content_headpic, "field 'civServiceContentHeadpic'", CircleImageView.class);
        target.tvServiceContentCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_service_content_company_name, "field 'tvServiceContentCompanyName'", TextView.class);
        target.tvServiceContentEnterprise = Utils.findRequiredViewAsType(source, R.id.tv_service_content_enterprise, "field 'tvServiceContentEnterprise'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_service_content_content, "field 'tvServiceContentContent' and method 'onClick'");
        target.tvServiceContentContent = Utils.castView(view, R.id.tv_service_content_content, "field 'tvServiceContentContent'", TextView.class);
        tvServiceContentContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clServiceContent = Utils.findRequiredViewAsType(source, R.id.cl_service_content, "field 'clServiceContent'", ConstraintLayout.class);
        target.tvServiceContentEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_service_content_enterprise_type, "field 'tvServiceContentEnterpriseType'", TextView.class);
        target.tvServiceContentEnterpriseFiled = Utils.findRequiredViewAsType(source, R.id.tv_service_content_enterprise_filed, "field 'tvServiceContentEnterpriseFiled'", TextView.class);
        target.tvServiceContentEnterpriseDistance = Utils.findRequiredViewAsType(source, R.id.tv_service_content_enterprise_distance, "field 'tvServiceContentEnterpriseDistance'", TextView.class);
        target.tvServiceContentEnterpriseLocation = Utils.findRequiredViewAsType(source, R.id.tv_service_content_enterprise_location, "field 'tvServiceContentEnterpriseLocation'", TextView.class);
        target.llServiceContent = Utils.findRequiredViewAsType(source, R.id.ll_service_content, "field 'llServiceContent'", LinearLayout.class);
    }

    /**
     * After this runs, the activity's view fields read null, so any code that touches them after
     * teardown must allow for that.
     */
    @Override
    public void unbind() {
        ServiceContentActivity target = this.target;
        // A second call stops here, before the listener fields are reached; they are already null
        // by then and would otherwise cause a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.tvServiceContentName = null;
        target.tvServiceContentFuwujianshu = null;
        target.tvServiceContentFuwujiage = null;
        target.tvServiceContentFuwujieshao = null;
        target.tvServiceContentBianji = null;
        target.tvServiceContentShanchu = null;
        target.rvServiceContentJieshaopic = null;
        target.tvServiceContentIndustry = null;
        target.ivServiceContentTejia = null;
        target.civServiceContentHeadpic = null;
        target.tvServiceContentCompanyName = null;
        target.tvServiceContentEnterprise = null;
        target.tvServiceContentContent = null;
        target.clServiceContent = null;
        target.tvServiceContentEnterpriseType = null;
        target.tvServiceContentEnterpriseFiled = null;
        target.tvServiceContentEnterpriseDistance = null;
        target.tvServiceContentEnterpriseLocation = null;
        target.llServiceContent = null;

        // Each anonymous listener holds the activity, so leaving listeners on views that outlive
        // the binding would keep the activity reachable.
        tvServiceContentBianjiView.setOnClickListener(null);
        tvServiceContentBianjiView = null;
        tvServiceContentShanchuView.setOnClickListener(null);
        tvServiceContentShanchuView = null;
        tvServiceContentContentView.setOnClickListener(null);
        tvServiceContentContentView = null;
    }
}
