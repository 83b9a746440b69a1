/*
 * Lets the user type a consultation description, attach up to four gallery pictures and submit
 * both to the server. Picked pictures go into list_pic_feedback, which the grid adapter displays.
 * uploadPic then pushes each local file to OSS on a worker thread, where putImage swaps the list
 * entry for its remote URL and reports progress to the main thread through handler message codes.
 * Submission only proceeds once isInput confirms the text is present and every entry is a URL;
 * setConsultSubmit then posts JSON and, on code 0, broadcasts a MessageEvent and closes the
 * screen.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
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
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyPhotoAlbumDelCallBackAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.GlideEngine;
import com.cydalio.project_procurement.utils.aliOss.AliOssUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即咨询 提交  问题描述
 */
public class ConsultSubmitActivity extends BaseActivity {
    private static final String TAG = "ConsultSubmitActivity";
    private Context mContext;

    /**
     * Taken from the launching intent's etId extra and sent with the submission only when not
     * empty.
     */
    private String etId;
    /**
     * Filled in by isInput just before setConsultSubmit reads them; input_pic stays null when no
     * pictures are attached, so the etcPicUrl key is then left out.
     */
    private String input_content;
    private String input_pic;

    @BindView(R.id.et_consult_submit)
    EditText etConsultSubmit;
    @BindView(R.id.rv_consult_submit_pic)
    RecyclerView rvConsultSubmitPic;
    @BindView(R.id.tv_consult_submit_commit)
    TextView tvConsultSubmitCommit;
    @BindView(R.id.tv_consult_submit_count)
    TextView tvConsultSubmitCount;
    @BindView(R.id.tv_consult_submit_pic_count)
    TextView tvConsultSubmitPicCount;

    /*图片附件*/
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_feed;
    /**
     * Shared by the adapter, the upload thread and the submit check. Entries start as local paths
     * and are overwritten in place with remote URLs, so an entry containing "http" counts as
     * already uploaded.
     */
    private List<String> list_pic_feedback = new ArrayList<>();
    private static final int IMAGE_CAPTURE_FEED = 1101; //上传相册的请求码
    /*服务异常时停止本轮上传，列表会在主线程清空*/
    private volatile boolean isUploadFailed;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        etId = getIntent().getStringExtra("etId");
        LogUtils.d(TAG, "etId=" + etId);

        setTitle("立即咨询");

        // Three-column grid; the limit of 4 set on the adapter matches the 4 the picker uses to
        // cap further selections.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvConsultSubmitPic.setLayoutManager(gridLayoutManager);
        adapter_pic_feed = new MyPhotoAlbumDelCallBackAdapter(ConsultSubmitActivity.this, onAddPicClickListener_mt, onDelPicClickListener_mt);
        adapter_pic_feed.setList(list_pic_feedback);
        adapter_pic_feed.setSelectMax(4);
        rvConsultSubmitPic.setAdapter(adapter_pic_feed);

        etConsultSubmit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the description's current character count after every edit.
                tvConsultSubmitCount.setText(etConsultSubmit.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Requests OSS STS credentials up front; uploadPic sends message 2 instead of uploading
        // while Config.StsToken is false.
        AliOssUtils.getOssToken(mContext);
    }

