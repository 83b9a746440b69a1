/*
 * Deregisters an expert team. The commit button, bound by MyExpertGroupLogoutActivity_ViewBinding,
 * calls onViewClicked, which sends a DELETE request whose JSON body carries the team id read from
 * the intent. A reply with code 0 shows a toast, restarts MainActivity in a fresh task and
 * finishes this screen. Any other code, or a transport failure, is passed to
 * RequestMsgUtil.checkCode together with the endpoint.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class MyExpertGroupLogoutActivity extends BaseActivity {

    private static final String TAG = "MyExpertGroupLogoutActivity";
    @BindView(R.id.tv_expert_group_logout_agreement)
    TextView tvExpertGroupLogoutAgreement;
    @BindView(R.id.tv_expert_group_logout_commit)
    TextView tvExpertGroupLogoutCommit;
    private Context mContext;
    private String etId;

    @Override
    protected void initView() {
        super.initView();

        mContext = this;
        // The team id comes from the intent's "etId" extra, the same key the appraisal screen
        // uses, but it is sent under the key "id" below.
        etId = getIntent().getStringExtra("etId");
        setTitle("我要注销");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_logout;
    }

    /**
     * Bound to the commit button only; the agreement text has a field but no click handling.
     */
    @OnClick(R.id.tv_expert_group_logout_commit)
    public void onViewClicked() {

        setExpertGroupLogout();
    }

    private void setExpertGroupLogout() {

        Map<String, String> map = new HashMap<>();
        map.put("id", etId);
        LogUtils.d(TAG, "setExpertGroupLogout.map:" + map.toString());
        Gson gson = new Gson();
        // Gson turns the one-entry map into a JSON object such as {"id":"12"}, which is sent as
        // the body of the DELETE.
        String json1 = gson.toJson(map);

        try {
            OkhttpUtil.okHttpDeleteJson("https://api.procurement.example/zfcg/app/api//api/expertTeam", json1, null, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(final int code, final String response) {
                    LogUtils.d(TAG, "onFailure错误" + code + response);
                    // Leaves the screen open; handling of the failure is delegated to
                    // RequestMsgUtil.checkCode along with the endpoint.
                    RequestMsgUtil.checkCode(mContext, code, response, "https://api.procurement.example/zfcg/app/api//api/expertTeam");
                }

                @Override
                public void onResponse(final String response1, final Response response2) throws IOException {
                    String json = response1.toString();
                    LogUtils.d(TAG, "setExpertGroupLogout.json:" + json);
                    BaseBean jsonObject = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = jsonObject.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "注销成功！");
                        Intent intent = new Intent(mContext, MainActivity.class);
                        //清空原有任务栈,在新任务中启动主页
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        //如果设置了FLAG_ACTIVITY_NEW_TASK,他会将目标活动压入一个新的任务栈中
                        //一般执行了这句之后,当我们按回退键时程序不会再回退到之前的活动,而是直接退出程序
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // With CLEAR_TASK and NEW_TASK set, every activity in the old task is
                        // removed, so Back from MainActivity leaves the app instead of returning
                        // to the expert screens.
                        startActivity(intent);
                        finish();
                    } else {
                        // Non-zero code: the screen stays open and checkCode gets the server's
                        // message and the endpoint.
                        RequestMsgUtil.checkCode(mContext, code, jsonObject.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
