/*
 * Shows a paged list of the members of one expert team, whose id arrives as the "etId" intent
 * extra. The base list class's getListData hook calls getExpertGroupMemberList, which sends page
 * and limit to the member endpoint and passes the parsed list to getListDataSuccess, or the error
 * code to getListDataError. Tapping a row opens MyExpertGroupMemberContentActivity in "content"
 * mode, the row's change view opens it in "update" mode, and the title opens it in "add" mode. The
 * activity is registered on EventBus from preInit until onDestroy, and a MessageEvent keyed
 * "MyExpertGroupMemberContentActivity" reloads the list without the loading dialog.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ExpertGroupMemberListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.ExpertContentTab2Bean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyExpertGroupMemberListActivity extends BaseListActivity<ExpertContentTab2Bean.DataBean.ListBean> {

    private static final String TAG = "MyExpertGroupActivity";

    private Context mContext;
    private String expertId;
    private ExpertGroupMemberListAdapter adapter;
    private Intent intent;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    /**
     * One-shot flag for the loading dialog: true means the next fetch shows it, onMessageEvent
     * sets it false for a single quiet reload, and getExpertGroupMemberList sets it back to true.
     */
    private boolean jiazaiType = true;

    @Override
    protected void preInit() {
        mContext = this;
        setTitle("成员列表");

        // May be null when the extra is missing; in that case the request simply leaves out the
        // etId parameter.
        expertId = getIntent().getStringExtra("etId");

        // Must be balanced by the unregister in onDestroy, or EventBus keeps a reference to this
        // finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by tag, using the same URL string that getExpertGroupMemberList requests, so it
        // has to stay in step with that string.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/etMember");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // getKey() is dereferenced with equals, so every posted MessageEvent must carry a non-null
        // key; events with other keys are ignored.
        if(messageEvent.getKey().equals("MyExpertGroupMemberContentActivity")){
            jiazaiType = false;
            getListData();
        }

    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                intent = new Intent(mContext,MyExpertGroupMemberContentActivity.class);
                intent.putExtra("member","content");
                intent.putExtra("etId",expertId);
                // position indexes mList, the base class's data list, which the adapter was built
                // on in getAdapter.
                intent.putExtra("id",mList.get(position).getId());
                // The cast only succeeds if ListBean implements Serializable; otherwise it throws
                // ClassCastException at tap time.
                intent.putExtra("content", (Serializable) mList.get(position));
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the change view is handled; clicks on any other child id fall through
                // without action.
                switch (view.getId()){
                    case R.id.tv_expert_group_member_list_change:

                        intent = new Intent(mContext,MyExpertGroupMemberContentActivity.class);
                        intent.putExtra("member","update");
                        intent.putExtra("etId",expertId);
                        intent.putExtra("id",mList.get(position).getId());
                        intent.putExtra("content", (Serializable) mList.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    @Override
    public BaseQuickAdapter<ExpertContentTab2Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ExpertContentTab2Bean.DataBean.ListBean> mList) {
        // Kept in a field because initListener dereferences it, so getAdapter has to have run
        // before initListener.
        adapter = new ExpertGroupMemberListAdapter(mContext,mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getExpertGroupMemberList();
    }


    /**
     *  获取专家团队成员列表
     */
    private void getExpertGroupMemberList() {
        // With the flag false the dialog is skipped and the flag is reset here, so only the one
        // reload after an event is silent.
        if(jiazaiType){
            showFragmentDialog("");
        }else{
            jiazaiType= true;
        }

        Map<String, String> map = new HashMap<>();
        // Both values are sent as strings, e.g. page 2 with pageSize 10 becomes page=2&limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        if (!StringUtil.isEmpty(expertId)) {
            map.put("etId", expertId);
        }

        LogUtils.d(TAG, "getExpertGroupMemberList.map:" + map.toString());

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/etMember", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    getListDataError(i, s);
                    RequestMsgUtil.checkCode(mContext,i,s, "https://api.procurement.example/zfcg/app/api//api/etMember");
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    // The dialog is dismissed before parsing, so it closes even if parsing or the
                    // bean access below throws.
                    dismissFragmentDialog();

                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertGroupMemberList.json:" + json);
                    ExpertContentTab2Bean baseBean = JsonUtils.json2Bean(json, ExpertContentTab2Bean.class);

                    // Only code 0 counts as success; any other code goes both to the list's error
                    // state and to RequestMsgUtil.checkCode with the server message.
                    int code = baseBean.getCode();
                    if (code == 0) {
                        List<ExpertContentTab2Bean.DataBean.ListBean> list = baseBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, baseBean.getMsg());
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/etMember");
                    }
                }
            });
        } catch (Exception e) {
            // Only catches exceptions thrown while issuing the request; failures reported later
            // arrive through onFailure.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_member_list;
    }

    @OnClick(R.id.tv_title_text)
    public void onViewClicked() {

        // When verifyClickTime reports a too-quick repeat, the tap is dropped.
        if (verifyClickTime())return;// 防止重复点击
        intent = new Intent(mContext,MyExpertGroupMemberContentActivity.class);
        // Add mode passes only the team id, with no member id or content, unlike the two edit
        // paths.
        intent.putExtra("member","add");
        intent.putExtra("etId",expertId);
        startActivity(intent);


    }

}
