/*
 * Hosts two swipeable tabs of the user's purchases, one list fragment per tab, plus a button that
 * opens IssuePurchaseActivity in "add" mode. initView registers the activity on the default
 * EventBus and then builds the tabs; onDestroy unregisters it. While it is registered, a
 * MessageEvent keyed "MyPurchaseContentActivity" makes both fragments reload.
 * MyPurchaseListTab1Fragment posts that event after a successful revoke.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MainFragmentAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPurchaseListActivity extends BaseActivity {
    private static final String TAG = "MyPurchaseListActivity";
    private Context mContext;
    @BindView(R.id.tl_expert_list_tabs)
    TabLayout tlExpertListTabs;
    @BindView(R.id.tv_my_purchase_commit)
    TextView tv_my_purchase_commit;
    @BindView(R.id.vp_my_purchase)
    ViewPager vpMyPurchase;
    /**
     * Kept as fields so onMessageEvent can refresh both fragments; they are assigned in
     * initTabData, which initView calls right after registering on the bus.
     */
    private MyPurchaseListTab1Fragment fragmentTab1;
    private MyPurchaseListTab2Fragment fragmentTab2;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_purchase;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("我的采购");
        mContext = this;

        // Paired with the unregister in onDestroy. Without that pairing, the bus would keep a
        // reference to a destroyed activity and still deliver events to it.
        EventBus.getDefault().register(this);
        initTabData();
    }

    /**
     * EventBus post接收参数
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with any other key are ignored; ThreadMode.MAIN means the fragments are refreshed
        // on the main thread even when the event is posted elsewhere.
        if (event.getKey().equals("MyPurchaseContentActivity")) {
            fragmentTab1.setRefresh();
            fragmentTab2.setRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化FragmentTab切换
     */
    private void initTabData() {
        TabLayout.Tab tab1 = tlExpertListTabs.newTab();
        TabLayout.Tab tab2 = tlExpertListTabs.newTab();

        tab1.setText("正在采购");
        tlExpertListTabs.addTab(tab1);

        tab2.setText("采购结束");
        tlExpertListTabs.addTab(tab2);

        // Fragments are added in the same order as the tabs, so a tab's position equals its page
        // index in the ViewPager.
        fragmentTab1 = new MyPurchaseListTab1Fragment();
        fragmentTab2 = new MyPurchaseListTab2Fragment();
        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);

        // With two fragments this is 1, so the page not on screen is retained rather than torn
        // down and recreated when the user switches tabs.
        vpMyPurchase.setOffscreenPageLimit(fragmentList.size() - 1);
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMyPurchase.setAdapter(adapter);
        // Swiping the pager updates the selected tab, and the tab listener below does the reverse,
        // so tabs and pages stay in step in both directions.
        vpMyPurchase.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlExpertListTabs) {
        });

        //Tabs选择监听回调
        tlExpertListTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {
                int selectPosition = selectedTab.getPosition();
                vpMyPurchase.setCurrentItem(selectPosition);
            }

            @Override
            public void onTabReselected(TabLayout.Tab reselectedTab) {
                //被复选
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselectedTab) {
                //没有选择
            }
        });
    }

    @OnClick(R.id.tv_my_purchase_commit)
    public void onViewClicked() {
        // When verifyClickTime returns true the click is dropped and nothing is opened.
        if (verifyClickTime()){
            return;
        }
        //发布采购
        Intent intent = new Intent(mContext, IssuePurchaseActivity.class);
        // "add" marks a new purchase. MyPurchaseListTab1Fragment opens the same activity with
        // "set" plus an id for editing.
        intent.putExtra("type","add");
        startActivity(intent);
    }

}
