/*
 * Drives the phone login screen: it checks the phone field, switches between SMS-code login and
 * password login, sends the chosen credentials as JSON, and on success stores the token and binds
 * the JPush registration id before leaving. Control runs from onClick to toLogin to initRegId,
 * while toUserSendcaptcha and the TimeCount countdown handle requesting a code and regToWx starts
 * a WeChat authorization instead. loginType, loginTo and loginFrom are shared state: loginType
 * picks which field is sent, loginTo picks how the screen is left after login, and loginFrom
 * decides whether an event is posted on destroy. EventBus is registered in initView and
 * unregistered in onDestroy, so a WXEntryActivity event can close the screen at any point in
 * between.
 */
package com.cydalio.project_procurement.ui.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StatusBarUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.LoginBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.my.PasswordResetActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPersonalActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPrivacyActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    private final static String TAG = "LoginActivity";
    /**
     * Assigned by LoginActivity_ViewBinding from the layout ids and set back to null by its
     * unbind.
     */
    @BindView(R.id.et_phone) EditText etPhone;
    @BindView(R.id.et_login_code) EditText etCode;
    @BindView(R.id.et_login_password) EditText etPassword;
    @BindView(R.id.tv_login_login) TextView tv_login_login;
    @BindView(R.id.tv_login_huoqu_code) TextView tv_login_huoqu_code;
    @BindView(R.id.tv_login_daojishi) TextView tv_login_daojishi;
    @BindView(R.id.tv_login_forget) TextView tv_login_forget;
    @BindView(R.id.tv_login_type) TextView tv_login_type;
    @BindView(R.id.iv_line) ImageView iv_line;
    @BindView(R.id.rl_login_password) RelativeLayout rl_login_password;
    @BindView(R.id.rl_login_code) RelativeLayout rl_login_code;
    @BindView(R.id.cb_login) CheckBox cb_login;
    @BindView(R.id.iv_login_back) ImageView iv_login_back;
    @BindView(R.id.iv_login_wxlogin)ImageView iv_login_wxlogin;
    /**
     * Countdown for the resend button, created once in initData and cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * loginType "1" means SMS-code login and "2" means password login; it starts at "1" and the
     * type toggle flips it. loginTo starts as "return" and becomes "main" whenever a loginTo extra
     * is present.
     */
    private String loginType="1", loginTo = "return",loginFrom ="";
    /**
     * ePhone and mSecret hold the latest values read from the phone field and from whichever
     * secret field loginType selects; they are read again on each tap.
     */
    private String ePhone;
    private String mSecret;
    private boolean isShowPwd;
    private Context mContext;
    private Intent intent;
    /**
     * Request body for the latest login call, rebuilt from scratch in every toLogin.
     */
    private JSONObject object;
    private String jsonString;
    /**
     * WeChat API handle, created again on every WeChat tap; the broadcast receiver re-registers
     * through it.
     */
    private IWXAPI api;
    /**
     * At most one receiver is registered at a time: regToWx unregisters the previous one before
     * replacing it, and onDestroy unregisters the last one.
     */
    private BroadcastReceiver wxBroadcastReceiver;

    @Override protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override protected void initView(){
        // Registered before anything else so onMessageEvent can receive events for the whole life
        // of the screen.
        EventBus.getDefault().register(this);
        StatusBarUtils.setColor(getWindow(),getColor(R.color.white));
        // May be null when the extra is absent; onDestroy checks for that before comparing.
        loginFrom = getIntent().getStringExtra("loginFrom");
        initData();
    }
    private void initData(){
        mContext=this;
        // Any non-empty loginTo extra selects "main", whatever its value; without the extra
        // loginTo stays "return".
        if (!StringUtil.isEmpty(getIntent().getStringExtra("loginTo"))){
            loginTo = "main";
        }
        // With "main" the back arrow is hidden and a successful login later opens MainActivity;
        // with "return" it is shown and a successful login just finishes this screen.
        switch (loginTo) {
            case "main":
                iv_login_back.setVisibility(View.GONE);
                break;
            case "return":
                iv_login_back.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // These six views all route their clicks to this activity's onClick.
        iv_login_back.setOnClickListener(this);
        tv_login_forget.setOnClickListener(this);
        tv_login_type.setOnClickListener(this);
        tv_login_login.setOnClickListener(this);
        tv_login_huoqu_code.setOnClickListener(this);
        iv_login_wxlogin.setOnClickListener(this);
        // 60000 ms total with a 1000 ms tick, so the resend label counts down about once per
        // second for a minute.
        time = new TimeCount(60000, 1000);

        // Offsets are end-exclusive: 2 to 8 cover the first bracketed agreement title and 9 to 15
        // the second, so each span links exactly one title. Changing the text means recomputing
        // both ranges.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("同意《用户协议》和《隐私协议》");
        ssb.setSpan(new ClickableSpan() {
            @Override public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, UserPersonalActivity.class);
                startActivity(intent);
            }

            // Paints the link in the app's selected colour and removes the default underline.
            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));
                ds.setUnderlineText(false);
            }
        }, 2, 8, 0);
        ssb.setSpan(new ClickableSpan() {
            @Override public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, UserPrivacyActivity.class);
                startActivity(intent);
            }

            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));
                ds.setUnderlineText(false);
            }
        }, 9, 15, 0);

        // Without LinkMovementMethod the spans would be drawn but their onClick would never fire
        // inside the checkbox label.
        cb_login.setMovementMethod(LinkMovementMethod.getInstance());
        cb_login.setText(ssb, TextView.BufferType.SPANNABLE);
    }
    @Override public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_login_forget:
                intent = new Intent(LoginActivity.this,PasswordResetActivity.class);
                intent.putExtra("mobile", etPhone.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_login_type:
                // The label always names the mode the user can switch to, and only the input row
                // for the current mode is visible.
                switch (loginType){
                    case "1":
                        loginType = "2";
                        tv_login_type.setText("验证码登录");
                        rl_login_code.setVisibility(View.GONE);
                        rl_login_password.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        loginType = "1";
                        tv_login_type.setText("密码登录");
                        rl_login_code.setVisibility(View.VISIBLE);
                        rl_login_password.setVisibility(View.GONE);
                        break;
                }
                break;
            case R.id.tv_login_login:
                // The secret comes from the field matching loginType. Checks run in this order:
                // phone present, phone format, secret present, agreement ticked; the first failure
                // shows a toast and stops.
                ePhone = etPhone.getText().toString();
                if (loginType.equals("1")){
                    mSecret= etCode.getText().toString();
                }
                if (loginType.equals("2")){
                    mSecret= etPassword.getText().toString();
                }
                if (TextUtils.isEmpty(ePhone)){
                    ToastUtils.show(this,"请输入登录账号或手机号码");
                    return;
                }
                if (! isPhoneNumber(ePhone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(mSecret)){
                    if (loginType.equals("1")){
                        ToastUtils.show(this,"请输入验证码");
                    }
                    if (loginType.equals("2")){
                        ToastUtils.show(this,"请输入密码");
                    }
                    return;
                }

                if (! cb_login.isChecked()){
                    ToastUtils.show(this,"请确认用户协议和隐私协议");
                    return;
                }
                toLogin(ePhone,mSecret);
                break;
            case R.id.tv_login_huoqu_code:
                ePhone = etPhone.getText().toString();
                if (TextUtils.isEmpty(ePhone)){
                    ToastUtils.show(mContext, "请输入手机号");
                    return;
                }
                if (! isPhoneNumber(ePhone)) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request is sent, so it runs whatever the server
                // answers, but the countdown label becomes visible only when the server replies
                // with code 0.
                time.start();
                toUserSendcaptcha(ePhone);
                break;
            case R.id.iv_login_wxlogin:
                // WeChat login requires the agreement box just like phone login.
                if (!cb_login.isChecked()){
                    ToastUtils.show(this,"请确认用户协议和隐私协议");
                    return;
                }
                toWXLogin();
                break;
        }
    }
    private void toWXLogin() {
        // Sets the shared WeChat login flag before the authorization request is sent.
        Config.LOGIN_WX_STATUS ="1";
        regToWx();
    }
    private void regToWx(){
        // The previous receiver is unregistered before a new one is made, so repeated taps do not
        // stack registrations.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (wxBroadcastReceiver != null) {
            unregisterReceiver(wxBroadcastReceiver);
        }
        wxBroadcastReceiver = new BroadcastReceiver() {
            // When WeChat broadcasts a refresh, the app registers again with the same id.
            @Override public void onReceive(Context context, Intent intent) {
                LogUtils.d(TAG,"执行了动态广播");
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        registerReceiver(wxBroadcastReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Without WeChat installed only a toast is shown. Otherwise a SendAuth request asks for
        // the user-info scope; its result is not handled here, and onMessageEvent closes the
        // screen once a WXEntryActivity event arrives.
        boolean isWXAppInstalledAndSupported = api.isWXAppInstalled();
        if (!isWXAppInstalledAndSupported){
            ToastUtils.show(mContext,"请先安装微信后重试");
        }else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }
    /**
     * Sends for example {"phone":…, "loginType":"1", "code":…, "agreeStatus":"1"}, or "password"
     * instead of "code" when loginType is "2". The progress dialog shown first is dismissed on a
     * JSON error, a request failure, a response or a thrown exception.
     */
    public void toLogin(String phone,String secret) {
        showFragmentDialog("");
        object = null;
        object = new JSONObject();
        try {
            object.put("phone",phone);
            object.put("loginType",loginType);
            if (loginType.equals("1")){
                object.put("code",secret);
            }
            if (loginType.equals("2")){
                object.put("password",secret);
            }
            object.put("agreeStatus","1");
        } catch (JSONException e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
        jsonString = null;
        jsonString = object.toString();
        // the request body holds the password or code, so only the login type is logged
        LogUtils.d(TAG,"toLogin.loginType="+loginType);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api/api/login", jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误" + code + e);
                }
                // Success needs both code 0 and a data status of "1"; userType is stored as soon
                // as the code is 0, even when the status is not "1".
                @Override public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    json = json.toString();
                    LoginBean loginBean=JsonUtils.json2Bean(json,LoginBean.class);
                    int code =loginBean.getCode();
                    // the response carries the token, so only the code is logged
                    LogUtils.d(TAG,"toLogin.code=" +code);
                    if (0==code){
                        LoginBean.DataBean dataBean = loginBean.getData();
                        Config.LOGIN_userType=dataBean.getUserType();
                        if (dataBean.getStatus().equals("1")){
                            String token=dataBean.getToken();
                            // The token is kept both in preferences and in Config. The two unread
                            // events are posted next, and initRegId completes the flow.
                            SPUtils.put(LoginActivity.this,Config.TOKEN,token);
                            Config.Login_TOKEN = token;
                            EventBus.getDefault().post(new MessageEvent("subscription_not_read"));
                            EventBus.getDefault().post(new MessageEvent("notice_not_read"));
                            initRegId();
                        }else {
                            RequestMsgUtil.checkCode(LoginActivity.this,code,loginBean.getMsg());
                        }
                    }else {
                        // Code 10005 shows the server message directly; every other non-zero code
                        // goes to RequestMsgUtil.checkCode.
                        if (10005 == code){
                            ToastUtils.show(mContext,loginBean.getMsg());
                            LogUtils.e(TAG,"code="+code+"msg="+loginBean.getMsg());
                        }else {
                            RequestMsgUtil.checkCode(LoginActivity.this,code,loginBean.getMsg());
                        }
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    /**
     * Posts the JPush registration id with type "1" and platform "android". In the login flow the
     * screen is left here, and only when this call returns code 0 with non-empty data; otherwise
     * the token is already saved but the user stays on this screen.
     */
    private void initRegId() {
        Map<String,String> map = new HashMap<>();
        map.put("regId", JPushInterface.getRegistrationID(mContext));
        map.put("type","1");
        map.put("platform","android");
        LogUtils.d(TAG,"initRegId.map="+map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId", map, new CallBackUtil.CallBackString() {
                @Override public void onFailure(int code, String e) {
                    LogUtils.d(TAG,"onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext,code,e,"https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                }
                @Override public void onResponse(String json, Response response) throws IOException {
                    json = json.toString();
                    LogUtils.d(TAG,"initRegId.json=" +json);
                    BaseBean baseBean=JsonUtils.json2Bean(json, BaseBean.class);
                    int code =baseBean.getCode();
                    if (0 == code) {
                        if (!StringUtil.isEmpty(baseBean.getData())){
                            // The returned data becomes the JPush alias, with sequence number 0.
                            JPushInterface.setAlias(mContext,0,baseBean.getData());
                            // For "return" the token is read back from preferences and posted as a
                            // token event before finishing; for "main", MainActivity starts in a
                            // new task that clears this one.
                            if (loginTo.equals("return")){
                                Config.Login_TOKEN = (String) SPUtils.get(mContext, Config.TOKEN, "");
                                EventBus.getDefault().post(new MessageEvent("token",Config.Login_TOKEN));
                                finish();
                            }else {
                                intent= new Intent(LoginActivity.this,MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        }else {
                            LogUtils.d(TAG,"极光绑定失败");
                        }
                    }else {
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests an SMS code for the phone. On code 0 it hides the fetch button and its divider and
     * shows the countdown label; TimeCount.onFinish switches them back.
     */
    public void toUserSendcaptcha(String phone) {
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        map.put("mobile",phone);
        LogUtils.d(TAG,"toUserSendcaptcha.map:"+map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/sendcaptchafgt", map, new CallBackUtil.CallBackString() {
                @Override public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(mContext,code,e);
                }
                @Override public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    json = json.toString();
                    BaseBean baseBean=JsonUtils.json2Bean(json, BaseBean.class);
                    LogUtils.d(TAG,"toUserSendcaptcha.json:" +json);
                    int code =baseBean.getCode();
                    if (0 == code) {
                        ToastUtils.show(mContext,getResources().getString(R.string.yanzhengma_success));
                        tv_login_huoqu_code.setVisibility(View.GONE);
                        iv_line.setVisibility(View.GONE);
                        tv_login_daojishi.setVisibility(View.VISIBLE);
                    }else {
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    /**
     * Delivered on the main thread, so finish can run straight from the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("WXEntryActivity")) {
            finish();
        }
    }
    @Override protected void onDestroy() {
        // Cancelled first so no tick or finish callback touches the views of a destroyed activity.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
        // The MainActivity event is posted only when the screen was opened with loginFrom "main";
        // the isEmpty check covers a null extra.
        if (!StringUtil.isEmpty(loginFrom)&&loginFrom.equals("main")){
            EventBus.getDefault().post(new MessageEvent("MainActivity"));
        }
        EventBus.getDefault().unregister(this);
        if (wxBroadcastReceiver != null) {
            unregisterReceiver(wxBroadcastReceiver);
        }
    }
    /**
     * onTick disables clicks on the countdown label and shows whole seconds left by integer
     * division, for example 42300 ms shows 42. onFinish clears that label, relabels the fetch
     * button for a retry and shows it again with its divider.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override public void onFinish() {//计时完毕时触发
            tv_login_daojishi.setText("");
            tv_login_huoqu_code.setText("重新获取验证码");
            tv_login_daojishi.setClickable(true);
            tv_login_huoqu_code.setVisibility(View.VISIBLE);
            iv_line.setVisibility(View.VISIBLE);
            tv_login_daojishi.setVisibility(View.GONE);
        }
        @Override public void onTick(long millisUntilFinished) {//计时过程显示
            tv_login_daojishi.setClickable(false);
            tv_login_daojishi.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
