/*
 * First step of account deletion. It shows the cancellation page, and its one button opens
 * CancelAccountConfirmActivity, where the SMS check and the deletion happen.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

public class CancelAccountActivity extends BaseActivity {
    private final static String TAG = "CancelAccountActivity";
    @BindView(R.id.tv_cancel_account_cancel)
    TextView tvCancelAccountCancel;

    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        setTitle("注销账号");
    }




    @OnClick(R.id.tv_cancel_account_cancel)
    public void onViewClicked() {
        // No finish() follows, so this page stays on the back stack under the confirm page.
        startActivity(new Intent(mContext,CancelAccountConfirmActivity.class));
    }

}
