/*
 * Shows one purchase's details in two swipeable tabs, "purchase info" and "communication records",
 * and offers actions that depend on the purchase state. initView reads purchaseId and the state
 * string from the launching intent, reveals the matching buttons, and then builds the tabs,
 * handing purchaseId to each fragment through a Bundle. Edit and re-purchase open
 * IssuePurchaseActivity with type "set" or "again"; cancel asks for confirmation and then posts a
 * revoke request. On success it posts a MessageEvent keyed by TAG and finishes. While registered
 * with EventBus (from initView to onDestroy), an event with that same key makes both tab fragments
 * refresh.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cydalio.myutilslibrary.utils.DialogUtils;
import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.ToastUtils;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.adapter.MainFragmentAdapter;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购详情
 */
public class MyPurchaseContentActivity extends BaseActivity {
    /**
     * Also used as the EventBus key posted after a successful revoke; it equals the key
     * onMessageEvent matches.
     */
    private static final String TAG = "MyPurchaseContentActivity";
    private Context mContext;
    @BindView(R.id.tv_my_purchase_content_edit)
    TextView tvMyPurchaseContentEdit;
    @BindView(R.id.tv_my_purchase_content_cancel)
    TextView tvMyPurchaseContentCancel;
    /**
     * Reused by both the edit and re-purchase branches; each branch replaces it before starting
     * the activity.
     */
    private Intent intent;
    /**
     * Read from the launching intent, then passed to both fragments, sent as "id" in the revoke
     * request and forwarded to IssuePurchaseActivity.
     */
    private String purchaseId;
    @BindView(R.id.tv_my_purchase_content_return)
    TextView tv_my_purchase_content_return;

    @BindView(R.id.tl_my_purchase_content_tab)
    TabLayout tlMyPurchaseContentTab;
    @BindView(R.id.viewpager_my_purchase_content)
    ViewPager viewpagerMyPurchaseContent;
    /**
     * Kept as fields so onMessageEvent can call setRefresh on both; they are assigned in
     * initTabData.
     */
    private MyPurchaseContentTab1Fragment fragmentTab1;
    private MyPurchaseContentTab2Fragment fragmentTab2;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * State string: "end" reveals the re-purchase button, "ing" reveals edit and cancel, and any
     * other value leaves all three as the layout sets them.
     */
    private String purchase;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_purchase_content;
    }

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // Must stay paired with the unregister in onDestroy so this instance stops receiving
        // events once destroyed.
        EventBus.getDefault().register(this);
        purchaseId = getIntent().getStringExtra("purchaseId");
        purchase = getIntent().getStringExtra("purchase");
        setTitle("我的采购详情");
        // For example, purchase = "ing" makes edit and cancel visible while the return button
        // keeps its layout visibility.
        switch (purchase) {
            case "end":
                tv_my_purchase_content_return.setVisibility(View.VISIBLE);
                break;
            case "ing":
                tvMyPurchaseContentEdit.setVisibility(View.VISIBLE);
                tvMyPurchaseContentCancel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Runs after purchaseId is read, because the fragment Bundles copy it.
        initTabData();
    }

    /**
     * 注册订阅者
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "MyPurchaseContentActivity" key is handled; any other key falls through without
        // effect.
        switch (event.getKey()) {
            case "MyPurchaseContentActivity":
                //刷新列表
                fragmentTab1.setRefresh();
                fragmentTab2.setRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tabs and fragments are added in the same order, so tab index 0 maps to fragment index 0 and
     * index 1 to index 1; the two listeners below rely on this.
     */
    private void initTabData() {
        //添加tab数据
        TabLayout.Tab newsTab = tlMyPurchaseContentTab.newTab();
        TabLayout.Tab notesTab = tlMyPurchaseContentTab.newTab();
        newsTab.setText("采购信息");
        tlMyPurchaseContentTab.addTab(newsTab);
        notesTab.setText("沟通记录");
        tlMyPurchaseContentTab.addTab(notesTab);

        fragmentTab1 = new MyPurchaseContentTab1Fragment();
        fragmentTab2 = new MyPurchaseContentTab2Fragment();

        //传值到子Fragment
        Bundle bundUpCome1 = new Bundle();
        bundUpCome1.putString("purchaseId", purchaseId);
        fragmentTab1.setArguments(bundUpCome1);

        Bundle bundUpCome2 = new Bundle();
        bundUpCome2.putString("purchaseId", purchaseId);
        fragmentTab2.setArguments(bundUpCome2);

        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);
        //设置缓存的页面数量
        viewpagerMyPurchaseContent.setOffscreenPageLimit(fragmentList.size() - 1);
        //创建适配器并添加数据
        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        //完成配置
        viewpagerMyPurchaseContent.setAdapter(adapter);
        //将tabLayout与ViewPager关联起来
        viewpagerMyPurchaseContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyPurchaseContentTab) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        //设置tabLayout点击事件
        tlMyPurchaseContentTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewpagerMyPurchaseContent.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.tv_my_purchase_content_edit, R.id.tv_my_purchase_content_cancel, R.id.tv_my_purchase_content_return})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true the click is dropped.
        if (verifyClickTime()) return;
        switch (view.getId()) {
            //修改
            case R.id.tv_my_purchase_content_edit:
                intent = new Intent(mContext, IssuePurchaseActivity.class);
                intent.putExtra("type", "set");
                intent.putExtra("id", purchaseId);
                startActivity(intent);
                break;
            //撤销
            case R.id.tv_my_purchase_content_cancel:
                // Only the confirm button sends the revoke request, after dismissing the dialog;
                // the other button just dismisses it.
                DialogUtils.showAlertDialog(mContext, "提示", "撤销后，本次采购立即结束，是否撤销该采购信息？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //发送接口
                        setPurchaseCancel(purchaseId);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击取消消失
                        dialog.dismiss();
                    }
                });
                break;
            //再采购
            case R.id.tv_my_purchase_content_return:
                intent = new Intent(mContext, IssuePurchaseActivity.class);
                intent.putExtra("type", "again");
                intent.putExtra("id", purchaseId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows a progress dialog and posts {"id": id} to the revoke endpoint. Each exit path
     * dismisses the dialog: the failure callback, the response callback, and an exception thrown
     * by the okHttpPost call itself.
     */
    private void setPurchaseCancel(String id) {
        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        LogUtils.d(TAG, "setPurchaseCancel.map" + new Gson().toJson(map));
        try {
            OkhttpUtil.okHttpPost("https://api.procurement.example/zfcg/app/api//api/purchase/revoke", map, new CallBackUtil.CallBackString() {

                @Override
                public void onFailure(int code, String errorMessage) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                    RequestMsgUtil.checkCode(mContext, code, errorMessage, "https://api.procurement.example/zfcg/app/api//api/purchase/revoke");
                }

                @Override
                public void onResponse(String response, Response mresponse) throws IOException {
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setPurchaseCancel.json:" + json);
                    BaseBean iBean = JsonUtils.json2Bean(json, BaseBean.class);
                    int code = iBean.getCode();
                    // Code 0 means success; any other code and its message go to
                    // RequestMsgUtil.checkCode along with the endpoint.
                    if (code == 0) {
                        ToastUtils.show(mContext, "撤销成功");

                        // Posted before finish, so subscribers still registered under this key can
                        // refresh.
                        EventBus.getDefault().post(new MessageEvent(TAG));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, iBean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/purchase/revoke");
                    }
                }
            });
        } catch (Exception e) {
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
