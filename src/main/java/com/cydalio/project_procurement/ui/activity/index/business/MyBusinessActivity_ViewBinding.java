/*
 * Looks up the two clickable text views of MyBusinessActivity under a root view, stores them in
 * the activity's fields, and sends their clicks to target.onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind undoes this once:
 * it clears the activity's fields, detaches the listeners, and drops its own references.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyBusinessActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View fuwushangView;

  private View gongyingshangView;

  @UiThread
  public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
    // The decor view only holds these ids after the activity's layout is set, so constructing
    // earlier makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessActivity_ViewBinding(final MyBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and puts the description string in
    // the error.
    view = Utils.findRequiredView(source, R.id.tv_my_business_add_fuwushang, "field 'tvMyBusinessAddFuwushang' and method 'onClick'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.tvMyBusinessAddFuwushang = Utils.castView(view, R.id.tv_my_business_add_fuwushang, "field 'tvMyBusinessAddFuwushang'", TextView.class);
    fuwushangView = view;
    // The debouncing listener ignores further clicks that arrive right after one it has handled,
    // so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_business_add_gongyingshang, "field 'tvMyBusinessAddGongyingshang' and method 'onClick'");
    target.tvMyBusinessAddGongyingshang = Utils.castView(view, R.id.tv_my_business_add_gongyingshang, "field 'tvMyBusinessAddGongyingshang'", TextView.class);
    gongyingshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyBusinessAddFuwushang = null;
    target.tvMyBusinessAddGongyingshang = null;

    // Removing the listener drops the anonymous listener and with it its reference to the
    // activity.
    fuwushangView.setOnClickListener(null);
    fuwushangView = null;
    gongyingshangView.setOnClickListener(null);
    gongyingshangView = null;
  }
}
