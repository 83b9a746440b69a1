/*
 * Shows the detail page for one expert team. initView registers with EventBus and reads expertId
 * from the launching Intent. It then builds three tabs, each backed by a fragment that receives
 * the same expertId, and requests the team's details over HTTP. initContentData fills the header
 * from the response and stores phone, consultId, collectionId and status in fields. onViewClicked
 * reads those fields to choose between login, consult submission, payment, a phone call or
 * toggling the favourite through setCollection. Payment and consult-submission events trigger a
 * refetch, so the header and the ask button reflect the latest server state.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.PayActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.consult.ConsultSubmitActivity;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpertContentActivity extends BaseActivity {
    @BindView(R.id.iv_expert_content_headpic)
    ImageView ivExpertContentHeadpic;
    @BindView(R.id.tv_expert_content_name)
    TextView tvExpertContentName;
    @BindView(R.id.tv_expert_content_enterprise)
    TextView tvExpertContentEnterprise;
    @BindView(R.id.tv_expert_content_industry)
    TextView tvExpertContentIndustry;
    @BindView(R.id.tv_expert_content_count)
    TextView tvExpertContentCount;
    @BindView(R.id.tv_expert_content_ask)
    TextView tvExpertContentAsk;
    @BindView(R.id.iv_expert_content_collection)
    ImageView ivExpertContentCollection;
    @BindView(R.id.tv_expert_content_collection)
    TextView tvExpertContentCollection;
    @BindView(R.id.ll_expert_content_collection)
    LinearLayout llExpertContentCollection;
    @BindView(R.id.tl_expert_content_tabs)
    TabLayout tlTaskTabs;
    @BindView(R.id.vp_expert_content_content)
    ViewPager vpTaskContent;
    @BindView(R.id.cl_expertlist1)
    ConstraintLayout clExpertlist1;
    @BindView(R.id.rb_expert_content_score)
    RatingBar rb_expert_content_score;
    @BindView(R.id.tv_expert_content_recomment)
    TextView tv_expert_content_recomment;
    private static final String TAG = "ExpertContentActivity";
    private Context mContext;

    List<Fragment> fragmentList = new ArrayList<>();
    private ExpertContentTab1Fragment fragmentTab1;
    private ExpertContentTab2Fragment fragmentTab2;
    private ExpertContentTab3Fragment fragmentTab3;
    /**
     * These fields stay null until the first successful response. A click before that sees a null
     * status and collectionId, so it takes the "not consulted" and "not collected" branches.
     */
    private String phone,expertId,status,consultId,collectionId;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expert_content;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here is paired with unregister in onDestroy. Without that pairing, the bus
        // would keep delivering events to, and holding, a finished activity.
        EventBus.getDefault().register(this);
        mContext=this;
        setTitle("专家团队详情");
        // If the extra is missing, expertId is null: getExpertContent then sends no id, and every
        // fragment receives a null expertId.
        expertId=getIntent().getStringExtra("expertId");
        // The tabs do not depend on the response, so they are built before the request starts.
        initTabData();
        getExpertContent();
    }
    /**
     * Runs on the main thread because it may touch views. Both handled keys only refetch the
     * details, so the ask button text and status follow a payment or a newly submitted consult.
     * Any other key, including "Collection_expert" posted by this class, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //刷新详情
        if (event.getKey().equals("PayActivity") ) {
            getExpertContent();
            return;
        }
        //刷新详情
        if (event.getKey().equals("ConsultSubmitActivity") ) {
            getExpertContent();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the label TextView inside a tab's custom view. Each tab has its own custom view, so
     * a new holder is created for every tab that is styled.
     */
    class ViewHolder {
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemName = (TextView) view.findViewById(R.id.tv_tab_expert_name);
        }
    }


    /**
     * Shared and overwritten by each tab setup and by both selection callbacks. It only ever
     * refers to the tab most recently touched.
     */
    private ViewHolder holder = null;
    private void initTabData() {
        //修改tab为自定义的view
        TabLayout.Tab tab = tlTaskTabs.newTab();
        TabLayout.Tab tab1 = tlTaskTabs.newTab();
        TabLayout.Tab tab2 = tlTaskTabs.newTab();
        tab.setText("团队介绍");
        // The visible label comes from tv_tab_expert_name inside the custom layout, so the same
        // text is written there as well.
        tab.setCustomView(R.layout.tablayout_expert_list_title);

        holder =new ViewHolder(tab.getCustomView());
        holder.mTabItemName.setText("团队介绍");
        // The first tab added becomes selected before the listener below is attached, so
        // onTabSelected never fires for it. Its selected styling therefore has to be applied by
        // hand here.
        holder.mTabItemName.setSelected(true);
        holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
        holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
        tlTaskTabs.addTab(tab);

        // The second and third tabs keep the layout's default look until they are selected.
        tab1.setText("团队成员");
        tab1.setCustomView(R.layout.tablayout_expert_list_title);
        holder =new ViewHolder(tab1.getCustomView());
        holder.mTabItemName.setText("团队成员");
        tlTaskTabs.addTab(tab1);

        tab2.setText("用户评价");
        tab2.setCustomView(R.layout.tablayout_expert_list_title);
        holder =new ViewHolder(tab2.getCustomView());
        holder.mTabItemName.setText("用户评价");
        tlTaskTabs.addTab(tab2);


        fragmentTab1 = new ExpertContentTab1Fragment();
        fragmentTab2 = new ExpertContentTab2Fragment();
        fragmentTab3 = new ExpertContentTab3Fragment();
        // Each fragment gets its own Bundle holding the same expertId, so every tab loads data for
        // the same team.
        Bundle b = new Bundle();
        b.putString("expertId", expertId);
        fragmentTab1.setArguments(b);
        Bundle b1 = new Bundle();
        b1.putString("expertId", expertId);
        fragmentTab2.setArguments(b1);
        Bundle b2 = new Bundle();
        b2.putString("expertId", expertId);
        fragmentTab3.setArguments(b2);

        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);
        fragmentList.add(fragmentTab3);

        // With three pages the limit is 2, which keeps every page alive. Each fragment is
        // therefore created once, and switching tabs does not rebuild it.
        vpTaskContent.setOffscreenPageLimit(fragmentList.size() -1);//预加载其余页面

        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpTaskContent.setAdapter(adapter);
        // Swiping the pager selects the matching tab, and the tab listener below moves the pager.
        // Together they keep the tabs and pages in step in both directions.
        vpTaskContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTaskTabs) {
        });

        tlTaskTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            //选择时设置样式
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting the page the pager already shows changes nothing, so the two listeners
                // do not loop.
                vpTaskContent.setCurrentItem(position);
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }


            //未选择时设置样式
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the styling applied in onTabSelected: not selected, grey #999999 text
                // and regular weight.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextColor(Color.parseColor("#999999"));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }



    private void getExpertContent() {
        // The dialog is dismissed on every exit path: failure, response and exception.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        // An empty expertId is left out of the parameters rather than sent as an empty value.
        if(!StringUtil.isEmpty(expertId)){
            map.put("id",expertId);
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(TAG,"getExpertContent.map"+map.toString());
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/info", map,
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String e) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + e);
                            //状态码判断
                            RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/expertTeam/info");

                        }

                        @Override
                        public void onResponse(String r, Response response) throws IOException {
                            dismissFragmentDialog();
                            String json = r.toString();
                            LogUtils.d(TAG, "getExpertContent.json:" + json);
                            // A code of 0 means success and the data is rendered. Any other code
                            // passes the server's msg to checkCode and leaves the views as they
                            // were.
                            ExpertContentBean myTaskBean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                            int code = myTaskBean.getCode();
                            if (code == 0) {
                                ExpertContentBean.DataBean dataBean = myTaskBean.getData();
                                initContentData(dataBean);
                            } else {
                                //状态码判断
                                RequestMsgUtil.checkCode(mContext, code, myTaskBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam/info");
                            }

                        }

                    });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }


    }

    /**
     * Each text field falls back to R.string.default_ when the server value is empty. This method
     * also refreshes the fields that onViewClicked and setCollection depend on, so it must run
     * before those branches can reflect the server state.
     */
    public void initContentData(ExpertContentBean.DataBean dataBean) {
        phone=dataBean.getLinkPhone();
        consultId=dataBean.getConsultId();
        collectionId=dataBean.getCollectionId();
        // A non-empty collectionId means the team is already a favourite. setCollection relies on
        // the same field to decide whether to add or remove it.
        if(!StringUtil.isEmpty(collectionId)){
            ivExpertContentCollection.setImageResource(R.mipmap.icon_star_orange);
            tvExpertContentCollection.setText("已收藏");
        }else {
            ivExpertContentCollection.setImageResource(R.mipmap.icon_no_collection);
            tvExpertContentCollection.setText("收藏");
        }
        // No image request is made for an empty URL, so the ImageView keeps whatever it showed
        // before. error and fallback cover a URL that fails to load or a null model.
        if (!StringUtil.isEmpty(dataBean.getEtPicUrl())) {
            //图片加载
            GlideApp.with(mContext)
                    .load(dataBean.getEtPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(ivExpertContentHeadpic);
        }
        if (!StringUtil.isEmpty(dataBean.getEtName())) {
            tvExpertContentName.setText(dataBean.getEtName());
        }else {
            tvExpertContentName.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtOrg())) {
            tvExpertContentEnterprise.setText(dataBean.getEtOrg());
        }else {
            tvExpertContentEnterprise.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getEtIndustry())) {
            // The industry value is converted through MyUtils.getIndustryId2Text before display
            // instead of being shown raw.
            tvExpertContentIndustry.setText(MyUtils.getIndustryId2Text(dataBean.getEtIndustry()));
        }else {
            tvExpertContentIndustry.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(dataBean.getConsultNum())) {
            tvExpertContentCount.setText("咨询量 " + dataBean.getConsultNum());
        }else {
            tvExpertContentCount.setText(mContext.getResources().getString(R.string.default_));
        }
        // An empty consult status is stored as null. A non-empty one is stored exactly as
        // received, so the switch in onViewClicked matches the label chosen here. For example, "2"
        // shows "expert agreed, please pay", and a click then opens PayActivity with consultId.
        if (StringUtil.isEmpty(dataBean.getConsultStatus())) {
            status=null;
            if(!StringUtil.isEmpty(dataBean.getEtPrice())){
                // With a price of "200" the label reads "立即咨询（¥200/次）". With no price the default
                // string is shown instead.
                tvExpertContentAsk.setText("立即咨询（¥"+dataBean.getEtPrice()+"/次）");
            }else {
                tvExpertContentAsk.setText(mContext.getResources().getString(R.string.default_));
            }
        }else {
            status=dataBean.getConsultStatus();
            switch (dataBean.getConsultStatus()) {
                case "1":
                    tvExpertContentAsk.setText("已发起咨询，等待专家处理");
                    break;
                case "2":
                    tvExpertContentAsk.setText("专家已同意，请支付费用");
                    break;
                case "6":
                    tvExpertContentAsk.setText("立即电话沟通");
                    break;
                // Any status other than 1, 2 or 6 is treated like no consult: it shows the price
                // label, and clicking leads to a new consult submission.
                default:
                    if(!StringUtil.isEmpty(dataBean.getEtPrice())){
                        tvExpertContentAsk.setText("立即咨询（¥"+dataBean.getEtPrice()+"/次）");
                    }else {
                        tvExpertContentAsk.setText(mContext.getResources().getString(R.string.default_));
                    }
                    break;
            }
        }
        // "1" shows the recommend badge, while "0" or an empty value hides it. Any other value
        // leaves the visibility unchanged.
        if(!StringUtil.isEmpty(dataBean.getIsRecommend())){
            switch (dataBean.getIsRecommend()) {
                case "0":
                    tv_expert_content_recomment.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_expert_content_recomment.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }else {
            tv_expert_content_recomment.setVisibility(View.GONE);
        }
        //评分
        if(!StringUtil.isEmpty(dataBean.getAppraiseLevel())){
            // The level is parsed as an integer, so "4" gives four stars. An empty level leaves
            // the bar as it was.
            rb_expert_content_score.setRating(Integer.valueOf(dataBean.getAppraiseLevel()));
        }
    }


    @OnClick({R.id.ll_expert_content_collection, R.id.tv_expert_content_ask})
    public void onViewClicked(View view) {
        // When verifyClickTime reports true, the click is dropped before any branch runs.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_expert_content_collection:
                //收藏
                if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                    ToastUtils.show(mContext, "请先登录！");
                    intent =new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }else {
                    setCollection();
                }

                break;
            case R.id.tv_expert_content_ask:
                //立即咨询
                if(StringUtil.isEmpty(status)){
                    if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                        ToastUtils.show(mContext, "请先登录！");
                        intent =new Intent(mContext, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        intent = new Intent(mContext, ConsultSubmitActivity.class);
                        intent.putExtra("etId",expertId);
                        startActivity(intent);
                    }
                }else {
                    switch (status) {
                        case "1":
                            // Status "1" is the "waiting for the expert" state, so a click does
                            // nothing.
                            break;
                        case "2":
                            // Payment needs the consultId saved from the last response. The "list"
                            // value for payFrom is passed through as given.
                            intent = new Intent(mContext, PayActivity.class);
                            intent.putExtra("consultId",consultId);
                            intent.putExtra("payFrom","list");
                            startActivity(intent);
                            break;
                        case "6":
                            // Status "6" dials the linkPhone saved by initContentData.
                            DialogUtils.toCall(mContext, phone ,ExpertContentActivity.this);
                            break;
                        default:
                            if (StringUtil.isEmpty(Config.Login_TOKEN)) {
                                ToastUtils.show(mContext, "请先登录！");
                                intent =new Intent(mContext, LoginActivity.class);
                                startActivity(intent);
                            }else {
                                intent = new Intent(mContext, ConsultSubmitActivity.class);
                                intent.putExtra("etId",expertId);
                                startActivity(intent);
                            }

                            break;
                    }
                }

                break;
        }
    }
    /**
     * Toggles the favourite state. When a collectionId exists, it sends flag "0" with that id to
     * remove the favourite; otherwise it sends flag "1" with no id to add one. proId is the team
     * id, and type is always "5". The request body is this map serialized to JSON by Gson.
     */
    private void setCollection() {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("proId",expertId);
        if(!StringUtil.isEmpty(collectionId)){
            map.put("flag","0");
            map.put("id",collectionId);
        }else {
            map.put("flag","1");
        }
        map.put("type","5");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtils.d(TAG,"setCollection.map="+json);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxprocollection", json,
                    new CallBackUtil.CallBackString() {
                        @Override
                        public void onFailure(int code, String e) {
                            dismissFragmentDialog();
                            LogUtils.d(TAG, "onFailure错误" + code + e);
                            //状态码判断
                            RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                        }

                        @Override
                        public void onResponse(String r, Response response) throws IOException {
                            dismissFragmentDialog();
                            String json = r.toString();
                            LogUtils.d(TAG, "setCollection.json:" + json);

                            BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
                            int code = baseBean.getCode();
                            if (code == 0) {

                                // Success with empty data is treated as a removal, so collectionId
                                // is cleared. Non-empty data is stored as the new collectionId, so
                                // the next tap sends it back with flag "0". For example, data "88"
                                // gives collectionId "88", and the following request carries id
                                // "88".
                                if(StringUtil.isEmpty(baseBean.getData())){
                                    ToastUtils.show(mContext, "取消收藏成功！");
                                    collectionId=null;
                                    tvExpertContentCollection.setText("收藏");
                                    ivExpertContentCollection.setImageResource(R.mipmap.icon_no_collection);
                                }else {
                                    collectionId=baseBean.getData();
                                    ToastUtils.show(mContext, "收藏成功！");
                                    tvExpertContentCollection.setText("已收藏");
                                    ivExpertContentCollection.setImageResource(R.mipmap.icon_star_orange);
                                }
                                //通知收藏变化
                                EventBus.getDefault().post(new MessageEvent("Collection_expert"));
                            } else {
                                //状态码判断
                                RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxprocollection");
                            }

                        }

                    });
        } catch (Exception e) {
            // Only exceptions thrown while starting the call are caught here. Errors inside the
            // callbacks are not covered by this block.
            dismissFragmentDialog();
            e.printStackTrace();
        }

    }
}
