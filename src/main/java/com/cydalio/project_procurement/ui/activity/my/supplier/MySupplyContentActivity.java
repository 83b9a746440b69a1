/*
 * Shows one of the supplier's products, fetched by the id extra each time the screen resumes. A
 * successful reply fills a picture banner, name, summary, price, sale or rent icon, industry text,
 * special-offer mark and a list of introduction pictures, and empty text fields fall back to a
 * default string. Edit opens AddSupplyActivity in "set" mode for the same id. Delete asks for
 * confirmation, sends a JSON DELETE, then posts MessageEvent("MySupplierListActivity") so the list
 * reloads, and finishes. The field map is shared by both requests and cleared before each one.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.cydalio.project_procurement.bean.ProductInfoBean;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.view.GlideRoundTransform;
import com.cydalio.project_procurement.utils.MyUtils;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * @描述 我的货物详情：货物图片轮播、名称、简述、价格、租售方式、行业、特价标识、介绍图片；可编辑、删除
 */
public class MySupplyContentActivity extends BaseActivity {
    private static final String TAG = "MySupplyContentActivity";
    @BindView(R.id.banner)
    XBanner mBanner;
    @BindView(R.id.tv_supply_content_name)
    TextView tvSupplyContentName;
    @BindView(R.id.tv_supply_content_chanpinjianshu)
    TextView tvSupplyContentChanpinjianshu;
    @BindView(R.id.tv_supply_content_chanpinjiage)
    TextView tvSupplyContentChanpinjiage;
    @BindView(R.id.tv_supply_content_chanpinjieshao)
    TextView tvSupplyContentChanpinjieshao;
    @BindView(R.id.tv_supply_content_bianji)
    TextView tvSupplyContentBianji;
    @BindView(R.id.tv_supply_content_shanchu)
    TextView tvSupplyContentShanchu;
    @BindView(R.id.rv_supply_content_jieshaopic)
    RecyclerView rvSupplyContentJieshaopic;
    @BindView(R.id.iv_supply_content_zushoufangshi)
    ImageView ivSupplyContentZushoufangshi;
    @BindView(R.id.tv_supply_content_industry)
    TextView tvSupplyContentIndustry;
    @BindView(R.id.iv_supply_content_tejia)
    ImageView ivSupplyContentTejia;
    /**
     * Holds the parameters of whichever request runs; both methods clear it before filling it.
     */
    private Map<String, String> map = new HashMap<>();
    private String id;
    private Context mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_supply_content;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的货物详情");
        mContext = this;
        // The product id from the list screen, used by the detail request, the edit extra and the
        // delete body.
        id = getIntent().getStringExtra("id");
        // Each model is a BannerDataBean.DataBean, because getProductInfo passes only that type to
        // setBannerData.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(10));
                GlideApp.with(mContext)
                        .asBitmap()
                        .apply(options)
                        .load(((BannerDataBean.DataBean) model).getPicUrl())
                        .placeholder(R.mipmap.icon_default_1)
                        .error(R.mipmap.icon_default_1)
                        .into((ImageView) view);
            }
        });
    }

    @Override
    protected void onResume() {
        // The detail is not fetched in initView, so this call covers the first display as well as
        // every later resume.
        super.onResume();
        // 从编辑页返回时重新加载
        getProductInfo();
    }

    @Override
    @OnClick({R.id.tv_supply_content_bianji, R.id.tv_supply_content_shanchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_supply_content_bianji:
                // The product's own id goes with type "set", so AddSupplyActivity opens in edit
                // mode.
                Intent intent = new Intent(mContext, AddSupplyActivity.class);
                intent.putExtra("type", "set");
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.tv_supply_content_shanchu:
                DialogUtils.showAlertDialog(mContext, "提示", "是否删除？", "确定", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Runs only from the confirm button; cancel only dismisses.
                                deleteSupplierProduct();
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

    // 获取货物详情
    public void getProductInfo() {
        map.clear();
        map.put("id", id);
        // An empty latitude or longitude in Config falls back to the Config defaults, so the
        // request always carries both.
        map.put("latitude", StringUtil.isEmpty(Config.LATITUDE) ? Config.LATITUDE_DEFAULT : Config.LATITUDE);
        map.put("longitude", StringUtil.isEmpty(Config.LONGITUDE) ? Config.LONGITUDE_DEFAULT : Config.LONGITUDE);
        OkhttpUtil.okHttpGet(Client.PUTPRODUCEINFO, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d(TAG, "onFailure错误" + code + msg);
                RequestMsgUtil.checkCode(mContext, code, msg);
            }

            @Override
            public void onResponse(String json, Response response) {
                LogUtils.d(TAG, "json:" + json);
                ProductInfoBean bean = JsonUtils.json2Bean(json, ProductInfoBean.class);
                // On a non-zero code the error is reported and every view keeps its previous
                // content.
                if (bean.getCode() != 0) {
                    RequestMsgUtil.checkCode(mContext, bean.getCode(), bean.getMsg());
                    return;
                }
                ProductInfoBean.DataBean data = bean.getData();
                // Shown in place of any empty name, summary, introduction or price.
                String defaultText = mContext.getResources().getString(R.string.default_);
                // pdPic is a comma-separated list: "a.jpg,b.jpg" gives two banner entries; when
                // empty, the banner keeps its old data.
                if (!StringUtil.isEmpty(data.getPdPic())) {
                    List<BannerDataBean.DataBean> list = new ArrayList<>();
                    for (String pic : data.getPdPic().split(",")) {
                        BannerDataBean.DataBean d = new BannerDataBean.DataBean();
                        d.setPicUrl(pic);
                        list.add(d);
                    }
                    // Autoplay runs only with two or more pictures, so a single picture stays
                    // still.
                    mBanner.setAutoPlayAble(list.size() > 1);
                    mBanner.setBannerData(list);
                }
                tvSupplyContentName.setText(StringUtil.isEmpty(data.getPdName()) ? defaultText : data.getPdName());
                tvSupplyContentChanpinjianshu.setText(StringUtil.isEmpty(data.getPdSketch()) ? defaultText : data.getPdSketch());
                tvSupplyContentChanpinjieshao.setText(StringUtil.isEmpty(data.getPdIntroduce()) ? defaultText : data.getPdIntroduce());
                if (StringUtil.isEmpty(data.getPdPrice())) {
                    tvSupplyContentChanpinjiage.setText(defaultText);
                } else {
                    // "面议" is shown as it is; any other price gets a yuan sign, so "120" becomes
                    // "￥120".
                    tvSupplyContentChanpinjiage.setText(data.getPdPrice().equals("面议") ? data.getPdPrice() : "￥" + data.getPdPrice());
                }
                // Uses the product's own industry, else the supplier-level slIndustry; if both are
                // empty the industry text is left unchanged.
                String industry = StringUtil.isEmpty(data.getPdIndustry()) ? data.getSlIndustry() : data.getPdIndustry();
                if (!StringUtil.isEmpty(industry)) {
                    tvSupplyContentIndustry.setText(MyUtils.getIndustryId2Text(industry));
                }
                //销售租赁标识(1可售,2可租)
                if ("1".equals(data.getSaleRent())) {
                    // Any saleRent other than "1" or "2" leaves the icon as it was.
                    ivSupplyContentZushoufangshi.setImageResource(R.mipmap.chushou);
                } else if ("2".equals(data.getSaleRent())) {
                    ivSupplyContentZushoufangshi.setImageResource(R.mipmap.chuzu);
                }
                // Only "1" shows the special-offer mark; any other value, null included, hides it
                // without keeping space.
                ivSupplyContentTejia.setVisibility("1".equals(data.getSpecialOfferFlag()) ? View.VISIBLE : View.GONE);
                if (!StringUtil.isEmpty(data.getPdItdUrls())) {
                    // A one-column grid stacks the pictures vertically; "x.jpg,y.jpg" gives two
                    // rows, copied into an ArrayList.
                    rvSupplyContentJieshaopic.setLayoutManager(new GridLayoutManager(mContext, 1));
                    rvSupplyContentJieshaopic.setAdapter(new ContentPicAdapter(mContext, new ArrayList<>(Arrays.asList(data.getPdItdUrls().split(",")))));
                } else {
                    // Clearing the adapter removes pictures left from an earlier load when the
                    // product no longer has any.
                    rvSupplyContentJieshaopic.setAdapter(null);
                }
            }
        });
    }

    // 删除货物
    public void deleteSupplierProduct() {
        // The loading dialog is closed in both callbacks, whether the request fails or gets a
        // reply.
        showFragmentDialog("");
        map.clear();
        map.put("id", id);
        // The map serialises to {"id":"<id>"} as the JSON body of the DELETE request.
        OkhttpUtil.okHttpDeleteJson(Client.DELETEPRODUCE, new Gson().toJson(map), null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String msg) {
                dismissFragmentDialog();
                RequestMsgUtil.checkCode(mContext, code, msg);
            }

            @Override
            public void onResponse(String json, Response response) {
                dismissFragmentDialog();
                BaseBean baseData = JsonUtils.json2Bean(json, BaseBean.class);
                if (baseData.getCode() == 0) {
                    ToastUtils.show(mContext, "删除成功");
                    // The key must equal MySupplierListActivity's TAG for the list to reload;
                    // finish then leaves the detail of the deleted product.
                    EventBus.getDefault().post(new MessageEvent("MySupplierListActivity"));
                    finish();
                } else {
                    RequestMsgUtil.checkCode(mContext, baseData.getCode(), baseData.getMsg());
                }
            }
        });
    }
}
