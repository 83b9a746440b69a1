/*
 * Adds the add-subscription button to the base list fragment's binding. After the base binding
 * runs, the constructor stores the button in the fragment and attaches a debouncing click listener
 * that calls onViewClicked. unbind clears this class's field and listener before handing over to
 * the base unbind, and throws if called a second time.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListFragment_ViewBinding;

public class SubscriptionFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private SubscriptionFragment target;

    private View view7f090145;

    @UiThread
    public SubscriptionFragment_ViewBinding(final SubscriptionFragment target, View source) {
        // The base binding runs first, so the inherited views are bound before this class's
        // button.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_sub_add_order, "field 'llSubAddOrder' and method 'onViewClicked'");
        target.llSubAddOrder = Utils.castView(view, R.id.ll_sub_add_order, "field 'llSubAddOrder'", LinearLayout.class);
        view7f090145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SubscriptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSubAddOrder = null;

        view7f090145.setOnClickListener(null);
        view7f090145 = null;

        // The base class is unbound last, after this class's own references are cleared.
        super.unbind();
    }
}
