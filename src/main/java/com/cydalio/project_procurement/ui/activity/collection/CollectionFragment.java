/*
 * Hosts a search box above a seven-tab TabLayout and a ViewPager of seven collection list
 * fragments, where tab index i shows fragmentList entry i. Search text goes to one page at a time.
 * Pressing the keyboard search action, or selecting a tab, reads the box through
 * StringUtil.trimAll and passes it to setSearch on the fragment at currentPosition. Pager swipes
 * and tab taps keep each other in step, so a swipe also ends in onTabSelected. Tab labels are
 * styled by hand through ViewHolder: the selected one is bold, size 17 and the title colour.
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
import com.cydalio.project_procurement.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment {

    private Context mContext;
    private static final String TAG = "CollectionFragment";
    @BindView(R.id.et_title_search)
    EditText etTitleSearch;
    @BindView(R.id.tl_collection_tabs)
    TabLayout tlCollectionTabs;
    @BindView(R.id.vp_collection_content)
    ViewPager vpCollectionContent;
    /**
     * Scratch holder, replaced each time a tab label is looked up; it only refers to the most
     * recent tab touched, and nothing reads it between calls.
     */
    private ViewHolder holder = null;
    /**
     * Page order here is the pager order and must match both the order tabs are added and the
     * position cases in the two search switches, so inserting a page means changing all of them
     * together.
     */
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    private String input_search;
    /**
     * Index of the selected tab; it starts at 0 because the first tab added to an empty TabLayout
     * is selected, and it is updated only in onTabSelected.
     */
    private int currentPosition=0;
    /**
     * Each page is kept in its own field so the search switches can call setSearch on the concrete
     * type without casting list entries.
     */
    private CollectionProjectListFragment projectFragment;
    private CollectionCaigouListFragment caigouFragment;
    private CollectionZhaopinListFragment zhaopinFragment;
    private CollectionGongyingshangListFragment gongyingshangFragment;
    private CollectionFuwushangListFragment fuwushangFragment;
    private CollectionExpertListFragment expertFragment;
    private CollectionVideoListFragment videoFragment;


    @Override
    protected void initView() {
        super.initView();
        mContext=getContext();
        // Records the raw text on every edit; both search paths re-read the box and overwrite this
        // value before using it.
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                input_search=s.toString();
            }
        });
        etTitleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the keyboard's search action triggers a search here; typing alone does
                    // not reach the list pages.
                    case EditorInfo.IME_ACTION_SEARCH:
                        input_search = StringUtil.trimAll(etTitleSearch.getText().toString());
                        // Cases 0 to 6 follow the fragmentList order; any other position matches
                        // no case and the text is not sent.
                        switch (currentPosition){
                            case 0:
                                projectFragment.setSearch(input_search);
                                break;
                            case 1:
                                caigouFragment.setSearch(input_search);
                                break;
                            case 2:
                                zhaopinFragment.setSearch(input_search);
                                break;
                            case 3:
                                gongyingshangFragment.setSearch(input_search);
                                break;
                            case 4:
                                fuwushangFragment.setSearch(input_search);
                                break;
                            case 5:
                                expertFragment.setSearch(input_search);
                                break;
                            case 6:
                                videoFragment.setSearch(input_search);
                                break;
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for it still runs.
                return false;
            }
        });
        // Runs last because it uses the bound tab and pager views and creates the fragment fields
        // the search listener relies on.
        initTabData();
    }

    /**
     * Adds the tabs in a fixed order, then the pages in the same order, then the listeners that
     * link pager and tabs.
     */
    private void initTabData() {
        TabLayout.Tab tab_xiangmu = tlCollectionTabs.newTab();
        TabLayout.Tab tab_caigou = tlCollectionTabs.newTab();
        TabLayout.Tab tab_zhaopin = tlCollectionTabs.newTab();
        TabLayout.Tab tab_gongyingshang = tlCollectionTabs.newTab();
        TabLayout.Tab tab_fuwushang = tlCollectionTabs.newTab();
        TabLayout.Tab tab_zhuanjia = tlCollectionTabs.newTab();
        TabLayout.Tab tab_peixun = tlCollectionTabs.newTab();

        // The first tab is styled as selected here because addTab selects it automatically, and
        // the tab listener that would style it is attached further down.
        tab_xiangmu.setText("项目");
        // Each tab uses a custom view whose tv_tab_name TextView is what is shown and styled, so
        // the text is set on it as well as on the tab.
        tab_xiangmu.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_xiangmu.getCustomView());
        holder.mTabItemName.setText("项目");
        holder.mTabItemName.setSelected(true);
        holder.mTabItemName.setTextSize(17);
        holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
        holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
        tlCollectionTabs.addTab(tab_xiangmu);

        tab_caigou.setText("采购市场");
        tab_caigou.setCustomView(R.layout.tablayout_tab_title);
        // Tabs after the first keep the layout's own styling until they are first selected and
        // later unselected.
        holder = new ViewHolder(tab_caigou.getCustomView());
        holder.mTabItemName.setText("采购市场");
        tlCollectionTabs.addTab(tab_caigou);

        tab_zhaopin.setText("招聘求职");
        tab_zhaopin.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_zhaopin.getCustomView());
        holder.mTabItemName.setText("招聘求职");
        tlCollectionTabs.addTab(tab_zhaopin);

        tab_gongyingshang.setText("供应商");
        tab_gongyingshang.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_gongyingshang.getCustomView());
        holder.mTabItemName.setText("供应商");
        tlCollectionTabs.addTab(tab_gongyingshang);

        tab_fuwushang.setText("服务商");
        tab_fuwushang.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_fuwushang.getCustomView());
        holder.mTabItemName.setText("服务商");
        tlCollectionTabs.addTab(tab_fuwushang);

        tab_zhuanjia.setText("专家团队");
        tab_zhuanjia.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_zhuanjia.getCustomView());
        holder.mTabItemName.setText("专家团队");
        tlCollectionTabs.addTab(tab_zhuanjia);

        tab_peixun.setText("培训视频");
        tab_peixun.setCustomView(R.layout.tablayout_tab_title);
        holder = new ViewHolder(tab_peixun.getCustomView());
        holder.mTabItemName.setText("培训视频");
        tlCollectionTabs.addTab(tab_peixun);

        projectFragment = new CollectionProjectListFragment();
        caigouFragment = new CollectionCaigouListFragment();
        zhaopinFragment = new CollectionZhaopinListFragment();
        gongyingshangFragment = new CollectionGongyingshangListFragment();
        fuwushangFragment = new CollectionFuwushangListFragment();
        expertFragment = new CollectionExpertListFragment();
        videoFragment = new CollectionVideoListFragment();
        fragmentList.add(projectFragment);
        fragmentList.add(caigouFragment);
        fragmentList.add(zhaopinFragment);
        fragmentList.add(gongyingshangFragment);
        fragmentList.add(fuwushangFragment);
        fragmentList.add(expertFragment);
        fragmentList.add(videoFragment);
        // A limit of size minus one, here 6, keeps all seven pages alive once created, so
        // switching tabs does not destroy and recreate the page fragments.
        vpCollectionContent.setOffscreenPageLimit(fragmentList.size()-1);
        // The child fragment manager is used because the pages are nested inside this fragment.
        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), fragmentList);
        vpCollectionContent.setAdapter(adapter);
        // Selects the matching tab when the user swipes the pager, which in turn fires
        // onTabSelected below.
        vpCollectionContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlCollectionTabs) {
        });

        tlCollectionTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping the fourth tab gives position 3, moves the pager to page 3 and
                // sends the trimmed box text to gongyingshangFragment.
                int position = tab.getPosition();
                currentPosition = position;
                vpCollectionContent.setCurrentItem(position);
                // The box is re-read on every switch so the newly shown page gets the current
                // text, even if the search action was never pressed.
                input_search=StringUtil.trimAll(etTitleSearch.getText().toString());
                switch (currentPosition){
                    case 0:
                        projectFragment.setSearch(input_search);
                        break;
                    case 1:
                        caigouFragment.setSearch(input_search);
                        break;
                    case 2:
                        zhaopinFragment.setSearch(input_search);
                        break;
                    case 3:
                        gongyingshangFragment.setSearch(input_search);
                        break;
                    case 4:
                        fuwushangFragment.setSearch(input_search);
                        break;
                    case 5:
                        expertFragment.setSearch(input_search);
                        break;
                    case 6:
                        videoFragment.setSearch(input_search);
                        break;
                }
                // Styles the newly selected label; onTabUnselected reverses each of these settings
                // for the previous tab.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(true);
                holder.mTabItemName.setTextSize(17);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.title, null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected look: size 15, white text and the normal typeface.
                holder = new ViewHolder(tab.getCustomView());
                holder.mTabItemName.setSelected(false);
                holder.mTabItemName.setTextSize(15);
                holder.mTabItemName.setTextColor(getResources().getColor(R.color.white, null));
                holder.mTabItemName.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Looks up the tab's label by tv_tab_name; the view passed in must contain that id, or
     * mTabItemName is null.
     */
    class ViewHolder {
        TextView mTabItemName;

        ViewHolder(View view) {
            mTabItemName = view.findViewById(R.id.tv_tab_name);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }
}
