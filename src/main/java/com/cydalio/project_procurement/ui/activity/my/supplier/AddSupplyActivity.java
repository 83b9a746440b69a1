/*
 * Adds a new supplier product or edits an existing one, depending on the "type" intent extra
 * ("add" or "set"); in "set" mode it first loads the stored product and fills the form. Product
 * pictures (at most 3) and introduction pictures (at most 5) come from PictureSelector and are
 * uploaded one by one to Aliyun OSS on a background thread. Each local path in its list is
 * replaced in place by the uploaded URL, and results reach the UI through the Handler. On submit,
 * isInput checks the form and rebuilds the shared map, which is sent as JSON by POST (add) or PUT
 * (set). The field picType tells putImage and the Handler which of the two picture lists is being
 * uploaded.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MyPhotoAlbumDelCallBackAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ProductInfoBean;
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
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddSupplyActivity extends BaseActivity {

    private static final String TAG = "AddSupplyActivity";
    /**
     * Assigned to this in initView; the Handler, the toasts and the HTTP callbacks all use it, so
     * none of them may run before initView.
     */
    private Context context;

    @BindView(R.id.et_add_supply_jianshu)
    EditText etAddSupplyJianshu;
    @BindView(R.id.et_add_supply_jiage)
    EditText etAddSupplyJiage;
    @BindView(R.id.et_add_supply_jieshao)
    EditText etAddSupplyJieshao;
    @BindView(R.id.tv_add_supply_add)
    TextView tvAddSupplyAdd;
    @BindView(R.id.cb_add_supply_tejia)
    CheckBox cbAddSupplyTejia;
    @BindView(R.id.tv_add_supply_picnum)
    TextView tvAddSupplyPicnum;
    @BindView(R.id.tv_add_supply_zushoufangshi)
    TextView tvAddSupplyZushoufangshi;
    @BindView(R.id.rv_add_supply_zushoufangshi)
    RecyclerView rvAddSupplyZushoufangshi;
    @BindView(R.id.rl_add_supply_select)
    RelativeLayout rlAddSupplySelect;
    @BindView(R.id.ll_add_supply_zushoufangshi)
    LinearLayout llAddSupplyZushoufangshi;
    @BindView(R.id.tv_add_supply_confirm)
    TextView tvAddSupplyConfirm;
    @BindView(R.id.tv_add_supply_name)
    EditText tvAddSupplyName;
    @BindView(R.id.ll_add_supply_leixing)
    LinearLayout llAddSupplyLeixing;
    @BindView(R.id.rv_add_supply_chanpinpic)
    RecyclerView rvAddSupplyChanpinpic;
    @BindView(R.id.rv_add_supply_jieshaopic)
    RecyclerView rvAddSupplyJieshaopic;
    @BindView(R.id.rv_add_supply_fanwei)
    RecyclerView rvAddSupplyFanwei;

    /**
     * Either "add" or "set", read from the intent in initView; the same value later picks POST or
     * PUT in onClick.
     */
    private String type;
    /**
     * Only read from the intent in "set" mode; getProductInfo sends it as a query parameter and
     * putSupplierProduct puts it back into the request body.
     */
    private String id;
    /**
     * Shared request parameters: getProductInfo fills it with id and coordinates, isInput clears
     * and rebuilds it from the form, and putSupplierProduct adds id on top.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Request codes passed to PictureSelector.forResult and matched again in onActivityResult to
     * choose the target list.
     */
    private static final int IMAGE_CAPTURE_CP = 1101;//产品图片
    private static final int IMAGE_CAPTURE_JS = 1102;//介绍图片


    /**
     * Adapter for the product grid; it is given list_pic_cp itself, so changes to that list show
     * up after a notify call.
     */
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_cp;
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_js;

    private boolean isFirstPic = true;//图片上传的标识
    private boolean isLastPic = false;//图片上传的标识
    /**
     * Reset on the main thread before each upload run and set by putImage on a ServiceException;
     * volatile because the reset and the upload thread's check happen on different threads.
     */
    private volatile boolean isUploadFailed = false;//服务异常后停止本轮上传
    /**
     * Both lists first hold local file paths, and each entry is replaced by its OSS URL once
     * uploaded; isInput accepts an entry only when it contains "http".
     */
    private List<String> list_pic_js = new ArrayList<>();
    private List<String> list_pic_cp = new ArrayList<>();
    /**
     * "1" means product pictures and "2" means introduction pictures; onActivityResult sets it
     * before uploadPic starts, and putImage and Handler cases 1 and 3 read it.
     */
    private String picType;//图片上传分类


    private List<String> list_zushoufangshi = new ArrayList<>();
    private SubselectnameAdapter subselectnameAdapter;

    /**
     * Created on the main thread without a Looper argument, so handleMessage runs on the main
     * looper. The upload thread posts -1 (last entry already a URL), 0 (ClientException), 1
     * (ServiceException), 2 (no STS token) or 3 (last picture uploaded). Every case dismisses the
     * progress dialog shown by uploadPic.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    dismissFragmentDialog();
                    break;

                case 0:
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                case 1:
                    ToastUtils.show(context, "上传错误，请重新上传");
                    // Clears the whole list of the failing type, URLs already uploaded included,
                    // so the user has to pick that group again.
                    switch (picType) {
                        case "1":
                            list_pic_cp.clear();
                            adapter_pic_cp.notifyDataSetChanged();
                            break;
                        case "2":
                            list_pic_js.clear();
                            adapter_pic_js.notifyDataSetChanged();
                            break;
                    }

                    // Requests a fresh OSS token after a service error so the next attempt can
                    // upload.
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(context, context.getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                case 3:
                    // Only product pictures have a count label; introduction pictures have none to
                    // update.
                    if (picType.equals("1")) {
                        tvAddSupplyPicnum.setText(list_pic_cp.size() + "");
                    }
                    ToastUtils.show(context, "图片上传成功");
                    dismissFragmentDialog();
                    break;
            }
        }
    };


    /**
     * The index of the chosen option in list_zushoufangshi; isInput sends 0 as saleRent "1" and 1
     * as "2", and getProductInfo maps them back.
     */
    private int selectedZushoufangshi = 0;//0出售，1租赁

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_supply;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        Intent intent = getIntent();
        type = intent.getStringExtra("type");


        // Four columns per row. setSelectMax(3) here matches the 3 - size limit passed to the
        // picker, so the grid and the picker share the same cap.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvAddSupplyChanpinpic.setLayoutManager(manager);
        adapter_pic_cp = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_cp, onDelPicClickListener_cp);
        adapter_pic_cp.setList(list_pic_cp);
        adapter_pic_cp.setSelectMax(3);
        rvAddSupplyChanpinpic.setAdapter(adapter_pic_cp);

        GridLayoutManager manager1 = new GridLayoutManager(context, 4);
        rvAddSupplyJieshaopic.setLayoutManager(manager1);
        adapter_pic_js = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_js, onDelPicClickListener_js);
        adapter_pic_js.setList(list_pic_js);
        adapter_pic_js.setSelectMax(5);
        rvAddSupplyJieshaopic.setAdapter(adapter_pic_js);

        // The order of these two entries defines the position stored in selectedZushoufangshi, so
        // reordering them would swap the saleRent values sent.
        list_zushoufangshi.add("出售");
        list_zushoufangshi.add("租赁");
        GridLayoutManager manager2 = new GridLayoutManager(context, 3);
        rvAddSupplyZushoufangshi.setLayoutManager(manager2);
        subselectnameAdapter = new SubselectnameAdapter(context, list_zushoufangshi);
        rvAddSupplyZushoufangshi.setAdapter(subselectnameAdapter);
        // A tap marks the item as selected, shows its text in the form field and stores its
        // position. isInput relies on that text being non-empty.
        subselectnameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subselectnameAdapter.setSelected(list_zushoufangshi.get(position));
                subselectnameAdapter.notifyDataSetChanged();

                tvAddSupplyZushoufangshi.setText(list_zushoufangshi.get(position));
                selectedZushoufangshi = position;
            }
        });


        // Any other value of type matches neither case, which leaves the title and button text
        // unset.
        switch (type) {
            case "add":
                tvAddSupplyAdd.setText("添加");
                setTitle("添加货物");
                break;
            case "set":
                setTitle("修改货物");
                tvAddSupplyAdd.setText("修改");
                // id has to be read before getProductInfo, which puts it into the query.
                id = intent.getStringExtra("id");
                getProductInfo();
                break;
        }
        // Allows everything under the main thread's StrictMode policy, so disk or network work on
        // the main thread is not reported.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Token request at startup; uploadPic checks Config.StsToken before each image and sends
        // message 2 when it is false.
        AliOssUtils.getOssToken(context);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves both lists as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_CP:
                    // For each picked item, the compressed path is preferred, then the cropped
                    // path, then the original. New paths are appended after entries already in the
                    // list. Example: [url, p1, p2] uploads only p1 and p2.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            //无压缩图时取裁剪图，再无则取原图
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_cp.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                            } else {
                                list_pic_cp.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            //取压缩图
                            list_pic_cp.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    // picType must be set before uploadPic starts, because the upload thread and
                    // the Handler read it to choose the list.
                    picType = "1";
                    // Hands the grown list to the adapter so the newly picked local images appear
                    // before their upload finishes.
                    adapter_pic_cp.setList(list_pic_cp);
                    uploadPic(list_pic_cp);
                    break;
                case IMAGE_CAPTURE_JS:
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath())) {
                            //无压缩图时取裁剪图，再无则取原图
                            if (StringUtil.isEmpty(PictureSelector.obtainMultipleResult(data).get(i).getCutPath())) {
                                list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getPath());

                            } else {
                                list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getCutPath());
                            }
                        } else {
                            //取压缩图
                            list_pic_js.add(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        }
                    }
                    picType = "2";
                    adapter_pic_js.setList(list_pic_js);
                    uploadPic(list_pic_js);
                    break;
            }
        }
    }


    /**
     * @param pic_list 需要上传的图片集合
     *                 上传图片
     */
    private void uploadPic(List<String> pic_list) {
        //判断图片上传前是否可用
        for (int i = 0; i < pic_list.size(); i++) {
            // Checks every entry before any upload starts; one empty path stops the whole run with
            // a toast giving its 1-based position, and the paths stay in the list.
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(context, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }

        // The dialog shown here is closed only by a Handler message from the upload thread.
        showFragmentDialog("正在上传");
        isUploadFailed = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Returns early when the list is empty.
                if (pic_list.size() == 0 || pic_list.isEmpty()) {
                    return;
                }
                //已上传的网络图片跳过
                for (int i = 0; i < pic_list.size(); i++) {
                    // Entries containing "http" count as already uploaded and are skipped. If the
                    // last entry is one of them, putImage never reaches the last index, so message
                    // -1 closes the dialog instead of message 3. Example: [p1, url] uploads p1 at
                    // index 0, then index 1 sends -1.
                    if (pic_list.get(i).contains("http")) {
                        if (i == (pic_list.size() - 1)) {
                            handler.sendEmptyMessage(-1);
                        }
                        continue;
                    }

                    // Local paths go through FileUtils.getPath before the File is built; only its
                    // name and absolute path are passed on.
                    File f = new File(FileUtils.getPath(context, pic_list.get(i)));

                    if (i == (pic_list.size() - 1)) {
                        isLastPic = true;
                    } else if (i == 0) {
                        isLastPic = false;
                    }

                    // Checked per image, so with no token each remaining local picture sends its
                    // own message 2 and its own toast.
                    if (Config.StsToken) {
                        // putImage blocks on this thread, so isUploadFailed already reflects this
                        // image when checked next. Only a ServiceException sets it; after a
                        // ClientException the loop goes on to the next image.
                        putImage(f.getName(), f.getAbsolutePath(), i);
                        if (isUploadFailed) {
                            break;
                        }
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        }).start();
    }

    /**
     * @param saveName       文件名称，编码后拼入存储路径
     * @param uploadFilePath 文件路径
     * @param i              图片在列表中的位置
     *               同步上传阿里存储
     */
    public void putImage(String saveName, String uploadFilePath, int i) {
        OSSLog.logDebug("create PutObjectRequest ");
        // timeStr is taken once so the object key and the URL built after the upload use the same
        // value. Key = Config.OSS_FILE + timeStr + StringUtil.str2HexStr(saveName); the URL
        // rebuilds it with Config.OSS_FILE_url in front, so both expressions must change together.
        String timeStr = StringUtil.getTimeStr();
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + timeStr + StringUtil.str2HexStr(saveName), uploadFilePath);

        // Asks the SDK to verify the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);


        try {
            // 上传
            PutObjectResult putResult = Config.StsOss.putObject(put);
            String url = Config.OSS_FILE_url + Config.OSS_FILE + timeStr + StringUtil.str2HexStr(saveName);
            LogUtils.d(TAG, url);
            // Replaces the local path at index i with the URL. This relies on the list still
            // having the same order as when the loop read index i.
            switch (picType) {
                case "1":
                    list_pic_cp.set(i, url);
                    // Success is reported only for the list's last index, so a run with several
                    // pictures shows one toast.
                    if (i == (list_pic_cp.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "2":
                    list_pic_js.set(i, url);
                    if (i == (list_pic_js.size() - 1)) {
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
            // Message 0 shows the local-error toast and closes the dialog, but leaves
            // isUploadFailed false.
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            //oss控制台错误信息一定要打印出来方便调试
            Message msg = new Message();
            // The flag is set before the message is sent, so the upload loop stops even if the
            // Handler has not run yet.
            isUploadFailed = true;
            msg.what = 1;
            msg.obj = e.getRawMessage();
            handler.sendMessage(msg);
        }
    }

    @OnClick({R.id.tv_add_supply_add, R.id.tv_add_supply_confirm, R.id.tv_add_supply_zushoufangshi})
    @Override
    public void onClick(View view) {
        // Hides the keyboard before every handled click.
        hideInput();
        switch (view.getId()) {
            // Opens the overlay with the sale/rent options.
            case R.id.tv_add_supply_zushoufangshi:
                rlAddSupplySelect.setVisibility(View.VISIBLE);
                llAddSupplyZushoufangshi.setVisibility(View.VISIBLE);
                break;
            // Closes the overlay and both option panels.
            case R.id.tv_add_supply_confirm:
                rlAddSupplySelect.setVisibility(View.GONE);
                llAddSupplyLeixing.setVisibility(View.GONE);
                llAddSupplyZushoufangshi.setVisibility(View.GONE);
                break;
            case R.id.tv_add_supply_add:
                // isInput fills map as a side effect; the request methods send that map, so it
                // must run first.
                if (isInput()) {
                    switch (type) {
                        case "set":
                            putSupplierProduct();
                            break;
                        case "add":
                            postSupplierProduct();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Clears map, then checks fields in order, showing a toast and returning false at the first
     * failure; map is left partly filled in that case. Product pictures are joined with commas:
     * [u1, u2] gives "u1,u2", and a single entry has no comma.
     */
    public boolean isInput() {
        map.clear();
        if (StringUtil.isEmpty(tvAddSupplyName.getText().toString())) {
            ToastUtils.show(context, "请输入服务名称");
            return false;
        }
        map.put("pdName", tvAddSupplyName.getText().toString());

        // At least one product picture is required, and every one must already be an uploaded URL.
        if (list_pic_cp.size() <= 0) {
            ToastUtils.show(context, "请选择货物图片");
            return false;
        }
        String pdPic = "";
        for (int i = 0; i < list_pic_cp.size(); i++) {
            if (!list_pic_cp.get(i).contains("http")) {
                ToastUtils.show(context, "上传错误，请重新上传");
                return false;
            }
            if (i == (list_pic_cp.size() - 1)) {
                pdPic = pdPic + list_pic_cp.get(i);
            } else {
                pdPic = pdPic + list_pic_cp.get(i) + ",";
            }
        }
        map.put("pdPic", pdPic);


        // The text is set only by tapping an option or by getProductInfo, so an untouched form
        // fails here even though selectedZushoufangshi starts at 0.
        if (StringUtil.isEmpty(tvAddSupplyZushoufangshi.getText().toString())) {
            ToastUtils.show(context, "请输入租售方式");
            return false;
        }

        // Maps the option position to the server code: position 0 gives "1", position 1 gives "2".
        switch (selectedZushoufangshi) {
            case 0:
                map.put("saleRent", "1");
                break;
            case 1:
                map.put("saleRent", "2");
                break;
        }

        // Price, summary and introduction text are optional; their keys are left out when empty.
        if (!StringUtil.isEmpty(etAddSupplyJiage.getText().toString())) {
            map.put("pdPrice", etAddSupplyJiage.getText().toString());
        }
        // specialOfferFlag is always sent, "1" when checked and "0" otherwise.
        if (cbAddSupplyTejia.isChecked()) {
            map.put("specialOfferFlag", "1");
        } else {
            map.put("specialOfferFlag", "0");
        }

        if (!StringUtil.isEmpty(etAddSupplyJianshu.getText().toString())) {
            map.put("pdSketch", etAddSupplyJianshu.getText().toString());
        }
        if (!StringUtil.isEmpty(etAddSupplyJieshao.getText().toString())) {
            map.put("pdIntroduce", etAddSupplyJieshao.getText().toString());
        }
        // Introduction pictures are optional, but each one present must be uploaded; the key is
        // always sent, as "" when there are none.
        if (list_pic_js.size() > 0) {
            String pdItdUrls = "";
            for (int i = 0; i < list_pic_js.size(); i++) {
                if (!list_pic_js.get(i).contains("http")) {
                    ToastUtils.show(context, "上传错误，请重新上传");
                    return false;
                }
                if (i == (list_pic_js.size() - 1)) {
                    pdItdUrls = pdItdUrls + list_pic_js.get(i);
                } else {
                    pdItdUrls = pdItdUrls + list_pic_js.get(i) + ",";
                }
            }
            map.put("pdItdUrls", pdItdUrls);
        } else {
            map.put("pdItdUrls", "");
        }

        return true;
    }

    /**
     * Sends map, as built by isInput, to the server as JSON. Code 0 shows a toast, posts a
     * MessageEvent tagged "MySupplierListActivity" on EventBus and finishes; any other code or a
     * failure goes to RequestMsgUtil.checkCode.
     */
    private void postSupplierProduct() {

        showFragmentDialog("");

        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "postSupplierProduct.map=" + json);
        // The catch covers exceptions thrown while the request is set up; the callbacks handle the
        // dialog themselves.
        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/supplierProduct";
            OkhttpUtil.okHttpPostJson(url, json,
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String e) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + e);
                            RequestMsgUtil.checkCode(context, code, e, url);
                        }

                        @Override
                        public void onResponse(String response, Response call) throws IOException {
                            dismissFragmentDialog();
                            String json = response.toString();
                            LogUtils.d(TAG, "postSupplierProduct.json:" + json);
                            // The body is parsed as BaseBean, and only its code field decides
                            // success.
                            BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = baseBean.getCode();

                            if (code == 0) {
                                ToastUtils.show(context, "新增货物成功");
                                EventBus.getDefault().post(new MessageEvent("MySupplierListActivity"));
                                finish();
                            } else {
                                RequestMsgUtil.checkCode(context, code, baseBean.getMsg(),url);
                            }
                        }
                    });

        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as postSupplierProduct, but sent with PUT and with the product id added.
     */
    private void putSupplierProduct() {

        showFragmentDialog("");
        // isInput cleared map, which removed the id put there by getProductInfo, so it is added
        // again here.
        map.put("id",id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);
        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/supplierProduct";
            OkhttpUtil.okHttpPutJson(url, json,
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String e) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + e);
                            RequestMsgUtil.checkCode(context, code, e, url);
                        }

                        @Override
                        public void onResponse(String response, Response call) throws IOException {
                            dismissFragmentDialog();
                            // The response text is parsed as BaseBean; code 0 reports the edit as
                            // saved, and other codes go to checkCode together with the URL.
                            String json = response.toString();
                            LogUtils.d(TAG, "setCollection.json:" + json);
                            BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = baseBean.getCode();

                            if (code == 0) {
                                ToastUtils.show(context, "修改货物成功");
                                EventBus.getDefault().post(new MessageEvent("MySupplierListActivity"));
                                finish();
                            } else {
                                RequestMsgUtil.checkCode(context, code, baseBean.getMsg(),url);
                            }
                        }
                    });

        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }



    //产品图片添加点击事件
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_cp = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker cap is 3 minus the pictures already present, so the total never goes over
            // the grid's limit; with one picture present, up to 2 more can be chosen. Compression
            // is on, so onActivityResult usually finds a compressed path.
            PictureSelector.create(AddSupplyActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(3 - list_pic_cp.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)
                    .cutOutQuality(30)
                    .minimumCompressSize(100)
                    .forResult(IMAGE_CAPTURE_CP);
        }
    };

    //图片删除点击事件
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_cp = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
            // Only refreshes the count label from the current size of list_pic_cp.
            tvAddSupplyPicnum.setText(list_pic_cp.size() + "");
        }
    };

    //图片添加点击事件
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Same picker setup as for product pictures, with a cap of 5 minus the introduction
            // pictures already present.
            PictureSelector.create(AddSupplyActivity.this)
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

    //图片删除点击事件
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {

        }
    };


    /**
     * Loads the product for "set" mode. map is cleared and filled with id plus latitude and
     * longitude, taken from Config or from its defaults when empty. On code 0 each non-empty field
     * is copied into the form, and the stored picture URLs are appended to the picture lists.
     */
    public void getProductInfo() {
        map.clear();
        map.put("id", id);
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

        LogUtils.d(TAG, "getProductInfo.map=" + map.toString());
        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/supplierProduct/info";
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {

                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // Failures go to the checkCode overload that takes no URL.
                    RequestMsgUtil.checkCode(context, code, e);
                }

                @Override
                public void onResponse(String response, Response call) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getProductInfo.json=" + json);
                    ProductInfoBean dataBean = JsonUtils.json2Bean(json, ProductInfoBean.class);
                    int code = dataBean.getCode();
                    if (code == 0) {
                        ProductInfoBean.DataBean data = dataBean.getData();

                        if (!StringUtil.isEmpty(data.getPdName())) {
                            tvAddSupplyName.setText(data.getPdName());
                        }
                        // Only "0" and "1" change the checkbox; any other value leaves it as it
                        // is.
                        if (!StringUtil.isEmpty(data.getSpecialOfferFlag())) {
                            switch (data.getSpecialOfferFlag()) {
                                case "0":
                                    cbAddSupplyTejia.setChecked(false);
                                    break;
                                case "1":
                                    cbAddSupplyTejia.setChecked(true);
                                    break;
                            }
                        }


                        if (!StringUtil.isEmpty(data.getPdSketch())) {
                            etAddSupplyJianshu.setText(data.getPdSketch());
                        }
                        if (!StringUtil.isEmpty(data.getPdPrice())) {
                            etAddSupplyJiage.setText(data.getPdPrice());
                        }
                        if (!StringUtil.isEmpty(data.getPdIntroduce())) {
                            etAddSupplyJieshao.setText(data.getPdIntroduce());
                        }

                        // Converts the server code back to an option position and label, the
                        // reverse of the mapping in isInput.
                        if (!StringUtil.isEmpty(data.getSaleRent())) {
                            switch (data.getSaleRent()) {
                                case "1":
                                    selectedZushoufangshi = 0;
                                    tvAddSupplyZushoufangshi.setText("出售");
                                    break;
                                case "2":
                                    selectedZushoufangshi = 1;
                                    tvAddSupplyZushoufangshi.setText("租赁");
                                    break;
                            }
                        }


                        // Splits the comma-joined URLs and appends them to list_pic_cp. Example:
                        // "u1,u2" gives two entries. Because they contain "http", uploadPic skips
                        // them and isInput accepts them as they are.
                        if (!StringUtil.isEmpty(data.getPdPic())) {
                            if (data.getPdPic().contains(",")) {
                                String[] split1 = data.getPdPic().split(",");
                                for (int i = 0; i < split1.length; i++) {
                                    list_pic_cp.add(split1[i]);
                                }
                            } else {
                                list_pic_cp.add(data.getPdPic());
                            }
                            // No upload runs for loaded pictures, so the count label is updated
                            // here rather than by Handler message 3.
                            tvAddSupplyPicnum.setText(list_pic_cp.size() + "");
                            adapter_pic_cp.notifyDataSetChanged();
                        }
                        if (!StringUtil.isEmpty(data.getPdItdUrls())) {
                            if (data.getPdItdUrls().contains(",")) {
                                String[] split1 = data.getPdItdUrls().split(",");
                                for (int i = 0; i < split1.length; i++) {
                                    list_pic_js.add(split1[i]);
                                }
                            } else {
                                list_pic_js.add(data.getPdItdUrls());
                            }
                            // The same steps for introduction pictures, which have no count label.
                            adapter_pic_js.notifyDataSetChanged();
                        }

                    } else {
                        RequestMsgUtil.checkCode(context, code, dataBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();//停止 progressDialog
        }
    }


}
