/*
 * Hosts two list fragments in a ViewPager, keeps the pager and a two-tab TabLayout in step, and
 * opens the publish screen from a commit button. The activity registers with EventBus in initView
 * and unregisters in onDestroy. While it is registered, a MessageEvent keyed
 * "MyZhaopinContentActivity" makes both fragments reload, so a change posted from one tab also
 * refreshes the other.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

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

/**
 * 项目描述：我的招聘
 */
public class MyZhaopinListActivity extends BaseActivity {

    private static final String TAG = "MyZhaopinListActivity";
    private Context mContext;

    @BindView(R.id.tl_expert_list_tabs)
    TabLayout tlExpertListTabs;
    @BindView(R.id.vp_my_purchase)
    ViewPager vpMyPurchase;
    @BindView(R.id.tv_my_zhaopin_commit)
    TextView tv_my_zhaopin_commit;

    /**
     * The fragment order must match the tab order: index 0 is the first tab's fragment and index 1
     * is the second's, because tab positions are passed straight to setCurrentItem.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private MyZhaopinListTab1Fragment fragmentTab1;
    private MyZhaopinListTab2Fragment fragmentTab2;


    @Override
    protected void initView() {
        super.initView();
        setTitle("我的招聘");
        mContext = this;
        // Registration has to be balanced by the unregister call in onDestroy. Registering again
        // before that would make EventBus throw.
        EventBus.getDefault().register(MyZhaopinListActivity.this);
        initTabData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        // Only this key triggers a refresh, and it must match the string that the fragments post
        // exactly. Both fragments are refreshed because either list may have changed.
        if(messageEvent.getKey().equals("MyZhaopinContentActivity")){
            fragmentTab1.setRefresh();
            fragmentTab2.setRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MyZhaopinListActivity.this);
    }

    private void initTabData() {
        //给TabLayout添加tabs
        TabLayout.Tab tabOne=tlExpertListTabs.newTab();
        TabLayout.Tab tabTwo=tlExpertListTabs.newTab();

        // The tabs are added in the same order as the fragments, so tab position n shows fragment
        // n.
        tabOne.setText("正在招聘");
        tlExpertListTabs.addTab(tabOne);

        tabTwo.setText("招聘结束");
        tlExpertListTabs.addTab(tabTwo);

        //用fragmentList来装vpMyPurchase的fragment数据
        fragmentTab1 = new MyZhaopinListTab1Fragment();
        fragmentTab2 = new MyZhaopinListTab2Fragment();


        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);

        //设置vpMyPurchase预加载的fragment数量
        vpMyPurchase.setOffscreenPageLimit(fragmentList.size() - 1);

        MainFragmentAdapter adapter=new MainFragmentAdapter(getSupportFragmentManager(),fragmentList);
        vpMyPurchase.setAdapter(adapter);

        //添加页面改变的监听
        vpMyPurchase.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlExpertListTabs){

        });

        //添加tabs切换的监听
        tlExpertListTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            /**
             * 选中数据的方法
             * @param tab
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取选择的tab数据所注意的位置
                int position = tab.getPosition();
                //根据位置所关联到的vp数据
                vpMyPurchase.setCurrentItem(position);
            }

            /**
             * 未选中数据的方法
             * @param tab
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            /**
             * 重复选择数据的方法
             * @param tab
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_zhaopin_list;
    }

    @OnClick({R.id.tv_my_zhaopin_commit})
    public void onViewClicked() {
        // Returns early when verifyClickTime reports a click too soon after the previous one, so
        // rapid taps do not open several publish screens.
        if (verifyClickTime()) return;
        Intent intent = new Intent(mContext, IssueZhaopinActivity.class);
        // "add" asks for a blank form. The list fragment's edit action opens the same screen with
        // "set" and the row id instead.
        intent.putExtra("type", "add");
        startActivity(intent);
    }
}
