/*
 * Binds ProjectContentActivity's ten TextView fields to views found by id under a root view, and
 * sends taps on the favourite and link views to the activity's onViewClicked. The two clickable
 * views are also held here, so unbind can remove their listeners after clearing the activity's
 * fields. Binding needs the layout to be set first, and unbind works only once.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ProjectContentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here makes any further unbind call throw.
     */
    private ProjectContentActivity target;

    private View view7f0906d8;
    private View view7f0906d9;

    public ProjectContentActivity_ViewBinding(ProjectContentActivity target) {
        // Searches the whole window from its decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectContentActivity_ViewBinding(final ProjectContentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view is not a TextView. The
        // quoted text only names the field in that error.
        target.tvProjectContentName = Utils.findRequiredViewAsType(source, R.id.tv_project_content_name, "field 'tvProjectContentName'", TextView.class);
        target.tvProjectContentTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_time, "field 'tvProjectContentTime'", TextView.class);
        target.tvProjectContentArea = Utils.findRequiredViewAsType(source, R.id.tv_project_content_area, "field 'tvProjectContentArea'", TextView.class);
        target.tvProjectContentProcurementPerson = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_person, "field 'tvProjectContentProcurementPerson'", TextView.class);
        target.tvProjectContentProcurementContent = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_content, "field 'tvProjectContentProcurementContent'", TextView.class);
        target.tvProjectContentMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_content_money, "field 'tvProjectContentMoney'", TextView.class);
        target.tvProjectContentProcurementTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_time, "field 'tvProjectContentProcurementTime'", TextView.class);
        target.tvProjectContentRemarks = Utils.findRequiredViewAsType(source, R.id.tv_project_content_remarks, "field 'tvProjectContentRemarks'", TextView.class);
        // Fetched as a plain View so one reference serves the cast into the activity field, the
        // listener, and the field unbind uses later.
        view = Utils.findRequiredView(source, R.id.tv_project_content_collection, "field 'tvProjectContentCollection' and method 'onViewClicked'");
        target.tvProjectContentCollection = Utils.castView(view, R.id.tv_project_content_collection, "field 'tvProjectContentCollection'", TextView.class);
        view7f0906d8 = view;
        // Accepted taps from either view go to the same onViewClicked, which branches on the view
        // id and also runs its own click-time check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_content_link, "field 'tv_project_content_link' and method 'onViewClicked'");
        target.tv_project_content_link = Utils.castView(view, R.id.tv_project_content_link, "field 'tv_project_content_link'", TextView.class);
        view7f0906d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectContentActivity target = this.target;
        // A second unbind finds target null and throws, so each binding is released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectContentName = null;
        target.tvProjectContentTime = null;
        target.tvProjectContentArea = null;
        target.tvProjectContentProcurementPerson = null;
        target.tvProjectContentProcurementContent = null;
        target.tvProjectContentMoney = null;
        target.tvProjectContentProcurementTime = null;
        target.tvProjectContentRemarks = null;
        target.tvProjectContentCollection = null;
        target.tv_project_content_link = null;

        // Detaching the listeners drops each view's reference to the anonymous listener that
        // captures target.
        view7f0906d8.setOnClickListener(null);
        view7f0906d8 = null;
        view7f0906d9.setOnClickListener(null);
        view7f0906d9 = null;
    }
}
