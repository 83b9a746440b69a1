/*
 * Binds a phone number to the account identified by the unionid passed in the launching intent.
 * Requesting an SMS code validates the number, swaps the request link for a countdown and sends a
 * GET. Submitting validates the number and the code, then POSTs mobile, code and unionid. A
 * successful bind with status 1 stores the returned token in Config and in shared preferences and
 * restarts at the main screen with a cleared task. TimeCount drives the 60-second countdown shown
 * between requests, and onDestroy cancels it.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.LoginWXBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class BindPhoneActivity extends BaseActivity {
    private static final String TAG = "BindPhoneActivity";
    @BindView(R.id.tv_bind_phone_shoujihao)
    TextView tvBindPhoneShoujihao;
    @BindView(R.id.tv_bind_phone_huoqu_code)
    TextView tvBindPhoneHuoquCode;
    @BindView(R.id.tv_bind_phone_submit)
    TextView tvBindPhoneSubmit;
    @BindView(R.id.tv_bind_phone_daojishi)
    TextView tvBindPhoneDaojishi;
    @BindView(R.id.iv_bind_phone_line)
    ImageView ivBindPhoneLine;
    @BindView(R.id.iv_bind_phone_line2)
    ImageView ivBindPhoneLine2;
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_phone_code)
    EditText etBindPhoneCode;
    /**
     * Held for the network callbacks, where this refers to the anonymous callback rather than the
     * activity.
     */
    private Context mContext;
    private String ePhone;
    private String eCode;
    /**
     * Read from the "unionid" extra in initView; it is null if the extra is absent and is sent
     * unchanged in the bind request.
     */
    private String unionid;
    /**
     * A new timer is created for each code request; onDestroy cancels only the latest one.
     */
    private TimeCount time;
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        setTitle("绑定手机号");
        mContext = this;
        unionid = getIntent().getStringExtra("unionid");

    }

    @OnClick({R.id.tv_bind_phone_huoqu_code, R.id.tv_bind_phone_submit})
    public void onViewClicked(View view) {
        // When verifyClickTime() returns true, the click is dropped before any validation runs.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_bind_phone_huoqu_code:
                //获取验证码
                ePhone = etBindPhone.getText().toString();
                // The empty check runs before the format check, so an empty field shows only the
                // first message.
                if (StringUtil.isEmpty(ePhone)) {
                    ToastUtils.show(this, "请输入手机号");
                } else {
                    if (!isPhoneNumber(ePhone)) {
                        ToastUtils.show(this, "请输入正确的手机号");
                    } else {

                        // Hides the request link and its divider and shows the countdown pair;
                        // TimeCount.onFinish restores them.
                        ivBindPhoneLine.setVisibility(View.GONE);
                        tvBindPhoneHuoquCode.setVisibility(View.GONE);
                        ivBindPhoneLine2.setVisibility(View.VISIBLE);
                        tvBindPhoneDaojishi.setVisibility(View.VISIBLE);
                        toUserSendcaptcha(ePhone);
                    }
                }
                break;
            case R.id.tv_bind_phone_submit://确认绑定
                //获取输入的手机号和验证码
                 ePhone = etBindPhone.getText().toString();
                 eCode = etBindPhoneCode.getText().toString();

                // Checks run in the order empty phone, phone format, empty code, and the request
                // is sent only when all pass; the code's format is not checked here.
                if (StringUtil.isEmpty(ePhone)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (!isPhoneNumber(ePhone)) {
                    ToastUtils.show(this, "请输入正确的手机号");
                } else if (StringUtil.isEmpty(eCode)) {
                    ToastUtils.show(this, "请输入短信验证码");
                } else {
                    //请求网络，进行绑定
                    toBindMobile(ePhone,eCode);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void toUserSendcaptcha(String mobile) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        //开启定时器
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        time.start();//开始计时
        LogUtils.d(TAG, "toUserSendcaptcha.map" + map);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/mobileBand", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    // Transport failures and non-zero response codes both go to
                    // RequestMsgUtil.checkCode with a code and a message.
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "toUserSendcaptcha.json" + map);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // A code of 0 is the only case that shows the success toast.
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
    /**
     * 绑定手机号
     */
    public void toBindMobile(String mobile,String code) {
        final Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("unionid", unionid);
        // Logs only the key set, so the phone number, code and unionid values are not written to
        // the log.
        LogUtils.d(TAG, "toUserMobile.map=" + map.keySet());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/mobile", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LoginWXBean bindMobileBean = JsonUtils.json2Bean(json, LoginWXBean.class);
                    int codee = bindMobileBean.getCode();
                    if (codee == 0) {
                        final LoginWXBean.DataBean data = bindMobileBean.getData();
                        // userType is copied to Config before the status check, so it is set even
                        // when the status is not 1.
                        Config.LOGIN_userType = data.getUserType()+"";
                        // Only status 1 counts as bound; any other status goes to checkCode with
                        // the outer code, which is 0 on this path.
                        if (data.getStatus() == 1) {
                            Config.Login_TOKEN = data.getToken();
                            //将token保存到本地
                            SPUtils.put(mContext, Config.TOKEN, Config.Login_TOKEN);
                            Intent intent = new Intent(mContext, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes this and every earlier
                            // screen in the task, so Back from the main screen does not return to
                            // this flow.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            RequestMsgUtil.checkCode(mContext, codee, bindMobileBean.getMsg());
                        }

                    } else {
                        RequestMsgUtil.checkCode(mContext, codee, bindMobileBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // time stays null if no code was requested; cancelling it stops onTick and onFinish from
        // updating views after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * 定时器
     */
    private class TimeCount extends CountDownTimer {
        /**
         * Both values are in milliseconds; this activity passes 60000 as the total and 1000 as the
         * tick.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the request link with a label asking the user to request again, and hides
            // the countdown pair.
            tvBindPhoneDaojishi.setText("");
            tvBindPhoneHuoquCode.setText("重新获取验证码");
            tvBindPhoneDaojishi.setClickable(true);//重新获得点击
            ivBindPhoneLine.setVisibility(View.VISIBLE);
            tvBindPhoneHuoquCode.setVisibility(View.VISIBLE);
            ivBindPhoneLine2.setVisibility(View.GONE);
            tvBindPhoneDaojishi.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时进行时触发
            tvBindPhoneDaojishi.setClickable(false);//防止重复点击
            // Shows whole seconds by integer division; for example, 45600 ms gives 45, displayed
            // as "45s后重新获取".
            tvBindPhoneDaojishi.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
