/*
 * Shows the current user's expert team profile, with links to its consultations, reviews, members,
 * funds, edit and logout screens. initView requires a serialized ExpertContentBean.DataBean under
 * the "bean" extra. It takes the balance and team id from that bean and fills the views through
 * initContentData. Every link except edit passes the team id, and the funds link also passes the
 * balance. An EventBus event keyed "ExpertGroupApplyActivity" triggers getExpertContent, which
 * fetches the profile again and re-renders it through the same initContentData. Registration
 * happens in initView and is undone in onDestroy.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.myutilslibrary.view.RoundCornerImageView;
import com.cydalio.project_procurement.GlideApp;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.ExpertContentBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.utils.MyUtils;

import java.io.IOException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 我的专家团队界面
 */
public class MyExpertGroupActivity extends BaseActivity {
    private final static String TAG = "MyExpertGroupActivity";
    @BindView(R.id.iv_my_expert_group_headpic)
    RoundCornerImageView ivMyExpertGroupHeadpic;
    @BindView(R.id.tv_my_expert_group_name)
    TextView tvMyExpertGroupName;
    @BindView(R.id.tv_my_expert_group_enterprise)
    TextView tvMyExpertGroupEnterprise;
    @BindView(R.id.tv_my_expert_group_count)
    TextView tvMyExpertGroupCount;
    @BindView(R.id.tv_my_expert_group_industry)
    TextView tvMyExpertGroupIndustry;
    @BindView(R.id.tv_my_expert_group_recomment)
    TextView tv_my_expert_group_recomment;
    @BindView(R.id.tv_my_expert_group_area)
    TextView tvMyExpertGroupArea;
    @BindView(R.id.tv_my_expert_group_introduce)
    TextView tvMyExpertGroupIntroduce;
    @BindView(R.id.rb_my_expert_group_score)
    RatingBar rbMyExpertGroupScore;
    @BindView(R.id.ll_my_expert_group_ask)
    LinearLayout llMyExpertGroupAsk;
    @BindView(R.id.ll_my_expert_group_appraise)
    LinearLayout llMyExpertGroupAppraise;
    @BindView(R.id.ll_my_expert_group_member)
    LinearLayout llMyExpertGroupMember;
    @BindView(R.id.ll_my_expert_group_money)
    LinearLayout llMyExpertGroupMoney;
    @BindView(R.id.ll_my_expert_group_edit)
    LinearLayout llMyExpertGroupEdit;
    @BindView(R.id.ll_my_expert_group_logout)
    LinearLayout llMyExpertGroupLogout;
    @BindView(R.id.cl_expertlist1)
    ConstraintLayout clExpertlist1;
    private Context mContext;
    /**
     * A single Intent field, overwritten by each branch of onViewClicked before the screen is
     * started.
     */
    private Intent intent;
    private ExpertContentBean.DataBean bean;
    /**
     * The team balance as the server gave it, forwarded unchanged to MyExpertGroupMoneyActivity.
     */
    private String myMoney;
    private String etId;//专家团队id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("我的专家团队");
        EventBus.getDefault().register(this);
        // If the "bean" extra is missing, bean is null and the next line throws a
        // NullPointerException.
        bean = (ExpertContentBean.DataBean) getIntent().getSerializableExtra("bean");
        myMoney = bean.getBalance();
        etId = bean.getId();
        initContentData(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this key triggers a reload; all other events are ignored.
        if (messageEvent.getKey().equals("ExpertGroupApplyActivity")) {
            getExpertContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each text view falls back to the default_ string resource when its source field is empty.
     * The head picture is loaded only for a non-empty URL, and Glide shows the headpic mipmap when
     * the load fails or resolves to null.
     */
    public void initContentData(ExpertContentBean.DataBean bean) {
        if (!StringUtil.isEmpty(bean.getEtPicUrl())) {
            GlideApp.with(mContext).
                    load(bean.getEtPicUrl())
                    .error(R.mipmap.headpic)
                    .fallback(R.mipmap.headpic)
                    .into(ivMyExpertGroupHeadpic);
        }
        if (!StringUtil.isEmpty(bean.getEtName())) {
            tvMyExpertGroupName.setText(bean.getEtName());
        } else {
            tvMyExpertGroupName.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getEtOrg())) {
            tvMyExpertGroupEnterprise.setText(bean.getEtOrg());
        } else {
            tvMyExpertGroupEnterprise.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getEtIndustry())) {
            // The stored industry value is converted to display text by MyUtils before it is
            // shown.
            tvMyExpertGroupIndustry.setText(MyUtils.getIndustryId2Text(bean.getEtIndustry()));
        } else {
            tvMyExpertGroupIndustry.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getConsultNum())) {
            // Example: a consultNum of "12" displays as "咨询量 12".
            tvMyExpertGroupCount.setText("咨询量 " + bean.getConsultNum());
        } else {
            tvMyExpertGroupCount.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getIsRecommend())) {
            String isRecommend = bean.getIsRecommend();
            // "1" shows the recommended badge, while "0" or an empty value hides it. Any other
            // value leaves the badge's current visibility unchanged.
            switch (isRecommend) {
                case "0":
                    tv_my_expert_group_recomment.setVisibility(View.GONE);
                    break;
                case "1":
                    tv_my_expert_group_recomment.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            tv_my_expert_group_recomment.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(bean.getEtServics())) {
            tvMyExpertGroupArea.setText("团队领域 | " + bean.getEtServics());
        } else {
            tvMyExpertGroupArea.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getEtIntroduction())) {
            tvMyExpertGroupIntroduce.setText(bean.getEtIntroduction());
        } else {
            tvMyExpertGroupIntroduce.setText(mContext.getResources().getString(R.string.default_));
        }
        if (!StringUtil.isEmpty(bean.getAppraiseLevel())) {
            // The level is parsed as a whole number, so "4" shows four stars, while a value such
            // as "4.5" throws a NumberFormatException.
            rbMyExpertGroupScore.setRating(Integer.valueOf(bean.getAppraiseLevel()));
        }
    }

    @OnClick({R.id.ll_my_expert_group_ask, R.id.ll_my_expert_group_appraise,
            R.id.ll_my_expert_group_member, R.id.ll_my_expert_group_money,
            R.id.ll_my_expert_group_edit, R.id.ll_my_expert_group_logout,
            R.id.iv_my_expert_group_headpic})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true, the tap is dropped before any screen is opened.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_expert_group_ask:
                intent = new Intent(mContext, MyExpertConsultListActivity.class);
                intent.putExtra("etId", etId);
                startActivity(intent);
                break;
            case R.id.ll_my_expert_group_appraise:
                intent = new Intent(mContext, MyExpertGroupAppraiseActivity.class);
                intent.putExtra("etId", etId);
                startActivity(intent);
                break;
            case R.id.ll_my_expert_group_member:
                intent = new Intent(mContext, MyExpertGroupMemberListActivity.class);
                intent.putExtra("etId", etId);
                startActivity(intent);
                break;
            case R.id.ll_my_expert_group_money:
                intent = new Intent(mContext, MyExpertGroupMoneyActivity.class);
                intent.putExtra("myMoney", myMoney);
                intent.putExtra("etId", etId);
                startActivity(intent);
                break;
            case R.id.ll_my_expert_group_edit:
                intent = new Intent(mContext, ExpertGroupApplyActivity.class);
                // Opens the apply screen in "update" mode without passing the team id. That
                // screen's event leads back to onMessageEvent and a reload.
                intent.putExtra("expert", "update");
                startActivity(intent);
                break;
            case R.id.ll_my_expert_group_logout:
                intent = new Intent(mContext, MyExpertGroupLogoutActivity.class);
                intent.putExtra("etId", etId);
                startActivity(intent);
                break;
            case R.id.iv_my_expert_group_headpic:
                break;
        }
    }

    private void getExpertContent() {
        // The dialog is closed again in both callbacks and in the catch block.
        showFragmentDialog("");
        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String string) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + string);
                    RequestMsgUtil.checkCode(mContext, code, string, "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getExpertContent.json:" + json);
                    ExpertContentBean expertContentBean = JsonUtils.json2Bean(json, ExpertContentBean.class);
                    int code = expertContentBean.getCode();
                    if (code == 0) {
                        // On code 0 the returned data re-renders every view by the same
                        // empty-value rules as the first display.
                        initContentData(expertContentBean.getData());
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, expertContentBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/expertTeam/myInfo");
                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the request closes the dialog and prints the stack
            // trace, leaving the old profile on screen.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
