/*
 * Shows the general user agreement screen. The layout comes from getLayoutId, and initView runs
 * the base setup before setting the title. Nothing in this class writes to tvAgreement.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

public class UserPersonalActivity extends BaseActivity {

    private static final String TAG = "UserPersonalActivity";

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private Context mContext;

    @Override
    protected void initView() {
        // The base initView runs before the title is set.
        super.initView();
        mContext = UserPersonalActivity.this;
        setTitle("用户协议");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_personal;
    }
}
