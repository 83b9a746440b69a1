/*
 * Connects the three views that MyHistoryProjectListFragment declares with @BindView to their
 * layout ids, and clears them again in unbind. findRequiredViewAsType fails when source has no
 * view with the given id or the view has another type.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.view.StateLayout;

public class MyHistoryProjectListFragment_ViewBinding implements Unbinder {
  private MyHistoryProjectListFragment target;

  public MyHistoryProjectListFragment_ViewBinding(MyHistoryProjectListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    MyHistoryProjectListFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
  }
}
