/*
 * Connects CollectionExpertListFragment's three annotated views to the layout and sends clicks on
 * ll_expert_list to onViewClicked. unbind undoes this: it clears the fields and the listener, then
 * calls the base unbind.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class CollectionExpertListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private CollectionExpertListFragment target;

  private View llExpertListView;

  public CollectionExpertListFragment_ViewBinding(final CollectionExpertListFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_expert_list, "field 'llExpertList' and method 'onViewClicked'");
    target.llExpertList = Utils.castView(view, R.id.ll_expert_list, "field 'llExpertList'", LinearLayout.class);
    // Kept so unbind can detach the click listener.
    llExpertListView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_expert_list_type = Utils.findRequiredViewAsType(source, R.id.tv_expert_list_type, "field 'tv_expert_list_type'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionExpertListFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitleSearch = null;
    target.llExpertList = null;
    target.tv_expert_list_type = null;

    // Clearing the listener stops the view from keeping the fragment reachable after unbind.
    llExpertListView.setOnClickListener(null);
    llExpertListView = null;

    super.unbind();
  }
}
