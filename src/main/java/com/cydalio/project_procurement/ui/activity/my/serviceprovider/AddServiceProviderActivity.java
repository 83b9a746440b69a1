/*
 * Runs a form screen that adds a new service-provider record or edits an existing one, chosen by
 * the "service_provider_type" intent extra ("add" or "set"). Pictures from PictureSelector go into
 * three path lists (logo, introduction, advantages), and uploadPic sends them to OSS on a worker
 * thread. putImage swaps each local path in place for its URL and reports back through the
 * handler. Area and service-type choices come from JSON cached in SharedPreferences and are picked
 * in overlay panels, with the service-type tree keeping its own selection flags. isInput checks
 * the form and fills the shared map, which postFacilitator (POST) or putFacilitatorSet (PUT) then
 * sends; in "set" mode getFacilitatorInfo first loads the current record into the same fields and
 * lists.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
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
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.CitySelectAdapter;
import com.cydalio.project_procurement.adapter.MyPhotoAlbumDelCallBackAdapter;
import com.cydalio.project_procurement.adapter.PurposeSelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType1SelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType2MutiSelectAdapter;
import com.cydalio.project_procurement.adapter.ServiceType3MutiSelectAdapter;
import com.cydalio.project_procurement.adapter.SubselectnameAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.FacilitatorInfoBean;
import com.cydalio.project_procurement.bean.ServiceItemBean;
import com.cydalio.project_procurement.bean.ServiceTypeBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;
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

/**
 * 功能说明：加入服务机构
 */
public class AddServiceProviderActivity extends BaseActivity {
    /**
     * Tag used with LogUtils for this screen's debug output.
     */
    private static final String TAG = "AddServiceProviderActivity";
    @BindView(R.id.iv_add_service_provider_logo)
    ImageView ivAddServiceProviderLogo;
    @BindView(R.id.et_add_service_provider_name)
    EditText etAddServiceProviderName;
    @BindView(R.id.tv_add_service_provider_selectleixing)
    TextView tvAddServiceProviderSelectleixing;
    @BindView(R.id.tv_add_service_provider_selectdiqu)
    TextView tvAddServiceProviderSelectdiqu;
    @BindView(R.id.iv_add_service_provider_selectdizhi)
    ImageView ivAddServiceProviderSelectdizhi;
    @BindView(R.id.et_add_service_provider_dizhi)
    EditText etAddServiceProviderDizhi;
    @BindView(R.id.et_add_service_provider_lianxiren)
    EditText etAddServiceProviderLianxiren;
    @BindView(R.id.et_add_service_provider_lianxifangshi)
    EditText etAddServiceProviderLianxifangshi;
    @BindView(R.id.et_add_service_provider_jieshao)
    EditText etAddServiceProviderJieshao;
    @BindView(R.id.rv_add_service_provider_jieshaopic)
    RecyclerView rvAddServiceProviderJieshaopic;
    @BindView(R.id.et_add_service_provider_youshi)
    EditText etAddServiceProviderYoushi;
    @BindView(R.id.rv_add_service_provider_youshipic)
    RecyclerView rvAddServiceProviderYoushipic;
    @BindView(R.id.tv_add_service_provider_add)
    TextView tvAddServiceProviderAdd;
    /**
     * Overlay container; the area, provider-type and service-type panels below are shown inside
     * it, and the confirm button hides all of them at once.
     */
    @BindView(R.id.rl_add_service_provider_select)
    RelativeLayout rlAddServiceProviderSelect;
    @BindView(R.id.ll_add_service_provider_selectfanwei)
    LinearLayout llAddServiceProviderSelectfanwei;
    @BindView(R.id.ll_add_service_provider_leixing)
    LinearLayout llAddServiceProviderLeixing;
    @BindView(R.id.ll_add_service_provider_diqu)
    LinearLayout llAddServiceProviderDiqu;
    @BindView(R.id.ll_add_service_provider_service)
    LinearLayout ll_add_service_provider_service;
    @BindView(R.id.rv_add_service_provider_provincelist)
    RecyclerView rvAddServiceProviderProvincelist;
    @BindView(R.id.rv_add_service_provider_citylist)
    RecyclerView rvAddServiceProviderCitylist;
    @BindView(R.id.rv_add_service_provider_leixing)
    RecyclerView rvAddServiceProviderLeixing;
    /**
     * The three service-type lists show the three levels of the tree parsed in getServiceTypeList;
     * the level-3 list is hidden whenever a new level-1 item is chosen.
     */
    @BindView(R.id.rv_add_service_provider_service1)
    RecyclerView rv_add_service_provider_service1;
    @BindView(R.id.rv_add_service_provider_service2)
    RecyclerView rv_add_service_provider_service2;
    @BindView(R.id.rv_add_service_provider_service3)
    RecyclerView rv_add_service_provider_service3;
    @BindView(R.id.tv_add_service_provider_confirm)
    TextView tvAddServiceProviderConfirm;
    @BindView(R.id.tv_add_service_provider_fuwuleixing)
    TextView tv_add_service_provider_fuwuleixing;

