/*
 * Lets the user choose the working area, either from a two-level list of provinces and their
 * sub-areas read from a JSON string cached through SPUtils, or from the device's current location.
 * List taps and location results update the pending choice in input_area and input_areaName.
 * Confirm copies it into Config.areaId and Config.cityName, posts a MessageEvent tagged
 * "LocationSelectedActivity" and closes. A location refresh first goes through a prompt dialog,
 * remembered by the PERMISSION_LOCATION preference, and a runtime permission request with code 1,
 * whose result handler starts getLocation(). getLocation() also writes Config directly, without
 * waiting for confirm.
 */
package com.cydalio.project_procurement.ui.activity.index;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtil;
import com.cydalio.myutilslibrary.view.RecyclerViewNoBugLinearLayoutManager;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.LocationCitySelectAdapter;
import com.cydalio.project_procurement.adapter.LocationPurposeSelectAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.event.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationSelectedActivity extends BaseActivity {

    private static final String TAG = "LocationSelectedActivity";

    @BindView(R.id.tv_location_selected_now)
    TextView tvLocationSelectedNow;
    @BindView(R.id.tv_location_selected_refresh)
    TextView tvLocationSelectedRefresh;

    @BindView(R.id.rv_sub_citylist)
    RecyclerView rvSubCitylist;
    @BindView(R.id.rv_sub_provincelist)
    RecyclerView rvSubProvincelist;
    @BindView(R.id.ll_sub_select_button)
    LinearLayout llSubSelectButton;

    @BindView(R.id.tv_sub_keyconfirm)
    TextView tvSubKeyconfirm;
    @BindView(R.id.tv_sub_keycancel)
    TextView tvSubKeycancel;
    @BindView(R.id.rl_sub_city_select)
    RelativeLayout rlSubCitySelect;

    @BindView(R.id.rl_sub_select)
    LinearLayout rlSubSelect;


    private Context mContext;

    /**
     * Pending selection shown in tvLocationSelectedNow and copied to Config on confirm; it stays
     * empty until a list item is tapped or a location arrives, and confirm refuses an empty name.
     */
    private String input_area = "";
    private String input_areaName = "";

    /**
     * Last tapped top-level entry, so row 0 (全部) of the sub-area list can map back to the whole
     * province's id and name.
     */
    private String province_area = "";
    private String province_areaName = "";

    /**
     * Copy of the PERMISSION_LOCATION preference, which becomes true once either prompt button is
     * pressed; it is reread on each refresh tap.
     */
    private boolean perssion_location = false;

    /**
     * Dialog from showDialogExplain(), held so the permission result can close it; null if it was
     * never shown.
     */
    private AlertDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_selected;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择地区");
        tvLocationSelectedNow.setText(Config.cityName);
        // Must be assigned before getSysAreaList(), which passes it to SPUtils and both adapters.
        mContext = this;

        getSysAreaList();
    }

    public void getSysAreaList(){
        //获取地区列表
        List<SysAreaListBean.DataBean.ChildrenBeanX> childrenX = JsonUtil.jsonToList((String)SPUtils.get(mContext,Config.CITY_JSON,""), SysAreaListBean.DataBean.ChildrenBeanX.class);
        // The province adapter shows childrenX itself, so the sub-area lists changed below stay
        // attached to their provinces across taps.
        LocationPurposeSelectAdapter purposeSelectAdapter = new LocationPurposeSelectAdapter(mContext,childrenX);
        rvSubProvincelist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        rvSubProvincelist.setAdapter(purposeSelectAdapter);
        purposeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //子地区被点击 并显示出来 第一条为 全部（当前省份）
                List<SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean> children = childrenX.get(position).getChildren();
                // children is the province's own list, so an inserted 全部 row persists; checking
                // row 0 first stops repeated taps from inserting it again. For example, children
                // [A, B] becomes [全部, A, B] on the first tap and is left unchanged on the second.
                // An empty list also gets the 全部 row, so the sub-list always has at least one row.
                if(children.size() > 0){
                    if(!children.get(0).getName().equals("全部")){
                        SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean item = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                        item.setId(childrenX.get(position).getId());
                        item.setName("全部");
                        children.add(0,item);
                    }
                }else {
                    SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean item = new SysAreaListBean.DataBean.ChildrenBeanX.ChildrenBean();
                    item.setId(childrenX.get(position).getId());
                    item.setName("全部");
                    children.add(0,item);
                }
                // Each province tap replaces the sub-area adapter and its listener, so the nested
                // listener always sees the current children list.
                LocationCitySelectAdapter citySelectAdapter = new LocationCitySelectAdapter(mContext,children);
                rvSubCitylist.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
                rvSubCitylist.setAdapter(citySelectAdapter);

                // Tapping a province selects it whole, so confirm works without choosing a
                // sub-area.
                province_area = childrenX.get(position).getId();
                province_areaName = childrenX.get(position).getName();
                input_area = childrenX.get(position).getId();
                input_areaName = childrenX.get(position).getName();
                tvLocationSelectedNow.setText(input_areaName);
                purposeSelectAdapter.setSelectedPurpose(childrenX.get(position).getId());
                purposeSelectAdapter.notifyDataSetChanged();

                citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {

                        // Row 0 is the 全部 row, whose name would read 全部, so the province's own id
                        // and name are used instead.
                        if(position1 != 0){
                            input_area = children.get(position1).getId();
                            input_areaName = children.get(position1).getName();
                            tvLocationSelectedNow.setText(input_areaName);
                        }else {
                            input_area = province_area;
                            input_areaName = province_areaName;
                            tvLocationSelectedNow.setText(input_areaName);
                        }

                        // For row 0 this is the province id, which the 全部 row carries.
                        citySelectAdapter.setSelectedCity(children.get(position1).getId());
                        citySelectAdapter.notifyDataSetChanged();

                    }
                });

            }
        });
    }

    @OnClick({R.id.tv_location_selected_refresh, R.id.tv_sub_keycancel,  R.id.tv_sub_keyconfirm})
    public void onViewClicked(View view) {
        if (verifyClickTime())
            return;//防止快速点击
        switch (view.getId()) {
            case R.id.tv_location_selected_refresh:
                perssion_location = (boolean) SPUtils.get(mContext,Config.PERMISSION_LOCATION,false);
                // The first refresh shows the prompt dialog; after that, the location is fetched
                // only if coarse location permission is held, and otherwise the tap does nothing.
                if(!perssion_location){
                    showDialogLocation();
                }else {
                    if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                        getLocation();
                    }
                }

                break;
            case R.id.tv_sub_keyconfirm:
                // Confirm is rejected until something has been chosen, and the activity stays
                // open.
                if(StringUtil.isEmpty(input_areaName)){
                    ToastUtils.show(mContext, "请选择地区");
                    return;
                }
                // Config is written from the list choice only here; the MessageEvent is posted
                // before the activity finishes so subscribers can react to the new area.
                Config.areaId = input_area;
                Config.cityName = input_areaName;
                EventBus.getDefault().post(new MessageEvent("LocationSelectedActivity"));
                finish();
                break;
            // Cancel discards a list choice, but a location fetched by getLocation() has already
            // been written to Config.
            case R.id.tv_sub_keycancel:
            finish();
                break;
        }
    }

    //显示允许定位对话框
    private void showDialogLocation() {
        // Either button stores true in PERMISSION_LOCATION, so later refresh taps skip this
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout view = (LinearLayout)getLayoutInflater().inflate(R.layout.dialog_location, null);
        TextView tv_location_cancel = view.findViewById(R.id.tv_location_cancel);
        TextView tv_location_confirm = view.findViewById(R.id.tv_location_confirm);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        tv_location_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                SPUtils.put(mContext,Config.PERMISSION_LOCATION,true);
            }
        });

        tv_location_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation dialog appears only when permission is missing, but the request
                // is made either way; its result arrives in onRequestPermissionsResult with
                // request code 1.
                if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                    showDialogExplain();
                }
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION},1);
                alertDialog.cancel();
                SPUtils.put(mContext,Config.PERMISSION_LOCATION,true);
            }
        });

        // Size, gravity and background are set on the window of the dialog after show(): full
        // width, anchored at the bottom.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        WindowManager.LayoutParams attributes= dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(attributes);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);        //设置窗口的键盘模式
        dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_location); //设置背景
    }

    private void showDialogExplain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_explain, null);
        TextView tv_explain_title = view.findViewById(R.id.tv_explain_title);
        TextView tv_explain_content = view.findViewById(R.id.tv_explain_content);

        builder.setView(view);
        // Stored in the field so onRequestPermissionsResult can close it on both grant and denial.
        dialog = builder.create();
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);        //设置窗口的键盘模式
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, used by showDialogLocation(), is handled; any other code goes
        // straight to super.
        switch (requestCode) {
            case 1:
                // Index 0 is the result for ACCESS_COARSE_LOCATION, following the order of the
                // requested array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // On grant, the location fetch and the closing of the explanation dialog run
                    // 500 ms later through a Handler on the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getLocation();
                            if(dialog != null){
                                dialog.cancel();
                            }
                        }
                    },500);
                } else {
                    // On denial, only a toast is shown and the explanation dialog is closed;
                    // Config keeps its current area.
                    ToastUtils.show(mContext, "您没有定位权限");
                    if(dialog != null){
                        dialog.cancel();
                    }
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void getLocation() {
        // The progress dialog is dismissed as the first step of the callback below.
        showFragmentDialog("");
        MyApplication.getCurrentLocation(new MyApplication.MyLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                dismissFragmentDialog();
                LogUtils.d(TAG,"location.toStr();="+ location.toStr());
                LogUtils.d(TAG,"location.getLocationDetail()="+ location.getLocationDetail());
                String cityName;
                //解析定位结果
                if (location.getErrorCode() != 0) {

                    // On a failed fix, the error text is shown and the name falls back to 全国.
                    ToastUtils.show(mContext,location.getErrorInfo());
                    cityName = "全国";
                } else {

                    cityName = location.getCity();
                }
                tvLocationSelectedNow.setText(cityName);
                String areaId = location.getAdCode();
                // Replaces the last two digits of the adcode with "00". For example, "110105"
                // becomes "110100". A failed location has no adcode: then no area.
                Config.areaId = StringUtil.isEmpty(areaId) || areaId.length() < 2 ? "" : areaId.substring(0,areaId.length()-2) + "00";
                // Both Config and the pending selection are updated, so the location takes effect
                // at once and a later confirm keeps it; only confirm posts the MessageEvent.
                Config.cityName = cityName;
                input_areaName = Config.cityName;
                input_area = Config.areaId;
                String cityCode = location.getCityCode();
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // Coordinates go into Config as decimal strings, so for example 39.9 becomes
                // "39.9".
                Config.LONGITUDE = String.valueOf(longitude);
                Config.LATITUDE = String.valueOf(latitude);
                LogUtils.d(TAG,"longitude="+ Config.LONGITUDE + ",latitude=" + Config.LATITUDE);
            }
        });
    }

}
