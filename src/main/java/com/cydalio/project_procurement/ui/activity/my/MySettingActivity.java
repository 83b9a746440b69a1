/*
 * Settings screen: three rows open the account, WeChat binding and account deletion screens, and
 * the logout row sends a POST to the logout endpoint. Taps arrive through
 * MySettingActivity_ViewBinding and must pass BaseActivity's click throttle in onViewClicked
 * before anything happens. Only a logout reply with code 0 clears the stored token and restarts
 * MainActivity in a fresh task. Transport failures and non-zero codes are handed to
 * RequestMsgUtil.checkCode together with the endpoint, and the token stays.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;

import okhttp3.Response;

/**
 * 设置: leads to account and binding, WeChat binding and account deletion, and logs the user out.
 */
public class MySettingActivity extends BaseActivity {
    /**
     * Log tag for the two logout callbacks.
     */
    private final static String TAG = "MySettingActivity";

    /**
     * Assigned in initView, before any tap can arrive; the intents and the callbacks in logout all
     * use it.
     */
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("设置");
    }

    /**
     * These ids must match the four views that MySettingActivity_ViewBinding wires to this method.
     */
    @OnClick({R.id.rl_setting_account, R.id.rl_setting_bind_wx, R.id.rl_setting_cancel_account, R.id.tv_setting_logout})
    public void onViewClicked(View view) {
        // When BaseActivity's verifyClickTime returns true, the tap is dropped and none of the
        // branches below run for it.
        if (verifyClickTime()) {
            return;
        }
        // There is no default branch, so an id outside the four listed does nothing.
        switch (view.getId()) {
            case R.id.rl_setting_account:
                startActivity(new Intent(mContext, MySettingAccountActivity.class));
                break;
            case R.id.rl_setting_bind_wx:
                startActivity(new Intent(mContext, BindWXActivity.class));
                break;
            case R.id.rl_setting_cancel_account:
                startActivity(new Intent(mContext, CancelAccountActivity.class));
                break;
            case R.id.tv_setting_logout:
                logout();
                break;
        }
    }

    /**
     * Ends the session on the server; on success the stored token is removed and MainActivity
     * starts in a new task, as after an account deletion.
     */
    private void logout() {
        // The progress dialog is shown before the request, and every exit dismisses it: both
        // callbacks and the catch block.
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpPost(Client.LOGOUT, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);
                    // A failed request passes its error code, message and endpoint to checkCode,
                    // which decides what the user sees.
                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, Client.LOGOUT);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    // The response is already a String, so toString returns the same text.
                    String json = response.toString();
                    LogUtils.d(TAG, "logout.json:" + json);
                    // Only the code and msg of the parsed BaseBean are read.
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // Code 0 means the server ended the session; any other code leaves the token
                    // in place and is reported through checkCode.
                    if (code == 0) {
                        // The token is removed before MainActivity starts, so the new task starts
                        // without it.
                        SPUtils.remove(mContext, Config.TOKEN);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity of the current
                        // task, so Back cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), Client.LOGOUT);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