    /**
     * Adapters for the introduction and advantage picture grids; each holds a reference to the
     * matching path list, so changing the list and calling notifyDataSetChanged is enough to
     * redraw.
     */
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_js;
    private MyPhotoAlbumDelCallBackAdapter adapter_pic_ys;
    private Context context;
    /**
     * Id of the chosen area, either a province or a city; this id is what isInput sends as
     * "areaId".
     */
    private String province_area = "";
    /**
     * Display name of the chosen area; isInput checks this value, not the id, to decide whether an
     * area was picked.
     */
    private String province_areaName = "";
    /**
     * Empty until the map screen returns or getFacilitatorInfo fills them; isInput only checks
     * latitude before sending both.
     */
    private String latitude = "", longitude = "";
    /**
     * 是否是第一张图片上传
     */
    private boolean isFirstPic = true;
    /**
     * 是否是最后一张图片上传
     */
    private boolean isLastPic = false;
    /**
     * 本批上传是否遇到服务异常
     */
    private volatile boolean isUploadFailed = false;
    /**
     * Each entry is a local file path until its upload succeeds, and then putImage replaces it in
     * place with the OSS URL; the "http" substring is how uploadPic and hasLocalPic tell the two
     * apart.
     */
    private List<String> list_pic_lg = new ArrayList<>();
    private List<String> list_pic_js = new ArrayList<>();
    private List<String> list_pic_ys = new ArrayList<>();
    private String id;
    /**
     * The position in this list maps to the flType sent to the server: index 0 becomes "1" and
     * index 1 becomes "2" (see isInput and getFacilitatorInfo).
     */
    private List<String> list_fuwushangleixing = new ArrayList<>();
    private boolean isSelected = true;
    /**
     * Which list the current upload belongs to: "1" introduction, "2" advantages, "3" logo. It is
     * set in onActivityResult before uploadPic starts and is read on the worker thread by putImage
     * and on the main thread by the handler.
     */
    private String picType;
    /**
     * Request codes for the three picture pickers, matched in onActivityResult; the map screen
     * uses the separate code 100.
     */
    private final static int IMAGE_CAPTURE_JS = 1101;
    private final static int IMAGE_CAPTURE_YS = 1102;
    private final static int IMAGE_CAPTURE_LG = 1103;
    /**
     * Index of the level-2 service type whose children are shown in the level-3 list; the level-3
     * click listener needs it because its own position parameter refers to the level-3 list.
     */
    private int children2Position = 0;
    /**
     * Receives status messages from the upload thread and does the UI work on the thread that
     * created it, the main thread. Codes: -1 the last entry was already a URL, 0 ClientException,
     * 1 ServiceException, 2 no STS token, 3 the entry at the last index uploaded.
     */
    private Handler handler = new Handler() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // Sent when the last list entry already held a URL, so nothing at the end of the
                // list needed uploading and only the progress dialog must close.
                case -1:
                    dismissFragmentDialog();
                    break;
                case 0:
                    ToastUtils.show(context, "本地异常，如网络异常等");
                    dismissFragmentDialog();
                    break;
                // A service error empties the whole list of the current picType, URLs already
                // uploaded included, so the user must pick those pictures again. It then asks for
                // a new OSS token for the next try.
                case 1:
                    ToastUtils.show(context, "上传错误，请重新上传");
                    switch (picType) {
                        case "1":
                            list_pic_js.clear();
                            adapter_pic_js.notifyDataSetChanged();
                            break;
                        case "2":
                            list_pic_ys.clear();
                            adapter_pic_ys.notifyDataSetChanged();
                            break;
                        case "3":
                            list_pic_lg.clear();
                            ivAddServiceProviderLogo.setImageResource(R.mipmap.addpic);
                            break;
                    }
                    AliOssUtils.getOssToken(context);
                    dismissFragmentDialog();
                    break;
                case 2:
                    ToastUtils.show(context, getString(R.string.toast_oss_false));
                    dismissFragmentDialog();
                    break;
                // Only the logo needs drawing here, because the logo is a single ImageView and not
                // an adapter-backed grid; the upload has already replaced list_pic_lg entry 0 with
                // its URL, so Glide loads the remote image.
                case 3:
                    if (picType.equals("3")) {
                        RequestOptions options = new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.icon_default_1)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context)
                                .load(list_pic_lg.get(0))
                                .apply(options)
                                .into(ivAddServiceProviderLogo);
                    }
                    ToastUtils.show(context, "图片上传成功");
                    dismissFragmentDialog();
                    break;
            }
        }
    };

    /**
     * Order matters: context is assigned first, because getSysAreaList and getServiceTypeList read
     * SharedPreferences and build adapters with it.
     */
    @SuppressLint({"ResourceType", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        super.initView();
        context = this;
        //判断是添加还是设置
        Intent intent = getIntent();
        // "add" or "set"; the same field later decides in onClick whether the form is POSTed or
        // PUT.
        type = intent.getStringExtra("service_provider_type");
        getSysAreaList();//获取省市
        getServiceTypeList();//获取服务类型
        //初始化图片显示界面
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        rvAddServiceProviderJieshaopic.setLayoutManager(manager);
        adapter_pic_js = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_js, onDelPicClickListener_js);
        adapter_pic_js.setList(list_pic_js);
        adapter_pic_js.setSelectMax(5);
        rvAddServiceProviderJieshaopic.setAdapter(adapter_pic_js);

        GridLayoutManager manager1 = new GridLayoutManager(context, 4);
        rvAddServiceProviderYoushipic.setLayoutManager(manager1);
        adapter_pic_ys = new MyPhotoAlbumDelCallBackAdapter(this, onAddPicClickListener_ys, onDelPicClickListener_ys);
        adapter_pic_ys.setList(list_pic_ys);
        // The advantage grid allows up to 10 pictures, matching the picker limit of 10 minus the
        // current count.
        adapter_pic_ys.setSelectMax(10);
        rvAddServiceProviderYoushipic.setAdapter(adapter_pic_ys);
        //添加服务商类型
        list_fuwushangleixing.add("个人");
        list_fuwushangleixing.add("企业");
        GridLayoutManager manager2 = new GridLayoutManager(context, 3);
        rvAddServiceProviderLeixing.setLayoutManager(manager2);
        SubselectnameAdapter subselectnameAdapter = new SubselectnameAdapter(context, list_fuwushangleixing);
        rvAddServiceProviderLeixing.setAdapter(subselectnameAdapter);
        // Shows the chosen label and keeps its index in selectedLeixing; isInput needs both, the
        // label text as the "was anything chosen" check and the index for the value.
        subselectnameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subselectnameAdapter.setSelected(list_fuwushangleixing.get(position));
                subselectnameAdapter.notifyDataSetChanged();
                tvAddServiceProviderSelectleixing.setText(list_fuwushangleixing.get(position));
                selectedLeixing = position;
            }
        });
        // In "set" mode the record id must be read before getFacilitatorInfo, which puts it into
        // the request map.
        switch (type) {
            case "set":
                setTitle("更新服务机构信息");
                id = intent.getStringExtra("id");
                tvAddServiceProviderAdd.setText("确认更新");
                getFacilitatorInfo();
                break;
            case "add":
                setTitle("加入服务机构");
                tvAddServiceProviderAdd.setText("立即加入");
                break;
        }
        // Sets a thread policy that allows every operation (disk and network included) on the
        // calling thread, here the main thread, and it is set right before the OSS token request.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Token is requested up front; uploadPic later checks Config.StsToken, and putImage
        // uploads through Config.StsOss.
        AliOssUtils.getOssToken(context);
    }

    /**
     * Builds the three-level service-type picker from JSON cached under Config.SERVICE_TYPE_JSON.
     * Selections are stored as flags on the parsed beans, and the confirm button reads them later
     * by walking children1.
     */
    public void getServiceTypeList() {
        String json = (String) SPUtils.get(context, Config.SERVICE_TYPE_JSON, "");
        LogUtils.d(TAG, "Config.SERVICE_TYPE_JSON=" + json);
        // children1 is the root of the tree; children2 and children3 below are references to nodes
        // inside it, so flags set through them change this same tree.
        children1 = JsonUtil.jsonToList(json, ServiceTypeBean.DataBean.class);
        LogUtils.d(TAG, "childrenX=" + children1.toString());
        serviceType1SelectAdapter = new ServiceType1SelectAdapter(context, children1);
        rv_add_service_provider_service1.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rv_add_service_provider_service1.setAdapter(serviceType1SelectAdapter);
        serviceType1SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking any level-1 item clears every level-2 and level-3 flag in the whole
                // tree, not just under the old item, so selections never span more than one
                // level-1 group.
                for (int i = 0; i < children1.size(); i++) {
                    if (!StringUtil.isEmpty(children1.get(i).getChildren())) {
                        for (int j = 0; j < children1.get(i).getChildren().size(); j++) {
                            children1.get(i).getChildren().get(j).setSelect(false);
                            if (!StringUtil.isEmpty(children1.get(i).getChildren().get(j).getChildren())) {
                                for (int k = 0; k < children1.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    children1.get(i).getChildren().get(j).getChildren().get(k).setSelect(false);
                                }
                            }
                        }
                    }
                }
                // The level-3 list would still show the children of a level-2 item from the old
                // group, so it is hidden until a level-2 item is clicked.
                rv_add_service_provider_service3.setVisibility(View.INVISIBLE);
                children1.get(position).setSelect(true);
                serviceType1SelectAdapter.setSelectedPurpose(children1.get(position).getCode());
                serviceType1SelectAdapter.notifyDataSetChanged();
                // children2 points at the live child list of the clicked item, or at a new empty
                // list when it has none, so the level-2 adapter always gets a list.
                if (!StringUtil.isEmpty(children1.get(position).getChildren())) {
                    children2 = children1.get(position).getChildren();
                } else {
                    children2 = new ArrayList<>();
                }
                // A new level-2 adapter and listener are made on each level-1 click, bound to the
                // current children2.
                ServiceType2MutiSelectAdapter serviceType2SelectAdapter = new ServiceType2MutiSelectAdapter(context, children2);
                rv_add_service_provider_service2.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rv_add_service_provider_service2.setAdapter(serviceType2SelectAdapter);
                serviceType2SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        children2Position = position;
                        rv_add_service_provider_service3.setVisibility(View.VISIBLE);
                        // A selected level-2 item is cleared along with all its children. An
                        // unselected one is only selected directly when it has no children; one
                        // with children becomes selected through its level-3 picks.
                        if (children2.get(position).isSelect()) {
                            children2.get(position).setSelect(false);
                            for (int i = 0; i < children2.get(position).getChildren().size(); i++) {
                                children2.get(position).getChildren().get(i).setSelect(false);
                            }
                        } else {
                            if (StringUtil.isEmpty(children2.get(position).getChildren())) {
                                children2.get(position).setSelect(true);
                            }
                        }
                        serviceType2SelectAdapter.notifyDataSetChanged();
                        // Same pattern as level 2: children3 is the live child list, or an empty
                        // one, so a leaf level-2 item shows an empty level-3 list.
                        if (!StringUtil.isEmpty(children2.get(position).getChildren())) {
                            children3 = children2.get(position).getChildren();
                        } else {
                            children3 = new ArrayList<>();
                        }
                        ServiceType3MutiSelectAdapter serviceType3SelectAdapter = new ServiceType3MutiSelectAdapter(context, children3);
                        rv_add_service_provider_service3.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                        rv_add_service_provider_service3.setAdapter(serviceType3SelectAdapter);
                        serviceType3SelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position3) {
                                // Deselecting a level-3 item: the loop keeps the parent selected
                                // if any sibling is still selected. Example: [all, A, B] with A
                                // and B on, tap A: index 0 is off so the parent is cleared, index
                                // 1 (A) is now off so it is cleared again, index 2 (B) is on so
                                // the parent is set back on and the loop stops.
                                if (children3.get(position3).isSelect()) {
                                    children3.get(position3).setSelect(false);
                                    for (int i = 0; i < children3.size(); i++) {
                                        if (children3.get(i).isSelect()) {
                                            children2.get(children2Position).setSelect(true);
                                            break;
                                        } else {
                                            children2.get(children2Position).setSelect(false);
                                        }
                                    }
                                } else {
                                    // Selecting a level-3 item always selects its level-2 parent.
                                    // Index 0 acts as an exclusive choice: picking it clears all
                                    // others, and picking any other index clears index 0. Example:
                                    // [all, A, B] with "all" on, tap B: "all" goes off and B goes
                                    // on.
                                    children2.get(children2Position).setSelect(true);
                                    if (position3 == 0) {
                                        children3.get(0).setSelect(true);
                                        for (int i = 1; i < children3.size(); i++) {
                                            children3.get(i).setSelect(false);
                                        }
                                    } else {
                                        children3.get(0).setSelect(false);
                                        children3.get(position3).setSelect(true);
                                    }
                                }
                                // Both lists are refreshed because a level-3 tap can change the
                                // parent's flag in the level-2 list.
                                serviceType2SelectAdapter.notifyDataSetChanged();
                                serviceType3SelectAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        });
    }

    //定位地图回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the map screen started by toDingwei (request 100, result code 200) gives the
        // address text and the coordinates as strings.
        if (requestCode == 100 && resultCode == 200) {
            String address = data.getStringExtra("address");
            latitude = data.getStringExtra("lat");
            longitude = data.getStringExtra("lng");
            etAddServiceProviderDizhi.setText(address);
        }
        // Logged for every result, including picture results, so the values may be the old ones.
        LogUtils.d(TAG, "latitude=" + latitude + "--longitude=" + longitude);
        // Picture results; each branch turns the picks into paths, sets picType, then starts
        // uploadPic for the whole list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IMAGE_CAPTURE_JS:
                    List<LocalMedia> selectList_js = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 原图path
                    // 2.media.getCutPath();裁剪后path
                    // 3.media.getCompressPath();压缩后path
                    for (int i = 0; i < selectList_js.size(); i++) {
                        // Path preference is compressed, then cropped, then original, taking the
                        // first that is not empty.
                        if (StringUtil.isEmpty(selectList_js.get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(selectList_js.get(i).getCutPath())) {
                                list_pic_js.add(selectList_js.get(i).getPath());
                            } else {
                                list_pic_js.add(selectList_js.get(i).getCutPath());
                            }
                        } else {
                            list_pic_js.add(selectList_js.get(i).getCompressPath());
                        }
                    }
                    // picType must be set before uploadPic, because the worker thread and putImage
                    // read it to know which list to update.
                    picType = "1";
                    adapter_pic_js.setList(list_pic_js);
                    // The whole list is passed, including entries already uploaded in earlier
                    // rounds; uploadPic skips those because they already contain "http".
                    uploadPic(list_pic_js);
                    break;
                case IMAGE_CAPTURE_YS:
                    List<LocalMedia> selectList_ys = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 原图path
                    // 2.media.getCutPath();裁剪后path
                    // 3.media.getCompressPath();压缩后path
                    for (int i = 0; i < selectList_ys.size(); i++) {
                        if (StringUtil.isEmpty(selectList_ys.get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(selectList_ys.get(i).getCutPath())) {
                                list_pic_ys.add(selectList_ys.get(i).getPath());
                            } else {
                                list_pic_ys.add(selectList_ys.get(i).getCutPath());
                            }
                        } else {
                            list_pic_ys.add(selectList_ys.get(i).getCompressPath());
                        }
                    }
                    picType = "2";
                    adapter_pic_ys.setList(list_pic_ys);
                    uploadPic(list_pic_ys);
                    break;
                case IMAGE_CAPTURE_LG:
                    // Unlike the other two lists, the logo list is cleared first, so it only ever
                    // holds the newest single pick (the logo picker allows one picture).
                    List<LocalMedia> selectList_lg = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 原图path
                    // 2.media.getCutPath();裁剪后path
                    // 3.media.getCompressPath();压缩后path
                    list_pic_lg.clear();
                    for (int i = 0; i < selectList_lg.size(); i++) {
                        if (StringUtil.isEmpty(selectList_lg.get(i).getCompressPath())) {
                            if (StringUtil.isEmpty(selectList_lg.get(i).getCutPath())) {
                                list_pic_lg.add(selectList_lg.get(i).getPath());
                            } else {
                                list_pic_lg.add(selectList_lg.get(i).getCutPath());
                            }
                        } else {
                            list_pic_lg.add(selectList_lg.get(i).getCompressPath());
                        }
                    }
                    // Logo paths are not shown until upload; the handler's case 3 draws
                    // list_pic_lg entry 0 once it has become a URL.
                    picType = "3";
                    uploadPic(list_pic_lg);
                    break;
            }
        }
    }

    //相册选择回调定义方法
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {

        // Limits the pick to the free slots: with 3 introduction pictures already present, at most
        // 2 more can be chosen, keeping the total at 5.
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddServiceProviderActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(5 - list_pic_js.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)// 是否压缩
                    .cutOutQuality(30)// 压缩图片保存质量 international quality ratio
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(IMAGE_CAPTURE_JS);

        }
    };
    //相册删除回调方法
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_js = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
        }
    };
    //相册选择回调定义方法
    private MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener onAddPicClickListener_ys = new MyPhotoAlbumDelCallBackAdapter.onAddPicClickListener() {

        // Same rule for advantage pictures with a cap of 10: with 7 present, at most 3 more.
        @Override
        public void onAddPicClick() {
            PictureSelector.create(AddServiceProviderActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(10 - list_pic_ys.size())
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCompress(true)// 是否压缩
                    .cutOutQuality(30)// 压缩图片保存质量 international quality ratio
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(IMAGE_CAPTURE_YS);

        }
    };
    //相册删除回调方法
    private MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener onDelPicClickListener_ys = new MyPhotoAlbumDelCallBackAdapter.onDelPicClickListener() {
        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * Uploads every local entry of pic_list in order on a new thread; entries that already contain
     * "http" are left alone, and results come back through putImage and the handler.
     */
    private void uploadPic(List<String> pic_list) {
        // Checks the whole list on the main thread first, so nothing starts if any path is empty.
        // Example: a list whose third entry is empty shows the message with 第3张 and returns
        // without opening the dialog.
        for (int i = 0; i < pic_list.size(); i++) {
            if (StringUtil.isEmpty(pic_list.get(i))) {
                ToastUtils.show(context, "选择的第" + (i + 1) + "张图片无法识别，请更换图片上传");
                return;
            }
        }
        showFragmentDialog("正在上传");
        // Reset before each batch so a service error from an earlier batch does not stop this one.
        isUploadFailed = false;
        // A separate thread is needed because putImage calls the synchronous putObject, which
        // blocks until the network request ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pic_list.size() != 0 && !pic_list.isEmpty()) {
                    for (int a = 0; a < pic_list.size(); a++) {
                        // Set by putImage after a ServiceException; stops the rest of the batch. A
                        // ClientException does not set it, so later entries are still tried.
                        if (isUploadFailed) {
                            break;
                        }
                        // Example: ["<url>", "/x/b.jpg"]: index 0 is skipped as already uploaded,
                        // and index 1 is uploaded; putImage then sees that it is the last index
                        // and sends message 3.
                        if (!pic_list.get(a).contains("http")) {
                            String fileName = pic_list.get(a);
                            // FileUtils.getPath resolves the picker's path string to a filesystem
                            // path, and the File is used to get the bare name for the object key
                            // and the absolute path to upload.
                            File file = new File(FileUtils.getPath(context, fileName));
                            if (a == (pic_list.size() - 1)) {
                                isLastPic = true;
                            } else if (a == 0) {
                                isLastPic = false;
                            }
                            // Without an STS token each local entry sends message 2 in turn, and
                            // the loop goes on to the next entry.
                            if (Config.StsToken) {
                                putImage(file.getName(), file.getAbsolutePath(), a);
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        } else {
                            // Only an already-uploaded entry at the last index sends -1, so the
                            // dialog still closes when the batch ends on a URL.
                            if (a == (pic_list.size() - 1)) {
                                handler.sendEmptyMessage(-1);
                            }
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * 上传单张图片到OSS，并把列表中对应位置替换为图片地址
     */
    public void putImage(String fileName, String filePath, int a) {
        // 构造上传请求。
        OSSLog.logDebug("create PutObjectRequest ");

        // The time string plus the hex-encoded file name form the object key, so two uploads of
        // the same file name at different times get different keys.
        String time = StringUtil.getTimeStr();
        // Uploads into the "hdxr-oss" bucket under the Config.OSS_FILE prefix, sending the local
        // file at filePath.
        PutObjectRequest put = new PutObjectRequest("hdxr-oss", Config.OSS_FILE + time + StringUtil.str2HexStr(fileName), filePath);
        // Makes the SDK check a CRC64 checksum of the upload.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        try {//同步上传
            // Blocks the calling worker thread until OSS answers or an exception is thrown.
            PutObjectResult result = Config.StsOss.putObject(put);
            // The key is rebuilt from the same prefix, time and name as the request, so the URL
            // points at the object just written.
            String mulu = Config.OSS_FILE + time + StringUtil.str2HexStr(fileName);//文件路径
            String url = Config.OSS_FILE_url + mulu;//路径转换

            // Writes the URL over index a of the list named by picType; the list must not change
            // length during the batch, or a could point at a different entry.
            switch (picType) {
                case "1":
                    list_pic_js.set(a, url);
                    // Message 3 is only sent when the uploaded entry is the last one in the list;
                    // earlier entries finish without notice.
                    if (a == (list_pic_js.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "2":
                    list_pic_ys.set(a, url);
                    if (a == (list_pic_ys.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
                case "3":
                    list_pic_lg.set(a, url);
                    if (a == (list_pic_lg.size() - 1)) {
                        handler.sendEmptyMessage(3);
                    }
                    break;
            }

            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", result.getETag());
            Log.d("RequestId", result.getRequestId());
        } catch (ClientException e) {
            // 本地异常如网络异常等。
            e.printStackTrace();
            // Each local error sends its own message 0, and the batch is not stopped.
            handler.sendEmptyMessage(0);
        } catch (ServiceException e) {
            e.printStackTrace();
            // 服务异常。
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            // Set before the message is sent so the upload loop stops at its next check, while the
            // handler clears the list on the main thread.
            isUploadFailed = true;
            Message message = new Message();
            message.what = 1;
            message.obj = e.getRawMessage();
            handler.sendMessage(message);
        }
    }

    @Override
    @OnClick({R.id.iv_add_service_provider_selectdizhi, R.id.tv_add_service_provider_add, R.id.ll_add_service_provider_selectfanwei
            , R.id.tv_add_service_provider_selectleixing, R.id.tv_add_service_provider_selectdiqu, R.id.tv_add_service_provider_confirm, R.id.iv_add_service_provider_logo})
    public void onClick(View view) {
        // The soft keyboard is hidden first for every click, since several clicks open overlay
        // panels.
        hideInput();
        switch (view.getId()) {
            // The logo picker allows exactly one image; its result arrives under IMAGE_CAPTURE_LG,
            // which replaces the logo list.
            case R.id.iv_add_service_provider_logo:
                PictureSelector.create(AddServiceProviderActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCompress(true)// 是否压缩
                        .cutOutQuality(30)// 压缩图片保存质量 international quality ratio
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(IMAGE_CAPTURE_LG);
                break;
            // Location services must be on and location permission granted before the map screen
            // opens; otherwise a dialog explains which one is missing.
            case R.id.iv_add_service_provider_selectdizhi:
                if (!PermissionHelper.isLocServiceEnable(context)) {//定位功能开启
                    DialogUtils.showLocServiceDialog(context);
                } else {
                    if (!PermissionHelper.checkLocationPermissionP(context)) {
                        DialogUtils.showLocIgnoredDialog(context);
                    } else {
                        toDingwei();
                    }
                }
                break;
            case R.id.tv_add_service_provider_add:
                // isInput both checks the form and fills map, so the send methods below depend on
                // it having just returned true.
                if (isInput()) {
                    switch (type) {
                        case "add":
                            postFacilitator();//服务机构主动加入
                            break;
                        case "set":
                            putFacilitatorSet();//服务机构更新
                            break;
                    }
                }

                break;
            // Each selector shows the shared overlay plus its own panel; the confirm button hides
            // them all together.
            case R.id.ll_add_service_provider_selectfanwei:
                rlAddServiceProviderSelect.setVisibility(View.VISIBLE);
                ll_add_service_provider_service.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_service_provider_selectdiqu:
                rlAddServiceProviderSelect.setVisibility(View.VISIBLE);
                llAddServiceProviderDiqu.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_add_service_provider_selectleixing:
                rlAddServiceProviderSelect.setVisibility(View.VISIBLE);
                llAddServiceProviderLeixing.setVisibility(View.VISIBLE);
                break;
            // Rebuilds the chosen service codes and names from the selection flags in the tree,
            // replacing anything loaded by getFacilitatorInfo.
            case R.id.tv_add_service_provider_confirm:
                list_input_service_code.clear();
                list_input_service.clear();
                for (int i = 0; i < children1.size(); i++) {
                    if (!StringUtil.isEmpty(children1.get(i).getChildren())) {
                        for (int j = 0; j < children1.get(i).getChildren().size(); j++) {
                            // A level-2 item with children adds its selected level-3 items; a
                            // level-2 item with no children adds itself when selected. A level-1
                            // item alone is never added.
                            if (!StringUtil.isEmpty(children1.get(i).getChildren().get(j).getChildren())) {
                                for (int k = 0; k < children1.get(i).getChildren().get(j).getChildren().size(); k++) {
                                    if (children1.get(i).getChildren().get(j).getChildren().get(k).isSelect()) {
                                        list_input_service_code.add(children1.get(i).getChildren().get(j).getChildren().get(k).getCode());
                                        list_input_service.add(children1.get(i).getChildren().get(j).getChildren().get(k).getName());
                                    }
                                }
                            } else {
                                if (children1.get(i).getChildren().get(j).isSelect()) {
                                    list_input_service_code.add(children1.get(i).getChildren().get(j).getCode());
                                    list_input_service.add(children1.get(i).getChildren().get(j).getName());
                                }
                            }
                        }
                    }
                }
                // Names are joined by StringUtil.listToStr for display, and the parallel code list
                // is what isInput sends as flServiceType.
                tv_add_service_provider_fuwuleixing.setText(StringUtil.listToStr(list_input_service));
                rlAddServiceProviderSelect.setVisibility(View.GONE);
                llAddServiceProviderLeixing.setVisibility(View.GONE);
                llAddServiceProviderDiqu.setVisibility(View.GONE);
                ll_add_service_provider_service.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * "add" or "set" from the launching intent; only these two values lead to a send in onClick.
     */
    private String type = "";
    /**
     * Index into list_fuwushangleixing; it defaults to 0 but only counts once the type label has
     * text.
     */
    private int selectedLeixing = 0;

    /**
     * Builds the province and city lists from JSON cached under Config.CITY_JSON. Picking a
     * province chooses it straight away, and picking a city then narrows the choice.
     */
    public void getSysAreaList() {
        String strCity = (String) SPUtils.get(context, Config.CITY_JSON, "");
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList(strCity, SysAreaListBean.DataBean.ChildrenBeanX.class);
        PurposeSelectAdapter purposeSelectAdapter = new PurposeSelectAdapter(context, childrenX);
        rvAddServiceProviderProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        rvAddServiceProviderProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // children is the province's live child list, so the "全部" item inserted below
                // stays in the parsed data for later clicks.
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                if (children.size() > 0) {
                    // The name check on the first item keeps repeated taps on the same province
                    // from adding "全部" again. An empty city list also gets one, so every province
                    // shows at least one entry.
                    if (!children.get(0).getName().equals("全部")) {
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean _bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        _bean.setId(childrenX.get(position).getId());
                        _bean.setName("全部");
                        children.add(0, _bean);
                    }
                } else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean _bean = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    _bean.setId(childrenX.get(position).getId());
                    _bean.setName("全部");
                    children.add(0, _bean);
                }
                CitySelectAdapter citySelectAdapter = new CitySelectAdapter(context, children);
                rvAddServiceProviderCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
                rvAddServiceProviderCitylist.setAdapter(citySelectAdapter);
                tvAddServiceProviderSelectdiqu.setText(childrenX.get(position).getName());
                // Picking a province sets it as the area at once, so a city pick is optional.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();
                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Position 0 is the inserted "全部" item, which carries the province id;
                        // tapping it leaves the province choice as it is and only moves the
                        // highlight.
                        if (position != 0) {
                            province_area = children.get(position).getId();
                            province_areaName = children.get(position).getName();
                            tvAddServiceProviderSelectdiqu.setText(children.get(position).getName());
                        }
                        citySelectAdapter.setSelectedCity(children.get(position).getId());
                        citySelectAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Request parameters shared by isInput, putFacilitatorSet and getFacilitatorInfo; each of
     * isInput and getFacilitatorInfo clears it first, so it only holds the latest request.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Returns true when an entry is still a local path, that is, its upload has not succeeded.
     */
    private boolean hasLocalPic(List<String> pic_list) {
        // An empty list returns false, so a section with no pictures does not block submission.
        for (int i = 0; i < pic_list.size(); i++) {
            if (!pic_list.get(i).contains("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the required fields in a fixed order and stops at the first missing one with its own
     * message; it fills map as it goes and returns true only if every required check passes.
     */
    public boolean isInput() {
        map.clear();
        // Any introduction or advantage entry still holding a local path means its upload did not
        // finish or failed, so submission is refused.
        if (hasLocalPic(list_pic_js) || hasLocalPic(list_pic_ys)) {
            ToastUtils.show(context, "上传错误，请重新上传");
            return false;
        }
        // The logo is required and must already be a URL; a logo still holding a local path shows
        // the "not uploaded" message.
        if (list_pic_lg.size() > 0 && !hasLocalPic(list_pic_lg)) {
            map.put("flLogo", list_pic_lg.get(0));
            if (!StringUtil.isEmpty(etAddServiceProviderName.getText().toString())) {
                map.put("flName", etAddServiceProviderName.getText().toString());
                if (!StringUtil.isEmpty(tvAddServiceProviderSelectleixing.getText().toString())) {
                    // Turns the list index into the server code: index 0 gives "1" and index 1
                    // gives "2".
                    switch (selectedLeixing) {
                        case 0:
                            map.put("flType", "1");
                            break;
                        case 1:
                            map.put("flType", "2");
                            break;
                    }
                    // The area check uses the name, while the id is what is sent.
                    if (!StringUtil.isEmpty(province_areaName)) {
                        map.put("areaId", province_area);
                        // Requires at least one confirmed service code, as built by the confirm
                        // button or loaded by getFacilitatorInfo.
                        if (!StringUtil.isEmpty(list_input_service_code)) {
                            map.put("flServiceType", StringUtil.listToStr(list_input_service_code));
                            // Only latitude is checked, and longitude and the address text are
                            // sent with it as they are.
                            if (!StringUtil.isEmpty(latitude)) {
                                map.put("latitude", latitude);
                                map.put("longitude", longitude);
                                map.put("flAddress", etAddServiceProviderDizhi.getText().toString());
                                if (!StringUtil.isEmpty(etAddServiceProviderLianxiren.getText().toString())) {
                                    map.put("linkMan", etAddServiceProviderLianxiren.getText().toString());
                                    if (!StringUtil.isEmpty(etAddServiceProviderLianxifangshi.getText().toString())) {
                                        map.put("linkPhone", etAddServiceProviderLianxifangshi.getText().toString());
                                        // Introduction, advantage text and both picture lists are
                                        // optional and are sent as empty strings when missing.
                                        if (!StringUtil.isEmpty(etAddServiceProviderJieshao.getText().toString())) {
                                            map.put("flIntroduce", etAddServiceProviderJieshao.getText().toString());
                                        } else {
                                            map.put("flIntroduce", "");
                                        }
                                        // Joins the URLs with commas and no trailing comma; for
                                        // example two entries u1 and u2 give "u1,u2".
                                        // getFacilitatorInfo splits on the same comma.
                                        if (list_pic_js.size() > 0) {
                                            String itdUrls = "";
                                            for (int i = 0; i < list_pic_js.size(); i++) {
                                                if (i == list_pic_js.size() - 1) {
                                                    itdUrls += list_pic_js.get(i);
                                                } else {
                                                    itdUrls += list_pic_js.get(i) + ",";
                                                }
                                            }
                                            LogUtils.d("jieshao--", itdUrls);
                                            map.put("flItdUrls", itdUrls);
                                        } else {
                                            map.put("flItdUrls", "");
                                        }
                                        if (!StringUtil.isEmpty(etAddServiceProviderYoushi.getText().toString())) {
                                            map.put("flAdvantage", etAddServiceProviderYoushi.getText().toString());
                                        } else {
                                            map.put("flAdvantage", "");
                                        }
                                        if (list_pic_ys.size() > 0) {
                                            String avtUrls = "";
                                            for (int i = 0; i < list_pic_ys.size(); i++) {
                                                if (i == list_pic_ys.size() - 1) {
                                                    avtUrls += list_pic_ys.get(i);
                                                } else {
                                                    avtUrls += list_pic_ys.get(i) + ",";
                                                }
                                            }
                                            LogUtils.d("youshi--", avtUrls);
                                            map.put("flAvtUrls", avtUrls);
                                        } else {
                                            map.put("flAvtUrls", "");
                                        }
                                        // Success is only possible here, after the contact and
                                        // phone checks; every other path falls through to the
                                        // final false.
                                        return true;
                                    } else {
                                        ToastUtils.show(context, "请输入联系方式");
                                    }
                                } else {
                                    ToastUtils.show(context, "请输入联系人");
                                }
                            } else {
                                ToastUtils.show(context, "请在地图上选择您的地址");
                            }
                        } else {
                            ToastUtils.show(context, "请选择服务类型");
                        }
                    } else {
                        ToastUtils.show(context, "请选择您所在的地区");
                    }
                } else {
                    ToastUtils.show(context, "请输入服务商名称");
                }
            } else {
                ToastUtils.show(context, "请输入服务商名称");
            }
        } else {
            ToastUtils.show(context, "未上传logo图片");
        }
        return false;
    }

    /**
     * Opens the map picker with request code 100, which onActivityResult matches together with
     * result code 200 to read the address and coordinates.
     */
    public void toDingwei() {
        Intent intent = new Intent(context, ShanghuMapBakActivity.class);
        intent.putExtra("laiyuan", "changgui");
        startActivityForResult(intent, 100);
    }

    private List<ServiceItemBean> list_service1 = new ArrayList<>();
    private List<ServiceItemBean> list_service2 = new ArrayList<>();
    private List<ServiceItemBean> list_service3 = new ArrayList<>();

    /**
     * Sends the map built by isInput as a JSON body with POST to create a new provider record.
     */
    private void postFacilitator() {
        showFragmentDialog("");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "postFacilitator.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/facilitator", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    // The dialog is closed on both callbacks before anything else, so it closes
                    // whether the call succeeds or fails.
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/facilitator");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "postFacilitator.json:" + json);
                    BaseBean json2Bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = json2Bean.getCode();
                    // Code 0 in the body means success; the screen then closes, and any other code
                    // goes to RequestMsgUtil.checkCode with the server's message.
                    if (code == 0) {
                        ToastUtils.show(context, "新增服务商成功");
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, json2Bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/facilitator");
                    }
                }
            });
        } catch (Exception e) {
            // Covers an exception thrown while starting the request, which would otherwise leave
            // the dialog open.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as postFacilitator but with PUT, and the record id is added to the map.
     */
    private void putFacilitatorSet() {
        showFragmentDialog("");
        // isInput rebuilt the map, so the provider's id goes in here.
        map.put("id", id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "putFacilitatorSet.map=" + json);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/facilitator", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/facilitator");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "putFacilitatorSet.json:" + json);
                    BaseBean json2Bean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = json2Bean.getCode();
                    if (code == 0) {
                        ToastUtils.show(context, "修改服务商成功");
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(context, code, json2Bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/facilitator");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Loads the record being edited and fills the form, the selection values and the picture lists
     * from it; it is only called in "set" mode, once id has been read.
     */
    public void getFacilitatorInfo() {
        map.clear();
        map.put("id", id);
        // Uses Config's current coordinates when present and the default ones otherwise.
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
        LogUtils.d(TAG, "getFacilitatorInfo.map=" + new Gson().toJson(map));
        try {
            // The map is passed along with the GET request; no progress dialog is shown for this
            // call.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitator/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(context, code, errorMessage);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getFacilitatorInfo.json=" + json);
                    FacilitatorInfoBean json2Bean = JsonUtils.json2Bean(json, FacilitatorInfoBean.class);
                    int code = json2Bean.getCode();
                    if (code == 0) {
                        FacilitatorInfoBean.DataBean data = json2Bean.getData();
                        // The loaded logo URL goes into list_pic_lg, so isInput accepts it unless
                        // the user picks a new logo, which clears the list first.
                        if (!StringUtil.isEmpty(data.getFlLogo())) {
                            list_pic_lg.add(data.getFlLogo());
                            RequestOptions options = new RequestOptions().centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context)
                                    .load(list_pic_lg.get(0))
                                    .apply(options)
                                    .into(ivAddServiceProviderLogo);
                        }
                        if (!StringUtil.isEmpty(data.getFlName())) {
                            etAddServiceProviderName.setText(data.getFlName());
                        }
                        // Reverses isInput's mapping: "1" restores index 0 ("个人") and "2" restores
                        // index 1 ("企业"); any other value leaves the label empty.
                        if (!StringUtil.isEmpty(data.getFlType())) {
                            switch (data.getFlType()) {
                                case "1":
                                    selectedLeixing = 0;
                                    tvAddServiceProviderSelectleixing.setText("个人");
                                    break;
                                case "2":
                                    selectedLeixing = 1;
                                    tvAddServiceProviderSelectleixing.setText("企业");
                                    break;
                            }
                        }
                        // Only the saved area id and name are restored; the province and city
                        // lists keep no highlight for them.
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            province_area = data.getAreaId();
                            province_areaName = data.getAreaName();
                            tvAddServiceProviderSelectdiqu.setText(province_areaName);
                        }
                        // Restores codes and names as lists, so an unchanged record passes isInput
                        // without opening the service-type panel. The tree flags are not set, so
                        // pressing confirm without new picks clears them.
                        if (!StringUtil.isEmpty(data.getFlServiceTypeName())) {
                            list_input_service_code = StringUtil.strToList(data.getFlServiceType());
                            list_input_service = StringUtil.strToList(data.getFlServiceTypeName());
                            tv_add_service_provider_fuwuleixing.setText(data.getFlServiceTypeName());
                        }
                        // Coordinates are restored only when an address exists, since isInput
                        // needs latitude.
                        if (!StringUtil.isEmpty(data.getFlAddress())) {
                            latitude = data.getLatitude();
                            longitude = data.getLongitude();
                            etAddServiceProviderDizhi.setText(data.getFlAddress());
                        }
                        if (!StringUtil.isEmpty(data.getLinkMan())) {
                            etAddServiceProviderLianxiren.setText(data.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(data.getLinkPhone())) {
                            etAddServiceProviderLianxifangshi.setText(data.getLinkPhone());
                        }
                        if (!StringUtil.isEmpty(data.getFlIntroduce())) {
                            etAddServiceProviderJieshao.setText(data.getFlIntroduce());
                        }
                        // Splits on commas, the reverse of isInput's join; every loaded entry is a
                        // URL, so later uploads skip it and hasLocalPic accepts it.
                        if (!StringUtil.isEmpty(data.getFlItdUrls())) {
                            String[] itdUrl = data.getFlItdUrls().split(",");
                            for (int i = 0; i < itdUrl.length; i++) {
                                list_pic_js.add(itdUrl[i]);
                            }
                            adapter_pic_js.notifyDataSetChanged();
                        }
                        if (!StringUtil.isEmpty(data.getFlAdvantage())) {
                            etAddServiceProviderYoushi.setText(data.getFlAdvantage());
                        }
                        if (!StringUtil.isEmpty(data.getFlAvtUrls())) {
                            String[] avtUrl = data.getFlAvtUrls().split(",");
                            for (int i = 0; i < avtUrl.length; i++) {
                                list_pic_ys.add(avtUrl[i]);
                            }
                            adapter_pic_ys.notifyDataSetChanged();
                        }
                    } else {
                        RequestMsgUtil.checkCode(context, code, json2Bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request; closing the dialog here is
            // harmless even though this call never opened one.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * The service-type tree root and the current level-2 and level-3 lists, which are references
     * into the root rather than copies.
     */
    private List<ServiceTypeBean.DataBean> children1 = new ArrayList<>();
    private List<ServiceTypeBean.DataBean.ChildrenBeanX> children2 = new ArrayList<>();
    private List<ServiceTypeBean.DataBean.ChildrenBeanX.ChildrenBean> children3 = new ArrayList<>();
    /**
     * Parallel lists of chosen service codes and names, in the same order; codes are sent and
     * names are shown.
     */
    private List<String> list_input_service_code = new ArrayList<>();
    private List<String> list_input_service = new ArrayList<>();
    private ServiceType1SelectAdapter serviceType1SelectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_service_provider;
    }
}
