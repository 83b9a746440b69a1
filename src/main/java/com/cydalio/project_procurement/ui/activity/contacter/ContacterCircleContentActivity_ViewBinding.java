/*
 * Extends BaseListActivity_ViewBinding to bind the circle-content screen. The superclass binds its
 * own fields first, then this class fills six view fields of ContacterCircleContentActivity and
 * sends clicks on the title button, the add icon and the search view to onViewClicked. unbind
 * clears these fields and listeners before calling super.unbind, and it can succeed only once.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class ContacterCircleContentActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept separately from the superclass's target, typed as the subclass, so this class can reach
   * the subclass's own fields.
   */
  private ContacterCircleContentActivity target;

  private View view7f0904e9;

  private View view7f090176;

  private View view7f0904e8;

  /**
   * Binds against the activity's whole window, so each id must exist in the layout already set on
   * the activity.
   */
  public ContacterCircleContentActivity_ViewBinding(ContacterCircleContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContacterCircleContentActivity_ViewBinding(final ContacterCircleContentActivity target,
      View source) {
    // The base binding runs first, so its own fields are ready before these ones.
    super(target, source);

    this.target = target;

    View view;
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is missing. castView throws if the view is not the field's
    // type.
    view = Utils.findRequiredView(source, R.id.tv_contacter_content_title_button1, "field 'tvContacterContentTitleButton1' and method 'onViewClicked'");
    target.tvContacterContentTitleButton1 = Utils.castView(view, R.id.tv_contacter_content_title_button1, "field 'tvContacterContentTitleButton1'", TextView.class);
    view7f0904e9 = view;
    // Debouncing drops further clicks until its reset has been posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clContacterContentTitle = Utils.findRequiredViewAsType(source, R.id.cl_contacter_content_title, "field 'clContacterContentTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contacter_content_search, "field 'tvContacterContentSearch' and method 'onViewClicked'");
    target.tvContacterContentSearch = Utils.castView(view, R.id.tv_contacter_content_search, "field 'tvContacterContentSearch'", TextView.class);
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContacterCircleContentActivity target = this.target;
    // A second call fails here and leaves the views alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvContacterContentTitleButton1 = null;
    target.iv = null;
    target.clContacterContentTitle = null;
    target.tvContacterContentSearch = null;

    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;

    // Called last, so the base binding clears its fields after this subclass has released its own
    // views and listeners.
    super.unbind();
  }
}
