/*
 * Lets the signed-in user view and edit a profile. initView loads the current profile from the
 * server into the form, builds a province/city picker from area JSON cached in shared preferences,
 * and requests an OSS token. Picking an avatar runs through the camera permission, the
 * PictureSelector gallery with a square crop, onActivityResult, and then a worker thread that
 * uploads to Alibaba Cloud OSS and reports back to the main thread as handler message codes. The
 * shared postUserInfoBean collects the area from the picker, the avatar address from the upload
 * and any non-empty form text on save, and is then posted as JSON. On success the activity posts a
 * MessageEvent and finishes.
 */
package com.cydalio.project_procurement.ui.activity.my;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.cydalio.project_procurement.bean.UserInfoBean;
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

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 我的资料
 */

public class MydataActivity extends BaseActivity {
    private static final String TAG = "MydataActivity";
    /**
     * Request code passed to PictureSelector.forResult; onActivityResult only handles results that
     * carry this value.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    @BindView(R.id.iv_mydata_headpic)
    CircleImageView ivMydataHeadpic;
    @BindView(R.id.et_mydata_name)
    EditText etMydataName;
    @BindView(R.id.et_mydata_mailbox)
    EditText etMydataMailbox;
    @BindView(R.id.et_mydata_trade)
    EditText etMydataTrade;
    @BindView(R.id.et_mydata_company)
    EditText etMydataCompany;
    @BindView(R.id.tv_mydata_save)
    TextView tvMydataSave;
    @BindView(R.id.tv_mydata_phone)
    TextView tvMydataPhone;
    @BindView(R.id.tv_mydata_phone_set)
    TextView tvMydataPhoneSet;
    @BindView(R.id.tv_mydata_address)
    TextView tvMydataAddress;
    @BindView(R.id.rl_mydata_city_select)
    RelativeLayout rlMydataCitySelect;
    @BindView(R.id.rv_mydata_provincelist)
    RecyclerView rvMydataProvincelist;
    @BindView(R.id.rv_mydata_citylist)
    RecyclerView rvMydataCitylist;
    @BindView(R.id.tv_mydata_confirm)
    TextView tvMydataConfirm;
    @BindView(R.id.ll_mydata_address)
    LinearLayout llMydataAddress;
    /**
     * Last profile response from the server; it is null until getUserInfo gets a response, which
     * is why the phone-change click checks it before use.
     */
    private UserInfoBean userInfoBean;
    /**
     * One request body kept for the activity's lifetime: the area picker, the avatar upload and
     * the save click each set fields on it, and an empty form field on save leaves the earlier
     * value in place.
     */
    private PostUserInfoBean postUserInfoBean;
    private Context context;
    /**
     * Camera permission explanation dialog, held so that the permission result can cancel it
     * whether or not access was granted.
     */
    private AlertDialog dialog;
    /**
     * Public address of the last uploaded avatar, written by putImage on the upload thread and
     * read by the handler when message 3 arrives.
     */
    private String url;
    private String path;

