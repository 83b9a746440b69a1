/*
 * Builds on the base list binding and adds the submit text view, whose clicks go to onViewClicked.
 * The superclass binds its own views first, in the constructor. unbind clears this class's field
 * and listener before the superclass clears its own, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyVideoActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyVideoActivity target;

  private View view2131297891;

  public MyVideoActivity_ViewBinding(MyVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoActivity_ViewBinding(final MyVideoActivity target, View source) {
    // The base binding fills the shared list views from the same source before the submit view is
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_video_submit, "field 'tv_my_video_submit' and method 'onViewClicked'");
    target.tv_my_video_submit = Utils.castView(view, R.id.tv_my_video_submit, "field 'tv_my_video_submit'", TextView.class);
    // Kept so unbind can detach the listener.
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_video_submit = null;

    view2131297891.setOnClickListener(null);
    view2131297891 = null;

    // Runs last, so the check above fails before any base binding is released.
    super.unbind();
  }
}
