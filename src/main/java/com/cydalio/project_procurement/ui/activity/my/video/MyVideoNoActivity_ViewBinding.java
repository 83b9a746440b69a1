/*
 * Finds the three buttons of the no-video screen in a root view, stores them in the activity and
 * sends each button's clicks to onViewClicked, which tells them apart by id. Each view is looked
 * up once, cast to TextView, and kept in its own field so unbind can later detach its listener.
 * unbind clears all three fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class MyVideoNoActivity_ViewBinding implements Unbinder {
  private MyVideoNoActivity target;

  /**
   * Expert button, kept so its listener can be removed in unbind.
   */
  private View view2131297888;

  /**
   * Service-provider button, kept for the same reason.
   */
  private View view2131297889;

  /**
   * Supplier button, kept for the same reason.
   */
  private View view2131297890;

  /**
   * Uses the window's decor view, so the layout must be set before binding.
   */
  public MyVideoNoActivity_ViewBinding(MyVideoNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyVideoNoActivity_ViewBinding(final MyVideoNoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws at once with the quoted field and
    // method in the message.
    view = Utils.findRequiredView(source, R.id.tv_my_video_no_expert, "field 'tvMyVideoNoExpert' and method 'onViewClicked'");
    target.tvMyVideoNoExpert = Utils.castView(view, R.id.tv_my_video_no_expert, "field 'tvMyVideoNoExpert'", TextView.class);
    view2131297888 = view;
    // Repeated clicks are ignored until the main thread re-enables the listener, so a double tap
    // starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_video_no_fuwushang, "field 'tvMyVideoNoFuwushang' and method 'onViewClicked'");
    target.tvMyVideoNoFuwushang = Utils.castView(view, R.id.tv_my_video_no_fuwushang, "field 'tvMyVideoNoFuwushang'", TextView.class);
    view2131297889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_video_no_gongyingshang, "field 'tvMyVideoNoGongyingshang' and method 'onViewClicked'");
    target.tvMyVideoNoGongyingshang = Utils.castView(view, R.id.tv_my_video_no_gongyingshang, "field 'tvMyVideoNoGongyingshang'", TextView.class);
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVideoNoActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyVideoNoExpert = null;
    target.tvMyVideoNoFuwushang = null;
    target.tvMyVideoNoGongyingshang = null;

    // The listeners capture the activity, so they are detached to stop the views holding it after
    // unbind.
    view2131297888.setOnClickListener(null);
    view2131297888 = null;
    view2131297889.setOnClickListener(null);
    view2131297889 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
  }
}
