/*
 * Connects the activity's view fields to its layout and routes the clicks on its two buttons. The
 * constructor finds each required view by id under the given root and casts it into the matching
 * field. It also gives the delete and confirm views debouncing listeners that forward to
 * onViewClicked. unbind undoes this: it nulls the fields and drops the listeners, and calling it a
 * second time throws IllegalStateException.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class ContacterCircleContentChangeActivity_ViewBinding implements Unbinder {
    private ContacterCircleContentChangeActivity target;

    /**
     * Kept so that unbind can remove the listeners from these exact views after the target's
     * fields are cleared.
     */
    private View viewDelete;
    private View viewConfirm;

    /**
     * Without a given source view, lookups search the whole window through its decor view.
     */
    public ContacterCircleContentChangeActivity_ViewBinding(ContacterCircleContentChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContacterCircleContentChangeActivity_ViewBinding(final ContacterCircleContentChangeActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method, so a view missing from the layout fails
        // with a message that points at them.
        view = Utils.findRequiredView(source, R.id.tv_contacter_circle_content_change_delete, "field 'tvContacterCircleContentChangeDelete' and method 'onViewClicked'");
        target.tvContacterCircleContentChangeDelete = Utils.castView(view, R.id.tv_contacter_circle_content_change_delete, "field 'tvContacterCircleContentChangeDelete'", TextView.class);
        viewDelete = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.clContacterContentTitle = Utils.findRequiredViewAsType(source, R.id.cl_contacter_content_title, "field 'clContacterContentTitle'", ConstraintLayout.class);
        target.etContacterCircleContentChangeNickname = Utils.findRequiredViewAsType(source, R.id.et_contacter_circle_content_change_nickname, "field 'etContacterCircleContentChangeNickname'", EditText.class);
        target.rvContacterCircleContentChangeHead = Utils.findRequiredViewAsType(source, R.id.rv_contacter_circle_content_change_head, "field 'rvContacterCircleContentChangeHead'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_contacter_circle_content_change_confirm, "field 'tvContacterCircleContentChangeConfirm' and method 'onViewClicked'");
        target.tvContacterCircleContentChangeConfirm = Utils.castView(view, R.id.tv_contacter_circle_content_change_confirm, "field 'tvContacterCircleContentChangeConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ContacterCircleContentChangeActivity target = this.target;
        // target serves as the bound flag; it is set to null right after this check, so a second
        // unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContacterCircleContentChangeDelete = null;
        target.clContacterContentTitle = null;
        target.etContacterCircleContentChangeNickname = null;
        target.rvContacterCircleContentChangeHead = null;
        target.tvContacterCircleContentChangeConfirm = null;

        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
