/*
 * Shows a paged list of rows fetched for the id passed in as "zhaopinId", each row carrying a user
 * phone, and lets the user call that number. Paging is driven by the base list fragment:
 * getListData fetches one page with an OkHttp GET, parses the body with JsonUtils, and hands the
 * rows to getListDataSuccess or the server message to getListDataError. Tapping a row's call view
 * opens a confirm dialog. Confirming with the needed permissions granted starts an ACTION_CALL
 * intent and then posts a save request carrying the same id. setRefresh lets the host reload the
 * list through refreshData.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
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
import com.cydalio.project_procurement.adapter.MyZhaopinContentTab2Adapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyZhaopinContentTab2Bean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyZhaopinContentTab2Fragment extends BaseListFragment<MyZhaopinContentTab2Bean.DataBean.ListBean> {

    private static final String TAG = "MyZhaopinContentTab2Fragment";
    private Context mContext;
    /**
     * Read once from the fragment arguments in preInit and sent as "reId" both in every page
     * request and in the save request after a call.
     */
    private String zhaopinId;
    /**
     * Assigned in getAdapter and dereferenced in initListener, so the child-click listener can
     * only be attached after getAdapter has run.
     */
    private MyZhaopinContentTab2Adapter adapter;
    private String reId;

    @Override
    protected void preInit() {
        mContext =getContext();
        // getArguments() is used without a null check, so creating this fragment without an
        // arguments bundle throws a NullPointerException here.
        zhaopinId = getArguments().getString("zhaopinId");
    }

    @Override
    protected void initListener() {
        // The base listeners are set up first so that the child-click handler below is added on
        // top of them rather than replacing them.
        super.initListener();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_item_my_purchase_content_tab2_call:
                        // The position indexes mList, the list the adapter shows, so the phone is
                        // taken from the tapped row. The host activity is passed along because
                        // runtime permission requests need an Activity.
                        toCall(mContext,mList.get(position).getUserPhone(),getActivity());
                        break;
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter<MyZhaopinContentTab2Bean.DataBean.ListBean, BaseViewHolder> getAdapter(List<MyZhaopinContentTab2Bean.DataBean.ListBean> list) {
        adapter=new MyZhaopinContentTab2Adapter(getContext(),list);
        return adapter;
    }

    @Override
    public void getListData() {
        getMyZhaopinContentTab2();
    }

    private void getMyZhaopinContentTab2() {
        // The dialog opened here is closed in every path: both callbacks and the catch block call
        // dismissFragmentDialog.
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        map.put("reId",zhaopinId);
        // page and pageSize come from the base list fragment and are sent as strings, so page 2
        // with a page size of 10 becomes page=2&limit=10.
        map.put("page", page + "");
        map.put("limit", pageSize + "");

        LogUtils.d(TAG,"getMyZhaopinContentTab2.map"+new Gson().toJson(map));
        try{
            OkhttpUtil.okHttpGet("https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/page", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code+message);
                    RequestMsgUtil.checkCode(mContext,code,message,"https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/page");
                }

                @Override
                public void onResponse(String string, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = string.toString();

                    LogUtils.d(TAG,"getMyZhaopinContentTab2.json:"+json);
                    MyZhaopinContentTab2Bean myZhaopinContentTab2Bean = JsonUtils.json2Bean(json, MyZhaopinContentTab2Bean.class);
                    // A code of 0 is the only success case. Any other code sends the server
                    // message both to the base list error handling and to
                    // RequestMsgUtil.checkCode.
                    int code = myZhaopinContentTab2Bean.getCode();
                    if(code==0){
                        // getData() and getList() are used without null checks, so a success code
                        // is taken to mean the data object and its list are present.
                        List<MyZhaopinContentTab2Bean.DataBean.ListBean> list = myZhaopinContentTab2Bean.getData().getList();

                        getListDataSuccess(list);
                    }else{
                        getListDataError(code,myZhaopinContentTab2Bean.getMsg());
                        RequestMsgUtil.checkCode(mContext,code,myZhaopinContentTab2Bean.getMsg(),"https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/page");
                    }
                }
            });
        }catch (Exception e){
            // This only catches exceptions thrown while the request is being built or started.
            // Network and HTTP failures arrive later through onFailure.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * The mContext parameter shadows the field of the same name. The dialog reuses the
     * pop_item_common layout: tv1 holds the question, tv2 the number, and the left and right views
     * act as cancel and call.
     */
    private void toCall(Context mContext, String number, Activity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        builder.setView(view).create();
        // show() creates and displays a dialog from the builder. The dialog it returns is kept so
        // that both button handlers can dismiss it.
        AlertDialog show = builder.show();


        tv1.setText("是否拨打电话？");
        tv2.setText(number);
        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        tv_right.setText("拨打");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 23 and later the call is placed only when every check passes. If
                // CALL_PHONE is missing, only that permission is requested. Below API 30 (R),
                // WRITE_EXTERNAL_STORAGE must also be granted, so both are requested. When a
                // request is made nothing is dialled on this tap; the user has to tap again after
                // granting.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                    } else {

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        mContext.startActivity(intent);
                        // The record is saved only after startActivity has returned without
                        // throwing, so a call that could not start is not recorded.
                        setPhone();
                    }
                }
                // Reached in every branch, so the dialog closes whether a call started, a
                // permission was requested, or the API level skipped the whole block.
                show.dismiss();
            }
        });
    }

    /**
     * Posts the JSON body {"reId": zhaopinId}; for example, an id of "42" gives {"reId":"42"}. No
     * progress dialog is shown and the list is not refreshed. Success is only logged, and failures
     * go to RequestMsgUtil.checkCode.
     */
    private void setPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("reId",zhaopinId);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG,"setPhone.map="+json);
        try{
            OkhttpUtil.okHttpPostJson("https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/save", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG,"onFailure错误"+code+message);
                    RequestMsgUtil.checkCode(mContext,code,message,"https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/save");
                }

                @Override
                public void onResponse(String string, Response response) throws IOException {
                    String json = string.toString();

                    LogUtils.d(TAG,"setPhone.json:"+json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = baseBean.getCode();
                    if(code == 0){
                        LogUtils.d(TAG,"沟通记录保存成功");
                    }else{
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),"https://api.recruit-backend.example/zfcg/app/api//api/recruitmentcommunicationrecord/save");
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
        return R.layout.fragment_my_zhaopin_content_tab2;
    }

    /**
     * Public entry point that lets a host activity reload this list from outside.
     */
    public void setRefresh() {
        refreshData();
    }
}
