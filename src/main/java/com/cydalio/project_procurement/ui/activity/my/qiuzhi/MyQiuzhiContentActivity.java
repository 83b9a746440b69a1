/*
 * Shows an entry identified by the qiuzhiId extra in two tabs, each a fragment given that id, and
 * shows actions according to the qiuzhi extra: "end" reveals the re-publish button, "ing" reveals
 * edit and cancel. Edit and re-publish open IssueQiuzhiActivity with type "set" or "again"; cancel
 * asks for confirmation, then sends a PUT that changes the entry's status. On success a
 * MessageEvent keyed by TAG is posted and the screen closes. Between initView and onDestroy the
 * activity is registered on EventBus and refreshes both tab fragments when an event with that key
 * arrives.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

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
import com.cydalio.project_procurement.bean.MyQiuzhiListBean;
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

public class MyQiuzhiContentActivity extends BaseActivity {

    private static final String TAG = "MyQiuzhiContentActivity";
    @BindView(R.id.tl_my_qiuzhi_content_tab)
    TabLayout tlMyQiuzhiContentTab;
    @BindView(R.id.viewpager_my_qiuzhi_content)
    ViewPager viewpagerMyQiuzhiContent;
    @BindView(R.id.tv_my_qiuzhi_content_edit)
    TextView tvMyQiuzhiContentEdit;
    @BindView(R.id.tv_my_qiuzhi_content_cancel)
    TextView tvMyQiuzhiContentCancel;
    @BindView(R.id.tv_my_qiuzhi_content_return)
    TextView tv_my_qiuzhi_content_return;
    /**
     * Order here fixes tab order: index 0 is fragmentTab1 and index 1 is fragmentTab2, matching
     * the two tabs added in initTabData.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private MyQiuzhiContentTab1Fragment fragmentTab1;
    private MyQiuzhiContentTab2Fragment fragmentTab2;
    private Context mContext;
    private String qiuzhiId = "";
    //传入的状态判断按钮显示隐藏  end--重新发布  ing--编辑撤销
    private String qiuzhi = "";
    private Intent intent;

    @Override
    protected void initView() {
        super.initView();
        mContext = this;
        // The same id is put into both fragments' arguments and is sent with every action from
        // this screen.
        qiuzhiId = getIntent().getStringExtra("qiuzhiId");
        //传入的状态判断按钮显示隐藏  end--重新发布  ing--编辑撤销
        qiuzhi = getIntent().getStringExtra("qiuzhi");
        // Registered here and unregistered in onDestroy, so onMessageEvent can only be called
        // between the two.
        EventBus.getDefault().register(this);
        setTitle("求职详情");
        // For any value other than "end" or "ing", no setVisibility call runs and all three
        // buttons keep the visibility set in the layout.
        switch (qiuzhi){
            case "end":
                tv_my_qiuzhi_content_return.setVisibility(View.VISIBLE);
                break;
            case "ing":
                tvMyQiuzhiContentEdit.setVisibility(View.VISIBLE);
                tvMyQiuzhiContentCancel.setVisibility(View.VISIBLE);
                break;
        }

        initTabData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only events whose key equals this class's TAG, the key setQiuzhiStatusChange posts,
        // reload the two tabs; all others are ignored.
        if (messageEvent.getKey().equals("MyQiuzhiContentActivity")) {
            fragmentTab1.setRefresh();
            fragmentTab2.setRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabData() {
        TabLayout.Tab tabAt = tlMyQiuzhiContentTab.newTab();
        TabLayout.Tab tabAt2 = tlMyQiuzhiContentTab.newTab();
        tabAt.setText("求职信息");
        tlMyQiuzhiContentTab.addTab(tabAt);
        tabAt2.setText("沟通记录");
        tlMyQiuzhiContentTab.addTab(tabAt2);
        fragmentTab1 = new MyQiuzhiContentTab1Fragment();
        fragmentTab2 = new MyQiuzhiContentTab2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("qiuzhiId", qiuzhiId);
        fragmentTab1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("qiuzhiId", qiuzhiId);
        fragmentTab2.setArguments(bundle2);
        fragmentList.add(fragmentTab1);
        fragmentList.add(fragmentTab2);


        // 设置缓存的布局数量
        viewpagerMyQiuzhiContent.setOffscreenPageLimit(fragmentList.size() - 1);
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewpagerMyQiuzhiContent.setAdapter(mainFragmentAdapter);
        // This listener moves the tabs when the pager is swiped; the tab listener below moves the
        // pager when a tab is tapped, and the two keep each other in step.
        viewpagerMyQiuzhiContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyQiuzhiContentTab) {
        });
        tlMyQiuzhiContentTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p0) {
                int position = p0.getPosition();
                // A tab's position equals its fragment's index because tabs and fragments were
                // added in the same order.
                viewpagerMyQiuzhiContent.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p0) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qiuzhi_content;
    }

    @OnClick({R.id.tv_my_qiuzhi_content_cancel,R.id.tv_my_qiuzhi_content_edit,R.id.tv_my_qiuzhi_content_return})
    public void onViewClicked(View view) {
        // When verifyClickTime returns true the click is ignored and no action runs.
        if (verifyClickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_my_qiuzhi_content_cancel:
                DialogUtils.showAlertDialog(mContext, "提示", "是否删除该求职信息？", "确定", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        // Runs only after the user confirms; per the comment on the request, type
                        // "1" means delete, and status "1" is sent with it.
                        setQiuzhiStatusChange(qiuzhiId, "1", "1");

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                break;
            case R.id.tv_my_qiuzhi_content_edit:
                //编辑
                intent = new Intent(mContext, IssueQiuzhiActivity.class);
                //type: again--重新发布  set--编辑
                intent.putExtra("type", "set");
                intent.putExtra("id", qiuzhiId);
                startActivity(intent);
                break;
            case R.id.tv_my_qiuzhi_content_return:
                intent = new Intent(mContext, IssueQiuzhiActivity.class);
                //type: again--重新发布  set--编辑
                intent.putExtra("type", "again");
                intent.putExtra("id", qiuzhiId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 修改求职状态
     * put
     */
    private void setQiuzhiStatusChange(String id, String type, String status) {

        showFragmentDialog("");
        Map<String, String> map = new HashMap<>();
        //操作类型 1删除
        map.put("type", type);
        map.put("status", status);
        map.put("id", id);
        // The map is turned into a JSON string that forms the PUT body, e.g.
        // {"type":"1","status":"1","id":"…"}; HashMap does not fix the key order.
        String mapS = new Gson().toJson(map);
        LogUtils.d(TAG, "setQiuzhiStatusChange.map" + mapS);
        try {
            OkhttpUtil.okHttpPutJson("https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus", mapS, new CallBackUtil.CallBackString() {
                @Override
                public void onFailure(int code, String msg) {
                    dismissFragmentDialog();
                    LogUtils.d(TAG, "onFailure错误" + code + msg);
                    RequestMsgUtil.checkCode(mContext, code, msg, "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");

                }

                @Override
                public void onResponse(String response, Response netresponse) throws IOException {
                    // The dialog is dismissed before the body is parsed, so it closes on both
                    // success and error codes.
                    dismissFragmentDialog();
                    String json = response.toString();
                    LogUtils.d(TAG, "setQiuzhiStatusChange.json:" + json);
                    MyQiuzhiListBean bean = JsonUtils.json2Bean(json, MyQiuzhiListBean.class);
                    int code = bean.getCode();
                    // On code 0 the event is posted before finish so subscribers can reload; any
                    // other code goes to RequestMsgUtil and the screen stays open.
                    if (code == 0) {
                        ToastUtils.show(mContext, "撤销成功");
                        //刷新
                        EventBus.getDefault().post(new MessageEvent(TAG));
                        finish();
                    } else {
                        RequestMsgUtil.checkCode(mContext, code, bean.getMsg(), "https://api.procurement.example/zfcg/app/api//api/jobWanted/delorstatus");
                    }
                }
            });
        } catch (Exception e) {
            // If the request cannot be started, the dialog is dismissed and the trace printed, and
            // the user sees no message.
            dismissFragmentDialog();
            e.printStackTrace();
        }
    }
}
