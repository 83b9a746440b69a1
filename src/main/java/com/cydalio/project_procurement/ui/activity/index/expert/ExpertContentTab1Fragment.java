/*
 * Shows an expert's service field and introduction as the first tab of the expert detail screen.
 * initView reads the "expertId" argument and at once sends a GET to the expertTeam/info endpoint.
 * The callback hides the fragment's loading dialog and parses the reply into ExpertContentBean.
 * When its code is 0, it fills the two text views, using the default_ string resource for any
 * empty value. A non-zero code, or a failed request, goes to RequestMsgUtil.checkCode together
 * with the endpoint url.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ExpertContentTab1Fragment extends BaseFragment {
    private static final String TAG = "ExpertContentTab1Fragment";
    /**
     * Captured in initView and used later inside the callbacks for string resources and error
     * reporting.
     */
    private Context mContext;
    private String expertId;
    /**
     * These two views are assigned by ExpertContentTab1Fragment_ViewBinding.
     */
    @BindView(R.id.tv_expert_content_tab1_field)
    TextView tvExpertContentTab1Field;
    @BindView(R.id.tv_expert_content_tab1_introduce)
    TextView tvExpertContentTab1Introduce;

    @Override
    protected void initView() {
        super.initView();
        mContext = getContext();
        // The creator must set arguments carrying "expertId"; if the fragment has no arguments,
        // getArguments() returns null and this line throws.
        expertId = getArguments().getString("expertId");
        getExpertContent();
    }

    private void getExpertContent() {
        Map map = new HashMap();
        // A null or empty id leaves "id" out, so the request is sent without it.
        if (!StringUtil.isEmpty(expertId)) {
            map.put("id", expertId);
        }
        new Gson().toJson(map);
        LogUtils.d(TAG, "getExpertContent.map" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/expertTeam/info");
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    // The body is already a String, so toString returns that same text.
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + json);
                    ExpertContentBean bean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                    int code = bean.getCode();
                    // Code 0 means success; any other code is reported with the server's msg.
                    if (code == 0) {
                        // Each text view falls back to the default_ string whenever
                        // StringUtil.isEmpty reports the value as empty.
                        if (!StringUtil.isEmpty(bean.getData().getEtServics())) {
                            tvExpertContentTab1Field.setText(bean.getData().getEtServics());
                        } else {
                            tvExpertContentTab1Field.setText(mContext.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(bean.getData().getEtIntroduction())) {
                            tvExpertContentTab1Introduce.setText(bean.getData().getEtIntroduction());
                        } else {
                            tvExpertContentTab1Introduce.setText(mContext.getResources().getString(R.string.default_));
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam/info");
                    }

                }
            });
        } catch (Exception e) {
            // An exception from starting the request only closes the dialog and prints the trace;
            // the user sees no message.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_content_tab1;
    }
}
