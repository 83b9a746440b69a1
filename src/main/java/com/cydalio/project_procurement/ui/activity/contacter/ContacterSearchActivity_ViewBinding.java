/*
 * Binds the views of a contact search screen into a ContacterSearchActivity on top of the bindings
 * made by BaseListActivity_ViewBinding. The constructor looks up the search field and the search
 * button by id, then sends button clicks to onViewClicked through a debouncing listener. unbind()
 * works once: it clears the activity's fields and the listener, then runs the parent's unbind
 * last.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class ContacterSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private ContacterSearchActivity target;

  private View tvContacterAddSearchView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public ContacterSearchActivity_ViewBinding(ContacterSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContacterSearchActivity_ViewBinding(final ContacterSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etContacterAddSearch = Utils.findRequiredViewAsType(source, R.id.et_contacter_add_search, "field 'etContacterAddSearch'", EditText.class);
    // findRequiredView throws when the id is missing. The view is also kept in
    // tvContacterAddSearchView so unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.tv_contacter_add_search, "field 'tvContacterAddSearch' and method 'onViewClicked'");
    target.tvContacterAddSearch = Utils.castView(view, R.id.tv_contacter_add_search, "field 'tvContacterAddSearch'", TextView.class);
    tvContacterAddSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContacterSearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContacterAddSearch = null;
    target.tvContacterAddSearch = null;

    tvContacterAddSearchView.setOnClickListener(null);
    tvContacterAddSearchView = null;

    super.unbind();
  }
}
