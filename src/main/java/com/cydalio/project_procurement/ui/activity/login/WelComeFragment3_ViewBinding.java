package com.cydalio.project_procurement.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

/**
 * Binds WelComeFragment3's go button and sends its clicks to onClick().
 */
public class WelComeFragment3_ViewBinding implements Unbinder {
  private WelComeFragment3 target;

  private View ivGoView;

  public WelComeFragment3_ViewBinding(final WelComeFragment3 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onClick'");
    target.ivGo = Utils.castView(view, R.id.iv_go, "field 'ivGo'", TextView.class);
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelComeFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGo = null;

    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
