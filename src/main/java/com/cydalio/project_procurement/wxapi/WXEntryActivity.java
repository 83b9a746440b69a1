package com.cydalio.project_procurement.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.bean.LoginWXBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.BindPhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * The screen the WeChat SDK opens with the answer to a SendAuth request. Config.LOGIN_WX_STATUS
 * says what the request was for: "1" log in with WeChat (LoginActivity), "2" bind WeChat to the
 * logged-in account (BindWXActivity, MySettingAccountActivity).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        String code = ((SendAuth.Resp) resp).code;
        if ("1".equals(Config.LOGIN_WX_STATUS)) {
            toWXLogin(code);
        } else if ("2".equals(Config.LOGIN_WX_STATUS)) {
            toBindWX(code);
        } else {
            finish();
        }
    }

    /**
     * A WeChat account bound to a phone logs in and opens MainActivity; an unbound one goes on to
     * BindPhoneActivity with its unionid. Either way the login screen closes.
     */
    private void toWXLogin(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        OkhttpUtil.okHttpPost(Client.LOGIN_WX, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int errorCode, String msg) {
                RequestMsgUtil.checkCode(WXEntryActivity.this, errorCode, msg, Client.LOGIN_WX);
                finish();
            }

            @Override
            public void onResponse(String json, Response response) {
                LoginWXBean bean = JsonUtils.json2Bean(json, LoginWXBean.class);
                if (bean.getCode() == 0) {
                    LoginWXBean.DataBean data = bean.getData();
                    Config.LOGIN_userType = data.getUserType();
                    Intent intent;
                    if (data.getStatus() == 1) {
                        Config.Login_TOKEN = data.getToken();
                        SPUtils.put(WXEntryActivity.this, Config.TOKEN, Config.Login_TOKEN);
                        intent = new Intent(WXEntryActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    } else {
                        intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                        intent.putExtra("unionid", data.getUnionid());
                    }
                    startActivity(intent);
                    EventBus.getDefault().post(new MessageEvent("WXEntryActivity"));
                } else {
                    RequestMsgUtil.checkCode(WXEntryActivity.this, bean.getCode(), bean.getMsg(), Client.LOGIN_WX);
                }
                finish();
            }
        });
    }

    /** Binds the WeChat account to the logged-in user; the account screens reload on "BindWXActivity". */
    private void toBindWX(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        OkhttpUtil.okHttpPost(Client.USER_BIND_WX, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int errorCode, String msg) {
                RequestMsgUtil.checkCode(WXEntryActivity.this, errorCode, msg, Client.USER_BIND_WX);
                finish();
            }

            @Override
            public void onResponse(String json, Response response) {
                BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    EventBus.getDefault().post(new MessageEvent("BindWXActivity"));
                    EventBus.getDefault().post(new MessageEvent("WXEntryActivity"));
                } else {
                    RequestMsgUtil.checkCode(WXEntryActivity.this, bean.getCode(), bean.getMsg(), Client.USER_BIND_WX);
                }
                finish();
            }
        });
    }
}
