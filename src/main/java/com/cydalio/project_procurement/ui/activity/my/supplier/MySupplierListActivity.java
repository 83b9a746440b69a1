/*
 * Shows one supplier's goods as a paged list and lets the user open, edit, delete or add goods.
 * The base class drives paging: it calls getListData, which sends the supplier id with page and
 * limit. The reply goes back through getListDataSuccess or getListDataError. Opening an item
 * starts MySupplyContentActivity, while editing and adding both start AddSupplyActivity, told
 * apart by the "type" extra. Two things reload the list through refreshData: a successful delete
 * here, and a MessageEvent keyed with TAG from another screen.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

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
import com.cydalio.project_procurement.adapter.SupplierListAdapter;
import com.cydalio.project_procurement.base.BaseListActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ProductPageBySpIdBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 我的货物列表（供应商的产品）：打开详情、编辑、删除、添加货物
 */
public class MySupplierListActivity extends BaseListActivity<ProductPageBySpIdBean.DataBean.ListBean> {

    /** Also the EventBus key (posted by AddSupplyActivity and MySupplyContentActivity) that reloads the list. */
    private static final String TAG = "MySupplierListActivity";
    /**
     * Both requests reuse this map, one for query parameters and one for the delete body, and each
     * clears it first so entries from the previous request are not sent again.
     */
    private Map<String, String> map = new HashMap<>();
    private Context context;
    /**
     * Set in getAdapter and used in initListener, so initListener relies on getAdapter having
     * already run.
     */
    private SupplierListAdapter supplierListAdapter;
    /** The supplier's id from MySupplierActivity. */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_list;
    }

    @Override
    protected void preInit() {
        context = this;
        setTitle("我的货物列表");
        // Sent as "slId" by getListData to pick this supplier's goods.
        id = getIntent().getStringExtra("id");
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives every
        // posted MessageEvent.
        EventBus.getDefault().register(this);
        // Add mode passes no product id, unlike the edit button, which sends type "set" with the
        // item's id.
        findViewById(R.id.tv_supplier_list_add).setOnClickListener(v -> {
            Intent intent = new Intent(context, AddSupplyActivity.class);
            intent.putExtra("type", "add");
            startActivity(intent);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events whose key equals TAG reload the list; other keys are ignored, and MAIN
        // delivery lets refreshData touch views.
        if (messageEvent.getKey().equals(TAG)) {
            refreshData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the destroyed activity registered and keep delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseQuickAdapter<ProductPageBySpIdBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProductPageBySpIdBean.DataBean.ListBean> list) {
        supplierListAdapter = new SupplierListAdapter(context, list);
        return supplierListAdapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        supplierListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, MySupplyContentActivity.class);
                // position indexes mList, the base class's list behind the adapter, so the id
                // passed is that row's product id.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        supplierListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_supplier_list_bianji:
                        Intent intent = new Intent(context, AddSupplyActivity.class);
                        intent.putExtra("type", "set");
                        intent.putExtra("id", mList.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_supplier_list_shanchu:
                        DialogUtils.showAlertDialog(context, "提示", "是否删除？", "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The product is deleted only from the confirm button; the cancel
                                // listener just closes the dialog.
                                deleteSupplierProduct(mList.get(position).getId());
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

    // 获取供应商的货物分页列表
    @Override
    public void getListData() {
        map.clear();
        // page and pageSize come from the base class, so page 2 with pageSize 10 sends slId, page
        // "2" and limit "10".
        map.put("slId", id);
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        OkhttpUtil.okHttpGet(Client.PUTPRODUCEPAGEBYSPID, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String message) {
                LogUtils.d(TAG, "onFailure错误" + code + message);
                getListDataError(code, message);
                RequestMsgUtil.checkCode(context, code, message);
            }

            @Override
            public void onResponse(String json, Response response) {
                ProductPageBySpIdBean bean = JsonUtils.json2Bean(json, ProductPageBySpIdBean.class);
                // Code 0 means success; any other code reaches both the base class's error hook
                // and checkCode.
                if (bean.getCode() == 0) {
                    getListDataSuccess(bean.getData().getList());
                } else {
                    getListDataError(bean.getCode(), bean.getMsg());
                    RequestMsgUtil.checkCode(context, bean.getCode(), bean.getMsg());
                }
            }
        });
    }

    // 删除货物
    public void deleteSupplierProduct(String productId) {
        // The loading dialog stays up until either callback dismisses it.
        showFragmentDialog("");
        map.clear();
        map.put("id", productId);
        // Gson turns the one-entry map into the body {"id":"<productId>"}.
        OkhttpUtil.okHttpDeleteJson(Client.DELETEPRODUCE, new Gson().toJson(map), null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String message) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(context, code, message);
            }

            @Override
            public void onResponse(String json, Response response) {
                dismissFragmentDialog();
                BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    ToastUtils.show(context, "删除成功");
                    // The list reloads from the server rather than dropping the row locally, so
                    // paging stays in step with the data.
                    refreshData();
                } else {
                    RequestMsgUtil.checkCode(context, bean.getCode(), bean.getMsg());
                }
            }
        });
    }
}
