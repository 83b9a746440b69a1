/*
 * Confirms account deletion with an SMS code sent to the number in Config.MOBILE. Tapping get-code
 * starts a 60-second countdown that hides the button, and it posts the number to the captcha
 * endpoint. Tapping confirm with a non-empty code runs two requests in order. First initRegId
 * posts this device's push registration ID. Only when that reply has code 0 and non-empty data
 * does it delete the JPush alias and call setCancelAccount, which posts the phone number and code
 * as JSON to the logoff endpoint. A logoff reply with code 0 removes the saved token and restarts
 * MainActivity in a fresh task.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.BaseStringBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class CancelAccountConfirmActivity extends BaseActivity {
    private final static String TAG = "CancelAccountConfirmActivity";
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_cancel_account_huoqu_code)
    TextView tvCancelAccountHuoquCode;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_cancel_account_confirm_confrim)
    TextView tvCancelAccountConfirmConfrim;

    /**
     * mobile is copied from Config.MOBILE in initView. code is read from the input on each confirm
     * tap and then sent to the logoff endpoint.
     */
    private String mobile,code;
    private Context mContext;
    /**
     * Holds the timer from the latest get-code tap so onDestroy can cancel it. It is null until
     * the first tap.
     */
    private CancelAccountConfirmActivity.TimeCount time; //倒计时

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account_confirm;
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;

        mobile = Config.MOBILE;
        tvPhone.setText("手机号："+mobile);
        setTitle("确认注销账号");
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the base teardown, so no later onTick or onFinish touches this
        // activity's views.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.tv_cancel_account_confirm_confrim, R.id.tv_cancel_account_huoqu_code})
    public void onViewClicked(View view) {
        if (verifyClickTime()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_cancel_account_confirm_confrim:
                code = etCode.getText().toString();
                // An empty code stops here with a toast, and no request is sent.
                if(TextUtils.isEmpty(code)){
                    ToastUtils.show(mContext,"请输入短信验证码");
                }else {
                    //先解除极光推送注册，成功后再请求后台注销
                    initRegId();
                }

                break;
            case R.id.tv_cancel_account_huoqu_code:
                // 60000 ms counted in 1000 ms steps gives about sixty ticks. The get-code button
                // is hidden just below until onFinish shows it again, so a new timer is only made
                // after the previous one has ended.
                time = new CancelAccountConfirmActivity.TimeCount(60000, 1000);
                time.start();
                // Swaps the button and its divider for the countdown label and its divider.
                // onFinish reverses all four of these visibility changes.
                ivLine.setVisibility(View.GONE);
                tvCancelAccountHuoquCode.setVisibility(View.GONE);
                ivLine2.setVisibility(View.VISIBLE);
                tvDaojishi.setVisibility(View.VISIBLE);

                //请求短信验证码
                toUserSendcaptcha(mobile);

                break;
        }
    }

    /**
     * Posts the mobile number as a form field, without a loading dialog. The caller's countdown
     * runs whether or not this succeeds. Success shows a toast from string resources. Other codes
     * and failures go to RequestMsgUtil.checkCode without a URL.
     */
    public void toUserSendcaptcha(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);


        try {
                OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/sendcaptchafgt", params, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);

                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, getResources().getString(R.string.yanzhengma_success));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setCancelAccount() {
        showFragmentDialog("");

        Map<String, String> map = new HashMap<>();
        map.put("phone", mobile);
        map.put("code", code);
        // The body is a JSON object with phone and code keys, sent by okHttpPostJson, unlike the
        // form posts used by the other two requests.
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCancelAccount.map");

        try {
                OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/sys/user/logoff", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);

                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, "https://api.procurement.example/zfcg/app/api//api/sys/user/logoff");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCancelAccount.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();

                    if (code == 0) {

                        // Removes the token, then starts MainActivity with NEW_TASK and
                        // CLEAR_TASK. This clears every activity of the old task, so Back cannot
                        // return to screens of the deleted account.
                        SPUtils.remove(mContext, Config.TOKEN);
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();

                    } else if (code == 66) {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/sys/user/logoff");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/sys/user/logoff");
                    }

                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Posts this device's JPush registration ID with type "2" and platform "android". The dialog
     * shown here is closed on every path except success. On success setCancelAccount shows its own
     * dialog and dismisses it when logoff answers.
     */
    private void initRegId() {
        showFragmentDialog("");

        Map<String, String> map = new HashMap<>();
        map.put("regId", JPushInterface.getRegistrationID(mContext));
        map.put("type", "2");
        map.put("platform", "android");

        LogUtils.d(TAG, "initRegId.map=" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);

                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, "https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    BaseStringBean baseBean = JsonUtils.json2Bean(json, BaseStringBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        String data = baseBean.getData();
                        // Code 0 alone is not enough: the data string must also be non-empty.
                        // Otherwise the user sees a retry toast and logoff is never requested.
                        if (!StringUtil.isEmpty(data)) {
                            // The alias is deleted before the logoff request is sent, so it is
                            // already gone even if logoff then fails.
                            JPushInterface.deleteAlias(mContext, 0);
                            LogUtils.d(TAG, "极光解除绑定成功");
                            setCancelAccount();
                        } else {
                            dismissFragmentDialog();
                            ToastUtils.show(mContext, "退出登录失败，请重试");
                            LogUtils.d(TAG, "极光解除绑定失败");
                        }
                    } else {
                        dismissFragmentDialog();
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                    }

                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }

    /**
     * 定义一个倒计时的内部类
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clears the countdown text and relabels the button for a retry before the two are
            // swapped back.
            tvDaojishi.setText("");
            tvCancelAccountHuoquCode.setText("重新获取验证码");
            //设置可点击
            tvDaojishi.setClickable(true);

            //显示出去
            ivLine.setVisibility(View.VISIBLE);
            tvCancelAccountHuoquCode.setVisibility(View.VISIBLE);
            ivLine2.setVisibility(View.GONE);
            tvDaojishi.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvDaojishi.setClickable(false);
            // Integer division truncates. For example, 59400 ms left shows "59s后重新获取".
            tvDaojishi.setText((millisUntilFinished / 1000) + "s后重新获取"); //设置倒计时时间
        }
    }
}
