/*
 * Connects ProjectContentActivity's annotated fields and click method to views in its layout. The
 * one-argument constructor searches the activity's window decor view. The two-argument constructor
 * looks up each view by id and assigns it to the matching field. It also installs a click listener
 * on the collect label that calls onViewClicked. unbind reverses this by clearing every field and
 * that listener, so the views are no longer reached through the activity.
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

public class ProjectContentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProjectContentActivity target;

  /**
   * Keeps the collect label view so that unbind can remove its click listener.
   */
  private View view7f0902c4;

  @UiThread
  public ProjectContentActivity_ViewBinding(ProjectContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectContentActivity_ViewBinding(final ProjectContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when no view has the id, so the layout
    // must contain every bound id.
    target.tvProjectContentName = Utils.findRequiredViewAsType(source, R.id.tv_project_content_name, "field 'tvProjectContentName'", TextView.class);
    target.tvProjectContentTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_time, "field 'tvProjectContentTime'", TextView.class);
    target.tvProjectContentArea = Utils.findRequiredViewAsType(source, R.id.tv_project_content_area, "field 'tvProjectContentArea'", TextView.class);
    target.tvProjectContentProcurementPerson = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_person, "field 'tvProjectContentProcurementPerson'", TextView.class);
    target.tvProjectContentProcurementContent = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_content, "field 'tvProjectContentProcurementContent'", TextView.class);
    target.tvProjectContentMoney = Utils.findRequiredViewAsType(source, R.id.tv_project_content_money, "field 'tvProjectContentMoney'", TextView.class);
    target.tvProjectContentProcurementTime = Utils.findRequiredViewAsType(source, R.id.tv_project_content_procurement_time, "field 'tvProjectContentProcurementTime'", TextView.class);
    target.tvProjectContentRemarks = Utils.findRequiredViewAsType(source, R.id.tv_project_content_remarks, "field 'tvProjectContentRemarks'", TextView.class);
    // The collect label is looked up once and serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_project_content_collection, "field 'tvProjectContentCollection' and method 'onViewClicked'");
    target.tvProjectContentCollection = Utils.castView(view, R.id.tv_project_content_collection, "field 'tvProjectContentCollection'", TextView.class);
    view7f0902c4 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, on top
    // of the verifyClickTime check in onViewClicked.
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
    ProjectContentActivity target = this.target;
    // A second unbind call throws, because the first call has already cleared target.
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

    // Removing the listener drops its reference to target, which the anonymous listener class
    // holds.
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
