/*
 * Shows one purchase record in a fragment and lets the user phone its contact or toggle a
 * collection mark on it. Each onResume, and each setRefresh call, fetches the record by the
 * purchaseId argument and passes it to initContentData. That method fills the bound TextViews and
 * also stores phone, proId and collectionId. Those three fields are the state the click handlers
 * read later: toCall dials phone and then logs the contact through setPhone, and setCollection
 * uses proId and collectionId to choose between adding and removing the mark. The info and
 * collection requests open a progress dialog that their callbacks close.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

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

/**
 * Relies on BaseFragment for the layout hook, initView, and the showFragmentDialog and
 * dismissFragmentDialog pair used around requests.
 */
public class MyPurchaseContentTab1Fragment extends BaseFragment {

    private static final String TAG = "MyPurchaseContentTab1Fragment";

    /**
     * These views are assigned by MyPurchaseContentTab1Fragment_ViewBinding and set back to null
     * by its unbind.
     */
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
    @BindView(R.id.tv_my_purchase_content_tab1_name)
    TextView tvMyPurchaseContentTab1Name;
    @BindView(R.id.tv_my_purchase_content_tab1_person_name)
    TextView tvMyPurchaseContentTab1PersonName;
    @BindView(R.id.tv_my_purchase_content_tab1_person_phone)
    TextView tvMyPurchaseContentTab1PersonPhone;
    @BindView(R.id.tv_my_purchase_content_tab1_start_date)
    TextView tvMyPurchaseContentTab1StartDate;
    @BindView(R.id.tv_my_purchase_content_tab1_dead_line)
    TextView tvMyPurchaseContentTab1DeadLine;
    /**
     * The call and collection views also get click listeners that route to onViewClicked.
     */
    @BindView(R.id.tv_my_purchase_content_tab1_person_call)
    TextView tv_my_purchase_content_tab1_person_call;
    @BindView(R.id.tv_my_purchase_content_tab1_person_collection)
    TextView tv_my_purchase_content_tab1_person_collection;
    @BindView(R.id.ll_my_purchase_content_tab1_button)
    LinearLayout llMyPurchaseContentTab1Button;
    /**
     * Row holding the organisation name, which initContentData shows only for person type "2".
     */
    @BindView(R.id.ll_my_purchase_content_tab1_name)
    LinearLayout ll_my_purchase_content_tab1_name;
    @BindView(R.id.tv_my_purchase_content_tab1_hangye)
    TextView tv_my_purchase_content_tab1_hangye;

