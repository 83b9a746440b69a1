/*
 * Fills a tab with the lecturer's picture, name and introduction and with the video introduction,
 * taken from a TrainingVideoContentBean.DataBean passed in the fragment arguments under the key
 * "dataBean". initView reads the bean once and hands it to initData. initData writes only the
 * values that StringUtil.isEmpty does not reject and leaves the other views at their layout
 * defaults.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.TrainingVideoContentBean;

public class TrainingVideoContentTab1Fragment extends BaseFragment {
    @BindView(R.id.civ_training_video_content_tab1_headpic)
    CircleImageView civTrainingVideoContentTab1Headpic;
    @BindView(R.id.tv_training_video_content_tab1_name)
    TextView tvTrainingVideoContentTab1Name;
    @BindView(R.id.tv_training_video_content_tab1_enterprise)
    TextView tvTrainingVideoContentTab1Enterprise;
    @BindView(R.id.cl_expertlist1)
    ConstraintLayout clExpertlist1;
    @BindView(R.id.tv_training_video_content_tab1_teacher_introduce)
    TextView tvTrainingVideoContentTab1TeacherIntroduce;
    @BindView(R.id.tv_training_video_content_tab1_video_introduce)
    TextView tvTrainingVideoContentTab1VideoIntroduce;
    /**
     * Read from the arguments in initView and kept for the fragment's lifetime; only initData uses
     * its values.
     */
    private TrainingVideoContentBean.DataBean dataBean;

    /**
     * Set in initView before initData runs, because the Glide call inside initData needs it.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_training_video_content_tab1;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getContext();
        // The creator must put a Serializable DataBean under "dataBean" in the arguments; the
        // views must already be bound here, since initData writes to them right away.
        dataBean = (TrainingVideoContentBean.DataBean) getArguments().getSerializable("dataBean");
        initData(dataBean);
    }

    private void initData(TrainingVideoContentBean.DataBean dataBean) {
        if (!StringUtil.isEmpty(dataBean.getLecturerPicUrl())) {
            // Loads through the application context, so the request is not tied to this fragment's
            // lifecycle; a failed load shows R.mipmap.headpic.
            GlideApp.with(mContext.getApplicationContext())
                    .load(dataBean.getLecturerPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(civTrainingVideoContentTab1Headpic);
        }
        if (!StringUtil.isEmpty(dataBean.getLecturerName())) {
            tvTrainingVideoContentTab1Name.setText(dataBean.getLecturerName());
        }
        if (!StringUtil.isEmpty(dataBean.getLecturerIntroduction())) {
            // The lecturer introduction is displayed in tvTrainingVideoContentTab1Enterprise.
            tvTrainingVideoContentTab1Enterprise.setText(dataBean.getLecturerIntroduction());
        }
        if (!StringUtil.isEmpty(dataBean.getVideoIntroduce())) {
            tvTrainingVideoContentTab1VideoIntroduce.setText(dataBean.getVideoIntroduce());
        }
    }
}
