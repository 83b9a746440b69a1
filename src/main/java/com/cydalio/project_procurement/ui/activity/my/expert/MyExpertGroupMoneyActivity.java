/*
 * Shows the expert team's balance above two paged tabs, earnings detail and withdrawal records.
 * initView reads etId and builds both tabs and fragments, handing etId to each fragment through
 * its arguments. onResume fetches the balance every time the screen returns to the foreground and
 * writes it with a "¥" prefix. The withdraw button only shows a toast.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * 专家团队 -- 我的余额
 */

public class MyExpertGroupMoneyActivity extends BaseActivity {

    private static final String TAG = "MyExpertGroupMoneyActivity";

    private Context mContext;

    @BindView(R.id.tv_my_expert_group_money_title)
    TextView tvMyExpertGroupMoneyTitle;// 我的余额  标题
    @BindView(R.id.tv_my_expert_group_money)
    TextView tvMyExpertGroupMoney;
    @BindView(R.id.tl_my_expert_group_money_tabs)
    TabLayout tlMyExpertGroupMoneyTabs;
    @BindView(R.id.vp_my_expert_group_money)
    ViewPager vpMyExpertGroupMoney;
    @BindView(R.id.tv_my_expert_group_money_tixian)
    TextView tvMyExpertGroupMoneyTixian;

    /**
     * Order matters: index i in this list is both the ViewPager page and tab i, which the two
     * listeners in initTabData rely on.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    private MyExpertGroupMoneyTab1Fragment fragmentTab1;// 收益明细
    private MyExpertGroupMoneyTab2Fragment fragmentTab2;// 提现记录

    private String myMoney;

    /**
     * 专家团队 团队id
     */
    private String etId;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        setTitle("我的余额");

        // Only the tab fragments receive this id; the balance request below sends no parameters.
        etId = getIntent().getStringExtra("etId");

        initTabData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display as well, so the balance is fetched again each time the user
        // comes back to this screen.
        getMyMoney();
    }

    /**
     *  获取我的余额
     */
    private void getMyMoney() {
        showFragmentDialog("");

        try {
            OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance", new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int i, String s) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + i + s);
                    RequestMsgUtil.checkCode(mContext,i,s,"https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance");
                }

                @Override
                public void onResponse(String response, Response response1) throws IOException {

                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "getMyMoney.json:" + json);
                    BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);

                    int code = baseBean.getCode();
                    if (code == 0) {
                        // An empty data value leaves whatever text the view already shows.
                        if(!StringUtil.isEmpty(baseBean.getData())){
                            // For example, data "12.50" is shown as "¥12.50".
                            tvMyExpertGroupMoney.setText("¥"+baseBean.getData());
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext,code,baseBean.getMsg(),"https://api.procurement.example/zfcg/app/api//api/expertTeam/mybalance");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }


    private void initTabData() {

        // Tabs are added by hand rather than from the adapter, so their count and order must match
        // fragmentList.
        TabLayout.Tab tab1 = tlMyExpertGroupMoneyTabs.newTab();
        TabLayout.Tab tab2 = tlMyExpertGroupMoneyTabs.newTab();
        tab1.setText("收益明细");
        tab2.setText("提现记录");

        tlMyExpertGroupMoneyTabs.addTab(tab1);
        tlMyExpertGroupMoneyTabs.addTab(tab2);

        fragmentTab1 = new MyExpertGroupMoneyTab1Fragment();
        fragmentTab2 = new MyExpertGroupMoneyTab2Fragment();


        // 传值给 Fragment
        Bundle data1 = new Bundle();
        data1.putString("etId",etId);
        fragmentTab1.setArguments(data1);

        Bundle data2 = new Bundle();
        data2.putString("etId",etId);
        fragmentTab2.setArguments(data2);

        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);

        // With two pages this gives a limit of 1, so the page next to the current one stays alive
        // and neither fragment is rebuilt when switching.
        vpMyExpertGroupMoney.setOffscreenPageLimit(fragmentList.size() - 1);
        MainFragmentAdapter mAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMyExpertGroupMoney.setAdapter(mAdapter);

        //监听viewPager滑动，切换选中tab
        vpMyExpertGroupMoney.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyExpertGroupMoneyTabs) {
        });

        //监听tab选中切换viewPager显示item
        tlMyExpertGroupMoneyTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab positions follow addTab order, so position 0 shows fragmentTab1 and position
                // 1 shows fragmentTab2.
                vpMyExpertGroupMoney.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_group_money;
    }

    @OnClick(R.id.tv_my_expert_group_money_tixian)
    public void onViewClicked() {

        // Withdrawal is not available; the button only shows a "not yet open" toast.
        ToastUtils.show(mContext,"暂未开放，敬请期待");
    }
}
