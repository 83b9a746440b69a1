/*
 * Lets the user withdraw money from an expert team account to WeChat. initView registers for
 * EventBus events, reads the etId and myMoney extras and asks the server whether WeChat is bound,
 * while onResume reloads the balance every time the screen comes to the front. The withdraw button
 * checks, in order, the bind status, an empty amount and a 200 limit before getMoney posts the
 * request, and a successful reply closes the screen. The bind button starts a WeChat authorization
 * when the status is "2", and a MessageEvent keyed "BindWXTixianActivity" makes the screen fetch
 * the bind status again.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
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

public class MyExpertGroupMoneyTixianActivity extends BaseActivity {
    private Context mContext;
    private static final String TAG = "MyExpertGroupMoneyTixianActivity";
    @BindView(R.id.tv_my_expert_group_money_tixian_money)
    TextView tvMyExpertGroupMoneyTixianMoney;
    @BindView(R.id.et_my_expert_group_money_tixian_money2)
    EditText etMyExpertGroupMoneyTixianMoney2;
    @BindView(R.id.iv_my_expert_group_money_tixian_type)
    ImageView ivMyExpertGroupMoneyTixianType;
    @BindView(R.id.tv_my_expert_group_money_tixian)
    TextView tvMyExpertGroupMoneyTixian;
    @BindView(R.id.tv_my_expert_group_money_wx_bind)
    TextView tv_my_expert_group_money_wx_bind;//微信绑定按钮
    /**
     * Raw text of the amount field, captured on each withdraw click and sent unchanged as the
     * "amount" value.
     */
    private String input_money;
    private String myMoney;
    /**
     * Team id from the launching Intent; getMoney sends it with every withdrawal.
     */
    private String etId;
    private IWXAPI api;
    /**
     * Set only by regToWx, so it stays null unless binding was started; onDestroy and regToWx
     * unregister it only when non-null.
     */
    private BroadcastReceiver wxReceiver;
    private String wxBindStatus;//1为已绑定，2为未绑定

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber
        // registers twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        setTitle("提现");
        myMoney = getIntent().getStringExtra("myMoney");
        etId = getIntent().getStringExtra("etId");
        getWXBindStatus();//获取微信绑定状态，是否可以提现
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_money_tixian;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is reloaded whenever the user comes back, for
        // example from the WeChat authorization screen.
        getMyMoney();
    }

    /**
     * 获取剩余金额
     */
    private void getMyMoney() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String exception) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + exception);
                    RequestMsgUtil.checkCode(mContext, code, exception, "https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String s = json.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + s);
                    BaseBean baseBean = JsonUtils.json2Bean(s, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // The balance is shown exactly as the server sends it in data, with no
                        // formatting here.
                        tvMyExpertGroupMoneyTixianMoney.setText(baseBean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    /**
     * 接收事件，刷新微信绑定状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this key triggers a refresh; event.getKey() must not be null, since equals is
        // called on it.
        if (event.getKey().equals("BindWXTixianActivity")) {
            getWXBindStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops event delivery to an activity that is being destroyed.
        EventBus.getDefault().unregister(this);
        // The receiver exists only if regToWx ran, and unregistering one that was never registered
        // would throw.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }

    /**
     *  团队帐户 提现：获取微信状态是否绑定
     */
    private void getWXBindStatus() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etWithdrawal/isOpendId", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String exception) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + exception);
                    RequestMsgUtil.checkCode(mContext, code, exception, "https://api.procurement.example/zfcg/app/api//api/etWithdrawal/isOpendId");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String s = json.toString();
                    LogUtils.d(TAG, "getWXBindStatus.json:" + s);
                    BaseBean baseBean = JsonUtils.json2Bean(s, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        if (baseBean.getData() != null) {//data为null时按未绑定处理
                            // The status is stored before the switch, so the withdraw check uses
                            // any value the server sends, while a value other than "1" or "2"
                            // leaves the label unchanged. For example, data "1" shows the bound
                            // label and lets a withdrawal proceed.
                            wxBindStatus = baseBean.getData();
                            switch (baseBean.getData()) {
                                case "1"://1为绑定
                                    tv_my_expert_group_money_wx_bind.setText("微信已绑定");
                                    break;
                                case "2"://2为没有绑定
                                    tv_my_expert_group_money_wx_bind.setText("微信未绑定，点击去绑定微信");
                                    break;
                            }
                        } else {
                            wxBindStatus = "2";
                            tv_my_expert_group_money_wx_bind.setText("微信未绑定，点击去绑定微信");
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo");
                    }
                }

            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_my_expert_group_money_tixian_type, R.id.tv_my_expert_group_money_tixian, R.id.tv_my_expert_group_money_wx_bind})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is ignored entirely, for all three views.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_my_expert_group_money_tixian_type:
                initPop();
                break;
            case R.id.tv_my_expert_group_money_tixian:
                input_money = etMyExpertGroupMoneyTixianMoney2.getText().toString();
                // Only the exact value "2" blocks here, so while the status request has not yet
                // answered, wxBindStatus is null and the other checks still run.
                if ("2".equals(wxBindStatus)) {
                    ToastUtils.show(mContext, "微信未绑定，请先去绑定微信");
                } else {
                    if (StringUtil.isEmpty(input_money)) {
                        ToastUtils.show(mContext, "提现金额不能为空");
                    } else {
                        // The limit is strict: "200" passes and "200.01" is refused. The string is
                        // parsed only after the empty check, so an empty field never reaches
                        // parseDouble.
                        if (Double.parseDouble(input_money) > 200) {
                            ToastUtils.show(mContext, "提现金额不能大于200元！");
                        } else {
                            getMoney();//请求提现接口
                        }
                    }
                }
                break;
            case R.id.tv_my_expert_group_money_wx_bind://微信绑定
                // Binding starts only when the status is known to be unbound; a tap while bound or
                // before the status arrives does nothing.
                if ("2".equals(wxBindStatus)) {
                    // Stored in shared static Config state before the request, so it is already
                    // set when WeChat replies.
                    Config.LOGIN_WX_STATUS = "3";//登录微信的状态
                    regToWx();//绑定微信
                }
                break;
        }
    }

    /**
     * 调起微信授权进行绑定
     */
    private void regToWx() {
        // A new API object is created and registered on every bind tap; the receiver below reads
        // the field, so it always uses the latest one.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // Any receiver from an earlier tap is removed first, so repeated taps leave only one
        // registered.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
        wxReceiver = new BroadcastReceiver() {
            /**
             * 收到微信刷新广播后重新注册
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.d(TAG, "执行了动态广播");
                // Registers the app id again when the refresh broadcast arrives, using whatever
                // api the field holds at that moment.
                api.registerApp("YOUR_WX_APP_ID");

            }
        };
        // The receiver is registered before the install check, so it stays registered even when
        // WeChat is missing, until the next tap or onDestroy.
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(mContext, "请先安装微信后重试");
        } else {
            // Sends an authorization request asking for the user info scope; this activity has no
            // handler for the reply and instead refreshes its status when the BindWXTixianActivity
            // event arrives.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /**
     * 专家团，提现接口
     */
    private void getMoney() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("amount", input_money);
        // All three values are strings, so Gson produces a flat JSON object of string fields, such
        // as amount "150" with channel "1".
        map.put("channel", 1 + "");
        map.put("etId", etId);
        String s = new Gson().toJson(map);
        LogUtils.d(TAG, "getMoney.map=" + s);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/etWithdrawal", s, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String exception) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + exception);
                    RequestMsgUtil.checkCode(mContext, code, exception, "https://api.procurement.example/zfcg/app/api//api/etWithdrawal");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String s = json.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + s);
                    BaseBean baseBean = JsonUtils.json2Bean(s, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // The screen closes only when code is 0, data is non-null and msg equals
                        // Config.MSG_SUCCESS; otherwise a code 0 reply just closes the dialog and
                        // leaves the screen open.
                        if (baseBean.getData() != null) {
                            if (baseBean.getMsg().equals(Config.MSG_SUCCESS)) {
                                ToastUtils.show(mContext, "提现成功");
                                finish();
                            }
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etWithdrawal");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Shows an explanatory dialog that the back key and outside taps cannot close, because it is
     * not cancelable; both buttons only dismiss it.
     */
    private void initPop() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.pop_my_expert_group_money_tixian_introduce, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        builder.setCancelable(false);
        builder.setView(view).create();
        AlertDialog alertDialog = builder.show();

        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tv_right.setText("我知道了");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

}
