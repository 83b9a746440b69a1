/*
 * Shows the detail screen for one supplier product and lets the user collect it, call the supplier
 * or open the supplier list. initView reads the product id from the launching intent and wires the
 * image carousel. Every onResume fetches the detail with the current or default coordinates, then
 * fills the banner, text fields, intro image list and supplier block. That response also stores
 * spId, the collection id and the contact phone in fields that onClick later uses. setCollection
 * picks add or remove from collectionId and updates it from the reply. deleteSupplierProduct
 * removes the product by id and closes the screen on success.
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
import com.cydalio.project_procurement.bean.ProductInfoBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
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
 * 供应商供应品详情
 */

public class SupplyContentActivity extends BaseActivity {
    private static final String TAG = "SupplyContentActivity";
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.tv_supply_content_name)
    TextView tvSupplyContentName;
    @BindView(R.id.iv_supply_content_tejia)
    ImageView ivSupplyContentTejia;
    @BindView(R.id.tv_supply_content_shanchu)
    TextView tvSupplyContentShanchu;
    @BindView(R.id.tv_supply_content_chanpinjianshu)
    TextView tvSupplyContentChanpinjianshu;
    @BindView(R.id.tv_supply_content_chanpinjiage)
    TextView tvSupplyContentChanpinjiage;
    @BindView(R.id.iv_supply_content_zushoufangshi)
    ImageView ivSupplyContentZushoufangshi;
    @BindView(R.id.tv_supply_content_chanpinjieshao)
    TextView tvSupplyContentChanpinjieshao;
    @BindView(R.id.rv_supply_content_jieshaopic)
    RecyclerView rvSupplyContentJieshaopic;
    @BindView(R.id.ll_supply_content)
    LinearLayout llSupplyContent;
    @BindView(R.id.tv_supply_content_company_name)
    TextView tvSupplyContentCompanyName;
    @BindView(R.id.tv_supply_content_bianji)
    TextView tvSupplyContentBianji;
    @BindView(R.id.civ_supply_content_headpic)
    CircleImageView civSupplyContentHeadpic;
    @BindView(R.id.tv_supply_content_enterprise)
    TextView tvSupplyContentEnterprise;
    @BindView(R.id.tv_supply_content_enterprise_type)
    TextView tvSupplyContentEnterpriseType;
    @BindView(R.id.tv_supply_content_enterprise_filed)
    TextView tvSupplyContentEnterpriseFiled;
    @BindView(R.id.tv_supply_content_enterprise_distance)
    TextView tvSupplyContentEnterpriseDistance;
    @BindView(R.id.tv_supply_content_enterprise_location)
    TextView tvSupplyContentEnterpriseLocation;
    @BindView(R.id.tv_supply_content_content)
    TextView tvSupplyContentContent;
    @BindView(R.id.cl_supply_content)
    ConstraintLayout clSupplyContent;
    @BindView(R.id.tv_supply_content_industry)
    TextView tv_supply_content_industry;

    /**
     * Holds the activity itself, assigned in initView; used as the context for Glide, toasts,
     * dialogs and intents, including inside the banner and network callbacks.
     */
    private Context mContext;
    /**
     * Reused only for the supplier-list launch in onClick; the banner click handler builds its own
     * local Intent instead.
     */
    private Intent intent;
    /**
     * Shared request parameters for getProductInfo and deleteSupplierProduct, each of which clears
     * it first; setCollection builds a separate local map so a collect request cannot mix with
     * these keys.
     */
    private Map<String,String> map = new HashMap<>();
    /**
     * id is the product id from the intent extra "id" and is sent by every request; contentId,
     * collectionId and phone are overwritten from each detail response. An empty collectionId
     * means the product is not collected.
     */
    private String id,contentId,collectionId,phone;
    /**
     * Intro image URLs split from pdItdUrls; cleared and refilled on each response and handed to a
     * new ContentPicAdapter.
     */
    private List<String> list_pic_js = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物详情");
        // initBanner's image loader reads mContext when pictures load, so it is assigned before
        // the banner is set up.
        mContext = this;
        initBanner(mBanner);
        // Read once here; the reload in onResume, the collect toggle and the delete request all
        // send this same value.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView reloads details and the collect state each time
        // the screen returns to the foreground, for example after the login screen opened by the
        // collect button closes.
        getProductInfo();
    }

    /**
     * 初始化轮播图
     * @param banner
     */
    private void initBanner(XBanner banner) {

        //banner点击事件回调
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // model is the item passed to setBannerData; items built in getProductInfo set
                // only picUrl. A click opens linkUrl with a view intent, and items whose linkUrl
                // is empty do nothing.
                BannerDataBean.DataBean bindBean = (BannerDataBean.DataBean) model;
                if (!StringUtil.isEmpty(bindBean.getLinkUrl())){
                    Intent intent = new Intent();
                    // This string is the value of Intent.ACTION_VIEW, so the system chooses an app
                    // that can open the parsed URI.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(bindBean.getLinkUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });

        //banner数据赋值
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {

                // Each carousel item loads its picUrl as a bitmap with corners rounded by
                // GlideRoundTransform(10); the default icon shows while loading and when loading
                // fails.
                String imgUrl = ((BannerDataBean.DataBean) model).getPicUrl();
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(10));
                GlideApp.with(mContext)
                        .asBitmap()
                        .apply(options)
                        .load(imgUrl)
                        .placeholder(R.mipmap.icon_default_1)
                        .error(R.mipmap.icon_default_1)
                        .into((ImageView) view);
            }
        });

    }

    @OnClick({R.id.tv_supply_content_shanchu, R.id.tv_supply_content_bianji,R.id.tv_supply_content_content})
    @Override
    public void onClick(View v) {
        // Three bound views are handled: the collect toggle, the call button and the supplier-list
        // link; any other id falls through with no action.
        switch (v.getId()){
            //收藏/取消收藏
            case R.id.tv_supply_content_shanchu:
                //  判断登录
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    setCollection();
                }
                break;
            //打电话
            case R.id.tv_supply_content_bianji:
                // phone is set only when a detail response arrives, so a tap before the first load
                // finishes passes null to the call dialog.
                DialogUtils.toCall(mContext,phone,this);
                break;
            //查看供应商列表
            case R.id.tv_supply_content_content:
                // contentId holds the product's spId from the detail response; it is passed along
                // with the extra content set to "1".
                intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
                intent.putExtra("content", "1");
                intent.putExtra("contentId", contentId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Toggles the collect state. With collectionId set it sends flag "0" plus that id; otherwise
     * it sends flag "1". proId, type "3" and subType "32" go with every request. The reply's data
     * decides the new state, so local state changes only after the server confirms.
     */
    private void setCollection() {
        // The progress dialog is dismissed on each exit path: failure callback, response callback
        // and the exception thrown while sending.
        showFragmentDialog("");
        Map<String,String> map = new HashMap<>();
        map.put("proId",id);
        if (!StringUtil.isEmpty(collectionId)){
            map.put("flag","0");
            map.put("id",collectionId);
        }else {
            map.put("flag", "1");
        }
        map.put("type","3");
        map.put("subType","32");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setCollection.json:" + json);
                    // Worked example: with collectionId empty the request carries flag "1". Data
                    // "57" in the reply becomes collectionId and the label changes to the
                    // collected text. The next tap sends flag "0" with id "57"; empty data then
                    // sets collectionId to null and restores the plain label.
                    ProjectCollectionBean objectBean = JsonUtils.json2Bean(json, ProjectCollectionBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        if (StringUtil.isEmpty(objectBean.getData())){
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            tvSupplyContentShanchu.setText("收藏");
                        }else {
                            collectionId = objectBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tvSupplyContentShanchu.setText("已收藏");
                        }
                        // Posted after either a successful add or a successful remove, so
                        // subscribers hear about both directions with the same "Collection_video"
                        // key.
                        EventBus.getDefault().post(new MessageEvent("Collection_video"));
                    } else {
                        // A non-zero code is handed to RequestMsgUtil together with the endpoint,
                        // unlike the other requests here which pass only code and message.
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Loads the product detail by GET. Latitude and longitude each fall back independently to
     * their Config defaults when empty, so a request always carries both coordinates. The reply
     * fills the views and refreshes contentId, collectionId and phone for later clicks.
     */
    public void getProductInfo(){
        // Cleared because deleteSupplierProduct shares this map; without it a key left by an
        // earlier request would be sent again.
        map.clear();
        map.put("id",id);
        if (!StringUtil.isEmpty(Config.LATITUDE)){
            map.put("latitude", Config.LATITUDE);
        }else {
            map.put("latitude", Config.LATITUDE_DEFAULT);
        }
        if (!StringUtil.isEmpty(Config.LONGITUDE)){
            map.put("longitude", Config.LONGITUDE);
        }else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);
        }

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplierProduct/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    // This fetch shows no progress dialog, so failure only logs and reports the
                    // code.
                    RequestMsgUtil.checkCode(mContext, code, msg);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "getProductInfo.json:" + json);
                    ProductInfoBean objectBean = JsonUtils.json2Bean(json, ProductInfoBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        ProductInfoBean.DataBean dataBean = objectBean.getData();
                        contentId = dataBean.getSpId();
                        // Overwritten from the server on every load, which resyncs the collect
                        // label even if an earlier toggle changed it locally.
                        collectionId = dataBean.getCollectionId();
                        if (!StringUtil.isEmpty(collectionId)){
                            tvSupplyContentShanchu.setText("已收藏");
                        }else {
                            tvSupplyContentShanchu.setText("收藏");
                        }
                        phone = dataBean.getLinkPhone();
                        //货物轮播图
                        if (!StringUtil.isEmpty(dataBean.getPdPic())){
                            List<BannerDataBean.DataBean> list = new ArrayList<>();
                            // Worked example: "a.jpg,b.jpg" splits into two items and turns
                            // autoplay on; "a.jpg" takes the else branch as one item with autoplay
                            // off. String.split drops trailing empty pieces, so "a.jpg," yields
                            // one item.
                            if (dataBean.getPdPic().contains(",")){
                                String[] str = dataBean.getPdPic().split(",");
                                for (int i = 0; i < str.length; i++) {
                                    BannerDataBean.DataBean bean = new BannerDataBean.DataBean();
                                    bean.setPicUrl(str[i]);
                                    list.add(bean);
                                }
                            }else {
                                BannerDataBean.DataBean bean = new BannerDataBean.DataBean();
                                bean.setPicUrl(dataBean.getPdPic());
                                list.add(bean);
                            }
                            mBanner.setAutoPlayAble(list.size() > 1);
                            mBanner.setBannerData(list);
                        }
                        //货物名称
                        if (!StringUtil.isEmpty(dataBean.getPdName())){
                            tvSupplyContentName.setText(dataBean.getPdName());
                        }
                        //货物行业
                        if (!StringUtil.isEmpty(dataBean.getPdIndustry())){
                            tv_supply_content_industry.setText(MyUtils.getIndustryId2Text(dataBean.getPdIndustry()));
                        }
                        // The special-offer image is only ever made visible here when the flag
                        // equals "1"; its starting visibility comes from the layout.
                        if (!StringUtil.isEmpty(dataBean.getSpecialOfferFlag()) && dataBean.getSpecialOfferFlag().equals("1")){
                            ivSupplyContentTejia.setVisibility(View.VISIBLE);
                        }
                        //货物简数
                        if (!StringUtil.isEmpty(dataBean.getPdSketch())){
                            tvSupplyContentChanpinjianshu.setText(dataBean.getPdSketch());
                        }
                        //货物价格
                        if (!StringUtil.isEmpty(dataBean.getPdPrice())){
                            // The exact text "面议" is shown as it is; any other price gets a yuan
                            // sign, so "120" displays as "￥120".
                            if (dataBean.getPdPrice().equals("面议")){
                                tvSupplyContentChanpinjiage.setText(dataBean.getPdPrice());
                            }else {
                                tvSupplyContentChanpinjiage.setText("￥"+dataBean.getPdPrice());
                            }
                        }
                        //出售/出租
                        if (!StringUtil.isEmpty(dataBean.getSaleRent())){
                            // "1" selects the chushou image and "2" the chuzu image; any other
                            // value leaves the image as the layout defines it.
                            switch (dataBean.getSaleRent()){
                                case "1":
                                    ivSupplyContentZushoufangshi.setImageResource(R.mipmap.chushou);
                                    break;
                                case "2":
                                    ivSupplyContentZushoufangshi.setImageResource(R.mipmap.chuzu);
                                    break;
                            }
                        }
                        //货物介绍
                        if (!StringUtil.isEmpty(dataBean.getPdIntroduce())){
                            tvSupplyContentChanpinjieshao.setText(dataBean.getPdIntroduce());
                        }
                        //货物介绍（多图）
                        if (!StringUtil.isEmpty(dataBean.getPdItdUrls())){
                            // Cleared before refilling so repeated resumes do not append the same
                            // URLs again; a new single-column grid manager and adapter are set
                            // each time.
                            list_pic_js.clear();
                            if (dataBean.getPdItdUrls().contains(",")){
                                String[] str = dataBean.getPdItdUrls().split(",");
                                for (int i = 0; i < str.length; i++) {
                                    list_pic_js.add(str[i]);
                                }
                            }else {
                                list_pic_js.add(dataBean.getPdItdUrls());
                            }
                            // A GridLayoutManager with span count 1 lays the intro pictures out as
                            // one vertical column.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
                            rvSupplyContentJieshaopic.setLayoutManager(gridLayoutManager);
                            ContentPicAdapter contentPicAdapter = new ContentPicAdapter(mContext, list_pic_js);
                            rvSupplyContentJieshaopic.setAdapter(contentPicAdapter);
                        }

                        //企业头像
                        if (!StringUtil.isEmpty(dataBean.getSlLogo())){
                            // The application context is given to Glide here; headpic is shown
                            // both when loading fails and when the model is null.
                            GlideApp.with(mContext.getApplicationContext()).load(dataBean.getSlLogo()).error(R.mipmap.headpic)
                                    .fallback(R.mipmap.headpic).into(civSupplyContentHeadpic);
                        }
                        //企业名称
                        if (!StringUtil.isEmpty(dataBean.getSlName())){
                            tvSupplyContentCompanyName.setText(dataBean.getSlName());
                        }
                        //企业介绍
                        if (!StringUtil.isEmpty(dataBean.getSlIntroduce())){
                            tvSupplyContentEnterprise.setText(dataBean.getSlIntroduce());
                        }
                        //企业类型
                        if (!StringUtil.isEmpty(dataBean.getSlType())){
                            // The supplier type arrives as an id and MyUtils maps it to display
                            // text; the industry id below is mapped the same way.
                            tvSupplyContentEnterpriseType.setText(MyUtils.getPurchaseFromId2Text(dataBean.getSlType()));
                        }
                        //企业行业
                        if (!StringUtil.isEmpty(dataBean.getSlIndustry())){
                            tvSupplyContentEnterpriseFiled.setText(MyUtils.getIndustryId2Text(dataBean.getSlIndustry()));
                        }
                        //距离
                        if (!StringUtil.isEmpty(dataBean.getDistance())){
                            // The distance string from the server is formatted for display by
                            // StringUtil.m2km before it is shown.
                            tvSupplyContentEnterpriseDistance.setText(StringUtil.m2km(dataBean.getDistance()));
                        }
                        //地区
                        if (!StringUtil.isEmpty(dataBean.getAreaName())){
                            tvSupplyContentEnterpriseLocation.setText(dataBean.getAreaName());
                        }
                    } else {
                        // A non-zero code leaves every view as it was and reports the server
                        // message through RequestMsgUtil.
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request; the callbacks above
            // handle server and network errors.
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }

    /**
     * 删除我的供应商供应品
     */
    public void deleteSupplierProduct(){
        // Deletes this product by sending a JSON body holding only its id, built from the shared
        // map after clearing it.
        showFragmentDialog("");
        map.clear();
        map.put("id",id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "map:" + map.toString());
        try {
            // A null is passed as the third argument to okHttpDeleteJson; the JSON body carries
            // the id.
            OkhttpUtil.okHttpDeleteJson("https://api.procurement.example/zfcg/app/api//api/supplierProduct", json, null, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg);
                    // The dialog shown before the request is dismissed in this failure path, in
                    // the response path and in the exception path.
                    dismissFragmentDialog();
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    BaseBean objectBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = objectBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "删除成功");
                        // On success the screen closes, since the product it shows no longer
                        // exists; other codes keep the screen open and report the message.
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, objectBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }
    }
}
