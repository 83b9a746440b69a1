/*
 * Collects a supplier's details on one form and sends them to the server. The "supplier_type"
 * extra decides whether this creates a new supplier or updates an existing one. Pictures picked
 * with PictureSelector go into three path lists; a worker thread uploads the local entries to OSS,
 * swaps each for its public URL at the same index, and reports to the main thread through the
 * handler with message codes. isInput checks the region, type, industry and text fields in a fixed
 * order while rebuilding the shared map, which postSupplier or putSupplierSet then sends as JSON.
 * In "set" mode getSupplierInfo first fills the same fields and lists from the server.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.FileUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.PermissionHelper;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.utils.spinner.SpinnerUtils;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.MyPhotoAlbumDelCallBackAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.SupplierInfoBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;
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

public class AddSupplierActivity extends BaseActivity {
    private static final String TAG = "AddSupplierActivity";
    /**
     * Request codes passed to forResult by the three pickers. onActivityResult uses them to choose
     * which list gets the picked paths and which picType is set. They are distinct from 100, the
     * code used for the map screen.
     */
    private static final int IMAGE_CAPTURE_JS = 1101;
    private static final int IMAGE_CAPTURE_YS = 1102;
    private static final int IMAGE_CAPTURE_LG = 1103;

    private Context context;
    @BindView(R.id.iv_add_supplier_logo)
    ImageView ivAddSupplierLogo;
    @BindView(R.id.et_add_supplier_name)
    EditText etAddSupplierName;
    @BindView(R.id.tv_add_supplier_selectleixing)
    TextView tvAddSupplierSelectleixing;
    @BindView(R.id.tv_add_supplier_selectdiqu)
    TextView tvAddSupplierSelectdiqu;
    @BindView(R.id.et_add_supplier_dizhi)
    EditText etAddSupplierDizhi;
    @BindView(R.id.iv_add_supplier_selectdizhi)
    ImageView ivAddSupplierSelectdizhi;
    @BindView(R.id.et_add_supplier_lianxiren)
    EditText etAddSupplierLianxiren;
    @BindView(R.id.et_add_supplier_lianxifangshi)
    EditText etAddSupplierLianxifangshi;
    @BindView(R.id.et_add_supplier_jieshao)
    EditText etAddSupplierJieshao;
    @BindView(R.id.rv_add_supplier_jieshaopic)
    RecyclerView rvAddSupplierJieshaopic;
    @BindView(R.id.et_add_supplier_youshi)
    EditText etAddSupplierYoushi;
    @BindView(R.id.rv_add_supplier_youshipic)
    RecyclerView rvAddSupplierYoushipic;
    @BindView(R.id.tv_add_supplier_add)
    TextView tvAddSupplierAdd;
    @BindView(R.id.rl_add_supplier_select)
    RelativeLayout rlAddSupplierSelect;
    @BindView(R.id.rv_add_supplier_leixing)
    RecyclerView rvAddSupplierLeixing;
    @BindView(R.id.rv_add_supplier_citylist)
    RecyclerView rvAddSupplierCitylist;
    @BindView(R.id.tv_add_supplier_confirm)
    TextView tvAddSupplierConfirm;
    @BindView(R.id.rv_add_supplier_provincelist)
    RecyclerView rvAddSupplierProvincelist;
    @BindView(R.id.ll_add_supplier_leixing)
    LinearLayout llAddSupplierLeixing;
    @BindView(R.id.ll_add_supplier_diqu)
    LinearLayout llAddSupplierDiqu;

    @BindView(R.id.tv_add_supplier_select_hangye)
    TextView tv_add_supplier_select_hangye;//选择行业

    /**
     * province_area holds the chosen area id that is sent as areaId, while isInput tests
     * province_areaName for emptiness. Both are always set together, by the area lists or by
     * getSupplierInfo, so they stay in step. When "全部" is picked, both take the province's values.
     */
    private String province_area = "";//所在区域、城市选择
    private String province_areaName = "";
    /**
     * Set only in "set" mode, from the "id" extra. It is the key sent by getSupplierInfo and is
     * added to the body by putSupplierSet.
     */
    private String id;//供应商id

    /**
     * Strings filled from the map screen's "lat"/"lng" extras or from the server record. isInput
     * requires latitude to be non-empty and sends longitude next to it without its own check.
     */
    private String latitude = "";//纬度
    private String longitude = "";//经度

    private MyPhotoAlbumDelCallBackAdapter adapter_pic_js;//介绍
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_ys;//优势

    private boolean isFirstPic = true;//是否是第一张图片
    private boolean isLastPic = false;//是否是最后一张图片
    /**
     * Written by putImage on the upload thread when the service rejects an upload, and read by the
     * same loop to stop early. uploadPic resets it to false on the main thread before the thread
     * starts, so the field is touched from both threads.
     */
    private volatile boolean isUploadFailed = false;

    /**
     * Each list first holds local file paths. After a successful upload it holds the public URL at
     * the same index. isInput treats any entry without "http" as not yet uploaded. The logo picker
     * clears the lg list before adding, and only its entry 0 is read.
     */
    private List<String> list_pic_lg = new ArrayList<>();//logo
    private List<String> list_pic_js = new ArrayList<>();//介绍
    private List<String> list_pic_ys = new ArrayList<>();//优势
    private List<String> list_gongyingleixing = new ArrayList<>();

    private String type = "";
    private boolean isSelected = true;
    /**
     * Reused for two purposes. getSupplierInfo fills it with query parameters, and isInput clears
     * and refills it with the request body, so it only reflects the most recent of those calls.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Index into list_gongyingleixing. isInput maps 0 to slType "1" and 1 to "2", and
     * getSupplierInfo maps back the other way.
     */
    private int selectedLeixing = 0;//默认选择个人
    /**
     * Parallel lists: index i of list_industry is the display name whose server id sits at index i
     * of list_industry_id. initView inserts "全部" and "" at index 0 of each, so the indices keep
     * lining up.
     */
    private ArrayList<String> list_industry = new ArrayList<>();//行业
    private ArrayList<String> list_industry_id = new ArrayList<>();//行业对应id
    /**
     * Set only by the TextWatcher on the industry TextView, by looking up the text shown there. It
     * stays null until a shown name matches.
     */
    private String input_industry_id;//houtai实际使用的行业id
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_supplier;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        Intent intent = getIntent();
        // type sets the title and the submit button label, and onClick uses it to choose between a
        // post and a put on submit. Only "add" and "set" have cases; any other value matches
        // neither.
        type = intent.getStringExtra("supplier_type");

        //介绍
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvAddSupplierJieshaopic.setLayoutManager(gridLayoutManager);
        adapter_pic_js = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_js, onDelPicClickListener_js);
        adapter_pic_js.setList(list_pic_js);
        // Both picture grids cap at 5 images. The add-picture pickers ask for at most 5 minus the
        // current count, so one batch does not take the list past this limit.
        adapter_pic_js.setSelectMax(5);
        rvAddSupplierJieshaopic.setAdapter(adapter_pic_js);

        //优势
        GridLayoutManager gridLayoutManager_ys = new GridLayoutManager(context, 4);
        rvAddSupplierYoushipic.setLayoutManager(gridLayoutManager_ys);
        adapter_pic_ys = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_ys, onDelPicClickListener_ys);
        adapter_pic_ys.setList(list_pic_ys);
        adapter_pic_ys.setSelectMax(5);
        rvAddSupplierYoushipic.setAdapter(adapter_pic_ys);


        //设置行业
        list_industry = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry)));
        // Index 0 gets the name "全部" with an empty id. Picking "全部" in the wheel therefore sets
        // input_industry_id to "", and isInput then stops with the industry toast.
        list_industry.add(0, "全部");
        list_industry_id = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.select_industry_id)));
        list_industry_id.add(0, "");

        //供应商类型
        list_gongyingleixing.add("个人");
        list_gongyingleixing.add("企业");
        GridLayoutManager gridLayoutManager_lx = new GridLayoutManager(context, 3);
        rvAddSupplierLeixing.setLayoutManager(gridLayoutManager_lx);
        SubselectnameAdapter subselectnameAdapter_lx = new SubselectnameAdapter(context, list_gongyingleixing);
        rvAddSupplierLeixing.setAdapter(subselectnameAdapter_lx);
        // Clicking a type marks it in the adapter, shows its name in the type TextView and records
        // the position that isInput later turns into slType.
        subselectnameAdapter_lx.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subselectnameAdapter_lx.setSelected(list_gongyingleixing.get(position));
                subselectnameAdapter_lx.notifyDataSetChanged();
                tvAddSupplierSelectleixing.setText(list_gongyingleixing.get(position));
                selectedLeixing = position;
            }
        });

        tv_add_supplier_select_hangye.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs whenever the industry text changes, from the wheel picker in onClick or
                // from getSupplierInfo. The linear scan finds the first equal name and copies the
                // id at the same index. If no name matches, the previous id is kept.
                String input = s.toString();
                for (int i = 0; i < list_industry.size(); i++){
                    if (input.equals(list_industry.get(i))){
                        input_industry_id = list_industry_id.get(i);
                        break;
                    }
                }
            }
        });


        // Builds the province list from cached area JSON. The area fields change only on a later
        // click, so values that getSupplierInfo writes are not overwritten by this setup.
        getSysAreaList();

        switch (type) {
            case "add":
                setTitle("加入供应商");
                tvAddSupplierAdd.setText("立即加入");
                break;
            case "set":
                setTitle("修改供应商");
                tvAddSupplierAdd.setText("确认更新");
                id = intent.getStringExtra("id");
                // Fetches the existing record so the form opens prefilled. id must be read on the
                // line above first, because getSupplierInfo sends it.
                getSupplierInfo();
                break;
        }

        // Replaces this thread's StrictMode policy with one that permits every operation, so later
        // disk or network work on this thread raises no StrictMode violations. After that, the OSS
        // token request starts at screen open, before any picture is picked. uploadPic later reads
        // Config.StsToken and posts message 2 instead of uploading when it is false.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        //oss
        AliOssUtils.getOssToken(context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen opened by toDingwei with code 100 answers with result code 200, not
        // RESULT_OK, so this check sits apart from the picker switch below. It sets the address
        // text and both coordinates together.
        if (requestCode == 100 && resultCode == 200) {
            etAddSupplierDizhi.setText(data.getStringExtra("address"));
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
        }


        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_JS:// 介绍图片

                    // For each picked item the first non-empty of compressed path, cropped path
                    // and original path is stored. New paths are appended after any existing
                    // entries, including URLs already uploaded.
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
                    // picType must be set before uploadPic. putImage on the worker and the handler
                    // on the main thread both read it to know which list the results belong to.
                    picType = "1";

                    // The grid is refreshed with the local paths first. Then the whole list is
                    // passed to uploadPic, which skips entries already containing "http". Example:
                    // two URLs plus two new paths means positions 2 and 3 are uploaded, and
                    // position 3, the last, sends the success message.
                    adapter_pic_js.setList(list_pic_js);
                    //上传图片至oss
                    uploadPic(list_pic_js);

                    break;
                case IMAGE_CAPTURE_YS:// 优势图片
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_ys.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_ys.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            list_pic_ys.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    picType = "2";

                    adapter_pic_ys.setList(list_pic_ys);
                    //上传图片至oss
                    uploadPic(list_pic_ys);
                    break;
                case IMAGE_CAPTURE_LG:// logo图片
                    // Clearing first keeps the new logo at index 0, the only entry isInput and the
                    // handler read. The logo view itself changes only once the upload succeeds, in
                    // handler case 3.
                    list_pic_lg.clear();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_lg.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_lg.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            list_pic_lg.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    picType = "3";

                    //上传图片至oss
                    uploadPic(list_pic_lg);
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadPic(List<String> pic_list) {
        // Checked on the main thread. An empty path (an item with none of its three paths set)
        // aborts before the dialog opens. The toast gives a 1-based position, so the third item
        // reads as 3.
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(context, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        isUploadFailed = false;
        // Uploads run on a new thread because putImage calls the blocking putObject. Results come
        // back only as handler messages, so the worker never touches views itself.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() == 0 || pic_list.isEmpty()) {

                } else {
                    for (int i = 0; i < pic_list.size(); i++) {
                        // Entries already holding a URL are left as they are. When the last entry
                        // is such a URL, message -1 closes the dialog, because no upload will post
                        // message 3 for that index.
                        if (pic_list.get(i).contains("http")) {
                            if (i == pic_list.size() - 1) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            // The stored path goes through FileUtils.getPath before the File is
                            // built. Its name part goes into the object key, and its absolute path
                            // is the upload source.
                            File file = new File(FileUtils.getPath(context, pic_list.get(i)));
                            if (i == (pic_list.size() - 1)) {
                                isLastPic = true;
                            } else if (i == 0) {
                                isLastPic = false;
                            }
                            // Config.StsToken decides between uploading and posting message 2. On
                            // a ServiceException putImage sets isUploadFailed and the loop stops.
                            // A ClientException only posts message 0, and the loop goes on to the
                            // next entry.
                            if (Config.StsToken) {
                                putImage(file.getName(), file.getAbsolutePath(), i);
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
     * 上传图片
     *
     * @param picturename 图片名，用于区分每张图片，重要！
     * @param filepath    需要上传文件的绝对路径+名称
     *                    比如：D:/file/...
     */
    public void putImage(String picturename, String filepath, int position) {
        // 构造上传请求
        OSSLog.logDebug("create PutObjectRequest ");
        // One timestamp string goes into both the object key and the returned URL, so they name
        // the same object. The key is Config.OSS_FILE, then the timestamp, then the hex form of
        // the file name.
        String datetime = StringUtil.getTimeStr();
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + datetime + StringUtil.str2HexStr(picturename), filepath);
        // Asks the OSS SDK to verify the upload with a CRC-64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        try {
            // Blocks until the upload finishes or throws, which is why putImage is called from the
            // upload thread.
            PutObjectResult putResult = Config.StsOss.putObject(put);
            String putPath = Config.OSS_FILE_url + Config.OSS_FILE + datetime + StringUtil.str2HexStr(picturename);
            LogUtils.d(TAG, putPath);
            // position is the index in the list being uploaded, so set replaces that local path
            // with the URL without shifting other entries. Message 3 is posted only for the list's
            // last index.
            switch (picType) {
                case "1":
                    list_pic_js.set(position, putPath);
                    if (position == (list_pic_js.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "2":
                    list_pic_ys.set(position, putPath);
                    if (position == (list_pic_ys.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "3":
                    list_pic_lg.set(position, putPath);
                    if (position == (list_pic_lg.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
            }

            Log.d("PutObject", "UploadSuccess");

            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
        } catch (ClientException e) {
            // A client-side failure posts message 0, which shows a toast and closes the dialog. It
            // does not set isUploadFailed and leaves the list unchanged.
            e.printStackTrace();
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            e.printStackTrace();
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());

            // Stops the uploadPic loop after this entry and sends the raw service message as
            // msg.obj. Handler case 1 then clears the affected list.
            isUploadFailed = true;
            Message msg = new Message();
            msg.what = 1;
            msg.obj = e.getRawMessage();
            handler.sendMessage(msg);
        }
    }

    /**
     * Set on the main thread in onActivityResult just before each upload starts. putImage on the
     * upload thread and the handler both read it. "1", "2" and "3" pick the js, ys and lg lists,
     * and only the latest batch's type is held.
     */
    private String picType;
    /**
     * Created as a field when the activity is built, so this no-argument Handler uses the main
     * thread's looper. Every message from the upload thread is therefore handled where views may
     * change. Codes: 0 local error, 1 service error, 2 no token, 3 success, -1 nothing uploaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://本地
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1://上传错误
                    ToastUtils.show(context, "上传错误，请重新上传");
                    // A service error discards the whole list for the current picType, including
                    // URLs uploaded earlier. The logo case resets the image view to the
                    // add-picture icon, since it has no adapter. A fresh OSS token is then
                    // requested before the dialog closes.
                    switch (picType) {
                        case "1"://介绍
                            list_pic_js.clear();
                            adapter_pic_js.notifyDataSetChanged();
                            break;
                        case "2"://优势
                            list_pic_ys.clear();
                            adapter_pic_ys.notifyDataSetChanged();
                            break;
                        case "3"://logo
                            list_pic_lg.clear();
                            ivAddSupplierLogo.setImageResource(R.mipmap.addpic);
                            break;
                    }
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 2://未获取token
                    ToastUtils.show(context, context.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3://成功
                    // Only the logo is drawn here. The two grids were given their lists in
                    // onActivityResult before the upload started.
                    if (picType.equals("3")) {
                        //logo显示logo
                        RequestOptions requestOptions_2 = new RequestOptions()
                                .centerCrop()
                                .placeholder(R.mipmap.icon_default_1)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                ;

                        // Loads the uploaded logo URL center-cropped, with a placeholder while
                        // loading and the ALL disk cache strategy.
                        Glide.with(context).load(list_pic_lg.get(0)).apply(requestOptions_2).into(ivAddSupplierLogo);
                    }
                    ToastUtils.show(context, "图片上传成功");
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

    @OnClick({R.id.iv_add_supplier_logo, R.id.tv_add_supplier_selectleixing, R.id.tv_add_supplier_selectdiqu,
            R.id.iv_add_supplier_selectdizhi, R.id.tv_add_supplier_add, R.id.tv_add_supplier_confirm,
            R.id.tv_add_supplier_select_hangye//行业
    })
    @Override
    public void onClick(View view) {
        //收起键盘
        hideInput();

        // Every view in the @OnClick list has a branch here, each run after hideInput. The type
        // and region panels share the rlAddSupplierSelect overlay, which the confirm button hides
        // together with both panels.
        switch (view.getId()) {
            case R.id.iv_add_supplier_logo://添加logo
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCompress(true)
                        .cutOutQuality(30)
                        .minimumCompressSize(100)
                        .forResult(IMAGE_CAPTURE_LG);
                break;
            case R.id.tv_add_supplier_selectleixing:
                rlAddSupplierSelect.setVisibility(View.VISIBLE);
                llAddSupplierLeixing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_supplier_selectdiqu:
                rlAddSupplierSelect.setVisibility(View.VISIBLE);
                llAddSupplierDiqu.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_add_supplier_selectdizhi:
                // Two checks run in order: the location service must be on, then the location
                // permission must be granted. Only then does toDingwei open the map. Each failed
                // check shows its own dialog.
                if (!PermissionHelper.isLocServiceEnable(context)) {
                    DialogUtils.showLocServiceDialog(context);
                } else {
                    if (!PermissionHelper.checkLocationPermissionP(context)) {
                        DialogUtils.showLocIgnoredDialog(context);
                    } else {
                        toDingwei();
                    }
                }
                break;
            case R.id.tv_add_supplier_add:
                // isInput both validates and fills map, so the calls below send what it just
                // collected. On its first failed check it returns false and nothing is sent.
                if (isInput()) {
                    switch (type) {
                        case "add"://新增
                            postSupplier();
                            break;
                        case "set"://修改
                            putSupplierSet();
                            break;
                    }
                }
                break;
            case R.id.tv_add_supplier_confirm:
                rlAddSupplierSelect.setVisibility(View.GONE);
                llAddSupplierLeixing.setVisibility(View.GONE);
                llAddSupplierDiqu.setVisibility(View.GONE);
                break;
            // The wheel picker writes the chosen name into tv_add_supplier_select_hangye. That
            // text change is what sets input_industry_id through the TextWatcher.
            case R.id.tv_add_supplier_select_hangye://选择行业
                //展示行业
                new SpinnerUtils(context, tv_add_supplier_select_hangye, list_industry).showWheelPickOneItem();
                break;

        }
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a toast, so one
     * problem is reported per attempt. map is cleared at the start, so after a false return it
     * holds only the fields checked so far.
     */
    public boolean isInput() {
        //判断是否输入
        map.clear();
        //logo、name
        if (list_pic_lg.size() > 0 && list_pic_lg.get(0).contains("http")) {
            // Reached only when the logo list's first entry is an uploaded URL. An empty list or a
            // local path fails with the logo toast before the name is read.
            map.put("slLogo", list_pic_lg.get(0));
            if (!StringUtil.isEmpty(etAddSupplierName.getText().toString())) {

                map.put("slName", etAddSupplierName.getText().toString());//供应商名称
            } else {
                ToastUtils.show(context, "请输入供应商名称");
                return false;
            }
        } else {
            ToastUtils.show(context, "未上传logo图片");
            return false;
        }

        //type
        if (StringUtil.isEmpty(tvAddSupplierSelectleixing.getText().toString())) {
            ToastUtils.show(context, "请输入供应商类型");
            return false;
        } else {//值不为空
            // The text check catches the case where no type is shown, and the stored position
            // decides the value: 0 sends "1", 1 sends "2". getSupplierInfo sets selectedLeixing
            // together with the text, so the two agree.
            switch (selectedLeixing) {
                case 0:
                    map.put("slType", "1");
                    break;
                case 1:
                    map.put("slType", "2");
                    break;
            }
        }
        //areaId
        if (StringUtil.isEmpty(province_areaName)) {
            ToastUtils.show(context, "请选择您所在的地区");
            return false;
        } else {
            map.put("areaId", province_area);
        }

        //行业，要传id
        if (StringUtil.isEmpty(input_industry_id)){
            ToastUtils.show(context, "请选择您所在的行业");
            return false;
        } else {
            map.put("slIndustry", input_industry_id);
        }


        //供应商地址，地图定位，有纬经度
        if (StringUtil.isEmpty(latitude)) {
            ToastUtils.show(context, "请在地图上选择您的地址");
            return false;
        } else {
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            map.put("slAddress", etAddSupplierDizhi.getText().toString());
        }

        //联系人
        if (!StringUtil.isEmpty(etAddSupplierLianxiren.getText().toString())) {
            map.put("linkMan", etAddSupplierLianxiren.getText().toString());
        } else {
            ToastUtils.show(context, "请输入联系人");
            return false;
        }

        //联系方式
        if (!StringUtil.isEmpty(etAddSupplierLianxifangshi.getText().toString())) {
            map.put("linkPhone", etAddSupplierLianxifangshi.getText().toString());
        } else {
            ToastUtils.show(context, "请输入联系方式");
            return false;
        }

        //介绍文字、图片（可选）
        if (!StringUtil.isEmpty(etAddSupplierJieshao.getText().toString())) {
            map.put("slIntroduce", etAddSupplierJieshao.getText().toString());
        } else {
            map.put("slIntroduce", "");
        }

        //图片（可选）
        String picjoin = "";
        // Every picture must already be a URL; a leftover local path fails the whole check with
        // the upload error toast. URLs are joined with commas, so ["a","b"] becomes "a,b", and an
        // empty list sends an empty string.
        if (list_pic_js.size() > 0) {
            for (int i = 0; i < list_pic_js.size(); i++) {
                if (!list_pic_js.get(i).contains("http")) {
                    ToastUtils.show(context, "上传错误，请重新上传");
                    return false;
                }
                if (i == (list_pic_js.size() - 1)) {
                    picjoin = picjoin + list_pic_js.get(i);
                } else {
                    picjoin = picjoin + list_pic_js.get(i) + ",";
                }
            }
            LogUtils.d("jieshao--", picjoin);
            map.put("slItdUrls", picjoin);
        } else {
            map.put("slItdUrls", "");
        }

        //优势（可选）
        if (!StringUtil.isEmpty(etAddSupplierYoushi.getText().toString())) {
            map.put("slAdvantage", etAddSupplierYoushi.getText().toString());
        } else {
            map.put("slAdvantage", "");
        }

        //优势图片（可选，多张用,隔开）
        String picjoinys = "";
        // Uses the same URL rule and comma join as the js pictures, applied to the ys list under
        // slAvtUrls.
        if (list_pic_ys.size() > 0) {
            for (int i = 0; i < list_pic_ys.size(); i++) {
                if (!list_pic_ys.get(i).contains("http")) {
                    ToastUtils.show(context, "上传错误，请重新上传");
                    return false;
                }
                if (i == (list_pic_ys.size() - 1)) {
                    picjoinys = picjoinys + list_pic_ys.get(i);
                } else {
                    picjoinys = picjoinys + list_pic_ys.get(i) + ",";
                }
            }
            LogUtils.d("youshi--", picjoinys);
            map.put("slAvtUrls", picjoinys);
        } else {
            map.put("slAvtUrls", "");
        }

        return true;
    }

    public void toDingwei() {
        // Opens the map screen with request code 100. onActivityResult reads the "address", "lat"
        // and "lng" extras only when the screen returns result code 200.
        Intent intent = new Intent(context, ShanghuMapBakActivity.class);
        intent.putExtra("laiyuan", "changgui");
        startActivityForResult(intent, 100);
    }

    /**
     * 新增供应商
     */
    private void postSupplier() {
        //加载显示
        showFragmentDialog("");
        // The body is the map built by isInput, turned into a JSON object by Gson.
        Gson gson = new Gson();
        String mapJson = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + mapJson);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/supplier", mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    //加载取消即可
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/supplier");
                }

                @Override
                public void onResponse(String response, Response responds) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    // Server code 0 means success: it shows the add toast and closes the screen.
                    // Any other code, like transport failures in onFailure, goes to
                    // RequestMsgUtil.checkCode with the message and request URL. The loading
                    // dialog is closed first on every path.
                    int statusCode = baseBean.getCode();
                    if (statusCode == 0) {
                        ToastUtils.show(context, "新增供应商成功");
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, statusCode, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/supplier");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }

    /**
     * 修改供应商
     */
    private void putSupplierSet() {
        //加载显示
        showFragmentDialog("");
        // isInput rebuilt the map, so the supplier's id goes in here.
        map.put("id", id);
        Gson gson = new Gson();
        String mapJson = gson.toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + mapJson);
        try {
            // Follows the same flow as postSupplier but sends a PUT, and its body also carries the
            // id. Success shows the update toast and closes the screen.
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/supplier", mapJson, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    //加载取消即可
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/supplier");
                }

                @Override
                public void onResponse(String response, Response responds) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int statusCode = baseBean.getCode();
                    if (statusCode == 0) {
                        ToastUtils.show(context, "修改供应商成功");
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, statusCode, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/supplier");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }


    /**
     * 获取供应商详情
     */
    public void getSupplierInfo() {


        // The shared map is reused as the query parameter map. Clearing it drops earlier contents,
        // so only the id and the coordinates are sent.
        map.clear();
        map.put("id", id);

        // Coordinates from Config are sent when set, otherwise Config's defaults, so the request
        // always carries a latitude and a longitude.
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

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplier/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response responds) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SupplierInfoBean supplierInfoBean = JsonUtils.json2Bean(json, SupplierInfoBean.class);
                    int statusCode = supplierInfoBean.getCode();
                    if (statusCode == 0) {
                        //请求成功逻辑
                        SupplierInfoBean.DataBean dataBean = supplierInfoBean.getData();
                        //logo
                        if (!StringUtil.isEmpty(dataBean.getSlLogo())) {
                            // The stored logo is already a URL, so isInput accepts it without a
                            // new upload. It is appended to the lg list, and index 0 is what gets
                            // loaded into the view.
                            list_pic_lg.add(dataBean.getSlLogo());
                            RequestOptions requestOptions_2 = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    ;
                            Glide.with(context).load(list_pic_lg.get(0)).apply(requestOptions_2).into(ivAddSupplierLogo);
                        }
                        //名称
                        if (!StringUtil.isEmpty(dataBean.getSlName())) {
                            etAddSupplierName.setText(dataBean.getSlName());
                        }
                        //行业
                        if (!StringUtil.isEmpty(dataBean.getSlIndustry())) {
                            // The server returns the industry id and it is shown as text. Setting
                            // the text fires the TextWatcher, which turns the name back into
                            // input_industry_id, so an update can be sent without picking an
                            // industry again.
                            tv_add_supplier_select_hangye.setText(MyUtils.getIndustryId2Text(dataBean.getSlIndustry()));
                        }
                        //type
                        if (!StringUtil.isEmpty(dataBean.getSlType())) {
                            // Reverses the slType mapping in isInput: "1" gives position 0 and "2"
                            // gives position 1. Any other value leaves the position and the text
                            // untouched.
                            switch (dataBean.getSlType()) {
                                case "1":
                                    selectedLeixing = 0;
                                    tvAddSupplierSelectleixing.setText("个人");
                                    break;
                                case "2":
                                    selectedLeixing = 1;
                                    tvAddSupplierSelectleixing.setText("企业");
                                    break;
                            }
                        }
                        //areaId
                        if (!StringUtil.isEmpty(dataBean.getAreaName())) {
                            // Reached only when the area name is non-empty. Id, name and label are
                            // then set together, which is what isInput needs to accept the area.
                            province_area = dataBean.getAreaId();
                            province_areaName = dataBean.getAreaName();
                            tvAddSupplierSelectdiqu.setText(province_areaName);
                        }
                        //供应商地址，地图定位，有纬经度
                        if (!StringUtil.isEmpty(dataBean.getSlAddress())) {
                            // Reached only when the address is non-empty, so latitude and
                            // longitude are taken from the record only together with an address.
                            latitude = dataBean.getLatitude();
                            longitude = dataBean.getLongitude();
                            etAddSupplierDizhi.setText(dataBean.getSlAddress());
                        }
                        //linkman
                        if (!StringUtil.isEmpty(dataBean.getLinkMan())) {
                            etAddSupplierLianxiren.setText(dataBean.getLinkMan());
                        }
                        //phone
                        if (!StringUtil.isEmpty(dataBean.getLinkPhone())) {
                            etAddSupplierLianxifangshi.setText(dataBean.getLinkPhone());
                        }
                        //介绍文字、图片（可选）
                        if (!StringUtil.isEmpty(dataBean.getSlIntroduce())) {
                            etAddSupplierJieshao.setText(dataBean.getSlIntroduce());
                        }
                        //图片地址（可选，多张用,隔开）
                        if (!StringUtil.isEmpty(dataBean.getSlItdUrls())) {
                            String slItdUrls = dataBean.getSlItdUrls();//图片们
                            // Comma-separated URLs are split into single entries and appended, so
                            // "a,b" adds two entries. Since they contain "http", uploadPic skips
                            // them and isInput accepts them.
                            String[] split = slItdUrls.split(",");
                            for (int i = 0; i < split.length; i++) {
                                list_pic_js.add(split[i]);
                            }
                        }
                        //优势（可选）
                        if (!StringUtil.isEmpty(dataBean.getSlAdvantage())) {
                            etAddSupplierYoushi.setText(dataBean.getSlAdvantage());
                        }

                        //优势图片（可选，多张用,隔开）
                        if (!StringUtil.isEmpty(dataBean.getSlAvtUrls())) {
                            String slItdUrlsys = dataBean.getSlAvtUrls();//图片们
                            String[] split_ys = slItdUrlsys.split(",");
                            for (int i = 0; i < split_ys.length; i++) {
                                list_pic_ys.add(split_ys[i]);
                            }
                        }

                        // Refreshes both grids after all list changes so the prefilled pictures
                        // appear.
                        adapter_pic_js.notifyDataSetChanged();
                        adapter_pic_ys.notifyDataSetChanged();
                    } else {
                        RequestMsgUtil.checkCode(context, statusCode, supplierInfoBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }


    //介绍图片
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The limit is 5 minus what the list holds, so with 3 pictures up to 2 more can be
            // chosen, matching the grid's cap of 5.
            PictureSelector.create(AddSupplierActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - (list_pic_js.size()))
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_JS);
        }
    };

    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
        }
    };

    //优势图片
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_ys = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Applies the same limit rule, 5 minus the current count, to the ys list.
            PictureSelector.create(AddSupplierActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - (list_pic_ys.size()))
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_YS);
        }
    };

    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_ys = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
        }
    };

    public void getSysAreaList() {
        // Provinces come from the JSON cached under Config.CITY_JSON, read with an empty-string
        // default. Each province carries its own list of children.
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList((String) SPUtils.get(context, Config.CITY_JSON, ""), SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeAdapter = new PurposeSelectAdapter(context, childrenX);
        rvAddSupplierProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvAddSupplierProvincelist.setAdapter(purposeAdapter);

        purposeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int provincePosition) {
                //加载城市
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(provincePosition).getChildren();

                //处理数据，首项补“全部”
                if (children.size() > 0) {
                    // Makes row 0 a "全部" entry carrying the province's id. The name check avoids a
                    // second insert when the list already starts with "全部", and an empty list gets
                    // just that one row.
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        childrenBean.setId(childrenX.get(provincePosition).getId());
                        childrenBean.setName("全部");
                        children.add(0, childrenBean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean childrenBean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    childrenBean.setId(childrenX.get(provincePosition).getId());
                    childrenBean.setName("全部");
                    children.add(0, childrenBean);
                }


                // Clicking a province fills the city list and selects the province at once, with
                // no city click needed: the label, id and name take the province's values, and the
                // province is marked in its own list.
                CitySelectAdapter cityAdapter = new CitySelectAdapter(context, children);
                rvAddSupplierCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvAddSupplierCitylist.setAdapter(cityAdapter);
                //默认选中第一个
                tvAddSupplierSelectdiqu.setText(childrenX.get(provincePosition).getName());
                province_area = childrenX.get(provincePosition).getId();
                province_areaName = childrenX.get(provincePosition).getName();

                purposeAdapter.setSelectedPurpose(childrenX.get(provincePosition).getId());
                purposeAdapter.notifyDataSetChanged();

                cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Row 0 is the 全部 entry, which stands for the whole province, so it
                        // takes the province's id and name.
                        if (position != 0) {
                            province_area = children.get(position).getId();
                            province_areaName = children.get(position).getName();
                            tvAddSupplierSelectdiqu.setText(children.get(position).getName());
                        } else {
                            province_area = childrenX.get(provincePosition).getId();
                            province_areaName = childrenX.get(provincePosition).getName();
                            tvAddSupplierSelectdiqu.setText(province_areaName);
                        }

                        // At row 0 the "全部" entry carries the province id, so marking by id
                        // highlights the clicked row in both branches.
                        cityAdapter.setSelectedCity(children.get(position).getId());
                        cityAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

}
