/*
 * Binds SetBusinessActivity's two image fields to views found under a root view and routes clicks
 * on both to its onClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as that root. Both lookups are required, so a missing id or a view that is
 * not an ImageView throws during binding. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class SetBusinessActivity_ViewBinding implements Unbinder {
    private SetBusinessActivity target;

    /**
     * Kept only so unbind can remove the listeners; view7f0901c9 holds the first image and
     * view7f0901ca holds the second.
     */
    private View view7f0901c9;
    private View view7f0901ca;

    public SetBusinessActivity_ViewBinding(SetBusinessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetBusinessActivity_ViewBinding(final SetBusinessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_set_business_jieshou,
            "field 'ivSetBusinessJieshou' and method 'onClick'");
        target.ivSetBusinessJieshou = Utils.castView(view, R.id.iv_set_business_jieshou,
            "field 'ivSetBusinessJieshou'", ImageView.class);
        view7f0901c9 = view;
        // Clicks are forwarded to onClick, which uses the view id to tell which image was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_set_business_tuisong,
            "field 'ivSetBusinessTuisong' and method 'onClick'");
        target.ivSetBusinessTuisong = Utils.castView(view, R.id.iv_set_business_tuisong,
            "field 'ivSetBusinessTuisong'", ImageView.class);
        view7f0901ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetBusinessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind fails at the null check above.
        this.target = null;

        target.ivSetBusinessJieshou = null;
        target.ivSetBusinessTuisong = null;

        // The listeners are removed as well, so the image views no longer call back into the
        // activity.
        view7f0901c9.setOnClickListener(null);
        view7f0901c9 = null;
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
    }
}
