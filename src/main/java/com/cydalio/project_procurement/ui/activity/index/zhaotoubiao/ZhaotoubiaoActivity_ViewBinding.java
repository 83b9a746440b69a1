/*
 * Binds ZhaotoubiaoActivity's search box, tab bar and pager to the views of its window. Each view
 * is looked up by id, and the lookup throws if a view is missing or of the wrong type. unbind
 * clears the three fields and may be called only once.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class ZhaotoubiaoActivity_ViewBinding implements Unbinder {
  private ZhaotoubiaoActivity target;

  @UiThread
  public ZhaotoubiaoActivity_ViewBinding(ZhaotoubiaoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaotoubiaoActivity_ViewBinding(ZhaotoubiaoActivity target, View source) {
    this.target = target;

    target.et_zhaotoubiao_title_search = Utils.findRequiredViewAsType(source, R.id.et_zhaotoubiao_title_search, "field 'et_zhaotoubiao_title_search'", EditText.class);
    target.tlZhaotoubiaoTabs = Utils.findRequiredViewAsType(source, R.id.tl_zhaotoubiao_tabs, "field 'tlZhaotoubiaoTabs'", TabLayout.class);
    target.vpZhaotoubiaoContent = Utils.findRequiredViewAsType(source, R.id.vp_zhaotoubiao_content, "field 'vpZhaotoubiaoContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ZhaotoubiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.et_zhaotoubiao_title_search = null;
    target.tlZhaotoubiaoTabs = null;
    target.vpZhaotoubiaoContent = null;
  }
}
