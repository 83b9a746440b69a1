/*
 * Earnings-detail tab of the balance screen. preInit reads the team id from the fragment
 * arguments. The base list's getListData hook then calls getMyExpertGroupMoneyShouyi, which
 * requests one page from the earnings endpoint and passes the parsed list to getListDataSuccess or
 * the error to getListDataError.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyExpertGroupMoneyTab1Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.MyExpertGroupMoneyShouyiBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 收益明细 -- Tab1
 */

public class MyExpertGroupMoneyTab1Fragment extends BaseListFragment<MyExpertGroupMoneyShouyiBean.DataBean.ListBean> {

    private static final String TAG = "MyExpertGroupMoneyTab1Fragment";

    private Context mContext;
    private MyExpertGroupMoneyTab1Adapter adapter;

    /**
     * 专家团队 团队id
     */
    private String etId;

    @Override
    protected void preInit() {
        mContext = getContext();
        // getArguments() must be non-null, so the fragment has to be created with setArguments, as
        // MyExpertGroupMoneyActivity does, or this line throws.
        etId = getArguments().getString("etId");
    }

    @Override
    public BaseQuickAdapter<MyExpertGroupMoneyShouyiBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyExpertGroupMoneyShouyiBean.DataBean.ListBean> mList) {
        // Built on the list the base class hands in, so the base class's later list updates are
        // the data this adapter shows.
        adapter = new MyExpertGroupMoneyTab1Adapter(getContext(), mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyExpertGroupMoneyShouyi();
    }

    private void getMyExpertGroupMoneyShouyi() {
        // Unlike the member list, the dialog is shown on every fetch, including paging.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // For example, page 1 with pageSize 10 sends page=1&limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        // A null or empty id leaves the etId parameter out entirely.
        if (!StringUtil.isEmpty(etId)) {
            map.put("etId", etId);
        }

        LogUtils.d(TAG, "getMyExpertGroupMoneyShouyi.map:" + map.toString());

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etEarnings", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    getListDataError(i, s);
                    RequestMsgUtil.checkCode(mContext,i,s,"https://api.procurement.example/zfcg/app/api//api/etEarnings");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    // The dialog is closed before parsing, so it goes away even if parsing throws.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyExpertGroupMoneyShouyi.json:" + json);
                    MyExpertGroupMoneyShouyiBean baseBean = JsonUtils.json2Bean(json, MyExpertGroupMoneyShouyiBean.class);

                    int code = baseBean.getCode();
                    // Code 0 is the only success case; other codes hand the server message to both
                    // the list error state and RequestMsgUtil.checkCode.
                    if (code == 0) {
                        List<MyExpertGroupMoneyShouyiBean.DataBean.ListBean> list = baseBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, baseBean.getMsg());
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/etEarnings");
                    }
                }
            });
        } catch (Exception e) {
            // Covers only errors thrown while issuing the request; the dialog is closed here
            // because no callback will follow.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_expert_group_money_tab1;
    }

}
