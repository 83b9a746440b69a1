/*
 * Shows the user's subscriptions as a paged list, using fields and helpers inherited from
 * BaseListFragment (page, pageSize, mList, getListDataSuccess and the loading dialog). getListData
 * is overridden to fetch the current page with a GET request, parse it and hand the items to
 * getListDataSuccess. The same reload runs after a successful delete and when an EventBus
 * MessageEvent keyed with this class's tag arrives on the main thread. Tapping a row opens
 * SubscriptionListActivity, the edit button opens SubscriptionActivity in "set" mode, and the add
 * button opens it in "add" mode. The delete button asks for confirmation before posting the delete
 * request.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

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

public class SubscriptionFragment extends BaseListFragment<YxprosubscribePageBean.DataBean.ListBean> {
    private static final String TAG = "SubscriptionFragment";
    @BindView(R.id.ll_sub_add_order)
    LinearLayout llSubAddOrder;
    /**
     * Created in getAdapter and used in initListener, so getAdapter has to run before initListener
     * or the listener setup meets a null adapter.
     */
    private SubscriptionAdapter subscriptionAdapter;
    private Context context;
    /**
     * Request parameters shared by the page and delete requests; each method clears it before
     * filling it.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Last page of items parsed from the server, passed on to getListDataSuccess.
     */
    private List<YxprosubscribePageBean.DataBean.ListBean> list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void preInit() {
        context = getContext();

        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Reloads only when the event key equals TAG, "SubscriptionFragment"; any other key is
        // ignored, and a null key would throw here.
        if (messageEvent.getKey().equals(TAG)) {//刷新页面
            getListData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseQuickAdapter<YxprosubscribePageBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<YxprosubscribePageBean.DataBean.ListBean> tList) {
        // Kept in a field so initListener attaches its listeners to the same adapter instance that
        // is returned for the list.
        subscriptionAdapter = new SubscriptionAdapter(context, tList);
        return subscriptionAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscriptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, SubscriptionListActivity.class);
                intent.putExtra("id", mList.get(position).getId());//id
                // The position is sent as a string extra, e.g. row 3 becomes "3", so the receiving
                // screen must read it as a string.
                intent.putExtra("position", "" + position);//位置
                startActivity(intent);
            }
        });

        subscriptionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_sublist_updata: {//修改
                        Intent intent = new Intent(context, SubscriptionActivity.class);
                        intent.putExtra("id", mList.get(position).getId());//id
                        intent.putExtra("pageType", "set");//页面设置修改
                        startActivity(intent);
                    }
                    break;
                    case R.id.ll_sublist_delete://删除
                        // Nothing is sent until the user confirms; deleteYxprosubscribePage looks
                        // up the row id in mList by this position only at that moment.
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
                }
            }
        });

    }

    @Override
    public void getListData() {//重写 使用自己的网络请求
        getYxprosubscribePage();
    }

    @OnClick(R.id.ll_sub_add_order)
    public void onViewClicked() {
        // A true result from verifyClickTime means the click came too soon and is dropped.
        if (verifyClickTime()) return;//防止快速点击
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("pageType", "add");//订阅页面的添加订阅
        startActivity(intent);
    }


    /*我的订阅-列表分页*/
    public void getYxprosubscribePage() {
        // The loading dialog is dismissed on every path of this request: failure, response, or an
        // exception while sending.
        showFragmentDialog("");

        map.clear();
        // Both values are sent as strings, e.g. page 2 with pageSize 10 gives page=2 and limit=10.
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);

        LogUtils.d(TAG, "map:" + map.toString());
        try {
            // The callbacks run after this call returns, so the surrounding try only catches
            // errors raised while starting the request, not errors thrown inside onResponse.
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/yxprosubscribe/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    YxprosubscribePageBean yxprosubscribePageBean = JsonUtils.json2Bean(json, YxprosubscribePageBean.class);
                    // Code 0 means success; any other code passes the server's msg to
                    // RequestMsgUtil.checkCode, and getListDataSuccess is not called.
                    int res = yxprosubscribePageBean.getCode();
                    if (res == 0) {
                        // A response whose data is null would throw here before reaching
                        // getListDataSuccess.
                        list = yxprosubscribePageBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        RequestMsgUtil.checkCode(getContext(), res, yxprosubscribePageBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /*我的订阅-删除*/
    public void deleteYxprosubscribePage(int position) {
        // Clearing the shared map removes the paging keys from the last list request, so only id
        // is sent.
        map.clear();
        // The id is read now, so position must still point to the row the user confirmed.
        map.put("id", mList.get(position).getId());
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpPost("https://api.example/zfcg/app/api//api/yxprosubscribe/delete", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(getContext(), code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int res = baseBean.getCode();
                    if (res == 0) {
                        ToastUtils.show(context, "删除成功");
                        // After a successful delete the list is fetched again from the server
                        // instead of the row being removed locally.
                        getListData();
                    } else {
                        RequestMsgUtil.checkCode(getContext(), res, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
