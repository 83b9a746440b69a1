/*
 * Shows one tab of subscriptions, with the subscription type taken from the fragment's "type"
 * argument and used for the fetch, the adapter and the screens it opens. Each row can be opened,
 * deleted after confirming, pinned or edited. Fetch, delete and pin share one parameter map
 * cleared before each request, and a successful delete or pin reloads through getListData. A
 * "SubscriptionOldFragment" bus event triggers a reload without the loading dialog, and every
 * answered fetch posts "subscription_not_read". Paging state, mList and the dialog helpers are
 * inherited from BaseListFragment.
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
import com.cydalio.project_procurement.adapter.SubscriptionListTabAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.YxprosubscribeListTabBean;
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

public class SubScriptionTabFragment extends BaseListFragment<YxprosubscribeListTabBean.DataBean.ListBean> {
    private static final String TAG = "SubScriptionTabFragment";
    /**
     * Read once in preInit and reused for the adapter, the fetch query and the extras of every
     * intent this tab starts.
     */
    private String type;
    private List<YxprosubscribeListTabBean.DataBean.ListBean> list;
    /**
     * Shared by fetch, delete and pin; each one clears it first so no key from an earlier request
     * remains.
     */
    private Map<String, String> map = new HashMap<>();
    private Context context;
    private SubscriptionListTabAdapter subscriptionAdapter;
    /**
     * One-shot switch: set false by the bus event so that fetch skips the loading dialog, then set
     * back to true inside getYxprosubscribePage.
     */
    private boolean jiazaiType = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription_list_tab;
    }

    @Override
    protected void preInit() {
        context = getContext();
        // Matched by the unregister in onDestroy so events stop once the fragment is gone.
        EventBus.getDefault().register(this);
        // The fragment must be created with arguments holding "type"; without arguments
        // getArguments() returns null and this line throws.
        type = getArguments().getString("type");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread because of ThreadMode.MAIN; any other key is ignored.
        if (event.getKey().equals("SubscriptionOldFragment")) {
            // Suppresses the loading dialog for this one refresh.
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
    public BaseQuickAdapter<YxprosubscribeListTabBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<YxprosubscribeListTabBean.DataBean.ListBean> list) {
        // Stored because initListener attaches click handlers to this same instance, so getAdapter
        // must run before initListener.
        subscriptionAdapter = new SubscriptionListTabAdapter(context, list, type);
        return subscriptionAdapter;
    }

    @Override
    public void getListData() {
        // Delegates so that delete and pin can refresh with the same request.
        getYxprosubscribePage();
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SubscriptionListActivity.class);
                // The row's id, keywords, area ids and procurement value are passed so the list
                // screen opens with this subscription's filters; the position is sent as text,
                // e.g. "3".
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("proName", mList.get(position).getSubKeywords());
                intent.putExtra("areaId", mList.get(position).getAreaIds());
                intent.putExtra("procurement", mList.get(position).getProcurement());
                intent.putExtra("position", position + "");
                // Forwards this tab's type so the opened screen works on the same kind of
                // subscription.
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        subscriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Delete runs only after the confirm button; the row id is read by position
                    // when the user confirms.
                    case R.id.tv_sublist_delete:
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        deleteYxprosubscribePage(position);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        break;
                    case R.id.ll_sublist_zhiding:
                        // Pinning sends only the id; the visible order changes through the reload
                        // on success.
                        postYxprosubscribeTop(mList.get(position).getId());
                        break;
                    case R.id.tv_sublist_updata:
                        Intent i = new Intent(context, SubscriptionAddNewActivity.class);
                        i.putExtra("id", mList.get(position).getId());
                        i.putExtra("type", type);
                        // "set" with the id opens the add screen on an existing subscription of
                        // this tab's type.
                        i.putExtra("pageType", "set");
                        startActivity(i);
                        break;
                }
            }
        });
    }

    //获取订阅列表
    public void getYxprosubscribePage() {
        // Normal loads show the dialog; after an event the flag is only reset, so later loads show
        // it again.
        if (jiazaiType) {
            showFragmentDialog("");
        } else {
            jiazaiType = true;
        }
        map.clear();
        // With page 1 and pageSize 20 and a tab type of "2", the query becomes page=1, limit=20,
        // type=2.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        map.put("type", type);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    // Both callbacks dismiss the dialog first, so it never stays open after the
                    // request finishes.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(getContext(), code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    // Posted for every answered request, whatever the code in the body.
                    EventBus.getDefault().post(new MessageEvent("subscription_not_read"));
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    YxprosubscribeListTabBean xsb = JsonUtils.json2Bean(json, YxprosubscribeListTabBean.class);
                    int code = xsb.getCode();
                    // Code 0 passes the rows to the base list; any other code only goes to
                    // RequestMsgUtil for the message, and getListDataError is not called here.
                    if (code == 0) {
                        list = xsb.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, xsb.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // If starting the request throws, the exception is only printed and the dialog closed;
            // the list keeps its current rows.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    //删除订阅信息
    public void deleteYxprosubscribePage(int i) {
        map.clear();
        // The id is looked up in mList by index at the moment of the call.
        map.put("id", mList.get(i).getId());
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/delete", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(getContext(), code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean xsb = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = xsb.getCode();
                    // On code 0 a toast is shown and the list reloads, which removes the deleted
                    // row from the screen.
                    if (code == 0) {
                        ToastUtils.show(context, "删除成功");
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(getContext(), code, xsb.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    //订阅置顶
    public void postYxprosubscribeTop(String id) {
        map.clear();
        // Only the id is sent; the server applies the new order.
        map.put("id", id);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/top", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean xsb = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = xsb.getCode();
                    // The reload on success is what shows the pinned row at the top, since the
                    // adapter is not reordered locally.
                    if (code == 0) {
                        ToastUtils.show(context, "置顶成功");
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(context, code, xsb.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
