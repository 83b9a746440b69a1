/*
 * Shows a collections screen in which a search box sits above ten tabs, and each tab is paired by
 * index with a list fragment shown in a ViewPager. initView wires the search box and then calls
 * initTabData, which builds the tabs, creates the fragments and links tabs and pages both ways.
 * currentPosition is the shared state: the tab listener sets it, and the search action reads it to
 * decide which fragment gets the query. Tab order, fragmentList order and both switch statements
 * must match index for index, or a query reaches the wrong list.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏模块
 */
public class CollectionActivity extends BaseActivity {

    private static final String TAG = "CollectionActivity";
    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.tl_collection_tabs)
    TabLayout tlCollectionTabs;
    @BindView(R.id.vp_collection_content)
    ViewPager vpCollectionContent;
    /**
     * Latest search text. afterTextChanged overwrites it with the raw text on every edit, but both
     * search paths replace it with the text re-read from the field before handing it to a
     * fragment.
     */
    private String input_search;
    /**
     * Scratch reference that is reassigned each time a tab's custom view is styled, so it only
     * points at the last tab touched.
     */
    private ViewHolder holder = null;
    // viewPager主页的Fragment
    List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The fragments are kept as fields so that the search paths can call setSearch on the right
     * one; they stay null until initTabData runs.
     */
    private CollectionZhaobiaoListFragment fragment_zhaobiao;
    private CollectionZhongbiaoListFragment fragment_zhongbiao;
    private CollectionProjectIntentListFragment fragment_project_intent;
    private CollectionProjectListFragment fragment_project;
    private CollectionCaigouListFragment fragment_caigou;
    private CollectionZhaopinListFragment fragment_zhaopin;
    private CollectionGongyingshangListFragment fragment_gongying;
    private CollectionFuwushangListFragment fragment_fuwu;
    private CollectionExpertListFragment fragment_zhuanjia;
    private CollectionVideoListFragment fragment_video;
    /**
     * Index of the selected tab. It starts at 0 to match the first tab, which is selected by
     * default, and it is updated only in onTabSelected.
     */
    private int currentPosition = 0; //选中名称下标
    private Context mContext;


    @Override
    protected int getLayoutId() {
        // The layout must contain the three views bound by id, or binding fails.
        return R.layout.activity_collection;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext= this;
        setTitle();
        // Typing only records the text, and no search is started until the keyboard's search
        // action or a tab switch.
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                input_search = s.toString();

            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions, such as done or next, are ignored here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is re-read from the field instead of using input_search, so the
                    // query always matches what is on screen, after passing through
                    // StringUtil.trimAll.
                    input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                    // Routes the query to the visible list. For example, position 3 goes to
                    // fragment_project, the fourth entry added to fragmentList. A position outside
                    // 0 to 9 matches no case, and nothing happens.
                    switch (currentPosition) {
                        case 0: //招标公告
                            fragment_zhaobiao.setSearch(input_search);
                            break;
                        case 1: //中标公告
                            fragment_zhongbiao.setSearch(input_search);
                            break;
                        case 2: //采购意向
                            fragment_project_intent.setSearch(input_search);
                            break;
                        case 3: //拟建项目
                            fragment_project.setSearch(input_search);
                            break;
                        case 4: //采购市场
                            fragment_caigou.setSearch(input_search);
                            break;
                        case 5: //招聘求职
                            fragment_zhaopin.setSearch(input_search);
                            break;
                        case 6: //供应商
                            fragment_gongying.setSearch(input_search);
                            break;
                        case 7: //服务商
                            fragment_fuwu.setSearch(input_search);
                            break;
                        case 8: //专家
                            fragment_zhuanjia.setSearch(input_search);
                            break;
                        case 9:
                            fragment_video.setSearch(input_search);
                            break;
                    }
                }
                // Returning false leaves the event unconsumed, so the TextView's default
                // editor-action handling also runs.
                return false;
            }
        });
        // Runs after the listeners are attached. The fragments they call only exist once this
        // returns, so a search fired earlier would hit null fields.
        initTabData();
    }

    /**
     * Adds the ten tabs with custom title views, creates one fragment per tab in the same order,
     * and connects the pager and tabs.
     */
    private void initTabData() {
        TabLayout.Tab tabAnnouncement = tlCollectionTabs.newTab();
        TabLayout.Tab tabZhongbiao = tlCollectionTabs.newTab();
        TabLayout.Tab tabCaigou = tlCollectionTabs.newTab();
        TabLayout.Tab tabProject = tlCollectionTabs.newTab();
        TabLayout.Tab tabMarket = tlCollectionTabs.newTab();
        TabLayout.Tab tabZhaopin = tlCollectionTabs.newTab();
        TabLayout.Tab tabOneStop = tlCollectionTabs.newTab();
        TabLayout.Tab tabEnterprise = tlCollectionTabs.newTab();
        TabLayout.Tab tabSpecialty = tlCollectionTabs.newTab();
        TabLayout.Tab tabVideo = tlCollectionTabs.newTab();


        tabAnnouncement.setText("招标公告");
        // Each tab inflates tablayout_tab_title, and ViewHolder finds tv_tab_name inside it. The
        // label is set both on the tab and on that TextView, which is what is displayed.
        tabAnnouncement.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabAnnouncement.getCustomView());
        holder.mTabItemName.setText("招标公告");
        // TabLayout selects the first tab added before the selection listener exists, so
        // onTabSelected never styles it. Its selected look, title colour and bold type, is applied
        // here by hand.
        holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
        holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
        tlCollectionTabs.addTab(tabAnnouncement);

        // This tab and the later ones keep the layout's default styling until they are selected.
        tabZhongbiao.setText("中标公告");
        tabZhongbiao.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabZhongbiao.getCustomView());
        holder.mTabItemName.setText("中标公告");
        tlCollectionTabs.addTab(tabZhongbiao);


        tabCaigou.setText("采购意向");
        tabCaigou.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabCaigou.getCustomView());
        holder.mTabItemName.setText("采购意向");
        tlCollectionTabs.addTab(tabCaigou);

        tabProject.setText("拟建项目");
        tabProject.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabProject.getCustomView());
        holder.mTabItemName.setText("拟建项目");
        tlCollectionTabs.addTab(tabProject);

        tabMarket.setText("采购市场");
        tabMarket.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabMarket.getCustomView());
        holder.mTabItemName.setText("采购市场");
        tlCollectionTabs.addTab(tabMarket);

        tabZhaopin.setText("招聘求职");
        tabZhaopin.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabZhaopin.getCustomView());
        holder.mTabItemName.setText("招聘求职");
        tlCollectionTabs.addTab(tabZhaopin);

        tabOneStop.setText("货物供应");
        tabOneStop.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabOneStop.getCustomView());
        holder.mTabItemName.setText("货物供应");
        tlCollectionTabs.addTab(tabOneStop);

        tabEnterprise.setText("工程服务");
        tabEnterprise.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabEnterprise.getCustomView());
        holder.mTabItemName.setText("工程服务");
        tlCollectionTabs.addTab(tabEnterprise);

        tabSpecialty.setText("专家团队");
        tabSpecialty.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabSpecialty.getCustomView());
        holder.mTabItemName.setText("专家团队");
        tlCollectionTabs.addTab(tabSpecialty);

        tabVideo.setText("培训视频");
        tabVideo.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tabVideo.getCustomView());
        holder.mTabItemName.setText("培训视频");
        tlCollectionTabs.addTab(tabVideo);

        // Creation order here fixes page order and must follow the tab order above.
        fragment_zhaobiao = new CollectionZhaobiaoListFragment();
        fragment_zhongbiao = new CollectionZhongbiaoListFragment();
        fragment_project_intent = new CollectionProjectIntentListFragment();
        fragment_project = new CollectionProjectListFragment();
        fragment_caigou = new CollectionCaigouListFragment();
        fragment_zhaopin = new CollectionZhaopinListFragment();
        fragment_gongying = new CollectionGongyingshangListFragment();
        fragment_fuwu = new CollectionFuwushangListFragment();
        fragment_zhuanjia = new CollectionExpertListFragment();
        fragment_video = new CollectionVideoListFragment();
        //为主页准备的Fragment
        fragmentList.add(fragment_zhaobiao);
        fragmentList.add(fragment_zhongbiao);
        fragmentList.add(fragment_project_intent);
        fragmentList.add(fragment_project);
        fragmentList.add(fragment_caigou);
        fragmentList.add(fragment_zhaopin);
        fragmentList.add(fragment_gongying);
        fragmentList.add(fragment_fuwu);
        fragmentList.add(fragment_zhuanjia);
        // Ten entries, so the offscreen limit below becomes 9. That keeps all ten pages alive from
        // any position, because every other page is within 9 of the current one.
        fragmentList.add(fragment_video);

        //设置viewPager的缓存为最大数量
        vpCollectionContent.setOffscreenPageLimit(fragmentList.size() - 1);
        // The adapter serves fragmentList by index, so page i is shown for tab i.
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpCollectionContent.setAdapter(mainFragmentAdapter);
        //将viewPager与tab联系起来，左右滑动的时候tabLayout跟着变化
        vpCollectionContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlCollectionTabs) {
        });

        // Together with the page-change listener above, this keeps the tab and the page in step in
        // both directions: a swipe selects the tab, and a tab tap moves the pager.
        tlCollectionTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Recorded before anything else so that a later search action targets this tab's
                // fragment.
                currentPosition = position;
                vpCollectionContent.setCurrentItem(position);
                // The current box text is re-applied to the newly shown list, so a query typed on
                // one tab carries over when switching tabs.
                input_search = StringUtil.trimAll(etTitleSearch.getText().toString());

                switch (position) {
                    case 0:
                        fragment_zhaobiao.setSearch(input_search);
                        break;
                    case 1:
                        fragment_zhongbiao.setSearch(input_search);
                        break;
                    case 2:
                        fragment_project_intent.setSearch(input_search);
                        break;
                    case 3:
                        fragment_project.setSearch(input_search);
                        break;
                    case 4:
                        fragment_caigou.setSearch(input_search);
                        break;
                    case 5:
                        fragment_zhaopin.setSearch(input_search);
                        break;
                    case 6:
                        fragment_gongying.setSearch(input_search);
                        break;
                    case 7:
                        fragment_fuwu.setSearch(input_search);
                        break;
                    case 8:
                        fragment_zhuanjia.setSearch(input_search);
                        break;
                    case 9:
                        fragment_video.setSearch(input_search);
                        break;
                }

                // A fresh ViewHolder wraps this tab's own custom view, so only the selected tab is
                // restyled.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selected styling with white, regular-weight text, so only one tab
                // looks selected at a time.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.white, null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT);
            }

            // Tapping the current tab again does nothing, and in particular it does not re-send
            // the search.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Tab标题ViewHolder
     */
    class ViewHolder {
        /**
         * Requires the tab to have a custom view containing tv_tab_name. Every tab added in
         * initTabData sets one.
         */
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemName = view.findViewById(R.id.tv_tab_name);
        }
    }
}
