/*
 * Publishes a new training video or edits an existing one, depending on the "video" intent extra
 * ("add" or "update"). initView builds the form and, in update mode, fetches the record with
 * getTrainingVideoContent, whose callback fills the form through initContentData. A cover image or
 * video picked from the gallery comes back through onActivityResult, which appends local paths to
 * list_pic_head or list_video and starts a background upload. putFile then overwrites each
 * uploaded entry with its remote URL and reports to the main-thread handler by message code. On
 * submit, checkData copies the checked form text into the input_* fields, getData turns them and
 * both lists into JSON, and setVideoAdd or setVideoUpdate sends it.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.adapter.MyPhotoAlbumAdapter;
import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.utils.spinner.SpinnerUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.TrainingVideoContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.MyUtils;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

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
 * The two path lists are shared between the UI thread (adapters, validation) and upload threads
 * that overwrite entries in place. An entry containing "http" is treated as already uploaded; any
 * other entry is treated as a local path.
 */
public class MyVideoSubmitActivity extends BaseActivity {
    private static final String TAG = "MyVideoSubmitActivity";
    private Context mContext;
    @BindView(R.id.rv_my_video_cover_pic)
    RecyclerView rvMyVideoCoverPic;
    @BindView(R.id.et_my_video_submit_name)
    EditText etMyVideoSubmitName;
    @BindView(R.id.tv_my_video_submit_video_type)
    TextView tvMyVideoSubmitVideoType;
    @BindView(R.id.tv_my_video_submit_industry)
    TextView tvMyVideoSubmitIndustry;
    @BindView(R.id.tv_my_video_submit_type)
    TextView tvMyVideoSubmitType;
    @BindView(R.id.et_my_video_submit_introduce)
    EditText etMyVideoSubmitIntroduce;
    @BindView(R.id.rv_my_video_video)
    RecyclerView rvMyVideoVideo;
    @BindView(R.id.rl_my_video_submit_commit)
    RelativeLayout rlMyVideoSubmitCommit;
    @BindView(R.id.tv_my_video_submit_count)
    TextView tvMyVideoSubmitCount;
    @BindView(R.id.rl_my_video_submit_type)
    RelativeLayout rlMyVideoSubmitType;
    @BindView(R.id.rl_my_video_submit_industry)
    RelativeLayout rlMyVideoSubmitIndustry;
    @BindView(R.id.rl_my_video_submit_video_type)
    RelativeLayout rlMyVideoSubmitVideoType;

    /**
     * Mode string from the "video" extra. initView switches on it, and only "add" and "update" set
     * up a submit button and a cover adapter.
     */
    private String from = "";
    /**
     * Cover image entries, capped by MAX_HEAD. The same list object is handed to adapter_pic_head,
     * so changes show once the adapter is notified or given the list again.
     */
    private List<String> list_pic_head = new ArrayList<>();
    /**
     * Video entries, handled the same way as the cover list but shown by adapter_video.
     */
    private List<String> list_video = new ArrayList<>();

    /**
     * Request codes passed to forResult; onActivityResult uses them to route each picker result to
     * the cover list or the video list.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    private static final int VIDEO_CAPTURE_MY = 1102;

    /**
     * Cap used by both pickers: maxSelectNum is MAX_HEAD minus the entries already held, so an
     * empty cover list allows 1 - 0 = 1 pick, and a full one allows 0.
     */
    private static final int MAX_HEAD = 1;

    /**
     * Filled by checkData from the form and read by getData. input_id is set only in update mode,
     * so an add request carries no id.
     */
    private String input_name, input_video_type, input_industry, input_type, input_introduce, input_id;

