/*
 * Binds the location-selection screen's views to fields on a LocationSelectedActivity and sends
 * taps on three of them to that activity's onViewClicked. The constructor looks up each view by id
 * under a root view, casts it and stores it on the activity. It also keeps the clickable views in
 * private fields so that unbind can later detach their listeners. unbind must run at most once; it
 * clears the activity's fields and then the listeners.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class LocationSelectedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call and fail.
   */
  private LocationSelectedActivity target;

  /**
   * This and the next two View fields exist only so that unbind can remove the listeners set in
   * the constructor.
   */
  private View view7f0905ac;

  private View view7f09072a;

  private View view7f090729;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this runs, or every required lookup fails.
   */
  public LocationSelectedActivity_ViewBinding(LocationSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationSelectedActivity_ViewBinding(final LocationSelectedActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, and
    // puts the quoted description into the message.
    target.tvLocationSelectedNow = Utils.findRequiredViewAsType(source, R.id.tv_location_selected_now, "field 'tvLocationSelectedNow'", TextView.class);
    // One lookup serves both the field and the click listener; castView then checks the same
    // view's type.
    view = Utils.findRequiredView(source, R.id.tv_location_selected_refresh, "field 'tvLocationSelectedRefresh' and method 'onViewClicked'");
    target.tvLocationSelectedRefresh = Utils.castView(view, R.id.tv_location_selected_refresh, "field 'tvLocationSelectedRefresh'", TextView.class);
    view7f0905ac = view;
    // All three listeners call the same onViewClicked, so the activity must tell them apart by the
    // view passed in; the debouncing listener drops a repeat tap that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
    target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
    target.rlSubCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCitySelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "field 'tvSubKeycancel' and method 'onViewClicked'");
    target.tvSubKeycancel = Utils.castView(view, R.id.tv_sub_keycancel, "field 'tvSubKeycancel'", TextView.class);
    view7f090729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm' and method 'onViewClicked'");
    target.tvSubKeyconfirm = Utils.castView(view, R.id.tv_sub_keyconfirm, "field 'tvSubKeyconfirm'", TextView.class);
    view7f09072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubSelectButton = Utils.findRequiredViewAsType(source, R.id.ll_sub_select_button, "field 'llSubSelectButton'", LinearLayout.class);
    target.rlSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_sub_select, "field 'rlSubSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationSelectedActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationSelectedNow = null;
    target.tvLocationSelectedRefresh = null;
    target.rvSubProvincelist = null;
    target.rvSubCitylist = null;
    target.rlSubCitySelect = null;
    target.tvSubKeycancel = null;
    target.tvSubKeyconfirm = null;
    target.llSubSelectButton = null;
    target.rlSubSelect = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity from
    // the views.
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
    view7f090729.setOnClickListener(null);
    view7f090729 = null;
    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
  }
}
