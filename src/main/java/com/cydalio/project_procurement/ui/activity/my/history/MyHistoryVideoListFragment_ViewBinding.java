/*
 * Assigns the recyclerView, smartRefreshLayout and stateLayout fields of
 * MyHistoryVideoListFragment from the inflated view by resource id, and nulls them on unbind. Each
 * lookup is required, so a missing id or a wrong view type fails inside the constructor.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.view.StateLayout;

public class MyHistoryVideoListFragment_ViewBinding implements Unbinder {
  private MyHistoryVideoListFragment target;

  public MyHistoryVideoListFragment_ViewBinding(MyHistoryVideoListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyHistoryVideoListFragment target = this.target;
    // The target is cleared on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the fragment outlive its layout without holding on to old
    // views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
  }
}
