/*
 * Shows the signed-in user's qiuzhi entries as a paged list and lets each row be opened, edited,
 * switched on or off shelf, or revoked. The base list class drives loading: it gets the adapter
 * from getAdapter, calls getListData for each page, and takes results through getListDataSuccess
 * and getListDataError. Row buttons go through setQiuzhiStatusChange, which sends a JSON PUT and
 * then either drops the row locally or reloads the list. The activity is registered on EventBus
 * from preInit to onDestroy, so a matching MessageEvent reloads the list while the screen exists.
 * initListener attaches listeners to myQiuzhiListAdapter, so getAdapter must have run before it.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyQiuzhiListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyQiuzhiListBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 我的求职列表
 */

public class MyQiuzhiListActivity extends BaseListActivity<MyQiuzhiListBean.DataBean.ListBean> {

    /**
     * Tag used for every LogUtils line written by this screen.
     */
    private static final String TAG = "MyQiuzhiListActivity";
    /**
     * Set in preInit and read by getAdapter, the dialogs, the intents and RequestMsgUtil.checkCode
     * in every network callback.
     */
    private Context mContext;
    /**
     * A single Intent field reused by each navigation; it only holds a value for the call that
     * builds it.
     */
    private Intent intent;
    private MyQiuzhiListAdapter myQiuzhiListAdapter;


    /**
     * Bound by MyQiuzhiListActivity_ViewBinding, which also sends this view's clicks to onClick.
     */
    @BindView(R.id.tv_my_qiuzhi_commit)
    TextView tv_my_qiuzhi_commit;

    /**
     * The EventBus registration here is paired with the unregister in onDestroy, so events arrive
     * only between these two calls.
     */
    @Override
    protected void preInit() {
        mContext = this;
        setTitle("我的求职");
        EventBus.getDefault().register(this);
    }

    /** A post published, edited or revoked elsewhere: reload the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events keyed "MyQiuzhiContentActivity" trigger a reload; events with any other key
        // are ignored.
        if (event.getKey().equals("MyQiuzhiContentActivity")) {
            refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
        // The base class sets up its own listeners first; the adapter listeners below are added on
        // top.
        super.initListener();
        //列表点击
        myQiuzhiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(mContext, MyQiuzhiContentActivity.class);
                // The detail screen gets the row id under "qiuzhiId" and the fixed value "ing"
                // under "qiuzhi".
                intent.putExtra("qiuzhiId", mList.get(position).getId());
                intent.putExtra("qiuzhi", "ing");
                startActivity(intent);
            }
        });
        //列表按钮点击
        myQiuzhiListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_my_qiuzhi_list_edit:
                        //编辑
                        intent = new Intent(mContext, IssueQiuzhiActivity.class);
                        // "set" plus the row id opens the issue screen for editing; the publish
                        // button in onClick sends "add" with no id.
                        intent.putExtra("type", "set");
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn:
                        // The row status chooses the new value: "0" sends status "1", "1" sends
                        // status "0", both with type "2". Any other status does nothing.
                        switch (mList.get(position).getStatus()) {
                            case "0":
                                //上架
                                setQiuzhiStatusChange(mList.get(position).getId(), "2", "1", position);
                                break;
                            case "1":
                                //下架
                                setQiuzhiStatusChange(mList.get(position).getId(), "2", "0", position);
                                break;
                        }
                        break;
                    case R.id.tv_item_my_qiuzhi_list_cancel:
                        //撤销
                        DialogUtils.showAlertDialog(mContext, "提示", "是否撤销？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Uses the position captured when the button was tapped; on
                                // success that position is removed from the adapter.
                                setQiuzhiStatusChange(mList.get(position).getId(), "1", "1", position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                }

            }
        });

    }

    @Override
    public BaseQuickAdapter<MyQiuzhiListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyQiuzhiListBean.DataBean.ListBean> mList) {
        // The reference is kept so that initListener and the revoke callback can reach the
        // adapter.
        myQiuzhiListAdapter = new MyQiuzhiListAdapter(mContext, mList);
        return myQiuzhiListAdapter;
    }

    @Override
    public void getListData() {
        // Every page load goes through getMyQiuzhiList.
        getMyQiuzhiList();
    }

    /**
     * 获取我的求职列表
     */
    private void getMyQiuzhiList() {
        // The loading dialog is closed on each exit path: onFailure, onResponse and the catch
        // block.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // Status "0" is sent as a fixed filter. page and pageSize come from the base class; for
        // example, page 2 with pageSize 10 sends "page"="2" and "limit"="10".
        map.put("status", "0");
        //paging
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyQiuzhiList.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jobWanted/my", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, final String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // Network failures are reported to the base list first, and then
                    // RequestMsgUtil.checkCode handles the code and message for this endpoint.
                    getListDataError(code, errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/jobWanted/my");
                }


                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    final String json = response.toString();
                    LogUtils.d(TAG, "getMyQiuzhiList.json:" + json);
                    // Code 0 means success, and the list inside data goes to getListDataSuccess.
                    // Any other code takes the same error path as a network failure, using the
                    // server message.
                    final MyQiuzhiListBean bean = JsonUtils.json2Bean(json, MyQiuzhiListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<MyQiuzhiListBean.DataBean.ListBean> mDatas = bean.getData().getList();
                        getListDataSuccess(mDatas);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/my");
                    }

                }

            });

        } catch (Exception e) {
            // If the request cannot be started, only the dialog is closed and the stack trace is
            // printed.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Sends the id, type and status as a JSON PUT. type and position are final because the
     * callback reads them. For example, revoking row 3 sends type "1", status "1" and the id, and
     * on code 0 removes position 3 from the adapter.
     */
    private void setQiuzhiStatusChange(String qiuzhiId, final String type, String status, final int position) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        //type:1撤销 2上架/下架
        map.put("type", type);
        map.put("status", status);
        map.put("id", qiuzhiId);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setQiuzhiStatusChange.map" + json);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus", json, new CallBackUtil.CallBackString() {


                @Override
                public void onFailure(int code, String errorMessage) {
                    // After a failure the list is not changed.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    final String json = response.toString();
                    LogUtils.d(TAG, "setQiuzhiStatusChange.json:" + json);
                    final BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // A revoke removes the row locally without a refetch. A shelf toggle
                        // reloads through getListData, which fetches the base class's current page
                        // again.
                        switch (type) {
                            case "1":
                                //撤销成功，移出列表
                                myQiuzhiListAdapter.remove(position);
                                break;
                            case "2":
                                //上架/下架成功
                                getListData();
                                break;
                        }
                    } else {
                        // For a non-zero code the list stays as it was, and only checkCode reacts.
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");
                    }

                }


            });

        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    @OnClick({R.id.tv_my_qiuzhi_commit})
    @Override
    public void onClick(View v) {
        // When verifyClickTime returns true, the click is dropped.
        if (verifyClickTime()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_my_qiuzhi_commit:
                //发布求职
                intent = new Intent(mContext, IssueQiuzhiActivity.class);
                // "add" with no id opens the issue screen to create a new entry.
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain tv_my_qiuzhi_commit, because the view binding requires that
        // view.
        return R.layout.activity_my_qiuzhi_list;
    }
}
