/*
 * Lists the members of an expert team as the paged second tab of the expert detail screen, built
 * on BaseListFragment. preInit reads the "expertId" argument. getAdapter creates the list adapter,
 * and getListData fetches a page by sending page, limit and etId to the etMember endpoint. On code
 * 0, the page's list goes to getListDataSuccess. A non-zero code or a failed request goes to
 * getListDataError and then to RequestMsgUtil.checkCode. Tapping a row opens
 * MyExpertGroupMemberContentActivity with that row's bean.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertContentTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.ExpertContentTab2Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupMemberContentActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class ExpertContentTab2Fragment extends BaseListFragment<ExpertContentTab2Bean.DataBean.ListBean> {
    private static final String TAG = "ExpertContentTab2Fragment";
    private Context mContext;
    /**
     * Set in getAdapter; initListener dereferences it, so getAdapter must have run before
     * initListener.
     */
    private ExpertContentTab2Adapter expertContentTab2Adapter;
    private String expertId;

    @Override
    protected void preInit() {
        mContext = getContext();
        // This throws if the fragment was created without arguments; an absent key just leaves
        // expertId null.
        expertId = getArguments().getString("expertId");
    }

    @Override
    protected void initListener() {
        super.initListener();
        expertContentTab2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MyExpertGroupMemberContentActivity.class);
                // mList is the base class's list, indexed by the tapped position; its item must be
                // Serializable, or this cast throws ClassCastException.
                intent.putExtra("content", (Serializable) mList.get(position));
                intent.putExtra("member", "content");
                startActivity(intent);
            }
        });
    }

    @Override
    public BaseQuickAdapter<ExpertContentTab2Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertContentTab2Bean.DataBean.ListBean> mList) {
        expertContentTab2Adapter = new ExpertContentTab2Adapter(getContext(), mList);
        return expertContentTab2Adapter;
    }

    @Override
    public void getListData() {
        getExpertContentTab2();
    }

    public void getExpertContentTab2() {
        Map map = new HashMap();
        // page and pageSize come from BaseListFragment and are sent as strings, e.g. page 2 with
        // pageSize 10 gives page=2 and limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        // With no id, etId is omitted and only the paging parameters are sent.
        if (!StringUtil.isEmpty(expertId)) {
            map.put("etId", expertId);
        }
        LogUtils.d(TAG, "getExpertContentTab2.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etMember", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // The list is told of the failure before checkCode runs; on this path the
                    // dialog is closed last, whereas on success it is closed first.
                    getListDataError(code, e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/etMember");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContentTab2.json:" + json);
                    ExpertContentTab2Bean bean = JsonUtils.json2Bean(json, ExpertContentTab2Bean.class);
                    int code = bean.getCode();
                    if (code == 0) {

                        // The page's list is handed to the base class unchanged.
                        List<ExpertContentTab2Bean.DataBean.ListBean> mListBean = bean.getData().getList();
                        getListDataSuccess(mListBean);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etMember");
                    }

                }
            });
        } catch (Exception e) {
            // On this path nothing is passed to getListDataError; the trace is printed and the
            // dialog is closed.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_expert_content_tab2;
    }
}
