/*
 * Shows one supplier's details fetched from the server and opens the edit screen for it. initView
 * reads the supplier id from the launching intent. onResume calls getSupplierInfo each time the
 * screen comes to the front, so the data is fetched again on return from the edit screen.
 * getSupplierInfo sends a GET built from the id and the current or default coordinates through
 * OkhttpUtil. On result code 0 it fills the text views and two picture lists; other codes and
 * transport failures go to RequestMsgUtil.checkCode. The parameter map and both picture lists are
 * fields that are cleared and reused on every request.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContentPicAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.SupplierInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 我的供应商信息
 */
public class MySupplierContentActivity extends BaseActivity {
    private static final String TAG = "MySupplierContentActivity";
    @BindView(R.id.iv_supplier_content_logo)
    CircleImageView ivSupplierContentLogo;
    @BindView(R.id.tv_supplier_content_name)
    TextView tvSupplierContentName;
    @BindView(R.id.tv_supplier_content_leixing)
    TextView tvSupplierContentLeixing;
    @BindView(R.id.tv_supplier_content_diqu)
    TextView tvSupplierContentDiqu;
    @BindView(R.id.tv_supplier_content_hangye)
    TextView tvSupplierContentHangye;
    @BindView(R.id.tv_supplier_content_dizhi)
    TextView tvSupplierContentDizhi;
    @BindView(R.id.tv_supplier_content_lianxiren)
    TextView tvSupplierContentLianxiren;
    @BindView(R.id.tv_supplier_content_lianxifangshi)
    TextView tvSupplierContentLianxifangshi;
    @BindView(R.id.tv_supplier_content_jieshao)
    TextView tvSupplierContentJieshao;
    @BindView(R.id.rv_supplier_content_jieshaopic)
    RecyclerView rvSupplierContentJieshaopic;
    @BindView(R.id.tv_supplier_content_youshi)
    TextView tvSupplierContentYoushi;
    @BindView(R.id.rv_supplier_content_youshipic)
    RecyclerView rvSupplierContentYoushipic;
    @BindView(R.id.tv_supplier_content_update)
    TextView tvSupplierContentUpdate;

