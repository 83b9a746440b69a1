/*
 * Shows the user's browsing history in two swipeable tabs, each backed by its own list fragment,
 * and clears the history of the selected tab on request. initView builds the tabs, fragments and
 * pager once, and the tab listener keeps the shared position field in step with the visible page.
 * A tap on the clear row asks for confirmation. setHistoryClear then posts a JSON request whose
 * type depends on position, and on a zero result code tells that tab's fragment to refresh.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.adapter.MainFragmentAdapter;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MyHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_my_histroy_clear)
    ImageView ivMyHistroyClear;
    @BindView(R.id.tl_my_histroy_list_tabs)
    TabLayout tlMyHistroyListTabs;
    @BindView(R.id.vp_my_history)
    ViewPager vpMyHistory;
    @BindView(R.id.ll_my_histroy_clear)
    LinearLayout ll_my_histroy_clear;
    /**
     * Pager pages in tab order: index 0 is the project fragment and index 1 the video fragment,
     * matching the tab indices stored in position.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private Context mContext;
    private MyHistoryProjectListFragment fragmentTab1;
    private MyHistoryVideoListFragment fragmentTab2;
    private static final String TAG = "MyHistoryActivity";
    /**
     * Index of the selected tab, written only by onTabSelected. It starts at 0, which matches the
     * first tab selected before the listener is attached, and it decides both the request type and
     * which fragment refreshes.
     */
    private int position;

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的足迹");
        // Kept because the dialog and the request callbacks need a Context from inside anonymous
        // classes.
        mContext = this;
        initTabData();
    }

    private void initTabData() {
//        选项卡
        TabLayout.Tab tab = tlMyHistroyListTabs.newTab();
        TabLayout.Tab tab1 = tlMyHistroyListTabs.newTab();
        tab.setText("项目");
        tlMyHistroyListTabs.addTab(tab);
        tab1.setText("视频");
        tlMyHistroyListTabs.addTab(tab1);
//        片段
        fragmentTab1 = new MyHistoryProjectListFragment();
        fragmentTab2 = new MyHistoryVideoListFragment();
        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);
//        适配
        vpMyHistory.setOffscreenPageLimit(fragmentList.size() - 1);
        final MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMyHistory.setAdapter(adapter);
        // Swiping selects the matching tab, which in turn fires onTabSelected below, so position
        // is updated for swipes as well as taps.
        vpMyHistory.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyHistroyListTabs));
        tlMyHistroyListTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                vpMyHistory.setCurrentItem(position);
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
        return R.layout.activity_my_history;
    }

    @OnClick({R.id.ll_my_histroy_clear})
    public void onViewClicked(View view) {
        // The inherited verifyClickTime check gates the click before any dialog is shown.
        if (verifyClickTime())
            return;
        switch (view.getId()) {
            case R.id.ll_my_histroy_clear:
                DialogUtils.showAlertDialog(mContext, "提示", "是否清除足迹？", "确定", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                dialog.dismiss();
//                                执行请求
                                setHistoryClear();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
        }
    }

    // 清除历史
    private void setHistoryClear() {
        // The loading dialog opened here is closed on every outcome: failure, any response, or an
        // exception while posting.
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        String type = "";
        // Tab 0 sends type 1 and tab 1 sends type 6; any other position leaves type out, so the
        // body carries only flag. For example, with the video tab selected the body holds type "6"
        // and flag "0".
        if (position == 0) {
            type = "1";
            map.put("type", type);
        } else if (position == 1) {
            type = "6";
            map.put("type", type);
        }
        map.put("flag", "0");
        String jsonMap = new Gson().toJson(map);
        LogUtils.d(TAG, "setHistoryClear.map" + jsonMap);
        try {
            OkhttpUtil.okHttpPostJson("https://api.procurement.example/zfcg/app/api//api/yxfootprint", jsonMap, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String e) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + e);
                    // The failure code and message go to RequestMsgUtil.checkCode, the same
                    // handler used below for non-zero server codes.
                    RequestMsgUtil.checkCode(mContext, code, e, "https://api.procurement.example/zfcg/app/api//api/yxfootprint");
                }

                @Override
                public void onResponse(String json, Response response) throws IOException {
                    dismissFragmentDialog();
                    String jsonData = json.toString();
                    LogUtils.d(TAG, "setHistoryClear.json:" + jsonData);
                    // The response is parsed into BaseBean, and only code 0 counts as success.
                    BaseBean baseBean = JsonUtils.json2Bean(jsonData, BaseBean.class);
                    int code = baseBean.getCode();
                    if (code == 0) {
                        // position is read again when the response arrives, and only the fragment
                        // for that tab reloads its list.
                        switch (position) {
                            case 0:
//                        项目
                                fragmentTab1.refreshData();
                                break;
                            case 1:
//                        视频
                                fragmentTab2.refreshData();
                                break;
                        }
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, baseBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/yxfootprint");
                    }
                }
            });
        } catch (Exception e) {
            // Closes the dialog when starting the request throws.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
