/*
 * Handles JPush callbacks. Custom messages are rebroadcast inside the app, a tapped notification
 * opens MainActivity, and most other events are only logged. Alias setup runs as a loop: initRegId
 * posts the device registration ID to the server, the data of a successful reply goes to
 * JPushInterface.setAlias, and the SDK reports the outcome through onAliasOperatorResult. On error
 * 6002 that callback schedules MSG_SET_ALIAS on mHandler for 20 seconds later, and the handler
 * calls initRegId again with the Context carried in the message. Within this class, initRegId is
 * reached only through that handler.
 */
package com.cydalio.project_procurement.JPush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class JPushReceiver extends JPushMessageReceiver {
    private final static String TAG = "JPushReceiver";
    /**
     * The Message.what value that mHandler treats as a request to re-run initRegId; it logs any
     * other value and does nothing else.
     */
    private static final int MSG_SET_ALIAS = 1001;


    /**
     * Runs the delayed alias retry; for MSG_SET_ALIAS, msg.obj must be the Context that
     * onAliasOperatorResult put there, because it is cast without a check.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtils.d(TAG, "Set alias in handler.");
                    //发送ID
                    initRegId((Context) msg.obj);
                    break;

                default:
                    LogUtils.d(TAG, "Unhandled msg - " + msg.what);
            }
        }

    };


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[customMessage] " + customMessage);
        //接收推送自定义消息，自定义将消息发广播
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        // setPackage limits delivery to receivers inside this app; the custom payload travels in
        // the "msg" extra.
        msgIntent.setPackage(context.getPackageName());

        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "onNotifyMessageOpened" + message.notificationExtras);
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's Context is not an Activity;
        // CLEAR_TOP brings an existing MainActivity forward and drops the activities above it
        // instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // This extra tells which notification button was tapped. A null value ends the method
        // early; each of the three known values only logs its button, and any other value logs it
        // as undefined.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);

        // The broadcast has only this action and no extras, so listeners do not receive the
        // registration ID from it.
        Intent rIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(rIntent);
    }

    @Override
    public void onConnected(Context context, boolean b) {

        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.d(TAG, "onAliasOperatorResult.jPushMessage=" + jPushMessage.toString());

        // 0 is success, and 6002 is the timeout case and the only one retried; every other code is
        // just logged as an error.
        int error_code = jPushMessage.getErrorCode();
        switch (error_code) {
            case 0:
                LogUtils.d(TAG, "Set tag and alias success");
                break;
            case 6002:
                LogUtils.d(TAG, "Failed to set alias and tags due to timeout. Try again after 20s.");
                // Posts MSG_SET_ALIAS with this Context after 1000 * 20 = 20000 ms. The retry
                // re-runs initRegId, which calls setAlias again and lands back here, so each new
                // timeout repeats the cycle 20 seconds later.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, context), 1000 * 20);
                break;
            default:
                LogUtils.e(TAG, "Failed with errorCode = " + jPushMessage.getErrorCode());
                break;
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    private void initRegId(Context mContext) {
        // Request body: the registration ID from the SDK, a fixed type of "1" and the platform
        // name "android".
        Map<String, String> map = new HashMap<>();
        map.put("regId", JPushInterface.getRegistrationID(mContext));
        map.put("type", "1");
        map.put("platform", "android");

        LogUtils.d(TAG, "initRegId.map=" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String message) {
                    // Transport or HTTP failures are handed to RequestMsgUtil.checkCode with the
                    // code, the message and the same URL.
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(mContext, code, message, "https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                }

                @Override
                public void onResponse(String response, Response res) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "initRegId.json=" + json);
                    // Only a server code of 0 with non-empty data binds an alias: the data string
                    // itself becomes the alias, set with sequence 0. A non-zero code goes to
                    // RequestMsgUtil.checkCode with the server's message.
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    switch (code) {
                        case 0:
                            if (!StringUtil.isEmpty(baseBean.getData())) {
                                //调用极光id绑定
                                JPushInterface.setAlias(mContext, 0, baseBean.getData());
                            } else {
                                LogUtils.d(TAG, "调用极光绑定失败");
                            }
                            break;
                        default:
                            RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/sys/user/regMsgRegId");
                            break;
                    }

                }
            });
        } catch (Exception e) {
            // An exception thrown while the request is being started is only printed, and no retry
            // is scheduled from here.
            e.printStackTrace();
        }
    }


    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);

        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
