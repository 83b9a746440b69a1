/*
 * Shows one purchase request's details, fetched by the "id" intent extra, and lets the user add it
 * to or remove it from their collection and call its contact number. initView reads the id and
 * calls getPurchaseContent, whose success callback passes the reply data to initContentData.
 * initContentData fills the views and stores collectionId, proId and phone, which the collection
 * toggle and the call dialog read later. setCollection sends an add or remove request depending on
 * whether collectionId is set, updates collectionId from the reply and posts an EventBus message.
 * After a confirmed call, setPhone posts a call record keyed by the purchase id.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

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
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.MyPurchaseContentTab1Bean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

//采购详情
public class PurchaseContentActivity extends BaseActivity {
    private static final String TAG = "PurchaseContentActivity";
    /**
     * Set to this activity in initView and used for toasts, intents, dialogs and error handling,
     * so it is null until initView runs.
     */
    private Context context;
    @BindView(R.id.tv_my_purchase_content_title)
    TextView tvMyPurchaseContentTitle;
    @BindView(R.id.tv_my_purchase_content_content)
    TextView tvMyPurchaseContentContent;
    @BindView(R.id.tv_my_purchase_content_purchase_type)
    TextView tvMyPurchaseContentPurchaseType;
    @BindView(R.id.tv_my_purchase_content_purchase_industry)
    TextView tv_my_purchase_content_purchase_industry;
    @BindView(R.id.tv_my_purchase_content_area)
    TextView tvMyPurchaseContentArea;
    @BindView(R.id.tv_my_purchase_content_count)
    TextView tvMyPurchaseContentCount;
    @BindView(R.id.tv_my_purchase_content_type)
    TextView tvMyPurchaseContentType;
    @BindView(R.id.tv_my_purchase_content_name)
    TextView tvMyPurchaseContentName;
    @BindView(R.id.ll_my_purchase_content_name)
    LinearLayout llMyPurchaseContentName;
    @BindView(R.id.tv_my_purchase_content_person_name)
    TextView tvMyPurchaseContentPersonName;
    @BindView(R.id.tv_my_purchase_content_person_phone)
    TextView tvMyPurchaseContentPersonPhone;
    @BindView(R.id.tv_my_purchase_content_start_date)
    TextView tvMyPurchaseContentStartDate;
    @BindView(R.id.tv_my_purchase_content_dead_line)
    TextView tvMyPurchaseContentDeadLine;
    @BindView(R.id.tv_my_purchase_content_person_call)
    TextView tvMyPurchaseContentPersonCall;
    @BindView(R.id.tv_my_purchase_content_person_collection)
    TextView tvMyPurchaseContentPersonCollection;
    @BindView(R.id.ll_my_purchase_content_button)
    LinearLayout llMyPurchaseContentButton;
    private String id;//采购id
    /**
     * Filled from the detail reply and replaced after each successful toggle, so the button text
     * and the next request always follow the latest server answer.
     */
    private String collectionId;//收藏id,为空表示未收藏
    /**
     * Sent as proId in every collection request, so it holds null until the detail request
     * succeeds.
     */
    private String proId;//采购详情返回的id,用以收藏
    /**
     * Read when the call dialog opens, so it holds null until the detail reply arrives.
     */
    private String phone;//联系电话
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_content;
    }
    
    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitle("采购详情");
        // May be null if the extra is absent; getPurchaseContent then sends no id parameter, and
        // setPhone sends a null purId.
        id = getIntent().getStringExtra("id");
        // The request starts at once; the views keep their layout defaults until the reply is
        // applied.
        getPurchaseContent();
    }
    
    /**
     * Both clickable views reach this method through the binding class. Collecting needs a
     * non-empty login token; without one the user gets a toast, LoginActivity opens and no request
     * is sent.
     */
    @Override
    @OnClick({R.id.tv_my_purchase_content_person_collection, R.id.tv_my_purchase_content_person_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_purchase_content_person_collection://收藏
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(context, "请先登录！");
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    setCollection();
                }
                break;
            case R.id.tv_my_purchase_content_person_call://拨打电话
                // Passes the phone field as it stands now, that is, the value from the last detail
                // reply.
                toCall(context, phone, this);
                
                break;
        }
    }
    
    /**
     * Shows a confirm dialog with the number. On API 23 and above, "拨打" dials only when CALL_PHONE
     * and, below Android 11, WRITE_EXTERNAL_STORAGE are granted. Otherwise it requests the missing ones and
     * closes the dialog without dialing.
     */
    private void toCall(final Context mContext, final String phone, final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv_left);
        TextView tv4 = view.findViewById(R.id.tv_right);
        builder.setView(view).create();
        // builder.show() creates and displays its own dialog, and the two buttons dismiss that
        // returned instance.
        final AlertDialog show = builder.show();
        
        tv1.setText("是否拨打电话？");
        tv2.setText(phone);
        tv3.setText("取消");
        // Cancel only closes the dialog; no permission is requested and nothing is dialed.
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
        tv4.setText("拨打");
        tv4.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        //未获得权限  
                    } else {
                        // Below Android 11 storage permission is also required before dialing. When it is missing,
                        // CALL_PHONE is requested again together with it.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                            //没有写的权限，去申请写的权限，会弹出对话框  
                            ActivityCompat.
                                requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CALL_PHONE}, 1);
                            
                        } else {
                            
                            // 拨打电话的意图  
                            Intent intent = new Intent();
                            // ACTION_CALL dials straight away without the dialer's own confirm
                            // step, which is why CALL_PHONE has to be granted first.
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + phone));
                            mContext.startActivity(intent);
                            
                            //上传电话拨打记录
                            setPhone();
                        }
                    }
                }
                // Reached after every branch, so the dialog never stays open once 拨打 is tapped.
                show.dismiss();
            }
        });
        
    }
    
    /**
     * Records a call against this purchase by posting {"purId": id} as JSON. A reply with code 0
     * only writes a log line; a failure or a non-zero code goes to RequestMsgUtil.checkCode with
     * the server message and the endpoint.
     */
    private void setPhone() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("purId", id);
        
        Gson gson = new Gson();
        String json1 = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json1);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save", json1, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message, "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                }
                
                @Override
                public void onResponse(String info, Response response) throws IOException {
                    String json = info.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    // The reply is read as a ProjectCollectionBean, and only its code and msg are
                    // used here.
                    ProjectCollectionBean beanInfo = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = beanInfo.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(context, code, beanInfo.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    
    //查询采购内容
    private void getPurchaseContent() {
        
        // The loading dialog shown here is closed on every path: both callbacks and the catch
        // block call dismissFragmentDialog.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<String, String>();
        // An empty or null id leaves the map empty, so the request then carries no id parameter.
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        
        Gson gson = new Gson();
        // The JSON string is only logged; the GET call takes the map itself as its parameters.
        String json1 = gson.toJson(map);
        LogUtils.d(TAG, "getPurchaseContentTab1.map" + json1);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message, "https://api.procurement.example/zfcg/app/api//api/purchase/info");
                }
                
                @Override
                public void onResponse(String info, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = info.toString();
                    LogUtils.d(TAG, "getPurchaseContentTab1.json:" + json);
                    // Code 0 passes the data object on to initContentData; any other code goes to
                    // checkCode with the server message.
                    MyPurchaseContentTab1Bean beanInfo = JsonUtils.json2Bean(json, MyPurchaseContentTab1Bean.class);
                    int code = beanInfo.getCode();
                    if (code == 0) {
                        MyPurchaseContentTab1Bean.DataBean data = beanInfo.getData();
                        initContentData(data);
                    } else {
                        RequestMsgUtil.checkCode(context, code, beanInfo.getMsg(),
                            "https://api.procurement.example/zfcg/app/api//api/purchase/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    
    
    /**
     * Copies the reply into the views and stores the values that later clicks need. Each text view
     * is updated only when its value is non-empty, so an empty value leaves the layout's default
     * text. Example: cgPersonType "2" shows the organisation row, filled with orgName; "1" leaves
     * that row at its layout visibility.
     */
    private void initContentData(MyPurchaseContentTab1Bean.DataBean data) {
        // Stored before any view is touched, so the button text below and later toggles use the
        // server's collection state.
        collectionId = data.getCollectionId();
        proId = data.getId();
        if (!StringUtil.isEmpty(collectionId)) {
            tvMyPurchaseContentPersonCollection.setText("已收藏");
        } else {
            tvMyPurchaseContentPersonCollection.setText("收藏");
        }
        // Stored even when empty, unlike the phone text view further down, which is only updated
        // for a non-empty value.
        phone = data.getLinkPhone();
        if (!StringUtil.isEmpty(data.getCgTitle())) {
            tvMyPurchaseContentTitle.setText(data.getCgTitle());
        }
        if (!StringUtil.isEmpty(data.getCgContent())) {
            tvMyPurchaseContentContent.setText(data.getCgContent());
        }
        if (!StringUtil.isEmpty(data.getCgUseStatus())) {
            // Status, industry and person type arrive as codes and go through MyUtils to get their
            // labels; area, count and dates are shown as received.
            tvMyPurchaseContentPurchaseType.setText(MyUtils.getPurchaseId2Text(data.getCgUseStatus()));
        }
        if (!StringUtil.isEmpty(data.getCgIndustry())) {
            tv_my_purchase_content_purchase_industry.setText(MyUtils.getIndustryId2Text(data.getCgIndustry()));
        }
        if (!StringUtil.isEmpty(data.getCgAreaName())) {
            tvMyPurchaseContentArea.setText(data.getCgAreaName());
        }
        if (!StringUtil.isEmpty(data.getCgNum())) {
            tvMyPurchaseContentCount.setText(data.getCgNum());
        }
        if (!StringUtil.isEmpty(data.getCgPersonType())) {
            tvMyPurchaseContentType.setText(MyUtils.getPurchaseFromId2Text(data.getCgPersonType()));
            //1个人2单位
            if (data.getCgPersonType().equals("2")) {
                // This row is only ever made visible here and never hidden, so for other person
                // types it keeps its layout visibility.
                llMyPurchaseContentName.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(data.getOrgName())) {
                    tvMyPurchaseContentName.setText(data.getOrgName());
                }
            }
        }
        if (!StringUtil.isEmpty(data.getLinkMan())) {
            tvMyPurchaseContentPersonName.setText(data.getLinkMan());
        }
        if (!StringUtil.isEmpty(data.getLinkPhone())) {
            tvMyPurchaseContentPersonPhone.setText(data.getLinkPhone());
        }
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvMyPurchaseContentStartDate.setText(data.getCreateDate());
        }
        if (!StringUtil.isEmpty(data.getEndDate())) {
            tvMyPurchaseContentDeadLine.setText(data.getEndDate());
        }
    }
    
    
    //设置收藏
    private void setCollection() {
        // Toggles the collection state. With a collectionId it sends flag "0" plus that id to
        // remove the entry; otherwise it sends flag "1" to add one. Type "2" marks the entry as a
        // purchase. Example: collectionId "15" sends proId, flag "0", id "15" and type "2".
        showFragmentDialog("");
        Map<String, String> map = new HashMap<String, String>();
        map.put("proId", proId);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "2");//1 项目 2采购
        Gson gson = new Gson();
        String json1 = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json1);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json1, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(context, code, message, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }
                
                @Override
                public void onResponse(String info, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = info.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean beanInfo = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = beanInfo.getCode();
                    if (code == 0) {
                        // An empty data field is read as a successful removal and clears
                        // collectionId. A non-empty one is the new collection id, and it is kept
                        // so the next tap sends a removal.
                        if (StringUtil.isEmpty(beanInfo.getData())) {//取消收藏
                            ToastUtils.show(context, "取消收藏成功！");
                            collectionId = null;
                            tvMyPurchaseContentPersonCollection.setText("收藏");
                        } else {//收藏
                            collectionId = beanInfo.getData();
                            ToastUtils.show(context, "收藏成功！");
                            tvMyPurchaseContentPersonCollection.setText("已收藏");
                        }
                        // Posted after both an add and a removal, carrying "Collection_purchase"
                        // on the default EventBus.
                        EventBus.getDefault().post(new MessageEvent("Collection_purchase"));
                    } else {
                        RequestMsgUtil.checkCode(context, code, beanInfo.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            // Only an exception thrown while the request is being issued lands here; it closes the
            // loading dialog shown at the start.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    
    
}