    @OnClick(R.id.tv_consult_submit_commit)
    public void onViewClicked() {
        // When verifyClickTime returns true the click is ignored; otherwise nothing is sent unless
        // isInput passes.
        if (verifyClickTime()) return;
        if (isInput()) {
            setConsultSubmit();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_submit;
    }

    /*从相册选图片  返回结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For each picked item the compressed path is preferred, then the cropped path, then the
        // original. The whole list is then passed to uploadPic, which skips entries that already
        // hold a URL.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAPTURE_FEED) {
            for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                    if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                        list_pic_feedback.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                    } else {
                        list_pic_feedback.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                    }
                } else {
                    list_pic_feedback.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                }
            }

            //填写图片数量
            tvConsultSubmitPicCount.setText(list_pic_feedback.size() + "");
            adapter_pic_feed.setList(list_pic_feedback);
            uploadPic(list_pic_feedback);
        }
    }

    /*单击添加 图片的点击监听*/
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_mt = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // maxSelectNum shrinks with what is already attached, e.g. with 1 picture in the list
            // the picker allows 3 more, keeping the total at 4.
            PictureSelector.create(ConsultSubmitActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4 - list_pic_feedback.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_FEED);
        }
    };

    /*删除图片的点击监听*/
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_mt = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
            // Only refreshes the count label from the current list size.
            tvConsultSubmitPicCount.setText(list_pic_feedback.size() + "");
        }
    };

    /*上传图片*/
    private void uploadPic(List<String> pic_list) {
        // Every path is checked before any upload starts; one empty entry aborts the whole round
        // with a toast giving its 1-based position, e.g. position 3 for the third entry.
        for (int i = 0; i < pic_list.size(); i++) {
            String pic = pic_list.get(i);
            if (StringUtil.isEmpty(pic)) {
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        // Reset before the worker starts so a service error from an earlier round does not stop
        // this one.
        isUploadFailed = false;

        new Thread(new Runnable() {
            @Override
            public void run() {
                //循环发送上传图片请求
                if (pic_list.size() != 0 && !pic_list.isEmpty()) {
                    // Uploads run one after another because putImage blocks until OSS answers. The
                    // closing message depends on the last entry: if it already holds a URL,
                    // message -1 is sent here; otherwise putImage sends 3. Example: with three
                    // entries where only the last is local, indexes 0 and 1 are skipped and index
                    // 2 uploads, then sends 3.
                    for (int i = 0; i < pic_list.size(); i++) {
                        if (pic_list.get(i).contains("http")) {//如果已经传上去了http，就不用传了
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            File file = new File(FileUtils.getPath(mContext, pic_list.get(i)));
                            // Without an STS token each local picture produces message 2 and stays
                            // a local path, so isInput will later reject submission.
                            if (Config.StsToken) {
                                putImage(file.getName(), file.getAbsolutePath(), i);
                                // Only a service error sets this flag; a client error sends
                                // message 0 and the loop moves on to the next picture.
                                if (isUploadFailed) {
                                    break;
                                }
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
     * Created during field initialisation, so it runs on the thread that built the activity.
     * Dialog, toast and list changes requested by the upload thread therefore happen here rather
     * than on the worker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1://全都传好了，关闭加载中
                    dismissFragmentDialog();
                    break;
                case 0: //本地异常
                    ToastUtils.show(mContext, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1: //服务异常
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    // Drops every picture, uploaded or not, so the user must pick them again once
                    // a fresh token has been requested.
                    list_pic_feedback.clear();
                    tvConsultSubmitPicCount.setText(list_pic_feedback.size() + "");
                    adapter_pic_feed.notifyDataSetChanged();
                    //重新获取OSS  STS
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case 2: //正在加载中 OSS  STS
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3: //成功上传  关闭加载中
                    ToastUtils.show(mContext, "图片上传成功");
                    dismissFragmentDialog();
                    break;
            }
        }
    };

    /**
     * Uploads one file synchronously and, on success, replaces entry i of list_pic_feedback with
     * its public URL. The object key is Config.OSS_FILE, then a time string, then the hex form of
     * the file name. The URL is Config.OSS_FILE_url followed by that same key. timeStr is read
     * once so that key and URL match.
     */
    public void putImage(final String filename, final String path, final int i) {
        // 创建上传请求
        OSSLog.logDebug("create PutObjectRequest ");
        String timeStr = StringUtil.getTimeStr();
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + timeStr + StringUtil.str2HexStr(filename), path);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            String photo_Url = Config.OSS_FILE_url + Config.OSS_FILE + timeStr + StringUtil.str2HexStr(filename);
            LogUtils.d(TAG, photo_Url);
            list_pic_feedback.set(i, photo_Url);
            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            // Sent only for the last index, so success is announced once per round rather than
            // once per picture.
            if (i == list_pic_feedback.size() - 1) {
                handler.sendEmptyMessage(3);
            }
        } catch (ClientException e) {
            // 本地异常  如网络异常等
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());

            isUploadFailed = true;
            Message msg = new Message();
            msg.what = 1;
            msg.obj = e.getRawMessage();
            handler.sendMessage(msg);
        }
    }


    /*是否输入好了所有内容*/
    private boolean isInput() {
        // Description text must be non-empty first. After that, every attached picture must
        // already be a URL; a single local path or empty entry blocks submission with an upload
        // error toast.
        if (StringUtil.isEmpty(etConsultSubmit.getText().toString())) {
            ToastUtils.show(mContext, "请输入咨询描述");
            return false;
        }
        input_content = etConsultSubmit.getText().toString();
        input_pic = null;
        if (!StringUtil.isEmpty(list_pic_feedback)) {
            for (String pic : list_pic_feedback) {
                if (StringUtil.isEmpty(pic) || !pic.contains("http")) {
                    ToastUtils.show(mContext, "上传错误，请重新上传");
                    return false;
                }
            }
            input_pic = StringUtil.listToStr(list_pic_feedback);
        }
        return true;
    }

    public void setConsultSubmit() {
        // The dialog is closed in onFailure, in onResponse and in the catch block, whichever path
        // runs.
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        // Only non-empty values are added, so the JSON body omits any field that was not supplied.
        // For example, text with no pictures gives etcContent, plus etId when the intent carried
        // one.
        if (!StringUtil.isEmpty(etId)) {
            map.put("etId", etId);
        }
        if (!StringUtil.isEmpty(input_content)) {
            map.put("etcContent", input_content);
        }
        if (!StringUtil.isEmpty(input_pic)) {
            map.put("etcPicUrl", input_pic);
        }
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setConsultSubmit.json:" + json);

        String url = "https://api.procurement.example/zfcg/app/api//api/etConsult";

        try {
            OkhttpUtil.okHttpPostJson(url, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String err) {
                    LogUtils.d(TAG, "onFailure错误" + code + err);
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(mContext, code, err, url);
                }

                @Override
                public void onResponse(String response, Response rawResponse) throws IOException {
                    dismissFragmentDialog();
                    String message = response.toString();
                    LogUtils.d(TAG, "setConsultSubmit.json" + ":" + message);
                    //解析json数据
                    BaseBean bean2 = JsonUtils.json2Bean(message, BaseBean.class);
                    // Code 0 means success, and the MessageEvent tagged with this class name is
                    // posted before the screen finishes. Any other code goes to
                    // RequestMsgUtil.checkCode with the server's message.
                    int resultCode = bean2.getCode();
                    if (resultCode == 0) {
                        //处理数据
                        ToastUtils.show(mContext, "提交成功");
                        EventBus.getDefault().post(new MessageEvent("ConsultSubmitActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, resultCode, bean2.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The dialog is also closed here when sending the request throws.
            dismissFragmentDialog();
        }
    }

}
