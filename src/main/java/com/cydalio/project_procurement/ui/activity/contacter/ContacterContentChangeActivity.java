/*
 * Lets the user edit a contact's nickname and single head picture, upload a newly picked image to
 * OSS, and save both with a JSON PUT. initView reads the contact bean from the intent, pre-fills
 * the fields and requests an OSS token. A picked image comes back through onActivityResult, which
 * appends its local path to list_pic_head and calls uploadPic. uploadPic uses a background thread
 * in which putFile replaces each uploaded entry with its URL, and each outcome reaches the UI
 * thread as a handler message code. Confirm runs checkData and then setContacterContentUpdate.
 * list_pic_head is shared by the adapter, the upload thread and the request body.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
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
import com.cydalio.myutilslibrary.adapter.MyPhotoAlbumAdapter;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ContacterListBean;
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

public class ContacterContentChangeActivity extends BaseActivity {
    private static final String TAG = "ContacterContentChangeActivity";
    /**
     * Used as the PUT target and also passed to RequestMsgUtil.checkCode so error handling knows
     * which request failed.
     */
    private static final String URL_CONTACTER_UPDATE = "https://api.example/zfcg/app/api//api/pcMember";
    private Context mContext;
    @BindView(R.id.et_contacter_content_change_nickname)
    EditText etContacterContentChangeNickname;
    @BindView(R.id.rv_contacter_content_change_head)
    RecyclerView rvContacterContentChangeHead;
    @BindView(R.id.tv_contacter_content_change_confirm)
    TextView tvContacterContentChangeConfirm;
    /**
     * Contact being edited, read from the "contacterBean" extra; initView dereferences it without
     * a null check, so the intent must carry it.
     */
    private ContacterListBean.DataBean mBean;
    /**
     * Holds local file paths until putFile swaps each uploaded one for its http URL; the adapter
     * displays this list and setContacterContentUpdate sends it.
     */
    private List<String> list_pic_head = new ArrayList<>();
    /**
     * Caps both the adapter and the picker at one picture; the picker allows MAX_HEAD minus the
     * current count, e.g. 1 - 0 = 1 on an empty list.
     */
    private static final int MAX_HEAD=1;
    private MyPhotoAlbumAdapter adapter_pic_head;
    /**
     * Filled only by checkData, so it holds the trimmed-free raw text of the last successful
     * validation.
     */
    private String input_name;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacter_content_change;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext=this;
        setTitle("修改个人信息");
        // The extra is deserialized and cast; a different type under this key would throw
        // ClassCastException here.
        mBean= (ContacterListBean.DataBean) getIntent().getSerializableExtra("contacterBean");
        if (!StringUtil.isEmpty(mBean.getName())){
            etContacterContentChangeNickname.setText(mBean.getName());
        }
        if (!StringUtil.isEmpty(mBean.getHeadUrl())){
            // The stored head URL string is split into a list here, and listToStr joins it back
            // when the update is sent.
            list_pic_head= StringUtil.strToList(mBean.getHeadUrl());
        }

        GridLayoutManager manager_head = new GridLayoutManager(mContext, 1);
        rvContacterContentChangeHead.setLayoutManager(manager_head);
        // The adapter calls onAddPicClickListener when its add cell is tapped; setList must follow
        // so the existing picture shows at once.
        adapter_pic_head = new MyPhotoAlbumAdapter(this, onAddPicClickListener);
        adapter_pic_head.setList(list_pic_head);
        adapter_pic_head.setSelectMax(MAX_HEAD);
        rvContacterContentChangeHead.setAdapter(adapter_pic_head);

        // Lifts every StrictMode thread check for the calling thread before the token request
        // below runs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The token is fetched up front; handler case 1 requests it again after a service error.
        AliOssUtils.getOssToken(mContext);
    }
    @OnClick({R.id.tv_contacter_content_change_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contacter_content_change_confirm:
                // The update request is sent only when checkData passes, so an empty nickname or
                // no picture never reaches the server.
                if (checkData()){
                    setContacterContentUpdate();
                }
                break;
            default:
        }
    }

    /**
     * Builds the body from non-empty values only, e.g. an empty id is simply omitted. The progress
     * dialog opened here is closed in each callback and in the catch.
     */
    private void setContacterContentUpdate() {
        showFragmentDialog("");
        Map<String,Object> map =new HashMap<>();
        if (!StringUtil.isEmpty(mBean.getId())){
            map.put("id",mBean.getId());
        }
        if (!StringUtil.isEmpty(list_pic_head)){
            map.put("headUrl", StringUtil.listToStr(list_pic_head));
        }
        if (!StringUtil.isEmpty(input_name)){
            map.put("name", input_name);
        }
        String mapJson = new Gson().toJson(map);
        LogUtils.d(TAG,"setContacterContentUpdate.map"+mapJson);
        try {
            OkhttpUtil.okHttpPutJson(URL_CONTACTER_UPDATE, mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG,"onFailure错误"+code+errorMessage);
                    RequestMsgUtil.checkCode(mContext,code,errorMessage,URL_CONTACTER_UPDATE);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String body = response.toString();
                    LogUtils.d(TAG,"setContacterContentUpdate.json:"+body);
                    // A code of 0 means success; any other code, with the server's message, goes
                    // to checkCode.
                    BaseBean baseBean = JsonUtils.json2Bean(body, BaseBean.class);
                    int  code=baseBean.getCode();
                    if (code==0){
                        ToastUtils.show(mContext,"修改成功");
                        // Posts an event carrying this class's name so EventBus subscribers can
                        // react before the activity closes.
                        EventBus.getDefault().post(new MessageEvent("ContacterContentChangeActivity"));
                        finish();
                    }else {
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),URL_CONTACTER_UPDATE);
                    }
                }

            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Checks in order and stops at the first failure with a toast: the nickname must be non-empty
     * (then copied to input_name), and at least one picture must exist.
     */
    private boolean checkData() {
        if(!StringUtil.isEmpty(etContacterContentChangeNickname.getText().toString())) {
            input_name=etContacterContentChangeNickname.getText().toString();
        }else {
            ToastUtils.show(mContext,"请输入昵称");
            return false;
        }
        if (null==list_pic_head||list_pic_head.size()==0){
            ToastUtils.show(mContext,"请上传图片");
            return false;
        }
        return true;
    }

    /**
     * 获取图片
     */
    private MyPhotoAlbumAdapter.onAddPicClickListener onAddPicClickListener = new MyPhotoAlbumAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the image picker with compression on; the result returns to onActivityResult
            // under IMAGE_CAPTURE_HEAD.
            PictureSelector.create(ContacterContentChangeActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(MAX_HEAD-list_pic_head.size())// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isCompress(true)// 是否压缩
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_HEAD);
        }
    };
    /**
     * Request code shared by forResult and onActivityResult to recognise the picker's result.
     */
    private static final int IMAGE_CAPTURE_HEAD = 1101;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from this picker is processed; cancelled or other results leave
        // the list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == IMAGE_CAPTURE_HEAD) {
                // For each selected item, the compressed path wins, then the cropped path, then
                // the original path.
                for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                    if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())){
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }else {
                            list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                        }

                    }else {
                        list_pic_head.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                    }
                }
                adapter_pic_head.setList(list_pic_head);

                // The whole list is passed, so entries that are already http URLs go through
                // uploadPic too.
                uploadPic(list_pic_head);
            }

        }
    }

    /**
     * Validation runs on the calling thread before any dialog opens: an empty entry shows a
     * 1-based index, e.g. position 0 reports picture 1, and returns without uploading.
     */
    private void uploadPic(List<String> pic_list) {
        for (int i = 0; i < pic_list.size(); i++) {

            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(mContext,"选择的第"+ ( i + 1 )+"张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");

        // Uploads run off the UI thread because putFile blocks until OSS answers; results come
        // back only through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() != 0  && !pic_list.isEmpty()) {
                    for (int i = 0; i < pic_list.size(); i++) {
                        // Entries already holding an http URL are not uploaded again; message -1
                        // just closes the dialog, and it is sent only when such an entry is last.
                        if (pic_list.get(i).contains("http")){
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }

                        }else {
                            // FileUtils resolves the stored path into a filesystem path before the
                            // File is built.
                            File file=new File(FileUtils.getPath(mContext, pic_list.get(i)));
                            LogUtils.d(TAG,"选择的文件转换后名称="+file.getName());
                            LogUtils.d(TAG,"选择的文件转换后地址="+file.getAbsolutePath());
                            // When Config.StsToken is false nothing is uploaded and message 2
                            // clears the list.
                            if (Config.StsToken) {
                                putFile(file.getName(),file.getAbsolutePath(),i,"image");
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    }
                }
            }
        }).start();
    }

    //上传阿里云
    public void putFile(final String fileName, String localPath,int i,String type) {
        // Uploads one file synchronously on the caller's thread and, for images, writes the
        // resulting URL back into list_pic_head at index i.
        OSSLog.logDebug("create PutObjectRequest ");
        // The timestamp and the hex-encoded file name form the object key; they must match in the
        // request and in imageUrl, which is why both are built from timeStr.
        String timeStr=StringUtil.getTimeStr();
        String ossCatalog="";
        // The type picks the OSS folder: "image" uses OSS_FILE, "video" uses OSS_VIDEO, and any
        // other type leaves it empty.
        switch (type){
            case "image":ossCatalog=Config.OSS_FILE;
                break;
            case "video":ossCatalog=Config.OSS_VIDEO;
                break;
            default:
                break;
        }
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", ossCatalog+timeStr+StringUtil.str2HexStr(fileName), localPath);
        // Turns on CRC64 checking so the SDK verifies the uploaded content.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            PutObjectResult putResult = Config.StsOss.putObject(put);
            // Public URL: the OSS_FILE_url prefix followed by the same key passed to
            // PutObjectRequest.
            String imageUrl= Config.OSS_FILE_url+ossCatalog+timeStr+StringUtil.str2HexStr(fileName);
            LogUtils.d(TAG,"上传后的文件路径="+imageUrl);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            switch (type){
                // Only images are written back; message 3 reports success when the last index is
                // done, e.g. index 0 of a one-item list.
                case "image":  list_pic_head.set(i,imageUrl);
                    if (i==list_pic_head.size()-1){
                        handler.sendEmptyMessage(3);
                    }
                    break;
                default:
            }
        } catch (ClientException e) {
            // Client-side failures, such as network errors, send message 0, which clears the
            // pictures.
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException serviceException) {
            serviceException.printStackTrace();
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
            // Service failures send message 1 with the raw server message in obj; case 1 does not
            // read obj and re-requests the token.
            Message message=new Message();
            message.what = 1;  //服务器异常
            message.obj = serviceException.getRawMessage();
            handler.sendMessage(message);
        }
    }

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that creates the
     * activity, and handleMessage runs there. Codes: -1 just closes the dialog, 0/1/2 report
     * failure and clear the list, 3 reports success.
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
                    // Clearing removes every picture, including earlier ones, so checkData blocks
                    // confirm until a new image is picked.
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
                default:
            }
        }
    };
}
