/*
 * Shows one recruitment record, identified by the intent's "zhaopinId", as two tab fragments in a
 * ViewPager. It offers edit, revoke or repost actions depending on the intent's "zhaopin" status.
 * initView reads both extras, registers with EventBus, chooses which action views to show and
 * builds the tabs, and onDestroy unregisters. Edit and repost open IssueZhaopinActivity with a
 * different "type" extra, while revoke asks for confirmation and then posts the id to the server.
 * A successful revoke broadcasts a MessageEvent keyed by TAG and closes the page, and any
 * registered instance that receives that key refreshes both fragments.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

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
 * desc   :  我的招聘信息 页面
 */
public class MyZhaopinContentActivity extends BaseActivity {
  /**
   * Also serves as the key of the MessageEvent posted after a revoke, and it equals the key
   * onMessageEvent listens for.
   */
  private static final String TAG = "MyZhaopinContentActivity";
  @BindView(R.id.tv_my_zhaopin_content_edit)
  TextView tvMyZhaopinContentEdit;
  @BindView(R.id.tv_my_zhaopin_content_cancel)
  TextView tvMyZhaopinContentCancel;
  @BindView(R.id.tv_my_zhaopin_content_return)
  TextView tv_my_zhaopin_content_return;
  @BindView(R.id.tl_my_zhaopin_content_tab)
  TabLayout tlMyZhaopinContentTab;
  @BindView(R.id.viewpager_my_zhaopin_content)
  ViewPager viewpagerMyZhaopinContent;

  private Context mContext;
  private Intent intent;
  /**
   * Pages for the ViewPager in tab order, filled by initTabData.
   */
  List<Fragment> fragmentList = new ArrayList<>();
  private MyZhaopinContentTab1Fragment fragmentTab1;
  private MyZhaopinContentTab2Fragment fragmentTab2;
  private String zhaopinId = "";
  private String zhaopin = "";//招聘状态：ing进行中,end已结束

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Both fragments are created in initTabData, which initView calls after registering, so this
    // relies on that call having finished before an event arrives.
    if (event.getKey().equals("MyZhaopinContentActivity")) {
      //刷新内容
      fragmentTab1.setRefresh();
      fragmentTab2.setRefresh();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initView so the destroyed activity stops receiving events.
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_zhaopin_content;
  }

  @Override
  protected void initView() {
    super.initView();
    mContext = this;
    // A missing extra gives null. A null zhaopin makes the switch below throw
    // NullPointerException, so callers must pass it.
    zhaopinId = getIntent().getStringExtra("zhaopinId");
    zhaopin = getIntent().getStringExtra("zhaopin");
    //注册订阅者
    EventBus.getDefault().register(this);
    setTitle("招聘详情");
    // Values other than "ing" and "end" leave all three action views at their layout visibility.
    switch (zhaopin) {
      case "ing":
        //进行中时才可以修改和撤销
        tvMyZhaopinContentEdit.setVisibility(View.VISIBLE);
        tvMyZhaopinContentCancel.setVisibility(View.VISIBLE);
        break;
      case "end":
        //已结束时可以再次招聘
        tv_my_zhaopin_content_return.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }

    initTabData();
  }