    /**
     * The activity itself, set in initView. The request callbacks use it for Glide, resources and
     * checkCode, and the click handler uses it to build its Intent.
     */
    private Context context;
    /**
     * Query parameters, cleared and refilled on each request so that no key from an earlier call
     * survives.
     */
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Image URLs for the introduction picture list; the list below holds the advantage pictures.
     * Each list is cleared before it is refilled.
     */
    private List<String> list_pic_js = new ArrayList<>();
    private List<String> list_pic_ys = new ArrayList<>();
    /**
     * Value of the intent extra "id". It is null if the extra was absent, and is sent as is both
     * to the server and to the edit screen.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_content;
    }

    @Override
    protected void initView() {
        super.initView();
        context = this;
        setTitle("我的供应商信息");

        // Read once here, because onResume reuses it for every refetch.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show too, since onResume follows initView, so this is the only place
        // the data is loaded.
        getSupplierInfo();
    }

    @OnClick(R.id.tv_supplier_content_update)
    public void onClick() {
        // Opens AddSupplierActivity with supplier_type "set" and the same id used for the lookup.
        Intent intent = new Intent(context, AddSupplierActivity.class);
        intent.putExtra("supplier_type", "set");
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * 获取我的供应商信息
     */
    public void getSupplierInfo() {
        map.clear();
        map.put("id", id);
        // Falls back to the default coordinates when no location is stored, so both latitude and
        // longitude are always sent.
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
            CallBackUtil.CallBackString callBackString = new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int errorCode, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + errorCode + msg);
                    RequestMsgUtil.checkCode(context, errorCode, msg);
                }

                @Override
                public void onResponse(String response, Response body) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    SupplierInfoBean bean = JsonUtils.json2Bean(json, SupplierInfoBean.class);
                    // Only code 0 fills the screen; any other code is passed to checkCode together
                    // with the server's message.
                    int code = bean.getCode();
                    if (code == 0) {
                        SupplierInfoBean.DataBean datamap = bean.getData();
                        // Each field is written only when it is non-empty, so an empty value
                        // leaves whatever the view already shows, either the layout default or
                        // data from an earlier load.
                        if (!StringUtil.isEmpty(datamap.getSlLogo())) {
                            // Crops the image to fill the view, shows icon_default_1 while
                            // loading, and caches both the original and the transformed image on
                            // disk.
                            RequestOptions options = new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.icon_default_1)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL);
                            Glide.with(context).load(datamap.getSlLogo()).apply(options).into(ivSupplierContentLogo);
                        }
                        if (!StringUtil.isEmpty(datamap.getSlName())) {
                            tvSupplierContentName.setText(datamap.getSlName());
                        }
                        if (!StringUtil.isEmpty(datamap.getSlType())) {
                            // "1" shows 个人 and "2" shows 企业; any other value leaves the view
                            // unchanged.
                            switch (datamap.getSlType()) {
                                case "1":
                                    tvSupplierContentLeixing.setText("个人");
                                    break;
                                case "2":
                                    tvSupplierContentLeixing.setText("企业");
                                    break;
                            }
                        }
                        if (!StringUtil.isEmpty(datamap.getAreaName())) {
                            tvSupplierContentDiqu.setText(datamap.getAreaName());
                        }
                        if (!StringUtil.isEmpty(datamap.getSlIndustry())) {
                            // The raw industry value is turned into display text by
                            // MyUtils.getIndustryId2Text.
                            tvSupplierContentHangye.setText(MyUtils.getIndustryId2Text(datamap.getSlIndustry()));
                        }
                        if (!StringUtil.isEmpty(datamap.getSlAddress())) {
                            tvSupplierContentDizhi.setText(datamap.getSlAddress());
                        }
                        if (!StringUtil.isEmpty(datamap.getLinkMan())) {
                            tvSupplierContentLianxiren.setText(datamap.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(datamap.getLinkPhone())) {
                            tvSupplierContentLianxifangshi.setText(datamap.getLinkPhone());
                        }
                        // Unlike the fields above, the introduction and advantage texts fall back
                        // to the default_ string when empty instead of keeping old text.
                        if (!StringUtil.isEmpty(datamap.getSlIntroduce())) {
                            tvSupplierContentJieshao.setText(datamap.getSlIntroduce());
                        } else {
                            tvSupplierContentJieshao.setText(context.getResources().getString(R.string.default_));
                        }
                        // Cleared first so that refetching on resume does not append duplicate
                        // URLs.
                        list_pic_js.clear();
                        if (!StringUtil.isEmpty(datamap.getSlItdUrls())) {
                            // Comma-separated URLs are split. "a,b," gives [a, b] because split
                            // drops trailing empty strings, while ",a" keeps a leading empty
                            // entry. A value with no comma is added whole, which is the same
                            // result split would give.
                            if (datamap.getSlItdUrls().contains(",")) {
                                String[] pic = datamap.getSlItdUrls().split(",");
                                for (int i = 0; i < pic.length; i++) {
                                    list_pic_js.add(pic[i]);
                                }
                            } else {
                                list_pic_js.add(datamap.getSlItdUrls());
                            }
                        }
                        // A one-column grid stacks the images vertically. A new layout manager and
                        // adapter are set on every successful response.
                        GridLayoutManager gridLayoutManager_1 = new GridLayoutManager(context, 1);
                        rvSupplierContentJieshaopic.setLayoutManager(gridLayoutManager_1);
                        ContentPicAdapter contentPicAdapter_1 = new ContentPicAdapter(context, list_pic_js);
                        rvSupplierContentJieshaopic.setAdapter(contentPicAdapter_1);

                        if (!StringUtil.isEmpty(datamap.getSlAdvantage())) {
                            tvSupplierContentYoushi.setText(datamap.getSlAdvantage());
                        } else {
                            tvSupplierContentYoushi.setText(context.getResources().getString(R.string.default_));
                        }
                        // Parsed the same way as the introduction URLs.
                        list_pic_ys.clear();
                        if (!StringUtil.isEmpty(datamap.getSlAvtUrls())) {
                            if (datamap.getSlAvtUrls().contains(",")) {
                                String[] pic = datamap.getSlAvtUrls().split(",");
                                for (int i = 0; i < pic.length; i++) {
                                    list_pic_ys.add(pic[i]);
                                }
                            } else {
                                list_pic_ys.add(datamap.getSlAvtUrls());
                            }
                        }
                        GridLayoutManager gridLayoutManager_2 = new GridLayoutManager(context, 1);
                        rvSupplierContentYoushipic.setLayoutManager(gridLayoutManager_2);
                        ContentPicAdapter contentPicAdapter_2 = new ContentPicAdapter(context, list_pic_ys);
                        rvSupplierContentYoushipic.setAdapter(contentPicAdapter_2);
                    } else {
                        RequestMsgUtil.checkCode(context, code, bean.getMsg());
                    }
                }
            };
            // The result arrives through callBackString: transport failures go to onFailure and
            // bodies go to onResponse.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplier/info", map, callBackString);
        } catch (Exception e) {
            // Anything thrown while building or sending the request is printed, and the fragment
            // dialog is dismissed.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
