/*
 * Connects BindWXActivity to its layout. The constructor looks up four views by ID under a root
 * view and stores them in the activity's fields. It also gives the row a debounced click listener
 * that calls onViewClicked. unbind clears those fields and the listener, and throws if called a
 * second time.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class BindWXActivity_ViewBinding implements Unbinder {
  private BindWXActivity target;

  private View rlBindWxClickable;

  public BindWXActivity_ViewBinding(BindWXActivity target) {
    // Uses the activity's decor view as the root, so the IDs are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
    this.target = target;

    View view;
    target.ivMy2 = Utils.findRequiredViewAsType(source, R.id.iv_my2, "field 'ivMy2'", ImageView.class);
    target.tvBindWxStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_status, "field 'tvBindWxStatus'", TextView.class);
    target.ivMbindWxMore = Utils.findRequiredViewAsType(source, R.id.iv_mbind_wx_more, "field 'ivMbindWxMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_wx_, "field 'rlBindWx' and method 'onViewClicked'");
    target.rlBindWx = Utils.castView(view, R.id.rl_bind_wx_, "field 'rlBindWx'", RelativeLayout.class);
    // The row is kept here so unbind can remove its listener later.
    rlBindWxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindWXActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMy2 = null;
    target.tvBindWxStatus = null;
    target.ivMbindWxMore = null;
    target.rlBindWx = null;

    rlBindWxClickable.setOnClickListener(null);
    rlBindWxClickable = null;
  }
}
