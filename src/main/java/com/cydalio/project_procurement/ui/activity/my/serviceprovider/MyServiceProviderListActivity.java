/*
 * Shows a paged list of service entries for the provider whose id comes in the launching intent,
 * and lets the user open, edit, add or delete entries. The list base class drives paging through
 * getListData. Here that issues a GET with flId, page and limit, then passes the parsed rows or
 * the error back through getListDataSuccess or getListDataError. A delete sends a JSON DELETE and
 * reloads the list on success. An EventBus message keyed with TAG triggers a reload without the
 * progress dialog; preInit registers for these messages and onDestroy unregisters.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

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
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ServiceProviderListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ServcieConPageBySpIdBean;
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
 * 服务商列表
 */

public class MyServiceProviderListActivity extends BaseListActivity<ServcieConPageBySpIdBean.DataBean.ListBean> {

    /**
     * Log tag, and also the EventBus key this screen answers to: only a MessageEvent whose key
     * equals this exact string triggers a reload.
     */
    private static final String TAG = "MyServiceProviderListActivity";
    /**
     * Request parameters shared by the list and delete calls; each call clears it before filling
     * it, so keys from one request never carry into the other.
     */
    private Map<String, String> map = new HashMap<>();
    private Context context;
    /**
     * Held so initListener can attach click handlers; it is assigned only in getAdapter.
     */
    private ServiceProviderListAdapter serviceProviderListAdapter;
    @BindView(R.id.tv_service_provider_list_add)
    TextView tvServiceProviderListAdd;
    /**
     * Provider id read from the launching intent and sent as flId; it is null if the extra is
     * absent.
     */
    private String id;
    /**
     * When true, the next list load shows the progress dialog; an event-triggered reload sets it
     * false for one load, and getServcieConPageBySpId sets it back to true.
     */
    private boolean jiazaiType = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_provider_list;
    }

    @Override
    protected void preInit() {
        context = this;
        setTitle("我的服务列表");
        // Registration here is paired with the unregister in onDestroy; without that unregister
        // EventBus would keep a reference to this activity after it is destroyed.
        id = getIntent().getStringExtra("id");
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events with any other key are ignored. Example: a MessageEvent keyed with TAG sets the
        // flag false, so the reload below runs without a dialog and then restores the flag.
        if (messageEvent.getKey().equals(TAG)) {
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
    public BaseQuickAdapter<ServcieConPageBySpIdBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ServcieConPageBySpIdBean.DataBean.ListBean> list) {
        // Keeping the reference matters: initListener dereferences this field, so it relies on
        // getAdapter having run first.
        serviceProviderListAdapter = new ServiceProviderListAdapter(context, list);
        return serviceProviderListAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        serviceProviderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen for that entry and passes its id.
                Intent intent = new Intent(context, MyServiceContentActivity.class);
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

        serviceProviderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are told apart by view id, either edit or delete; any other id
                // falls through with no action.
                switch (view.getId()) {
                    case R.id.tv_service_provider_list_bianji:
                        // Edit reuses the add screen with service_type "set" plus the entry id,
                        // while the add button sends "add" and no id.
                        Intent intent = new Intent(context, AddServiceActivity.class);
                        intent.putExtra("service_type", "set");
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_service_provider_list_shanchu:
                        // Delete asks for confirmation first; only the positive button calls
                        // deleteFacilitatorServcieCon, which reads mList at this position only
                        // when it runs.
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteFacilitatorServcieCon(position);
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
    public void getListData() {
        // Paging hook called by the list base class, which also owns page and pageSize.
        getServcieConPageBySpId();
    }

    @OnClick(R.id.tv_service_provider_list_add)
    public void onClick() {
        Intent intent = new Intent(context, AddServiceActivity.class);
        intent.putExtra("service_type", "add");
        startActivity(intent);
    }

    public void getServcieConPageBySpId() {
        // Normal loads show the dialog. An event reload skips it and resets the flag, so the next
        // load shows it again.
        if (jiazaiType) {
            showFragmentDialog("");
        } else {
            jiazaiType = true;
        }
        map.clear();
        map.put("flId", id);
        // page and limit are sent as decimal strings; for example, page 2 with pageSize 10 sends
        // page=2 and limit=10.
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        LogUtils.d(TAG, "getServcieConPageBySpId.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement-service.example/zfcg/app/api//api/facilitatorServcieCon/pageBySpId", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    // Failure path: close the dialog, let the base class update the list state,
                    // then show the message for this code.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    getListDataError(code, message);
                    RequestMsgUtil.checkCode(context, code, message);
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "getServcieConPageBySpId.json:" + json);
                    ServcieConPageBySpIdBean servcieConPageBySpId = JsonUtils.json2Bean(json, ServcieConPageBySpIdBean.class);
                    int errno = servcieConPageBySpId.getCode();
                    // The server reports success with code 0; any other code goes to the error
                    // path with the server's msg.
                    if (errno == 0) {
                        List<ServcieConPageBySpIdBean.DataBean.ListBean> list = servcieConPageBySpId.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(errno, servcieConPageBySpId.getMsg());
                        RequestMsgUtil.checkCode(context, errno, servcieConPageBySpId.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // If the request cannot be started, the dialog opened above is closed so it does not
            // stay on screen.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    public void deleteFacilitatorServcieCon(int position) {
        // Unlike the list load, a delete always shows the dialog.
        showFragmentDialog("");
        map.clear();
        // The entry id travels in the JSON body, serialized from the map as {"id": ...}, not in
        // the query string.
        map.put("id", mList.get(position).getId());
        Gson gson = new Gson();
        String url = gson.toJson(map);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            OkhttpUtil.okHttpDeleteJson("https://api.procurement-service.example/zfcg/app/api//api/facilitatorServcieCon", url, null, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String s, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = s.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int errno = bean.getCode();
                    if (errno == 0) {
                        ToastUtils.show(context, "删除成功");
                        // The reload after a delete goes through getListData, the same path as a
                        // paging load.
                        getListData();
                    } else {
                        // On a server error the list is left unchanged and only the message is
                        // shown.
                        RequestMsgUtil.checkCode(context, errno, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
