/*
 * Binds the search screen's views to fields on a SearchActivity, on top of the list bindings done
 * by the parent binding class. The constructor first lets the parent bind its part, then looks up
 * each view under the root, casts it and stores it on the activity. Twelve views get a debounced
 * click listener that forwards to the single onViewClicked method, and each of those views is also
 * kept in a private field here. unbind reverses this: it clears this class's fields and listeners,
 * then hands over to the parent's unbind.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Kept apart from any reference the parent holds; null after unbind, which is what marks a
   * second call.
   */
  private SearchActivity target;

  /**
   * This and the other View fields below hold the twelve click targets only so that unbind can
   * detach their listeners; they are not exposed to the activity.
   */
  private View view7f09005b;

  private View view7f090282;

  private View view7f090281;

  private View view7f090285;

  private View view7f090286;

  private View view7f090287;

  private View view7f09072e;

  private View view7f090727;

  private View view7f090393;

  private View view7f0906f5;

  private View view7f090729;

  private View view7f09072a;

  /**
   * The decor view is the search root, so the activity's layout must be inflated before binding,
   * or the first required lookup throws.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The parent binds its views first; a lookup failure there stops construction before any field
    // here is set.
    super(target, source);

    // Set after super so this class keeps its own typed reference for unbind.
    this.target = target;

    View view;
    // If R.id.back is missing from the layout, findRequiredView throws, and the message names both
    // ivSearchBack and onViewClicked from this description.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivSearchBack' and method 'onViewClicked'");
    target.ivSearchBack = Utils.castView(view, R.id.back, "field 'ivSearchBack'", ImageView.class);
    view7f09005b = view;
    // Every listener here forwards to the same onViewClicked, so that method must branch on the
    // clicked view's id; the debouncing base drops a second tap that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are only looked up and cast, so a type mismatch throws just
    // as a missing id does.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_search_history, "field 'llSearchHistory' and method 'onViewClicked'");
    target.llSearchHistory = Utils.castView(view, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_clear, "field 'llSearchClear' and method 'onViewClicked'");
    target.llSearchClear = Utils.castView(view, R.id.ll_search_clear, "field 'llSearchClear'", LinearLayout.class);
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four text views sit inside the clickable title rows bound just below, which carry the
    // listeners themselves.
    target.tv_search_list_title_area = Utils.findRequiredViewAsType(source, R.id.tv_search_list_title_area, "field 'tv_search_list_title_area'", TextView.class);
    target.tv_search_list_title_date = Utils.findRequiredViewAsType(source, R.id.tv_search_list_title_date, "field 'tv_search_list_title_date'", TextView.class);
    target.tv_search_clear = Utils.findRequiredViewAsType(source, R.id.tv_search_clear, "field 'tv_search_clear'", TextView.class);
    target.tv_search_list_title_intent = Utils.findRequiredViewAsType(source, R.id.tv_search_list_title_intent, "field 'tv_search_list_title_intent'", TextView.class);
    // The area, date and intent title rows each get their own listener, and all of them lead into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_search_list_title_area, "field 'll_search_list_title_area' and method 'onViewClicked'");
    target.ll_search_list_title_area = Utils.castView(view, R.id.ll_search_list_title_area, "field 'll_search_list_title_area'", LinearLayout.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_list_title_date, "field 'll_search_list_title_date' and method 'onViewClicked'");
    target.ll_search_list_title_date = Utils.castView(view, R.id.ll_search_list_title_date, "field 'll_search_list_title_date'", LinearLayout.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_list_title_intent, "field 'll_search_list_title_intent' and method 'onViewClicked'");
    target.ll_search_list_title_intent = Utils.castView(view, R.id.ll_search_list_title_intent, "field 'll_search_list_title_intent'", LinearLayout.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.llSearchSearchinfo = Utils.findRequiredViewAsType(source, R.id.ll_search_searchinfo, "field 'llSearchSearchinfo'", LinearLayout.class);
    // ll_search_list is cast to RelativeLayout despite its prefix; the cast must match the layout,
    // or castView throws.
    target.ll_search_list = Utils.findRequiredViewAsType(source, R.id.ll_search_list, "field 'll_search_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sub_startdate, "field 'tvSubStartdate' and method 'onViewClicked'");
    target.tvSubStartdate = Utils.castView(view, R.id.tv_sub_startdate, "field 'tvSubStartdate'", TextView.class);
    view7f09072e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub_enddate, "field 'tvSubEnddate' and method 'onViewClicked'");
    target.tvSubEnddate = Utils.castView(view, R.id.tv_sub_enddate, "field 'tvSubEnddate'", TextView.class);
    view7f090727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here rl_sub_select is bound as a RelativeLayout, so the layout used by this screen must
    // declare it as one.
    view = Utils.findRequiredView(source, R.id.rl_sub_select, "field 'rlSubSelect' and method 'onViewClicked'");
    target.rlSubSelect = Utils.castView(view, R.id.rl_sub_select, "field 'rlSubSelect'", RelativeLayout.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id rl_sub_city_select is stored in a field named rlSubCity; unbind clears it
    // under that field name.
    target.rlSubCity = Utils.findRequiredViewAsType(source, R.id.rl_sub_city_select, "field 'rlSubCity'", RelativeLayout.class);
    target.rvSubDatelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_datelist, "field 'rvSubDatelist'", RecyclerView.class);
    target.llSubDate = Utils.findRequiredViewAsType(source, R.id.ll_sub_date, "field 'llSubDate'", LinearLayout.class);
    target.rvSubPurposelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_purposelist, "field 'rvSubPurposelist'", RecyclerView.class);
    target.llSubPurpose = Utils.findRequiredViewAsType(source, R.id.ll_sub_purpose, "field 'llSubPurpose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search_search, "field 'tv_search_search' and method 'onViewClicked'");
    target.tv_search_search = Utils.castView(view, R.id.tv_search_search, "field 'tv_search_search'", TextView.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSubProvincelist = Utils.findRequiredViewAsType(source, R.id.rv_sub_provincelist, "field 'rvSubProvincelist'", RecyclerView.class);
    target.rvSubCitylist = Utils.findRequiredViewAsType(source, R.id.rv_sub_citylist, "field 'rvSubCitylist'", RecyclerView.class);
    // The confirm and cancel views get only a listener and no activity field, so the activity
    // reaches them solely through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sub_keyconfirm, "method 'onViewClicked'");
    view7f09072a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like confirm, cancel is still required: a missing id throws even though no field is set.
    view = Utils.findRequiredView(source, R.id.tv_sub_keycancel, "method 'onViewClicked'");
    view7f090729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; the parent's unbind runs last, after this class has cleared its own
   * state.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws here, before the parent's unbind is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding on to the view tree after unbinding.
    target.ivSearchBack = null;
    target.etSearch = null;
    target.llSearchHistory = null;
    target.llSearchClear = null;
    target.tv_search_list_title_area = null;
    target.tv_search_list_title_date = null;
    target.tv_search_clear = null;
    target.tv_search_list_title_intent = null;
    target.ll_search_list_title_area = null;
    target.ll_search_list_title_date = null;
    target.ll_search_list_title_intent = null;
    target.rvSearchHistory = null;
    target.llSearchSearchinfo = null;
    target.ll_search_list = null;
    target.tvSubStartdate = null;
    target.tvSubEnddate = null;
    target.rlSubSelect = null;
    target.rlSubCity = null;
    target.rvSubDatelist = null;
    target.llSubDate = null;
    target.rvSubPurposelist = null;
    target.llSubPurpose = null;
    target.tv_search_search = null;
    target.rvSubProvincelist = null;
    target.rvSubCitylist = null;

    // Each of the twelve listeners is removed and its View field cleared, which releases the
    // activity captured by the anonymous listener.
    view7f09005b.setOnClickListener(null);
    view7f09005b = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f09072e.setOnClickListener(null);
    view7f09072e = null;
    view7f090727.setOnClickListener(null);
    view7f090727 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f09072a.setOnClickListener(null);
    view7f09072a = null;
    view7f090729.setOnClickListener(null);
    view7f090729 = null;

    // Runs last so that the parent clears its bindings only after this class has released its own.
    super.unbind();
  }
}
