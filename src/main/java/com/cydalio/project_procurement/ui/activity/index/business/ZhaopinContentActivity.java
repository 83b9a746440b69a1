/*
 * Shows one recruitment posting's details and lets the user call its contact or toggle it as a
 * favourite. initView reads the "id" extra and fetches the record, and initContentData fills the
 * bound views and stores phone, proId and collectionId from the response. Those fields are shared
 * state for the click handlers. The call button opens a confirm dialog that dials phone and then
 * posts a communication record keyed by id. The collection button sends proId and collectionId,
 * then rewrites collectionId, the button label and posts a MessageEvent on the default EventBus.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.MyZhaopinContentTab1Bean;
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

public class ZhaopinContentActivity extends BaseActivity {
    /**
     * Tag used on every debug log line of this screen.
     */
    private static final String TAG = "ZhaopinContentActivity";
    /**
     * The activity itself, set in initView before any request so the network callbacks, toasts and
     * the call dialog have a context.
     */
    private Context context;
    @BindView(R.id.tv_my_zhaopin_content_title)
    TextView tvMyZhaopinContentTitle;
    @BindView(R.id.tv_my_zhaopin_content_content)
    TextView tvMyZhaopinContentContent;
    @BindView(R.id.tv_my_zhaopin_content_zhaopin_type)
    TextView tvMyZhaopinContentZhaopinType;
    @BindView(R.id.tv_my_zhaopin_content_area)
    TextView tvMyZhaopinContentArea;
    @BindView(R.id.tv_my_zhaopin_content_count)
    TextView tvMyZhaopinContentCount;
    @BindView(R.id.tv_my_zhaopin_content_type)
    TextView tvMyZhaopinContentType;
    @BindView(R.id.tv_my_zhaopin_content_name)
    TextView tvMyZhaopinContentName;
    @BindView(R.id.ll_my_zhaopin_content_name)
    LinearLayout llMyZhaopinContentName;
    @BindView(R.id.tv_my_zhaopin_content_person_name)
    TextView tvMyZhaopinContentPersonName;
    @BindView(R.id.tv_my_zhaopin_content_person_phone)
    TextView tvMyZhaopinContentPersonPhone;
    @BindView(R.id.tv_my_zhaopin_content_start_date)
    TextView tvMyZhaopinContentStartDate;
    @BindView(R.id.tv_my_zhaopin_content_dead_line)
    TextView tvMyZhaopinContentDeadLine;
    @BindView(R.id.tv_my_zhaopin_content_person_call)
    TextView tvMyZhaopinContentPersonCall;
    @BindView(R.id.tv_my_zhaopin_content_person_collection)
    TextView tvMyZhaopinContentPersonCollection;

    /**
     * Contact number taken from linkPhone in the detail response; stays null until that response
     * arrives.
     */
    private String phone;
    /**
     * Non-empty means the posting is already a favourite; it picks add or remove in setCollection
     * and is replaced after each successful toggle.
     */
    private String collectionId;
    /**
     * Posting id from the intent extra "id"; used as the detail query parameter and as purId in
     * the communication record.
     */
    private String id;
    /**
     * The id field of the returned detail data, sent as proId when toggling the favourite, so
     * setCollection relies on the detail load having succeeded.
     */
    private String proId;
    @BindView(R.id.ll_my_zhaopin_content_button)
    LinearLayout llMyZhaopinContentButton;

    @Override
    protected void initView() {
        super.initView();
        // Must be set before getZhaopinContentTab1, whose callbacks pass context to
        // RequestMsgUtil.checkCode.
        this.context = this;

        setTitle("招聘详情");

        // Null when the extra is missing; the request is then sent without an id parameter.
        id = getIntent().getStringExtra("id");
        getZhaopinContentTab1();
    }

    /**
     * Shows a progress dialog and GETs the detail. Every outcome (transport failure, parsed
     * response, or an exception while starting the call) dismisses the dialog. A code of 0 hands
     * the data to initContentData; any other code, and any failure, goes to
     * RequestMsgUtil.checkCode with the request path.
     */
    private void getZhaopinContentTab1() {
        showFragmentDialog("");
        String path = "https://api.procurement.example/zfcg/app/api//api/recruitment/info";
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        LogUtils.d(TAG, "getZhaopinContentTab1.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet(path, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(context, code, s, path);
                }

                @Override
                public void onResponse(String response, Response resp) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getZhaopinContentTab1.json:" + json);
                    MyZhaopinContentTab1Bean contentTab1Bean = JsonUtils.json2Bean(json, MyZhaopinContentTab1Bean.class);
                    // The server reports success as code 0 inside the body, separate from the HTTP
                    // result that drives onFailure.
                    int code = contentTab1Bean.getCode();
                    if (code == 0) {
                        MyZhaopinContentTab1Bean.DataBean data = contentTab1Bean.getData();
                        initContentData(data);
                    } else {
                        RequestMsgUtil.checkCode(context, code, contentTab1Bean.getMsg(), path);
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if starting the request throws, so the dialog shown above is closed
            // here.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Stores collectionId, proId and phone whatever their values, then writes each text view only
     * when its value is non-empty, so a missing field leaves the layout's default text in place.
     */
    private void initContentData(MyZhaopinContentTab1Bean.DataBean data) {
        collectionId = data.getCollectionId();
        proId = data.getId();
        // Example: collectionId "c9" shows the collected label; null or empty shows the plain
        // collect label, matching what setCollection will send.
        if (!StringUtil.isEmpty(collectionId)) {
            tvMyZhaopinContentPersonCollection.setText("已收藏");
        } else {
            tvMyZhaopinContentPersonCollection.setText("收藏");
        }
        phone = data.getLinkPhone();
        if (!StringUtil.isEmpty(data.getTitle())) {
            tvMyZhaopinContentTitle.setText(data.getTitle());
        }
        if (!StringUtil.isEmpty(data.getContent())) {
            tvMyZhaopinContentContent.setText(data.getContent());
        }
        if (!StringUtil.isEmpty(data.getIndustry())) {
            // The industry value is converted to display text by MyUtils.getIndustryId2Text;
            // userType is converted the same way below.
            tvMyZhaopinContentZhaopinType.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
        }
        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvMyZhaopinContentArea.setText(data.getAreaName());
        }
        if (!StringUtil.isEmpty(data.getNumber())) {
            tvMyZhaopinContentCount.setText(data.getNumber());
        }
        if (!StringUtil.isEmpty(data.getUserType())) {
            tvMyZhaopinContentType.setText(MyUtils.getZhaopinTypeId2Text(data.getUserType()));
            // Only userType "2" reveals the organisation-name row; for any other type its
            // visibility is left as the layout sets it.
            if (data.getUserType().equals("2")) {
                llMyZhaopinContentName.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(data.getOrgName())) {
                    tvMyZhaopinContentName.setText(data.getOrgName());
                }
            }
        }
        if (!StringUtil.isEmpty(data.getLinkMan())) {
            tvMyZhaopinContentPersonName.setText(data.getLinkMan());
        }
        if (!StringUtil.isEmpty(data.getLinkPhone())) {
            tvMyZhaopinContentPersonPhone.setText(data.getLinkPhone());
        }
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvMyZhaopinContentStartDate.setText(data.getCreateDate());
        }
        if (!StringUtil.isEmpty(data.getEndDate())) {
            tvMyZhaopinContentDeadLine.setText(data.getEndDate());
        }

    }


    /**
     * Click handler for both buttons, dispatched by view id. Collecting needs a non-empty
     * Config.Login_TOKEN; without one the user gets a toast and LoginActivity opens, and must tap
     * again after logging in.
     */
    @Override
    @OnClick({R.id.tv_my_zhaopin_content_person_call, R.id.tv_my_zhaopin_content_person_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_zhaopin_content_person_call:
                // This activity is passed as the permission requester, so any permission result
                // comes back to it with request code 1.
                toCall(context, phone, this);
                break;

            case R.id.tv_my_zhaopin_content_person_collection:
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(context, "请先登录！");
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    setCollection();
                }
                break;
        }
    }

    /**
     * Shows a confirm dialog. The call is placed only when CALL_PHONE and, below
     * Android 11, WRITE_EXTERNAL_STORAGE are granted. When one is missing, permissions are requested with
     * request code 1 and the dialog closes, so the user must tap again after granting.
     */
    private void toCall(Context mContext, final String phone, final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = View.inflate(mContext, R.layout.pop_item_common, null);
        TextView tv1 = (TextView) inflate.findViewById(R.id.tv1);
        TextView tv2 = (TextView) inflate.findViewById(R.id.tv2);
        TextView tvLeft = (TextView) inflate.findViewById(R.id.tv_left);
        TextView tvRight = (TextView) inflate.findViewById(R.id.tv_right);
        builder.setView(inflate).create();
        // show() returns the dialog instance that both button listeners close, which is why the
        // listeners are attached after showing.
        AlertDialog dialog = builder.show();
        tv1.setText("是否拨打电话？");
        tv2.setText(phone);
        tvLeft.setText("取消");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvRight.setText("拨打");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission checks and the call run only on API 23 and above; on older levels
                // the tap just closes the dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //如果没有拨打电话的权限
                    int callPhone = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                    if (callPhone != PermissionChecker.PERMISSION_GRANTED) {
                        //申请权限
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        int callPer = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // The storage permission is demanded only below API 30 (R); from R on,
                        // callPer is read but does not block the call.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && callPer != PermissionChecker.PERMISSION_GRANTED) {
                            //申请权限
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            Intent callIntent = new Intent();
                            callIntent.setAction(Intent.ACTION_CALL);
                            callIntent.setData(Uri.parse("tel:" + phone));
                            mContext.startActivity(callIntent);
                            // The contact record is posted only after startActivity returns
                            // without throwing.
                            setPhone();
                        }
                    }
                }
                // Runs on every path, including after a permission request, so the dialog never
                // stays open.
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts JSON {"purId": id} to record that the contact was called. No progress dialog is shown;
     * success is only logged, while a non-zero code or a failure goes to RequestMsgUtil.checkCode.
     */
    private void setPhone() {
        String path = "https://api.procurement.example/zfcg/app/api//api/recruitmentcommunicationrecord/save";
        Map<String, String> map = new HashMap<>();
        map.put("purId", id);
        String jsonString = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + jsonString);
        try {
            OkhttpUtil.okHttpPostJson(path, jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(context, code, s, path);
                }

                @Override
                public void onResponse(String response, Response resp) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        LogUtils.d(TAG, "沟通记录保存成功");
                    } else {
                        RequestMsgUtil.checkCode(context, code, projectCollectionBean.getMsg(), path);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Toggles the favourite behind a progress dialog. Example: collectionId "c9" sends {"proId":…,
     * "flag":"0", "id":"c9", "type":"7"} to remove it; an empty collectionId sends flag "1" with
     * no id to add it.
     */
    private void setCollection() {
        showFragmentDialog("");
        String path = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
        Map<String, String> map = new HashMap<>();
        map.put("proId", proId);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        // Sent with the same value for both adding and removing.
        map.put("type", "7");
        String jsonString = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + jsonString);
        try {
            OkhttpUtil.okHttpPostJson(path, jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + s);
                    RequestMsgUtil.checkCode(context, code, s, path);
                }

                @Override
                public void onResponse(String response, Response resp) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        // Empty data after code 0 is treated as a removal: collectionId is cleared
                        // so the next tap adds again. Non-empty data is the new favourite id,
                        // stored so the next tap can remove it.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {

                            ToastUtils.show(context, "取消收藏成功！");
                            collectionId = null;
                            tvMyZhaopinContentPersonCollection.setText("收藏");
                        } else {
                            collectionId = projectCollectionBean.getData();
                            ToastUtils.show(context, "收藏成功！");
                            tvMyZhaopinContentPersonCollection.setText("已收藏");
                        }
                        // Posted only after a code-0 response, for both add and remove.
                        EventBus.getDefault().post(new MessageEvent("Collection_zhaopin"));
                    } else {
                        RequestMsgUtil.checkCode(context, code, projectCollectionBean.getMsg(), path);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Layout for this screen; every id bound in the fields above must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhaopin_content;
    }
}
