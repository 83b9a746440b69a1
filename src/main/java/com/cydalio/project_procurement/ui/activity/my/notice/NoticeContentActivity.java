/*
 * Shows the detail of one notice: reads the notice id from the launching intent, fetches the
 * notice, fills its title, date and body, and then uses its sendType to show one panel and request
 * that panel's record by the notice's outsideId. So each panel request starts only after the
 * notice request succeeds, and at most one panel is requested per opening. The product and service
 * requests share the field map, the image lists and the adapter field. The purchase, recruitment,
 * job-seeking and video requests build their own maps. Those four show the loading dialog and
 * close it in both callbacks; the product and service requests show none.
 */
package com.cydalio.project_procurement.ui.activity.my.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.ContentPicAdapter;
import com.cydalio.project_procurement.adapter.OneImageAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.MyPurchaseContentTab1Bean;
import com.cydalio.project_procurement.bean.MyQiuzhiContentTab1Bean;
import com.cydalio.project_procurement.bean.MyZhaopinContentTab1Bean;
import com.cydalio.project_procurement.bean.NoticeInfoBean;
import com.cydalio.project_procurement.bean.ProductInfoBean;
import com.cydalio.project_procurement.bean.ServcieConInfoBean;
import com.cydalio.project_procurement.bean.TrainingVideoContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PhotoViewActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 消息详情
 */

public class NoticeContentActivity extends BaseActivity {

    private static final String TAG = "NoticeContentActivity";

