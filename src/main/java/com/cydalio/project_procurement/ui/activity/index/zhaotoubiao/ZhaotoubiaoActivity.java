/*
 * Hosts two announcement lists, bidding (ZhaobiaoListFragment) and award (ZhongbiaoListFragment),
 * as tabs over a ViewPager that share one search box. initView reads which list to open from the
 * launching intent, wires the search box and then calls initTabData, which builds the tabs,
 * fragments and pager. The search text reaches a fragment through setSearch, either when the
 * keyboard's search action fires or when a tab is selected. In both cases it goes to the fragment
 * at currentPosition. Listeners in both directions keep the tab bar and the pager in step.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MainFragmentAdapter;
import com.cydalio.project_procurement.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告信息activity
 */
public class ZhaotoubiaoActivity extends BaseActivity {
    private static final String TAG = "ZhaotoubiaoActivity";

    @BindView(R.id.et_zhaotoubiao_title_search)
    EditText et_zhaotoubiao_title_search;
    @BindView(R.id.tl_zhaotoubiao_tabs)
    TabLayout tlZhaotoubiaoTabs;
    @BindView(R.id.vp_zhaotoubiao_content)
    ViewPager vpZhaotoubiaoContent;

    private String type;
    private Intent getintent;
    private Context mContext;

    //统一参数
    private String input_search = "";

    /**
     * Index of the visible page: 0 for the bidding list, 1 for the award list. It decides which
     * fragment receives the search text.
     */
    private int currentPosition = 0;
    List<Fragment> fragmentList = new ArrayList<>();

    //Fragment
    private ZhaobiaoListFragment fragment1;
    private ZhongbiaoListFragment fragment2;


    @Override
    protected void initView() {
        super.initView();
        mContext = this;

        //先获取到跳转过来的intent
        getintent = getIntent();
        // The extra must be present, because switching on a null String throws
        // NullPointerException. Any value other than "1" or "2" leaves the first page selected.
        type = getintent.getStringExtra("zhaotoubiao");
        setTitle("公告信息");
        switch (type) {
            case "1"://招标信息
                currentPosition = 0;
                break;
            case "2"://中标信息
                currentPosition = 1;
                break;
        }

        et_zhaotoubiao_title_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Holds the raw text as typed. It is replaced with a trimmed copy whenever the
                // text is actually sent to a fragment.
                input_search = s.toString();
            }
        });

        et_zhaotoubiao_title_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reads the box again rather than using input_search, and passes the text
                    // through trimAll before handing it to the fragment.
                    input_search = StringUtil.trimAll(et_zhaotoubiao_title_search.getText().toString());
                    switch (currentPosition) {
                        case 0:
                            fragment1.setSearch(input_search);
                            break;
                        case 1:
                            // fragment1 and fragment2 are created in initTabData. That runs after
                            // this listener is set but before any key press can arrive.
                            fragment2.setSearch(input_search);
                            break;
                        default:
                            break;
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        initTabData();
    }

    /**
     * 初始化头部和ViewPager数据
     */
    private void initTabData() {
        TabLayout.Tab first = tlZhaotoubiaoTabs.newTab();
        TabLayout.Tab second = tlZhaotoubiaoTabs.newTab();
        first.setText("招标公告");
        tlZhaotoubiaoTabs.addTab(first);
        second.setText("中标公告");
        tlZhaotoubiaoTabs.addTab(second);

        //设置数据
        fragment1 = new ZhaobiaoListFragment();
        fragment2 = new ZhongbiaoListFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        //viewpager设置数据
        vpZhaotoubiaoContent.setOffscreenPageLimit(fragmentList.size() - 1);
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        // 设置适配器
        vpZhaotoubiaoContent.setAdapter(adapter);
        // 监听viewpager切换
        vpZhaotoubiaoContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlZhaotoubiaoTabs) {

        });
        // Set before the tab listener is added, so the starting page receives no setSearch call
        // from this screen.
        vpZhaotoubiaoContent.setCurrentItem(currentPosition);
        tlZhaotoubiaoTabs.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                currentPosition = position;
                // When the change came from a swipe, the pager is already on this page, so this
                // call changes nothing.
                vpZhaotoubiaoContent.setCurrentItem(position);

                // Every tab switch re-sends the current box text, so a search typed on one tab
                // also applies to the other once it is shown.
                input_search = StringUtil.trimAll(et_zhaotoubiao_title_search.getText().toString());
                switch (position) {
                    case 0:
                        fragment1.setSearch(input_search);
                        break;
                    case 1:
                        fragment2.setSearch(input_search);
                        break;
                    default:
                        break;
                }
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
        return R.layout.activity_zhaotoubiao;
    }
}
