/*
 * Looks up the activity's views by id under a given root view and assigns them to the activity's
 * fields. The edit, cancel and return text views also get click listeners that forward to the
 * activity's onViewClicked, while the tab layout and view pager are only assigned. unbind undoes
 * this once, clearing the activity's fields and detaching the listeners.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;

public class MyQiuzhiContentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where setting it to null marks the bindings as cleared.
     */
    private MyQiuzhiContentActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's own
     * fields have been nulled.
     */
    private View editView;
    private View cancelView;
    private View returnView;

    public MyQiuzhiContentActivity_ViewBinding(MyQiuzhiContentActivity target) {
        // Using the window's decor view as the root means every id is searched across the whole
        // activity content.
        this(target, target.getWindow().getDecorView());
    }

    public MyQiuzhiContentActivity_ViewBinding(final MyQiuzhiContentActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so the error raised for a missing
        // id says what needed it.
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_edit, "field 'tvMyQiuzhiContentEdit' and method 'onViewClicked'");
        target.tvMyQiuzhiContentEdit = Utils.castView(view, R.id.tv_my_qiuzhi_content_edit, "field 'tvMyQiuzhiContentEdit'", TextView.class);
        editView = view;
        // The debouncing listener collapses rapid repeated taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_cancel, "field 'tvMyQiuzhiContentCancel' and method 'onViewClicked'");
        target.tvMyQiuzhiContentCancel = Utils.castView(view, R.id.tv_my_qiuzhi_content_cancel, "field 'tvMyQiuzhiContentCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_qiuzhi_content_return, "field 'tv_my_qiuzhi_content_return' and method 'onViewClicked'");
        target.tv_my_qiuzhi_content_return = Utils.castView(view, R.id.tv_my_qiuzhi_content_return, "field 'tv_my_qiuzhi_content_return'", TextView.class);
        returnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // No listener is attached to these two views, so no reference to them is kept for unbind.
        target.tlMyQiuzhiContentTab = Utils.findRequiredViewAsType(source, R.id.tl_my_qiuzhi_content_tab, "field 'tlMyQiuzhiContentTab'", TabLayout.class);
        target.viewpagerMyQiuzhiContent = Utils.findRequiredViewAsType(source, R.id.viewpager_my_qiuzhi_content, "field 'viewpagerMyQiuzhiContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyQiuzhiContentActivity target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyQiuzhiContentEdit = null;
        target.tvMyQiuzhiContentCancel = null;
        target.tv_my_qiuzhi_content_return = null;
        target.tlMyQiuzhiContentTab = null;
        target.viewpagerMyQiuzhiContent = null;

        editView.setOnClickListener(null);
        editView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        returnView.setOnClickListener(null);
        returnView = null;
    }
}
