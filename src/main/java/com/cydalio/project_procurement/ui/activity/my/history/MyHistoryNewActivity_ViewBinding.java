/*
 * Connects MyHistoryNewActivity to its layout: it looks up the two clear-history views by id,
 * stores them in the activity's fields and forwards clicks on the clear row to onViewClicked.
 * unbind undoes this exactly once, nulling the fields and removing the listener before the base
 * binding unbinds.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class MyHistoryNewActivity_ViewBinding extends BaseListActivity_ViewBinding {

    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    private MyHistoryNewActivity target;

    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View llMyHistroyClearView;

    public MyHistoryNewActivity_ViewBinding(MyHistoryNewActivity target) {
        // The window's decor view serves as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public MyHistoryNewActivity_ViewBinding(final MyHistoryNewActivity target, View source) {
        super(target, source);


        this.target = target;

        target.ivMyHistroyClear = Utils.findRequiredViewAsType(source, R.id.iv_my_histroy_clear, "field 'ivMyHistroyClear'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_my_histroy_clear, "field 'll_my_histroy_clear' and method 'onViewClicked'");
        target.ll_my_histroy_clear = Utils.castView(view, R.id.ll_my_histroy_clear, "field 'll_my_histroy_clear'", LinearLayout.class);
        llMyHistroyClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MyHistoryNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyHistroyClear = null;
        target.ll_my_histroy_clear = null;

        // Removing the listener drops the view's reference back to the activity.
        llMyHistroyClearView.setOnClickListener(null);
        llMyHistroyClearView = null;



        // The base binding is released last, after this class's own fields.
        super.unbind();
    }

}
