/*
 * Runs a form screen for one expert group member in one of three modes, chosen by the "member"
 * intent extra: "add", "update" or read-only "content". initView reads the intent extras, sets up
 * the photo grid and, for update and content, fills the form from the passed record through
 * getExpertMemberContent. The submit buttons first run checkData, which copies field text into the
 * input_* fields; getData turns those fields into the JSON body for the add (POST) or update (PUT)
 * call, while delete sends only the id. A picked photo goes from onActivityResult to uploadPic's
 * worker thread and then to putImage, which swaps the local path in list_pic_head for its uploaded
 * URL and reports through handler. After a successful request the screen posts a MessageEvent
 * carrying TAG and finishes.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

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
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.adapter.MyPhotoAlbumAdapter;
import com.cydalio.myutilslibrary.base.BaseBean;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.OneImageAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ExpertContentTab2Bean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PhotoViewActivity;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MyExpertGroupMemberContentActivity extends BaseActivity {
    /**
     * Used both as the log tag and as the payload of the MessageEvent posted after every
     * successful add, update or delete, so subscribers can tell which screen sent it.
     */
    private static final String TAG = "MyExpertGroupMemberContentActivity";
    /**
     * One endpoint serves all three requests; only the HTTP method differs: POST JSON to add, PUT
     * JSON to update, DELETE with an id parameter to delete.
     */
    private static final String URL_ET_MEMBER = "https://api.procurement.example/zfcg/app/api//api/etMember";
    @BindView(R.id.et_my_expert_group_member_name)
    EditText etMyExpertGroupMemberName;
    @BindView(R.id.tv_my_expert_group_member_content_count)
    TextView tvMyExpertGroupMemberContentCount;
    @BindView(R.id.et_my_expert_group_member_introduce)
    EditText etMyExpertGroupMemberIntroduce;
    @BindView(R.id.et_my_expert_group_member_zhicheng)
    EditText etMyExpertGroupMemberZhicheng;
    @BindView(R.id.et_my_expert_group_member_zhiwu)
    EditText etMyExpertGroupMemberZhiwu;
    @BindView(R.id.et_my_expert_group_member_enterprise)
    EditText etMyExpertGroupMemberEnterprise;
    @BindView(R.id.rv_expert_group_member_list_pic)
    RecyclerView rvExpertGroupMemberListPic;
    @BindView(R.id.tv_expert_group_member_list_commit)
    TextView tvExpertGroupMemberListCommit;
    @BindView(R.id.tv_expert_group_member_list_update)
    TextView tvExpertGroupMemberListUpdate;
    @BindView(R.id.tv_expert_group_member_list_delete)
    TextView tvExpertGroupMemberListDelete;
    @BindView(R.id.ll_expert_group_member_list_bottom)
    LinearLayout llExpertGroupMemberListBottom;
    private Context mContext;
    private Intent intent;
    /**
     * title holds the mode string from the intent; etId and id come from the intent as well. The
     * input_* fields are set only by checkData, so getData relies on checkData having passed
     * first.
     */
    private String title, etId, id,input_name,input_danwei,input_zhiwu,input_zhicheng,input_introduce;
    /**
     * Member record passed as the serializable "content" extra; getExpertMemberContent reads it,
     * so it must be non-null in update and content modes.
     */
    private ExpertContentTab2Bean.DataBean.ListBean dataBean;
    /**
     * Photo entries shared by the adapter, the picker callback and the upload thread: local paths
     * after picking, then replaced in place by URLs in putImage. setSelectMax(1) and the picker's
     * maxSelectNum keep it to one entry in normal use.
     */
    private List<String> list_pic_head = new ArrayList<>();
    private MyPhotoAlbumAdapter adapter_pic_head;
    /**
     * Request code that ties the gallery result in onActivityResult to onAddPicClickListener_mt.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_member_content;
    }

    @Override
    protected void initView() {
        // The base class runs first; the mode switch below then chooses which buttons show and
        // whether the fields are editable.
        super.initView();
        mContext = this;
        intent = getIntent();
        title = intent.getStringExtra("member");
        etId = intent.getStringExtra("etId");
        id = intent.getStringExtra("id");
        dataBean = (ExpertContentTab2Bean.DataBean.ListBean) intent.getSerializableExtra("content");
        // Every mode first gets an editable one-photo grid over the empty list, so add mode shows
        // the add-photo cell; update and content modes replace this adapter in
        // getExpertMemberContent when the record has a picture.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvExpertGroupMemberListPic.setLayoutManager(layoutManager);
        adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener_mt);
        adapter_pic_head.setList(list_pic_head);
        adapter_pic_head.setSelectMax(1);
        rvExpertGroupMemberListPic.setAdapter(adapter_pic_head);
        // Switching on a String throws NullPointerException for a null value, so the caller must
        // supply the "member" extra; any value that matches no case leaves all buttons hidden and
        // the fields editable.
        switch (title) {
            case "add": {
                setTitle("添加成员");
                tvExpertGroupMemberListCommit.setVisibility(View.VISIBLE);
                AliOssUtils.getOssToken(mContext); // the upload credentials (other modes fetch them on loading the member)
                break;
            }
            case "update": {
                // Update mode fills the fields but leaves them editable and shows the delete and
                // update buttons.
                getExpertMemberContent();
                setTitle("成员详情");
                tvExpertGroupMemberListDelete.setVisibility(View.VISIBLE);
                tvExpertGroupMemberListUpdate.setVisibility(View.VISIBLE);
                break;
            }
            case "content":{
                getExpertMemberContent();
                setTitle("成员详情");
                // Content mode is read-only: every field is disabled and no action button is made
                // visible.
                etMyExpertGroupMemberName.setEnabled(false);
                etMyExpertGroupMemberIntroduce.setEnabled(false);
                etMyExpertGroupMemberZhicheng.setEnabled(false);
                etMyExpertGroupMemberZhiwu.setEnabled(false);
                etMyExpertGroupMemberEnterprise.setEnabled(false);
                break;
            }

        }
        // The watcher is added only after getExpertMemberContent has run, so its setText calls
        // don't reach it; that is why that method also sets the counter directly.
        etMyExpertGroupMemberIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 500, e.g. a 12-character introduction gives
                // "12/500".
                tvMyExpertGroupMemberContentCount.setText(s.toString().length() + "/500");
            }
        });
    }

    /**
     * Copies each non-empty field of dataBean into its EditText and leaves the others blank, then
     * sets up the photo grid according to the mode.
     */
    public void getExpertMemberContent() {
        if (!StringUtil.isEmpty(dataBean.getEtmName())) {
            etMyExpertGroupMemberName.setText(dataBean.getEtmName());
        }
        if (!StringUtil.isEmpty(dataBean.getEtmOrg())) {
            etMyExpertGroupMemberEnterprise.setText(dataBean.getEtmOrg());
        }
        if (!StringUtil.isEmpty(dataBean.getEtmTitle())) {
            etMyExpertGroupMemberZhicheng.setText(dataBean.getEtmTitle());
        }
        if (!StringUtil.isEmpty(dataBean.getEtmPosition())) {
            etMyExpertGroupMemberZhiwu.setText(dataBean.getEtmPosition());
        }
        if (!StringUtil.isEmpty(dataBean.getEtmIntroduction())) {
            etMyExpertGroupMemberIntroduce.setText(dataBean.getEtmIntroduction());
            // Needed because the counter watcher isn't attached yet when this runs.
            tvMyExpertGroupMemberContentCount.setText(dataBean.getEtmIntroduction().length()+"/500");
        }
        switch (title) {
            case "update": {
                if (!StringUtil.isEmpty(dataBean.getEtmPicUrl())) {
                    // A comma-separated value such as "u1,u2" becomes two entries. Assigning a new
                    // list means the old adapter no longer sees list_pic_head, so a new adapter is
                    // built on it.
                    list_pic_head = StringUtil.splitStrToList(dataBean.getEtmPicUrl(), ",");
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                    rvExpertGroupMemberListPic.setLayoutManager(layoutManager);
                    adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener_mt);
                    adapter_pic_head.setList(list_pic_head);
                    adapter_pic_head.setSelectMax(1);
                    rvExpertGroupMemberListPic.setAdapter(adapter_pic_head);
                }
                break;
            }
            case "content":{
                if (!StringUtil.isEmpty(dataBean.getEtmPicUrl())) {
                    list_pic_head = StringUtil.splitStrToList(dataBean.getEtmPicUrl(), ",");
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
                    rvExpertGroupMemberListPic.setLayoutManager(layoutManager);

                    // Read-only mode uses OneImageAdapter, which has no add cell; tapping an image
                    // opens it full-screen instead.
                    OneImageAdapter adapter = new OneImageAdapter(list_pic_head, mContext);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.iv_one_img: {
                                    //图片
                                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                                    // Passes the URL at the tapped position as the "photo" extra.
                                    intent.putExtra("photo", list_pic_head.get(position));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    break;
                                }
                            }
                        }
                    });
                    rvExpertGroupMemberListPic.setAdapter(adapter);
                }

                break;
            }

        }
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        AliOssUtils.getOssToken(mContext);
    }

    @OnClick({R.id.tv_expert_group_member_list_commit, R.id.tv_expert_group_member_list_update, R.id.tv_expert_group_member_list_delete})
    public void onViewClicked(View view) {
        // A true result from verifyClickTime drops the click before any request starts.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_expert_group_member_list_commit: {
                // checkData both validates and fills the input_* fields that getData serializes,
                // so it has to come before the request.
                if(checkData()){
                    setExpertGroupMemberAdd();
                }
                break;
            }
            case R.id.tv_expert_group_member_list_update: {
                if(checkData()){
                    setExpertGroupMemberUpdate();
                }
                break;
            }
            case R.id.tv_expert_group_member_list_delete: {
                // Delete skips validation because it needs only the member id.
                setExpertGroupMemberDelete();
                break;
            }
        }
    }

    /**
     * Sends a DELETE with the id parameter, which is left out when id is empty. No progress dialog
     * is opened on this path.
     */
    private void setExpertGroupMemberDelete() {
        final Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }

        try {
            OkhttpUtil.okHttpDelete(URL_ET_MEMBER, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, URL_ET_MEMBER);
                }

                @Override
                public void onResponse(String response2, Response response) throws IOException {

                    String json = response2.toString();
                    LogUtils.d(TAG, "json:" + json);
                    // The body is parsed into BaseBean; code 0 means success and every other code
                    // goes to RequestMsgUtil with the server's message.
                    BaseBean infoBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = infoBean.getCode();
                    switch (code) {
                        case 0: {
                            ToastUtils.show(mContext, "删除成功");
                            // Notifies subscribers before finish() closes the screen.
                            EventBus.getDefault().post(new MessageEvent(TAG));
                            finish();
                            break;
                        }
                        default: {
                            RequestMsgUtil.checkCode(mContext, code, infoBean.getMsg(), URL_ET_MEMBER);
                            break;
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Covers exceptions thrown while the request is being started; errors that come back
            // later arrive in onFailure instead.
            dismissFragmentDialog();
        }

    }

    /**
     * Shows a progress dialog, then PUTs the JSON from getData; both callbacks close the dialog
     * before they handle the result.
     */
    private void setExpertGroupMemberUpdate() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpPutJson(URL_ET_MEMBER, getData(), new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, URL_ET_MEMBER);
                }

                @Override
                public void onResponse(String response2, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = response2.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean infoBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = infoBean.getCode();
                    switch (code) {
                        case 0: {
                            ToastUtils.show(mContext, "修改成功");
                            EventBus.getDefault().post(new MessageEvent(TAG));
                            finish();
                            break;
                        }
                        default: {
                            RequestMsgUtil.checkCode(mContext, code, infoBean.getMsg(), URL_ET_MEMBER);
                            break;
                        }

                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }

    /**
     * Same flow as the update, but POSTs the JSON to create the member.
     */
    private void setExpertGroupMemberAdd() {
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpPostJson(URL_ET_MEMBER, getData(), new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, URL_ET_MEMBER);
                }

                @Override
                public void onResponse(String response2, Response response) throws IOException {
                    dismissFragmentDialog();
                    String json = response2.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean infoBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = infoBean.getCode();
                    switch (code) {
                        case 0: {
                            ToastUtils.show(mContext, "新增成功");
                            EventBus.getDefault().post(new MessageEvent(TAG));
                            finish();
                            break;
                        }
                        default: {
                            RequestMsgUtil.checkCode(mContext, code, infoBean.getMsg(), URL_ET_MEMBER);
                            break;
                        }

                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }
    /**
     * Checks the fields in a fixed order: name, enterprise, zhiwu, zhicheng, introduction, then
     * photo. The first empty one shows its toast and returns false, so input_* fields after it
     * keep whatever values they held before.
     */
    private boolean checkData() {
        if (!StringUtil.isEmpty(etMyExpertGroupMemberName.getText().toString())) {
            input_name = etMyExpertGroupMemberName.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入成员姓名");
            return false;
        }

        if (!StringUtil.isEmpty(etMyExpertGroupMemberEnterprise.getText().toString())) {
            input_danwei = etMyExpertGroupMemberEnterprise.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入所在单位");
            return false;
        }
        if (!StringUtil.isEmpty(etMyExpertGroupMemberZhiwu.getText().toString())) {
            input_zhiwu = etMyExpertGroupMemberZhiwu.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入所属职务");
            return false;
        }
        if (!StringUtil.isEmpty(etMyExpertGroupMemberZhicheng.getText().toString())) {
            input_zhicheng = etMyExpertGroupMemberZhicheng.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入所属职称");
            return false;
        }
        if (!StringUtil.isEmpty(etMyExpertGroupMemberIntroduce.getText().toString())) {
            input_introduce = etMyExpertGroupMemberIntroduce.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入简介");
            return false;
        }
        // Only the else branch acts: at least one photo entry is required.
        if (list_pic_head != null && list_pic_head.size() != 0) {

        } else {
            ToastUtils.show(mContext, "请上传照片");
            return false;
        }
        return true;
    }
    /**
     * Builds the request body from a map that holds only non-empty values. For example, with etId
     * "5", no id and name "A", the map has etId and etmName but no id key. HashMap gives no fixed
     * key order in the JSON.
     */
    public String getData() {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(etId)) {
            map.put("etId", etId);
        }
        if (!StringUtil.isEmpty(id)) {
            map.put("id", id);
        }
        if (!StringUtil.isEmpty(input_introduce)) {
            map.put("etmIntroduction", input_introduce);
        }

        if (!StringUtil.isEmpty(input_name)) {
            map.put("etmName", input_name);
        }

        if (!StringUtil.isEmpty(input_danwei)) {
            map.put("etmOrg", input_danwei);
        }

        // The photo list is joined into a single string by StringUtil.listToStr and sent as
        // etmPicUrl.
        if (!StringUtil.isEmpty(list_pic_head)) {
            map.put("etmPicUrl", StringUtil.listToStr(list_pic_head));
        }
        if (!StringUtil.isEmpty(input_zhiwu)) {
            map.put("etmPosition", input_zhiwu);
        }
        if (!StringUtil.isEmpty(input_zhicheng)) {
            map.put("etmTitle", input_zhicheng);
        }
        String jsonString = new Gson().toJson(map);
        LogUtils.d(TAG, "jsonString=" + jsonString);
        return jsonString;
    }
    /**
     * Opens the image-only gallery. maxSelectNum is 1 minus the current count, so an empty list
     * allows one pick, and minSelectNum(1) requires at least one; the result comes back under
     * IMAGE_CAPTURE_HEAD.
     */
    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener_mt = new MyPhotoAlbumAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(MyExpertGroupMemberContentActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .maxSelectNum(1 - list_pic_head.size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)//是否压缩
                    .cutOutQuality(30)//裁剪输出质量
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_HEAD);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with IMAGE_CAPTURE_HEAD is handled; cancelled picks leave the
        // list unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case IMAGE_CAPTURE_HEAD: {
                        //图片选择结果回调

                        for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                            // For each picked item the compressed path is preferred, then the
                            // cropped path, then the original path; the chosen path is appended to
                            // list_pic_head.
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
                        // Refreshes the grid with the new entry before the upload replaces it with
                        // a URL.
                        adapter_pic_head.setList(list_pic_head);
                        // The whole list is passed on; entries that are already URLs are skipped
                        // during upload.
                        uploadPic(list_pic_head);
                        break;
                    }
                }
        }
    }

    /**
     * Created on the thread that builds the activity, so messages sent from the upload thread are
     * handled there. Codes: -1 means the last entry is already a URL, 0 a client error, 1 a
     * service error, 2 no upload token, 3 the last upload succeeded. Each code closes the progress
     * dialog.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case -1: {
                    //图片已经是链接
                    dismissFragmentDialog();

                    break;
                }
                case 0: {
                    ToastUtils.show(mContext, "本地异常，如网络异常等");
                    // Failures 0, 1 and 2 clear the photo list, so the user has to pick the image
                    // again.
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    dismissFragmentDialog();
                    break;
                }
                case 1: {
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    // After a service error the upload credentials are fetched again so the next
                    // attempt can use new ones.
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                }
                case 2: {
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    dismissFragmentDialog();
                    break;
                }
                case 3: {
                    ToastUtils.show(mContext, "图片上传成功");
                    dismissFragmentDialog();
                    break;
                }
            }
            return;
        }

    };

    /**
     * Rejects the list if any entry is empty, then shows the progress dialog and uploads the
     * entries one after another on a new thread. handler closes the dialog once the outcome
     * message arrives.
     */
    private void uploadPic(final List<String> pic_list) {
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                // Positions are 1-based in the message, e.g. an empty second entry reports picture
                // 2; the method returns before the dialog is shown.
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Guards against an empty list; the thread then ends without sending any message.
                if (pic_list.size() == 0 || pic_list.isEmpty()) {
                    return;
                }
                for (int i = 0; i < pic_list.size(); i++) {
                    // An entry containing "http" counts as already uploaded; only when it is the
                    // last entry does it send -1 to close the dialog.
                    if (pic_list.get(i).contains("http")) {
                        //图片已经是链接，不需要上传
                        if (i == pic_list.size() - 1) {
                            handler.sendEmptyMessage(-1);
                        }


                    } else {

                        // FileUtils.getPath turns the entry into a file path; its name and
                        // absolute path go to putImage together with the index to replace.
                        File file = new File(FileUtils.getPath(mContext, pic_list.get(i)));
                        // Without the Config.StsToken flag nothing is uploaded and code 2 is
                        // reported.
                        if (Config.StsToken) {
                            putImage(file.getName(), file.getAbsolutePath(), i);
                        } else {
                            handler.sendEmptyMessage(2);
                        }
                    }
                }

            }
        };
        new Thread(runnable).start();

    }

    /**
     * Uploads one file with the OSS client held in Config and blocks until it finishes, which is
     * why it runs on uploadPic's worker thread. On success it writes the URL into list_pic_head at
     * index num.
     */
    public void putImage(String file_name, String file_path, int num) {

        OSSLog.logDebug("create PutObjectRequest ");
        // The time string is read once so that the object key and the URL built from it name the
        // same object.
        String time = StringUtil.getTimeStr();
        // The object key is Config.OSS_FILE + time + StringUtil.str2HexStr(file_name), uploaded
        // from file_path.
        PutObjectRequest req = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + time + StringUtil.str2HexStr(file_name), file_path);
        // Turns on the SDK's CRC64 check of the uploaded data.
        req.setCRC64(OSSRequest.CRC64Config.YES);


        try {
            PutObjectResult putObjectResult = Config.StsOss.putObject(req);
            // The URL is the same key with the Config.OSS_FILE_url prefix added.
            String pic_url = Config.OSS_FILE_url + Config.OSS_FILE + time + StringUtil.str2HexStr(file_name);
            LogUtils.d(TAG, pic_url);
            // Replacing the entry at the same index is how getData later sends the URL and not the
            // local path.
            list_pic_head.set(num, pic_url);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putObjectResult.getETag());
            Log.d("RequestId", putObjectResult.getRequestId());
            // Only the last index reports success; with the single allowed photo that is index 0.
            if (num == list_pic_head.size() - 1) {
                handler.sendEmptyMessage(3);
            }
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            // Client-side failures such as network errors map to code 0.
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            // Service failures send code 1 with the raw error message attached as obj.
            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            handler.sendMessage(message);


        }
    }
}
