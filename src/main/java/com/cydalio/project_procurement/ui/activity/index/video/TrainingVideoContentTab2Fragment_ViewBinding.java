/*
 * Binds the one text view of the video-introduction tab under the fragment root and clears it in
 * unbind; no listeners are set.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydalio.project_procurement.R;

public class TrainingVideoContentTab2Fragment_ViewBinding implements Unbinder {
    private TrainingVideoContentTab2Fragment target;

    public TrainingVideoContentTab2Fragment_ViewBinding(TrainingVideoContentTab2Fragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout under source lacks this id or the view is not
        // a TextView.
        target.tvTrainingVideoContentTab2VideoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_training_video_content_tab2_video_introduce, "field 'tvTrainingVideoContentTab2VideoIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
        // Same single-use guard as the other bindings: target is cleared first, and a second
        // unbind throws.
        TrainingVideoContentTab2Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTrainingVideoContentTab2VideoIntroduce = null;
    }
}
