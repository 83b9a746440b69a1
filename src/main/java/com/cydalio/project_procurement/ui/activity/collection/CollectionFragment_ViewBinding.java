/*
 * Binds CollectionFragment's three view fields by looking each id up in the source view. Butter
 * Knife's findRequiredViewAsType throws if a view is absent or of the wrong type, naming the field
 * in the message.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
    target.tlCollectionTabs = Utils.findRequiredViewAsType(source, R.id.tl_collection_tabs, "field 'tlCollectionTabs'", TabLayout.class);
    target.vpCollectionContent = Utils.findRequiredViewAsType(source, R.id.vp_collection_content, "field 'vpCollectionContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CollectionFragment target = this.target;
    // Unbinding is one-shot: the target is cleared below, so a second call fails here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitleSearch = null;
    target.tlCollectionTabs = null;
    target.vpCollectionContent = null;
  }
}
