/*
 * Shows a screen with one button that sends a PUT request to the service-provider status endpoint
 * and reports the result. A tap calls putFacilitatorUpdateStatus(), which shows a progress dialog,
 * fires the request and hides the dialog in the callback. A response code of 0 shows a toast,
 * posts a MessageEvent carrying the string MyServiceProviderActivity over EventBus and closes the
 * screen. Other codes and request failures go to RequestMsgUtil.checkCode.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销服务商
 */
public class LogoutServiceProviderActivity extends BaseActivity {
    private static final String TAG = "LogoutServiceProviderActivity";
    /**
     * Holds this activity, set in initView(), for use inside the request callbacks.
     */
    private Context context;
    @BindView(R.id.tv_logout_service_provider_zhuxiao)
    TextView tvLogoutServiceProviderZhuxiao;

    @Override
    protected void initView() {
        super.initView();
        setTitle("注销服务商");
        context = this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_service_provider;
    }

    @OnClick(R.id.tv_logout_service_provider_zhuxiao)
    public void onClick() {
        putFacilitatorUpdateStatus();
    }

    //注销服务商
    private void putFacilitatorUpdateStatus() {
        // The dialog is dismissed on every exit path: failure, response, or an exception thrown
        // while starting the request.
        showFragmentDialog("");
        try {
            final String url_facilitator_updateStatus = "https://api.procurement.example/zfcg/app/api//api/facilitator/updateStatus";
            OkhttpUtil.okHttpPut(url_facilitator_updateStatus, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e, url_facilitator_updateStatus);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // Only code 0 counts as success. Any other code is passed to checkCode
                    // together with the server's message, and the screen stays open.
                    if (code == 0) {
                        ToastUtils.show(context, "注销成功！");
                        // The event is posted before finish(), so it goes out even though this
                        // screen closes right after.
                        EventBus.getDefault().post(new MessageEvent("MyServiceProviderActivity"));
                        finish();
                    }else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg(), url_facilitator_updateStatus);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
