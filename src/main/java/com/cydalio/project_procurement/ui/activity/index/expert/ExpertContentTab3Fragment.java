/*
 * Lists an expert's appraisals as the paged third tab of the expert detail screen, built on
 * BaseListFragment. preInit reads the "expertId" argument, and getAdapter creates the
 * ExpertContentTab3Adapter. getListData sends page, limit and etId to the etAppraise endpoint. On
 * code 0, the page's list goes to getListDataSuccess. A non-zero code or a failed request goes to
 * getListDataError and then to RequestMsgUtil.checkCode. Unlike the member tab, rows have no click
 * handling.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertContentTab3Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ExpertContentTab3Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ExpertContentTab3Fragment extends BaseListFragment<ExpertContentTab3Bean.DataBean.ListBean> {
    private static final String TAG = "ExpertContentTab3Fragment";
    private Context mContext;
    /**
     * Stored when getAdapter builds it, but no other method here reads it.
     */
    private ExpertContentTab3Adapter expertContentTab3Adapter;
    private String expertId;

    @Override
    protected void preInit() {
        mContext = getContext();
        // This throws if the fragment has no arguments; the key must be "expertId" to match how
        // the other tabs read it.
        expertId = getArguments().getString("expertId");
    }

    @Override
    protected void initListener() {
        // Only the base class's listeners are set up; no item click is added for appraisals.
        super.initListener();
    }

    @Override
    public BaseQuickAdapter<ExpertContentTab3Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertContentTab3Bean.DataBean.ListBean> mList) {
        expertContentTab3Adapter = new ExpertContentTab3Adapter(getContext(), mList);
        return expertContentTab3Adapter;
    }

    @Override
    public void getListData() {
        getExpertContentTab3();
    }

    public void getExpertContentTab3() {
        Map map = new HashMap();
        // Paging values come from the base class as strings, e.g. page 1 with pageSize 20 gives
        // page=1 and limit=20.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // A null or empty id leaves etId out of the request.
        if (!StringUtil.isEmpty(expertId)) {
            map.put("etId", expertId);
        }
        LogUtils.d(TAG, "getExpertContentTab3.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etAppraise", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // The list learns of the failure first, then checkCode reports it, and the
                    // dialog is closed last.
                    getListDataError(code, e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/etAppraise");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContentTab3.json:" + json);
                    ExpertContentTab3Bean bean = JsonUtils.json2Bean(json, ExpertContentTab3Bean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // The received list is passed to the base class as it stands.
                        List<ExpertContentTab3Bean.DataBean.ListBean> mListBean = bean.getData().getList();
                        getListDataSuccess(mListBean);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etAppraise");
                    }

                }
            });
        } catch (Exception e) {
            // An exception while sending is only printed and closes the dialog; getListDataError
            // is not called here.
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_content_tab3;
    }
}
