/*
 * Loads a paged list of user appraisals for one expert team and shows it through
 * ExpertGroupAppraiseListAdapter. BaseListActivity drives the flow: preInit reads the team id, and
 * getAdapter builds the adapter over the list it is given. getListData issues one GET for the
 * current page. The callback then hands the items back through getListDataSuccess or reports
 * failure through getListDataError.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertGroupAppraiseListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.ExpertContentTab3Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyExpertGroupAppraiseActivity extends BaseListActivity<ExpertContentTab3Bean.DataBean.ListBean> {

    private static final String TAG = "MyExpertGroupActivity";
    private Context mContext;
    private String etId;
    private ExpertGroupAppraiseListAdapter adapter;
    @Override
    protected void preInit() {
        mContext = this;
        // Read once here and sent unchanged as the etId parameter of every page request.
        etId = getIntent().getStringExtra("etId");
        setTitle("用户评价");
    }

    @Override
    public BaseQuickAdapter<ExpertContentTab3Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertContentTab3Bean.DataBean.ListBean> data) {
        adapter = new ExpertGroupAppraiseListAdapter(mContext, data);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyExpertGroupAppraiseList();
    }

    public void getMyExpertGroupAppraiseList() {
        // The loading dialog shown here is dismissed on each exit path: the failure callback, the
        // response callback and the catch below.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("etId", etId);
        // page and pageSize come from BaseListActivity and are sent as strings; for example page 2
        // with pageSize 10 sends page=2 and limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etAppraise", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(final int code, final String response) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + response);
                    getListDataError(code, response);
                    RequestMsgUtil.checkCode(mContext, code, response);
                }

                @Override
                public void onResponse(final String response1, final Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response1.toString();
                    LogUtils.d("MyExpertGroupActivity", "json:" + json);
                    ExpertContentTab3Bean expertContentTab3Bean = JsonUtils.json2Bean(json, ExpertContentTab3Bean.class);
                    // A parsed body with code 0 is success; any other code is treated as an error
                    // even though the response callback, not onFailure, was reached.
                    int code = expertContentTab3Bean.getCode();
                    if (code == 0) {
                        // The title shows the overall total, not the page size; for example a
                        // total of 37 gives a title ending in "(37)".
                        setTitle("用户评价(" + expertContentTab3Bean.getData().getTotal() + ")");
                        getListDataSuccess(expertContentTab3Bean.getData().getList());
                    } else {
                        // Errors are reported twice: to the list base class and to
                        // RequestMsgUtil.checkCode with the server's message.
                        getListDataError(code, expertContentTab3Bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, expertContentTab3Bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Closes the dialog shown above when issuing the request throws.
            dismissFragmentDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_appraise;
    }
}
