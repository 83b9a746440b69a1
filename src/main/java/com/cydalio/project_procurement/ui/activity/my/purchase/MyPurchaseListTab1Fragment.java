/*
 * Shows the paged list of the user's ongoing purchases, requested with cgStatus "0", and handles
 * the actions on each row. Tapping a row opens MyPurchaseContentActivity with the purchase id. The
 * edit view opens IssuePurchaseActivity in "set" mode, and the cancel view asks for confirmation
 * before revoking the purchase. A successful revoke posts the MessageEvent that makes
 * MyPurchaseListActivity refresh both of its tab fragments, this one included. getAdapter must
 * have run before initListener, because both listeners are attached to the adapter it stores.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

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
import com.cydalio.project_procurement.adapter.MyPurchaseListTab1Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyPurchaseListBean;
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

public class MyPurchaseListTab1Fragment extends BaseListFragment<MyPurchaseListBean.DataBean.ListBean> {
    private static final String TAG = "MyPurchaseListTab1Fragment";
    private Context mContext;
    /**
     * Assigned in getAdapter and used by initListener; null until getAdapter runs.
     */
    private MyPurchaseListTab1Adapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_purchase_list_tab;
    }

    @Override
    protected void preInit() {
        mContext = getContext();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The content screen gets the id of the tapped row and a "purchase" extra of "ing";
        // tapping position 3 opens the purchase stored at index 3 of the inherited mList.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, MyPurchaseContentActivity.class);
                intent.putExtra("purchase","ing");
                intent.putExtra("purchaseId",mList.get(position).getId());
                startActivity(intent);
            }
        });

        // Child views inside a row are told apart by id; clicks on any other child view do
        // nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_item_my_purchase_list_tab1_edit) { //编辑
                    Intent intent = new Intent(mContext, IssuePurchaseActivity.class);
                    intent.putExtra("type","set");
                    intent.putExtra("id",mList.get(position).getId());
                    startActivity(intent);
                } else if (id == R.id.tv_item_my_purchase_list_tab1_cancel) { //撤销
                    // Nothing is sent until the user confirms; the negative button only closes the
                    // dialog.
                    DialogUtils.showAlertDialog(mContext, "提示"
                            , "撤销后，本次采购立即结束，是否撤销该采购信息？"
                            , "确定"
                            , "取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // position comes from the enclosing click, so the id is read
                                    // from mList when the user confirms, not when the dialog
                                    // opens.
                                    setPurchaseCancel(mList.get(position).getId());
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });

    }

    /**
     * 撤销 采购信息
     */
    private void setPurchaseCancel(String id) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "setPurchaseCancel.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/purchase/revoke", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String str) {
                    // Unlike the list loaders, a failure here does not call getListDataError,
                    // because the list itself is not being loaded. The dialog is closed and
                    // RequestMsgUtil receives the code and the revoke URL.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + str);
                    RequestMsgUtil.checkCode(mContext, code, str, "https://api.procurement.example/zfcg/app/api//api/purchase/revoke");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setPurchaseCancel.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    // Code 0 is success: the user sees a toast and the refresh event is posted.
                    // Any other code goes to RequestMsgUtil with the server's msg, and nothing is
                    // refreshed.
                    if (code == 0) {
                        ToastUtils.show(mContext,"撤销成功");
                        //刷新更新采购
                        EventBus.getDefault().post(new MessageEvent("MyPurchaseContentActivity"));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/revoke");
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while issuing the request, so the progress dialog does not
            // stay open.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    public BaseQuickAdapter<MyPurchaseListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyPurchaseListBean.DataBean.ListBean> listBeans) {
        // Stored so that initListener can attach both the row and the child-view handlers to this
        // instance.
        adapter = new MyPurchaseListTab1Adapter(getContext(),listBeans);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyPuerchaseListTab1();
    }

    /**
     * 获取我的采购 正在采购 列表
     */
    private void getMyPuerchaseListTab1() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // A constant value sent for this tab. page and limit come from the inherited paging
        // fields, e.g. page 1 with pageSize 20 gives "1" and "20".
        map.put("cgStatus","0");
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        LogUtils.d(TAG, "getMyPuerchaseListTab1.map" + new Gson().toJson(map));

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String str) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + str);
                    // A transport failure is reported to the list through getListDataError, then
                    // to RequestMsgUtil with this endpoint's URL.
                    getListDataError(code, str);
                    RequestMsgUtil.checkCode(mContext, code, str, "https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyPuerchaseListTab1.json:" + json);
                    MyPurchaseListBean myPurchaseListBean = JsonUtils.json2Bean(json, MyPurchaseListBean.class);
                    int code = myPurchaseListBean.getCode();
                    // Only body code 0 counts as success, and its data list goes to
                    // getListDataSuccess. Other codes take the same error path as a transport
                    // failure, with the server's msg.
                    if (code == 0) {
                        List<MyPurchaseListBean.DataBean.ListBean> list = myPurchaseListBean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, myPurchaseListBean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, myPurchaseListBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/myPurchase");
                    }
                }
            });
        } catch (Exception e) {
            // The dialog shown at the start of the load is closed here too, so no path leaves it
            // open.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    public void setRefresh() {
        // MyPurchaseListActivity calls this when the revoke event arrives; it restarts loading
        // through the inherited refreshData.
        refreshData();
    }
}
