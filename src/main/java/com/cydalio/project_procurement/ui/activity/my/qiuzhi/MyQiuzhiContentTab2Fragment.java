/*
 * Shows a paged list of records for one job-seeking entry, whose id arrives in the "qiuzhiId"
 * argument, and lets the user phone the person in a row. preInit reads the id, getAdapter builds
 * the adapter that initListener later hooks, and getListData sends a GET with page and limit,
 * handing parsed rows to the base class's getListDataSuccess or the error to getListDataError.
 * Tapping a row's call button opens a confirm dialog; once the needed permissions are held, it
 * places the call and POSTs that row's jwId to the same endpoint. setRefresh reloads the list
 * through the base class.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyQiuzhiContentTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyQiuzhiContentTab2Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyQiuzhiContentTab2Fragment extends BaseListFragment<MyQiuzhiContentTab2Bean.DataBean.ListBean> {


    /**
     * Taken once in preInit; the request callbacks and the call dialog use it, so preInit must run
     * before either.
     */
    private Context mContext;
    private static final String TAG = "MyQiuzhiContentTab2Fragment";
    /**
     * Sent as the jwId parameter on every list request.
     */
    private String qiuzhiId;
    /**
     * Set in getAdapter and dereferenced in initListener, so getAdapter has to run first.
     */
    private MyQiuzhiContentTab2Adapter adapter;
    /**
     * jwId of the row whose call button was last tapped; setPhone reads it when the call is placed
     * from the dialog.
     */
    private String jwId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_zhaopin_content_tab2;
    }

    @Override
    protected void preInit() {
        mContext = getContext();
        Bundle arguments = getArguments();
        // getArguments gives null when no Bundle was set, so the fragment must be created with one
        // holding qiuzhiId.
        qiuzhiId = arguments.getString("qiuzhiId");
    }

    @Override
    public BaseQuickAdapter<MyQiuzhiContentTab2Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyQiuzhiContentTab2Bean.DataBean.ListBean> mList) {
        adapter = new MyQiuzhiContentTab2Adapter(getContext(), mList);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyQiuzhiContentTab2();
    }


    private void getMyQiuzhiContentTab2() {
        // The failure callback, the response callback and the catch block each dismiss this
        // loading dialog.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("jwId", qiuzhiId);
        // page and pageSize come from the base class; for example page 2 with pageSize 10 sends
        // page=2 and limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");
        LogUtils.d(TAG, "getMyQiuzhiContentTab2.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String error) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + error);
                    RequestMsgUtil.checkCode(mContext, code, error, "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyQiuzhiContentTab2.json:" + json);
                    MyQiuzhiContentTab2Bean tab2Bean = JsonUtils.json2Bean(json, MyQiuzhiContentTab2Bean.class);
                    int code = tab2Bean.getCode();
                    // Code 0 is success; any other code goes both to getListDataError for the base
                    // list and to checkCode with the server's message.
                    if (code == 0) {
                        // getData and getList are read without null checks, so a code-0 reply must
                        // carry both.
                        List<MyQiuzhiContentTab2Bean.DataBean.ListBean> list = tab2Bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, tab2Bean.getMsg());
                        RequestMsgUtil.checkCode(mContext, code, tab2Bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only the call button's child clicks are handled; other child ids do nothing.
                if (id == R.id.tv_item_my_purchase_content_tab2_call) {
                    // mList is the base class's list behind the adapter, so position picks the
                    // tapped row; jwId is stored now because setPhone runs later, from the
                    // dialog's click listener.
                    jwId = mList.get(position).getJwId();
                    toCall(mContext, mList.get(position).getUserPhone(), getActivity());
                }
            }
        });
    }

    //拨打电话
    private void toCall(final Context mContext, final String phone, final Activity activity) {
        // The dialog's body comes from pop_item_common; builder.show creates and shows the dialog
        // instance that the two buttons dismiss.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        builder.setView(view).create();
        final AlertDialog dialog = builder.show();

        tv1.setText("是否拨打电话？");
        tv2.setText(phone);
        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_right.setText("拨打");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that lacks a permission only requests it, with request code 1, and the
                // user must tap call again after granting. For example, on Android 10 with
                // CALL_PHONE granted but storage not, both are requested and no call is made.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        // CALL_PHONE must be granted before the call intent is sent, and below
                        // Android 11 WRITE_EXTERNAL_STORAGE as well.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent intent2 = new Intent();
                            intent2.setAction(Intent.ACTION_CALL);
                            intent2.setData(Uri.parse("tel:" + phone));
                            // ACTION_CALL starts the call without a dialer confirmation, hence the
                            // CALL_PHONE check; the record is posted right after the call activity
                            // starts, not when the call ends.
                            mContext.startActivity(intent2);
                            setPhone();
                        }
                    }
                }
                // Runs on every path of this click, so the dialog closes whether a call was placed
                // or a permission was requested.
                dialog.dismiss();
            }
        });
    }


    /**
     * POSTs a JSON object holding only jwId to the list endpoint; the result is only logged or
     * passed to checkCode, and the list is not reloaded afterwards.
     */
    private void setPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("jwId", jwId);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String error) {
                    LogUtils.d(TAG, "onFailure错误" + code + error);
                    RequestMsgUtil.checkCode(mContext, code, error, "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "setPhone.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    // Code 0 only logs success; any other code goes to checkCode with the server's
                    // message.
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jonWantedCommunicationRecord");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Public so code outside the fragment can reload the list; refreshData belongs to the base
     * class.
     */
    public void setRefresh() {
        refreshData();
    }
}
