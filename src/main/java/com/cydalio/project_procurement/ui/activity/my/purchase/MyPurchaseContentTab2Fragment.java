/*
 * Loads the paged list of communication records for one purchase, and lets the user call the phone
 * number shown on a row. preInit reads the purchase id from the fragment arguments. getAdapter
 * builds and stores the adapter, and initListener attaches the call handler to that stored
 * adapter, so getAdapter must have run before initListener. The inherited list code calls
 * getListData, which sends a GET with the id, page and limit, and each outcome goes back through
 * getListDataSuccess or getListDataError. setRefresh lets a host restart the load.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyPurchaseContentTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.MyPurchaseContentTab2Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyPurchaseContentTab2Fragment extends BaseListFragment<MyPurchaseContentTab2Bean.DataBean.ListBean> {
    private static final String TAG = "MyPurchaseContentTab2Fragment";

    private Context mContext;
    private MyPurchaseContentTab2Adapter adapter;
    /**
     * Read once in preInit from the "purchaseId" argument and sent as purId with every page
     * request; it is null if that key is absent from the arguments.
     */
    private String purchaseId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_purchase_content_tab2;
    }

    @Override
    protected void preInit() {
        mContext = getContext();
        purchaseId = getArguments().getString("purchaseId");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Only the call view inside a row is handled. The clicked position indexes the inherited
        // mList to get that row's phone number, which goes to DialogUtils.toCall together with the
        // hosting activity.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_item_my_purchase_content_tab2_call) {
                    DialogUtils.toCall(mContext, mList.get(position).getUserPhone(), getActivity());
                }
            }
        });

    }

    @Override
    public BaseQuickAdapter<MyPurchaseContentTab2Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyPurchaseContentTab2Bean.DataBean.ListBean> listBeans) {
        // Kept in a field because initListener attaches its click handler to this same instance;
        // until this runs the field is null.
        adapter = new MyPurchaseContentTab2Adapter(getContext(),listBeans);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyPuerchaseContentTab2();
    }

    /**
     * 获取我的采购 沟通记录 列表
     */
    private void getMyPuerchaseContentTab2() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("purId",purchaseId);
        // page and pageSize are inherited paging fields, and concatenating them with an empty
        // string makes query values, e.g. page 2 and pageSize 10 give page "2" and limit "10".
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        LogUtils.d(TAG, "getMyPuerchaseContentTab2.map" + new Gson().toJson(map));

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String str) {
                    // The progress dialog opened above is dismissed first on every path: failure,
                    // reply and thrown exception.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + str);
                    // A transport failure is reported to the list through getListDataError, then
                    // to RequestMsgUtil together with this endpoint's URL.
                    getListDataError(code, str);
                    RequestMsgUtil.checkCode(mContext, code, str, "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/page");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyPuerchaseContentTab2.json:" + json);
                    MyPurchaseContentTab2Bean myPurchaseContentTab2Bean = JsonUtils.json2Bean(json, MyPurchaseContentTab2Bean.class);
                    int code = myPurchaseContentTab2Bean.getCode();
                    // A body code of 0 is the only case treated as success. Any other code takes
                    // the same error path as a transport failure, using the server's msg in place
                    // of the failure text.
                    if (code == 0) {
                        List<MyPurchaseContentTab2Bean.DataBean.ListBean> list = myPurchaseContentTab2Bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, myPurchaseContentTab2Bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, myPurchaseContentTab2Bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/page");
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while issuing the request itself, so the dialog shown
            // above does not stay open.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    public void setRefresh() {
        // Public entry point for a host to restart loading through the inherited refreshData.
        refreshData();
    }

}
