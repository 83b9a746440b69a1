/*
 * Connects MyHistoryActivity's annotated fields to views in its layout and routes clicks on the
 * clear row to onViewClicked. unbind later releases those references and the listener, and may be
 * called only once.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyHistoryActivity_ViewBinding implements Unbinder {
    private MyHistoryActivity target;

    /**
     * Holds the clear row so unbind can remove its click listener.
     */
    private View view7f09024d;

    public MyHistoryActivity_ViewBinding(MyHistoryActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyHistoryActivity_ViewBinding(final MyHistoryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.ivMyHistroyClear = Utils.findRequiredViewAsType(source, R.id.iv_my_histroy_clear, "field 'ivMyHistroyClear'", ImageView.class);
        target.tlMyHistroyListTabs = Utils.findRequiredViewAsType(source, R.id.tl_my_histroy_list_tabs, "field 'tlMyHistroyListTabs'", TabLayout.class);
        target.vpMyHistory = Utils.findRequiredViewAsType(source, R.id.vp_my_history, "field 'vpMyHistory'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_my_histroy_clear, "field 'll_my_histroy_clear' and method 'onViewClicked'");
        target.ll_my_histroy_clear = Utils.castView(view, R.id.ll_my_histroy_clear, "field 'll_my_histroy_clear'", LinearLayout.class);
        view7f09024d = view;
        // The debouncing listener forwards clicks to onViewClicked, where the clear confirmation
        // starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyHistoryActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyHistroyClear = null;
        target.tlMyHistroyListTabs = null;
        target.vpMyHistory = null;
        target.ll_my_histroy_clear = null;

        view7f09024d.setOnClickListener(null);
        view7f09024d = null;
    }
}
