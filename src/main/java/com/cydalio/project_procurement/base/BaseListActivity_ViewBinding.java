/*
 * Connects BaseListActivity's three view fields to the views with matching ids. The one-argument
 * constructor searches the window's decor view, and each lookup fails with an exception naming the
 * field if the view is missing or of another type. unbind clears the fields and may be called only
 * once; a second call throws IllegalStateException.
 */
package com.cydalio.project_procurement.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.view.StateLayout;

public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
  }
}
