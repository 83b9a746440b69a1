/*
 * Shows the detail page of one service entry the user owns, chosen by the "id" intent extra, and
 * lets the user edit or delete it. Each time the screen resumes it requests the entry's info with
 * that id plus the current or default coordinates, then fills the banner, text fields,
 * special-offer badge and an image list from the reply. The edit button opens AddServiceActivity
 * in "set" mode with the same id, and the resume reload then shows any changes made there. Delete
 * first asks for confirmation, then sends a JSON delete request, and on success posts an event and
 * closes. The map field is shared by both requests, and each request clears and refills it before
 * use.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContentPicAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BannerDataBean;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ServcieConInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.view.GlideRoundTransform;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * @描述 我的服务详情
 */

public class MyServiceContentActivity extends BaseActivity {
    /**
     * Tag for every LogUtils call in this activity.
     */
    private static final String TAG = "MyServiceContentActivity";
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.tv_service_content_name)
    TextView tvServiceContentName;
    @BindView(R.id.tv_service_content_chanpinjianshu)
    TextView tvServiceContentFuwujianshu;
    @BindView(R.id.tv_service_content_chanpinjiage)
    TextView tvServiceContentFuwujiage;
    @BindView(R.id.tv_service_content_fuwujieshao)
    TextView tvServiceContentFuwujieshao;
    @BindView(R.id.tv_service_content_bianji)
    TextView tvServiceContentBianji;
    @BindView(R.id.tv_service_content_shanchu)
    TextView tvServiceContentShanchu;
    @BindView(R.id.rv_service_content_jieshaopic)
    RecyclerView rvServiceContentJieshaopic;
    @BindView(R.id.tv_service_content_industry)
    TextView tvServiceContentIndustry;
    @BindView(R.id.iv_service_content_tejia)
    ImageView ivServiceContentTejia;
    /**
     * Request parameters shared by the info and delete calls; each call clears it first, so the
     * coordinates added for the info request never leak into the delete body.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Intro image URLs for the RecyclerView; each refresh clears it before adding, so reloading
     * does not append duplicates.
     */
    private List<String> list_pic_js = new ArrayList<>();
    /**
     * Entry id read once from the launching intent; null if no "id" extra was given, and sent
     * as-is in both requests.
     */
    private String id;

    /**
     * Activity reference used inside anonymous callbacks, Glide calls and dialogs, where this
     * would refer to the callback object.
     */
    private Context mContext;

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的服务详情");
        mContext = this;
        id = getIntent().getStringExtra("id");
        // Click handling and the image loader are attached before any data arrives, so the
        // response handler later only has to call setBannerData.
        initBanner(mBanner);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_service_content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only the first, so returning from the edit screen shows the
        // updated values with no extra signalling.
        getServcieConInfo();
    }

    /**
     * 设置轮播图
     *
     * @param mBanner
     */
    private void initBanner(XBanner mBanner) {
        //设置Item点击事件
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Models always come from getServcieConInfo, which builds BannerDataBean.DataBean
                // items, so the cast holds.
                BannerDataBean.DataBean dataBean = (BannerDataBean.DataBean) model;
                // Opens the item's link with an ACTION_VIEW intent only when a link is present; an
                // empty link makes the tap do nothing.
                if (!StringUtil.isEmpty(dataBean.getLinkUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(dataBean.getLinkUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        //显示
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                //数据绑定
                BannerDataBean.DataBean shufflingBean = (BannerDataBean.DataBean) model;
                String url = shufflingBean.getPicUrl();
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10));
                // Loads as a bitmap into the item view, showing the same default icon while
                // loading and when the URL fails or is empty.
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
     * Handles both the edit and delete taps; the binding class routes both views here.
     */
    @Override
    @OnClick({R.id.tv_service_content_bianji, R.id.tv_service_content_shanchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_content_bianji:
                // The edit screen gets "set" mode and the same id; when it returns, onResume
                // reloads this page.
                Intent intent = new Intent(mContext,AddServiceActivity.class);
                intent.putExtra("service_type","set");
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.tv_service_content_shanchu:
                // Deletion runs only after the positive button; the negative button just closes
                // the dialog.
                DialogUtils.showAlertDialog(mContext, "提示", "是否删除？", "确定", "取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteFacilitatorServcieCon();
                            }
                        }, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

    // 获取服务提供商产品
    public void getServcieConInfo() {
        // Cleared first because the delete call also fills this map.
        map.clear();
        map.put("id", id);
        // Falls back to the default coordinates when none are stored, e.g. an empty LATITUDE sends
        // LATITUDE_DEFAULT instead.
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
        LogUtils.d(TAG, "id:"+id);
        try {
            // The map is passed as the request parameters, so the request carries id, latitude and
            // longitude.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    // Network-level failures are reported through RequestMsgUtil.checkCode with
                    // the returned code and message.
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    ServcieConInfoBean servcieConInfoBean = JsonUtils.json2Bean(json, ServcieConInfoBean.class);
                    int requestCode = servcieConInfoBean.getCode();
                    // Code 0 means success; any other code shows the server message via checkCode
                    // and leaves the current views untouched.
                    if (requestCode == 0) {
                        ServcieConInfoBean.DataBean dataBean = servcieConInfoBean.getData();
                        // fsPic holds comma-separated picture URLs, e.g. "a.jpg,b.jpg" gives two
                        // banner items with autoplay on, while "a.jpg" gives one item with
                        // autoplay off. An empty value leaves the banner as it was.
                        if (!StringUtil.isEmpty(dataBean.getFsPic())) {
                            List<BannerDataBean.DataBean> list_banner = new ArrayList<>();
                            if (dataBean.getFsPic().contains(",")) {
                                String[] tempIds = dataBean.getFsPic().split(",");
                                for (int i = 0; i < tempIds.length; i++) {
                                    BannerDataBean.DataBean d = new BannerDataBean.DataBean();
                                    d.setPicUrl(tempIds[i]);
                                    list_banner.add(d);
                                }
                            } else  {
                                BannerDataBean.DataBean d = new BannerDataBean.DataBean();
                                d.setPicUrl(dataBean.getFsPic());
                                list_banner.add(d);
                            }
                            // Autoplay is enabled only when there is more than one picture to
                            // rotate through.
                            mBanner.setAutoPlayAble(list_banner.size() > 1);
                            mBanner.setBannerData(list_banner);
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsName())) {
                            tvServiceContentName.setText(dataBean.getFsName());
                        } else {
                            tvServiceContentName.setText(mContext.getResources().getString(R.string.default_));
                        }
                        // With no type name the industry view keeps whatever text it already had.
                        if (!StringUtil.isEmpty(dataBean.getFsServiceTypeName())) {
                            tvServiceContentIndustry.setText(dataBean.getFsServiceTypeName());
                        }
                        // The offer badge shows only when the flag is exactly "1"; an empty or any
                        // other value hides it.
                        if (!StringUtil.isEmpty(dataBean.getSpecialOfferFlag()) && dataBean.getSpecialOfferFlag().equals("1")) {
                            ivServiceContentTejia.setVisibility(View.VISIBLE);
                        } else {
                            ivServiceContentTejia.setVisibility(View.GONE);
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsSketch())) {
                            tvServiceContentFuwujianshu.setText(dataBean.getFsSketch());
                        } else {
                            tvServiceContentFuwujianshu.setText(mContext.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsPrice())) {
                            // The literal price "面议" is shown as given, while any other value gets
                            // a ￥ prefix, e.g. "120" becomes "￥120".
                            if (dataBean.getFsPrice().equals("面议")){
                                tvServiceContentFuwujiage.setText(dataBean.getFsPrice());
                            }
                            else {
                                tvServiceContentFuwujiage.setText("￥"+dataBean.getFsPrice());
                            }
                        } else {
                            // A missing price still shows the ￥ sign, followed by the default
                            // string.
                            tvServiceContentFuwujiage.setText("￥" + mContext.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsIntroduce())) {
                            tvServiceContentFuwujieshao.setText(dataBean.getFsIntroduce());
                        } else {
                            tvServiceContentFuwujieshao.setText(mContext.getResources().getString(R.string.default_));
                        }
                        // Intro images use the same comma split as the banner. A new one-column
                        // adapter is built over the refilled list on every refresh, so the images
                        // stack vertically.
                        if (!StringUtil.isEmpty(dataBean.getFsItdUrls())) {
                            list_pic_js.clear();
                            if (dataBean.getFsItdUrls().contains(",")) {
                                String[] tempIds = dataBean.getFsItdUrls().split(",");
                                for (int i = 0; i < tempIds.length; i++) {
                                    list_pic_js.add(tempIds[i]);
                                }
                            } else  {
                                list_pic_js.add(dataBean.getFsItdUrls());
                            }
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
                            rvServiceContentJieshaopic.setLayoutManager(layoutManager);
                            ContentPicAdapter adapter = new ContentPicAdapter(mContext, list_pic_js);
                            rvServiceContentJieshaopic.setAdapter(adapter);
                        } else {
                            // With no intro images the list is emptied and the adapter removed, so
                            // images from an earlier load do not remain.
                            list_pic_js.clear();
                            rvServiceContentJieshaopic.setAdapter(null);
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, requestCode, servcieConInfoBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while issuing the request are only printed, and the progress
            // dialog is closed.
            dismissFragmentDialog();
        }
    }

    // 删除服务提供商产品内容
    public void deleteFacilitatorServcieCon() {
        // The progress dialog opened here is closed on every exit path: the failure callback, the
        // response callback and the catch block.
        showFragmentDialog("");
        // After clearing, the map holds only the id, so the JSON body has the form {"id":"…"}.
        map.clear();
        map.put("id", id);
        Gson gson = new Gson();
        String jsonMap = gson.toJson(map);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            // The id is sent as a JSON body on a DELETE request, not as query parameters.
            OkhttpUtil.okHttpDeleteJson("https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon", jsonMap, null, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response2) throws IOException {
                    // Closed before parsing, so the dialog goes away whatever code the server
                    // returns.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean baseData = JsonUtils.json2Bean(json, BaseBean.class);
                    int requestCode = baseData.getCode();
                    if (requestCode == 0) {
                        ToastUtils.show(mContext, "删除成功");
                        // After a successful delete the list reloads and the screen closes,
                        // since its id no longer exists.
                        EventBus.getDefault().post(new MessageEvent("MyServiceProviderListActivity"));
                        finish();
                    } else {
                        // Non-zero codes show the server's message, and the screen stays open.
                        RequestMsgUtil.checkCode(mContext, requestCode, baseData.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
