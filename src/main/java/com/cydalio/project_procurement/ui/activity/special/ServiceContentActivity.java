/*
 * Shows the details of one service, identified by the "id" intent extra. On every resume,
 * getServcieConInfo fetches the record and fills the banner, the text fields, the picture list and
 * the provider block. It also stores phone, contentId and collectionId, which the click handlers
 * read later. The collect button needs a login token and calls setCollection. setCollection picks
 * add or remove from collectionId, updates the label and posts an EventBus event.
 * deleteFacilitatorServcieCon sends a DELETE request for the same id and closes the screen on
 * success. The field map is shared by the info and delete requests and is cleared before each one.
 */
package com.cydalio.project_procurement.ui.activity.special;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContentPicAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BannerDataBean;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.ServcieConInfoBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.web.ServiceProviderListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.view.GlideRoundTransform;
import com.cydalio.project_procurement.utils.MyUtils;
import com.stx.xhb.xbanner.XBanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务详情
 */

public class ServiceContentActivity extends BaseActivity {
    private static final String TAG = "ServiceContentActivity";
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.cl_service_content)
    ConstraintLayout clServiceContent;
    @BindView(R.id.tv_service_content_name)
    TextView tvServiceContentName;
    @BindView(R.id.tv_service_content_industry)
    TextView tvServiceContentIndustry;
    @BindView(R.id.tv_service_content_chanpinjianshu)
    TextView tvServiceContentFuwujianshu;
    @BindView(R.id.tv_service_content_chanpinjiage)
    TextView tvServiceContentFuwujiage;
    @BindView(R.id.tv_service_content_shanchu)
    TextView tvServiceContentShanchu;
    @BindView(R.id.tv_service_content_bianji)
    TextView tvServiceContentBianji;
    @BindView(R.id.tv_service_content_content)
    TextView tvServiceContentContent;
    @BindView(R.id.rv_service_content_jieshaopic)
    RecyclerView rvServiceContentJieshaopic;
    @BindView(R.id.tv_service_content_fuwujieshao)
    TextView tvServiceContentFuwujieshao;
    @BindView(R.id.iv_service_content_tejia)
    ImageView ivServiceContentTejia;

    @BindView(R.id.civ_service_content_headpic)
    CircleImageView civServiceContentHeadpic;
    @BindView(R.id.tv_service_content_company_name)
    TextView tvServiceContentCompanyName;
    @BindView(R.id.tv_service_content_enterprise_location)
    TextView tvServiceContentEnterpriseLocation;
    @BindView(R.id.tv_service_content_enterprise_distance)
    TextView tvServiceContentEnterpriseDistance;
    @BindView(R.id.tv_service_content_enterprise)
    TextView tvServiceContentEnterprise;
    @BindView(R.id.tv_service_content_enterprise_type)
    TextView tvServiceContentEnterpriseType;
    @BindView(R.id.tv_service_content_enterprise_filed)
    TextView tvServiceContentEnterpriseFiled;
    @BindView(R.id.ll_service_content)
    LinearLayout llServiceContent;
    private Context mContext;
    private Intent intent;
    /**
     * Reused request parameters for getServcieConInfo and deleteFacilitatorServcieCon. Each of
     * them clears the map before filling it, so keys from the other request don't leak in.
     * setCollection uses its own local map instead.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Backing list for the introduction pictures. It is cleared and refilled on each load and then
     * handed to a new ContentPicAdapter.
     */
    private List<String> list_pic_js = new ArrayList<>();
    /**
     * Service id read from the intent. It is sent as "id" by the info and delete requests and as
     * "proId" by the collect request.
     */
    private String id;
    /**
     * Contact phone from the last successful info load. It is passed to DialogUtils.toCall when
     * the call button is tapped.
     */
    private String phone;
    /**
     * Id of the current user's collection record. A non-empty value means the service is
     * collected: the button then reads "已收藏", and setCollection sends a removal. Null or empty
     * means not collected.
     */
    private String collectionId;
    /**
     * Value of getFlId from the info response, forwarded as "contentId" to the provider web view
     * screen.
     */
    private String contentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("服务详情");
        mContext = this;
        // Read once here; every later request reuses this value for the life of the activity.
        id = getIntent().getStringExtra("id");
        // The banner's click handler and image loader are installed before any data exists; the
        // pictures arrive later through setBannerData in the info callback.
        initBanner(mBanner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume refreshes the collection label and the other fields after
        // returning from another screen, such as the login screen.
        getServcieConInfo();
    }

    private void initBanner(XBanner banner) {
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerDataBean.DataBean bean = (BannerDataBean.DataBean) model;
                // An item opens in an external viewer through ACTION_VIEW only when it carries a
                // non-empty link URL; otherwise the tap does nothing.
                if (!StringUtil.isEmpty(bean.getLinkUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bean.getLinkUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerDataBean.DataBean bean = (BannerDataBean.DataBean) model;
                String picUrl = bean.getPicUrl();
                // Each banner picture is loaded as a bitmap with a rounded-corner transform of 10.
                // The same default icon is used as placeholder and as error image.
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10));
                GlideApp.with(mContext).asBitmap()
                        .apply(options)
                        .load(picUrl).placeholder(R.mipmap.icon_default_1)
                        .error(R.mipmap.icon_default_1).into((ImageView) view);
            }
        });
    }

    @OnClick({R.id.tv_service_content_shanchu, R.id.tv_service_content_bianji, R.id.tv_service_content_content})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_content_shanchu:
                // An empty Config.Login_TOKEN counts as logged out. The user gets a toast and the
                // login screen instead of a collect request.
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    setCollection();
                }
                break;
            case R.id.tv_service_content_bianji:
                DialogUtils.toCall(mContext, phone, this);
                break;
            case R.id.tv_service_content_content:
                intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
                // The web view screen receives the fixed extra "content" = "1" together with the
                // provider id from the last info load.
                intent.putExtra("content", "1");
                intent.putExtra("contentId", contentId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取服务详情数据
     */
    public void getServcieConInfo() {
        map.clear();
        map.put("id", id);
        // Latitude and longitude each fall back to their default values when the current value is
        // empty. They are chosen independently, so one real coordinate can be paired with one
        // default.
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

        LogUtils.d(TAG, "map=" + map.toString());

        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/info";
            OkhttpUtil.okHttpGet(url, map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    // On failure, the code only logs and passes the error to RequestMsgUtil, so
                    // the views keep whatever the previous load showed.
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String responseJson = json.toString();
                    LogUtils.d(TAG, "json:" + responseJson);

                    ServcieConInfoBean bean = JsonUtils.json2Bean(responseJson, ServcieConInfoBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        ServcieConInfoBean.DataBean data = bean.getData();
                        // Both ids are stored before the views are filled, because the click
                        // handlers and setCollection read them later.
                        contentId = data.getFlId();
                        collectionId = data.getCollectionId();

                        if (!StringUtil.isEmpty(collectionId)) {
                            tvServiceContentShanchu.setText("已收藏");
                        } else {
                            tvServiceContentShanchu.setText("收藏");
                        }

                        phone = data.getLinkPhone();
                        // fsPic is a comma-separated list of image URLs. For example,
                        // "a.jpg,b.jpg" yields two banner items, while "a.jpg" takes the else
                        // branch and yields one.
                        if (!StringUtil.isEmpty(data.getFsPic())) {//轮播图
                            List<BannerDataBean.DataBean> bannerData = new ArrayList<>();
                            if (data.getFsPic().contains(",")) {
                                String[] split = data.getFsPic().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    BannerDataBean.DataBean picList = new BannerDataBean.DataBean();
                                    picList.setPicUrl(split[i]);
                                    bannerData.add(picList);
                                }
                            } else {
                                BannerDataBean.DataBean picList = new BannerDataBean.DataBean();
                                picList.setPicUrl(data.getFsPic());
                                bannerData.add(picList);
                            }

                            // Auto-play is switched on only when there are at least two pictures;
                            // a single picture stays still.
                            if (bannerData.size() > 1) {
                                mBanner.setAutoPlayAble(true);
                            } else {
                                mBanner.setAutoPlayAble(false);
                            }
                            //设置banner
                            mBanner.setBannerData(bannerData);
                        }

                        if (!StringUtil.isEmpty(data.getFsName())) {//服务名称
                            tvServiceContentName.setText(data.getFsName());
                        } else {
                            tvServiceContentName.setText(mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(data.getFsServiceTypeName())) {//服务类别
                            tvServiceContentIndustry.setText(data.getFsServiceTypeName());
                        }

                        // The special-offer icon is made visible only when the flag equals "1".
                        // This code only ever sets it to VISIBLE.
                        if (!StringUtil.isEmpty(data.getSpecialOfferFlag()) && data.getSpecialOfferFlag().equals("1")) {//是否特价
                            ivServiceContentTejia.setVisibility(View.VISIBLE);
                        }

                        if (!StringUtil.isEmpty(data.getFsSketch())) {//服务描述
                            tvServiceContentFuwujianshu.setText(data.getFsSketch());
                        } else {
                            tvServiceContentFuwujianshu.setText(mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(data.getFsPrice())) {//服务价格
                            // The price "面议" is shown unchanged; any other price gets a "￥"
                            // prefix, so "100" is shown as "￥100". An empty price shows "￥"
                            // followed by the default string.
                            if (data.getFsPrice().equals("面议")) {
                                tvServiceContentFuwujiage.setText(data.getFsPrice());
                            } else {
                                tvServiceContentFuwujiage.setText("￥" + data.getFsPrice());
                            }
                        } else {
                            tvServiceContentFuwujiage.setText("￥" + mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(data.getFsIntroduce())) {//服务介绍
                            tvServiceContentFuwujieshao.setText(data.getFsIntroduce());
                        } else {
                            tvServiceContentFuwujieshao.setText(mContext.getResources().getString(R.string.default_));
                        }

                        // fsItdUrls is split on commas the same way as fsPic. Each load attaches a
                        // new one-column GridLayoutManager and a new adapter over the refilled
                        // list.
                        if (!StringUtil.isEmpty(data.getFsItdUrls())) {//服务图片
                            list_pic_js.clear();
                            if (data.getFsItdUrls().contains(",")) {
                                String[] split = data.getFsItdUrls().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    list_pic_js.add(split[i]);
                                }
                            } else {
                                list_pic_js.add(data.getFsItdUrls());
                            }

                            //服务介绍图片
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                            rvServiceContentJieshaopic.setLayoutManager(gridLayoutManager);
                            ContentPicAdapter contentPicAdapter = new ContentPicAdapter(mContext, list_pic_js);
                            rvServiceContentJieshaopic.setAdapter(contentPicAdapter);
                        }

                        if (!StringUtil.isEmpty(data.getFlLogo())) {//企业logo
                            // The logo loads through the application context. The head picture
                            // resource is used both on load error and when the URL resolves to
                            // null.
                            GlideApp.with(mContext.getApplicationContext())
                                    .load(data.getFlLogo())
                                    .error(R.mipmap.headpic)
                                    .fallback(R.mipmap.headpic)
                                    .into(civServiceContentHeadpic);
                        }

                        if (!StringUtil.isEmpty(data.getFlName())) {//企业名称
                            tvServiceContentCompanyName.setText(data.getFlName());
                        }

                        if (!StringUtil.isEmpty(data.getFlIntroduce())) {//企业介绍
                            tvServiceContentEnterprise.setText(data.getFlIntroduce());
                        }

                        if (!StringUtil.isEmpty(data.getFlType())) {//企业类型
                            // The type value is turned into display text by
                            // MyUtils.getPurchaseFromId2Text rather than shown raw.
                            tvServiceContentEnterpriseType.setText(MyUtils.getPurchaseFromId2Text(data.getFlType()));
                        }

                        if (!StringUtil.isEmpty(data.getFlServiceTypeName())) {//服务领域
                            tvServiceContentEnterpriseFiled.setText(data.getFlServiceTypeName());
                        }

                        if (!StringUtil.isEmpty(data.getDistance())) {//服务商距离
                            // The distance string goes through StringUtil.m2km before display.
                            tvServiceContentEnterpriseDistance.setText(StringUtil.m2km(data.getDistance()));
                        }

                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            tvServiceContentEnterpriseLocation.setText(data.getAreaName());
                        }

                    } else {
                        // A non-zero code in an otherwise successful response is reported through
                        // RequestMsgUtil with the server's message.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    /**
     * 删除
     */
    public void deleteFacilitatorServcieCon() {
        // Sends the JSON body {"id": id} as a DELETE request. On success it shows a toast and
        // finishes the activity; errors go to RequestMsgUtil. The dialog is dismissed on each
        // callback path.
        showFragmentDialog("");
        map.clear();
        map.put("id", id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "map:" + map.toString());

        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon";
            OkhttpUtil.okHttpDeleteJson(url, json, null, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage);
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String responseJson = json.toString();
                    LogUtils.d(TAG, "json:" + responseJson);

                    BaseBean baseBean = JsonUtils.json2Bean(responseJson, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "删除成功");
                        // Closing the screen after deletion keeps the activity from showing the
                        // removed service.
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    /**
     * 收藏
     */
    private void setCollection() {
        // Toggles the collection state. With a stored collectionId it sends flag "0" plus that id;
        // without one it sends flag "1". The type "3" and subType "32" are sent with both.
        showFragmentDialog("");
        // The local map shadows the shared field, so a collect request doesn't clear parameters
        // held for the other requests.
        Map<String, String> map = new HashMap<>();
        map.put("proId", id);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "3");
        map.put("subType", "32");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);

        try {
            String url = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
            OkhttpUtil.okHttpPostJson(url, json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    String url = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, url);
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String responseJson = json.toString();
                    LogUtils.d(TAG, "setCollection.json:" + responseJson);

                    ProjectCollectionBean baseBean = JsonUtils.json2Bean(responseJson, ProjectCollectionBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // On success, empty data is taken as a removal: collectionId is reset to
                        // null and the label returns to "收藏". Non-empty data is stored as the new
                        // collectionId, and the label becomes "已收藏".
                        if (StringUtil.isEmpty(baseBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvServiceContentShanchu.setText("收藏");
                        } else {
                            collectionId = baseBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvServiceContentShanchu.setText("已收藏");
                        }
                        // Both outcomes post a MessageEvent "Collection_video" on the default
                        // EventBus, so any subscribers learn that the collection changed.
                        EventBus.getDefault().post(new MessageEvent("Collection_video"));
                    } else {
                        String url = "https://api.procurement.example/zfcg/app/api//api/yxprocollection";
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), url);
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
