/*
 * Binds CollectionActivity's three view fields by id from a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    public CollectionActivity_ViewBinding(CollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing or has the wrong view type, it throws, and
        // the quoted field name appears in the error.
        target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
        target.tlCollectionTabs = Utils.findRequiredViewAsType(source, R.id.tl_collection_tabs, "field 'tlCollectionTabs'", TabLayout.class);
        target.vpCollectionContent = Utils.findRequiredViewAsType(source, R.id.vp_collection_content, "field 'vpCollectionContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        // Unbinding works once only. target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitleSearch = null;
        target.tlCollectionTabs = null;
        target.vpCollectionContent = null;
    }
}
