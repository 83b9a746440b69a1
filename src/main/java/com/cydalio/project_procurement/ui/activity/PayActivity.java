/*
 * Drives the payment screen of one consultation: initView reads the consultation id and wires the
 * pay button, and getConsultContent fills in the price. toPay asks the server for signed WeChat
 * Pay parameters, builds a PayReq from them and passes the channel's PayResp to onPayResp. Both
 * requests are tagged with their URLs and cancelled in onDestroy, so no callback touches the
 * closed screen.
 */
package com.cydalio.project_procurement.ui.activity;

import android.content.Context;
import android.widget.TextView;

import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ConsultContentBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import billing.PayChannel;
import okhttp3.Response;

/**
 * Pays for an agreed consultation (extras "consultId", "payFrom" = "list" or "content"): shows its
 * price, asks the server for a WeChat Pay request (Client.PAY) and hands it to the payment channel.
 * A completed payment posts MessageEvent("PayActivity", "2") (the agreed tab and the detail reload)
 * and closes; otherwise the screen stays with the consultation unpaid.
 */
public class PayActivity extends BaseActivity {
    /**
     * This is also the tag that onDestroy cancels, so it must stay the exact string passed to
     * okHttpGet.
     */
    private static final String URL_INFO = Client.CONSULT_CONTENT;
    private Context mContext;
    private String consultId;
    private TextView tvPayPrice;
    private TextView tvPayCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("支付");
        consultId = getIntent().getStringExtra("consultId");
        tvPayPrice = findViewById(R.id.tv_pay_price);
        tvPayCommit = findViewById(R.id.tv_pay_commit);
        tvPayCommit.setOnClickListener(v -> {
            // toPay runs only when verifyClickTime returns false.
            if (!verifyClickTime()) {
                toPay();
            }
        });
        getConsultContent();
    }

    private void getConsultContent() {
        Map<String, String> map = new HashMap<>();
        map.put("id", consultId);
        OkhttpUtil.okHttpGet(URL_INFO, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                RequestMsgUtil.checkCode(mContext, code, msg, URL_INFO);
            }

            @Override
            public void onResponse(String response, Response response1) {
                ConsultContentBean bean = JsonUtils.json2Bean(response, ConsultContentBean.class);
                // The price shows only with code 0 and a non-empty orderPrice, so "88.00" becomes
                // "¥88.00"; code 0 without a price leaves the view unchanged and shows no message.
                if (bean.getCode() == 0 && bean.getData() != null && !StringUtil.isEmpty(bean.getData().getOrderPrice())) {
                    tvPayPrice.setText("¥" + bean.getData().getOrderPrice());
                } else if (bean.getCode() != 0) {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg(), URL_INFO);
                }
            }
        });
    }

    private void toPay() {
        // The dialog opened here is dismissed first in both callbacks, whatever the outcome.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", consultId);
        OkhttpUtil.okHttpPostJson(Client.PAY, new Gson().toJson(map), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, msg, Client.PAY);
            }

            @Override
            public void onResponse(String response, Response response1) {
                dismissFragmentDialog();
                JsonObject answer = new Gson().fromJson(response, JsonObject.class);
                int code = answer.get("code").getAsInt();
                // A non-zero code, or data that is not an object (such as a JSON null), is
                // reported with the answer's msg and stops before any payment.
                if (code != 0 || !answer.get("data").isJsonObject()) {
                    RequestMsgUtil.checkCode(mContext, code, answer.get("msg").getAsString(), Client.PAY);
                    return;
                }
                JsonObject data = answer.getAsJsonObject("data");
                PayReq req = new PayReq();
                // Each PayReq field is copied from the matching lowercase key of data, for example
                // appid to appId and package to packageValue.
                req.appId = data.get("appid").getAsString();
                req.partnerId = data.get("partnerid").getAsString();
                req.prepayId = data.get("prepayid").getAsString();
                req.packageValue = data.get("package").getAsString();
                req.nonceStr = data.get("noncestr").getAsString();
                req.timeStamp = data.get("timestamp").getAsString();
                req.sign = data.get("sign").getAsString();
                // The payment channel's answer is used right away, so the outcome is handled
                // inside this callback.
                onPayResp(PayChannel.pay(req));
            }
        });
    }

    private void onPayResp(PayResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.show(mContext, "支付成功");
            // Posted before finish so subscribers reload while this screen closes; any other
            // errCode, a user cancel included, keeps the screen open for another try.
            EventBus.getDefault().post(new MessageEvent("PayActivity", "2"));
            finish();
        } else {
            ToastUtils.show(mContext, "支付未完成");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both tags stops outstanding callbacks, which would otherwise reach the
        // dialogs and views of a destroyed screen.
        OkhttpUtil.cancelTag(URL_INFO);
        OkhttpUtil.cancelTag(Client.PAY);
    }
}