    private MyPhotoAlbumAdapter adapter_pic_head;
    private MyPhotoAlbumAdapter adapter_video;
    /**
     * Picker options loaded from string arrays in initView and shown by the SpinnerUtils wheels in
     * onViewClicked.
     */
    private ArrayList<String> list_type, list_shenfen, list_industry;
    @BindView(R.id.tv_my_video_submit_commit)
    TextView tvMyVideoSubmitCommit;
    @BindView(R.id.tv_my_video_submit_update)
    TextView tvMyVideoSubmitUpdate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video_submit;
    }

    //region  获取页面控件ID
    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        from = getIntent().getStringExtra("video");
        // Copies each array into a mutable ArrayList, because Arrays.asList returns a fixed-size
        // view.
        list_type = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_video_type)));
        list_shenfen = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_shenfen)));
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));

        etMyVideoSubmitIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refreshes the counter on every edit, so 42 characters shows "42/300". Going past
                // 300 only shows a toast; the text is kept as typed.
                tvMyVideoSubmitCount.setText(editable.toString().length() + "/" + 300);
                if (editable.toString().length() > 300) {
                    ToastUtils.show(mContext, "视频介绍最多输入300个字符！");
                }
            }
        });
        etMyVideoSubmitName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same soft limit for the title at 20 characters: a toast is shown and nothing is
                // trimmed.
                if (editable.toString().length() > 20) {
                    ToastUtils.show(mContext, "视频标题最多输入20个字符！");
                }
            }
        });

        // The video adapter is built here in both modes, as a one-column grid holding at most one
        // entry. initContentData may replace it later with one built on the stored video URL.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
        rvMyVideoVideo.setLayoutManager(mLayoutManager);
        adapter_video = new MyPhotoAlbumAdapter(this, onAddPicClickListener_video);
        adapter_video.setList(list_video);
        adapter_video.setSelectMax(1);
        rvMyVideoVideo.setAdapter(adapter_video);

        // Sets the title and reveals either the add or the update button, so each mode exposes
        // only its own submit path.
        switch (from) {
            case "add":
                setTitle("发布视频");
                // In add mode the cover adapter is created here. In update mode it is created in
                // initContentData.
                GridLayoutManager mLayoutManager1 = new GridLayoutManager(mContext, 1);
                rvMyVideoCoverPic.setLayoutManager(mLayoutManager1);
                adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener);
                adapter_pic_head.setList(list_pic_head);
                adapter_pic_head.setSelectMax(1);
                rvMyVideoCoverPic.setAdapter(adapter_pic_head);
                tvMyVideoSubmitCommit.setVisibility(View.VISIBLE);
                break;
            case "update":
                setTitle("修改视频");
                // Keeps the record id so that getData adds it to the update request.
                input_id = getIntent().getStringExtra("video_id");
                tvMyVideoSubmitUpdate.setVisibility(View.VISIBLE);
                // The fetch is asynchronous; the cover adapter is not created until its response
                // reaches initContentData.
                getTrainingVideoContent(input_id);
                break;
        }
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // 重新获取OSS Token
        AliOssUtils.getOssToken(mContext);
    }

    /**
     * Submit and update both pass through checkData first. Each of the three picker rows opens a
     * wheel that writes the chosen text into its TextView, and checkData later reads that text
     * back. tv_my_video_submit_count is bound here but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.rl_my_video_submit_video_type, R.id.rl_my_video_submit_industry, R.id.rl_my_video_submit_type, R.id.tv_my_video_submit_count, R.id.tv_my_video_submit_commit, R.id.tv_my_video_submit_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_video_submit_commit:
                if (checkData()) {
                    setVideoAdd();
                }
                break;
            case R.id.tv_my_video_submit_update:
                if (checkData()) {
                    setVideoUpdate();
                }
                break;
            case R.id.rl_my_video_submit_video_type:
                SpinnerUtils selectType = new SpinnerUtils(mContext, tvMyVideoSubmitVideoType, list_type);
                selectType.showWheelPickOneItem();
                break;
            case R.id.rl_my_video_submit_industry:
                SpinnerUtils selectIndustry = new SpinnerUtils(mContext, tvMyVideoSubmitIndustry, list_industry);
                selectIndustry.showWheelPickOneItem();
                break;
            case R.id.rl_my_video_submit_type:
                SpinnerUtils selectShenfen = new SpinnerUtils(mContext, tvMyVideoSubmitType, list_shenfen);
                selectShenfen.showWheelPickOneItem();
                break;
        }
    }
    //endregion

    //region 获取视频信息
    private void getTrainingVideoContent(String id) {
        // The loading dialog is dismissed on every exit: in both callbacks and in the catch.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // The id is sent only when it is non-empty.
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        // Uses the stored location when there is one and the default coordinates from Config
        // otherwise; longitude below follows the same rule.
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);
        }
        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);
        }

        LogUtils.d(TAG, "getTrainingVideoContent.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/video/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(mContext, code, message, "https://api.procurement.example/zfcg/app/api//api/video/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getTrainingVideoContent.json:" + json);
                    // A code of 0 means success. Any other code, like a transport failure, goes to
                    // RequestMsgUtil.checkCode together with the server message and the endpoint.
                    TrainingVideoContentBean objectBean = JsonUtils.json2Bean(json, TrainingVideoContentBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        initContentData(objectBean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    //endregion

    //region 初始化页面数据
    private void initContentData(TrainingVideoContentBean.DataBean dataBean) {
        // list_pic_head is replaced by a new list parsed from the stored cover string, which is
        // why a fresh adapter is built on it below. The adapter is built even when the cover is
        // empty, so adapter_pic_head exists before the user can pick a cover.
        if (!StringUtil.isEmpty(dataBean.getCover())) {
            list_pic_head = StringUtil.strToList(dataBean.getCover());
        }
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(mContext, 1);
        rvMyVideoCoverPic.setLayoutManager(mLayoutManager1);
        adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener);
        adapter_pic_head.setList(list_pic_head);
        adapter_pic_head.setSelectMax(1);
        rvMyVideoCoverPic.setAdapter(adapter_pic_head);
        if (!StringUtil.isEmpty(dataBean.getTitle())) {
            etMyVideoSubmitName.setText(dataBean.getTitle());
        }
        // The server stores ids. MyUtils maps each id to its display text here, and getData maps
        // the text back with the matching Text2Id call.
        if (!StringUtil.isEmpty(dataBean.getVideoType())) {
            tvMyVideoSubmitVideoType.setText(MyUtils.getVideoTypeId2Text(dataBean.getVideoType()));
        }
        if (!StringUtil.isEmpty(dataBean.getIndustry())) {
            tvMyVideoSubmitIndustry.setText(MyUtils.getIndustryId2Text(dataBean.getIndustry()));
        }
        if (!StringUtil.isEmpty(dataBean.getIdentityType())) {
            tvMyVideoSubmitType.setText(MyUtils.getShenfenId2Text(dataBean.getIdentityType()));
        }
        if (!StringUtil.isEmpty(dataBean.getVideoIntroduce())) {
            etMyVideoSubmitIntroduce.setText(dataBean.getVideoIntroduce());
        }
        // The video adapter is rebuilt only when a URL is stored, since list_video is replaced
        // here. Otherwise the adapter from initView stays, still holding the original empty list.
        if (!StringUtil.isEmpty(dataBean.getVideoUrl())) {
            list_video = StringUtil.strToList(dataBean.getVideoUrl());
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 1);
            rvMyVideoVideo.setLayoutManager(mLayoutManager);
            adapter_video = new MyPhotoAlbumAdapter(this, onAddPicClickListener_video);
            adapter_video.setList(list_video);
            adapter_video.setSelectMax(1);
            rvMyVideoVideo.setAdapter(adapter_video);
        }

    }
    //endregion

    //region  校验数据
    private boolean checkData() {
        // The checks run in form order and stop at the first gap with a toast, so only one message
        // shows per tap. Fields checked before the gap have already been copied into input_*.
        if (!StringUtil.isEmpty(etMyVideoSubmitName.getText().toString())) {
            input_name = etMyVideoSubmitName.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入视频标题");
            return false;
        }
        if (list_pic_head == null || list_pic_head.size() == 0) {
            ToastUtils.show(mContext, "请上传视频封面");
            return false;
        }
        if (!StringUtil.isEmpty(tvMyVideoSubmitVideoType.getText().toString())) {
            input_video_type = tvMyVideoSubmitVideoType.getText().toString();
        } else {
            ToastUtils.show(mContext, "请选择视频类型");
            return false;
        }
        if (!StringUtil.isEmpty(tvMyVideoSubmitIndustry.getText().toString())) {
            input_industry = tvMyVideoSubmitIndustry.getText().toString();
        } else {
            ToastUtils.show(mContext, "请选择所属行业");
            return false;
        }
        if (!StringUtil.isEmpty(tvMyVideoSubmitType.getText().toString())) {
            input_type = tvMyVideoSubmitType.getText().toString();
        } else {
            ToastUtils.show(mContext, "请选择身份");
            return false;
        }
        // When the introduction is empty, input_introduce is cleared so getData leaves it out.
        if (!StringUtil.isEmpty(etMyVideoSubmitIntroduce.getText().toString())) {
            input_introduce = etMyVideoSubmitIntroduce.getText().toString();
        } else {
            input_introduce = "";
        }
        // The video check comes last, after every text field has been copied.
        if (list_video == null || list_video.size() == 0) {
            ToastUtils.show(mContext, "请上传视频");
            return false;
        }

        return true;
    }

    /**
     * Only non-empty values are put, so a blank introduction or a missing id simply leaves that
     * key out. In add mode with no introduction, the JSON holds title, cover, videoType, industry,
     * identityType and videoUrl. Each list is joined into one string by StringUtil.listToStr.
     */
    private String getData() {
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(input_id)) {
            map.put("id", input_id);
        }
        if (!StringUtil.isEmpty(input_name)) {
            map.put("title", input_name);
        }
        if (!StringUtil.isEmpty(list_pic_head)) {
            map.put("cover", StringUtil.listToStr(list_pic_head));
        }
        if (!StringUtil.isEmpty(input_video_type)) {
            map.put("videoType", MyUtils.getVideoTypeText2Id(input_video_type));
        }
        if (!StringUtil.isEmpty(input_industry)) {
            map.put("industry", MyUtils.getIndustryText2Id(input_industry));
        }
        if (!StringUtil.isEmpty(input_type)) {
            map.put("identityType", MyUtils.getShenfenText2Id(input_type));
        }
        if (!StringUtil.isEmpty(input_introduce)) {
            map.put("videoIntroduce", input_introduce);
        }
        if (!StringUtil.isEmpty(list_video)) {
            map.put("videoUrl", StringUtil.listToStr(list_video));
        }
        return new Gson().toJson(map);
    }
    //endregion

    //region  添加视频
    private void setVideoAdd() {
        // Posts the JSON from getData as a new record. The dialog is closed in every path, as in
        // the fetch above.
        showFragmentDialog("");
        String jsonString = getData();
        LogUtils.d(TAG, "setVideoAdd.jsonString:" + jsonString);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/video", jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(mContext, code, message, "https://api.procurement.example/zfcg/app/api//api/video");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setVideoAdd.json:" + json);
                    BaseBean objectBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "提交成功");
                        // The event is posted before finish so that subscribers listening for
                        // "TrainingVideoContentActivity" can refresh their list of videos.
                        EventBus.getDefault().post(new MessageEvent("TrainingVideoContentActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    //endregion

    //region  修改视频
    private void setVideoUpdate() {
        // Same flow as setVideoAdd, but it sends a PUT. The id that getData includes from input_id
        // identifies the record to change.
        showFragmentDialog("");
        String jsonString = getData();
        LogUtils.d(TAG, "setVideoUpdate.jsonString:" + jsonString);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/video", jsonString, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    RequestMsgUtil.checkCode(mContext, code, message, "https://api.procurement.example/zfcg/app/api//api/video");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setVideoUpdate.json:" + json);
                    BaseBean objectBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "修改成功");
                        EventBus.getDefault().post(new MessageEvent("TrainingVideoContentActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
    //endregion

    //region  照片上传
    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener = new MyPhotoAlbumAdapter.onAddPicClickListener() {
        // Opens the image gallery with compression on. onActivityResult prefers the compressed
        // path when choosing what to store.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(MyVideoSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(MAX_HEAD - list_pic_head.size())
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(IMAGE_CAPTURE_HEAD);
        }
    };

    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener_video = new MyPhotoAlbumAdapter.onAddPicClickListener() {
        // Opens the gallery for videos with compression off and previews allowed. The count limit
        // uses list_video, so once one video is held the limit is 0.
        @Override
        public void onAddPicClick() {
            // 进入相册
            PictureSelector.create(MyVideoSubmitActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(MAX_HEAD - list_video.size())
                    .minSelectNum(1)// 最小选择数量

                    .imageSpanCount(4)// 每行显示个数

                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCompress(false)
                    .isPreviewVideo(true)// 是否可预览视频 也适用于gif...
                    .cutOutQuality(30)
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(VIDEO_CAPTURE_MY);
        }
    };
    //endregion

    //region  处理文件选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves both lists unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_HEAD:
                    // New paths are appended after any existing entries, and then the whole list
                    // is passed to the upload step, which skips entries that are already URLs.
                    for (int j = 0; j < PictureSelector.obtainMultipleResult(data).size(); j++) {
                        // 优先使用压缩路径，其次裁剪路径，最后原路径
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(j).getCutPath())) {
                                list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(j).getPath());
                            } else {
                                list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(j).getCutPath());
                            }
                        } else {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath());
                        }
                    }
                    // The adapter gets the list before the upload starts, so the local preview
                    // appears at once. putFile later replaces entries with URLs in place.
                    adapter_pic_head.setList(list_pic_head);
                    uploadPic(list_pic_head);
                    break;
                case VIDEO_CAPTURE_MY:
                    for (int j = 0; j < PictureSelector.obtainMultipleResult(data).size(); j++) {
                        // 优先使用压缩路径，其次AndroidQ路径，最后原路径
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(j).getAndroidQToPath())) {
                                list_video.add(PictureSelector.obtainMultipleResult(data).get(j).getPath());
                            } else {
                                list_video.add(PictureSelector.obtainMultipleResult(data).get(j).getAndroidQToPath());
                            }
                        } else {
                            list_video.add(PictureSelector.obtainMultipleResult(data).get(j).getCompressPath());
                        }
                    }
                    // Same as the cover branch, but it uses the AndroidQ path as the second choice
                    // and starts the video upload.
                    adapter_video.setList(list_video);
                    LogUtils.d(TAG, "选择的视频地址=" + list_video.toString());
                    uploadVideo(list_video);
                    break;
                default:
                    break;
            }
        }
    }
    //endregion

    //region  上传
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtils.show(mContext, "本地异常，如网络异常等");
                    // Removes only the local paths, so entries already replaced by URLs survive
                    // and a retry starts from what is stored remotely.
                    removeLocalPaths(list_pic_head, adapter_pic_head);
                    removeLocalPaths(list_video, adapter_video);
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    // A server rejection clears both lists completely, URLs included, so the user
                    // has to pick the files again.
                    list_pic_head.clear();
                    list_video.clear();
                    adapter_video.notifyDataSetChanged();
                    // adapter_pic_head stays null until the add branch of initView or
                    // initContentData has run, hence the guard.
                    if (adapter_pic_head != null) {
                        adapter_pic_head.notifyDataSetChanged();
                    }
                    // 重新获取OSS Token
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    removeLocalPaths(list_pic_head, adapter_pic_head);
                    removeLocalPaths(list_video, adapter_video);
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(mContext, "上传成功");
                    dismissFragmentDialog();
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Walks backward so that removing index i does not shift the entries still to be visited. For
     * example, [url, local1, local2] checks index 2 (removed), then 1 (removed), then 0 (kept),
     * leaving [url].
     */
    private void removeLocalPaths(List<String> list, MyPhotoAlbumAdapter adapter) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).contains("http")) {
                list.remove(i);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rejects the whole batch, naming the 1-based position, if any entry is empty, and does so
     * before the dialog is shown. The work runs on a new thread because putFile calls the blocking
     * putObject.
     */
    private void uploadPic(List<String> pic_list) {
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() == 0 || pic_list.isEmpty()) {
                    return;
                } else {
                    for (int i = 0; i < pic_list.size(); i++) {
                        // Entries that are already uploaded are skipped. If the last entry is one
                        // of them, -1 just closes the dialog; a last entry that is local leads
                        // instead to code 3 from putFile.
                        if (pic_list.get(i).contains("http")) {
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            // FileUtils.getPath turns the picker path into a file-system path,
                            // which supplies both the object name and the upload source.
                            File file = new File(FileUtils.getPath(mContext, pic_list.get(i)));
                            LogUtils.d(TAG, "选择的文件转换后名称=" + file.getName());
                            LogUtils.d(TAG, "选择的文件转换后地址=" + file.getAbsolutePath());
                            // Without Config.StsToken nothing is uploaded, and code 2 is sent once
                            // for each local entry.
                            if (Config.StsToken) {
                                putFile(file.getName(), file.getAbsolutePath(), i, "image");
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
     * Mirrors uploadPic, but uses the video wording in its toast and passes the "video" type to
     * putFile.
     */
    private void uploadVideo(List<String> pic_list) {
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "个视频无法识别，请更换视频上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() == 0 || pic_list.isEmpty()) {
                    return;
                } else {
                    for (int i = 0; i < pic_list.size(); i++) {
                        if (pic_list.get(i).contains("http")) {
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            File file = new File(FileUtils.getPath(mContext, pic_list.get(i)));
                            LogUtils.d(TAG, "选择的文件转换后名称=" + file.getName());
                            LogUtils.d(TAG, "选择的文件转换后地址=" + file.getAbsolutePath());
                            if (Config.StsToken) {
                                putFile(file.getName(), file.getAbsolutePath(), i, "video");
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
     * Runs on an upload thread and blocks until OSS answers. On success the entry at index i in
     * the matching list is overwritten with the public URL, so getData later sends URLs rather
     * than local paths.
     */
    public void putFile(String name, String path, int i, String type) {
        // 移动端直传需要通过临时账户访问oss
        OSSLog.logDebug("create PutObjectRequest ");
        String tempTime = StringUtil.getTimeStr();
        String typeFile = "";
        // Chooses the folder prefix by type. Any other type leaves the prefix empty, so the key
        // then starts with the time string.
        switch (type) {
            case "image":
                typeFile = Config.OSS_FILE;
                break;
            case "video":
                typeFile = Config.OSS_VIDEO;
                break;
        }

        // The key is the type prefix, then tempTime, then the hex form of the file name. tempTime
        // is taken once, so this key and the URL built below always match.
        PutObjectRequest objectRequest = new PutObjectRequest("hdxr-oss", typeFile + tempTime + StringUtil.str2HexStr(name), path);
        // 设置数据校验
        objectRequest.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(objectRequest);
            // The public URL is Config.OSS_FILE_url followed by the same key used for the upload.
            String objectKey = Config.OSS_FILE_url + typeFile + tempTime + StringUtil.str2HexStr(name);
            LogUtils.d(TAG, "上传后的文件路径=" + objectKey);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            switch (type) {
                case "image":
                    list_pic_head.set(i, objectKey);
                    // Only the last index signals completion; with one cover this is index 0 in a
                    // list of size 1.
                    if (i == list_pic_head.size() - 1) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "video":
                    list_video.set(i, objectKey);
                    if (i == list_video.size() - 1) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
            }
        } catch (ClientException e) {
            // 本地异常，如网络异常等
            e.printStackTrace();
            // Failures on the client side, such as network errors, map to handler code 0, which
            // removes the local entries.
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            // A server-side failure maps to handler code 1, with the raw service message attached
            // as obj.
            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            handler.sendMessage(message);
        }
    }
    //endregion

}
