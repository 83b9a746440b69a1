/*
 * Shows a static screen: the applying layout with a fixed title set after the base class's
 * initView, with no data loading or click handling.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

public class MyExpertGroupApplyingActivity extends BaseActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("正在审核");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_applying;
    }
}
