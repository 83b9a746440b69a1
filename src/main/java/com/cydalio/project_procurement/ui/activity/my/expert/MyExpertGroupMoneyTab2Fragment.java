/*
 * Shows a paged list of withdrawal records fetched from the etWithdrawal endpoint, optionally
 * filtered by the etId passed in the fragment arguments. preInit stores the context and etId, and
 * getAdapter creates the adapter and keeps it in a field. initListener then attaches an item click
 * to that field, so getAdapter must have run before initListener. getListData sends a GET with
 * page, limit and etId, and passes the parsed list to getListDataSuccess or a code and message to
 * getListDataError. Tapping a row opens MyExpertGroupMoneyTixianContentActivity with that row as
 * the "data" extra.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyExpertGroupMoneyTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.MyExpertGroupMoneyTixianBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyExpertGroupMoneyTab2Fragment extends BaseListFragment<MyExpertGroupMoneyTixianBean.DataBean.ListBean> {
    private Context mContext;
    private static final String TAG = "MyExpertGroupMoneyTab2Fragment";
    /**
     * Optional filter read from the arguments; it is sent only when not empty, so a null value
     * just requests the records without an etId parameter.
     */
    private String etId;
    private MyExpertGroupMoneyTab2Adapter adapter;

    @Override
    protected void preInit() {
        mContext = getContext();
        Bundle bundle = getArguments();
        // getArguments must not be null here; a bundle without "etId" leaves etId null.
        etId = bundle.getString("etId");
    }

    @Override
    public BaseQuickAdapter<MyExpertGroupMoneyTixianBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyExpertGroupMoneyTixianBean.DataBean.ListBean> mList) {
        adapter = new MyExpertGroupMoneyTab2Adapter(getContext(), mList);
        return adapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MyExpertGroupMoneyTixianContentActivity.class);
                // The row is passed as a Serializable extra, so the cast only succeeds if ListBean
                // implements Serializable.
                intent.putExtra("data", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getListData() {
        getMyExpertGroupMoneyTixian();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_expert_group_money_tab2;
    }

    /**
     * 团队账户专家团成员详情，我的资产，交易金额记录
     */
    private void getMyExpertGroupMoneyTixian() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // Paging values come from the base list fragment and are sent as strings; for example page
        // 2 with pageSize 10 gives page=2 and limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        if (!StringUtil.isEmpty(etId)) {
            map.put("etId", etId);
        }
        LogUtils.d(TAG, "getMyExpertGroupMoneyTixian.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etWithdrawal", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String exception) {
                    // Transport failures, like a non-zero response code, go to getListDataError and
                    // then to the shared code handler.
                    LogUtils.d(TAG, "onFailure错误" + code + exception);
                    getListDataError(code, exception);
                    RequestMsgUtil.checkCode(mContext, code, exception, "https://api.procurement.example/zfcg/app/api//api/etWithdrawal");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    // The dialog is closed before parsing, so a body that fails to parse cannot
                    // leave it on screen.
                    dismissFragmentDialog();
                    String s = json.toString();
                    LogUtils.d(TAG, "getMyExpertGroupMoneyTixian.json:" + s);
                    MyExpertGroupMoneyTixianBean baseBean = JsonUtils.json2Bean(s, MyExpertGroupMoneyTixianBean.class);
                    int code = baseBean.getCode();
                    // Only code 0 counts as success; any other code is reported both to the list,
                    // through getListDataError, and to RequestMsgUtil.checkCode with the server
                    // message.
                    if (code == 0) {
                        List<MyExpertGroupMoneyTixianBean.DataBean.ListBean> list = baseBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, baseBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etWithdrawal");
                    }
                }
            });
        } catch (Exception e) {
            // Reached only for errors raised while issuing the request; unlike onFailure, it
            // closes the dialog without calling getListDataError.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
