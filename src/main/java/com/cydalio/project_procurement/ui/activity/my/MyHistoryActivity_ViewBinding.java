/*
 * Looks up MyHistoryActivity's list, refresh layout, state layout and clear button by id from a
 * source view and stores them in the activity's fields, then routes clicks on the clear button to
 * onViewClicked. The one-argument constructor uses the window's decor view as the source. unbind
 * nulls the fields and removes the click listener, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.MySmartRefresh.layout.SmartRefreshLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.view.StateLayout;

public class MyHistoryActivity_ViewBinding implements Unbinder {
  private MyHistoryActivity target;

  /**
   * Holds the clear button so that unbind can detach its listener.
   */
  private View view7f0900fe;

  @UiThread
  public MyHistoryActivity_ViewBinding(MyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHistoryActivity_ViewBinding(final MyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", StateLayout.class);
    // Fetched as a plain View first because the same view also receives the click listener below.
    view = Utils.findRequiredView(source, R.id.iv_my_histroy_clear, "field 'iv_my_histroy_clear' and method 'onViewClicked'");
    target.iv_my_histroy_clear = Utils.castView(view, R.id.iv_my_histroy_clear, "field 'iv_my_histroy_clear'", ImageView.class);
    view7f0900fe = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.stateLayout = null;
    target.iv_my_histroy_clear = null;

    view7f0900fe.setOnClickListener(null);
    view7f0900fe = null;
  }
}
