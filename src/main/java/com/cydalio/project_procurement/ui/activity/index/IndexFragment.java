/*
 * Home screen fragment that shows a banner carousel, a set of shortcuts that open other screens,
 * and a paged project list filtered by Config.areaId. preInit registers for EventBus events, sets
 * up and loads the banner, and reads whether the location prompt was already answered. getListData
 * fetches a page. After the first response, the fragment either locates the device or shows the
 * location prompt. A location fix rewrites Config.areaId and reloads the list, and an event keyed
 * LocationSelectedActivity also refreshes it. onDestroyView unregisters from EventBus and cancels
 * list requests by URL.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ProjectNoContentListAdapter;
import com.cydalio.project_procurement.base.BaseListFragment;
import com.cydalio.project_procurement.bean.BannerDataBean;
import com.cydalio.project_procurement.bean.ProjectListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectActivity;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertListActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProcurementIntentActivity;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoListActivity;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.PurchaseListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.RecruiterListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.ServiceProviderListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhaotoubiaoActivity;
import com.cydalio.project_procurement.ui.view.GlideRoundTransform;
import com.stx.xhb.xbanner.XBanner;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseListFragment<ProjectListBean.DataBean.ListBean> {
    /**
     * Mirrors the stored Config.PERMISSION_LOCATION flag, which becomes true once the user taps
     * either button of the location prompt. While it is false, the first list response shows the
     * prompt.
     */
    private boolean perssion_location = false;

    @BindView(R.id.tv_index_location)
    TextView tv_index_location;
    @BindView(R.id.ll_index_search)
    LinearLayout ll_index_search;
    @BindView(R.id.ll_index_function_1)
    LinearLayout llIndexFunction1;
    @BindView(R.id.ll_index_function_2)
    LinearLayout llIndexFunction2;
    @BindView(R.id.ll_index_function_3)
    LinearLayout llIndexFunction3;
    @BindView(R.id.ll_index_function_4)
    LinearLayout llIndexFunction4;
    @BindView(R.id.ll_index_function_5)
    LinearLayout llIndexFunction5;
    @BindView(R.id.ll_index_function_6)
    LinearLayout llIndexFunction6;
    @BindView(R.id.ll_index_function_7)
    LinearLayout llIndexFunction7;
    @BindView(R.id.ll_index_function_8)
    LinearLayout llIndexFunction8;
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.ll_index_function_zhaobiao)
    LinearLayout ll_index_function_zhaobiao;
    @BindView(R.id.ll_index_function_zhongbiao)
    LinearLayout ll_index_function_zhongbiao;

    /**
     * Raw adcode from the latest location fix, before it is turned into the area id sent with list
     * requests.
     */
    private String areaId;
    /**
     * True until the first list response has been handled, so the location check in
     * getProjectListPage runs only for that response.
     */
    private boolean isFirst = true;

    /**
     * Shared by every shortcut in onViewClicked; each click overwrites it before starting an
     * activity.
     */
    private Intent intent;
    private static final String TAG = "IndexFragment";
    private Context mContext;

    /**
     * These fields hold only the explanation dialog, so onRequestPermissionsResult can close it.
     * showDialogLocation uses its own local builder and dialog.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ProjectNoContentListAdapter adapter;

    @Override
    protected void preInit() {
        // mContext is used by both dialogs, by the banner image loader and inside the network and
        // location callbacks.
        mContext = getContext();
        // Pairs with the unregister call in onDestroyView; onMessageEvent receives events only
        // between the two.
        EventBus.getDefault().register(this);

        // The click handler and image adapter are installed before the banner data is requested.
        initBanner(mBanner);
        getBannerData();

        // Defaults to false when nothing is stored, which makes the first list response show the
        // location prompt.
        perssion_location = (boolean) SPUtils.get(mContext, Config.PERMISSION_LOCATION, false);
    }


    /**
     * Bottom-anchored, full-width prompt about location access. Either button stores
     * Config.PERMISSION_LOCATION as true, so preInit reads true on later launches and the prompt
     * is skipped.
     */
    private void showDialogLocation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_location, null);
        TextView tv_location_cancel = ll.findViewById(R.id.tv_location_cancel);
        TextView tv_location_confirm = ll.findViewById(R.id.tv_location_confirm);

        builder.setView(ll);
        AlertDialog dialog = builder.create();
        tv_location_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                SPUtils.put(mContext, Config.PERMISSION_LOCATION, true);
            }
        });
        tv_location_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When coarse location is not yet granted, the explanation dialog appears
                // alongside the system request. The request itself is sent in every case with code
                // 1, which onRequestPermissionsResult checks.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    showDialogExplain();
                }
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                dialog.cancel();
                SPUtils.put(mContext, Config.PERMISSION_LOCATION, true);
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //这些属性 在 Android参考文档之 WindowManager.LayoutParams 有详细的解释 可以直接查阅
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);//底部
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//不显示软键盘
        window.setBackgroundDrawableResource(R.drawable.bg_dialog_location);
    }

    /**
     * Top-anchored dialog explaining the permission, stored in the fields builder and dialog. Each
     * call replaces the previous instance, so only the latest one is closed by
     * onRequestPermissionsResult.
     */
    private void showDialogExplain() {
        builder = new AlertDialog.Builder(mContext);
        LinearLayout ll = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_explain, null);
        TextView tv_explain_title = ll.findViewById(R.id.tv_explain_title);
        TextView tv_explain_content = ll.findViewById(R.id.tv_explain_content);

        builder.setView(ll);
        dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//不显示软键盘
        // An empty BitmapDrawable replaces the default dialog background, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public BaseQuickAdapter<ProjectListBean.DataBean.ListBean, BaseViewHolder> getAdapter(List<ProjectListBean.DataBean.ListBean> list) {
        // The adapter is kept in a field because initListener dereferences it, so initListener
        // depends on getAdapter having run first.
        adapter = new ProjectNoContentListAdapter(getContext(), list);
        return adapter;
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), ProjectContentActivity.class);
                // Reads the clicked item from the base class list mList by position and passes its
                // id and procId to the detail screen.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("procId", mList.get(position).getProcId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void getListData() {
        getProjectListPage();
    }

    /**
     * Requests one page of type 1 projects using the base class's page and pageSize. areaId is
     * added only when Config.areaId is non-empty, so an empty area id sends no area filter.
     */
    public synchronized void getProjectListPage() {
        final String url = "https://api.procurement.example/zfcg/app/api//api/yxprocurement/page";
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + pageSize);
        map.put("type", 1 + "");
        if (!StringUtil.isEmpty(Config.areaId))
            map.put("areaId", Config.areaId);
        LogUtils.d(TAG, "getProjectListPage.map:" + map.toString());
        try {
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d(TAG, "onFailure错误" + code + message);
                    // A network failure is reported to the list through getListDataError and also
                    // passed to RequestMsgUtil.checkCode together with the URL.
                    getListDataError(code, message);
                    RequestMsgUtil.checkCode(getContext(), code, message, url);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getProjectListPage.json:" + json);
                    ProjectListBean bean = JsonUtils.json2Bean(json, ProjectListBean.class);
                    int code = bean.getCode();
                    // Code 0 marks success. Any other code follows the same error path as a
                    // network failure, using the server's message.
                    if (code == 0) {
                        List<ProjectListBean.DataBean.ListBean> list = bean.getData().getList();
                        getListDataSuccess(list);
                    } else {
                        getListDataError(code, bean.getMsg());
                        RequestMsgUtil.checkCode(getContext(), code, bean.getMsg(), url);
                    }
                    // This block runs after both success and error, so the location step happens
                    // even when the first page failed.
                    if (isFirst) {
                        // If the prompt was answered before, the device is located only when
                        // coarse location is granted; otherwise no location is requested. If it
                        // was never answered, the prompt is shown.
                        if (perssion_location) {
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                getLocation();
                            }
                        } else {
                            showDialogLocation();
                        }
                        isFirst = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * On a banner click, the item's link opens through an ACTION_VIEW intent, and nothing happens
     * when the link is empty. Each page loads its picUrl through Glide with
     * GlideRoundTransform(10), and icon_default_1 is shown while loading and on error.
     */
    private void initBanner(XBanner mBanner) {
        //轮播条绑定数据 -- 网络图片
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The cast relies on getBannerData passing a list of BannerDataBean.DataBean to
                // setBannerData.
                BannerDataBean.DataBean bean = (BannerDataBean.DataBean) model;
                if (!StringUtil.isEmpty(bean.getLinkUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getLinkUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // 使用glide图片加载框架方式加载
                final String url = ((BannerDataBean.DataBean) model).getPicUrl();
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10));
                GlideApp.with(mContext)
                        .asBitmap()
                        .apply(options)
                        .load(url)
                        .placeholder(R.mipmap.icon_default_1)
                        .error(R.mipmap.icon_default_1)
                        .into((ImageView) view);
            }
        });
    }

    /**
     * Fetches the banner items once, from preInit. A null or empty list leaves the banner
     * unchanged. A non-zero code is passed to RequestMsgUtil.checkCode, and a network failure also
     * dismisses the fragment dialog.
     */
    private synchronized void getBannerData() {
        final String url = "https://api.procurement.example/zfcg/app/api//yxBanner";
        try {
            OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String message) {
                    dismissFragmentDialog();
                    RequestMsgUtil.checkCode(mContext, code, message, url);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    LogUtils.d(TAG, "getBannerData.json" + json);
                    BannerDataBean bean = JsonUtils.json2Bean(json, BannerDataBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        List<BannerDataBean.DataBean> list = bean.getData();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Auto-play is turned on only for more than one item: a single banner
                        // stays still, while three banners rotate.
                        boolean b = list.size() > 1;
                        mBanner.setAutoPlayAble(b);
                        mBanner.setBannerData(list);
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_index_location,
            R.id.ll_index_search,
            R.id.ll_index_function_1,
            R.id.ll_index_function_2,
            R.id.ll_index_function_3,
            R.id.ll_index_function_4,
            R.id.ll_index_function_5,
            R.id.ll_index_function_6,
            R.id.ll_index_function_7,
            R.id.ll_index_function_8,
            R.id.ll_index_function_zhaobiao,
            R.id.ll_index_function_zhongbiao
    })
    public void onViewClicked(View view) {

        // When verifyClickTime() returns true, the click is dropped and no screen opens.
        if (verifyClickTime())
            return;
        switch (view.getId()) {
            case R.id.ll_index_location:
                intent = new Intent(mContext, LocationSelectedActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_search:
                intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_1:
                intent = new Intent(mContext, ProcurementIntentActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_2:
                // The create screen starts with the area id and city name currently held in
                // Config, set by the last location fix or selection.
                intent = new Intent(mContext, CreateProjectActivity.class);
                intent.putExtra("areaId", Config.areaId);
                intent.putExtra("areaName", Config.cityName);
                startActivity(intent);
                break;
            case R.id.ll_index_function_3:
                intent = new Intent(mContext, ExpertListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_4:
                intent = new Intent(mContext, TrainingVideoListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_5:
                intent = new Intent(mContext, PurchaseListWebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_6:
                intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_7:
                intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_index_function_8:   //人才招聘
                intent = new Intent(mContext, RecruiterListWebviewActivity.class);
                startActivity(intent);
                break;
            // This case and the next both open ZhaotoubiaoActivity; only the zhaotoubiao extra,
            // "1" or "2", tells them apart.
            case R.id.ll_index_function_zhaobiao:
                intent = new Intent(mContext, ZhaotoubiaoActivity.class);
                intent.putExtra("zhaotoubiao", "1");
                startActivity(intent);
                break;
            case R.id.ll_index_function_zhongbiao:
                intent = new Intent(mContext, ZhaotoubiaoActivity.class);
                intent.putExtra("zhaotoubiao", "2");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Asks MyApplication for the current location. The callback updates the city label,
     * Config.areaId, Config.cityName and the coordinates, then requests the list again with the
     * new area.
     */
    public void getLocation() {
        MyApplication.getCurrentLocation(new MyApplication.MyLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                LogUtils.d(TAG, "location.toStr();=" + location.toStr());
                LogUtils.d(TAG, "location.getLocationDetail()=" + location.getLocationDetail());
                String cityName;
                // Error code 0 means the AMap fix succeeded and its city is used. Any other code
                // toasts the error text, and the label falls back to 全国.
                if (location.getErrorCode() == 0) {// 高德地图返回
                    cityName = location.getCity();
                } else {//错误信息
                    ToastUtils.show(mContext, location.getErrorInfo());
                    cityName = "全国";
                }

                tv_index_location.setText(cityName);
                areaId = location.getAdCode();//地区编号
                LogUtils.d(TAG, "areaId=" + areaId);
                // 定位失败时地区编号可能为空，此时不按地区筛选
                if (!StringUtil.isEmpty(areaId) && areaId.length() >= 2) {
                    // The last two characters of the adcode are replaced by 00, so 440305 becomes
                    // 440300. A two-character code such as 44 becomes just 00.
                    Config.areaId = areaId.substring(0, areaId.length() - 2) + "00";
                } else {
                    // An empty or one-character adcode clears the area, so the following list
                    // request carries no areaId.
                    Config.areaId = "";
                }
                Config.cityName = cityName;
                String cityCode = location.getCityCode();//城市编码
                double longitude = location.getLongitude();//经度
                double latitude = location.getLatitude();//纬度
                // Coordinates are kept in Config as strings built with String.valueOf, for example
                // 113.93 becomes "113.93".
                Config.LONGITUDE = String.valueOf(longitude);
                Config.LATITUDE = String.valueOf(latitude);
                LogUtils.d(TAG, " location.toStr();=" + location.toStr());
                LogUtils.d(TAG, "adCode=" + areaId + ",cityCode=" + cityCode);
                LogUtils.d(TAG, "longitude=" + Config.LONGITUDE + ",latitude=" + Config.LATITUDE);
                // Runs after Config is updated, so the new request uses the area from this fix.
                getProjectListPage();
            }
        });
    }

    /**
     * The answer to the location permission request of the location prompt (request code 1):
     * closes the explanation dialog and locates once the permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the explanation dialog whatever the outcome. The field is null when the
        // explanation was never shown because the permission was already granted.
        if (dialog != null) dialog.cancel();
        // Only the first result is checked, which is ACCESS_COARSE_LOCATION in the request built
        // by showDialogLocation. An empty result array, for example from a cancelled request,
        // skips locating.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    /**
     * 接收位置选择事件，更新城市名称并刷新列表
     *
     * @param event 事件，key为发送方名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events keyed LocationSelectedActivity cause a refresh. The label is read from
        // Config.cityName, not from the event.
        if (event.getKey().equals("LocationSelectedActivity")) {
            tv_index_location.setText(Config.cityName);
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery, pairing with the register call in preInit.
        EventBus.getDefault().unregister(this);
        // Passes the list page URL, the same string getProjectListPage requests, to
        // OkhttpUtil.cancelTag.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/yxprocurement/page");
    }

}
