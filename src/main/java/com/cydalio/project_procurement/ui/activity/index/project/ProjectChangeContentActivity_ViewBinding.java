/*
 * Connects ProjectChangeContentActivity's @BindView fields and its @OnClick handler to views in
 * the layout, and releases them again. The one-argument constructor searches under the window's
 * decor view. The two-argument constructor assigns every field and fails through Utils when a
 * required id is missing or has the wrong type. unbind may run only once; after it, every bound
 * field is null and the collect label has no click listener.
 */
package com.cydalio.project_procurement.ui.activity.index.project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ProjectChangeContentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ProjectChangeContentActivity target;

  /**
   * The collect label's view, kept so unbind can remove its listener.
   */
  private View view7f0902c4;

  @UiThread
  public ProjectChangeContentActivity_ViewBinding(ProjectChangeContentActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChangeContentActivity_ViewBinding(final ProjectChangeContentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted text names the field in that error.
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
    // The collect label serves as both a field and the click source, so it is found once and then
    // cast, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_project_content_collection, "field 'tvProjectContentCollection' and method 'onViewClicked'");
    target.tvProjectContentCollection = Utils.castView(view, R.id.tv_project_content_collection, "field 'tvProjectContentCollection'", TextView.class);
    view7f0902c4 = view;
    // The debouncing listener drops clicks that arrive in quick succession, before onViewClicked
    // applies its own verifyClickTime check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChangeContentActivity target = this.target;
    // A second call throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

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

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the activity.
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
