/*
 * Shows a single action that sends a PUT request to update the supplier's status, with a progress
 * dialog open while the request runs. On a response code of 0 it shows a toast and posts a
 * MessageEvent keyed "MySupplierActivity", whose subscriber in that screen finishes it, and then
 * closes itself. Any other code, and any transport failure, is passed to RequestMsgUtil.checkCode
 * together with the request url.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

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

public class LogoutSupplierActivity extends BaseActivity {

    private static final String TAG = "LogoutSupplierActivity";
    private Context context;
    @BindView(R.id.tv_logout_supplier_zhuxiao)
    TextView tvLogoutSupplierZhuxiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_supplier;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("注销供应商");
        // The callbacks below use this field for toasts and error handling.
        context = this;
    }

    @OnClick(R.id.tv_logout_supplier_zhuxiao)
    public void onClick() {
        putSupplierUpdateStatus();
    }

    /**
     * Only the url and a callback are passed to okHttpPut, with no body or parameters. Every path
     * ends by dismissing the dialog opened on the first line, including the case where okHttpPut
     * itself throws.
     */
    private void putSupplierUpdateStatus() {
        showFragmentDialog("");
        String url = "https://api.procurement.example/zfcg/app/api//api/supplier/updateStatus";
        try {
            OkhttpUtil.okHttpPut(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, url);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectContent.json:" + json);
                    // Only code and msg are read from the parsed BaseBean, and 0 is the only code
                    // treated as success.
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "注销成功！");
                        // tells MySupplierActivity to close as well
                        EventBus.getDefault().post(new MessageEvent("MySupplierActivity"));
                        // Because the event is posted before this call, both this screen and
                        // MySupplierActivity end up closed.
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, baseBean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
