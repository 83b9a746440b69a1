/*
 * Shows the user's consultations as five tabbed pages. Each page is a MyConsultListFragment whose
 * "status" argument runs from "1" to "5" in tab order, held in a ViewPager that stays in step with
 * a TabLayout in both directions. The activity registers on the EventBus in initView and
 * unregisters in onDestroy. onMessageEvent picks a page by event key and draft and calls
 * setRefresh on that fragment. Tab labels are custom views, styled bold at 15 when selected and
 * plain at 13 otherwise, through a shared holder field.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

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
import com.cydalio.project_procurement.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的咨询
 */
public class MyConsultListActivity extends BaseActivity  {
	private final static String TAG = "MyConsultListActivity";
	private Context mContext;
	@BindView(R.id.tl_my_expert_consult_list_tabs)
	TabLayout tlMyConsultListTabs;
	@BindView(R.id.vp_my_expert_consult_list_content)
	ViewPager vpMyConsultListContent;

	/**
	 * Index i holds the fragment with status i + 1, which is the mapping onMessageEvent relies on
	 * when it turns a draft value into an index.
	 */
	List<Fragment> fragmentList = new ArrayList<>();
	MyConsultListFragment myConsultListFragment;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_consult_list;
	}

	@Override
	protected void initView() {
		super.initView();
			mContext = this;
			setTitle("我的咨询");
			initTabData();
		// Registration happens after initTabData has filled fragmentList, so any event delivered
		// from here on can index into it.
		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MessageEvent event) {
		// A payment event with draft "2" refreshes index 1, the status "2" page.
		if (event.getKey().equals("PayActivity")&&event.getDraft().equals("2")){
			myConsultListFragment = (MyConsultListFragment) fragmentList.get(1);
			myConsultListFragment.setRefresh();
		}
		if (event.getKey().equals("MyConsultContentActivity")){
			// Drafts "1" to "3" map to indices 0 to 2; any other draft, including "4" and "5",
			// changes nothing in this branch.
			switch (event.getDraft()) {
				case "1":
					myConsultListFragment = (MyConsultListFragment) fragmentList.get(0);
					myConsultListFragment.setRefresh();
					break;
				case "2":
					myConsultListFragment = (MyConsultListFragment) fragmentList.get(1);
					myConsultListFragment.setRefresh();
					break;
				case "3":
					myConsultListFragment = (MyConsultListFragment) fragmentList.get(2);
					myConsultListFragment.setRefresh();
					break;
				default:
					break;
			}
		}
		// Refreshes index 3, the status "4" (completed) page a rating belongs to.
		if (event.getKey().equals("appraise")&&"4".equals(event.getDraft())){
			myConsultListFragment = (MyConsultListFragment) fragmentList.get(3);
			myConsultListFragment.setRefresh();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering stops the bus from holding this activity and delivering events to it after
		// destruction.
		EventBus.getDefault().unregister(this);
	}
	/**
	 * 选项卡筛选内容，按咨询状态分页
	 */
	private void initTabData() {
		// The order of these titles fixes each page's status number, from "1" for the first to "5"
		// for the last.
		List<String> titleList = new ArrayList<>();
		titleList.add("已申请");
		titleList.add("已同意");
		titleList.add("已拒绝");
		titleList.add("已完成");
		titleList.add("已取消");
		for (int i = 0; i < titleList.size(); i++) {
			MyConsultListFragment baseFragment = new MyConsultListFragment();
			Bundle bundle = new Bundle();
			bundle.putString("status", String.valueOf(i + 1));

			baseFragment.setArguments(bundle);
			fragmentList.add(baseFragment);
			TabLayout.Tab tab = tlMyConsultListTabs.newTab();
			tab.setCustomView(R.layout.tablayout_my_consult_list);
			// Overwrites the shared holder; it only refers to the tab handled most recently.
			holder = new ViewHolder(tab.getCustomView());
			tab.setText(titleList.get(i));
			holder.mTabItemName.setText(titleList.get(i));
			// The first added tab is selected automatically before the listener below is attached,
			// so onTabSelected never runs for it and its selected style is applied here instead.
			if (i == 0) {
				holder.mTabItemName.setSelected(true);
				holder.mTabItemName.setTextSize(15.0F);
				holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
				holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
			}
			tlMyConsultListTabs.addTab(tab);

		}
		// A limit of five keeps every page alive while swiping, so the fragment refreshed by
		// onMessageEvent is never torn down.
		vpMyConsultListContent.setOffscreenPageLimit(fragmentList.size());
		MainFragmentAdapter adapter = new MainFragmentAdapter(
				getSupportFragmentManager(), fragmentList);
		vpMyConsultListContent.setAdapter(adapter);
		// Swiping the pager updates the selected tab, and the listener below moves the pager when
		// a tab is tapped, so the two stay in step.
		vpMyConsultListContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyConsultListTabs) {
		});
		tlMyConsultListTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				int position = tab.getPosition();
				vpMyConsultListContent.setCurrentItem(position);
				holder = new ViewHolder(tab.getCustomView());
				holder.mTabItemName.setSelected(true);
				holder.mTabItemName.setTextSize(15.0F);
				holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
				holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				// Restores the unselected style: size 13, color_line6 and the default typeface.
				holder = new ViewHolder(tab.getCustomView());
				holder.mTabItemName.setSelected(false);
				holder.mTabItemName.setTextSize(13.0F);
				holder.mTabItemName.setTextColor(getResources().getColor(R.color.color_line6, null));
				holder.mTabItemName.setTypeface(Typeface.DEFAULT);
			}

			// Reselecting a tab does nothing, because its page and style are already current.
			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Shared by initTabData and the tab listener; each use replaces it before reading.
	 */
	private MyConsultListActivity.ViewHolder holder = null;

	/**
	 * Wraps the label TextView inside a tab's custom view, inflated from
	 * tablayout_my_consult_list.
	 */
	class ViewHolder {
		TextView mTabItemName;

		ViewHolder(View itemView) {
			mTabItemName = itemView.findViewById(R.id.tv_my_consult_list_tab);

		}
	}

}
