/*
 * Lets the user reset their password with an SMS code sent to the number passed in the launching
 * intent under "mobile". Tapping the get-code text hides it, shows the countdown view, posts the
 * number to the captcha endpoint and starts a 60-second TimeCount. When the timer ends, onFinish
 * restores the original views. The confirm tap reads the three inputs into fields and checks them
 * in order, and only then calls toUserPassword. That call PUTs a JSON body and, on code 0, clears
 * the task and opens LoginActivity. Both requests show a dialog that each server callback
 * dismisses first, and onDestroy cancels any running timer.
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

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordResetActivity extends BaseActivity {

    private static final String TAG = "PasswordResetActivity";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_huoqu_code)
    TextView tvHuoquCode;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_again_new_password)
    EditText etAgainNewPassword;
    @BindView(R.id.tv_password_reset_confrim)
    TextView tv_password_reset_confrim;

    /**
     * Number taken from the intent and shown in the phone label; the same value is sent by both
     * the captcha request and the reset request.
     */
    private String mobile;
    private Context mContext;
    /**
     * Current countdown. The get-code view is hidden while it runs and shown again only in
     * onFinish, so a new timer is created only after the previous one has finished.
     */
    private TimeCount time;

    @Override
    protected void initView() {
        initData();
    }

    /**
     * Called from initView. It registers this activity as the click listener of the two views, so
     * their taps reach onClick below.
     */
    private void initData() {
        setTitle("重置密码");
        mContext = PasswordResetActivity.this;
        mobile = getIntent().getStringExtra("mobile");
        tvPhone.setText("手机号：" + mobile);
        tvHuoquCode.setOnClickListener(this);
        tv_password_reset_confrim.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_huoqu_code:
                // The four visibility changes swap the get-code view and its divider for the
                // countdown view and its divider; TimeCount.onFinish reverses exactly these four.
                ivLine.setVisibility(View.GONE);        //已获取验证码 隐藏分割线
                tvHuoquCode.setVisibility(View.GONE);       //获取验证码
                ivLine2.setVisibility(View.VISIBLE);        //显示分割线
                tvDaojishi.setVisibility(View.VISIBLE);     //显示时间
                toUserSendcaptcha(mobile);      //获取验证码
                // 60000 ms in total with a tick every 1000 ms. The timer starts at once, whether
                // or not the captcha request later succeeds.
                time = new TimeCount(60000, 1000);      //开始计时
                time.start();
                break;
            case R.id.tv_password_reset_confrim:
                // Inputs are copied into fields and then checked in a fixed order: code, new
                // password, repeated password, length, match. Only the first failing check shows a
                // toast, and nothing is sent until all checks pass.
                eCode = etCode.getText().toString();
                eNewPassword = etNewPassword.getText().toString();
                eAgainNewPassword = etAgainNewPassword.getText().toString();
                if (TextUtils.isEmpty(eCode)) {
                    ToastUtils.show(mContext, "请输入短信验证码");
                } else {
                    if (TextUtils.isEmpty(eNewPassword)) {
                        ToastUtils.show(mContext, "请输入新密码");
                    } else {
                        if (TextUtils.isEmpty(eAgainNewPassword)) {
                            ToastUtils.show(mContext, "请再次输入新密码");
                        } else {
                            if (eNewPassword.length() < 6 && eAgainNewPassword.length() < 6) {
                                ToastUtils.show(mContext, "密码不能小于六位");
                            } else {
                                // equals compares the exact text, so case and surrounding spaces
                                // count; "abc123" and "abc123 " are rejected as different.
                                if (!eNewPassword.equals(eAgainNewPassword)) {
                                    ToastUtils.show(mContext, "两次输入密码不一致");
                                } else {
                                    toUserPassword(mobile, eCode, eNewPassword);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param mobile 手机号
     */
    public void toUserSendcaptcha(String mobile) {
        // The dialog opened here is dismissed as the first step of both the failure and the
        // response callbacks.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/sendcaptchafgt", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    // The body is parsed into BaseBean. Code 0 shows the success string resource;
                    // any other code goes with the server message to RequestMsgUtil.checkCode, the
                    // same helper used for transport failures.
                    BaseBean baseBean = JsonUtils.json2Bean(response.toString(),BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, getResources().getString(R.string.yanzhengma_success));
                    } else {
                        RequestMsgUtil.checkCode(PasswordResetActivity.this, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last values read by the confirm tap; onClick fills them before calling toUserPassword
     * with them.
     */
    private String eCode;
    private String eNewPassword;
    private String eAgainNewPassword;
    /**
     * The last request body, kept both as a JSONObject and as the string that is actually sent;
     * both are rebuilt on every call.
     */
    private JSONObject object;
    private String jsonString;

    /**
     * 通过验证码更改密码
     *
     * @param tel
     * @param eCode
     * @param eNewPassword
     */
    public void toUserPassword(String tel, String eCode, String eNewPassword) {
        showFragmentDialog("");
        if (object != null) {
            object = null;
        }
        // The body has the keys phone, code and newPassword, filled from the arguments rather than
        // from the views.
        object = new JSONObject();

        try {
            object.put("phone", tel);
            object.put("code", eCode);
            object.put("newPassword", eNewPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonString != null) {
            jsonString = null;
        }
        jsonString = object.toString();

        try {
            // Sent as a PUT with a JSON string body, unlike the captcha request, which posts a
            // form-style map.
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api/api/sys/user/forgetpassword", jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    BaseBean baseBean = JsonUtils.json2Bean(response.toString(),BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // On success, opens LoginActivity with the extra loginTo=main. NEW_TASK
                        // together with CLEAR_TASK empties the existing task, so Back cannot
                        // return to this screen.
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        intent.putExtra("loginTo", "main");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);         //这两句可以跳转后直接跳转到登录页面
                        startActivity(intent);
                    } else {
                        RequestMsgUtil.checkCode(PasswordResetActivity.this, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created from onClick on the main thread, so CountDownTimer delivers onTick and onFinish on
     * that thread and they may touch views directly.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//第一个参数表示总时间，第二个参数表示间隔时间。
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvDaojishi.setClickable(false);
            // Integer division truncates; for example, 59400 ms left shows as 59.
            tvDaojishi.setText(millisUntilFinished / 1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Clears the countdown text, changes the get-code wording to the retry text, and
            // restores the visibility state from before the tap.
            tvDaojishi.setText("");
            tvHuoquCode.setText("重新获取验证码");
            tvDaojishi.setClickable(true);      //重新获得点击
            //计时完毕 状态回复
            ivLine.setVisibility(View.VISIBLE);
            tvHuoquCode.setVisibility(View.VISIBLE);
            ivLine2.setVisibility(View.GONE);
            tvDaojishi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time stays null if the get-code view was never tapped.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }
}
