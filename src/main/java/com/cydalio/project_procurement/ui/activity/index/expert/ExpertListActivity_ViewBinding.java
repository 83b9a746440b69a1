/*
 * Finds each view bound for ExpertListActivity in the source view and assigns it to the matching
 * field. Clicks on the industry toggle and the ask button go to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the source. unbind
 * clears the fields and listeners, and calling it a second time throws.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class ExpertListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ExpertListActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View llExpertListView;

  private View tvExpertListAskView;

  public ExpertListActivity_ViewBinding(ExpertListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpertListActivity_ViewBinding(final ExpertListActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before these ones.
    super(target, source);

    this.target = target;

    View view;
    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_expert_list, "field 'llExpertList' and method 'onViewClicked'");
    target.llExpertList = Utils.castView(view, R.id.ll_expert_list, "field 'llExpertList'", LinearLayout.class);
    llExpertListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_expert_list_type = Utils.findRequiredViewAsType(source, R.id.tv_expert_list_type, "field 'tv_expert_list_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_expert_list_ask, "field 'tv_expert_list_ask' and method 'onViewClicked'");
    target.tv_expert_list_ask = Utils.castView(view, R.id.tv_expert_list_ask, "field 'tv_expert_list_ask'", TextView.class);
    tvExpertListAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_expert_select = Utils.findRequiredViewAsType(source, R.id.rl_expert_select, "field 'rl_expert_select'", RelativeLayout.class);
    target.rv_expert_hangyelist = Utils.findRequiredViewAsType(source, R.id.rv_expert_hangyelist, "field 'rv_expert_hangyelist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpertListActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitleSearch = null;
    target.llExpertList = null;
    target.tv_expert_list_type = null;
    target.tv_expert_list_ask = null;
    target.rl_expert_select = null;
    target.rv_expert_hangyelist = null;

    // Removing the listeners stops the views from calling onViewClicked on the released activity.
    llExpertListView.setOnClickListener(null);
    llExpertListView = null;
    tvExpertListAskView.setOnClickListener(null);
    tvExpertListAskView = null;

    super.unbind();
  }
}
