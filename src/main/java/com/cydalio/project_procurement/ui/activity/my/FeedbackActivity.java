package com.cydalio.project_procurement.ui.activity.my;

import android.content.Context;
import android.widget.EditText;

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
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 意见反馈: sends the text the user wrote to the suggestion endpoint and closes on success.
 */
public class FeedbackActivity extends BaseActivity {
    private final static String TAG = "FeedbackActivity";
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;

    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("意见反馈");
    }

    @OnClick(R.id.tv_feedback_submit)
    public void onViewClicked() {
        if (verifyClickTime()) {
            return;
        }
        String content = etFeedbackContent.getText().toString().trim();
        if (StringUtil.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入反馈内容");
        } else {
            postSuggest(content);
        }
    }

    private void postSuggest(String content) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        String json = new Gson().toJson(map);
        try {
            OkhttpUtil.okHttpPostJson(Client.YXSUGGEST, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + errorCode + errorMsg);
                    RequestMsgUtil.checkCode(mContext, errorCode, errorMsg, Client.YXSUGGEST);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postSuggest.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "提交成功");
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), Client.YXSUGGEST);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
