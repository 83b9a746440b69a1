/*
 * Looks up each view the intent-list fragment uses inside the source view, assigns it to the
 * matching fragment field, and hooks eight clickable views to the fragment's one
 * onViewClicked(View) handler, which tells them apart by view id. The base list binding runs first
 * through super. unbind reverses the work: fragment fields are nulled, the eight listeners are
 * removed, and the base binding is released last. All lookups are required, so a layout missing
 * any of these ids fails when binding runs rather than on first use.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

/**
 * Binds the views of CollectionProjectIntentListFragment (written by hand in the style of the generated bindings) and routes its clicks to onViewClicked.
 */
public class CollectionProjectIntentListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CollectionProjectIntentListFragment target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener after the fragment's
   * own fields are nulled; tv_sub_keyconfirm and tv_sub_keycancel exist only here because the
   * fragment has no field for them.
   */
  private View view_rl_sub_select;
  private View view_tv_sub_startdate;
  private View view_tv_sub_enddate;
  private View view_tv_sub_keyconfirm;
  private View view_ll_collection_list_title_area;
  private View view_ll_collection_list_title_date;
  private View view_ll_collection_list_title_intent;
  private View view_tv_sub_keycancel;

  /**
   * Every view is found and cast before any click listener is attached, and the listeners are then
   * attached by reading the views back from the saved view_ fields; the error strings name the
   * field and, for clickable views, the method, so a missing id reports what needed it.
   */
  public CollectionProjectIntentListFragment_ViewBinding(final CollectionProjectIntentListFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView followed by castView is used for views that also need a listener, so the
    // uncast View can be kept; views that are only read go through findRequiredViewAsType in one
    // step.
    view = Utils.findRequiredView(source, R.id.ll_collection_list_title_area, "field 'llCollectionListTitleArea' and method 'onViewClicked'");
    target.llCollectionListTitleArea = Utils.castView(view, R.id.ll_collection_list_title_area, "field 'llCollectionListTitleArea'", LinearLayout.class);
    view_ll_collection_list_title_area = view;
    target.tvCollectionListTitleArea = Utils.findRequiredViewAsType(source, R.id.tv_collection_list_title_area, "field 'tvCollectionListTitleArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_list_title_date, "field 'llCollectionListTitleDate' and method 'onViewClicked'");
    target.llCollectionListTitleDate = Utils.castView(view, R.id.ll_collection_list_title_date, "field 'llCollectionListTitleDate'", LinearLayout.class);
    view_ll_collection_list_title_date = view;
    target.tvCollectionListTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_collection_list_title_date, "field 'tvCollectionListTitleDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_list_title_intent, "field 'llCollectionListTitleIntent' and method 'onViewClicked'");
    target.llCollectionListTitleIntent = Utils.castView(view, R.id.ll_collection_list_title_intent, "field 'llCollectionListTitleIntent'", LinearLayout.class);
    view_ll_collection_list_title_intent = view;
    target.tvCollectionListTitleIntent = Utils.findRequiredViewAsType(source, R.id.tv_collection_list_title_intent, "field 'tvCollectionListTitleIntent'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlTitleSearch = Utils.findRequiredViewAsType(source, R.id.rl_title_search, "field 'rlTitleSearch'", RelativeLayout.class);
    target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);
    target.llSubPurpose = Utils.findRequiredViewAsType(source, R.id.ll_sub_purpose, "field 'llSubPurpose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sub_select, "field 'rlSubSelect' and method 'onViewClicked'");
    target.rlSubSelect = Utils.castView(view, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
    view_rl_sub_select = view;
    target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
    target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);
    target.rvSubPurposelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_purposelist, "field 'rvSubPurposelist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
    target.tvSubStartdate = Utils.castView(view, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
    view_tv_sub_startdate = view;
    view = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
    target.tvSubEnddate = Utils.castView(view, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
    view_tv_sub_enddate = view;
    // The field rlSubCity is bound to the id rl_sub_city_select, whose name differs from the
    // field's.
    target.rlSubCity = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCity'", RelativeLayout.class);
    target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
    // Each listener from here on wraps onViewClicked in a DebouncingOnClickListener, which ignores
    // further taps until it resets, so a quick double tap reaches the fragment once.
    view = view_rl_sub_select;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = view_tv_sub_startdate;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = view_tv_sub_enddate;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is looked up only for its click; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "method 'onViewClicked'");
    view_tv_sub_keyconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = view_ll_collection_list_title_area;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = view_ll_collection_list_title_date;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = view_ll_collection_list_title_intent;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is found last and, like confirm, only for its click.
    view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "method 'onViewClicked'");
    view_tv_sub_keycancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice; otherwise nulls the fragment fields, then detaches and drops each of
   * the eight listeners, then lets the base binding clear its own views.
   */
  @Override
  public void unbind() {
    CollectionProjectIntentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCollectionListTitleArea = null;
    target.tvCollectionListTitleArea = null;
    target.llCollectionListTitleDate = null;
    target.tvCollectionListTitleDate = null;
    target.llCollectionListTitleIntent = null;
    target.tvCollectionListTitleIntent = null;
    target.etSearch = null;
    target.rlTitleSearch = null;
    target.llSubDate = null;
    target.llSubPurpose = null;
    target.rlSubSelect = null;
    target.rvSubProvincelist = null;
    target.rvSubDatelist = null;
    target.rvSubPurposelist = null;
    target.tvSubStartdate = null;
    target.tvSubEnddate = null;
    target.rlSubCity = null;
    target.rvSubCitylist = null;

    // Listeners are removed one by one because each anonymous listener refers to the fragment, so
    // a view that outlives the fragment would otherwise keep it reachable.
    view_rl_sub_select.setOnClickListener(null);
    view_rl_sub_select = null;
    view_tv_sub_startdate.setOnClickListener(null);
    view_tv_sub_startdate = null;
    view_tv_sub_enddate.setOnClickListener(null);
    view_tv_sub_enddate = null;
    view_tv_sub_keyconfirm.setOnClickListener(null);
    view_tv_sub_keyconfirm = null;
    view_ll_collection_list_title_area.setOnClickListener(null);
    view_ll_collection_list_title_area = null;
    view_ll_collection_list_title_date.setOnClickListener(null);
    view_ll_collection_list_title_date = null;
    view_ll_collection_list_title_intent.setOnClickListener(null);
    view_ll_collection_list_title_intent = null;
    view_tv_sub_keycancel.setOnClickListener(null);
    view_tv_sub_keycancel = null;

    // Runs last so the base class releases its views after this subclass has released its own, the
    // reverse of construction.
    super.unbind();
  }
}
