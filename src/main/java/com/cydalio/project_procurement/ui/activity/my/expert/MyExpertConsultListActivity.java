/*
 * Shows the expert's customer consultations split across five tabs, each backed by its own
 * MyExpertConsultListFragment that receives a status code and the etId from the launching intent.
 * initView reads the intent, then builds the tabs, the fragments and the pager adapter in one
 * pass. A page-change listener on the pager and a tab-selected listener on the tab layout keep the
 * two in step. The tab listener also restyles each tab's custom text view to mark the current one.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家版：客户咨询列表，按咨询状态分标签页
 */

public class MyExpertConsultListActivity extends BaseActivity {

    @BindView(R.id.tl_my_expert_consult_list_tabs)
    TabLayout tlMyConsultListTabs;
    @BindView(R.id.vp_my_expert_consult_list_content)
    ViewPager vpMyConsultListContent;

    private static final String TAG = "MyExpertConsultListActivity";
    /**
     * Taken from the launching intent and passed unchanged to every fragment; null if the intent
     * carries no "etId" extra.
     */
    private String etId;
    /**
     * Fragments in tab order; index i backs tab i through the adapter.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch holder reassigned on every tab build and every selection callback, so it never
     * stands for one particular tab.
     */
    private ViewHolder holder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_expert_consult_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("客户咨询");
        mContext = this;
        // Must be read before initTabData, which copies etId into every fragment's arguments.
        etId = getIntent().getStringExtra("etId");
        initTabData();
    }

    private void initTabData() {
        List<String> datas = new ArrayList<>();
        datas.add("已申请");
        datas.add("已同意");
        datas.add("已拒绝");
        datas.add("已完成");
        datas.add("已取消");
        for (int i = 0; i < datas.size(); i++) {
            MyExpertConsultListFragment fragment = new MyExpertConsultListFragment();
            Bundle bundle = new Bundle();
            // Status codes are 1-based tab positions: tab 0 ("已申请") gets "1" and tab 4 ("已取消")
            // gets "5", so reordering datas changes which status each fragment receives.
            bundle.putString("status", String.valueOf(i + 1));
            bundle.putString("etId", etId);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            TabLayout.Tab tab = tlMyConsultListTabs.newTab();
            tab.setCustomView(R.layout.tablayout_my_consult_list);
            holder = new ViewHolder(tab.getCustomView());
            // The visible label comes from the custom view, so its text view is set explicitly as
            // well as the tab's own text.
            tab.setText(datas.get(i));
            holder.mTabItemName.setText(datas.get(i));

            // TabLayout selects the first added tab itself, but the selection listener is attached
            // only after this loop, so that tab's selected styling is applied here by hand.
            if (i == 0) {
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(15);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.title,null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            tlMyConsultListTabs.addTab(tab);
        }
        // A limit equal to the fragment count (5) keeps every page alive, so switching tabs does
        // not recreate a fragment.
        vpMyConsultListContent.setOffscreenPageLimit(fragmentList.size());
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMyConsultListContent.setAdapter(adapter);
        // Swiping selects the matching tab, which fires onTabSelected; its setCurrentItem then
        // targets the page already shown, so the pager and tabs stay in sync both ways.
        vpMyConsultListContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyConsultListTabs));
        tlMyConsultListTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                vpMyConsultListContent.setCurrentItem(position);
                // Wraps this tab's own custom view, so only this tab is restyled: bold at size 15
                // when selected, plain at 13 in onTabUnselected.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);    //选中状态
                holder.mTabItemName.setTextSize(15);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.title,null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextSize(13);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.color_line6,null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT);
            }

            // Reselecting the current tab needs no change because it is already styled and shown.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds the label inside a tab's custom view; tablayout_my_consult_list must contain
     * tv_my_consult_list_tab, or mTabItemName is null and the styling calls throw.
     */
    class ViewHolder {
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemName = (TextView) view.findViewById(R.id.tv_my_consult_list_tab);
        }
    }
}
