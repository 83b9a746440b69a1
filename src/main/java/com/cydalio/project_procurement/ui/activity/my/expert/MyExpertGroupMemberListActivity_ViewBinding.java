/*
 * ButterKnife binding for the member list. The constructor runs the base binding first, then finds
 * tv_title_text, stores it in tvTitleText and sends its clicks through a debouncing listener to
 * onViewClicked. unbind undoes this in reverse before calling the base unbind.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyExpertGroupMemberListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyExpertGroupMemberListActivity target;

  private View titleView;

  public MyExpertGroupMemberListActivity_ViewBinding(MyExpertGroupMemberListActivity target) {
    // The one-argument form uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public MyExpertGroupMemberListActivity_ViewBinding(final MyExpertGroupMemberListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_text, "field 'tvTitleText' and method 'onViewClicked'");
    target.tvTitleText = Utils.castView(view, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyExpertGroupMemberListActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;

    titleView.setOnClickListener(null);
    titleView = null;

    super.unbind();
  }
}