    /**
     * Product panel; the only setVisibility call on it makes it visible when the notice's sendType
     * is "2".
     */
    @BindView(R.id.ll_notice_content_chanpin)
    LinearLayout llNoticeContentChanpin;
    /**
     * Service panel; made visible when sendType is "4", just before the service request starts.
     */
    @BindView(R.id.ll_notice_content_fuwu)
    LinearLayout llNoticeContentFuwu;
    /**
     * Product main images, laid out by getProductInfo in a three-column grid over list_pic_pd.
     */
    @BindView(R.id.rv_notice_content_pic)
    RecyclerView rvNoticeContentPic;
    @BindView(R.id.tv_notice_content_name)
    TextView tvNoticeContentName;
    @BindView(R.id.tv_notice_content_price)
    TextView tvNoticeContentPrice;
    @BindView(R.id.tv_notice_content_shijian)
    TextView tvNoticeContentShijian;
    @BindView(R.id.tv_notice_content_jianshu)
    TextView tvNoticeContentJianshu;
    /**
     * Product intro images, shown one per row from list_pic_js.
     */
    @BindView(R.id.rv_notice_content_jieshaopic)
    RecyclerView rvNoticeContentJieshaopic;
    @BindView(R.id.tv_notice_content_neirong)
    TextView tvNoticeContentNeirong;
    /**
     * Purchase panel for sendType "7"; its text views below are filled by getPurchaseContent.
     */
    @BindView(R.id.ll_notice_content_caigou)
    LinearLayout llNoticeContentCaigou;
    @BindView(R.id.tv_notice_content_caigouneirong)
    TextView tvNoticeContentCaigouneirong;
    @BindView(R.id.tv_notice_content_caigoubiaoti)
    TextView tvNoticeContentCaigoubiaoti;
    @BindView(R.id.tv_notice_content_caigouleixing)
    TextView tvNoticeContentCaigouleixing;
    @BindView(R.id.tv_notice_content_caigoushuliang)
    TextView tvNoticeContentCaigoushuliang;
    @BindView(R.id.tv_notice_content_caigoudiqu)
    TextView tvNoticeContentCaigoudiqu;
    @BindView(R.id.tv_notice_content_caigourenleixing)
    TextView tvNoticeContentCaigourenleixing;
    @BindView(R.id.tv_notice_content_caigoulianxiren)
    TextView tvNoticeContentCaigoulianxiren;
    @BindView(R.id.tv_notice_content_caigoulianxifangshi)
    TextView tvNoticeContentCaigoulianxifangshi;
    @BindView(R.id.tv_notice_content_caigoufabushijian)
    TextView tvNoticeContentCaigoufabushijian;
    @BindView(R.id.tv_notice_content_caigoujiezhishijian)
    TextView tvNoticeContentCaigoujiezhishijian;
    @BindView(R.id.tv_notice_content_caigouqiyemingcheng)
    TextView tvNoticeContentCaigouqiyemingcheng;
    /**
     * Enterprise-name row of the purchase panel; the code sets it visible only when cgPersonType
     * is "2" and never hides it.
     */
    @BindView(R.id.ll_notice_content_caigouqiyemingcheng)
    LinearLayout llNoticeContentCaigouqiyemingcheng;
    @BindView(R.id.tv_notice_content_zhaopinbiaoti)
    TextView tvNoticeContentZhaopinbiaoti;
    @BindView(R.id.tv_notice_content_zhaopinneirong)
    TextView tvNoticeContentZhaopinneirong;
    @BindView(R.id.tv_notice_content_zhaopinleixing)
    TextView tvNoticeContentZhaopinleixing;
    @BindView(R.id.tv_notice_content_zhaopinshuliang)
    TextView tvNoticeContentZhaopinshuliang;
    @BindView(R.id.tv_notice_content_zhaopindiqu)
    TextView tvNoticeContentZhaopindiqu;
    @BindView(R.id.tv_notice_content_zhaopinrenleixing)
    TextView tvNoticeContentZhaopinrenleixing;
    /**
     * Enterprise-name row of the recruitment panel; shown only when userType is "2", the same rule
     * as the purchase row.
     */
    @BindView(R.id.ll_notice_content_zhaopinqiyemingcheng)
    LinearLayout llNoticeContentZhaopinqiyemingcheng;
    @BindView(R.id.tv_notice_content_zhaopinqiyemingcheng)
    TextView tvNoticeContentZhaopinqiyemingcheng;
    @BindView(R.id.tv_notice_content_zhaopinlianxiren)
    TextView tvNoticeContentZhaopinlianxiren;
    @BindView(R.id.tv_notice_content_zhaopinlianxifangshi)
    TextView tvNoticeContentZhaopinlianxifangshi;
    @BindView(R.id.tv_notice_content_zhaopinfabushijian)
    TextView tvNoticeContentZhaopinfabushijian;
    @BindView(R.id.tv_notice_content_zhaopinjiezhishijian)
    TextView tvNoticeContentZhaopinjiezhishijian;
    @BindView(R.id.tv_notice_content_fuwuname)
    TextView tvNoticeContentFuwuname;
    @BindView(R.id.tv_notice_content_fuwujianshu)
    TextView tvNoticeContentFuwujianshu;
    @BindView(R.id.tv_notice_content_fuwuprice)
    TextView tvNoticeContentFuwuprice;
    @BindView(R.id.tv_notice_content_fuwutype)
    TextView tvNoticeContentFuwutype;
    @BindView(R.id.tv_notice_content_fuwujieshao)
    TextView tvNoticeContentFuwujieshao;
    /**
     * Service main images, a three-column grid built from list_pic_pd, the list the product
     * request also appends to.
     */
    @BindView(R.id.rv_notice_content_fuwupic)
    RecyclerView rvNoticeContentFuwupic;
    /**
     * Service intro images, one per row, bound to an adapter held only locally in
     * getServcieConInfo.
     */
    @BindView(R.id.rv_notice_content_fuwujieshaopic)
    RecyclerView rvNoticeContentFuwujieshaopic;
    @BindView(R.id.tv_notice_content_zhuanjianame)
    TextView tvNoticeContentZhuanjianame;
    @BindView(R.id.tv_notice_content_zhuanjiasszc)
    TextView tvNoticeContentZhuanjiasszc;
    @BindView(R.id.tv_notice_content_zhuanjiasszw)
    TextView tvNoticeContentZhuanjiasszw;
    @BindView(R.id.tv_notice_content_zhuanjiarzdw)
    TextView tvNoticeContentZhuanjiarzdw;
    @BindView(R.id.rv_notice_content_zhuanjiapic)
    RecyclerView rvNoticeContentZhuanjiapic;
    @BindView(R.id.tv_notice_content_zhunjiajianjie)
    TextView tvNoticeContentZhunjiajianjie;
    @BindView(R.id.tv_notice_content_biaoti)
    TextView tvNoticeContentBiaoti;
    /**
     * Query parameters shared by getProductInfo and getServcieConInfo. Each clears it before
     * putting id, latitude and longitude, so entries from an earlier call are not sent again.
     * getNoticeInfo and the other fetches use a local map of the same name, which hides this
     * field.
     */
    private Map<String, String> map = new HashMap<String, String>();
    /**
     * Reassigned each time a product or service image list is bound. After getProductInfo it
     * refers to the intro-image adapter, while the main-image adapter stays attached to its
     * RecyclerView.
     */
    private ContentPicAdapter contentPicAdapter;
    /**
     * Intro-image URLs. The product and service requests clear it before refilling it, so it holds
     * only the latest split.
     */
    private List<String> list_pic_js = new ArrayList<>();
    /**
     * Main-image URLs. The product and service requests add their split entries here without
     * clearing it first.
     */
    private List<String> list_pic_pd = new ArrayList<>();
    /**
     * Notice id from the intent extra "id", or null when the extra is absent. getNoticeInfo sends
     * it as the "id" query parameter.
     */
    private String id;
    @BindView(R.id.tv_notice_content_jieshao)
    TextView tvNoticeContentJieshao;
    @BindView(R.id.tv_notice_content_idea)
    TextView tvNoticeContentIdea;
    @BindView(R.id.tv_notice_content_type)
    TextView tvNoticeContentType;
    /**
     * Set to this activity in initView. The callbacks use it for string resources, for
     * RequestMsgUtil and for building the photo-view intent.
     */
    private Context mContext;
    @BindView(R.id.rv_notice_content_shipinfengmian)
    RecyclerView rvNoticeContentShipinfengmian;
    @BindView(R.id.tv_notice_content_shipinbiaoti)
    TextView tvNoticeContentShipinbiaoti;
    @BindView(R.id.tv_notice_content_shipintuijian)
    TextView tvNoticeContentShipintuijian;
    @BindView(R.id.tv_notice_content_shipinhangye)
    TextView tvNoticeContentShipinhangye;
    @BindView(R.id.tv_notice_content_shipinleixing)
    TextView tvNoticeContentShipinleixing;
    @BindView(R.id.tv_notice_content_shipinfbsj)
    TextView tvNoticeContentShipinfbsj;
    @BindView(R.id.tv_notice_content_shipingkcs)
    TextView tvNoticeContentShipingkcs;
    @BindView(R.id.tv_notice_content_shipinjieshao)
    TextView tvNoticeContentShipinjieshao;
    /**
     * Video panel for sendType "10", filled by the TrainingVideoContentBean overload of
     * initContentData.
     */
    @BindView(R.id.ll_notice_content_shipin)
    LinearLayout llNoticeContentShipin;
    /**
     * Recruitment panel for sendType "8".
     */
    @BindView(R.id.ll_notice_content_zhaopin)
    LinearLayout llNoticeContentZhaopin;
    /**
     * Expert panel for sendType "6". That case only makes it visible and sends no request, so no
     * code here writes the expert text views or pictures.
     */
    @BindView(R.id.ll_notice_content_zhuanjia)
    LinearLayout llNoticeContentZhuanjia;


