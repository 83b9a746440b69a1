/*
 * Shows a paged list of subscriptions of type "3" and lets the user open, edit, delete or pin an
 * item to the top. getListData fetches a page over HTTP using the inherited page and pageSize,
 * then passes the parsed list to getListDataSuccess or the error code to getListDataError. Delete
 * and top each post one item id and reload the list when the server answers code 0. An EventBus
 * message with key "SubscriptionOldFragment" triggers a reload that skips the loading dialog; the
 * fragment registers for events in preInit and unregisters in onDestroy. All three requests share
 * one parameter map, which each clears before filling.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SubscriptionAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅----采购单位
 */
public class CaigoudanweiFragment extends BaseListFragment<YxprosubscribePageBean.DataBean.ListBean> {
    private final static String TAG="CaigoudanweiFragment";
    /**
     * Holds the last page parsed from the server; the click handlers index the inherited mList
     * instead.
     */
    private List<YxprosubscribePageBean.DataBean.ListBean>list;
    private SubscriptionAdapter subscriptionAdapter;
    /**
     * Captured in preInit; used for the adapter, the intents, the dialog and the toasts.
     */
    private Context context;
    /**
     * Each request method clears and refills this map, so it only ever holds the parameters of the
     * most recent call.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * When true, the next list fetch shows the loading dialog. The event handler sets it false for
     * one fetch, and getYxprosubscribePage sets it back to true, so only that single fetch runs
     * without the dialog.
     */
    private boolean jiazaiType = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guanjianci;
    }

    @Override
    protected void preInit() {
        context = getContext();
        // Registering here is what lets onMessageEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this key causes a reload; any other MessageEvent is ignored.
        if (event.getKey().equals("SubscriptionOldFragment")) {
            jiazaiType = false;
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<YxprosubscribePageBean.DataBean.ListBean> list) {
        // The value 3 matches the "type" of "3" used in the requests and intents. The adapter is
        // kept in a field because initListener attaches its listeners to it, so it must be set
        // before initListener runs.
        subscriptionAdapter = new SubscriptionAdapter(context, list,3);
        return subscriptionAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SubscriptionListActivity.class);
                // The item is read from the inherited mList at the clicked position. The position
                // goes out as a string, so position 2 becomes "2".
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("position", position+"");
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
        subscriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id; an id not listed here does nothing.
                switch (view.getId()) {
                    case R.id.tv_sublist_updata://编辑
                        Intent intent = new Intent(context, SubscriptionAddOldActivity.class);
                        intent.putExtra("id", mList.get(position).getId());
                        intent.putExtra("pageType", "set");
                        startActivity(intent);
                        break;
                    case R.id.tv_sublist_delete://删除
                        // Deletion happens only on confirm; cancel just closes the dialog.
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // position is the index captured at click time;
                                // deleteYxprosubscribePage reads mList at that index when it
                                // builds the request.
                                deleteYxprosubscribePage(position);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.ll_sublist_zhiding://置顶
                        postYxprosubscribeTop(mList.get(position).getId());
                        break;
                }
            }
        });
    }

    @Override
    public void getListData() {
        getYxprosubscribePage();
    }

    /**
     * 查询订阅列表
     */
    public void getYxprosubscribePage() {
        // A normal fetch shows the dialog. After an event, the dialog is skipped once and the flag
        // is re-armed for later fetches.
        if (jiazaiType) {
            showFragmentDialog("");
        }else{
            jiazaiType=true;
        }
        map.clear();
        // Paging values come from the inherited page and pageSize; for example, page 1 with
        // pageSize 10 sends "1" and "10". The type is always "3".
        map.put("page", page + "");
        map.put("limit", pageSize+ "");
        map.put("type", "3");
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + errorCode + message);
                    RequestMsgUtil.checkCode(getContext(), errorCode, message);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    // Posted on every response before the body is parsed, so it also fires when
                    // the server returns a non-zero code.
                    EventBus.getDefault().post(new MessageEvent("subscription_not_read"));
                    String jsonStr = json.toString();
                    LogUtils.d(TAG, "json:" + jsonStr);
                    YxprosubscribePageBean baseBean = JsonUtils.json2Bean(jsonStr, YxprosubscribePageBean.class);
                    int code = baseBean.getCode();
                    // Code 0 means success and the list goes to the base class. Any other code
                    // goes both to getListDataError and to checkCode, together with the server's
                    // message.
                    if (code == 0) {
                        list = baseBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code,baseBean.getMsg());
                        RequestMsgUtil.checkCode(getContext(), code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while starting the request; failures reported later
            // arrive in onFailure.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 删除
     */
    public void deleteYxprosubscribePage(int position) {
        map.clear();
        // The id comes from mList at the given position, so the list must still hold that item
        // when this runs.
        map.put("id", mList.get(position).getId());
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/delete", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String message) {
                    LogUtils.d(TAG, "onFailure错误" + errorCode + message);
                    RequestMsgUtil.checkCode(getContext(), errorCode, message);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String jsonStr = json.toString();
                    LogUtils.d(TAG, "json:" + jsonStr);
                    BaseBean baseBean = JsonUtils.json2Bean(jsonStr, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "删除成功");
                        // Reloads the list after a successful delete. jiazaiType is true at this
                        // point unless an event reload is pending, so the reload normally shows
                        // the loading dialog.
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 置顶
     */
    public void postYxprosubscribeTop(String id) {
        map.clear();
        // Only the id is sent; the server decides the new order, which is then fetched again on
        // success.
        map.put("id", id);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/top"
                    , map, new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            LogUtils.d(TAG, "onFailure错误" + errorCode + message);
                            // Uses the stored context field, unlike the other two requests, which
                            // call getContext().
                            RequestMsgUtil.checkCode(context, errorCode, message);
                        }

                        @Override
                        public void onResponse(String json, Response response) throws IOException {
                            String jsonStr = json.toString();
                            LogUtils.d(TAG, "json:" + jsonStr);
                            BaseBean baseBean = JsonUtils.json2Bean(jsonStr, BaseBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {
                                ToastUtils.show(context, "置顶成功");
                                // On success, reloads the list so the pinned item appears in its
                                // new place.
                                getListData();
                            } else {
                                RequestMsgUtil.checkCode(context, code, baseBean.getMsg());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