    /**
     * Created with the no-argument constructor, so it is bound to the thread that constructs the
     * activity. The upload thread reports outcomes by code: 0 is a client-side failure, 1 an OSS
     * service error, 2 no STS token, 3 a finished upload, and -1 only closes the progress dialog.
     * Codes 1 and 2 call AliOssUtils.getOssToken again before the next attempt.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    ToastUtils.show(context, "上传错误，请重新上传");
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 0:
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(context, context.getString(R.string.toast_oss_false));
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(context, "图片上传成功");
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The activity may be destroyed while the upload runs, and Glide.with refuses
                    // to start a load for a destroyed activity, hence the check.
                    if (!MydataActivity.this.isDestroyed()) {
                        Glide.with(context).load(url).apply(requestOptions).into(ivMydataHeadpic);
                    }
                    dismissFragmentDialog();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // context must be set before getUserInfo and getSysAreaList, which use it in request
        // callbacks and for the shared preferences read.
        context = this;
        getUserInfo();
        EventBus.getDefault().register(this);
        setTitle("个人资料");
        // Created before getSysAreaList wires its click listeners, because those listeners write
        // the selected area into this object.
        postUserInfoBean = new PostUserInfoBean();
        getSysAreaList();

        // Replaces the thread policy with one that permits every operation, so StrictMode no
        // longer flags disk or network work on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // 开启线程策略
        StrictMode.setThreadPolicy(policy);
        AliOssUtils.getOssToken(context);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // This activity posts this same key after a successful save, and the handler reloads the
        // form from the server whenever the key arrives.
        if (event.getKey().equals("PhonesetActivity")) {
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_mydata_headpic, R.id.tv_mydata_phone_set, R.id.tv_mydata_save, R.id.ll_mydata_address, R.id.tv_mydata_confirm})
    public void onViewClicked(View view) {
        // A true result from verifyClickTime drops the click entirely.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_mydata_save:
                // Only non-empty text overwrites postUserInfoBean, so a field the user cleared
                // keeps the value the object already held.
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
                // The address text mirrors the picker's last selection, so this sets the same area
                // name that the picker already stored.
                if (!StringUtil.isEmpty(tvMydataAddress.getText().toString())) {
                    postUserInfoBean.setAreaName(tvMydataAddress.getText().toString());
                }
                postUserInfo();
                break;
            case R.id.iv_mydata_headpic:
                // The explanation dialog appears only when camera access is missing. The
                // permission request below is made either way, and its result closes the dialog
                // and either opens the gallery or shows a refusal toast.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showDialogExplain();
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                break;
            case R.id.tv_mydata_phone_set:
                // The phone screen needs the current number, which exists only after getUserInfo
                // has loaded the profile.
                if (userInfoBean == null || userInfoBean.getData() == null) {
                    break;
                }
                Intent intent = new Intent(this, PhonesetActivity.class);
                intent.putExtra("phone", userInfoBean.getData().getPhone());
                startActivity(intent);
                break;
            case R.id.ll_mydata_address:
                // Shows the province/city overlay. Selections apply as soon as a row is tapped, so
                // the confirm button only hides the overlay again.
                rlMydataCitySelect.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mydata_confirm:
                rlMydataCitySelect.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the camera explanation at the top of the window with the soft keyboard hidden. Its
     * background is replaced with an empty BitmapDrawable in place of the default window
     * background.
     */
    private void showDialogExplain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_explain, null);
        TextView tv_explain_title = view.findViewById(R.id.tv_explain_title);
        TextView tv_explain_content = view.findViewById(R.id.tv_explain_content);
        tv_explain_title.setText("相机权限使用说明");
        tv_explain_content.setText("提交头像上传图片需要拍照或者进入相册。");
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Request code 1 matches the requestPermissions call in onViewClicked.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//拍照权限已授权
                if (dialog != null) {
                    dialog.cancel();
                }
                // Opens the gallery for exactly one image, cropped to a 1:1 ratio and compressed.
                // The chosen file comes back through onActivityResult under IMAGE_CAPTURE_HEAD.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(2)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .cropImageWideHigh(200, 200)
                        .isCompress(true)
                        .cutOutQuality(30)
                        .minimumCompressSize(100)
                        .forResult(IMAGE_CAPTURE_HEAD);

            } else {
                if (dialog != null) {
                    dialog.cancel();
                }
                ToastUtils.show(context, "您没有使用相机或调取相册的权限");
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Loads the profile and fills the form. Each widget is set only when the server value is
     * non-empty, so any text already present stays otherwise. The returned phone is also stored in
     * Config.MOBILE.
     */
    public void getUserInfo() {
        // The progress dialog is closed on every path: a failure callback, a response, or an
        // exception thrown while starting the request.
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/sys/user/info", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(context, code, msg, "https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                }

                @Override
                public void onResponse(String o, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = o.toString();
                    LogUtils.d(TAG, "json:" + json);
                    // userInfoBean is replaced on every response, including error responses, and
                    // the phone-change click reads it.
                    userInfoBean = JsonUtils.json2Bean(json, UserInfoBean.class);
                    int code = userInfoBean.getCode();
                    // Code 0 means success. Any other code is handed to RequestMsgUtil.checkCode
                    // together with the server message.
                    if (code == 0) {
                        UserInfoBean.DataBean data = userInfoBean.getData();
                        if (!MydataActivity.this.isDestroyed() && !StringUtil.isEmpty(data.getHeadUrl())) {
                            RequestOptions requestOptions = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(data.getHeadUrl()).apply(requestOptions).into(ivMydataHeadpic);
                        }
                        if (!StringUtil.isEmpty(data.getPhone())) {
                            Config.MOBILE = data.getPhone();
                        }
                        if (!StringUtil.isEmpty(data.getNickName())) {
                            etMydataName.setText(data.getNickName());
                        }
                        if (!StringUtil.isEmpty(data.getPhone())) {
                            tvMydataPhone.setText(data.getPhone());
                        }
                        if (!StringUtil.isEmpty(data.getEmail())) {
                            etMydataMailbox.setText(data.getEmail());
                        }
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            tvMydataAddress.setText(data.getAreaName());
                        }
                        StringUtil.isEmpty(data.getAreaId());
                        if (!StringUtil.isEmpty(data.getIndustry())) {
                            etMydataTrade.setText(data.getIndustry());
                        }
                        if (!StringUtil.isEmpty(data.getCompany())) {
                            etMydataCompany.setText(data.getCompany());
                        }
                    } else {
                        RequestMsgUtil.checkCode(context, code, userInfoBean.getMsg(), "https://api.procurement.example/zfcg/app/api/api/sys/user/info");
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Serializes the accumulated postUserInfoBean with Gson and posts it. Fields that were never
     * set stay null, and Gson leaves null fields out of the JSON by default.
     */
    public void postUserInfo() {
        showFragmentDialog("");
        Gson gson = new Gson();
        String json = gson.toJson(postUserInfoBean);
        LogUtils.d(TAG, "json:" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/sys/user/userInfo", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(context, code, msg);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String o, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = o.toString();
                    LogUtils.d(TAG, "json:" + json);
                    // This local shadows the postUserInfoBean field and holds only the server's
                    // code and message.
                    BaseBean postUserInfoBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = postUserInfoBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "保存成功");
                        // Posts the key that onMessageEvent listens for, so every subscriber
                        // registered for it reloads the profile; this activity is still registered
                        // at this point.
                        EventBus.getDefault().post(new MessageEvent("PhonesetActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, postUserInfoBean.getMsg());
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * Last province tapped. The city list's first row, 全部, maps back to these two values.
     */
    private String province_area = "";
    private String province_areaName = "";

    /**
     * Builds the province list from area JSON cached in shared preferences under Config.CITY_JSON,
     * with an empty string as the default. Tapping a province fills the city list and also selects
     * the province itself as the area; tapping a city then narrows the selection to that city.
     */
    public void getSysAreaList() {
        //省数据
        String sysAreaListJson = (String) SPUtils.get(context, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(sysAreaListJson, SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(context, childrenX);
        rvMydataProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvMydataProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //记录省的信息
                //市数据
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // A synthetic first row named 全部 (all), carrying the province id, stands for the
                // whole province. It is inserted into the province's own children list, so the
                // name check stops a second tap from adding it again. For example, cities [A, B]
                // become [全部, A, B], and a later tap finds 全部 at index 0 and leaves the list
                // alone.
                if (children.size() > 0) {
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean otherBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        otherBean.setId(childrenX.get(position).getId());
                        otherBean.setName("全部");
                        children.add(0, otherBean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean otherBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    otherBean.setId(childrenX.get(position).getId());
                    otherBean.setName("全部");
                    children.add(0, otherBean);
                }
                // A fresh adapter and listener are built on each province tap, bound to that
                // province's children list.
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(context, children);
                rvMydataCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvMydataCitylist.setAdapter(citySelectAdapter);
                // Choosing a province already sets the area to that province, so saving without a
                // city tap stores the province.
                postUserInfoBean.setAreaId(childrenX.get(position).getId());
                postUserInfoBean.setAreaName(childrenX.get(position).getName());
                tvMydataAddress.setText(childrenX.get(position).getName());
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();
                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 第一项“全部”代表整个省
                        if (position != 0) {
                            postUserInfoBean.setAreaId(children.get(position).getId());
                            postUserInfoBean.setAreaName(children.get(position).getName());
                            tvMydataAddress.setText(children.get(position).getName());
                        } else {
                            postUserInfoBean.setAreaId(province_area);
                            postUserInfoBean.setAreaName(province_areaName);
                            tvMydataAddress.setText(province_areaName);
                        }
                        // Marks the tapped row by id and redraws the list so the highlight moves.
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
        // A cancelled or failed pick leaves path unchanged and starts no upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_HEAD:
                    // For each result the compressed file is preferred, then the cropped file,
                    // then the original. The loop keeps only the last item's path, and the picker
                    // allows a single image.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                path = PictureSelector.obtainMultipleResult(data).get(i).getPath();
                            } else {
                                path = PictureSelector.obtainMultipleResult(data).get(i).getCutPath();
                            }
                        } else {
                            path = PictureSelector.obtainMultipleResult(data).get(i).getCompressPath();
                        }
                    }
                    uploadPic(path);
                    break;
            }
        }
    }

    /**
     * An empty path means the picker returned nothing usable, so no upload starts. Otherwise the
     * progress dialog stays up until the handler receives a result code.
     */
    private void uploadPic(String path) {
        if (!StringUtil.isEmpty(path)) {
            showFragmentDialog("正在上传");
        } else {
            ToastUtils.show(context, "选择的图片无法识别，请更换图片上传");
            return;
        }
        //子线程用于上传oss
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The picker path is resolved through FileUtils.getPath, and the resulting file's
                // name and absolute path are passed to putImage.
                File file = new File(FileUtils.getPath(context, path));
                // When Config.StsToken is false, code 2 tells the user and requests a new token
                // instead of uploading.
                if (Config.StsToken) {
                    putImage(file.getName(), file.getAbsolutePath());
                } else {
                    //提示连接不稳定
                    handler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Uploads on the calling thread, which is the worker thread from uploadPic. The object key is
     * Config.OSS_FILE, then a time string, then the hex form of the file name. The same key
     * appended to Config.OSS_FILE_url gives the address stored in url and in postUserInfoBean.
     */
    public void putImage(String realName, String filepath) {

        OSSLog.logDebug("create PutObjectRequest ");
        // Computed once so that the uploaded key and the stored address match.
        String pathTime = StringUtil.getTimeStr();//处理后的路径加时间

        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + pathTime + StringUtil.str2HexStr(realName), filepath);
        // Asks the SDK to verify the upload against a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putObjectResult = Config.StsOss.putObject(put);
            url = Config.OSS_FILE_url + Config.OSS_FILE + pathTime + StringUtil.str2HexStr(realName);
            LogUtils.d(TAG, url);
            // The new avatar reaches the profile only when the user later saves.
            postUserInfoBean.setHeadUrl(url);
            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putObjectResult.getETag());
            Log.d("RequestId", putObjectResult.getRequestId());
            handler.sendEmptyMessage(3);
        } catch (ClientException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            e.printStackTrace();
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            // The raw service message travels in obj, but case 1 in the handler shows its own
            // fixed text.
            Message oss = new Message();
            oss.what = 1;
            oss.obj = e.getRawMessage();
            handler.sendMessage(oss);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydata;
    }
}
