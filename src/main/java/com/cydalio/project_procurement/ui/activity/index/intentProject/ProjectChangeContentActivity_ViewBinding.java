/*
 * Connects the views of a ProjectChangeContentActivity screen to that activity's fields and routes
 * taps on two of them to its onViewClicked method. The constructor looks up each view by resource
 * id under a root view and stores it on the target. It also keeps the two clickable views in its
 * own fields, and unbind later reverses all of this. Construction must come after the activity's
 * layout is in place, and unbind may run only once per instance.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ProjectChangeContentActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private ProjectChangeContentActivity target;

    /**
     * Holds the collection view so unbind can still detach its click listener after the activity's
     * fields have been cleared.
     */
    private View view7f0906d8;
    /**
     * Holds the change-link view for the same reason, so its listener can be removed in unbind.
     */
    private View view7f0906d0;

    public ProjectChangeContentActivity_ViewBinding(ProjectChangeContentActivity target) {
        // Uses the window's decor view as the lookup root, so every id below is searched across
        // the whole window. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectChangeContentActivity_ViewBinding(final ProjectChangeContentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not a
        // TextView. The quoted text only names the field in that error message. The sixteen text
        // views bound here only display data and get no listener.
        target.tvProjectContentChangeName = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_name, "field 'tvProjectContentChangeName'", TextView.class);
        target.tvProjectContentChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_time, "field 'tvProjectContentChangeTime'", TextView.class);
        target.tvProjectContentChangeArea = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_area, "field 'tvProjectContentChangeArea'", TextView.class);
        target.tvProjectContentChangeProcurementPerson = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_procurement_person, "field 'tvProjectContentChangeProcurementPerson'", TextView.class);
        target.tvProjectContentChangeProcurementContent = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_procurement_content, "field 'tvProjectContentChangeProcurementContent'", TextView.class);
        target.tvProjectContentChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_money, "field 'tvProjectContentChangeMoney'", TextView.class);
        target.tvProjectContentChangeProcurementTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_procurement_time, "field 'tvProjectContentChangeProcurementTime'", TextView.class);
        target.tvProjectContentChangeRemarks = Utils.findRequiredViewAsType(source, R.id.tv_project_content_change_remarks, "field 'tvProjectContentChangeRemarks'", TextView.class);
        target.tvProjectContentName = Utils.findRequiredViewAsType(source, R.id.tv_project_content_name, "field 'tvProjectContentName'", TextView.class);
        target.tvProjectContentTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_time, "field 'tvProjectContentTime'", TextView.class);
        target.tvProjectContentArea = Utils.findRequiredViewAsType(source, R.id.tv_project_content_area, "field 'tvProjectContentArea'", TextView.class);
        target.tvProjectContentProcurementPerson = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_person, "field 'tvProjectContentProcurementPerson'", TextView.class);
        target.tvProjectContentProcurementContent = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_content, "field 'tvProjectContentProcurementContent'", TextView.class);
        target.tvProjectContentMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_content_money, "field 'tvProjectContentMoney'", TextView.class);
        target.tvProjectContentProcurementTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_time, "field 'tvProjectContentProcurementTime'", TextView.class);
        target.tvProjectContentRemarks = Utils.findRequiredViewAsType(source, R.id.tv_project_content_remarks, "field 'tvProjectContentRemarks'", TextView.class);
        // The clickable views are first fetched as plain View, so one reference can be cast into
        // the activity field and also kept locally for the listener.
        view = Utils.findRequiredView(source, R.id.tv_project_content_collection, "field 'tvProjectContentCollection' and method 'onViewClicked'");
        target.tvProjectContentCollection = Utils.castView(view, R.id.tv_project_content_collection, "field 'tvProjectContentCollection'", TextView.class);
        view7f0906d8 = view;
        // DebouncingOnClickListener drops rapid repeat taps and hands each accepted tap to
        // onViewClicked, which tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the change link. Both listeners share one handler on the activity.
        view = Utils.findRequiredView(source, R.id.tv_project_content_change_link, "field 'tv_project_content_change_link' and method 'onViewClicked'");
        target.tv_project_content_change_link = Utils.castView(view, R.id.tv_project_content_change_link, "field 'tv_project_content_change_link'", TextView.class);
        view7f0906d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectChangeContentActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.tvProjectContentChangeName = null;
        target.tvProjectContentChangeTime = null;
        target.tvProjectContentChangeArea = null;
        target.tvProjectContentChangeProcurementPerson = null;
        target.tvProjectContentChangeProcurementContent = null;
        target.tvProjectContentChangeMoney = null;
        target.tvProjectContentChangeProcurementTime = null;
        target.tvProjectContentChangeRemarks = null;
        target.tvProjectContentName = null;
        target.tvProjectContentTime = null;
        target.tvProjectContentArea = null;
        target.tvProjectContentProcurementPerson = null;
        target.tvProjectContentProcurementContent = null;
        target.tvProjectContentMoney = null;
        target.tvProjectContentProcurementTime = null;
        target.tvProjectContentRemarks = null;
        target.tvProjectContentCollection = null;
        target.tv_project_content_change_link = null;

        // Removing the listeners cuts the link from each view back to its anonymous listener,
        // which captures target.
        view7f0906d8.setOnClickListener(null);
        view7f0906d8 = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
    }
}
