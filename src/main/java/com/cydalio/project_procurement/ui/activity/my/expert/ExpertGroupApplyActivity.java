/*
 * Lets a user register an expert team or edit an existing one by collecting a name, organization,
 * industry, field, introduction, one team photo, a contact phone and an SMS code, then sending
 * them as JSON. initView reads the "expert" extra: "add" builds an empty photo grid and shows the
 * submit button, while "update" shows the modify button and loads the saved record through
 * getExpertContent and initContentData. A picked photo goes from onActivityResult to uploadPic,
 * whose worker thread calls putImage to store it in Alibaba OSS and writes the stored address back
 * into list_pic_head, reporting through handler. On submit, checkData copies the inputs into the
 * input_ fields, and getData turns them into the JSON that setExpertGroupAdd posts or
 * setExpertGroupUpdate puts.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.adapter.MyPhotoAlbumAdapter;
import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.SelectedIndustryAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.my.UserExpertPersonalActivity;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.MyUtils;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the progress dialog methods, isPhoneNumber and the layout and view setup hooks it inherits,
 * with the annotated views bound to R.layout.activity_expert_group_apply.
 */
public class ExpertGroupApplyActivity extends BaseActivity {

    private static final String TAG = "ExpertGroupApplyActivity";
    @BindView(R.id.et_expert_group_apply_name)
    EditText etExpertGroupApplyName;
    @BindView(R.id.et_expert_group_apply_danwei)
    EditText etExpertGroupApplyDanwei;
    @BindView(R.id.rl_expert_group_apply_type)
    RelativeLayout rlExpertGroupApplyType;
    @BindView(R.id.et_expert_group_apply_field)
    EditText etExpertGroupApplyField;
    @BindView(R.id.rl_expert_group_apply_city_select)
    RelativeLayout rlExpertGroupApplyCitySelect;
    @BindView(R.id.tv_expert_group_apply_count)
    TextView tvExpertGroupApplyCount;
    @BindView(R.id.et_expert_group_apply_phone)
    EditText etExpertGroupApplyPhone;
    @BindView(R.id.et_expert_group_apply_code)
    EditText etExpertGroupApplyCode;
    @BindView(R.id.tv_expert_group_apply_code)
    TextView tvExpertGroupApplyCode;
    @BindView(R.id.tv_expert_group_apply_commit)
    TextView tvExpertGroupApplyCommit;
    @BindView(R.id.tv_expert_group_apply_update)
    TextView tvExpertGroupApplyUpdate;
    @BindView(R.id.tv_expert_group_apply_type)
    TextView tvExpertGroupApplyType;
    @BindView(R.id.rv_expert_group_apply_hangye)
    RecyclerView rvExpertGroupApplyHangye;
    @BindView(R.id.tv_expert_group_apply_confirm)
    TextView tvExpertGroupApplyConfirm;
    @BindView(R.id.ll_expert_group_apply_hangye)
    LinearLayout llExpertGroupApplyHangye;
    @BindView(R.id.cb_expert_group_apply)
    CheckBox cb_expert_group_apply;
    @BindView(R.id.rv_expert_group_apply_pic)
    RecyclerView rvExpertGroupApplyPic;
    @BindView(R.id.et_expert_group_apply_introduce)
    EditText etExpertGroupApplyIntroduce;
    @BindView(R.id.rl_expert_group_apply_commit)
    RelativeLayout rlExpertGroupApplyCommit;
    /**
     * Holds this activity, so every callback and handler case below can build toasts and resources
     * from it.
     */
    private Context mContext;
    /**
     * Sixty-second SMS resend countdown; it is created in initView, started on each code request
     * and cancelled in onDestroy.
     */
    private TimeCount time;
    private MyPhotoAlbumAdapter adapter_pic_head;
    /**
     * Photo list shared by the grid adapter, the upload thread and getData; entries start as local
     * file paths and are replaced in place by stored addresses after a successful upload.
     */
    private List<String> list_pic_head = new ArrayList<>();
    /**
     * Request code that ties the gallery result in onActivityResult back to the photo picker.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    /**
     * Mode read from the "expert" extra; only "add" and "update" configure the screen, and any
     * other value skips both branches.
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_group_apply;
    }

    /**
     * Sets up the screen once per creation; the mode switch must run before the countdown,
     * agreement link, counter and industry panel are built, and the OSS token fetch comes last.
     */
    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        from = getIntent().getStringExtra("expert");
        switch (from) {
            // In add mode the photo grid is built here with the still-empty list; in update mode
            // the same setup waits in initContentData until the server data arrives.
            case "add":
                setTitle("专家团队入驻");
                GridLayoutManager gridLayoutManager_head = new GridLayoutManager(mContext, 2);
                rvExpertGroupApplyPic.setLayoutManager(gridLayoutManager_head);
                adapter_pic_head=new MyPhotoAlbumAdapter(this,onAddPicClickListener_mt);
                adapter_pic_head.setList(list_pic_head);
                // Caps the grid at one photo, matching the picker limit in onAddPicClick.
                adapter_pic_head.setSelectMax(1);
                rvExpertGroupApplyPic.setAdapter(adapter_pic_head);
                tvExpertGroupApplyCommit.setVisibility(View.VISIBLE);
                break;
            case "update":
                setTitle("专家团队修改");
                tvExpertGroupApplyUpdate.setVisibility(View.VISIBLE);
                getExpertContent();
                break;
        }
        // Total of 60000 ms with a tick every 1000 ms, so the code button counts down for one
        // minute.
        time = new TimeCount(1000 * 60, 1000);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("同意《专家团队用户协议》");
        // Makes the agreement title clickable so it opens UserExpertPersonalActivity, drawn in the
        // main selected color without an underline.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(mContext, UserExpertPersonalActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main_selected, null));
                ds.setUnderlineText(false);
            }

        }, 2, 12, 0);
        // LinkMovementMethod is what forwards taps on the checkbox text to the ClickableSpan;
        // without it the link would not respond.
        cb_expert_group_apply.setMovementMethod(LinkMovementMethod.getInstance());
        cb_expert_group_apply.setText(spannable, TextView.BufferType.SPANNABLE);
        etExpertGroupApplyIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Shows the current length against 500, so a 37-character introduction displays
            // "37/500".
            @Override
            public void afterTextChanged(Editable editable) {
                tvExpertGroupApplyCount.setText(editable.toString().length() + "/500");
            }
        });
        // Both lists get a new element at index 0, the "全部" label and an empty id, so that each
        // position in the label list lines up with the same position in the id list.
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");
        // Flexbox wraps the industry chips in rows, and vertical scrolling is turned off so the
        // chips lay out at full height inside the panel.
        FlexboxLayoutManager linearLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, RecyclerView.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvExpertGroupApplyHangye.setLayoutManager(linearLayoutManager);
        SelectedIndustryAdapter hangyelistAdapter = new SelectedIndustryAdapter(mContext, list_industry);
        rvExpertGroupApplyHangye.setAdapter(hangyelistAdapter);
        hangyelistAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Puts the tapped label in the industry field and marks it selected; checkData later
            // reads this label and getData converts it back to an id.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tvExpertGroupApplyType.setText(list_industry.get(position));
                hangyelistAdapter.setSelected(list_industry.get(position));
                hangyelistAdapter.notifyDataSetChanged();
            }
        });
        // Relaxes the thread policy to permit every operation on this thread, then requests the
        // OSS token that uploads depend on.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        AliOssUtils.getOssToken(mContext);

    }
    private ArrayList<String> list_industry = new ArrayList<>();
    private ArrayList<String> list_industry_id = new ArrayList<>();

    /**
     * Loads the team record for update mode with a GET request; a code of 0 fills the form through
     * initContentData, and any other code or a transport failure goes to RequestMsgUtil.checkCode.
     */
    private void getExpertContent() {
        // The progress dialog is closed on every path: in both callbacks and when the call itself
        // throws.
        showFragmentDialog("");
        String httpUrl = "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo";
        try {
            OkhttpUtil.okHttpGet(httpUrl, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, httpUrl);
                    return;
                }

                @Override
                public void onResponse(String response, Response response_str) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + json);
                    ExpertContentBean bean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        initContentData(bean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), httpUrl);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Values copied from the form by checkData (and the record id from initContentData) and read
     * by getData to build the request body.
     */
    private String input_id;
    private String input_name;
    private String input_danwei;
    private String input_field;
    private String input_introduce;
    private String input_industry;
    private String input_phone;
    private String input_code;

    /**
     * Fills the form from the fetched record and keeps its id so getData includes it in the update
     * request.
     */
    public void initContentData(ExpertContentBean.DataBean dataBean) {
        // Update requests carry this id; in add mode it stays null and getData leaves it out.
        input_id = dataBean.getId();
        // In update mode the picture grid and its adapter are set up here. When the server returns
        // a picture URL, the fetched list replaces list_pic_head before the adapter is given it.
        if (!StringUtil.isEmpty(dataBean.getEtPicUrl())) {
            list_pic_head = StringUtil.strToList(dataBean.getEtPicUrl());
        }
        GridLayoutManager gridLayoutManager_head = new GridLayoutManager(mContext, 2);
        rvExpertGroupApplyPic.setLayoutManager(gridLayoutManager_head);
        adapter_pic_head=new MyPhotoAlbumAdapter(this,onAddPicClickListener_mt);
        adapter_pic_head.setList(list_pic_head);
        adapter_pic_head.setSelectMax(1);
        rvExpertGroupApplyPic.setAdapter(adapter_pic_head);
        // Each text field falls back to the R.string.default_ text when the server value is empty,
        // so checkData will treat those fields as filled unless the user clears them.
        if (!StringUtil.isEmpty(dataBean.getEtName())) {
            etExpertGroupApplyName.setText(dataBean.getEtName());
        } else {
            etExpertGroupApplyName.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtOrg())) {
            etExpertGroupApplyDanwei.setText(dataBean.getEtOrg());
        } else {
            etExpertGroupApplyDanwei.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtIndustry())) {
            // The server stores an industry id, shown here as its label through
            // MyUtils.getIndustryId2Text; getData reverses this with getIndustryText2Id.
            tvExpertGroupApplyType.setText(MyUtils.getIndustryId2Text(dataBean.getEtIndustry()));
        } else {
            tvExpertGroupApplyType.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtServics())) {
            etExpertGroupApplyField.setText(dataBean.getEtServics());
        } else {
            etExpertGroupApplyField.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtIntroduction())) {
            etExpertGroupApplyIntroduce.setText(dataBean.getEtIntroduction());
        } else {
            etExpertGroupApplyIntroduce.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getLinkPhone())) {
            etExpertGroupApplyPhone.setText(dataBean.getLinkPhone());
        } else {
            etExpertGroupApplyPhone.setText(mContext.getResources().getString(R.string.default_));
        }


    }

    /**
     * Opens the image gallery when the grid's add button is tapped, with compression enabled, and
     * returns the selection to onActivityResult under IMAGE_CAPTURE_HEAD.
     */
    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener_mt=new MyPhotoAlbumAdapter.onAddPicClickListener(){
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ExpertGroupApplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1-list_pic_head.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_HEAD);
        }
    };

    /**
     * Adds the picked images to list_pic_head and uploads the whole list; results with other
     * request codes or without RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_HEAD:
                    // For each result the compressed path is preferred, then the cropped path,
                    // then the original path, so the smallest file available is the one uploaded.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }

                    }
                    // The grid is refreshed with the local paths before the upload starts, so the
                    // chosen photo shows while it uploads.
                    adapter_pic_head.setList(list_pic_head);
                    uploadPic(list_pic_head);
                    break;
            }
        }

    }

    /**
     * Checks the paths on the calling thread, then uploads on a new thread so the blocking OSS
     * call does not run on the UI thread.
     */
    private void uploadPic(List<String> pic_list) {
        for (int i=0;i<pic_list.size();i++){
            // Stops at the first empty path and names it 1-based, so an empty second entry
            // produces the message for picture 2.
            if (StringUtil.isEmpty(pic_list.get(i))){
                ToastUtils.show(mContext,"选择的第"+(i+1)+"张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size()==0||pic_list.isEmpty()) {
                    return;
                } else {
                    // Entries containing "http" are already stored addresses and are not uploaded
                    // again; when the last entry is one of them, message -1 only closes the
                    // dialog.
                    for (int i = 0; i < pic_list.size(); i++) {
                        if (pic_list.get(i).contains("http")) {
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            // FileUtils.getPath resolves the picked path to a file on disk whose
                            // name feeds the object key.
                            File file = new File(FileUtils.getPath(mContext,pic_list.get(i)));
                            // Uploads only when Config.StsToken is set; otherwise message 2
                            // reports the missing OSS credentials and clears the list.
                            if (Config.StsToken) {
                                putImage(file.getName(), file.getAbsolutePath(), i);
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        }

                    }
                }
            }
        }).start();
    }
    /**
     * Uploads one file synchronously with Config.StsOss and, on success, stores its address at the
     * given list position; it is called from the upload thread, so results reach the UI only
     * through handler.
     */
    public void putImage(String objectKey, String uploadFilePath,int position) {
        // 构造上传请求
        OSSLog.logDebug("create PutObjectRequest ");

        // One timestamp is read once and used for both the request key and the stored address, so
        // the two always name the same object.
        String time = StringUtil.getTimeStr();
        // The object key is Config.OSS_FILE, then the timestamp, then StringUtil.str2HexStr of the
        // file name, so the raw file name never appears in the key.
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + time + StringUtil.str2HexStr(objectKey), uploadFilePath);
        // 设置crc校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            // The stored address is the same key prefixed with Config.OSS_FILE_url.
            String key = Config.OSS_FILE_url + Config.OSS_FILE + time + StringUtil.str2HexStr(objectKey);
            LogUtils.d(TAG,key);

            // Replacing the local path at the same index is what makes getData submit the stored
            // address instead of a device path.
            list_pic_head.set(position, key);

            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            // Success is reported only after the last position, so a single-photo list gets one
            // success message.
            if (position==list_pic_head.size()-1){
                handler.sendEmptyMessage(3);
            }
        } catch (ClientException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());

            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            handler.sendMessage(message);
        }
    }
    /**
     * Created when the activity is constructed, so it runs on the main thread and can update views
     * for the upload thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // All three failure cases clear list_pic_head and refresh the grid, so the user
                // must pick the photo again before checkData accepts the form.
                case 0:
                    ToastUtils.show(mContext, "本地异常，如网络异常等");
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    // A server error also fetches a fresh OSS token before the next attempt.
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(mContext,"图片上传成功");
                    dismissFragmentDialog();
                    break;
                default:
                    break;

            }

        }
    };

    /**
     * Handles the industry panel, the SMS code button, and the submit and modify buttons; submit
     * and modify both validate with checkData first and differ only in the request they send.
     */
    @OnClick({R.id.rl_expert_group_apply_type,R.id.tv_expert_group_apply_code, R.id.tv_expert_group_apply_commit, R.id.tv_expert_group_apply_confirm,R.id.tv_expert_group_apply_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_expert_group_apply_type://行业选择
                // The industry row and the confirm button show and hide the same two views,
                // opening and closing the chip panel.
                rlExpertGroupApplyCitySelect.setVisibility(View.VISIBLE);
                llExpertGroupApplyHangye.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_expert_group_apply_code://手机短信验证码
                // The phone is checked for emptiness and format before the countdown starts, so an
                // invalid number neither disables the button nor sends a request.
                if (TextUtils.isEmpty(etExpertGroupApplyPhone.getText().toString().trim())) {
                    ToastUtils.show(mContext, "请输入手机号");
                    return;
                }
                if (!isPhoneNumber(etExpertGroupApplyPhone.getText().toString().trim())) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                // The countdown starts before the request is sent, so the button is locked for 60
                // seconds even if sending fails.
                time.start();// 开始计时
                toUserSendcaptcha(etExpertGroupApplyPhone.getText().toString().trim());
                break;
            case R.id.tv_expert_group_apply_commit://提交
                if (checkData()) {
                    setExpertGroupAdd();
                }
                break;
            case R.id.tv_expert_group_apply_confirm://确定
                rlExpertGroupApplyCitySelect.setVisibility(View.GONE);
                llExpertGroupApplyHangye.setVisibility(View.GONE);
                break;
            case R.id.tv_expert_group_apply_update://修改
                if (checkData()) {
                    setExpertGroupUpdate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validates fields in screen order and stops at the first problem with a toast; each field
     * that passes is copied into its input_ field, so a failed check leaves the earlier copies
     * updated.
     */
    private boolean checkData() {
        if (StringUtil.isEmpty(etExpertGroupApplyName.getText().toString())) {
            ToastUtils.show(mContext, "请输入团队名称");
            return false;
        }
        input_name = etExpertGroupApplyName.getText().toString();
        if (StringUtil.isEmpty(etExpertGroupApplyDanwei.getText().toString())) {
            ToastUtils.show(mContext, "请输入所在单位");
            return false;
        }
        input_danwei = etExpertGroupApplyDanwei.getText().toString();
        if (StringUtil.isEmpty(tvExpertGroupApplyType.getText().toString())) {
            ToastUtils.show(mContext, "请选择行业");
            return false;
        }
        input_industry = tvExpertGroupApplyType.getText().toString();
        if (StringUtil.isEmpty(etExpertGroupApplyField.getText().toString())) {
            ToastUtils.show(mContext, "请输入所在领域");
            return false;
        }
        input_field = etExpertGroupApplyField.getText().toString();
        if (StringUtil.isEmpty(etExpertGroupApplyIntroduce.getText().toString())) {
            ToastUtils.show(mContext, "请输入团队简介");
            return false;
        }
        input_introduce = etExpertGroupApplyIntroduce.getText().toString();
        // At least one photo entry is required; the check counts entries and does not tell local
        // paths from uploaded addresses.
        if (list_pic_head==null||list_pic_head.size()==0){
            ToastUtils.show(mContext, "请上传团队照片");
            return false;
        }
        // The phone is checked on the untrimmed text here, unlike the code request, which trims it
        // first.
        if (StringUtil.isEmpty(etExpertGroupApplyPhone.getText().toString())) {
            ToastUtils.show(mContext, "请输入联系人手机号");
            return false;
        } else if (!isPhoneNumber(etExpertGroupApplyPhone.getText().toString())) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return false;
        }
        input_phone = etExpertGroupApplyPhone.getText().toString();
        if (StringUtil.isEmpty(etExpertGroupApplyCode.getText().toString())) {
            ToastUtils.show(mContext, "请输入验证码");
            return false;
        } else {
            input_code = etExpertGroupApplyCode.getText().toString();
        }
        // The agreement checkbox must be ticked last, after every other field passes.
        if (!cb_expert_group_apply.isChecked()) {
            ToastUtils.show(this, "请确认用户协议和隐私协议");
            return false;
        }
        return true;
    }

    /**
     * Builds the request body from the input_ fields; the id appears only in update mode, the
     * optional fields only when non-empty, and "agreement" is always "1" because checkData
     * requires the checkbox.
     */
    private String getData() {
        Map map = new HashMap();
        if (!StringUtil.isEmpty(input_id)){
            map.put("id", input_id);
        }
        map.put("agreement","1");
        map.put("code", input_code);
        if (!StringUtil.isEmpty(input_introduce)){
            map.put("etIntroduction", input_introduce);
        }
        if (!StringUtil.isEmpty(input_name)){
            map.put("etName",input_name);
        }
        if (!StringUtil.isEmpty(input_danwei)){
            map.put("etOrg",input_danwei);
        }
        // The photo list is joined into one string by StringUtil.listToStr, the same form
        // initContentData splits with strToList.
        if (!StringUtil.isEmpty(list_pic_head)){
            map.put("etPicUrl",StringUtil.listToStr(list_pic_head));
        }
        if (!StringUtil.isEmpty(input_field)){
            map.put("etServics",input_field);
        }
        if (!StringUtil.isEmpty(input_industry)){
            // The industry label is sent as its id, for example the label chosen from the chip
            // panel is mapped through MyUtils.getIndustryText2Id.
            map.put("etIndustry", MyUtils.getIndustryText2Id(input_industry));
        }
        if (!StringUtil.isEmpty(input_phone)){
            map.put("linkPhone", input_phone);
        }


        return new Gson().toJson(map);
    }

    /**
     * Creates the team with a JSON POST; on code 0 it toasts, posts a MessageEvent tagged with TAG
     * so subscribers can refresh, and closes the screen.
     */
    private void setExpertGroupAdd() {
        showFragmentDialog("");
        String json = getData();
        LogUtils.d(TAG, "setExpertGroupAdd.jsonString:" + json);
        String httpUrl = "https://api.procurement.example/zfcg/app/api//api/expertTeam";
        try {
            OkhttpUtil.okHttpPostJson(httpUrl, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, httpUrl);
                    return;
                }

                @Override
                public void onResponse(String response, Response response_str) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setExpertGroupAdd.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "提交成功");
                        EventBus.getDefault().post(new MessageEvent(TAG));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), httpUrl);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Saves changes with a JSON PUT to the same path as the create call; the id from
     * initContentData inside the body selects the record, and success is handled like
     * setExpertGroupAdd.
     */
    private void setExpertGroupUpdate() {
        showFragmentDialog("");
        String json = getData();
        LogUtils.d(TAG, "setExpertGroupUpdate.jsonString:" + json);
        String httpUrl = "https://api.procurement.example/zfcg/app/api//api/expertTeam";
        try {
            OkhttpUtil.okHttpPutJson(httpUrl, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, httpUrl);
                    return;
                }

                @Override
                public void onResponse(String response, Response response_str) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setExpertGroupUpdate.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "修改成功");
                        EventBus.getDefault().post(new MessageEvent(TAG));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), httpUrl);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Requests an SMS code for the phone with a form POST of "mobile"; its errors go to the
     * RequestMsgUtil.checkCode overload without the URL.
     */
    public void toUserSendcaptcha(String phone) {
        showFragmentDialog("");
        Map map = new HashMap();
        map.put("mobile", phone);
        LogUtils.d(TAG, "toUserSendcaptcha.map:" + map.toString());
        String httpUrl = "https://api.procurement.example/zfcg/app/api//api/sys/user/sendcaptchafgt";
        try {
            OkhttpUtil.okHttpPost(httpUrl, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                    return;
                }

                @Override
                public void onResponse(String response, Response response_str) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    BaseBean loginBean = JsonUtils.json2Bean(json, BaseBean.class);
                    LogUtils.d(TAG, "toUserSendcaptcha.json:" + json);
                    int code = loginBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, getResources().getString(R.string.yanzhengma_success));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, loginBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Cancels the countdown so no tick touches the code button after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /* 定义一个倒计时的内部类 */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvExpertGroupApplyCode.setText("重新获取验证码");
            tvExpertGroupApplyCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvExpertGroupApplyCode.setClickable(false);
            // Integer division floors the remaining time, so 59999 ms shows as "59s后重新获取".
            tvExpertGroupApplyCode.setText(millisUntilFinished / 1000 + "s后重新获取");
        }
    }
}
