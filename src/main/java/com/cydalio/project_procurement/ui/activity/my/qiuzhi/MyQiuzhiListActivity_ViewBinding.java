/*
 * Connects MyQiuzhiListActivity to its publish button. After the base list binding runs, it finds
 * tv_my_qiuzhi_commit, stores it in the activity and forwards its debounced clicks to onClick.
 * unbind undoes this and then calls the base unbind.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyQiuzhiListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyQiuzhiListActivity target;

  private View viewTvMyQiuzhiCommit;

  public MyQiuzhiListActivity_ViewBinding(MyQiuzhiListActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyQiuzhiListActivity_ViewBinding(final MyQiuzhiListActivity target, View source) {
    // The base list views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup, so a layout without this id fails at bind time and does not leave the
    // field null.
    view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_commit, "field 'tv_my_qiuzhi_commit' and method 'onClick'");
    target.tv_my_qiuzhi_commit = Utils.castView(view, R.id.tv_my_qiuzhi_commit, "field 'tv_my_qiuzhi_commit'", TextView.class);
    viewTvMyQiuzhiCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyQiuzhiListActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_qiuzhi_commit = null;

    // Removing the listener stops the view from holding a callback into the activity.
    viewTvMyQiuzhiCommit.setOnClickListener(null);
    viewTvMyQiuzhiCommit = null;

    super.unbind();
  }
}