    /**
     * Cover URLs for the video panel. initContentData replaces this reference with the split
     * result and hands the same list to OneImageAdapter, so a click position indexes the same
     * entries the grid shows.
     */
    List<String> list_pic_cover = new ArrayList<String>();
    /**
     * Job-seeking panel for sendType "9", filled by the MyQiuzhiContentTab1Bean overload of
     * initContentData.
     */
    @BindView(R.id.ll_notice_content_qiuzhi)
    LinearLayout llNoticeContentQiuzhi;
    @BindView(R.id.tv_notice_content_qiuzhibiaoti)
    TextView tvNoticeContentQiuzhibiaoti;
    @BindView(R.id.tv_notice_content_qiuzhishuoming)
    TextView tvNoticeContentQiuzhishuoming;
    @BindView(R.id.tv_notice_content_qiuzhihangye)
    TextView tvNoticeContentQiuzhihangye;
    @BindView(R.id.tv_notice_content_qiuzhigznx)
    TextView tvNoticeContentQiuzhigznx;
    @BindView(R.id.tv_notice_content_qiuzhidiqu)
    TextView tvNoticeContentQiuzhidiqu;
    @BindView(R.id.tv_notice_content_qiuzhirenleixing)
    TextView tvNoticeContentQiuzhirenleixing;
    @BindView(R.id.tv_notice_content_qiuzhijineng)
    TextView tvNoticeContentQiuzhijineng;
    @BindView(R.id.tv_notice_content_qiuzhilianxiren)
    TextView tvNoticeContentQiuzhilianxiren;
    @BindView(R.id.tv_notice_content_qiuzhilianxifangshi)
    TextView tvNoticeContentQiuzhilianxifangshi;
    @BindView(R.id.tv_notice_content_qiuzhifabushijian)
    TextView tvNoticeContentQiuzhifabushijian;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_content;
    }

    /**
     * Runs the base setup first, then stores the context and reads the id. The id must be read
     * before getNoticeInfo, because that call puts it straight into the request map.
     */
    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("消息详情");
        id = getIntent().getStringExtra("id");
        // The whole screen's content comes from this request and the panel request its success
        // callback starts.
        getNoticeInfo();
    }

    /**
     * Requests the notice by id and fills the three shared header views. On code 0 it marks the
     * result and dispatches on sendType to one panel request. On any other code, or on a transport
     * failure, it passes the code and message to RequestMsgUtil.checkCode with the request URL.
     */
    public void getNoticeInfo() {
        // The dialog opened here is closed in onFailure, at the start of onResponse, or in the
        // catch block, whichever runs.
        showFragmentDialog("");
        // A local map, so the shared field map used by the product and service requests is left
        // alone.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "getNoticeInfo.map=" + map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api/api/notice/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    // The four-argument checkCode form also receives the URL; the product and
                    // service requests use the three-argument form without it.
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api/api/notice/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getNoticeInfo.json" + json);
                    // The body is parsed into NoticeInfoBean, and the code read from it decides
                    // success: 0 fills the screen, anything else goes to checkCode.
                    NoticeInfoBean infoBean = JsonUtils.json2Bean(json, NoticeInfoBean.class);
                    int code = infoBean.getCode();
                    if (code == 0) {
                        // Opening it read it: the list reloads its unread marks and count on return.
                        setResult(RESULT_OK);
                        NoticeInfoBean.DataBean dataBean = infoBean.getData();

                        // Each header field falls back to the default_ string when the server
                        // sends it empty, so the view never keeps stale or blank text.
                        if (!StringUtil.isEmpty(dataBean.getTitle())) {
                            tvNoticeContentBiaoti.setText(dataBean.getTitle());
                        } else {
                            tvNoticeContentBiaoti.setText(mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(dataBean.getCreateDate())) {
                            tvNoticeContentShijian.setText(dataBean.getCreateDate());
                        } else {
                            tvNoticeContentShijian.setText(mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(dataBean.getContent())) {
                            tvNoticeContentNeirong.setText(dataBean.getContent());
                        } else {
                            tvNoticeContentNeirong.setText(mContext.getResources().getString(R.string.default_));
                        }

                        // sendType picks the panel and outsideId names the record to load. For
                        // example, sendType "7" with outsideId "123" shows the purchase panel and
                        // requests the purchase with id "123". An empty sendType, or an unlisted
                        // value such as "3", shows no panel and sends no second request.
                        if (!StringUtil.isEmpty(dataBean.getSendType())) {
                            switch (dataBean.getSendType()) {
                                case "2":
                                    llNoticeContentChanpin.setVisibility(View.VISIBLE);
                                    getProductInfo(dataBean.getOutsideId());
                                    break;
                                case "4":
                                    llNoticeContentFuwu.setVisibility(View.VISIBLE);
                                    getServcieConInfo(dataBean.getOutsideId());
                                    break;
                                // No request for this type: the panel becomes visible with
                                // whatever the layout puts in it.
                                case "6":
                                    llNoticeContentZhuanjia.setVisibility(View.VISIBLE);
                                    break;
                                case "7":
                                    llNoticeContentCaigou.setVisibility(View.VISIBLE);
                                    getPurchaseContent(dataBean.getOutsideId());
                                    break;
                                case "8":
                                    llNoticeContentZhaopin.setVisibility(View.VISIBLE);
                                    getZhaopinContentTab1(dataBean.getOutsideId());
                                    break;
                                case "9":
                                    llNoticeContentQiuzhi.setVisibility(View.VISIBLE);
                                    getQiuzhiContentTab1(dataBean.getOutsideId());
                                    break;
                                case "10":
                                    llNoticeContentShipin.setVisibility(View.VISIBLE);
                                    getTrainingVideoContent(dataBean.getOutsideId());
                                    break;
                                // Unknown types leave every panel as the layout set it.
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A non-zero server code passes the server's own message to checkCode, not
                        // a transport error text.
                        RequestMsgUtil.checkCode(mContext, code, infoBean.getMsg(), "https://api.procurement.example/zfcg/app/api/api/notice/info");
                    }
                }
            });

        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Loads the video record for sendType "10" and hands its data to the video overload of
     * initContentData. The id is added only when non-empty; latitude and longitude are always
     * sent.
     */
    private void getTrainingVideoContent(String outsideId) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(outsideId))
            map.put("id", outsideId);  //视频详情id
        // Location falls back to the Config defaults: if Config.LATITUDE is empty,
        // LATITUDE_DEFAULT is sent instead, and longitude is handled the same way.
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);   //纬度
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);   //默认纬度
        }
        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);   //经度
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);   //默认经度
        }
        // The map is logged as JSON through Gson, so a missing id shows up as an absent key.
        LogUtils.d(TAG, "getTrainingVideoContent.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/video/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/video/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getTrainingVideoContent.json:" + json);
                    TrainingVideoContentBean bean = JsonUtils.json2Bean(json, TrainingVideoContentBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // The bean type selects the TrainingVideoContentBean overload of
                        // initContentData.
                        initContentData(bean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Fills the video panel. Empty fields leave their views as they were, except the view count,
     * which falls back to "0".
     */
    private void initContentData(TrainingVideoContentBean.DataBean data) {
        // A cover string such as "a.jpg,b.jpg,c.jpg" splits into three entries. The two-column
        // grid then shows them in two rows, with the third alone in the second row.
        if (!StringUtil.isEmpty(data.getCover())) {
            list_pic_cover = StringUtil.splitStrToList(data.getCover(), ",");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            rvNoticeContentShipinfengmian.setLayoutManager(gridLayoutManager);
            OneImageAdapter contentPicAdapter = new OneImageAdapter(list_pic_cover, mContext);
            // Only a tap on the iv_one_img child opens the viewer. It passes the URL at the tapped
            // position as the "photo" extra.
            contentPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.iv_one_img:
                            Intent intent1 = new Intent(mContext, PhotoViewActivity.class);
                            intent1.putExtra("photo", list_pic_cover.get(position));
                            // FLAG_ACTIVITY_NEW_TASK starts PhotoViewActivity in a new task.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                            break;

                        default:
                            break;
                    }
                }
            });
            rvNoticeContentShipinfengmian.setAdapter(contentPicAdapter);
        }
        if (!StringUtil.isEmpty(data.getTitle())) {
            tvNoticeContentShipinbiaoti.setText(data.getTitle());
        }
        // "1" shows the recommended tag, and any other non-empty value hides it. An empty value
        // leaves the tag's visibility as the layout set it.
        if (!StringUtil.isEmpty(data.getIsRecommend())) {
            if (data.getIsRecommend().equals("1")) {
                tvNoticeContentShipintuijian.setVisibility(View.VISIBLE);
            } else {
                tvNoticeContentShipintuijian.setVisibility(View.GONE);
            }
        }

        if (!StringUtil.isEmpty(data.getIndustry())) {
            // The industry arrives as an id, and MyUtils.getIndustryId2Text turns it into the
            // displayed label.
            tvNoticeContentShipinhangye.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
        }

        if (!StringUtil.isEmpty(data.getVideoType())) {
            // The video type is also an id, mapped by its own MyUtils converter.
            tvNoticeContentShipinleixing.setText(MyUtils.getVideoTypeId2Text(data.getVideoType()));
        }

        if (!StringUtil.isEmpty(data.getCreateDate())) {
            // The date is shown behind a fixed label prefix; the other date fields in this class
            // are shown bare.
            tvNoticeContentShipinfbsj.setText("发布日期：" + data.getCreateDate());
        }

        // An empty link count shows "0", not the default_ string the header uses.
        if (!StringUtil.isEmpty(data.getLinkNum())) {
            tvNoticeContentShipingkcs.setText(data.getLinkNum());
        } else {
            tvNoticeContentShipingkcs.setText("0");
        }
        if (!StringUtil.isEmpty(data.getVideoIntroduce())) {
            tvNoticeContentShipinjieshao.setText(data.getVideoIntroduce());
        }
    }

    /**
     * Loads the product record for sendType "2" into the product panel. It reuses the field map
     * and shows no loading dialog.
     */
    public void getProductInfo(String outsideId) {
        // Clearing first keeps only this call's id and coordinates in the shared map.
        map.clear();
        map.put("id", outsideId);//查询的id
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);   //纬度
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);   //默认纬度
        }
        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);   //经度
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);   //默认经度
        }
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/supplierProduct/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // The three-argument checkCode form, without the request URL.
                    RequestMsgUtil.checkCode(mContext, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    ProductInfoBean productInfoBean = JsonUtils.json2Bean(json, ProductInfoBean.class);
                    int code = productInfoBean.getCode();
                    if (code == 0) {
                        ProductInfoBean.DataBean dataBean = productInfoBean.getData();
                        if (!StringUtil.isEmpty(dataBean.getPdPic())) {
                            // The comma check only chooses between splitting and adding the whole
                            // string. "a.jpg,b.jpg" adds two entries and "a.jpg" adds one.
                            // String.split drops trailing empty parts, so "a.jpg," adds just
                            // "a.jpg".
                            if (dataBean.getPdPic().contains(",")) {
                                String[] split = dataBean.getPdPic().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String string = split[i];
                                    list_pic_pd.add(string);
                                }
                            } else {
                                list_pic_pd.add(dataBean.getPdPic());
                            }
                            // Three columns: seven main images take three rows.
                            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                            rvNoticeContentPic.setLayoutManager(manager);
                            // The adapter is given the list itself, so the grid shows every entry
                            // in list_pic_pd at bind time.
                            contentPicAdapter = new ContentPicAdapter(mContext, list_pic_pd);
                            rvNoticeContentPic.setAdapter(contentPicAdapter);
                        }
                        if (!StringUtil.isEmpty(dataBean.getPdName())) {
                            tvNoticeContentName.setText(dataBean.getPdName());
                        }
                        if (!StringUtil.isEmpty(dataBean.getPdSketch())) {
                            tvNoticeContentJianshu.setText(dataBean.getPdSketch());
                        }
                        if (!StringUtil.isEmpty(dataBean.getPdPrice())) {
                            // The price matches a fixed literal; if it equals that text it is
                            // shown as it is. Otherwise the yuan sign is prefixed, so "199"
                            // becomes "￥199". An empty price leaves the view unchanged.
                            if (dataBean.getPdPrice().equals("面议")) {
                                tvNoticeContentPrice.setText(dataBean.getPdPrice());
                            } else {
                                tvNoticeContentPrice.setText("￥" + dataBean.getPdPrice());
                            }
                        }

                        // A saleRent value other than "1" or "2" leaves the view unchanged.
                        if (!StringUtil.isEmpty(dataBean.getSaleRent())) {
                            //出售标记 1出售 2租赁
                            switch (dataBean.getSaleRent()) {
                                case "1":
                                    tvNoticeContentIdea.setText("出售");
                                    break;
                                case "2":
                                    tvNoticeContentIdea.setText("租赁");
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (!StringUtil.isEmpty(dataBean.getPdIntroduce())) {
                            tvNoticeContentJieshao.setText(dataBean.getPdIntroduce());
                        }

                        // Intro images are cleared before the split, so list_pic_js holds only
                        // this product's entries.
                        if (!StringUtil.isEmpty(dataBean.getPdItdUrls())) {
                            list_pic_js.clear();
                            if (dataBean.getPdItdUrls().contains(",")) {
                                String[] split = dataBean.getPdItdUrls().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String string = split[i];
                                    list_pic_js.add(string);
                                }
                            } else {
                                list_pic_js.add(dataBean.getPdItdUrls());
                            }
                            // One column, so each intro image takes a full row.
                            GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                            rvNoticeContentJieshaopic.setLayoutManager(manager);
                            // Overwrites the field that held the main-image adapter; that adapter
                            // keeps showing main images because rvNoticeContentPic still holds it.
                            contentPicAdapter = new ContentPicAdapter(mContext, list_pic_js);
                            rvNoticeContentJieshaopic.setAdapter(contentPicAdapter);
                        }

                    } else {
                        // A non-zero code is reported with the server's message and without the
                        // URL.
                        RequestMsgUtil.checkCode(mContext, code, productInfoBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    /**
     * Fetches the service detail for sendType "4". Its main images go into the same list the
     * product panel uses, while its main and intro images each have their own RecyclerView.
     */
    public void getServcieConInfo(String outsideId) {
        // Same shared-map reset as getProductInfo; only one of the two runs for a given notice
        // because they sit in separate sendType cases.
        map.clear();
        map.put("id", outsideId); //查询的id
        if (!StringUtil.isEmpty(Config.LATITUDE)) {
            map.put("latitude", Config.LATITUDE);   //纬度
        } else {
            map.put("latitude", Config.LATITUDE_DEFAULT);   //默认纬度
        }
        if (!StringUtil.isEmpty(Config.LONGITUDE)) {
            map.put("longitude", Config.LONGITUDE);   //经度
        } else {
            map.put("longitude", Config.LONGITUDE_DEFAULT);   //默认经度
        }
        LogUtils.d(TAG, "id:" + outsideId);
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/facilitatorServcieCon/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e);
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    String json = response.toString();
                    LogUtils.d(TAG, "json:" + json);
                    ServcieConInfoBean servcieConInfoBean = JsonUtils.json2Bean(json, ServcieConInfoBean.class);
                    int code = servcieConInfoBean.getCode();
                    if (code == 0) {
                        ServcieConInfoBean.DataBean dataBean = servcieConInfoBean.getData();
                        // The comma handling matches the product request. Entries are appended to
                        // list_pic_pd, the same list the product grid draws from.
                        if (!StringUtil.isEmpty(dataBean.getFsPic())) {
                            if (dataBean.getFsPic().contains(",")) {
                                String[] split = dataBean.getFsPic().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String string = split[i];
                                    list_pic_pd.add(string);
                                }

                            } else {
                                list_pic_pd.add(dataBean.getFsPic());
                            }
                            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
                            rvNoticeContentFuwupic.setLayoutManager(manager);
                            // The field now holds this service's main-image adapter, bound to the
                            // service grid.
                            contentPicAdapter = new ContentPicAdapter(mContext, list_pic_pd);
                            rvNoticeContentFuwupic.setAdapter(contentPicAdapter);
                        }

                        // Unlike the product panel, each empty service text field falls back to
                        // the default_ string.
                        if (!StringUtil.isEmpty(dataBean.getFsName())) {
                            tvNoticeContentFuwuname.setText(dataBean.getFsName());
                        } else {
                            tvNoticeContentFuwuname.setText(mContext.getResources().getString(R.string.default_));
                        }

                        if (!StringUtil.isEmpty(dataBean.getFsSketch())) {
                            tvNoticeContentFuwujianshu.setText(dataBean.getFsSketch());
                        } else {
                            tvNoticeContentFuwujianshu.setText(mContext.getResources().getString(R.string.default_));
                        }

                        // An empty price shows the yuan sign followed by the default_ string, and
                        // a price equal to the fixed literal is shown without the sign.
                        if (!StringUtil.isEmpty(dataBean.getFsPrice())) {
                            if (dataBean.getFsPrice().equals("面议")) {
                                tvNoticeContentFuwuprice.setText(dataBean.getFsPrice());
                            } else {
                                tvNoticeContentFuwuprice.setText("￥" + dataBean.getFsPrice());
                            }
                        } else {
                            tvNoticeContentFuwuprice.setText("￥" + mContext.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsIntroduce())) {
                            tvNoticeContentFuwujieshao.setText(dataBean.getFsIntroduce());
                        } else {
                            tvNoticeContentFuwujieshao.setText(mContext.getResources().getString(R.string.default_));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFsItdUrls())) {
                            // The intro list is emptied before the split, so an earlier product or
                            // service call adds no entries here.
                            list_pic_js.clear();

                            if (dataBean.getFsItdUrls().contains(",")) {
                                String[] split = dataBean.getFsItdUrls().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    String string = split[i];
                                    list_pic_js.add(string);
                                }
                            } else {
                                list_pic_js.add(dataBean.getFsItdUrls());
                            }
                            GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                            rvNoticeContentFuwujieshaopic.setLayoutManager(manager);
                            // A local adapter, so contentPicAdapter still refers to the main-image
                            // adapter.
                            ContentPicAdapter adapter = new ContentPicAdapter(mContext, list_pic_js);
                            rvNoticeContentFuwujieshaopic.setAdapter(adapter);
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, servcieConInfoBean.getMsg());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissFragmentDialog();
        }

    }

    /**
     * 采购详情   Tab1
     */
    private void getPurchaseContent(String id) {
        // The parameter id is the notice's outsideId and hides the notice id field inside this
        // method.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // The id is put unconditionally; the job-seeking and video requests skip it when empty.
        map.put("id", id);  //采购详情id
        LogUtils.d(TAG, "getPurchaseContentTab1.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/purchase/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/purchase/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getPurchaseContentTab1.json:" + json);
                    MyPurchaseContentTab1Bean bean = JsonUtils.json2Bean(json, MyPurchaseContentTab1Bean.class);
                    int code = bean.getCode();
                    // Each purchase field is written only when non-empty, so empty fields keep the
                    // layout's text.
                    if (code == 0) {
                        MyPurchaseContentTab1Bean.DataBean data = bean.getData();
                        if (!StringUtil.isEmpty(data.getCgTitle())) {
                            tvNoticeContentCaigoubiaoti.setText(data.getCgTitle());
                        }
                        if (!StringUtil.isEmpty(data.getCgContent())) {
                            tvNoticeContentCaigouneirong.setText(data.getCgContent());
                        }
                        // cgUseStatus is an id that getPurchaseId2Text converts to its label.
                        if (!StringUtil.isEmpty(data.getCgUseStatus())) {
                            tvNoticeContentCaigouleixing.setText(MyUtils.getPurchaseId2Text(data.getCgUseStatus()));
                        }
                        if (!StringUtil.isEmpty(data.getCgAreaName())) {
                            tvNoticeContentCaigoudiqu.setText(data.getCgAreaName());
                        }
                        if (!StringUtil.isEmpty(data.getCgNum())) {
                            tvNoticeContentCaigoushuliang.setText(data.getCgNum());
                        }
                        // The person type is shown through getPurchaseFromId2Text. The value "2"
                        // also reveals the enterprise row; it is filled only if orgName is
                        // non-empty.
                        if (!StringUtil.isEmpty(data.getCgPersonType())) {
                            tvNoticeContentCaigourenleixing.setText(MyUtils.getPurchaseFromId2Text(data.getCgPersonType()));

                            if (data.getCgPersonType().equals("2")) {
                                llNoticeContentCaigouqiyemingcheng.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(data.getOrgName())) {
                                    tvNoticeContentCaigouqiyemingcheng.setText(data.getOrgName());
                                }
                            }
                        }

                        if (!StringUtil.isEmpty(data.getLinkMan())) {
                            tvNoticeContentCaigoulianxiren.setText(data.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(data.getLinkPhone())) {
                            tvNoticeContentCaigoulianxifangshi.setText(data.getLinkPhone());
                        }
                        if (!StringUtil.isEmpty(data.getCreateDate())) {
                            tvNoticeContentCaigoufabushijian.setText(data.getCreateDate());
                        }
                        if (!StringUtil.isEmpty(data.getEndDate())) {
                            tvNoticeContentCaigoujiezhishijian.setText(data.getEndDate());
                        }

                    } else {
                        // The server message and URL go to checkCode on a non-zero code.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 招聘详情   Tab1
     */
    private void getZhaopinContentTab1(String id) {
        // Loads the recruitment record for sendType "8". Dialog, map and error handling follow the
        // same pattern as the purchase request.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);  //招聘详情id
        LogUtils.d(TAG, "getZhaopinContentTab1.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/recruitment/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/recruitment/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getZhaopinContentTab1.json:" + json);
                    MyZhaopinContentTab1Bean bean = JsonUtils.json2Bean(json, MyZhaopinContentTab1Bean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        MyZhaopinContentTab1Bean.DataBean data = bean.getData();
                        if (!StringUtil.isEmpty(data.getTitle())) {
                            tvNoticeContentZhaopinbiaoti.setText(data.getTitle());
                        }
                        if (!StringUtil.isEmpty(data.getContent())) {
                            tvNoticeContentZhaopinneirong.setText(data.getContent());
                        }
                        if (!StringUtil.isEmpty(data.getIndustry())) {
                            // The industry id is mapped to its label and written into the view
                            // named for the type.
                            tvNoticeContentZhaopinleixing.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
                        }
                        if (!StringUtil.isEmpty(data.getAreaName())) {
                            tvNoticeContentZhaopindiqu.setText(data.getAreaName());
                        }
                        if (!StringUtil.isEmpty(data.getNumber())) {
                            tvNoticeContentZhaopinshuliang.setText(data.getNumber());
                        }
                        if (!StringUtil.isEmpty(data.getUserType())) {
                            // The same mapper the purchase panel uses for person type. "2" reveals
                            // the enterprise row.
                            tvNoticeContentZhaopinrenleixing.setText(MyUtils.getPurchaseFromId2Text(data.getUserType()));
                            if (data.getUserType().equals("2")) {
                                llNoticeContentZhaopinqiyemingcheng.setVisibility(View.VISIBLE);
                                if (!StringUtil.isEmpty(data.getOrgName())) {
                                    tvNoticeContentZhaopinqiyemingcheng.setText(data.getOrgName());
                                }
                            }
                        }
                        if (!StringUtil.isEmpty(data.getLinkMan())) {
                            tvNoticeContentZhaopinlianxiren.setText(data.getLinkMan());
                        }
                        if (!StringUtil.isEmpty(data.getLinkPhone())) {
                            tvNoticeContentZhaopinlianxifangshi.setText(data.getLinkPhone());
                        }
                        if (!StringUtil.isEmpty(data.getCreateDate())) {
                            tvNoticeContentZhaopinfabushijian.setText(data.getCreateDate());
                        }
                        if (!StringUtil.isEmpty(data.getEndDate())) {
                            tvNoticeContentZhaopinjiezhishijian.setText(data.getEndDate());
                        }

                    } else {
                        // A non-zero code is reported with the server message and the recruitment
                        // URL.
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/recruitment/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * 求职详情   Tab1
     */
    private void getQiuzhiContentTab1(String id) {
        // Loads the job-seeking record for sendType "9" and passes it to the
        // MyQiuzhiContentTab1Bean overload of initContentData.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // An empty id is left out of the map, so the request then goes out with no id parameter.
        if (!StringUtil.isEmpty(id))
            map.put("id", id);  //求职详情id
        LogUtils.d(TAG, "getQiuzhiContentTab1.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/jobWanted/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/jobWanted/info");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getQiuzhiContentTab1.json:" + json);
                    MyQiuzhiContentTab1Bean bean = JsonUtils.json2Bean(json, MyQiuzhiContentTab1Bean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        // The MyQiuzhiContentTab1Bean argument picks this overload at compile
                        // time, not the video one.
                        initContentData(bean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/info");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Fills the job-seeking panel. Empty fields leave their views unchanged, and this panel has no
     * enterprise-name row to toggle.
     */
    private void initContentData(MyQiuzhiContentTab1Bean.DataBean data) {
        if (!StringUtil.isEmpty(data.getTitle())) {
            tvNoticeContentQiuzhibiaoti.setText(data.getTitle());
        }
        if (!StringUtil.isEmpty(data.getContent())) {
            tvNoticeContentQiuzhishuoming.setText(data.getContent());
        }

        if (!StringUtil.isEmpty(data.getIndustry())) {
            // The industry id is mapped with the same converter the video and recruitment panels
            // use.
            tvNoticeContentQiuzhihangye.setText(MyUtils.getIndustryId2Text(data.getIndustry()));
        }

        if (!StringUtil.isEmpty(data.getAreaName())) {
            tvNoticeContentQiuzhidiqu.setText(data.getAreaName());
        }

        if (!StringUtil.isEmpty(data.getUserType())) {
            // Person type uses getQiuzhiPersonTypeId2Text, a different mapper from the one used
            // for purchase and recruitment person types.
            tvNoticeContentQiuzhirenleixing.setText(MyUtils.getQiuzhiPersonTypeId2Text(data.getUserType()));
        }

        if (!StringUtil.isEmpty(data.getSkill())) {
            // The skill text is shown as sent, with no mapping.
            tvNoticeContentQiuzhijineng.setText(data.getSkill());
        }

        if (!StringUtil.isEmpty(data.getLinkMan())) {
            tvNoticeContentQiuzhilianxiren.setText(data.getLinkMan());
        }
        if (!StringUtil.isEmpty(data.getLinkPhone())) {
            tvNoticeContentQiuzhilianxifangshi.setText(data.getLinkPhone());
        }
        // The publish date is shown as sent, without the label prefix the video panel adds.
        if (!StringUtil.isEmpty(data.getCreateDate())) {
            tvNoticeContentQiuzhifabushijian.setText(data.getCreateDate());
        }
    }

}
