/*
 * Supplies the privacy policy layout and screen title to BaseActivity through the getLayoutId and
 * initView overrides, leaving the bound agreement text as the layout defines it.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

/**
 * 隐私政策
 */
public class UserPrivacyActivity extends BaseActivity {
    private static final String TAG = "UserPrivacyActivity";

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    private Context mContext;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("隐私政策");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_privacy;
    }
}
