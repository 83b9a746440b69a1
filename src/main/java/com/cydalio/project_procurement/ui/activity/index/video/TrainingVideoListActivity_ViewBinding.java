/*
 * Connects the views of TrainingVideoListActivity to its fields by id through ButterKnife, after
 * the base binding has handled the inherited views. It also attaches debounced click listeners on
 * the type and industry headers that forward to onViewClicked. unbind reverses all of this: it
 * clears the fields, detaches both listeners and then unbinds the base, and a second call throws.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseListActivity_ViewBinding;

public class TrainingVideoListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Activity being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private TrainingVideoListActivity target;

    /**
     * Keep the two clickable header views so unbind can remove their listeners.
     */
    private View view2131296941;
    private View view2131296940;

    public TrainingVideoListActivity_ViewBinding(TrainingVideoListActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TrainingVideoListActivity_ViewBinding(final TrainingVideoListActivity target, View source) {
        // The base binding runs first and fills the inherited fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, with a
        // message naming the field.
        target.etTitleSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etTitleSearch'", EditText.class);
        target.tvTrainingVideoType = Utils.findRequiredViewAsType(source, R.id.tv_training_video_type, "field 'tvTrainingVideoType'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_training_video_list_type, "field 'll_training_video_list_type' and method 'onViewClicked'");
        target.ll_training_video_list_type = Utils.castView(view, R.id.ll_training_video_list_type, "field 'll_training_video_list_type'", LinearLayout.class);
        view2131296941 = view;
        // A debouncing listener ignores a click that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_training_video_industry = Utils.findRequiredViewAsType(source, R.id.tv_training_video_industry, "field 'tv_training_video_industry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_training_video_list_industry, "field 'll_training_video_list_industry' and method 'onViewClicked'");
        target.ll_training_video_list_industry = Utils.castView(view, R.id.ll_training_video_list_industry, "field 'll_training_video_list_industry'", LinearLayout.class);
        view2131296940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvTrainingVideoListHangyelist = Utils.findRequiredViewAsType(source, R.id.rv_training_video_list_hangyelist, "field 'rvTrainingVideoListHangyelist'", RecyclerView.class);
        target.rvTrainingVideoListLeixinglist = Utils.findRequiredViewAsType(source, R.id.rv_training_video_list_leixinglist, "field 'rvTrainingVideoListLeixinglist'", RecyclerView.class);
        target.rlTrainingVideoListSelect = Utils.findRequiredViewAsType(source, R.id.rl_training_video_list_select, "field 'rlTrainingVideoListSelect'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TrainingVideoListActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit null listener references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitleSearch = null;
        target.tvTrainingVideoType = null;
        target.ll_training_video_list_type = null;
        target.tv_training_video_industry = null;
        target.ll_training_video_list_industry = null;
        target.rvTrainingVideoListHangyelist = null;
        target.rvTrainingVideoListLeixinglist = null;
        target.rlTrainingVideoListSelect = null;

        // Removing the listeners drops their references to the activity held by the anonymous
        // classes.
        view2131296941.setOnClickListener(null);
        view2131296941 = null;
        view2131296940.setOnClickListener(null);
        view2131296940 = null;

        // The base fields are cleared last, reversing the order used in the constructor.
        super.unbind();
    }
}
