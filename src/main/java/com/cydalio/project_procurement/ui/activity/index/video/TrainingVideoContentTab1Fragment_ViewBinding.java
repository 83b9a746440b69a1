/*
 * Looks up the six views of the lecturer and video tab under the fragment's root view and assigns
 * them to the fragment's fields with ButterKnife; unbind nulls them again. It attaches no click
 * listeners, so unlike the activity binding it keeps no view references of its own, only the
 * target.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;

public class TrainingVideoContentTab1Fragment_ViewBinding implements Unbinder {
    private TrainingVideoContentTab1Fragment target;

    /**
     * Takes an explicit root view only, so the fragment must pass its inflated layout root; any
     * missing or wrongly typed id throws an IllegalStateException.
     */
    public TrainingVideoContentTab1Fragment_ViewBinding(TrainingVideoContentTab1Fragment target, View source) {
        this.target = target;

        target.civTrainingVideoContentTab1Headpic = Utils.findRequiredViewAsType(source, R.id.civ_training_video_content_tab1_headpic, "field 'civTrainingVideoContentTab1Headpic'", CircleImageView.class);
        target.tvTrainingVideoContentTab1Name = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_tab1_name, "field 'tvTrainingVideoContentTab1Name'", TextView.class);
        target.tvTrainingVideoContentTab1Enterprise = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_tab1_enterprise, "field 'tvTrainingVideoContentTab1Enterprise'", TextView.class);
        target.clExpertlist1 = Utils.findRequiredViewAsType(source, R.id.cl_expertlist1, "field 'clExpertlist1'", ConstraintLayout.class);
        target.tvTrainingVideoContentTab1TeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_tab1_teacher_introduce, "field 'tvTrainingVideoContentTab1TeacherIntroduce'", TextView.class);
        target.tvTrainingVideoContentTab1VideoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_tab1_video_introduce, "field 'tvTrainingVideoContentTab1VideoIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears target first, so a second unbind finds it null and throws.
        TrainingVideoContentTab1Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the fragment's view fields are null, so code that touches them after unbind
        // fails.
        target.civTrainingVideoContentTab1Headpic = null;
        target.tvTrainingVideoContentTab1Name = null;
        target.tvTrainingVideoContentTab1Enterprise = null;
        target.clExpertlist1 = null;
        target.tvTrainingVideoContentTab1TeacherIntroduce = null;
        target.tvTrainingVideoContentTab1VideoIntroduce = null;
    }
}
