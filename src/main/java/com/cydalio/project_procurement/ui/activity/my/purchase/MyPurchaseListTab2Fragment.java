/*
 * Loads the current user's purchases for the query value cgStatus 1, one page at a time, and opens
 * a detail screen in the "end" state when an item is tapped. BaseListFragment drives the list: it
 * builds the adapter through getAdapter, asks for each page through getListData using its page and
 * pageSize fields, and takes results back through getListDataSuccess or getListDataError.
 * initListener uses the adapter field set in getAdapter, so the base class must call getAdapter
 * first. setRefresh lets outside code restart loading through refreshData.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyPurchaseListTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.MyPurchaseListBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyPurchaseListTab2Fragment extends BaseListFragment<MyPurchaseListBean.DataBean.ListBean> {

    private static final String TAG = "MyPurchaseListTab2Fragment";
    private Context mContext;
    private MyPurchaseListTab2Adapter adapter;

    @Override
    protected void preInit() {
        // Cached here for the click listener and the request callbacks; getContext returns null
        // while the fragment is not attached.
        mContext = getContext();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 点击跳转到详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MyPurchaseContentActivity.class);
                // 详情页按 end 状态显示
                intent.putExtra("purchase", "end");
                // position indexes the base class's mList directly, so mList must be the same list
                // the adapter shows.
                intent.putExtra("purchaseId", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_purchase_list_tab;
    }

    @Override
    public BaseQuickAdapter<MyPurchaseListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyPurchaseListBean.DataBean.ListBean> list) {

        // Kept in a field so initListener can attach the item click handler to this same adapter.
        adapter = new MyPurchaseListTab2Adapter(getContext(), list);

        return adapter;
    }

    @Override
    public void getListData() {

        getMyPuerchaseListTab2();

    }

    private void getMyPuerchaseListTab2() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // The fixed cgStatus value is what sets this tab's query apart; page and limit come from
        // the base paging state, e.g. page 2 with pageSize 10 sends page=2 and limit=10.
        map.put("cgStatus", "1");
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyPuerchaseListTab2.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    getListDataError(code,msg);
                    RequestMsgUtil.checkCode(mContext,code,msg,"https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase");
                }

                @Override
                public void onResponse(String response, Response netresponse) throws IOException {
                    // The loading dialog is dismissed first on the failure, success and error-code
                    // paths, so it does not stay on screen.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyPuerchaseListTab2.json:" + json);
                    MyPurchaseListBean bean = JsonUtils.json2Bean(json, MyPurchaseListBean.class);
                    int code = bean.getCode();
                    // Only code 0 hands the list to the base class; any other code goes to
                    // getListDataError and RequestMsgUtil with the server's message.
                    if (code == 0) {
                        List<MyPurchaseListBean.DataBean.ListBean> list = bean.getData().getList();

                        getListDataSuccess(list);

                    } else {
                        getListDataError(code,bean.getMsg());
                        RequestMsgUtil.checkCode(mContext,code,bean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase");
                    }
                }
            });
        } catch (Exception e) {
            // If the request cannot be started, the dialog is dismissed and the trace printed;
            // getListDataError is not called on this path.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    public void setRefresh() {
        refreshData();
    }
}
