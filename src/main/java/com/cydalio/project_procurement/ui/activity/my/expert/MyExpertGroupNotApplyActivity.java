/*
 * Expert team sign-up entry screen. Tapping the apply view opens ExpertGroupApplyActivity with the
 * extra "expert" set to "add", which is the same Intent MyExpertGroupNoActivity sends.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

/**
 * 作用 ：专家团队入驻
 */
public class MyExpertGroupNotApplyActivity extends BaseActivity {

    @BindView(R.id.tv_my_expert_group_not_apply_apply)
    TextView tvMyExpertGroupNotApplyApply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_not_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("专家团队入驻");
    }

    @OnClick(R.id.tv_my_expert_group_not_apply_apply)
    public void onViewClicked() {
        // Unlike MyExpertGroupNoActivity, there is no verifyClickTime check here. Only the
        // binding's debouncing listener filters repeated taps.
        Intent intent = new Intent(this, ExpertGroupApplyActivity.class);
        intent.putExtra("expert", "add");
        startActivity(intent);
    }
}