    private Context mContext;
    /**
     * Record id taken from the fragment arguments in initView. It is sent as id in the info query
     * and as purId in the call log.
     */
    private String purchaseId;
    /**
     * Contact number from the last loaded record. It stays null until the first successful load.
     */
    private String phone;
    /**
     * Id of the user's collection entry for this record, where non-empty means collected.
     * setCollection sends it back to remove the entry, then clears or replaces it from the reply.
     */
    private String collectionId;
    /**
     * Record id as returned by the server, sent as proId when toggling the collection mark.
     */
    private String proId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_purchase_content_tab1;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = getContext();
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding purchaseId.
        purchaseId = getArguments().getString("purchaseId");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the labels after returning from another screen, such
        // as the login screen opened by the collection click.
        getPurchaseContentTab1();
    }


    /**
     * Loads the record by GET and, when the body's code is 0, hands its data to initContentData.
     * Any other code, and any transport failure, goes to RequestMsgUtil.checkCode together with
     * the endpoint.
     */
    private void getPurchaseContentTab1() {
        showFragmentDialog("");
        Map map = new HashMap<>();
        // An empty purchaseId leaves the map empty, so the query carries no id.
        if (!StringUtil.isEmpty(purchaseId)) {
            map.put("id", purchaseId);
        }

        LogUtils.d(TAG, "getPurchaseContentTab1.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement-app.example/zfcg/app/api//api/purchase/info", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int e, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + e + message);
                    RequestMsgUtil.checkCode(mContext, e, message, "https://api.procurement-app.example/zfcg/app/api//api/purchase/info");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    json = json.toString();
                    LogUtils.d(TAG, "getPurchaseContentTab1.json:" + json);
                    // The whole reply is parsed into MyPurchaseContentTab1Bean, and its code field
                    // decides between display and error handling.
                    MyPurchaseContentTab1Bean bean = JsonUtils.json2Bean(json, MyPurchaseContentTab1Bean.class);

                    int code = bean.getCode();
                    if (code == 0) {
                        initContentData(bean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement-app.example/zfcg/app/api//api/purchase/info");
                    }

                }
            });
        } catch (Exception e) {
            // Closes the progress dialog if issuing the request itself throws.
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Copies one record into the views. Each text is set only when non-empty, so a blank value
     * leaves the view showing whatever it had, including text from an earlier load.
     */
    private void initContentData(MyPurchaseContentTab1Bean.DataBean data) {
        // collectionId and proId are saved for setCollection, and the label shows the collected
        // text only when collectionId is non-empty.
        collectionId = data.getCollectionId();
        proId = data.getId();

        if (!StringUtil.isEmpty(collectionId)) {
            tv_my_purchase_content_tab1_person_collection.setText("已收藏");
        } else {
            tv_my_purchase_content_tab1_person_collection.setText("收藏");
        }

        // phone is stored even when empty, unlike the displayed fields, which skip blanks.
        phone = data.getLinkPhone();
        if (!StringUtil.isEmpty(data.getCgTitle())) {
            tvMyPurchaseContentTab1Title.setText(data.getCgTitle());
        }

        if (!StringUtil.isEmpty(data.getCgContent())) {
            tvMyPurchaseContentTab1Content.setText(data.getCgContent());
        }

        if (!StringUtil.isEmpty(data.getCgUseStatus())) {
            // Status, industry and person type arrive as ids and are turned into display text by
            // MyUtils lookups.
            tvMyPurchaseContentTab1PurchaseType.setText(MyUtils.getPurchaseId2Text(data.getCgUseStatus()));
        }


        if (!StringUtil.isEmpty(data.getCgIndustry())) {
            tv_my_purchase_content_tab1_hangye.setText(MyUtils.getIndustryId2Text(data.getCgIndustry()));
        }


        if (!StringUtil.isEmpty(data.getCgAreaName())) {
            tvMyPurchaseContentTab1Area.setText(data.getCgAreaName());
        }

        if (!StringUtil.isEmpty(data.getCgNum())) {
            tvMyPurchaseContentTab1Count.setText(data.getCgNum());
        }


        if (!StringUtil.isEmpty(data.getCgPersonType())) {
            tvMyPurchaseContentTab1Type.setText(MyUtils.getPurchaseFromId2Text(data.getCgPersonType()));
            // Only person type "2" makes the organisation row visible. No branch hides it, so once
            // shown it stays visible across later loads of other types.
            if (data.getCgPersonType().equals("2")) {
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
     * Both clickable views share this handler, and the switch on the view id picks the action.
     */
    @OnClick({R.id.tv_my_purchase_content_tab1_person_call, R.id.tv_my_purchase_content_tab1_person_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_purchase_content_tab1_person_call:
                toCall(mContext, phone, getActivity());
                break;
            case R.id.tv_my_purchase_content_tab1_person_collection:
                // An empty login token sends the user to LoginActivity instead of toggling, and
                // onResume reloads the record when the fragment resumes.
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    setCollection();
                }

                break;
        }
    }

    /**
     * Builds a confirm dialog from pop_item_common that shows the number. The right button places
     * the call and the left one only closes the dialog.
     */
    private void toCall(Context mContext, String phone, Activity activity) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        View dialogView = View.inflate(mContext, R.layout.pop_item_common, null);
        final TextView tv1, tv2, tv_left, tv_right;
        tv1 = (TextView) dialogView.findViewById(R.id.tv1);
        tv2 = (TextView) dialogView.findViewById(R.id.tv2);
        tv_left = (TextView) dialogView.findViewById(R.id.tv_left);
        tv_right = (TextView) dialogView.findViewById(R.id.tv_right);

        dialog.setView(dialogView).create();
        // The create() result above is discarded. show() builds and displays a dialog, and its
        // return value is the one both buttons dismiss.
        final AlertDialog show = dialog.show();
        tv1.setText("是否拨打电话？");
        tv2.setText(phone);

        //取消
        tv_left.setText("取消");
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });

        //确定
        tv_right.setText("拨打");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //打电话
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // From API 23 the call is placed only when CALL_PHONE is granted, and below
                    // API 30 only when WRITE_EXTERNAL_STORAGE is also granted. Otherwise the
                    // missing permission is requested with request code 1 and no call is made on
                    // this tap.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.CALL_PHONE},
                                1);
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE},
                                1);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        // ACTION_CALL dials straight away, and setPhone then records the contact
                        // on the server.
                        mContext.startActivity(intent);
                        setPhone();
                    }
                }
                // The dialog closes whether or not a call was placed.
                show.dismiss();
            }
        });

    }

    /**
     * Posts purId as JSON to record that the user phoned about this record. Success is only
     * logged, and failures go to RequestMsgUtil.checkCode. No progress dialog is opened for this
     * request.
     */
    private void setPhone() {
        Map<String, Object> map = new HashMap<>();
        map.put("purId", purchaseId);

        String s = new Gson().toJson(map);
        LogUtils.d(TAG, "setPhone.map=" + s);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement-app.example/zfcg/app/api//api/purchasecommunicationrecord/save", s, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int e, String message) {
                    LogUtils.d(TAG, "onFailure错误" + e + message);
                    RequestMsgUtil.checkCode(mContext, e, message, "https://api.procurement-app.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    json = json.toString();
                    LogUtils.d(TAG, "setPhone.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);

                    int code = projectCollectionBean.getCode();
                    // Code 0 in the reply body means the record was saved.
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement-app.example/zfcg/app/api//api/purchasecommunicationrecord/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }


    //项目收藏
    private void setCollection() {
        // Toggles the collection mark. A known collectionId sends flag "0" with that id, and no id
        // sends flag "1" alone; type is "2" either way. For example, collectionId "abc" gives the
        // fields proId, flag "0", id "abc" and type "2".
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("proId", proId);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "2");
        String s = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + s);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement-app.example/zfcg/app/api//api/yxprocollection", s, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int e, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + e + message);
                    RequestMsgUtil.checkCode(mContext, e, message, "https://api.procurement-app.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    json = json.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);

                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        // In a success reply, empty data is read as a removal: collectionId is
                        // cleared so the next tap adds again. Otherwise data holds the new
                        // collection id, which is kept so the next tap removes it.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tv_my_purchase_content_tab1_person_collection.setText("收藏");
                        } else {
                            collectionId = projectCollectionBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tv_my_purchase_content_tab1_person_collection.setText("已收藏");
                        }
                        // Posts a "Collection" MessageEvent on the default EventBus so subscribers
                        // learn the collection state changed.
                        EventBus.getDefault().post(new MessageEvent("Collection"));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement-app.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Public hook for reloading the record from outside the fragment, taking the same path as
     * onResume.
     */
    public void setRefresh() {
        getPurchaseContentTab1();
    }


}
