/*
 * Shows a paged list of the user's recruitment entries, requested with status "0", and offers
 * actions on each row. Tapping a row opens MyZhaopinContentActivity with the row id. The edit
 * child opens IssueZhaopinActivity in "set" mode with the id. The cancel child asks for
 * confirmation and then posts a revoke request. A successful revoke shows a toast and posts a
 * MessageEvent that MyZhaopinListActivity uses to refresh both of its tabs, including this one.
 * Paging and display are handled by the base list fragment through getListData, getListDataSuccess
 * and getListDataError.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyZhaopinListTab1Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyZhaopinListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MyZhaopinListTab1Fragment extends BaseListFragment<MyZhaopinListBean.DataBean.ListBean> {

    private static final String TAG = "MyZhaopinListTab1Fragment";
    private Context mContext;
    /**
     * Assigned in getAdapter and used in initListener, so getAdapter has to run before
     * initListener attaches the click handlers.
     */
    private MyZhaopinListTab1Adapter adapter;

    @Override
    protected void preInit() {
        mContext =getContext();
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row id goes to the content screen as "zhaopinId", the key that
                // MyZhaopinContentTab2Fragment reads from its own arguments.
                Intent intent = new Intent(mContext, MyZhaopinContentActivity.class);
                // The "zhaopin" extra is set to "ing" for every row of this list.
                intent.putExtra("zhaopin","ing");
                intent.putExtra("zhaopinId",mList.get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.tv_item_my_purchase_list_tab1_cancel:
                        // The confirm button runs the revoke and the cancel button only closes the
                        // dialog. position is final so that the inner listener can read it when
                        // the user confirms.
                        DialogUtils.showAlertDialog(mContext, "提示", "撤销后，本次采购立即结束，是否撤销该采购信息？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The id is read from mList at the moment the user confirms, not
                                // at the moment the row was tapped.
                                setZhaopinCancel(mList.get(position).getId());
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_item_my_purchase_list_tab1_edit:
                        Intent intent1 = new Intent(mContext, IssueZhaopinActivity.class);
                        // "set" together with the row id asks IssueZhaopinActivity to edit an
                        // existing entry. The activity's commit button uses "add" instead.
                        intent1.putExtra("type","set");
                        intent1.putExtra("id",mList.get(position).getId());
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    /**
     * Sends the id as a form field with an OkHttp POST and shows the fragment dialog until either
     * callback or the catch block closes it.
     */
    private void setZhaopinCancel(String id) {
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        LogUtils.d(TAG,"setZhaopinCancel.map"+new Gson().toJson(map));
        try{
            OkhttpUtil.okHttpPost("https://api.recruit-backend.example/zfcg/app/api//api/recruitment/revoke", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code+message);
                    RequestMsgUtil.checkCode(mContext,code,message,"https://api.recruit-backend.example/zfcg/app/api//api/recruitment/revoke");
                }

                @Override
                public void onResponse(String string, Response response) throws IOException {
                    dismissFragmentDialog();

                    String json = string.toString();
                    LogUtils.d(TAG,"setZhaopinCancel.json:"+json);

                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if(code == 0){
                        ToastUtils.show(mContext,"撤销成功");
                        // The key must equal the string that MyZhaopinListActivity.onMessageEvent
                        // checks. That handler then calls setRefresh on both tabs, so this list
                        // reloads too.
                        EventBus.getDefault().post(new MessageEvent("MyZhaopinContentActivity"));
                    }else{
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),"https://api.recruit-backend.example/zfcg/app/api//api/recruitment/revoke");
                    }
                }
            });
        }catch (Exception e){
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter<MyZhaopinListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyZhaopinListBean.DataBean.ListBean> list) {
        adapter=new MyZhaopinListTab1Adapter(getContext(),list);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyZhaopinListTab1();
    }

    private void getMyZhaopinListTab1() {
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        // status "0" is the only filter sent, together with the page and page size kept by the
        // base list fragment.
        map.put("status","0");
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG,"getMyZhaopinListTab1.map"+new Gson().toJson(map));
        try{
            OkhttpUtil.okHttpGet("https://api.recruit-backend.example/zfcg/app/api//api/recruitment/myRecruitment", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code+message);
                    // On a network or HTTP failure the base list is told as well, so its loading
                    // state can end even though no data arrived.
                    getListDataError(code,message);
                    RequestMsgUtil.checkCode(mContext,code,message,"https://api.recruit-backend.example/zfcg/app/api//api/recruitment/myRecruitment");
                }

                @Override
                public void onResponse(String string, Response response) throws IOException {
                    dismissFragmentDialog();

                    String json = string.toString();
                    LogUtils.d(TAG,"getMyZhaopinListTab1.json:"+json);
                    MyZhaopinListBean myZhaopinListBean = JsonUtils.json2Bean(json, MyZhaopinListBean.class);
                    int code = myZhaopinListBean.getCode();
                    // Only a code of 0 delivers the rows. Any other code sends the server message
                    // to both getListDataError and RequestMsgUtil.checkCode.
                    if(code==0){
                        // getData() and getList() are used without null checks, so a success code
                        // is taken to mean the list is present.
                        List<MyZhaopinListBean.DataBean.ListBean> list = myZhaopinListBean.getData().getList();

                        getListDataSuccess(list);
                    }else{
                        getListDataError(code,myZhaopinListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext,code,myZhaopinListBean.getMsg(),"https://api.recruit-backend.example/zfcg/app/api//api/recruitment/myRecruitment");
                    }
                }
            });
        }catch (Exception e){
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_zhaopin_list_tab;
    }

    /**
     * Called by MyZhaopinListActivity when it receives the refresh event, so changes made
     * elsewhere show up in this list.
     */
    public void setRefresh() {
        refreshData();
    }
}
