/*
 * Connects a CollectionProjectListFragment to the views of its layout: the constructor finds each
 * required view in source, casts it to the declared widget type and stores it in a field of the
 * fragment. Six of those views also get a debouncing click listener, and every one of them calls
 * the fragment's single onViewClicked(View). References to those six views are kept here so that
 * unbind can later remove their listeners. The constructor must run first and unbind at most once
 * after it. A second unbind throws, because target is null by then.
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
 * Extends the base list binding, so the views the base class handles are bound and released by the
 * superclass, and only this fragment's own search, filter and selection views are handled here.
 */
public class CollectionProjectListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind uses null as the marker that the bindings are
   * already cleared.
   */
  private CollectionProjectListFragment target;

  /**
   * Holds the clickable area title row only so that unbind can detach its listener. The five
   * fields below do the same for the other clickable views.
   */
  private View view7f090202;

  private View view7f090203;

  private View view7f0904d8;

  private View view7f0904d5;

  private View view7f0904d6;

  private View view7f0904d7;

  public CollectionProjectListFragment_ViewBinding(final CollectionProjectListFragment target,
      View source) {
    // Runs first, so the base class fields are bound before this fragment's own fields.
    super(target, source);

    this.target = target;

    // Reused as a scratch reference for each clickable view, between its lookup and the storing of
    // its listener.
    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not an EditText.
    // The quoted text only names the field in that error.
    target.etCollectionProjectListSearch = Utils.findRequiredViewAsType(source, R.id.et_collection_project_list_search, "field 'etCollectionProjectListSearch'", EditText.class);
    target.rlCollectionProjectListSearch = Utils.findRequiredViewAsType(source, R.id.rl_collection_project_list_search, "field 'rlCollectionProjectListSearch'", RelativeLayout.class);
    target.tvCollectionProjectListTitleArea = Utils.findRequiredViewAsType(source, R.id.tv_collection_project_list_title_area, "field 'tvCollectionProjectListTitleArea'", TextView.class);
    // Clickable views are fetched untyped and then cast, so the same View instance is stored in
    // the fragment field, kept in a local field here and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_collection_project_list_title_area, "field 'llCollectionProjectListTitleArea' and method 'onViewClicked'");
    target.llCollectionProjectListTitleArea = Utils.castView(view, R.id.ll_collection_project_list_title_area, "field 'llCollectionProjectListTitleArea'", LinearLayout.class);
    view7f090202 = view;
    // The anonymous listener captures target, so each clickable view holds a path to the fragment
    // until unbind removes the listener. Repeated taps in quick succession are dropped by the
    // debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views route here. onViewClicked has to tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvCollectionProjectListTitleDate = Utils.findRequiredViewAsType(source, R.id.tv_collection_project_list_title_date, "field 'tvCollectionProjectListTitleDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_project_list_title_date, "field 'llCollectionProjectListTitleDate' and method 'onViewClicked'");
    target.llCollectionProjectListTitleDate = Utils.castView(view, R.id.ll_collection_project_list_title_date, "field 'llCollectionProjectListTitleDate'", LinearLayout.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one get no listener, so unbind only has to null the field.
    target.llCollectionProjectListMiddleSnipper = Utils.findRequiredViewAsType(source, R.id.ll_collection_project_list_middle_snipper, "field 'llCollectionProjectListMiddleSnipper'", LinearLayout.class);
    target.rvCollectionProjectListSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_collection_project_list_sub_provincelist, "field 'rvCollectionProjectListSubProvincelist'", RecyclerView.class);
    target.rvCollectionProjectListSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_collection_project_list_sub_citylist, "field 'rvCollectionProjectListSubCitylist'", RecyclerView.class);
    target.rlCollectionProjectListSubCitySelect = Utils.findRequiredViewAsType(source, R.id.rl_collection_project_list_sub_city_select, "field 'rlCollectionProjectListSubCitySelect'", RelativeLayout.class);
    target.rvCollectionProjectListSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_collection_project_list_sub_datelist, "field 'rvCollectionProjectListSubDatelist'", RecyclerView.class);
    // Start and end date texts are clickable, but the date list above them is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_collection_project_list_sub_startdate, "field 'tvCollectionProjectListSubStartdate' and method 'onViewClicked'");
    target.tvCollectionProjectListSubStartdate = Utils.castView(view, R.id.tv_collection_project_list_sub_startdate, "field 'tvCollectionProjectListSubStartdate'", TextView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_project_list_sub_enddate, "field 'tvCollectionProjectListSubEnddate' and method 'onViewClicked'");
    target.tvCollectionProjectListSubEnddate = Utils.castView(view, R.id.tv_collection_project_list_sub_enddate, "field 'tvCollectionProjectListSubEnddate'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollectionProjectListSubDate = Utils.findRequiredViewAsType(source, R.id.ll_collection_project_list_sub_date, "field 'llCollectionProjectListSubDate'", LinearLayout.class);
    // Cancel and confirm share the same handler as the title rows, so adding a clickable view
    // means adding another case to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_collection_project_list_sub_keycancel, "field 'tvCollectionProjectListSubKeycancel' and method 'onViewClicked'");
    target.tvCollectionProjectListSubKeycancel = Utils.castView(view, R.id.tv_collection_project_list_sub_keycancel, "field 'tvCollectionProjectListSubKeycancel'", TextView.class);
    view7f0904d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection_project_list_sub_keyconfirm, "field 'tvCollectionProjectListSubKeyconfirm' and method 'onViewClicked'");
    target.tvCollectionProjectListSubKeyconfirm = Utils.castView(view, R.id.tv_collection_project_list_sub_keyconfirm, "field 'tvCollectionProjectListSubKeyconfirm'", TextView.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCollectionProjectListSubSelectButton = Utils.findRequiredViewAsType(source, R.id.ll_collection_project_list_sub_select_button, "field 'llCollectionProjectListSubSelectButton'", LinearLayout.class);
    target.rlCollectionProjectListSubSelect = Utils.findRequiredViewAsType(source, R.id.rl_collection_project_list_sub_select, "field 'rlCollectionProjectListSubSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the fragment can still be reached while
    // its fields are nulled below.
    CollectionProjectListFragment target = this.target;
    // Guards against a second unbind, or an unbind on an instance whose target was never set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone. A
    // field added to the constructor needs a matching line here.
    target.etCollectionProjectListSearch = null;
    target.rlCollectionProjectListSearch = null;
    target.tvCollectionProjectListTitleArea = null;
    target.llCollectionProjectListTitleArea = null;
    target.tvCollectionProjectListTitleDate = null;
    target.llCollectionProjectListTitleDate = null;
    target.llCollectionProjectListMiddleSnipper = null;
    target.rvCollectionProjectListSubProvincelist = null;
    target.rvCollectionProjectListSubCitylist = null;
    target.rlCollectionProjectListSubCitySelect = null;
    target.rvCollectionProjectListSubDatelist = null;
    target.tvCollectionProjectListSubStartdate = null;
    target.tvCollectionProjectListSubEnddate = null;
    target.llCollectionProjectListSubDate = null;
    target.tvCollectionProjectListSubKeycancel = null;
    target.tvCollectionProjectListSubKeyconfirm = null;
    target.llCollectionProjectListSubSelectButton = null;
    target.rlCollectionProjectListSubSelect = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference that the captured
    // target creates. Calling this before the constructor assigned the field would throw a
    // NullPointerException.
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0904d6.setOnClickListener(null);
    view7f0904d6 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;

    // Called last, so the base class releases its own bindings only after this class has cleared
    // everything it added.
    super.unbind();
  }
}
