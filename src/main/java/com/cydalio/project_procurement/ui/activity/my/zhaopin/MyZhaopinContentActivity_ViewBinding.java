/*
 * Binds MyZhaopinContentActivity's three action TextViews, tab layout and pager to its fields, and
 * sends clicks on the three action views to onViewClicked. Views are found under the given root,
 * and the constructor throws when any required id is missing or has the wrong type. unbind()
 * clears those fields and listeners and throws if it is called a second time.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyZhaopinContentActivity_ViewBinding implements Unbinder {
  private MyZhaopinContentActivity target;

  /**
   * These hold the three clickable views so unbind() can detach their listeners.
   */
  private View view2131297905;
  private View view2131297911;
  private View view2131297901;

  public MyZhaopinContentActivity_ViewBinding(MyZhaopinContentActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MyZhaopinContentActivity_ViewBinding(final MyZhaopinContentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_content_edit, "field 'tvMyZhaopinContentEdit' and method 'onViewClicked'");
    target.tvMyZhaopinContentEdit = Utils.castView(view, R.id.tv_my_zhaopin_content_edit, "field 'tvMyZhaopinContentEdit'", TextView.class);
    view2131297905 = view;
    // The debounced listener lets only one click of a rapid series through, and onViewClicked adds
    // its own verifyClickTime check on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_content_cancel, "field 'tvMyZhaopinContentCancel' and method 'onViewClicked'");
    target.tvMyZhaopinContentCancel = Utils.castView(view, R.id.tv_my_zhaopin_content_cancel, "field 'tvMyZhaopinContentCancel'", TextView.class);
    view2131297901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_zhaopin_content_return, "field 'tv_my_zhaopin_content_return' and method 'onViewClicked'");
    target.tv_my_zhaopin_content_return = Utils.castView(view, R.id.tv_my_zhaopin_content_return, "field 'tv_my_zhaopin_content_return'", TextView.class);
    view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields set before a failed lookup stay assigned on the target when the constructor throws.
    target.tlMyZhaopinContentTab = Utils.findRequiredViewAsType(source, R.id.tl_my_zhaopin_content_tab, "field 'tlMyZhaopinContentTab'", TabLayout.class);
    target.viewpagerMyZhaopinContent = Utils.findRequiredViewAsType(source, R.id.viewpager_my_zhaopin_content, "field 'viewpagerMyZhaopinContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyZhaopinContentActivity target = this.target;
    // target also acts as the bound flag, and null means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyZhaopinContentEdit = null;
    target.tvMyZhaopinContentCancel = null;
    target.tv_my_zhaopin_content_return = null;
    target.tlMyZhaopinContentTab = null;
    target.viewpagerMyZhaopinContent = null;

    // Removing the listeners drops the views' references to the listeners that captured the
    // activity.
    view2131297905.setOnClickListener(null);
    view2131297905 = null;
    view2131297901.setOnClickListener(null);
    view2131297901 = null;
    view2131297911.setOnClickListener(null);
    view2131297911 = null;
  }
}
