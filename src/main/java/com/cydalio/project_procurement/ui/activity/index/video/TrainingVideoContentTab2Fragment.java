/*
 * Shows a single video-introduction text passed in the fragment arguments under "videoIntroduce".
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.widget.TextView;

import butterknife.BindView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;

public class TrainingVideoContentTab2Fragment extends BaseFragment {

    @BindView(R.id.tv_training_video_content_tab2_video_introduce)
    TextView tvTrainingVideoContentTab2VideoIntroduce;
    private String videoIntroduce;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training_video_content_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing key gives null, which TextView.setText displays as empty text.
        videoIntroduce = getArguments().getString("videoIntroduce");
        tvTrainingVideoContentTab2VideoIntroduce.setText(videoIntroduce);
    }
}