  private void initTabData() {

    TabLayout.Tab table1;
    TabLayout.Tab table2;
    table1 = tlMyZhaopinContentTab.newTab();
    table2 = tlMyZhaopinContentTab.newTab();

    /** 使用 setText() */
    table1.setText("招聘信息");
    tlMyZhaopinContentTab.addTab(table1);

    table2.setText("沟通记录");
    tlMyZhaopinContentTab.addTab(table2);
    fragmentTab1 = new MyZhaopinContentTab1Fragment();
    fragmentTab2 = new MyZhaopinContentTab2Fragment();
    //设置参数
    Bundle bundle1 = new Bundle();
    // Both fragments receive the same zhaopinId under the same key.
    bundle1.putString("zhaopinId", zhaopinId);
    fragmentTab1.setArguments(bundle1);
    //设置参数
    Bundle bundle2 = new Bundle();
    bundle2.putString("zhaopinId", zhaopinId);
    fragmentTab2.setArguments(bundle2);
    fragmentList.add(fragmentTab1);
    // At this point fragmentList holds only fragmentTab1, so the value passed is 1 - 1 = 0.
    // ViewPager raises any value below 1 to 1, and with two pages that keeps both alive.
    viewpagerMyZhaopinContent.setOffscreenPageLimit(fragmentList.size() - 1);
    fragmentList.add(fragmentTab2);

    MainFragmentAdapter mAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragmentList);
    viewpagerMyZhaopinContent.setAdapter(mAdapter);
    // The pager listener moves the tab indicator on a swipe and the tab listener below moves the
    // pager on a tap, so the two stay in step.
    viewpagerMyZhaopinContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlMyZhaopinContentTab));
    tlMyZhaopinContentTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        viewpagerMyZhaopinContent.setCurrentItem(position);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @OnClick({R.id.tv_my_zhaopin_content_edit, R.id.tv_my_zhaopin_content_cancel, R.id.tv_my_zhaopin_content_return})
  public void onViewClicked(View view) {
    // Returns without acting when verifyClickTime() reports true.
    if (verifyClickTime()) {
      return;
    }

    switch (view.getId()) {
      case R.id.tv_my_zhaopin_content_edit:
        //编辑
        intent = new Intent(mContext, IssueZhaopinActivity.class);
        // The "type" extra tells IssueZhaopinActivity which mode to use, "set" here and "again"
        // for repost, and both pass the record id as "id".
        intent.putExtra("type", "set");
        intent.putExtra("id", zhaopinId);
        startActivity(intent);
        break;
      case R.id.tv_my_zhaopin_content_cancel:
        //撤销
        DialogUtils.showAlertDialog(mContext, "提示", "撤销后，本次招聘立即结束，是否撤销该招聘信息？", "确定", "取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            setZhaopinCancel(zhaopinId);
          }
        }, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });

        break;
      case R.id.tv_my_zhaopin_content_return:
        //再次招聘
        intent = new Intent(mContext, IssueZhaopinActivity.class);
        intent.putExtra("type", "again");
        intent.putExtra("id", zhaopinId);
        startActivity(intent);
        break;
      default:
        break;

    }
  }


  /**
   * 撤销招聘信息
   */
  private void setZhaopinCancel(String id) {
    // id 招聘id
    showFragmentDialog("");
    String url = "https://api.procurement.example/zfcg/app/api//api/recruitment/revoke";
    Map<String, String> map = new HashMap<>();
    map.put("id", id);
    LogUtils.d(TAG, "setZhaopinCancel.map" + new Gson().toJson(map));
    try {
      // The loading dialog opened above is dismissed on every outcome: a failure, any response, or
      // an exception from starting the request.
      OkhttpUtil.okHttpPost(url, map, new CallBackUtil.CallBackString() {
        @Override
        public void onFailure(int code, String msg) {
          dismissFragmentDialog();
          LogUtils.d(TAG, "onFailure错误" + code + msg);
          RequestMsgUtil.checkCode(mContext, code, msg, url);
        }

        @Override
        public void onResponse(String response, Response result) throws IOException {
          dismissFragmentDialog();
          String json = response.toString();
          LogUtils.d(TAG, "setZhaopinCancel.json:" + json);
          BaseBean baseBean = JsonUtils.json2Bean(json, BaseBean.class);
          int code1 = baseBean.getCode();
          // A code of 0 marks success. Any other code is passed to RequestMsgUtil.checkCode
          // together with the server's message.
          if (code1 == 0) {
            ToastUtils.show(mContext, "撤销成功");
            // Posting before finish() lets every registered instance listening for this key
            // refresh its fragments.
            EventBus.getDefault().post(new MessageEvent(TAG));
            finish();
          } else {
            RequestMsgUtil.checkCode(mContext, code1, baseBean.getMsg(), url);
          }
        }
      });
    } catch (Exception e) {
      // This catch covers only exceptions thrown while okHttpPost itself runs.
      dismissFragmentDialog();
      e.printStackTrace();
    }
  }
}
