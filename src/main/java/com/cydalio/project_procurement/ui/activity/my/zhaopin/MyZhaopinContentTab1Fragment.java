/*
 * Loads one recruitment posting's detail into a fragment and lets the user bookmark it or phone
 * its contact. Each onResume, and each setRefresh call, fetches the detail by the zhaopinId
 * argument, and initContentData copies it into the bound views while keeping collectionId and
 * phone for the two buttons. The bookmark button sends a toggle whose body depends on
 * collectionId, updates that field from the reply and posts a MessageEvent. The call button opens
 * a confirm dialog; once permissions are granted it starts ACTION_CALL and then setPhone posts a
 * communication record. Non-zero response codes and request failures go to
 * RequestMsgUtil.checkCode with the request URL.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.MyZhaopinContentTab1Bean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的招聘-》详情-》招聘详情
 */
public class MyZhaopinContentTab1Fragment extends BaseFragment {

    private static final String TAG = "MyZhaopinContentTab1Fragment";
    @BindView(R.id.tv_my_purchase_content_tab1_name)
    TextView tvMyPurchaseContentTab1Name;
    @BindView(R.id.ll_my_purchase_content_tab1_name)
    LinearLayout ll_my_purchase_content_tab1_name;

    @BindView(R.id.tv_my_purchase_content_tab1_title)
    TextView tvMyPurchaseContentTab1Title;
    @BindView(R.id.tv_my_purchase_content_tab1_content)
    TextView tvMyPurchaseContentTab1Content;
    @BindView(R.id.tv_my_purchase_content_tab1_purchase_type)
    TextView tvMyPurchaseContentTab1PurchaseType;
    @BindView(R.id.tv_my_purchase_content_tab1_area)
    TextView tvMyPurchaseContentTab1Area;
    @BindView(R.id.tv_my_purchase_content_tab1_count)
    TextView tvMyPurchaseContentTab1Count;
    @BindView(R.id.tv_my_purchase_content_tab1_type)
    TextView tvMyPurchaseContentTab1Type;
    @BindView(R.id.tv_my_purchase_content_tab1_person_name)
    TextView tvMyPurchaseContentTab1PersonName;
    @BindView(R.id.tv_my_purchase_content_tab1_person_phone)
    TextView tvMyPurchaseContentTab1PersonPhone;
    @BindView(R.id.tv_my_purchase_content_tab1_start_date)
    TextView tvMyPurchaseContentTab1StartDate;
    @BindView(R.id.tv_my_purchase_content_tab1_dead_line)
    TextView tvMyPurchaseContentTab1DeadLine;
    @BindView(R.id.tv_my_purchase_content_tab1_person_call)
    TextView tv_my_purchase_content_tab1_person_call;
    @BindView(R.id.tv_my_purchase_content_tab1_person_collection)
    TextView tv_my_purchase_content_tab1_person_collection;
    @BindView(R.id.ll_my_purchase_content_tab1_button)
    LinearLayout llMyPurchaseContentTab1Button;
    private Context mContext;
    /**
     * Posting id, read once in initView and sent as id, proId and reId in the three requests.
     */
    private String zhaopinId;
    /**
     * Server id of the user's bookmark for this posting: non-empty means bookmarked, and
     * setCollection sends it back to remove it. Replaced on every detail load and on every
     * successful toggle reply.
     */
    private String collectionId;
    /**
     * Contact number from the last loaded detail; null until the first load returns, and shown in
     * the call dialog as is.
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_zhaopin_content_tab1;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getContext();
        // getArguments() must be non-null here; a missing key only leaves zhaopinId null, in which
        // case the detail request is sent without an id.
        zhaopinId = getArguments().getString("zhaopinId");
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取招聘信息详情
        getZhaopinContentTab1();
    }

    /**
     * Fetches the detail with a GET and hands the data part to initContentData when the body's
     * code is 0.
     */
    private void getZhaopinContentTab1() {
        // Every path below, success, failure or exception, dismisses this loading dialog.
        showFragmentDialog("");
        Map<String, Object> map = new HashMap();
        // An empty or null id is left out of the query rather than sent as an empty value.
        if (!StringUtil.isEmpty(zhaopinId)) {
            map.put("id", zhaopinId);
        }
        LogUtils.d(TAG, "getZhaopinContentTab1.map" + new Gson().toJson(map));
        String url = "https://api.procurement.example/zfcg/app/api//api/recruitment/info";
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    // response is already a String, so toString() returns it unchanged.
                    String json = response.toString();
                    LogUtils.d(TAG, "getZhaopinContentTab1.json:" + json);
                    // The whole body is parsed as MyZhaopinContentTab1Bean; code 0 means success,
                    // and any other code is passed with the server's msg to checkCode.
                    MyZhaopinContentTab1Bean demo = JsonUtils.json2Bean(json, MyZhaopinContentTab1Bean.class);
                    int code = demo.getCode();
                    if (code == 0) {
                        initContentData(demo.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, demo.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // An exception while issuing the request only closes the dialog and prints the trace;
            // no message reaches the user.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Text fields are set only when the value is non-empty, so an empty value keeps whatever the
     * view showed before. collectionId and phone, by contrast, are overwritten unconditionally,
     * even with null.
     */
    private void initContentData(MyZhaopinContentTab1Bean.DataBean data) {
        collectionId = data.getCollectionId();
        phone = data.getLinkPhone();
        // The label follows collectionId: for example "35" gives 已收藏, while null or "" gives 收藏,
        // matching the flag setCollection will send next.
        if (!StringUtil.isEmpty(collectionId)) {
            tv_my_purchase_content_tab1_person_collection.setText("已收藏");
        } else {
            tv_my_purchase_content_tab1_person_collection.setText("收藏");
        }
        if (!StringUtil.isEmpty(data.getTitle())) {
            tvMyPurchaseContentTab1Title.setText(data.getTitle());
        }
        if (!StringUtil.isEmpty(data.getContent())) {
            tvMyPurchaseContentTab1Content.setText(data.getContent());
        }
        if (!StringUtil.isEmpty(data.getIndustry())) {
            // Industry arrives as a code and MyUtils maps it to display text; userType below is
            // mapped the same way.
            tvMyPurchaseContentTab1PurchaseType.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
        }
        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvMyPurchaseContentTab1Area.setText(data.getAreaName());
        }
        if (!StringUtil.isEmpty(data.getNumber())) {
            tvMyPurchaseContentTab1Count.setText(data.getNumber());
        }
        if (!StringUtil.isEmpty(data.getUserType())) {
            tvMyPurchaseContentTab1Type.setText(MyUtils.getPurchaseFromId2Text(data.getUserType()));
            // Only userType "2" shows the organisation row. Nothing in this method hides the row
            // again, so it stays visible after a later load with another type.
            if (data.getUserType().equals("2")) {
                ll_my_purchase_content_tab1_name.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(data.getOrgName())) {
                    tvMyPurchaseContentTab1Name.setText(data.getOrgName());
                }
            }
        }
        if (!StringUtil.isEmpty(data.getLinkMan())) {
            tvMyPurchaseContentTab1PersonName.setText(data.getLinkMan());
        }
        if (!StringUtil.isEmpty(data.getLinkPhone())) {
            tvMyPurchaseContentTab1PersonPhone.setText(data.getLinkPhone());
        }
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvMyPurchaseContentTab1StartDate.setText(data.getCreateDate());
        }
        if (!StringUtil.isEmpty(data.getEndDate())) {
            tvMyPurchaseContentTab1DeadLine.setText(data.getEndDate());
        }
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_my_purchase_content_tab1_person_call, R.id.tv_my_purchase_content_tab1_person_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_purchase_content_tab1_person_call:
                // The fields are passed in, so the dialog uses phone as it stands at the moment of
                // the tap.
                toCall(mContext, phone, getActivity());
                break;
            case R.id.tv_my_purchase_content_tab1_person_collection:
                setCollection();
                break;
        }
    }

    /**
     * Toggles the bookmark. With collectionId "35" the body is {proId, flag "0", id "35", type
     * "7"} to remove it; with none it is {proId, flag "1", type "7"} to add. type "7" is sent on
     * every toggle.
     */
    private void setCollection() {
        showFragmentDialog("");
        String url = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
        Map<String, Object> map = new HashMap();
        map.put("proId", zhaopinId);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "7");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson(url, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);

                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    BaseBean demo = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = demo.getCode();
                    if (code == 0) {
                        // The outcome is read from the reply's data, not from the flag sent. Empty
                        // data means removed. Otherwise data is the new bookmark id, stored so the
                        // next tap removes it.
                        if (StringUtil.isEmpty(demo.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tv_my_purchase_content_tab1_person_collection.setText("收藏");
                        } else {
                            collectionId = demo.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tv_my_purchase_content_tab1_person_collection.setText("已收藏");
                        }
                        // Posted after either outcome so that subscribers listening for
                        // "Collection_zhaopin" can refresh.
                        EventBus.getDefault().post(new MessageEvent("Collection_zhaopin"));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, demo.getMsg(), url);
                    }

                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话
     */
    private void toCall(Context mContext, String phone, Activity activity) {
        // Builds a confirm dialog from pop_item_common: tv1 holds the prompt, tv2 the number, the
        // left button cancels and the right one checks permissions and dials. The parameters
        // shadow the fields of the same names.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tvLeft = view.findViewById(R.id.tv_left);
        TextView tvRight = view.findViewById(R.id.tv_right);
        // The create() result is discarded; the dialog that show() returns is the one the buttons
        // dismiss.
        builder.setView(view).create();
        AlertDialog show = builder.show();

        tv1.setText("是否拨打电话？");
        tv2.setText(phone);

        tvLeft.setText("取消");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });

        tvRight.setText("拨打");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The permission checks and the dialing branch all sit inside this API 23 guard.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                    // Permissions are checked again on each tap. If CALL_PHONE is missing, only
                    // that is requested. If it is granted but, below Android 11,
                    // WRITE_EXTERNAL_STORAGE is not, both are requested. Either way no call starts,
                    // and the user has to tap again after the activity receives the result for
                    // request code 1.
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                            && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        String[] CALL_PHONE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};
                        //动态申请 WRITE_EXTERNAL_STORAGE、CALL_PHONE权限
                        ActivityCompat.requestPermissions(activity, CALL_PHONE, 1);
                    } else {
                        // Dialing and the call record happen only here, once the needed permissions
                        // are granted. phone comes from the last loaded detail and is still null if
                        // nothing has loaded yet.
                        Intent intent = new Intent();
                        //开启系统拨号器
                        intent.setAction(Intent.ACTION_CALL);
                        //传递电话
                        intent.setData(Uri.parse("tel:" + phone));
                        //开启系统拨号器
                        mContext.startActivity(intent);
                        setPhone();
                    }
                }
                // Runs after every tap on 拨打, whether a call started or permissions were only
                // requested.
                show.dismiss();
            }
        });
    }

    /**
     * Saves a communication record for this posting after a call is started. It shows no loading
     * dialog, success is only logged, and an error code or failure goes to checkCode.
     */
    private void setPhone() {
        String url = "https://api.procurement.example/zfcg/app/api//api/recruitmentcommunicationrecord/save";
        Map<String, Object> map = new HashMap();
        map.put("reId", zhaopinId);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson(url, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "setPhone.json:" + json);
                    BaseBean demo = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = demo.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, demo.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Public hook that repeats the detail fetch done in onResume, including the loading dialog and
     * the bookmark-state reset.
     */
    public void setRefresh() {
        getZhaopinContentTab1();
    }
}
