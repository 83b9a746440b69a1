/*
 * Binds the logout screen's single button into LogoutServiceProviderActivity and routes its clicks
 * to the activity's no-argument onClick(). The constructor looks the view up under a root, which
 * defaults to the window's decor view, casts it to TextView and attaches a debouncing listener.
 * unbind() nulls the field, removes the listener, and throws if called a second time.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class LogoutServiceProviderActivity_ViewBinding implements Unbinder {
  private LogoutServiceProviderActivity target;

  private View viewTvLogoutServiceProviderZhuxiao;

  public LogoutServiceProviderActivity_ViewBinding(LogoutServiceProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutServiceProviderActivity_ViewBinding(final LogoutServiceProviderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout_service_provider_zhuxiao, "field 'tvLogoutServiceProviderZhuxiao' and method 'onClick'");
    target.tvLogoutServiceProviderZhuxiao = Utils.castView(view, R.id.tv_logout_service_provider_zhuxiao, "field 'tvLogoutServiceProviderZhuxiao'", TextView.class);
    viewTvLogoutServiceProviderZhuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked View is dropped, because the activity's onClick() takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutServiceProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogoutServiceProviderZhuxiao = null;

    viewTvLogoutServiceProviderZhuxiao.setOnClickListener(null);
    viewTvLogoutServiceProviderZhuxiao = null;
  }
}
