/*
 * Lets a service provider create a new service or edit an existing one. The form collects a name,
 * price, special-offer flag, a type chosen from a three-level tree, two text fields and two
 * picture lists, then sends them as JSON by POST for a new service or by PUT, keyed by id, for an
 * edit. The intent extra service_type picks the mode, and in edit mode getServcieConInfo first
 * fills the form from the server. Pictures chosen in the gallery are appended as local paths to
 * list_pic_fw or list_pic_js; uploadPic then sends them to OSS on a worker thread, where putImage
 * swaps each path for its URL and reports back through the handler on the main thread. isInput
 * refuses to submit while any entry is still a local path, and it rebuilds the shared map that
 * both request methods serialize.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyPhotoAlbumDelCallBackAdapter;
import com.cydalio.project_procurement.adapter.ServiceType1SelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType2SelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType3SelectAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ServcieConInfoBean;
import com.cydalio.project_procurement.bean.ServiceTypeBean;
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

//添加修改服务页（新增更新）
public class AddServiceActivity extends BaseActivity {

    private static final String TAG = "AddServiceActivity";

    /**
     * Injected by ButterKnife from the ids below, all taken from the activity_add_service layout.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cb_add_service_tejia)
    CheckBox cbAddServiceTejia;
    @BindView(R.id.et_add_service_name)
    EditText etAddServiceName;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rv_add_service_tupian)
    RecyclerView rvAddServiceTupian;
    @BindView(R.id.tv_add_service_add)
    TextView tvAddServiceAdd;
    @BindView(R.id.et_add_service_jiage)
    EditText etAddServiceJiage;
    @BindView(R.id.tv_add_service_type)
    TextView tv_add_service_type;
    @BindView(R.id.tv_add_service_tupiannum)
    TextView tvAddServiceTupiannum;
    @BindView(R.id.et_add_service_jianshu)
    EditText etAddServiceJianshu;
    @BindView(R.id.et_add_service_jieshao)
    EditText etAddServiceJieshao;
    @BindView(R.id.rv_add_service_jieshao)
    RecyclerView rvAddServiceJieshao;
    @BindView(R.id.ll_add_service_leixing)
    LinearLayout llAddServiceProviderLeixing;
    @BindView(R.id.tv_add_service_confirm)
    TextView tvAddServiceConfirm;
    @BindView(R.id.rl_add_service_select)
    RelativeLayout rlAddServiceProviderSelect;
    @BindView(R.id.tv_add_service_selectleixing)
    TextView tvAddServiceSelectleixing;
    @BindView(R.id.rv_add_service_leixing1)
    RecyclerView rv_add_service_leixing1;
    @BindView(R.id.rv_add_service_leixing2)
    RecyclerView rv_add_service_leixing2;
    @BindView(R.id.rv_add_service_leixing3)
    RecyclerView rv_add_service_leixing3;

    private Context context;
    /**
     * Shared by two users. getServcieConInfo fills it with query parameters. isInput clears it and
     * refills it as the body that postFacilitatorServcieCon and putFacilitatorSetServcieCon
     * serialize. Because isInput clears it first, the detail query's latitude and longitude never
     * reach a submitted body.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Mode flag, "add" or "set", read from the service_type extra. onClick dispatches on it, and
     * any other non-empty value matches neither branch, so the submit button then does nothing.
     */
    private String type;
    /**
     * Service id from the intent in edit mode. It is the key for the detail query and is added to
     * the PUT body.
     */
    private String id;
    private String input_service; //所选的服务类型名称
    private String input_service_id; //所选的服务类型id


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_service;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        Intent intent = getIntent();
        type = intent.getStringExtra("service_type");
        // An extra that is present but is neither "add" nor "set" skips both cases. type keeps
        // that value, no title is set and tvAddServiceAdd keeps its layout text.
        if (!StringUtil.isEmpty(type)) {
            switch (type) {
                case "add": //新增
                    tvAddServiceAdd.setText("添加");
                    setTitle("添加服务");
                    break;
                case "set": //修改
                    setTitle("修改服务");
                    tvAddServiceAdd.setText("修改");
                    id = intent.getStringExtra("id");
                    // Starts the detail request. Its response fills the form fields and appends
                    // the stored picture URLs to list_pic_fw and list_pic_js.
                    getServcieConInfo();
                    break;
            }
        } else { //若没传值，则默认为新增
            // Defaulting type here means onClick always finds a matching case when no extra was
            // passed.
            type = "add";
            tvAddServiceAdd.setText("添加");
            setTitle("添加服务");
        }

        //放开线程策略限制
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        // permitAll turns off every StrictMode thread check for the calling thread from this point
        // on, so disk or network work started on it is not flagged.
        StrictMode.setThreadPolicy(builder.permitAll().build());

        // Requests fresh OSS credentials up front. uploadPic later sends nothing unless
        // Config.StsToken is true, and the handler requests credentials again after a service
        // error.
        AliOssUtils.getOssToken(context); //重新获取临时凭证

        //获取服务类型
        getServiceTypeList();

        //设置添加服务的图片recycleView
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        // The adapter gets list_pic_fw and a limit of 3, which matches the 3 - size cap in
        // onAddPicClickListener_fw.
        rvAddServiceTupian.setLayoutManager(layoutManager);
        adapter_pic_fw = new MyPhotoAlbumDelCallBackAdapter(AddServiceActivity.this, onAddPicClickListener_fw, onDelPicClickListener_fw);
        adapter_pic_fw.setList(list_pic_fw);
        adapter_pic_fw.setSelectMax(3);
        rvAddServiceTupian.setAdapter(adapter_pic_fw);

        //设置介绍图片recycleView
        GridLayoutManager layoutManager_js = new GridLayoutManager(context, 4);
        // The introduce-picture grid uses the same layout, with list_pic_js and a limit of 5 that
        // matches onAddPicClickListener_js.
        rvAddServiceJieshao.setLayoutManager(layoutManager_js);
        adapter_pic_js = new MyPhotoAlbumDelCallBackAdapter(AddServiceActivity.this, onAddPicClickListener_js, onDelPicClickListener_js);
        adapter_pic_js.setList(list_pic_js);
        adapter_pic_js.setSelectMax(5);
        rvAddServiceJieshao.setAdapter(adapter_pic_js);
    }

    /**
     * 获取服务类型
     */
    public void getServiceTypeList() {
        // The type tree is parsed from a JSON string cached in SPUtils under
        // Config.SERVICE_TYPE_JSON, with an empty string as the fallback, rather than fetched
        // here.
        String serviseType = (String) SPUtils.get(context, Config.SERVICE_TYPE_JSON, "");
        LogUtils.d(TAG, "Config.SERVICE_TYPE_JSON=" + serviseType);
        List<ServiceTypeBean.DataBean> children1 = JsonUtil.jsonToList(serviseType, ServiceTypeBean.DataBean.class);
        LogUtils.d(TAG, "childrenX=" + children1.toString());

        // The three lists cascade: a level-one tap rebuilds level two, and a level-two tap
        // rebuilds level three. input_service and input_service_id always hold the last item
        // tapped at any level. Tapping level one and then level two therefore leaves the level-two
        // code as the chosen type, even if level three is never touched.
        ServiceType1SelectAdapter adapter1 = new ServiceType1SelectAdapter(context, children1);
        rv_add_service_leixing1.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rv_add_service_leixing1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Level three is hidden because its items belonged to the previous level-two
                // entry. It reappears only on the next level-two tap.
                rv_add_service_leixing3.setVisibility(View.GONE);
                input_service_id = children1.get(position).getCode();
                input_service = children1.get(position).getName();
                // The highlight is keyed by code, so the adapter is given the code and then fully
                // redrawn.
                adapter1.setSelectedPurpose(children1.get(position).getCode());
                adapter1.notifyDataSetChanged();

                // Children are copied only when StringUtil.isEmpty reports some, so a leaf node
                // yields an empty level two.
                List<ServiceTypeBean.DataBean.ChildrenBeanX> children2 = new ArrayList<>();
                if(!StringUtil.isEmpty(children1.get(position).getChildren())){
                    children2.addAll(children1.get(position).getChildren());
                }
                // A new adapter and listener are made on every level-one tap, and the inner
                // listeners capture the children2 and children3 of that tap.
                ServiceType2SelectAdapter adapter2 = new ServiceType2SelectAdapter(context, children2);

                rv_add_service_leixing2.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rv_add_service_leixing2.setAdapter(adapter2);
                //        2、二级列表 点击触发事件
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Level three becomes visible again here because it is about to show the
                        // children of the tapped level-two item.
                        rv_add_service_leixing3.setVisibility(View.VISIBLE);
                        input_service_id = children2.get(position).getCode();
                        input_service = children2.get(position).getName();
                        adapter2.setSelectedCity(children2.get(position).getCode());
                        adapter2.notifyDataSetChanged();

                        List<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean> children3 = new ArrayList<>();
                        if(!StringUtil.isEmpty(children2.get(position).getChildren())){
                            children3.addAll(children2.get(position).getChildren());
                        }
                        ServiceType3SelectAdapter adapter3 = new ServiceType3SelectAdapter(context, children3);
                        rv_add_service_leixing3.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rv_add_service_leixing3.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Level three is the deepest level, so a tap here only updates the
                                // chosen type and the highlight.
                                input_service_id = children3.get(position).getCode();
                                input_service = children3.get(position).getName();
                                adapter3.setSelectedCity(children3.get(position).getCode());
                                adapter3.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
    }

    //-----------图片上传，阿里OSS模块---------------------------------------------------------------------------

    private static final int IMAGE_CAPTURE_FW = 1101; //服务图片选择标志
    /**
     * Request codes passed to forResult and matched in onActivityResult, so the two pickers can be
     * told apart.
     */
    private static final int IMAGE_CAPTURE_JS = 1102; //介绍图片选择标志

    private MyPhotoAlbumDelCallBackAdapter adapter_pic_fw; //服务图片
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_js; //商品介绍图片
    private boolean isFirstPic = true;
    private boolean isLastPic = false;
    /**
     * Set by the worker thread in putImage on a service error and reset on the main thread in
     * uploadPic. volatile makes that write visible to the upload loop, which then stops before the
     * next picture.
     */
    private volatile boolean isUploadFailed = false;
    /**
     * Names the list the current upload batch belongs to: "1" for list_pic_fw and "2" for
     * list_pic_js. putImage and the handler read it to choose which list to update or clear.
     */
    private String picType;

    /**
     * Each entry is either a local file path waiting for upload or an uploaded URL. uploadPic and
     * hasLocalPic treat entries containing "http" as uploaded.
     */
    private List<String> list_pic_js = new ArrayList<>();//商品介绍图片url集合
    private List<String> list_pic_fw = new ArrayList<>();//服务图片url集合

    /**
     * RecycleView图片添加点击监听
     */
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_fw = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        // maxSelectNum caps the pick at the remaining room. For example, with 1 picture already in
        // list_pic_fw, at most 2 more can be chosen. Results return to onActivityResult under
        // IMAGE_CAPTURE_FW.
        @Override
        public void onAddPicClick() {
            //打开图片选择，多选，最多补足3张
            PictureSelector.create(AddServiceActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(3 - list_pic_fw.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_FW);

        }
    };

    /**
     * RecycleView图片移除监听
     */
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_fw = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        // Only the count label is refreshed here, from the current size of list_pic_fw.
        @Override
        public void onDelPicClick(int position) {
            tvAddServiceTupiannum.setText(list_pic_fw.size() + "");
        }
    };

    /**
     * RecycleView图片添加点击监听
     */
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        // Same picker as for service pictures, but capped at 5 - list_pic_js.size(), so 2 remain
        // when 3 are present. Results return under IMAGE_CAPTURE_JS.
        @Override
        public void onAddPicClick() {
            //打开图片选择，多选，最多补足5张
            PictureSelector.create(AddServiceActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - list_pic_js.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_JS);
        }
    };

    /**
     * RecycleView图片移除监听
     */
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * 选择完图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves both lists untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_FW: //服务 图片选择结果
                    // For each pick, the compressed path is preferred, then the cropped path, then
                    // the original path.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_fw.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_fw.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            list_pic_fw.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    // picType is set before uploadPic starts its thread because putImage and the
                    // handler read it. The whole list is passed, and entries that are already URLs
                    // are skipped during upload.
                    picType = "1";
                    adapter_pic_fw.setList(list_pic_fw);
                    uploadPic(list_pic_fw);
                    break;
                case IMAGE_CAPTURE_JS: //介绍 图片选择结果
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    // Same order for introduce pictures: set the type "2", refresh the grid, then
                    // upload the whole list.
                    picType = "2";
                    adapter_pic_js.setList(list_pic_js);
                    uploadPic(list_pic_js);
                    break;
            }
        }
    }

    /**
     * Uploads the local entries of pic_list in order on one background thread. For [url, /a.jpg,
     * /b.jpg], index 0 is skipped, /a.jpg and /b.jpg go up one after another through the blocking
     * putImage, and the success message is sent when index 2 finishes.
     */
    private void uploadPic(List<String> pic_list) {
        for (int i = 0; i < pic_list.size(); i++) {
            // An empty entry aborts the whole batch before the dialog opens. The toast counts
            // pictures from 1, so index 0 is reported as the first picture.
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(context, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        // Cleared before the thread starts, so a failure from an earlier batch does not stop this
        // one.
        isUploadFailed = false;

        //上传图片到OSS
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() != 0) {
                    if (!pic_list.isEmpty()) {
                        for (int i = 0; i < pic_list.size(); i++) {
                            // Stops the loop after a service error. A client error in putImage
                            // does not set this flag, so the loop then moves on to later pictures.
                            if (isUploadFailed) {
                                break;
                            }
                            // Entries already holding a URL are not sent again. If the last entry
                            // is such a URL, message -1 only closes the dialog, because no
                            // putImage call will send message 3 for it.
                            if (pic_list.get(i).contains("http")) {
                                if (i == pic_list.size() - 1) {
                                    //已上传过的最后一张图片，关闭弹窗
                                    handler.sendEmptyMessage(-1);
                                }
                            } else {
                                // 构造上传请求
                                File file = new File(FileUtils.getPath(context, pic_list.get(i)));
                                if (i == pic_list.size() - 1) {
                                    //为最后一张图片
                                    isLastPic = true;
                                } else if (i == 0) {
                                    //为第一张图片
                                    isLastPic = false;
                                }
                                // Without credentials, each remaining local picture posts message
                                // 2, which shows a toast and closes the dialog, while the loop
                                // still runs to the end.
                                if (Config.StsToken) { //上传前判断是否获取到临时凭证，没有就不上传了
                                    putImage(file.getName(), file.getAbsolutePath(), i);
                                } else {
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 上传图片 putobject 同步接口
     */
    public void putImage(String fileName, String filePath, int position) {
        // Runs on uploadPic's worker thread. putObject blocks until OSS answers, which keeps the
        // uploads of one batch sequential.
        OSSLog.logDebug("create PutObjectRequest ");
        // The object key is Config.OSS_FILE plus this time string plus the hex form of the file
        // name. Two files with the same name get separate keys as long as their time strings
        // differ.
        String timeStr = StringUtil.getTimeStr(); //时间戳转字符串
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + timeStr + StringUtil.str2HexStr(fileName), filePath);
        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        try {
            // Config.StsOss is the client that uploadPic relies on whenever Config.StsToken is
            // true.
            PutObjectResult putResult = Config.StsOss.putObject(put);

            // The public URL is built from the same key as the request, so it points at the object
            // just written.
            String picUrl = Config.OSS_FILE_url + Config.OSS_FILE + timeStr + StringUtil.str2HexStr(fileName);
            LogUtils.d(TAG, picUrl);

            // The URL replaces the local path at the same index. That replacement is what lets
            // hasLocalPic and uploadPic later treat the entry as uploaded, provided the URL
            // contains "http". Only the last index posts message 3, so a single toast covers the
            // whole batch.
            switch (picType) {
                case "1":
                    list_pic_fw.set(position, picUrl);
                    if (position == list_pic_fw.size() - 1) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "2":
                    list_pic_js.set(position, picUrl);
                    if (position == list_pic_js.size() - 1) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
            }


            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            // A client-side failure, such as a network error, only shows a toast and closes the
            // dialog. The entry stays a local path, so isInput blocks submission until it is
            // uploaded.
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());

            // A service error stops the upload loop and, through message 1, empties the current
            // list and requests new credentials.
            isUploadFailed = true;
            Message msg = new Message();
            msg.what = 1;
            // msg.obj carries the raw server message, while the handler shows fixed text.
            msg.obj = e.getRawMessage();
            handler.sendMessage(msg);


        }
    }

    //-----------------------------------------------------------------------

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Codes: 0 is a client error, 1 a service error, 2 missing credentials, 3 the last
            // picture uploaded, and -1 nothing left to upload. Every case closes the upload
            // dialog.
            switch (msg.what) {
                case 0:
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(context, "上传错误，请重新上传");
                    // The whole list of the failed batch is cleared, including URLs uploaded
                    // earlier, so those pictures have to be picked again.
                    switch (picType) {
                        case "1":
                            list_pic_fw.clear();
                            adapter_pic_fw.notifyDataSetChanged();
                            break;
                        case "2":
                            list_pic_js.clear();
                            adapter_pic_js.notifyDataSetChanged();
                            break;
                    }
                    // Credentials are fetched again before the next upload attempt.
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(context, context.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3:
                    // Only service pictures have a count label, so introduce pictures update no
                    // counter.
                    switch (picType) {
                        case "1":
                            tvAddServiceTupiannum.setText(list_pic_fw.size() + "");
                            break;
                        case "2":
                            break;
                    }
                    ToastUtils.show(context, "图片上传成功");
                    dismissFragmentDialog();
                    break;
                case -1:
                    dismissFragmentDialog();
                    break;
            }


        }
    };


    @OnClick({R.id.tv_add_service_add, R.id.tv_add_service_selectleixing, R.id.tv_add_service_confirm})
    @Override
    public void onClick(View view) {
        hideInput();
        switch (view.getId()) {
            case R.id.tv_add_service_add:
                // isInput both validates the form and fills map, and the request methods send
                // whatever it left there.
                if (isInput()) {
                    switch (type) {
                        case "add": //新增
                            postFacilitatorServcieCon();
                            break;
                        case "set": //修改
                            putFacilitatorSetServcieCon();
                            break;
                    }
                }
                break;
            case R.id.tv_add_service_selectleixing:
                // Opens the overlay holding the three type lists. Nothing is written to the form
                // until confirm is pressed.
                rlAddServiceProviderSelect.setVisibility(View.VISIBLE);
                llAddServiceProviderLeixing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_service_confirm:
                // Copies the name of the last tapped type. input_service_id was already updated by
                // the list taps, so that code is submitted even if confirm is never pressed.
                tv_add_service_type.setText(input_service);
                rlAddServiceProviderSelect.setVisibility(View.GONE);
                llAddServiceProviderLeixing.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 字段验证
     */
    public boolean isInput() {
        // The checks run nested in a fixed order: name, service pictures, upload state, then type.
        // The first missing item gets its toast and a false result. Price, sketch, introduce text
        // and introduce pictures are optional.
        map.clear();
        if (!StringUtil.isEmpty(etAddServiceName.getText().toString())) { //验证服务名称
            map.put("fsName", etAddServiceName.getText().toString());
            if (list_pic_fw.size() > 0) { //验证有无上传服务图片
                // If either list still holds a local path, some upload failed or has not finished,
                // so submission is blocked.
                if (hasLocalPic(list_pic_fw) || hasLocalPic(list_pic_js)) {
                    ToastUtils.show(context, "上传错误，请重新上传");
                    return false;
                }

                // Joins URLs with commas and no trailing comma. [u1, u2, u3] gives "u1,u2,u3", and
                // a single entry gives just "u1".
                String fuwutupian = "";
                for (int i = 0; i < list_pic_fw.size(); i++) {
                    if (i == list_pic_fw.size() - 1) {
                        fuwutupian = fuwutupian + list_pic_fw.get(i);
                    } else {
                        fuwutupian = fuwutupian + list_pic_fw.get(i) + ",";
                    }
                }
                LogUtils.d("fuwutupian--", fuwutupian);

                map.put("fsPic", fuwutupian);
                // An empty price is left out of the body rather than sent as an empty string.
                if (!StringUtil.isEmpty(etAddServiceJiage.getText().toString())) {
                    map.put("fsPrice", etAddServiceJiage.getText().toString());
                }

                // The flag is always sent, as the string "1" or "0".
                if (cbAddServiceTejia.isChecked()) { //验证是否特价
                    map.put("specialOfferFlag", "1");
                } else {
                    map.put("specialOfferFlag", "0");
                }
                if (!StringUtil.isEmpty(input_service_id)) { //验证服务类型
                    map.put("fsServiceType", input_service_id);
                    if (!StringUtil.isEmpty(etAddServiceJianshu.getText().toString())) {
                        map.put("fsSketch", etAddServiceJianshu.getText().toString());
                    }
                    if (!StringUtil.isEmpty(etAddServiceJieshao.getText().toString())) {
                        map.put("fsIntroduce", etAddServiceJieshao.getText().toString());
                    }

                    // fsItdUrls is always present in the body: it is empty when no introduce
                    // pictures were added, and otherwise joined the same way as fsPic.
                    if (list_pic_js.size() > 0) {
                        String jieshaotupian = "";
                        for (int i = 0; i < list_pic_js.size(); i++) {
                            if (i == list_pic_js.size() - 1) {
                                jieshaotupian = jieshaotupian + list_pic_js.get(i);
                            } else {
                                jieshaotupian = jieshaotupian + list_pic_js.get(i) + ",";
                            }
                        }
                        LogUtils.d("jieshaotupian--", jieshaotupian);
                        map.put("fsItdUrls", jieshaotupian);
                    } else {
                        map.put("fsItdUrls", "");
                    }

                    return true;
                } else {
                    ToastUtils.show(context, "请选择服务类型");
                }
            } else {
                ToastUtils.show(context, "请选择服务图片");
            }
        } else {
            ToastUtils.show(context, "请输入服务名称");
        }
        // Reached only after one of the toasts above.
        return false;

    }

    /**
     * Returns true when an entry is still a local path, that is, its upload has not succeeded.
     */
    private boolean hasLocalPic(List<String> pic_list) {
        // An empty list yields false. The test is a substring match on "http", so any entry
        // containing it counts as uploaded.
        for (int i = 0; i < pic_list.size(); i++) {
            if (!pic_list.get(i).contains("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 新增服务 接口
     */
    private void postFacilitatorServcieCon() {
        showFragmentDialog("");
        Gson gson = new Gson();
        // The POST body is map as built by isInput, which Gson serializes into a flat JSON object
        // of string fields.
        String json = gson.toJson(map);
        LogUtils.d(TAG, "postFacilitatorServcieCon.map=" + json);

        try {
            OkhttpUtil.okHttpPostJson("https://api.example/zfcg/app/api//api/facilitatorServcieCon", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e, "https://api.example/zfcg/app/api//api/facilitatorServcieCon");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    // The dialog is closed before parsing, so it is dismissed on every response as
                    // well as on failure.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postFacilitatorServcieCon.json:" + json);
                    BaseBean entity = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = entity.getCode();

                    // Code 0 means success: subscribers listening for the
                    // "MyServiceProviderListActivity" event are notified, then this screen closes.
                    // Any other code goes to RequestMsgUtil.checkCode with the server message.
                    if (code == 0) {
                        ToastUtils.show(context, "新增服务成功");
                        EventBus.getDefault().post(new MessageEvent("MyServiceProviderListActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, entity.getMsg(), "https://api.example/zfcg/app/api//api/facilitatorServcieCon");
                    }
                }

            });

        } catch (Exception e) {
            // Exceptions thrown while starting the request close the dialog here. After the
            // request starts, the callbacks handle errors.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 修改服务 接口
     */
    private void putFacilitatorSetServcieCon() {
        showFragmentDialog("");
        // id is added after isInput rebuilt map, and it is the only difference between the PUT
        // body and the POST body.
        map.put("id", id);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);

        try {
            // Same endpoint as the create call, sent with PUT.
            OkhttpUtil.okHttpPutJson("https://api.example/zfcg/app/api//api/facilitatorServcieCon", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(context, code, e, "https://api.example/zfcg/app/api//api/facilitatorServcieCon");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    BaseBean entity = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = entity.getCode();

                    // Success is handled the same way as for creation: a toast, the list event and
                    // finish. Other codes are passed to checkCode.
                    if (code == 0) {
                        ToastUtils.show(context, "修改服务成功");
                        EventBus.getDefault().post(new MessageEvent("MyServiceProviderListActivity"));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, entity.getMsg(), "https://api.example/zfcg/app/api//api/facilitatorServcieCon");
                    }
                }

            });

        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    /**
     * 获取服务详情
     */
    public void getServcieConInfo() {
        // map is cleared and reused for the query parameters. isInput clears it again before any
        // submit.
        map.clear();

        map.put("id", id);
        // Each coordinate falls back to its Config default when no current value is set.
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
        LogUtils.d(TAG, "id:" + id);
        try {
            OkhttpUtil.okHttpGet("https://api.example/zfcg/app/api//api/facilitatorServcieCon/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // No dialog is shown for this request, so a failure only logs and reports the
                    // code.
                    RequestMsgUtil.checkCode(context, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    ServcieConInfoBean entity = JsonUtils.json2Bean(json, ServcieConInfoBean.class);
                    int code = entity.getCode();

                    if (code == 0) {
                        ServcieConInfoBean.DataBean detail = entity.getData();
                        if (!StringUtil.isEmpty(detail.getFsName())) {
                            etAddServiceName.setText(detail.getFsName());
                        }
                        // Values other than "0" and "1" leave the checkbox as it is.
                        if (!StringUtil.isEmpty(detail.getSpecialOfferFlag())) {
                            switch (detail.getSpecialOfferFlag()) {
                                case "0":
                                    cbAddServiceTejia.setChecked(false);
                                    break;
                                case "1":
                                    cbAddServiceTejia.setChecked(true);
                                    break;
                            }
                        }
                        // The stored type stays chosen until another one is picked.
                        if (!StringUtil.isEmpty(detail.getFsServiceTypeName())) {
                            // Both name and code are restored, so an unchanged edit resubmits the
                            // stored type through isInput.
                            tv_add_service_type.setText(detail.getFsServiceTypeName());
                            input_service = detail.getFsServiceTypeName();
                            input_service_id = detail.getFsServiceType();
                        }
                        if (!StringUtil.isEmpty(detail.getFsSketch())) {
                            etAddServiceJianshu.setText(detail.getFsSketch());
                        }
                        if (!StringUtil.isEmpty(detail.getFsPrice())) {
                            etAddServiceJiage.setText(detail.getFsPrice());
                        }
                        if (!StringUtil.isEmpty(detail.getFsIntroduce())) {
                            etAddServiceJieshao.setText(detail.getFsIntroduce());
                        }
                        // Stored URLs are appended to list_pic_fw rather than replacing it.
                        // Entries containing "http" then pass hasLocalPic and are skipped by
                        // uploadPic, so they are never uploaded again.
                        if (!StringUtil.isEmpty(detail.getFsPic())) {

                            // A comma-separated value gives one entry per URL, so "u1,u2" yields
                            // two pictures and a count of 2.
                            if (detail.getFsPic().contains(",")) {
                                String[] split = detail.getFsPic().split(",");
                                for (int j = 0; j < split.length; j++) {
                                    list_pic_fw.add(split[j]);
                                }
                            } else {
                                list_pic_fw.add(detail.getFsPic());
                            }


                            tvAddServiceTupiannum.setText(list_pic_fw.size() + "");
                            adapter_pic_fw.notifyDataSetChanged();
                        }

                        // Introduce pictures are restored the same way into list_pic_js. No count
                        // label is set, which matches the handler.
                        if (!StringUtil.isEmpty(detail.getFsItdUrls())) {
                            if (detail.getFsItdUrls().contains(",")) {
                                String[] split = detail.getFsItdUrls().split(",");
                                for (int j = 0; j < split.length; j++) {
                                    list_pic_js.add(split[j]);
                                }
                            } else {
                                list_pic_js.add(detail.getFsItdUrls());
                            }
                            adapter_pic_js.notifyDataSetChanged();
                        }

                    } else {
                        // A non-zero code leaves the form empty and passes the server message to
                        // checkCode.
                        RequestMsgUtil.checkCode(context, code, entity.getMsg());
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
