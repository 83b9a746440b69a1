/*
 * Shows one training video's details: it loads them from the server by the id passed in the
 * Intent, binds the player, cover and text views, and fills one of two publisher panels according
 * to the identity type in the response. initView reads the extras and sends the detail request and
 * a learning-record request. The detail callback hands the parsed data to initContentData, which
 * also caches collectionId, contentId and shenfen for the click handler. onViewClicked uses that
 * cached state to toggle the collection, start playback, delete or edit the video, or open the
 * publisher's page; the collection, playback, delete and edit actions first require a login token.
 * EventBus links it to other screens: it posts events after deleting, collecting and saving a
 * learning record, and it reloads its details when it receives an event keyed by TAG.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.CircleImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ProjectCollectionBean;
import com.cydalio.project_procurement.bean.TrainingVideoContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertContentActivity;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.index.web.ServiceProviderListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.video.MyVideoSubmitActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingVideoContentActivity extends BaseActivity {
    /**
     * Serves as the log tag, as the key onMessageEvent reacts to, and as the prefix of the delete
     * event key (TAG + "Delete").
     */
    private static final String TAG = "TrainingVideoContentActivity";

    /**
     * JiaoZi player view; getTrainingVideoContent sets its source URL and loads the cover into its
     * posterImageView.
     */
    @BindView(R.id.vp_training_video_content)
    JzvdStd vp_training_video_content;
    /**
     * A separate cover image that sits over the player until a logged-in tap on it or on the start
     * button hides both.
     */
    @BindView(R.id.iv_training_video_content_cover)
    ImageView iv_training_video_content_cover;
    @BindView(R.id.iv_training_video_content_start)
    ImageView iv_training_video_content_start;//视频播放按钮
    @BindView(R.id.rl_training_video_content)
    RelativeLayout rlTrainingVideoContent;

    @BindView(R.id.tv_training_video_content_title)
    TextView tvTrainingVideoContentTitle;
    @BindView(R.id.tv_training_video_content_field)
    TextView tvTrainingVideoContentField;
    @BindView(R.id.tv_training_video_content_type)
    TextView tvTrainingVideoContentType;
    @BindView(R.id.tv_training_video_content_recommend)
    TextView tvTrainingVideoContentRecommend;
    @BindView(R.id.tv_training_video_content_date)
    TextView tvTrainingVideoContentDate;
    @BindView(R.id.tv_training_video_content_count)
    TextView tvTrainingVideoContentCount;
    @BindView(R.id.tv_training_video_content_introduce)
    TextView tvTrainingVideoContentIntroduce;//视频介绍

    /**
     * Panel shared by identity types "1" and "2"; the same logo, name and detail views are filled
     * from either the supplier or the facilitator object.
     */
    @BindView(R.id.ll_training_video_content_shenfen_gysfws)
    LinearLayout ll_training_video_content_shenfen_gysfws;
    @BindView(R.id.cl_training_video_content_shenfen_gysfws)
    ConstraintLayout clTrainingVideoContentShenfenGysfws;
    @BindView(R.id.civ_training_video_content_shenfen_gysfws_headpic)
    CircleImageView civTrainingVideoContentShenfenGysfwsHeadpic;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_name)
    TextView tvTrainingVideoContentShenfenGysfwsName;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_enterprise)
    TextView tvTrainingVideoContentShenfenGysfwsEnterprise;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_enterprise_type)
    TextView tvTrainingVideoContentShenfenGysfwsEnterpriseType;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_enterprise_filed)
    TextView tvTrainingVideoContentShenfenGysfwsEnterpriseFiled;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_enterprise_distance)
    TextView tvTrainingVideoContentShenfenGysfwsEnterpriseDistance;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_enterprise_location)
    TextView tvTrainingVideoContentShenfenGysfwsEnterpriseLocation;
    @BindView(R.id.tv_training_video_content_shenfen_gysfws_content)
    TextView tvTrainingVideoContentShenfenGysfwsContent;

    /**
     * Panel used only for identity type "3", filled from the expert-team object.
     */
    @BindView(R.id.ll_training_video_content_shenfen_expert)
    LinearLayout ll_training_video_content_shenfen_expert;
    @BindView(R.id.cl_expertlist1)
    ConstraintLayout clExpertlist1;
    @BindView(R.id.civ_training_video_content_shenfen_expert_headpic)
    CircleImageView civTrainingVideoContentShenfenExpertHeadpic;
    @BindView(R.id.tv_training_video_content_shenfen_expert_name)
    TextView tvTrainingVideoContentShenfenExpertName;
    @BindView(R.id.tv_training_video_content_shenfen_expert_enterprise)
    TextView tvTrainingVideoContentShenfenExpertEnterprise;
    @BindView(R.id.tv_training_video_content_shenfen_expert_content)
    TextView tvTrainingVideoContentShenfenExpertContent;
    @BindView(R.id.tv_training_video_content_enterprise_type)
    TextView tvTrainingVideoContentEnterpriseType;
    @BindView(R.id.tv_training_video_content_enterprise_filed)
    TextView tvTrainingVideoContentEnterpriseFiled;
    @BindView(R.id.tv_training_video_content_enterprise_count)
    TextView tv_training_video_content_enterprise_count;
    @BindView(R.id.tv_training_video_content_enterprise_price)
    TextView tv_training_video_content_enterprise_price;

    /**
     * This label and the star icon both mirror collectionId: "已收藏" with the orange star when it is
     * set, "收藏" with the empty icon otherwise.
     */
    @BindView(R.id.tv_training_video_content_collection)
    TextView tv_training_video_content_collection;
    @BindView(R.id.ll_training_video_content_button)
    LinearLayout llTrainingVideoContentButton;

    @BindView(R.id.tv_training_video_content_delete)
    TextView tv_training_video_content_delete;
    @BindView(R.id.tv_training_video_content_edit)
    TextView tv_training_video_content_edit;
    /**
     * Holds the delete and edit buttons; initView makes it visible only when the "from" extra is
     * non-empty.
     */
    @BindView(R.id.ll_training_video_content_submit)
    LinearLayout ll_training_video_content_submit;

    @BindView(R.id.iv_training_video_content_back)
    ImageView iv_training_video_content_back;
    @BindView(R.id.iv_training_video_content_collection)
    ImageView iv_training_video_content_collection;

    private Context mContext;
    /**
     * Video id from the "id" extra; it goes to the detail, learning-record, delete and collection
     * requests and to the edit screen as "video_id".
     */
    private String id;
    /**
     * Value from the "position" extra; it is read only as the payload of the event posted after a
     * learning record is saved.
     */
    private String position;
    /**
     * Id of the user's collection record for this video, null or empty when not collected;
     * setCollection uses it to choose between adding and removing and replaces it from the
     * response.
     */
    private String collectionId;
    /**
     * Id of the supplier, facilitator or expert team behind the video, set by initContentData; it
     * stays "" when the response has no identity object and is passed as-is to the detail screens.
     */
    private String contentId = "";
    /**
     * Identity type from the response; "1", "2" and "3" select a panel, and the gysfws content
     * click switches on it to pick the destination screen.
     */
    private String shenfen = "";
    /**
     * Non-empty when the caller passes the "from" extra, which switches the screen to the
     * delete/edit layout without collection controls.
     */
    private String from = "";

    /**
     * Reassigned for each navigation in onViewClicked; nothing reads it between clicks.
     */
    private Intent intent;
    /**
     * Lets the play tap send at most one extra learning-record request for this instance of the
     * screen.
     */
    private boolean first = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training_video_content;
    }

    @Override
    protected void initView() {
        // Runs once at setup. EventBus registration comes before any request is sent, so the event
        // that setSaveVideo posts on success can reach onMessageEvent; onDestroy unregisters it.
        super.initView();
        mContext = this;
        EventBus.getDefault().register(this);
        setStatusBar();
        id = this.getIntent().getStringExtra("id");
        position = this.getIntent().getStringExtra("position");
        from = this.getIntent().getStringExtra("from");
        // With "from" set, the collection controls and both publisher panels are hidden and the
        // delete/edit row is shown. initContentData does not look at from, so a response with
        // identity type "1", "2" or "3" makes the matching panel visible again afterwards.
        if (!StringUtil.isEmpty(from)) {
            iv_training_video_content_collection.setVisibility(View.GONE);
            ll_training_video_content_shenfen_expert.setVisibility(View.GONE);
            ll_training_video_content_shenfen_gysfws.setVisibility(View.GONE);
            tv_training_video_content_collection.setVisibility(View.GONE);
            ll_training_video_content_submit.setVisibility(View.VISIBLE);
        }
        // Both requests are sent at once without waiting for each other; the learning record is
        // sent on open without checking the login token, unlike playback, which the click handler
        // gates on it.
        getTrainingVideoContent();
        setSaveVideo();
    }

    /**
     * Fetches the video details with a GET carrying id and the current coordinates. The progress
     * dialog shown here is dismissed on each outcome: a transport failure, any response, or an
     * exception thrown while sending.
     */
    private void getTrainingVideoContent() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // id is left out of the query rather than sent empty when the extra was missing.
        if (!StringUtil.isEmpty(id))
            map.put("id", id);
        // Each coordinate falls back to its configured default when no location is known, so
        // latitude and longitude are always sent; an empty Config.LATITUDE sends
        // Config.LATITUDE_DEFAULT.
        if (!StringUtil.isEmpty(Config.LATITUDE))
            map.put("latitude", Config.LATITUDE);
        else
            map.put("latitude", Config.LATITUDE_DEFAULT);
        if (!StringUtil.isEmpty(Config.LONGITUDE))
            map.put("longitude", Config.LONGITUDE);
        else
            map.put("longitude", Config.LONGITUDE_DEFAULT);
        LogUtils.d(TAG, "getTrainingVideoContent.map" + new Gson().toJson(map));
        try {
            // The same URL string is the tag cancelled in onDestroy and the identifier passed to
            // RequestMsgUtil.checkCode.
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/video/info", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erromsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + erromsg);
                    // Transport failures and non-zero codes in the body both go to
                    // RequestMsgUtil.checkCode with this URL, so the user-facing error handling
                    // for both paths is there.
                    RequestMsgUtil.checkCode(mContext, code, erromsg, "https://api.procurement.example/zfcg/app/api//api/video/info");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String response_json = json.toString();
                    LogUtils.d(TAG, "getTrainingVideoContent.json:" + response_json);
                    TrainingVideoContentBean trainingVideoContentBean = JsonUtils.json2Bean(response_json, TrainingVideoContentBean.class);
                    int code = trainingVideoContentBean.getCode();
                    // Code 0 means success; only then is the player given the video URL with an
                    // empty title and its poster loaded, with icon_default_1 on a load error or a
                    // null URL, before the other views are filled.
                    if (code == 0) {
                        vp_training_video_content.setUp(trainingVideoContentBean.getData().getVideoUrl(), "");
                        GlideApp.with(mContext).load(trainingVideoContentBean.getData().getCover()).error(R.mipmap.icon_default_1).fallback(R.mipmap.icon_default_1).into(vp_training_video_content.posterImageView);
                        initContentData(trainingVideoContentBean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, trainingVideoContentBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video/info");

                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Binds the response to the views and caches collectionId, shenfen and contentId for the click
     * handlers. Most text views are written only when their value is non-empty, so a missing field
     * leaves what the layout or an earlier load put there; the link count and the expert price are
     * the two that write a default instead.
     */
    private void initContentData(TrainingVideoContentBean.DataBean dataBean) {
        collectionId = dataBean.getCollectionId();
        // Collection state is taken from the server on every load, including reloads triggered by
        // onMessageEvent.
        if (!StringUtil.isEmpty(collectionId)) {
            iv_training_video_content_collection.setImageResource(R.mipmap.icon_star_orange);
            tv_training_video_content_collection.setText("已收藏");
        } else {
            iv_training_video_content_collection.setImageResource(R.mipmap.icon_no_collection);
            tv_training_video_content_collection.setText("收藏");
        }
        if (!StringUtil.isEmpty(dataBean.getCover())) {
            GlideApp.with(mContext).load(dataBean.getCover()).error(R.mipmap.icon_default_1).fallback(R.mipmap.icon_default_1).into(iv_training_video_content_cover);
        }
        // A non-empty value is stored in shenfen whatever it is, but only "1", "2" and "3" show a
        // panel. When the matching identity object is null the panel is shown unfilled and
        // contentId keeps its previous value, "" on the first load.
        if (!StringUtil.isEmpty(dataBean.getIdentityType())) {
            shenfen = dataBean.getIdentityType();
            switch (dataBean.getIdentityType()) {
                case "1":
                    ll_training_video_content_shenfen_gysfws.setVisibility(View.VISIBLE);
                    if (dataBean.getSupplier() != null) {
                        contentId = dataBean.getSupplier().getId();
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getSlLogo())) {
                            // Logos load through the application context and use the headpic image
                            // on a load error or a null URL.
                            GlideApp.with(mContext.getApplicationContext()).load(dataBean.getSupplier().getSlLogo()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civTrainingVideoContentShenfenGysfwsHeadpic);
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getSlName())) {
                            tvTrainingVideoContentShenfenGysfwsName.setText(dataBean.getSupplier().getSlName());
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getSlIntroduce())) {
                            tvTrainingVideoContentShenfenGysfwsEnterprise.setText(dataBean.getSupplier().getSlIntroduce());
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getSlType())) {
                            // The supplier's type and industry are ids mapped to labels by
                            // MyUtils; the facilitator branch maps its type the same way but shows
                            // its service type name directly.
                            tvTrainingVideoContentShenfenGysfwsEnterpriseType.setText(MyUtils.getPurchaseFromId2Text(dataBean.getSupplier().getSlType()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getSlIndustry())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseFiled.setText(MyUtils.getIndustryId2Text(dataBean.getSupplier().getSlIndustry()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getDistance())) {
                            // Distance strings are converted for display by StringUtil.m2km in
                            // both the supplier and facilitator branches.
                            tvTrainingVideoContentShenfenGysfwsEnterpriseDistance.setText(StringUtil.m2km(dataBean.getSupplier().getDistance()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getSupplier().getAreaName())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseLocation.setText(dataBean.getSupplier().getAreaName());
                        }
                    }
                    break;
                case "2":
                    ll_training_video_content_shenfen_gysfws.setVisibility(View.VISIBLE);
                    if (dataBean.getFacilitator() != null) {
                        contentId = dataBean.getFacilitator().getId();
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getFlLogo())) {
                            GlideApp.with(mContext.getApplicationContext()).load(dataBean.getFacilitator().getFlLogo()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civTrainingVideoContentShenfenGysfwsHeadpic);
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getFlName())) {
                            tvTrainingVideoContentShenfenGysfwsName.setText(dataBean.getFacilitator().getFlName());
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getFlIntroduce())) {
                            tvTrainingVideoContentShenfenGysfwsEnterprise.setText(dataBean.getFacilitator().getFlIntroduce());
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getFlType())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseType.setText(MyUtils.getPurchaseFromId2Text(dataBean.getFacilitator().getFlType()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getFlServiceTypeName())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseFiled.setText(dataBean.getFacilitator().getFlServiceTypeName());
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getDistance())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseDistance.setText(StringUtil.m2km(dataBean.getFacilitator().getDistance()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getFacilitator().getAreaName())) {
                            tvTrainingVideoContentShenfenGysfwsEnterpriseLocation.setText(dataBean.getFacilitator().getAreaName());
                        }
                    }
                    break;
                case "3":
                    ll_training_video_content_shenfen_expert.setVisibility(View.VISIBLE);
                    if (dataBean.getExpertTeam() != null) {
                        contentId = dataBean.getExpertTeam().getId();
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtPicUrl())) {
                            GlideApp.with(mContext.getApplicationContext()).load(dataBean.getExpertTeam().getEtPicUrl()).error(R.mipmap.headpic).fallback(R.mipmap.headpic).into(civTrainingVideoContentShenfenExpertHeadpic);
                        }
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtName())) {
                            tvTrainingVideoContentShenfenExpertName.setText(dataBean.getExpertTeam().getEtName());
                        }
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtOrg())) {
                            tvTrainingVideoContentShenfenExpertEnterprise.setText(dataBean.getExpertTeam().getEtOrg());
                        }
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtIndustry())) {
                            tvTrainingVideoContentEnterpriseType.setText(MyUtils.getIndustryId2Text(dataBean.getExpertTeam().getEtIndustry()));
                        }
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtServics())) {
                            tvTrainingVideoContentEnterpriseFiled.setText(dataBean.getExpertTeam().getEtServics());
                        }
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getConsultNum())) {
                            // For example, a ConsultNum of "12" shows "咨询量：12".
                            tv_training_video_content_enterprise_count.setText("咨询量：" + dataBean.getExpertTeam().getConsultNum());
                        }
                        // An empty price shows "免费"; a price of "200" shows "价格：200元".
                        if (!StringUtil.isEmpty(dataBean.getExpertTeam().getEtPrice())) {
                            tv_training_video_content_enterprise_price.setText("价格：" + dataBean.getExpertTeam().getEtPrice() + "元");
                        } else {
                            tv_training_video_content_enterprise_price.setText("免费");
                        }
                    }
                    break;
            }
        }
        // The recommendation badge shows only for exactly "1" and is hidden for any other
        // non-empty value; an empty value leaves its visibility unchanged.
        if (!StringUtil.isEmpty(dataBean.getIsRecommend())) {
            if (dataBean.getIsRecommend().equals("1")) {
                tvTrainingVideoContentRecommend.setVisibility(View.VISIBLE);
            } else {
                tvTrainingVideoContentRecommend.setVisibility(View.GONE);
            }
        }
        if (!StringUtil.isEmpty(dataBean.getTitle())) {
            tvTrainingVideoContentTitle.setText(dataBean.getTitle());
        }
        if (!StringUtil.isEmpty(dataBean.getIndustry())) {
            tvTrainingVideoContentField.setText(MyUtils.getIndustryId2Text(dataBean.getIndustry()));
        }
        if (!StringUtil.isEmpty(dataBean.getVideoType())) {
            // Types "1" and "2" get blue and green styling; any other type keeps the layout's
            // styling but still gets its mapped label below.
            switch (dataBean.getVideoType()) {
                case "1":
                    tvTrainingVideoContentType.setBackgroundResource(R.drawable.bg_button_blue);
                    tvTrainingVideoContentType.setTextColor(getResources().getColor(R.color.color_text15));
                    break;
                case "2":
                    tvTrainingVideoContentType.setBackgroundResource(R.drawable.bg_button_green);
                    tvTrainingVideoContentType.setTextColor(getResources().getColor(R.color.color_text17));
                    break;
            }
            tvTrainingVideoContentType.setText(MyUtils.getVideoTypeId2Text(dataBean.getVideoType()));
        }
        if (!StringUtil.isEmpty(dataBean.getCreateDate())) {
            tvTrainingVideoContentDate.setText("发布日期：" + dataBean.getCreateDate());
        }
        // An empty link count shows "0" rather than leaving the text unchanged.
        if (!StringUtil.isEmpty(dataBean.getLinkNum())) {
            tvTrainingVideoContentCount.setText(dataBean.getLinkNum());
        } else {
            tvTrainingVideoContentCount.setText("0");
        }
        if (!StringUtil.isEmpty(dataBean.getVideoIntroduce())) {
            tvTrainingVideoContentIntroduce.setText(dataBean.getVideoIntroduce());
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press, for example by leaving
        // fullscreen; the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player whenever the screen leaves the foreground, so playback does not
        // continue behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The detail and learning-record requests are cancelled by tag. The delete and collect
        // requests are not cancelled here.
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/video/info");
        OkhttpUtil.cancelTag("https://api.procurement.example/zfcg/app/api//api/videolearnrecord/save");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Reloads the details, with the loading dialog, for any event keyed by TAG. setSaveVideo
        // posts an event built with TAG as its first argument, so if that argument is the key, a
        // successful learning-record save also refreshes this screen.
        if (messageEvent.getKey().equals(TAG)) {
            getTrainingVideoContent();
        }
    }

    @OnClick({R.id.iv_training_video_content_back,R.id.iv_training_video_content_collection, R.id.tv_training_video_content_collection, R.id.iv_training_video_content_start, R.id.iv_training_video_content_cover, R.id.tv_training_video_content_shenfen_expert_content, R.id.tv_training_video_content_shenfen_gysfws_content, R.id.tv_training_video_content_delete, R.id.tv_training_video_content_edit})
    public void onViewClicked(View view) {
        // verifyClickTime is defined in BaseActivity; when it returns true the tap is ignored, and
        // this check guards every view handled below.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_training_video_content_back:
                finish();
                break;
            case R.id.iv_training_video_content_collection:
            case R.id.tv_training_video_content_collection:
                // Collecting, playing, deleting and editing all check Config.Login_TOKEN; without
                // a token each shows a prompt and opens LoginActivity, leaving the screen
                // unchanged.
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    setCollection();
                }
                break;
            case R.id.iv_training_video_content_start:
            case R.id.iv_training_video_content_cover:
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Hiding the cover and the start button uncovers the player underneath; this
                    // handler does not call play on the JzvdStd view itself.
                    iv_training_video_content_start.setVisibility(View.GONE);
                    iv_training_video_content_cover.setVisibility(View.GONE);
                    // initView has already sent one learning-record request, so the first
                    // logged-in play tap sends a second one and later taps send none.
                    if (first) {
                        first = false;
                        setSaveVideo();
                    }
                }
                break;
            case R.id.tv_training_video_content_delete:
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Deletion happens only after the user confirms in the dialog; the negative
                    // button only dismisses it.
                    DialogUtils.showAlertDialog(mContext, "提示", "是否删除？", "确定", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    deleteVideo(id);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                }
                break;
            case R.id.tv_training_video_content_edit:
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // Opens the submit screen in update mode with this video's id.
                    intent = new Intent(mContext, MyVideoSubmitActivity.class);
                    intent.putExtra("video", "update");
                    intent.putExtra("video_id", id);
                    startActivity(intent);
                }
                break;
            // The publisher links need no login; contentId can still be "" when the response had
            // no identity object.
            case R.id.tv_training_video_content_shenfen_expert_content:
                intent = new Intent(mContext, ExpertContentActivity.class);
                intent.putExtra("expertId", contentId);
                startActivity(intent);
                break;
            case R.id.tv_training_video_content_shenfen_gysfws_content:
                // Only shenfen "1" and "2" lead anywhere; any other value makes this tap do
                // nothing.
                switch (shenfen) {
                    case "1":
                        intent = new Intent(mContext, GongyingshangListWebviewActivity.class);
                        intent.putExtra("content", "1");
                        intent.putExtra("contentId", contentId);
                        startActivity(intent);
                        break;
                    case "2":
                        intent = new Intent(mContext, ServiceProviderListWebviewActivity.class);
                        intent.putExtra("content", "1");
                        intent.putExtra("contentId", contentId);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * Sends a DELETE for the given id under the progress dialog. On code 0 it shows a toast, posts
     * an event keyed TAG + "Delete" and closes the screen; any other code goes to checkCode and
     * the screen stays open.
     */
    private void deleteVideo(String id) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "deleteVideo.map=" + map.toString());
        try {
            OkhttpUtil.okHttpDelete("https://api.procurement.example/zfcg/app/api//api/video", map, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erromsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + erromsg);
                    RequestMsgUtil.checkCode(mContext, code, erromsg, "https://api.procurement.example/zfcg/app/api//api/video");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String response_json = json.toString();
                    LogUtils.d(TAG, "deleteVideo.json:" + response_json);
                    BaseBean baseBean = JsonUtils.json2Bean(response_json, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        ToastUtils.show(mContext, "删除成功");
                        EventBus.getDefault().post(new MessageEvent(TAG + "Delete"));
                        // The qualified this reaches the activity from inside the anonymous
                        // callback.
                        TrainingVideoContentActivity.this.finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/video");

                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Toggles the collection in a single POST: with a known collectionId it sends flag "0" and
     * that id, otherwise flag "1"; type is always "6". For id "42" and collectionId "7" the body
     * holds proId "42", flag "0", id "7" and type "6"; with no collectionId it holds proId "42",
     * flag "1" and type "6".
     */
    private void setCollection() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("proId", id);
        if (!StringUtil.isEmpty(collectionId)) {
            map.put("flag", "0");
            map.put("id", collectionId);
        } else {
            map.put("flag", "1");
        }
        map.put("type", "6");
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setCollection.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erromsg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + erromsg);
                    RequestMsgUtil.checkCode(mContext, code, erromsg, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String response_json = json.toString();
                    LogUtils.d(TAG, "setCollection.json:" + response_json);
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(response_json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        // The new state comes from the response, not from the flag sent: empty
                        // data means the record is gone and clears collectionId, while non-empty
                        // data is the new record id, so the next tap sends flag "0" with it.
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            ToastUtils.show(mContext, "取消收藏成功！");
                            collectionId = null;
                            iv_training_video_content_collection.setImageResource(R.mipmap.icon_no_collection);
                            tv_training_video_content_collection.setText("收藏");
                        } else {
                            collectionId = projectCollectionBean.getData();
                            ToastUtils.show(mContext, "收藏成功！");
                            tv_training_video_content_collection.setText("已收藏");
                            iv_training_video_content_collection.setImageResource(R.mipmap.icon_star_orange);
                        }
                        // Posted after either outcome, under the key "Collection_video".
                        EventBus.getDefault().post(new MessageEvent("Collection_video"));
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }

    /**
     * Saves a learning record for the video; it sends only viId and shows no progress dialog, and
     * it runs from initView and from the first logged-in play tap.
     */
    private void setSaveVideo() {
        Map<String, String> map = new HashMap<>();
        map.put("viId", id);
        String json = new Gson().toJson(map);
        LogUtils.d(TAG, "setSaveVideo.map=" + json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/videolearnrecord/save", json, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String erromsg) {
                    LogUtils.d(TAG, "onFailure错误" + code + erromsg);
                    RequestMsgUtil.checkCode(mContext, code, erromsg, "https://api.procurement.example/zfcg/app/api//api/videolearnrecord/save");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    String response_json = json.toString();
                    LogUtils.d(TAG, "setSaveVideo.json:" + response_json);
                    // The body is parsed as ProjectCollectionBean because only code, msg and data
                    // are read. Code 0 with empty data posts MessageEvent(TAG, position) and logs
                    // success, code 0 with non-empty data only logs failure, and a non-zero code
                    // goes to checkCode.
                    ProjectCollectionBean projectCollectionBean = JsonUtils.json2Bean(response_json, ProjectCollectionBean.class);
                    int code = projectCollectionBean.getCode();
                    if (code == 0) {
                        if (StringUtil.isEmpty(projectCollectionBean.getData())) {
                            EventBus.getDefault().post(new MessageEvent(TAG, position));
                            LogUtils.d(TAG, "setSaveVideo成功");
                        } else {
                            LogUtils.d(TAG, "setSaveVideo失败");
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, projectCollectionBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/videolearnrecord/save");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
