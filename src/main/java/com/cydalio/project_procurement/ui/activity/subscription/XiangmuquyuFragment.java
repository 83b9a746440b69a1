/*
 * Shows a paged list of subscriptions of type "2" fetched from a remote API, and lets the user
 * open, edit, delete or pin each one. Each load, whether from the base list hook, from a delete or
 * pin that succeeds, or from an EventBus MessageEvent, runs through getListData into
 * getYxprosubscribePage, which hands the parsed page to getListDataSuccess. All three requests
 * share the map field, clearing and refilling it before sending. jiazaiType decides whether a load
 * shows the loading dialog. The fragment registers with EventBus in preInit and unregisters in
 * onDestroy.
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

public class XiangmuquyuFragment extends BaseListFragment<YxprosubscribePageBean.DataBean.ListBean> {
    private static final String TAG = "XiangmuquyuFragment";
    /**
     * Set only in getAdapter; initListener dereferences it, so getAdapter must run before
     * initListener.
     */
    private SubscriptionAdapter subscriptionAdapter;

    private Context context;
    /**
     * Holds the last page parsed in getYxprosubscribePage, which it passes on to
     * getListDataSuccess.
     */
    private List<YxprosubscribePageBean.DataBean.ListBean> list;
    /**
     * Shared request parameters for the list, delete and pin calls; each one clears it first so
     * keys from another call are not sent.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * True means the next list load shows the loading dialog; a MessageEvent sets it false for one
     * silent reload.
     */
    private boolean jiazaiType = true;

    @Override
    protected void preInit() {
        // The cached context is used later for the adapter, intents, dialogs and toasts.
        context = getContext();
        // Paired with the unregister in onDestroy; without that the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread. Only the "SubscriptionOldFragment" key triggers a reload, and it
     * clears jiazaiType first so that reload shows no loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("SubscriptionOldFragment")) {
            jiazaiType = false;
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guanjianci;
    }


    @Override
    public BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<YxprosubscribePageBean.DataBean.ListBean> list) {
        // The instance is kept in subscriptionAdapter so initListener can attach its click
        // handlers to the same adapter.
        subscriptionAdapter = new SubscriptionAdapter(context, list, 2);
        return subscriptionAdapter;
    }

    @Override
    public void getListData() {
        getYxprosubscribePage();

    }

    @Override
    protected void initListener() {
        super.initListener();

        subscriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the list screen for the tapped subscription, passing its id, the position
                // as a string and the same type "2" the list request uses.
                Intent intent = new Intent(context, SubscriptionListActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("position", position + "");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        subscriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // The delete request runs only from the confirm button; the other button just
                    // closes the dialog.
                    case R.id.tv_sublist_delete:
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteYxprosubscribePage(position);

                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        break;

                    case R.id.tv_sublist_updata:
                        // The edit screen gets the item id and pageType "set".
                        Intent intent2 = new Intent(context, SubscriptionAddOldActivity.class);
                        intent2.putExtra("id", mList.get(position).getId());
                        intent2.putExtra("pageType", "set");
                        startActivity(intent2);
                        break;
                    case R.id.ll_sublist_zhiding:
                        // Pins the tapped item; a successful pin reloads the list so the new order
                        // shows.
                        postYxprosubscribeTop(mList.get(position).getId());
                        break;
                }
            }
        });
    }


    /**
     * Builds the query from the base class paging fields. For example, page 2 with pageSize 10
     * sends page=2, limit=10, type=2.
     */
    public void getYxprosubscribePage() {
        // A silent reload consumes the false flag and sets it back to true, so later loads show
        // the dialog again.
        if (jiazaiType) {
            showFragmentDialog("");
        } else {
            jiazaiType = true;
        }

        // Clearing is needed because delete and pin leave an "id" entry in the shared map.
        map.clear();
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("type", "2");

        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    // The dialog is dismissed before the failure code is reported through
                    // RequestMsgUtil.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response okResponse) throws IOException {
                    // The "subscription_not_read" event is posted on every HTTP response, whatever
                    // code the body carries.
                    dismissFragmentDialog();
                    EventBus.getDefault().post(new MessageEvent("subscription_not_read"));

                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    YxprosubscribePageBean bean = JsonUtils.json2Bean(json, YxprosubscribePageBean.class);
                    int code = bean.getCode();
                    // Only a body code of 0 counts as success and updates the list; any other code
                    // is shown through RequestMsgUtil with the server message.
                    if (code == 0) {
                        list = bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while the request is being issued; the dialog is dismissed
            // so it does not stay on screen.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    /**
     * Posts the id of the item at the given position in mList. On code 0 it shows a toast and
     * reloads the list; jiazaiType is true at that point, so the reload shows the loading dialog.
     */
    public void deleteYxprosubscribePage(int position) {
        map.clear();
        map.put("id", mList.get(position).getId());

        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/delete", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response okResponse) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {

                        ToastUtils.show(context, "删除成功");
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    /**
     * Posts the given id to the pin endpoint. On code 0 it shows a toast and reloads through
     * getListData.
     */
    public void postYxprosubscribeTop(String id) {
        map.clear();
        map.put("id", id);

        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/top", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response okResponse) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {

                        ToastUtils.show(context, "置顶成功");
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(context, code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

}
