/*
 * Builds a subscription screen with a row of seven tabs over a ViewPager2 of seven
 * SubScriptionTabFragment pages, each page given a "type" argument from "1" to "7" that equals its
 * tab index plus one. Selecting a tab moves the pager to the matching page and records the index
 * in the position field. Swiping is turned off, so the tabs are the only way to change pages. The
 * add button reads that same position to open SubscriptionAddNewActivity in add mode for the
 * currently shown type.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseFragment;
import com.cydalio.project_procurement.bean.YxprosubscribePageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionNewFragment extends BaseFragment {
    @BindView(R.id.tl_sub_tabs)
    TabLayout tlSubTabs;
    @BindView(R.id.ll_sub_add_order)
    LinearLayout llSubAddOrder;
    @BindView(R.id.vp_sub)
    ViewPager2 vpSub;
    private static final String TAG = "SubscriptionOldFragment";
    private List<YxprosubscribePageBean.DataBean.ListBean> list;
    private Map<String, String> map = new HashMap<>();
    private Context context;
    private Bundle bundle;
    /**
     * Index of the last selected tab. It starts at 0, so a tap on the add button before any tab
     * selection sends type "1".
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription;
    }

    @Override
    protected void initView() {
        super.initView();

        context = getContext();

        // Pages are stored in the same order as the tabs below, so index i here holds the page for
        // tab i.
        List<Fragment> fragmentList = new ArrayList<>();
        // Tabs are added one by one, and their order fixes the index-to-type mapping that both the
        // pager and the add button rely on.
        TabLayout.Tab tab = tlSubTabs.newTab();
        TabLayout.Tab tab1 = tlSubTabs.newTab();
        TabLayout.Tab tab2 = tlSubTabs.newTab();
        TabLayout.Tab tab3 = tlSubTabs.newTab();
        TabLayout.Tab tab4 = tlSubTabs.newTab();
        TabLayout.Tab tab5 = tlSubTabs.newTab();
        TabLayout.Tab tab6 = tlSubTabs.newTab();
        tab.setText("招标公告");
        tab1.setText("中标公告");
        tab2.setText("采购意向");
        tab3.setText("拟建项目");
        tab4.setText("采购市场");
        tab5.setText("招聘市场");
        tab6.setText("求职市场");
        tlSubTabs.addTab(tab);
        tlSubTabs.addTab(tab1);
        tlSubTabs.addTab(tab2);
        tlSubTabs.addTab(tab3);
        tlSubTabs.addTab(tab4);
        tlSubTabs.addTab(tab5);
        tlSubTabs.addTab(tab6);

        // A new Bundle is made for each page, so no two pages share one arguments object and each
        // keeps its own "type".
        SubScriptionTabFragment fragment = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "1");
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        SubScriptionTabFragment fragment1 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "2");
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        SubScriptionTabFragment fragment2 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "3");
        fragment2.setArguments(bundle);
        fragmentList.add(fragment2);
        SubScriptionTabFragment fragment3 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "4");
        fragment3.setArguments(bundle);
        fragmentList.add(fragment3);
        SubScriptionTabFragment fragment4 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "5");
        fragment4.setArguments(bundle);
        fragmentList.add(fragment4);
        SubScriptionTabFragment fragment5 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "6");
        fragment5.setArguments(bundle);
        fragmentList.add(fragment5);
        SubScriptionTabFragment fragment6 = new SubScriptionTabFragment();
        bundle = new Bundle();
        bundle.putString("type", "7");
        fragment6.setArguments(bundle);
        fragmentList.add(fragment6);

        // A limit of size minus one (6 for seven pages) keeps every page alive once created, so
        // switching tabs does not rebuild a page.
        vpSub.setOffscreenPageLimit(fragmentList.size() - 1);
        // createFragment returns the prebuilt instance for each position instead of making a new
        // one, so each page sees the arguments set above.
        FragmentStateAdapter fragmentStateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };
        vpSub.setAdapter(fragmentStateAdapter);
        // With swipe input disabled, page changes come only from setCurrentItem in the tab
        // listener.
        vpSub.setUserInputEnabled(false);
        vpSub.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

        TabLayoutMediator mediator = new TabLayoutMediator(tlSubTabs, vpSub, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tlSubTabs.getTabAt(position).getText());
            }
        });

        // The listener is registered after all tabs are added, so adding them does not call it,
        // and position stays 0 until the user picks a tab.
        tlSubTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The index is stored for onViewClicked, and the pager is moved to the page with
                // the same index.
                position = tab.getPosition();
                vpSub.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.ll_sub_add_order)
    public void onViewClicked() {
        // When verifyClickTime returns true, the tap is dropped and no activity starts.
        if (verifyClickTime()) {
            return;
        }
        Intent intent = new Intent(context, SubscriptionAddNewActivity.class);
        // Type is the tab index plus one. For example, the third tab (position 2) sends "3", the
        // same value its page received as "type".
        intent.putExtra("type", "" + (position + 1));
        intent.putExtra("pageType", "add");
        startActivity(intent);
    }
}
