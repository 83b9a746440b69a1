/*
 * Connects IndexFragment's fields to views in its inflated layout and routes twelve clickable
 * views to the fragment's single onViewClicked(View) handler. The constructor first lets the base
 * list binding bind its own views. It then looks up each required view by id, stores it on the
 * fragment where a field exists, and attaches a debouncing click listener. Each clickable view is
 * also kept in a private field so unbind() can detach its listener later. unbind() clears the
 * fragment's fields and listeners before delegating to the base class, and may run only once.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;
import com.stx.xhb.xbanner.XBanner;

public class IndexFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private IndexFragment target;

  /**
   * Kept only so unbind() can remove the listener attached in the constructor; the same holds for
   * every *ClickView field below.
   */
  private View function1ClickView;

  private View function2ClickView;

  private View function3ClickView;

  private View function4ClickView;

  private View function5ClickView;

  private View function6ClickView;

  private View function7ClickView;

  private View function8ClickView;

  private View zhaobiaoClickView;

  private View zhongbiaoClickView;

  private View searchClickView;

  private View locationClickView;

  /**
   * The base constructor runs first, so its fields are bound before any of this class's; source
   * must contain every id looked up below.
   */
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with an error naming this description string when the id is absent
    // from the layout, so a layout lacking any of these ids cannot be bound at all.
    view = Utils.findRequiredView(source, R.id.ll_index_function_1, "field 'llIndexFunction1' and method 'onViewClicked'");
    target.llIndexFunction1 = Utils.castView(view, R.id.ll_index_function_1, "field 'llIndexFunction1'", LinearLayout.class);
    function1ClickView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the fragment must
    // tell the tapped view apart by its id; the debouncing base class drops a click that arrives
    // while an earlier one is still being debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_2, "field 'llIndexFunction2' and method 'onViewClicked'");
    target.llIndexFunction2 = Utils.castView(view, R.id.ll_index_function_2, "field 'llIndexFunction2'", LinearLayout.class);
    function2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_3, "field 'llIndexFunction3' and method 'onViewClicked'");
    target.llIndexFunction3 = Utils.castView(view, R.id.ll_index_function_3, "field 'llIndexFunction3'", LinearLayout.class);
    function3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_4, "field 'llIndexFunction4' and method 'onViewClicked'");
    target.llIndexFunction4 = Utils.castView(view, R.id.ll_index_function_4, "field 'llIndexFunction4'", LinearLayout.class);
    function4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_5, "field 'llIndexFunction5' and method 'onViewClicked'");
    target.llIndexFunction5 = Utils.castView(view, R.id.ll_index_function_5, "field 'llIndexFunction5'", LinearLayout.class);
    function5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_6, "field 'llIndexFunction6' and method 'onViewClicked'");
    target.llIndexFunction6 = Utils.castView(view, R.id.ll_index_function_6, "field 'llIndexFunction6'", LinearLayout.class);
    function6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_7, "field 'llIndexFunction7' and method 'onViewClicked'");
    target.llIndexFunction7 = Utils.castView(view, R.id.ll_index_function_7, "field 'llIndexFunction7'", LinearLayout.class);
    function7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_8, "field 'llIndexFunction8' and method 'onViewClicked'");
    target.llIndexFunction8 = Utils.castView(view, R.id.ll_index_function_8, "field 'llIndexFunction8'", LinearLayout.class);
    function8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_zhaobiao, "field 'll_index_function_zhaobiao' and method 'onViewClicked'");
    target.ll_index_function_zhaobiao = Utils.castView(view, R.id.ll_index_function_zhaobiao, "field 'll_index_function_zhaobiao'", LinearLayout.class);
    zhaobiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_index_function_zhongbiao, "field 'll_index_function_zhongbiao' and method 'onViewClicked'");
    target.ll_index_function_zhongbiao = Utils.castView(view, R.id.ll_index_function_zhongbiao, "field 'll_index_function_zhongbiao'", LinearLayout.class);
    zhongbiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and the location text are bound without click handling, so they get no *ClickView
    // field and no listener to remove.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", XBanner.class);
    target.tv_index_location = Utils.findRequiredViewAsType(source, R.id.tv_index_location, "field 'tv_index_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_index_search, "field 'll_index_search' and method 'onViewClicked'");
    target.ll_index_search = Utils.castView(view, R.id.ll_index_search, "field 'll_index_search'", LinearLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is wired only for clicks; the fragment has no field for it, so unbind()
    // clears just its listener.
    view = Utils.findRequiredView(source, R.id.ll_index_location, "method 'onViewClicked'");
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it first makes a repeated unbind() throw instead of clearing
    // fields twice.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 13 fragment fields drops the fragment's references to views of the discarded
    // layout.
    target.llIndexFunction1 = null;
    target.llIndexFunction2 = null;
    target.llIndexFunction3 = null;
    target.llIndexFunction4 = null;
    target.llIndexFunction5 = null;
    target.llIndexFunction6 = null;
    target.llIndexFunction7 = null;
    target.llIndexFunction8 = null;
    target.ll_index_function_zhaobiao = null;
    target.ll_index_function_zhongbiao = null;
    target.mBanner = null;
    target.tv_index_location = null;
    target.ll_index_search = null;

    // Each listener captures the fragment, so removing it breaks the view-to-fragment reference;
    // nulling the view fields then leaves this binding holding no views either.
    function1ClickView.setOnClickListener(null);
    function1ClickView = null;
    function2ClickView.setOnClickListener(null);
    function2ClickView = null;
    function3ClickView.setOnClickListener(null);
    function3ClickView = null;
    function4ClickView.setOnClickListener(null);
    function4ClickView = null;
    function5ClickView.setOnClickListener(null);
    function5ClickView = null;
    function6ClickView.setOnClickListener(null);
    function6ClickView = null;
    function7ClickView.setOnClickListener(null);
    function7ClickView = null;
    function8ClickView.setOnClickListener(null);
    function8ClickView = null;
    zhaobiaoClickView.setOnClickListener(null);
    zhaobiaoClickView = null;
    zhongbiaoClickView.setOnClickListener(null);
    zhongbiaoClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;

    // The base binding is cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
