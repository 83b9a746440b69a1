package com.cydalio.project_procurement.ui.activity.map;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;
import com.cydalio.project_procurement.ui.dialog.PoiAroundDialog;

/**
 * The map picker (started with extra laiyuan and request code 100): locates the device, searches the
 * places around it for a keyword (PoiAroundDialog) and hands the picked one back with result code 200
 * and the extras address, lat and lng. Without a location it searches around the default position.
 */
public class ShanghuMapBakActivity extends BaseActivity {
    public static final int RESULT_PICKED = 200;
    private LatLonPoint point;
    private TextView tvLocation;
    private EditText etKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shanghu_map_bak;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择地址");
        tvLocation = findViewById(R.id.tv_shanghu_map_location);
        etKeyword = findViewById(R.id.et_shanghu_map_keyword);
        findViewById(R.id.tv_shanghu_map_search).setOnClickListener(this);
        point = new LatLonPoint(Double.parseDouble(Config.LATITUDE_DEFAULT), Double.parseDouble(Config.LONGITUDE_DEFAULT));
        tvLocation.setText("正在定位…");
        MyApplication.getCurrentLocation(location -> {
            if (location.getErrorCode() == 0) {
                point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                tvLocation.setText(location.getAddress());
            } else {
                tvLocation.setText(location.getErrorInfo());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_shanghu_map_search) {
            String keyword = etKeyword.getText().toString().trim();
            if (StringUtil.isEmpty(keyword)) {
                ToastUtils.show(this, "请输入关键字");
                return;
            }
            PoiAroundDialog dialog = new PoiAroundDialog(this, point, keyword);
            dialog.setOnClickListener((address, lng, lat, name) -> {
                Intent data = new Intent();
                data.putExtra("address", address);
                data.putExtra("lat", String.valueOf(lat));
                data.putExtra("lng", String.valueOf(lng));
                setResult(RESULT_PICKED, data);
                finish();
            });
            dialog.show();
        }
    }
}
