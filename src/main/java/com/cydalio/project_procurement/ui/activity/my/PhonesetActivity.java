/*
 * Changes the account's phone number: the user enters a number, requests an SMS code, enters the
 * code and saves. Clicks arrive in onViewClicked, which returns early when verifyClickTime reports
 * a tap too soon after the last one. A code request posts the number and starts a 60-second
 * countdown driven by a Handler that re-posts message 4 every second. Saving fills an
 * UpdatephoneBean through isInput and posts it as JSON. On success the number is stored in
 * Config.MOBILE, a MessageEvent carrying this class's TAG is posted on the default EventBus, and
 * the activity finishes.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import com.cydalio.project_procurement.bean.UpdatephoneBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PhonesetActivity extends BaseActivity {


    private static final String TAG = "PhonesetActivity";
    @BindView(R.id.et_phoneset_phone)
    TextView etPhonesetPhone;
    @BindView(R.id.et_phoneset_code)
    TextView etPhonesetCode;
    @BindView(R.id.tv_phoneset_code_get)
    TextView tvPhonesetCodeGet;
    @BindView(R.id.tv_phoneset_save)
    TextView tvPhonesetSave;
    private Context context;
    /**
     * Form map reused by every code request; its single "mobile" entry is overwritten each time.
     */
    private Map<String , String > map = new HashMap<>();
    private UpdatephoneBean updatephoneBean;
    /**
     * Seconds left in the countdown. A value above zero means a countdown is running, and the
     * get-code tap is ignored during that time.
     */
    private  int countDown = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phoneset;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitle("更换手机号");
    }

    @OnClick({R.id.tv_phoneset_code_get, R.id.tv_phoneset_save})
    public void onViewClicked(View view) {
        //判断点击时间间隔     防止连续点击
        if (verifyClickTime()) {
            /**
             *  如果小于规定事件    则return
             */
            return;
        }
        switch (view.getId()) {
            case R.id.tv_phoneset_code_get:
                // While a countdown runs, the tap does nothing.
                if(  countDown>0 ){

                }else{
                    if(!StringUtil.isEmpty(etPhonesetPhone.getText().toString())){
                        postSendcaptchafgt();
                        // Trace of the countdown: it starts at 60, and each tick decrements first
                        // and then shows the value, so the label reads 59 down to 0. One second
                        // after showing 0, the label changes to the resend text, about 61 seconds
                        // in all.
                        countDown = 60;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }else{
                        ToastUtils.show(context, "请输入手机号");
                    }
                }
                break;
            case R.id.tv_phoneset_save:
                // A new bean for each save, so a failed validation leaves no half-filled bean for
                // the next attempt.
                updatephoneBean = new UpdatephoneBean();
                if (isInput()) {
                    postUpdatephone();
                }
                break;
        }
    }


    /**
     * Created as a field initializer while the activity is constructed on the main thread, so this
     * Handler runs on the main looper and may update the label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4) {
                if (countDown > 0) {
                    countDown--;
                    tvPhonesetCodeGet.setText("倒计时" + countDown + "秒");
                    // The next tick is scheduled only while countDown was still positive, so the
                    // chain stops by itself after the resend text is set.
                    handler.sendEmptyMessageDelayed(4, 1000);
                } else {
                    tvPhonesetCodeGet.setText("重新发送验证码");
                }
            }
        }
    };
    /**
     * Copies phone and then code into updatephoneBean. It stops with a toast and returns false at
     * the first empty one, so true means both fields are set.
     */
    private boolean isInput() {
        if (!StringUtil.isEmpty(etPhonesetPhone.getText().toString())) {
            updatephoneBean.setPhone(etPhonesetPhone.getText().toString());
        } else {
            ToastUtils.show(context, "手机号为空");
            return false;
        }
        if (!StringUtil.isEmpty(etPhonesetCode.getText().toString())) {
            updatephoneBean.setCode(etPhonesetCode.getText().toString());
        } else {
            ToastUtils.show(context, "验证码为空");
            return false;
        }
        return true;
    }


    public void postSendcaptchafgt() {
        // The number is read from the input when the request is made; the save step reads it again
        // separately.
        map.put("mobile",etPhonesetPhone.getText().toString());
        LogUtils.d(TAG,"map:"+map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/sendcaptchafgt", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG,"json:"+json);
                    // Code 0 from the parsed BaseBean shows a toast; any other code goes with the
                    // server message to RequestMsgUtil.checkCode.
                    BaseBean baseBean = JsonUtils.json2Bean(json,BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "提交成功");

                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    public void postUpdatephone() {
        // Gson serialises the bean filled by isInput, so the JSON carries exactly the phone and
        // code set there.
        String json = new Gson().toJson(updatephoneBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/sys/user/updatephone", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG,"json:"+json);
                    BaseBean baseBean = JsonUtils.json2Bean(json,BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "提交成功");
                        // Config.MOBILE is taken from the input as it reads when the response
                        // arrives, before the event tells listeners to refresh.
                        Config.MOBILE = etPhonesetPhone.getText().toString();
                        //发送广播刷新数据
                        EventBus.getDefault().post(new MessageEvent(TAG));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
