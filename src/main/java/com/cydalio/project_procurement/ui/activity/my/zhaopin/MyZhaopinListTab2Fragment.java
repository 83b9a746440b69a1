/*
 * Loads one page of the user's own recruitment records with status "1" and shows them through
 * BaseListFragment, which supplies page, pageSize, mList and the success and error hooks.
 * getListData sends a GET request and hands the parsed list or the error back to the base class.
 * Tapping a row opens MyZhaopinContentActivity with that row's id. initListener reads the adapter
 * field that getAdapter assigns, so getAdapter has to have run first.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyZhaopinListTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.MyZhaopinListBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyZhaopinListTab2Fragment extends BaseListFragment<MyZhaopinListBean.DataBean.ListBean> {

    private static final String TAG = "MyZhaopinListTab2Fragment";
    /**
     * Captured in preInit and used to build the detail intent and to report request errors;
     * getContext returns null while the fragment is detached.
     */
    private Context mContext;
    /**
     * Assigned in getAdapter and kept so that initListener can attach the row click handler to it.
     */
    private MyZhaopinListTab2Adapter adapter;

    @Override
    protected void preInit() {
        mContext = getContext();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MyZhaopinContentActivity.class);
                // The fixed extra "zhaopin" = "end" goes to the detail screen with every row
                // opened from this tab.
                intent.putExtra("zhaopin", "end");
                intent.putExtra("zhaopinId", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public BaseQuickAdapter<MyZhaopinListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyZhaopinListBean.DataBean.ListBean> list) {
        adapter = new MyZhaopinListTab2Adapter(getContext(), list);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyZhaopinListTab2();
    }

    /**
     * Builds the query from the base class paging fields; for example, page 2 with pageSize 10
     * sends page=2, limit=10 and status=1.
     */
    private void getMyZhaopinListTab2() {
        // The loading dialog is closed again in both callbacks and in the catch block, so each
        // path ends with it dismissed.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("status", "1");
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyZhaopinListTab2.map" + new Gson().toJson(map));

        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/recruitment/myRecruitment";
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    String url = "https://api.procurement.example/zfcg/app/api//api/recruitment/myRecruitment";
                    // The base list is told about the failure first, and then the code and message
                    // go to RequestMsgUtil for the user-facing handling.
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String responseJson = json.toString();
                    LogUtils.d(TAG, "getMyZhaopinListTab2.json:" + responseJson);

                    MyZhaopinListBean baseBean = JsonUtils.json2Bean(responseJson, MyZhaopinListBean.class);
                    int code = baseBean.getCode();
                    // A code of 0 in the body marks success. Any other value is routed through the
                    // same error path as a transport failure, using the server message.
                    if (code == 0) {
                        List<MyZhaopinListBean.DataBean.ListBean> list = baseBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, baseBean.getMsg());
                        String url = "https://api.procurement.example/zfcg/app/api//api/recruitment/myRecruitment";
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Public entry point for other screens to reload this tab; it delegates to the base class
     * refreshData.
     */
    public void setRefresh() {
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_zhaopin_list_tab;
    }

}
