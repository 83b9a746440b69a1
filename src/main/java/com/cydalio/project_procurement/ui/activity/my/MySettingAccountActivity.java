/*
 * Shows and edits the signed-in user's profile. It loads the account by mobile number to fill in
 * the nickname, phone, avatar and WeChat binding state, and lets the user pick a province or city
 * from a cached area list. postUserInfoBean is the shared accumulator: area taps, the uploaded
 * avatar URL and the text fields read at save time all write into it, and postUserInfo sends
 * whatever it holds as one JSON body. An avatar change runs from the camera permission request to
 * the picture selector, then onActivityResult, then a worker thread that uploads to OSS and
 * reports back through the handler's message codes. Events from the phone and WeChat binding
 * screens trigger a reload of the user info.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.PostUserInfoBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.bean.UserInfoContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySettingAccountActivity extends BaseActivity {

    /**
     * Request code given to the picture selector's forResult and checked in onActivityResult to
     * recognise the avatar pick.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    private static final String TAG = "MySettingAccountActivity";
    @BindView(R.id.iv_mydata_headpic)
    CircleImageView ivMydataHeadpic;
    @BindView(R.id.tv_mydata_confirm)
    TextView tvMydataConfirm;
    @BindView(R.id.tv_mydata_address)
    TextView tvMydataAddress;
    @BindView(R.id.rv_mydata_provincelist)
    RecyclerView rvMydataProvincelist;
    @BindView(R.id.rv_mydata_citylist)
    RecyclerView rvMydataCitylist;
    @BindView(R.id.rl_mydata_city_select)
    RelativeLayout rlMydataCitySelect;
    @BindView(R.id.et_mydata_name)
    EditText etMydataName;
    @BindView(R.id.et_mydata_mailbox)
    EditText etMydataMailbox;
    @BindView(R.id.et_mydata_trade)
    EditText etMydataTrade;
    @BindView(R.id.ll_mydata_address)
    LinearLayout llMydataAddress;
    @BindView(R.id.et_mydata_company)
    EditText etMydataCompany;
    @BindView(R.id.tv_mydata_phone)
    TextView tvMydataPhone;
    @BindView(R.id.tv_mydata_save)
    TextView tvMydataSave;
    @BindView(R.id.tv_mydata_phone_set)
    TextView tvMydataPhoneSet;
    @BindView(R.id.iv_mbind_wx_more)
    ImageView ivMbindWxMore;
    @BindView(R.id.tv_bind_wx_status)
    TextView tvBindWxStatus;
    @BindView(R.id.rl_bind_wx_)
    RelativeLayout rl_bind_wx_;


    /**
     * Id and name of the last tapped province. The city listener's first entry is the synthetic
     * "all" item, and choosing it reverts the area to these values.
     */
    private String province_area = "";
    private String province_areaName = "";

    /**
     * Created once in initView and never reset, so values set by earlier area picks or an avatar
     * upload stay in it until save.
     */
    private PostUserInfoBean postUserInfoBean;

    private Context context;
    private AlertDialog dialog;

    /**
     * Path of the image taken from the selector result. When several items come back, the last one
     * wins.
     */
    private String path;
    private UserInfoContentBean userInfoBean;


    /**
     * Created on the thread that builds the activity, so these cases run there even though
     * putImage sends the messages from a worker thread. Codes: 0 is a local client failure, 1 a
     * service failure, 2 missing credentials, 3 success, and -1 only closes the dialog. Cases 1
     * and 2 request credentials again so a later attempt can proceed. Every case dismisses the
     * progress dialog that uploadPic opened.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(context, "上传错误，请重新上传");
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(context, context.getString(R.string.toast_oss_false));
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(context, "图片上传成功");
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // Glide.with throws for a destroyed activity. The check skips the load when
                    // the screen closed while the upload ran.
                    if (!MySettingAccountActivity.this.isDestroyed()) {
                        // url is the field that putImage assigns before it sends message 3, so it
                        // already holds the new address here.
                        Glide.with(context).load(url).apply(options).into(ivMydataHeadpic);
                    }
                    dismissFragmentDialog();
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;

            }
        }
    };
    /**
     * Public address of the uploaded avatar. It is written on the upload thread and read by the
     * handler's case 3.
     */
    private String url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_account;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        getMobelUserInfo();
        EventBus.getDefault().register(this);
        setTitle("账号与绑定");
        postUserInfoBean = new PostUserInfoBean();
        getSysAreaList();

        // permitAll turns off every StrictMode thread check, so blocking disk or network work on
        // this thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Credentials are requested up front. uploadPic goes on to putImage only when
        // Config.StsToken is true.
        AliOssUtils.getOssToken(context);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey().equals("PhonesetActivity")) {
            getMobelUserInfo();
        }
        if (event.getKey().equals("BindWXActivity")) {
            getMobelUserInfo();
        }
    }


    @Override
    protected void onDestroy() {
        // wxReceiver exists only if regToWx ran. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered, hence the null check.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
    }

    @OnClick({R.id.tv_mydata_save, R.id.tv_mydata_confirm, R.id.iv_mydata_headpic,
            R.id.ll_mydata_address, R.id.tv_mydata_phone_set, R.id.rl_bind_wx_})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the click is dropped before any branch runs.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            case R.id.iv_mydata_headpic:
                // The explanation dialog appears only while the camera permission is missing. The
                // request below is made in both cases, and its code 1 is what
                // onRequestPermissionsResult matches on.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    showDialogExplain();
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                break;
            case R.id.ll_mydata_address:
                // The picker overlay only shows or hides. The chosen area is written into the bean
                // at tap time, not on confirm.
                rlMydataCitySelect.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mydata_confirm:
                rlMydataCitySelect.setVisibility(View.GONE);
                break;
            case R.id.tv_mydata_save:
                // Blank fields are skipped, so they leave the bean's earlier value in place. On a
                // first save that value is null, and Gson omits null fields by default. Example:
                // clearing the name field and saving sends no nickName key.
                if (!StringUtil.isEmpty(etMydataName.getText().toString())) {
                    postUserInfoBean.setNickName(etMydataName.getText().toString());
                }
                if (!StringUtil.isEmpty(etMydataMailbox.getText().toString())) {
                    postUserInfoBean.setEmail(etMydataMailbox.getText().toString());
                }
                if (!StringUtil.isEmpty(etMydataTrade.getText().toString())) {
                    postUserInfoBean.setIndustry(etMydataTrade.getText().toString());
                }
                if (!StringUtil.isEmpty(etMydataCompany.getText().toString())) {
                    postUserInfoBean.setCompany(etMydataCompany.getText().toString());
                }
                if (!StringUtil.isEmpty(tvMydataPhone.getText().toString())) {
                    postUserInfoBean.setPhone(tvMydataPhone.getText().toString());
                }

                // The area pickers write the same name into both the label and the bean, so this
                // normally repeats the picked value.
                if (!StringUtil.isEmpty(tvMydataAddress.getText().toString())) {
                    postUserInfoBean.setAreaName(tvMydataAddress.getText().toString());
                }
                postUserInfo();
                break;
            case R.id.tv_mydata_phone_set:
                // The current phone goes along as the "phone" extra. After a change there, the
                // "PhonesetActivity" event reloads this screen.
                Intent intent = new Intent(this, PhonesetActivity.class);
                intent.putExtra("phone", tvMydataPhone.getText().toString());
                startActivity(intent);

                break;
            case R.id.rl_bind_wx_:

                // status stays null until the user info has been loaded
                if ("0".equals(status)) {
                    toWXLogin();
                }

                break;

        }
    }

    /**
     * Writes the global Config.LOGIN_WX_STATUS flag before starting WeChat authorization, so any
     * reader of that flag sees "2" from here on.
     */
    private void toWXLogin() {
        Config.LOGIN_WX_STATUS = "2";
        regToWx();

    }

    private IWXAPI api;
    private BroadcastReceiver wxReceiver;

    /**
     * Registers the app with the WeChat API, keeps one receiver that registers it again when the
     * refresh broadcast arrives, and then sends a SendAuth request for the user-info scope if
     * WeChat is installed. Otherwise it only shows a toast.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Drops the receiver from an earlier tap first. onDestroy unregisters only the one held in
        // the field, so without this, repeated taps would leave older receivers registered.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }
        wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LogUtils.d(TAG, "执行了动态广播");
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "请先安装微信后重试");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /**
     * Builds the camera explanation dialog from dialog_explain and keeps it in the dialog field,
     * so the permission result can cancel it whichever way the user answers.
     */
    private void showDialogExplain() {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
        LinearLayout layout1 = (LinearLayout) (getLayoutInflater().inflate(
                R.layout.dialog_explain, null));
        TextView tvExplainTitile = layout1.findViewById(R.id.tv_explain_title);
        TextView tvExplainContent = layout1.findViewById(R.id.tv_explain_content);
        tvExplainTitile.setText("相机权限使用说明");
        tvExplainContent.setText("提交头像上传图片需要拍照或者进入相册。");
        builder2.setView(layout1);
        dialog = builder2.create();
        dialog.show();

        Window lWindow;
        // Window settings are applied after show(). An empty BitmapDrawable draws nothing, which
        // removes the dialog's default background, and the dialog is pinned to the top of the
        // screen.
        lWindow = dialog.getWindow();
        lWindow.setGravity(Gravity.TOP);
        lWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        lWindow.setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (dialog != null) dialog.cancel();
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)  //裁切比例
                        .cropImageWideHigh(200, 200) //裁切宽高
                        .isCompress(true)
                        .cutOutQuality(30)
                        .minimumCompressSize(100)
                        .forResult(IMAGE_CAPTURE_HEAD);


            } else {
                if (dialog != null) dialog.cancel();
                ToastUtils.show(context, "您没有使用相机或调取相册的权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Null until getMobelUserInfo succeeds, then "1" when a WeChat union id exists and "0" when it
     * does not. It gates the WeChat row's click.
     */
    private String status;

    /**
     * Sends a GET with Config.MOBILE as the "mobile" parameter. On code 0 it fills the binding
     * state, avatar, nickname and phone. Other codes and transport failures go to
     * RequestMsgUtil.checkCode. Every callback path, and an exception thrown while sending,
     * dismisses the dialog opened at the start.
     */
    public void getMobelUserInfo() {

        showFragmentDialog("");

        String url = "https://api.procurement.example/zfcg/app/api//api/sys/user/getmobile";
        Map<String, String> params = new HashMap<>();
        params.put("mobile", Config.MOBILE);
        String paramjson = new Gson().toJson(params);

        try {
            OkhttpUtil.okHttpGet(url, params, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(context, code, message, url);

                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);

                    userInfoBean = JsonUtils.json2Bean(json, UserInfoContentBean.class);
                    int code = userInfoBean.getCode();

                    if (code == 0) {

                        UserInfoContentBean.DataBean dataBean = userInfoBean.getData();

                        // Binding is decided only by whether wxUnionid is non-empty, and the
                        // result also sets status for the click handler.
                        if (!StringUtil.isEmpty(userInfoBean.getData().getWxUnionid())) {
                            status = "1";
                            ivMbindWxMore.setVisibility(View.INVISIBLE);
                            tvBindWxStatus.setText("已绑定");
                            tvBindWxStatus.setTextColor(Color.parseColor("#999999"));
                        } else {
                            status = "0";
                            ivMbindWxMore.setVisibility(View.VISIBLE);
                            tvBindWxStatus.setText("未绑定");
                            tvBindWxStatus.setTextColor(Color.parseColor("#1676D6"));
                        }

                        // The same destroyed-activity guard as in the handler. An empty head URL
                        // leaves the avatar view as the layout set it.
                        if (!MySettingAccountActivity.this.isDestroyed() && !StringUtil.isEmpty(dataBean.getHeadUrl())) {
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(dataBean.getHeadUrl()).apply(options).into(ivMydataHeadpic);

                        }

                        // The global mobile is replaced by the server's value, so later reloads
                        // query with the returned number.
                        if (!StringUtil.isEmpty(dataBean.getPhone())) {
                            Config.MOBILE = dataBean.getPhone();
                        }
                        if (!StringUtil.isEmpty(dataBean.getNickName())) {
                            etMydataName.setText(dataBean.getNickName());
                        }

                        if (!StringUtil.isEmpty(dataBean.getPhone())) {
                            tvMydataPhone.setText(dataBean.getPhone());
                        }

                    } else {
                        RequestMsgUtil.checkCode(context, code, userInfoBean.getMsg(), url);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    /**
     * Serializes postUserInfoBean as it stands and posts it. On code 0 it shows a toast, posts the
     * event and closes the screen. Here checkCode is called without the url argument, unlike in
     * getMobelUserInfo.
     */
    public void postUserInfo() {

        showFragmentDialog("");

        String url = "https://api.procurement.example/zfcg/app/api//api/sys/user/userInfo";
        String paramjson = new Gson().toJson(postUserInfoBean);
        LogUtils.d(TAG, "json:" + paramjson);

        try {
            OkhttpUtil.okHttpPostJson(url, paramjson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);

                    RequestMsgUtil.checkCode(context, code, message);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    dismissFragmentDialog();

                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);

                    BaseBean dataBean = JsonUtils.json2Bean(json, BaseBean.class);


                    int code = dataBean.getCode();

                    if (code == 0) {

                        ToastUtils.show(context, "保存成功");
                        // Reuses the "PhonesetActivity" key, so every subscriber that checks it,
                        // this class included, treats a save as a signal to reload user info.
                        EventBus.getDefault().post(new MessageEvent("PhonesetActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, dataBean.getMsg());

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    /**
     * Builds the province list from JSON cached under Config.CITY_JSON, which defaults to "" when
     * nothing is stored. Tapping a province builds its city list and sets the area to that
     * province at once. Example: a province P with cities [A, B] yields the list ["全部" (id of P),
     * A, B]. Tapping index 0 sets the area to P, and tapping index 2 sets it to B.
     */
    public void getSysAreaList() {

        String cityList = (String) SPUtils.get(context, Config.CITY_JSON, "");

        final List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(cityList, SysAreaListBean.DataBean.ChildrenBeanX.class);

        //省
        final PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(context, childrenX);
        rvMydataProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvMydataProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // children is the province's own list and is changed in place. The check on
                // element 0 stops a second "全部" entry from being added when the same province is
                // tapped again. An empty list gets only that entry.
                final List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        // The synthetic entry carries the province id, so highlighting it by id
                        // matches the province.
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        childrenBean.setId(childrenX.get(position).getId());
                        childrenBean.setName("全部");
                        children.add(0, childrenBean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId(childrenX.get(position).getId());
                    childrenBean.setName("全部");
                    children.add(0, childrenBean);
                }

                final CitySelectAdapter citySelectAdapter = new CitySelectAdapter(context, children);
                //市
                rvMydataCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvMydataCitylist.setAdapter(citySelectAdapter);
                // Tapping a province already sets the area, so saving without choosing a city
                // still sends the province.
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());
                tvMydataAddress.setText(childrenX.get(position).getName());

                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());

                // Kept in fields because the nested city listener needs them for its index-0 case.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Index 0 is the synthetic "全部" entry. It maps back to the province's id
                        // and real name, so the label shows the province rather than "全部".
                        if (position != 0) {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(children.get(position).getName());

                            tvMydataAddress.setText(children.get(position).getName());
                        } else {
                            postUserInfoBean.setAreaId(province_area);
                            postUserInfoBean.setAreaName(province_areaName);
                            tvMydataAddress.setText(province_areaName);
                        }
                        // Highlighting is by id. For index 0 that is the province id.
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == IMAGE_CAPTURE_HEAD) {
            for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {

                if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                    if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                        path = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                    } else
                        path = PictureSelector.obtainMultipleResult(data).get(i).getCutPath();
                } else
                    path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();

            }
            uploadPic(path);
        }
    }

    /**
     * Rejects an empty path with a toast, then shows the "uploading" dialog. The upload runs on a
     * new thread because putImage calls the OSS client's blocking putObject.
     */
    private void uploadPic(final String path) {
        if (StringUtil.isEmpty(path)) {
            ToastUtils.show(context, "选择的图片无法识别，请更换图片上传");
            return;
        }

        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The selector path is resolved through FileUtils.getPath before building the File
                // whose name and absolute path are uploaded.
                String realPath = FileUtils.getPath(context, path);
                File file = new File(realPath);

                //已有oss凭证时才上传
                if (Config.StsToken) {
                    //上传图片到oss文件夹
                    putImage(file.getName(), file.getAbsolutePath());
                } else {

                    // Without credentials nothing is uploaded. Code 2 makes the handler request a
                    // token and close the dialog, so the user has to pick the image again.
                    handler.sendEmptyMessage(2);//是否获取新的token
                }
            }
        }).start();
    }

    /**
     * Runs on the upload thread. The object key is Config.OSS_FILE plus a time string plus the hex
     * form of the file name, and the public url is Config.OSS_FILE_url in front of that same key.
     * Both fields are assigned before message 3 is sent, so the handler reads them after they are
     * set.
     */
    public void putImage(String fileName, String uploadFilePath) {
        // 构造上传请求

        OSSLog.logDebug("create PutObjectRequest ");
        // Computed once and used for both the key and the url, so the two match. Two separate
        // calls could give different strings.
        String timeStr = StringUtil.getTimeStr();


        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + timeStr + StringUtil.str2HexStr(fileName), uploadFilePath);
        //开启CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            url = Config.OSS_FILE_url + Config.OSS_FILE + timeStr + StringUtil.str2HexStr(fileName);

            LogUtils.d(TAG, url);

            // The new head URL reaches the server only when the user saves. The upload alone does
            // not change the stored profile.
            postUserInfoBean.setHeadUrl(url);
            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            handler.sendEmptyMessage(3);

        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            // A ClientException covers local failures such as network errors and maps to handler
            // code 0.
            handler.sendEmptyMessage(0);

        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();

            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());

            // A service failure maps to code 1. The raw message rides in obj, but the handler does
            // not read it.
            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            handler.sendMessage(message);
        }

    }
}
