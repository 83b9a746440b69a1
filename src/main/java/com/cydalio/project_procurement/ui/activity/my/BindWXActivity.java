/*
 * Shows whether the signed-in user has a WeChat account bound, and lets the user change it.
 * initView registers for EventBus and loads user info. The reply sets status, and the row's click
 * handler reads status to choose between starting WeChat authorization and posting an unbind
 * request. A successful unbind, or a MessageEvent keyed with TAG, reloads user info so the label
 * follows the server. Each request shows a loading dialog and closes it in every callback and in
 * the catch. onDestroy undoes the EventBus and broadcast receiver registrations made here.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.UserInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for binding a WeChat account. It loads user info on start, and tapping the row starts
 * WeChat authorization when status is "0" and unbinds when it is "1".
 */
public class BindWXActivity extends BaseActivity {
    private final static String TAG = "BindWXActivity";
    @BindView(R.id.iv_my2)
    ImageView ivMy2;
    @BindView(R.id.tv_bind_wx_status)
    TextView tvBindWxStatus;
    @BindView(R.id.iv_mbind_wx_more)
    ImageView ivMbindWxMore;
    @BindView(R.id.rl_bind_wx_)
    RelativeLayout rlBindWx;
    private Context mContext;
    /**
     * Null until a user info reply with code 0 arrives. After that it is "1" when a unionid is
     * present and "0" otherwise.
     */
    private String status;
    private IWXAPI api;
    /**
     * Created again by each regToWx call. Only the latest receiver is kept here, and that is the
     * one regToWx and onDestroy unregister.
     */
    private BroadcastReceiver wxReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wx;
    }


    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        setTitle("第三方账号绑定");
        // Must happen before any event can reach onMessageEvent, and is matched by the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        getUserInfo();
    }

    @OnClick(R.id.rl_bind_wx_)
    public void onViewClicked() {
        // When verifyClickTime returns true the tap is ignored entirely.
        if (verifyClickTime()) {
            return;
        }

        // Until a user info reply with code 0 has arrived, status is null, so neither branch runs
        // and the tap does nothing.
        if ("0".equals(status)) {
            //只能进行绑定操作
            toWXLogin();
        } else if ("1".equals(status)) {
            toUnBindWx();
        }
    }

    public void toUnBindWx() {
        showFragmentDialog("");

        try {
                OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/unBindWx", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);
                    dismissFragmentDialog();

                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, "https://api.procurement.example/zfcg/app/api//api/sys/user/unBindWx");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();

                    String json = response.toString();
                    LogUtils.d(TAG, "toUnBindWx.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();


                    if (code == 0) {
                        // Reloads user info instead of setting status directly, so both status and
                        // the label come from the server's new state.
                        getUserInfo();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/sys/user/unBindWx");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    public void getUserInfo() {
        showFragmentDialog("");
        try {
                OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/sys/user/info", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);
                    dismissFragmentDialog();

                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, "https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // The dialog is dismissed before parsing, so it closes even if parsing or the
                    // label update throws.
                    dismissFragmentDialog();

                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    UserInfoBean baseBean = JsonUtils.json2Bean(json, UserInfoBean.class);
                    int code = baseBean.getCode();

                    // Code 0 sets status from the user's WeChat unionid: "1" bound, "0" not, and
                    // shows it. Only non-zero codes are passed to RequestMsgUtil.
                    if (code == 0) {
                        status = StringUtil.isEmpty(baseBean.getData().getWxUnionid()) ? "0" : "1";
                        tvBindWxStatus.setText("1".equals(status) ? "已绑定" : "未绑定");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

            dismissFragmentDialog();
        }
    }

    private void toWXLogin() {
        //微信登陆
        Config.LOGIN_WX_STATUS = "2";

        regToWx();
    }

    private void regToWx() {
        //应用在微信开放平台上的AppID
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //建议动态监听微信启动广播进行注册到微信
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
        wxReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.d("BindWXActivity", "执行了动态广播");
                // 将该app注册到微信
                api.registerApp("YOUR_WX_APP_ID");
            }
        };
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // send oauth request
        if(!api.isWXAppInstalled()){
            ToastUtils.show(mContext,"请先安装微信后重试");
            return;
        }
        // Builds an authorization request for the user-info scope and hands it to the WeChat app.
        // The result does not come back through this method.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String key = messageEvent.getKey();
        // Only events whose key equals this class's TAG trigger a reload. The main-thread mode
        // lets getUserInfo show its dialog.
        if (key.equals(TAG)) {
            getUserInfo();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Only the user-info URL is passed to cancelTag here, not the unbind URL.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api/api/sys/user/info");
        EventBus.getDefault().unregister(this);
        // Null when regToWx never ran, in which case there is nothing to unregister.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }
}
