/*
 * Binds PurchaseContentActivity's annotated fields to views found under a root view, connects the
 * call and collection views to its onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as that root. Every lookup is required, so a missing id
 * or a view of the wrong type throws during binding. unbind clears the target first, so calling it
 * a second time throws IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class PurchaseContentActivity_ViewBinding implements Unbinder {
    private PurchaseContentActivity target;
    
    /**
     * Kept so unbind can remove the click listeners; view7f090625 holds the call view and
     * view7f090626 holds the collection view.
     */
    private View view7f090625;
    private View view7f090626;
    
    public PurchaseContentActivity_ViewBinding(PurchaseContentActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's content
        // layout can be found under it.
        this(target, target.getWindow().getDecorView());
    }
    
    public PurchaseContentActivity_ViewBinding(final PurchaseContentActivity target, View source) {
        this.target = target;
        
        View view;
        target.tvMyPurchaseContentTitle = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_title, "field 'tvMyPurchaseContentTitle'", TextView.class);
        target.tvMyPurchaseContentContent = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_content, "field 'tvMyPurchaseContentContent'", TextView.class);
        target.tvMyPurchaseContentPurchaseType = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_purchase_type, "field 'tvMyPurchaseContentPurchaseType'", TextView.class);
        target.tv_my_purchase_content_purchase_industry = Utils.findRequiredViewAsType(source, R.id.tv_my_purchase_content_purchase_industry, "field 'tv_my_purchase_content_purchase_industry'", TextView.class);
        target.tvMyPurchaseContentArea = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_area, "field 'tvMyPurchaseContentArea'", TextView.class);
        target.tvMyPurchaseContentCount = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_count, "field 'tvMyPurchaseContentCount'", TextView.class);
        target.tvMyPurchaseContentType = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_type, "field 'tvMyPurchaseContentType'", TextView.class);
        target.tvMyPurchaseContentName = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_name, "field 'tvMyPurchaseContentName'", TextView.class);
        target.llMyPurchaseContentName = Utils.findRequiredViewAsType(source,
            R.id.ll_my_purchase_content_name, "field 'llMyPurchaseContentName'", LinearLayout.class);
        target.tvMyPurchaseContentPersonName = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_person_name, "field 'tvMyPurchaseContentPersonName'", TextView.class);
        target.tvMyPurchaseContentPersonPhone = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_person_phone, "field 'tvMyPurchaseContentPersonPhone'", TextView.class);
        target.tvMyPurchaseContentStartDate = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_start_date, "field 'tvMyPurchaseContentStartDate'", TextView.class);
        target.tvMyPurchaseContentDeadLine = Utils.findRequiredViewAsType(source,
            R.id.tv_my_purchase_content_dead_line, "field 'tvMyPurchaseContentDeadLine'", TextView.class);
        // Views that also get a listener are looked up as a plain View and then cast, so the same
        // View reference can be stored for unbind.
        view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_person_call,
            "field 'tvMyPurchaseContentPersonCall' and method 'onClick'");
        target.tvMyPurchaseContentPersonCall = Utils.castView(view,
            R.id.tv_my_purchase_content_person_call, "field 'tvMyPurchaseContentPersonCall'", TextView.class);
        view7f090625 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before it forwards one to the
        // activity's onClick, which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_purchase_content_person_collection,
            "field 'tvMyPurchaseContentPersonCollection' and method 'onClick'");
        target.tvMyPurchaseContentPersonCollection = Utils.castView(view,
            R.id.tv_my_purchase_content_person_collection, "field 'tvMyPurchaseContentPersonCollection'", TextView.class);
        view7f090626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a field only; no listener is attached to it.
        target.llMyPurchaseContentButton = Utils.findRequiredViewAsType(source,
            R.id.ll_my_purchase_content_button, "field 'llMyPurchaseContentButton'", LinearLayout.class);
    }
    
    @Override
    public void unbind() {
        // Taking the target into a local and nulling the field first makes a repeated unbind fail
        // at the check instead of clearing the fields twice.
        PurchaseContentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        // Nulling every bound field drops the activity's references to its views.
        target.tvMyPurchaseContentTitle = null;
        target.tvMyPurchaseContentContent = null;
        target.tvMyPurchaseContentPurchaseType = null;
        target.tv_my_purchase_content_purchase_industry = null;
        target.tvMyPurchaseContentArea = null;
        target.tvMyPurchaseContentCount = null;
        target.tvMyPurchaseContentType = null;
        target.tvMyPurchaseContentName = null;
        target.llMyPurchaseContentName = null;
        target.tvMyPurchaseContentPersonName = null;
        target.tvMyPurchaseContentPersonPhone = null;
        target.tvMyPurchaseContentStartDate = null;
        target.tvMyPurchaseContentDeadLine = null;
        target.tvMyPurchaseContentPersonCall = null;
        target.tvMyPurchaseContentPersonCollection = null;
        target.llMyPurchaseContentButton = null;
        
        // The listeners are removed as well, so the views no longer call back into the activity.
        view7f090625.setOnClickListener(null);
        view7f090625 = null;
        view7f090626.setOnClickListener(null);
        view7f090626 = null;
    }
}
