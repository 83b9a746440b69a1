/*
 * Lets the user rename or dissolve a contact circle and replace its picture. initView reads the
 * circle id, name and picture string from the launching Intent, fills the name box and a one-slot
 * photo grid, and requests an OSS token. A picked image arrives in onActivityResult, which adds
 * its local path to list_pic_head and calls uploadPic. A worker thread then calls putFile for each
 * local entry, swaps the uploaded path for its remote URL, and reports back through handler.
 * Confirm runs checkData and sends the name and pictures as a JSON PUT; delete asks first and
 * sends a DELETE; either success posts a list refresh event and finishes with RESULT_OK.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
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

public class ContacterCircleContentChangeActivity extends BaseActivity {


    /**
     * Log tag for the LogUtils traces of requests and uploads on this screen.
     */
    private static final String TAG = "ContacterCircleContentChangeActivity";

    @BindView(R.id.tv_contacter_circle_content_change_delete)
    TextView tvContacterCircleContentChangeDelete;
    @BindView(R.id.cl_contacter_content_title)
    ConstraintLayout clContacterContentTitle;
    @BindView(R.id.et_contacter_circle_content_change_nickname)
    EditText etContacterCircleContentChangeNickname;
    @BindView(R.id.rv_contacter_circle_content_change_head)
    RecyclerView rvContacterCircleContentChangeHead;
    @BindView(R.id.tv_contacter_circle_content_change_confirm)
    TextView tvContacterCircleContentChangeConfirm;

    private Context mContext;
    private MyPhotoAlbumAdapter adapter_pic_head;
    /**
     * Pictures shown in the grid and sent as headUrl; picked entries start as local file paths and
     * are replaced in place by remote URLs once putFile uploads them, while initView may replace
     * the whole list with one parsed from circle_pic.
     */
    private List<String> list_pic_head = new ArrayList<>();
    /**
     * Request code passed to the picker's forResult and matched in onActivityResult, so only
     * picker results are read as images.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    /**
     * Grid limit of one picture; onAddPicClick asks the picker for MAX_HEAD minus the current
     * count, so with one picture already present the allowance is 0.
     */
    private static final int MAX_HEAD = 1;

    /**
     * Circle id from the Intent; sent as "id" by both the PUT and the DELETE, and left out of the
     * map when empty.
     */
    private String pcId = "";
    private String circle_name = "";
    private String circle_pic = "";
    /**
     * Set from the edit box only when checkData passes, so setContacterCircleContentUpdate relies
     * on checkData running first.
     */
    private String input_name;

    @Override
    protected void initView() {
        super.initView();
        mContext = ContacterCircleContentChangeActivity.this;

        setTitle("修改圈子信息");

        // getStringExtra yields null for an absent extra, which is why each value is checked with
        // StringUtil.isEmpty before use.
        pcId = getIntent().getStringExtra("pcId");
        circle_name = getIntent().getStringExtra("circle_name");
        circle_pic = getIntent().getStringExtra("circle_pic");

        if (!StringUtil.isEmpty(circle_name)) {
            etContacterCircleContentChangeNickname.setText(circle_name);
        }

        if (!StringUtil.isEmpty(circle_pic)) {
            // The stored picture string becomes the list only when present; otherwise the empty
            // list from the field initializer stays.
            list_pic_head = StringUtil.strToList(circle_pic);
        }

        // A single column, because at most MAX_HEAD (1) picture is allowed.
        GridLayoutManager gridLayoutManager_head = new GridLayoutManager(mContext, 1);
        rvContacterCircleContentChangeHead.setLayoutManager(gridLayoutManager_head);
        adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener);
        adapter_pic_head.setList(list_pic_head);
        adapter_pic_head.setSelectMax(MAX_HEAD);
        rvContacterCircleContentChangeHead.setAdapter(adapter_pic_head);


        // This allows any operation on the current thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Token request made at startup; the handler repeats it after an upload service error.
        AliOssUtils.getOssToken(mContext);
    }

    /**
     * Both buttons share this handler; delete goes through a confirmation dialog first, and
     * confirm sends only when checkData returns true.
     */
    @OnClick({R.id.tv_contacter_circle_content_change_delete, R.id.tv_contacter_circle_content_change_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contacter_circle_content_change_delete:
                DialogUtils.showAlertDialog(mContext, "提示", "是否解散？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        setContacterCircleDelete();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                break;
            case R.id.tv_contacter_circle_content_change_confirm:
                if (checkData()) {
                    setContacterCircleContentUpdate();
                }
                break;
        }
    }

    /**
     * Sends an HTTP DELETE for the circle id and shows a progress dialog until the callback
     * arrives. On code 0 it toasts, posts "ContacterCircleListRefresh" so a list screen can
     * reload, returns RESULT_OK and closes; other codes and transport failures go to
     * RequestMsgUtil.checkCode along with the URL.
     */
    private void setContacterCircleDelete() {
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(pcId)) {
            map.put("id", pcId);
        }


        String url = "https://api.circle-service.example/zfcg/app/api//api/peopleCircle";

        LogUtils.d(TAG, "setContacterCircleDelete.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpDelete(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String response, Response call) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setContacterCircleDelete.json:" + json);
                    // Code 0 means success; any other code is passed on together with the server's
                    // message.
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "解散成功");
                        EventBus.getDefault().post(new MessageEvent("ContacterCircleListRefresh"));
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the request would otherwise leave the progress
            // dialog open.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Builds a map of id, headUrl (the picture list joined by StringUtil.listToStr) and name,
     * skipping empty values, and PUTs it as JSON to the same URL the delete uses. The response is
     * handled exactly as in setContacterCircleDelete.
     */
    private void setContacterCircleContentUpdate() {
        showFragmentDialog("");
        Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isEmpty(pcId)) {
            map.put("id", pcId);
        }
        // Entries that putFile has already uploaded hold remote URLs at this point, so those are
        // what headUrl carries.
        if (!StringUtil.isEmpty(list_pic_head)) {
            map.put("headUrl", StringUtil.listToStr(list_pic_head));
        }
        if (!StringUtil.isEmpty(input_name)) {
            map.put("name", input_name);
        }
        String url = "https://api.circle-service.example/zfcg/app/api//api/peopleCircle";
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setContacterCircleContentUpdate.map" + json);
        try {
            OkhttpUtil.okHttpPutJson(url, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String response, Response call) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setContacterCircleContentUpdate.json:" + json);
                    BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "修改成功");
                        EventBus.getDefault().post(new MessageEvent("ContacterCircleListRefresh"));
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Checks the form: the name must be non-empty and at least one picture must be listed. Each
     * failure shows its own toast and returns false before anything is sent, and a valid name is
     * stored in input_name.
     */
    private boolean checkData() {
        if (!StringUtil.isEmpty(etContacterCircleContentChangeNickname.getText().toString())) {
            input_name = etContacterCircleContentChangeNickname.getText().toString();
        } else {
            ToastUtils.show(mContext, "请输入人脉圈名称");
            return false;
        }
        if (list_pic_head == null || list_pic_head.size() == 0) {
            ToastUtils.show(mContext, "请上传图片");
            return false;
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (resultCode other than RESULT_OK) leaves the list untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_CAPTURE_HEAD) {
                for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                    // Each picked item adds its compressed path if present, else its cropped path,
                    // else its original path; for example, an item with no compress path but a cut
                    // path adds the cut path.
                    if (!StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                        list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    } else {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        } else {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                        }
                    }
                }

                adapter_pic_head.setList(list_pic_head);
                // The upload starts as soon as images are picked, not when Confirm is pressed.
                uploadPic(list_pic_head);

            }
        }
    }

    /**
     * 封装图片上传到阿里oss的过程
     *
     * @param pic_list 需要上传的图片的集合
     */
    private void uploadPic(List<String> pic_list) {
        // An empty entry stops the whole upload before the dialog opens; the toast gives its
        // 1-based position, so index 0 is reported as picture 1.
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(mContext, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        // Runs on a worker thread because putFile calls putObject synchronously and blocks until
        // that upload ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() != 0 && !pic_list.isEmpty()) {
                    for (int i = 0; i < pic_list.size(); i++) {
                        // Entries containing "http" are already remote and are skipped; if the
                        // last entry is such a URL, message -1 closes the dialog because no
                        // putFile call for that index will send message 3.
                        if (pic_list.get(i).contains("http")) {
                            //如果这张图片不是文件，则不进行上传操作
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            String realPathFromURI = pic_list.get(i);
                            // FileUtils.getPath turns the picked string into a file path; that
                            // file's name and absolute path then feed the object key and the
                            // upload.
                            String path = FileUtils.getPath(mContext, realPathFromURI);
                            File file = new File(path);

                            String filename = file.getName();
                            LogUtils.d(TAG, "选择的文件转换后名称=" + filename);
                            String filePath = file.getAbsolutePath();
                            LogUtils.d(TAG, "选择的文件转换后地址=" + filePath);

                            //上传
                            if (Config.StsToken) {
                                ContacterCircleContentChangeActivity.this.putFile(filename, filePath, i, "image");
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
     * Uploads one file synchronously to the OSS bucket, with CRC64 checking on. The object key is
     * the folder prefix chosen by type, then a time string, then the hex form of the file name.
     * For "image", success overwrites list_pic_head at index with the public URL and sends message
     * 3 if that is the last index; a ClientException sends 0, and a ServiceException sends 1 with
     * the raw message.
     */
    public void putFile(String fileName, String filePath, int index, String type) {
        // 构造上传请求。
        OSSLog.logDebug("create PutObjectRequest ");

        String time = StringUtil.getTimeStr();
        String file_path = "";
        // Types other than "image" and "video" leave the prefix empty, so the key becomes the time
        // string plus the hex name.
        switch (type) {
            case "image":
                file_path = Config.OSS_FILE;
                break;
            case "video":
                file_path = Config.OSS_VIDEO;
                break;
        }
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", file_path + time + StringUtil.str2HexStr(fileName), filePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            // Built from the same three parts as the request key, and time is read only once
            // above, so the stored URL names the object that was actually uploaded.
            String objectKey = file_path + time + StringUtil.str2HexStr(fileName);
            String imgUrl = Config.OSS_FILE_url + objectKey;
            LogUtils.d(TAG, "上传后的文件路径=" + imgUrl);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            switch (type) {
                case "image":
                    list_pic_head.set(index, imgUrl);
                    if (index == list_pic_head.size() - 1) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
            }

        } catch (ClientException e) {
            // 本地异常如网络异常等。
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常。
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
     * Handles worker messages on the thread that created the activity, so toasts and adapter
     * updates run there. Messages -1 and 3 only close the dialog, with 3 also toasting success.
     * Messages 0, 1 and 2 clear the picture list and refresh the grid, and 1 also requests a new
     * token.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    dismissFragmentDialog();
                    break;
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
                    AliOssUtils.getOssToken(mContext);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(mContext, mContext.getString(R.string.toast_oss_false));
                    list_pic_head.clear();
                    adapter_pic_head.notifyDataSetChanged();
                    dismissFragmentDialog();
                    break;
                case 3:
                    ToastUtils.show(mContext, "上传成功");
                    dismissFragmentDialog();
                    break;
            }
        }
    };

    /**
     * Opens the image picker when the grid's add slot is tapped, with compression on. It allows
     * MAX_HEAD minus the current count, which is 1 for an empty list, and returns results to
     * onActivityResult under IMAGE_CAPTURE_HEAD.
     */
    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener = new MyPhotoAlbumAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ContacterCircleContentChangeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(MAX_HEAD - list_pic_head.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true).cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_HEAD);
        }
    };


    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacter_circle_content_change;
    }
}
