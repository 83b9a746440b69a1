/*
 * Screen for a user without an expert team. It sets the title, and tapping tv_expert_group_no
 * opens ExpertGroupApplyActivity with the extra "expert" set to "add".
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

/**
 * 作用：未申请专家团队
 */
public class MyExpertGroupNoActivity extends BaseActivity {

    private static final String TAG = "MyExpertGroupNoActivity";
    /**
     * Set in initView and used as the Intent's context. It is null before initView runs.
     */
    private Context mContext;

    @BindView(R.id.tv_expert_group_no)
    TextView tvExpertGroupNo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_group_no;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("我的团队");
    }

    @OnClick(R.id.tv_expert_group_no)
    public void onViewClicked() {
        // When verifyClickTime returns true, the tap is dropped and no activity is started.
        if (verifyClickTime()) {
            return;
        }
        Intent intent = new Intent(mContext, ExpertGroupApplyActivity.class);
        intent.putExtra("expert", "add");
        startActivity(intent);
    }

}
