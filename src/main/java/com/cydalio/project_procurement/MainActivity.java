package com.cydalio.project_procurement;

import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cydalio.myutilslibrary.utils.LogUtils;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.myutilslibrary.utils.StringUtil;
import com.cydalio.myutilslibrary.utils.json.JsonUtils;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.bean.BaseBean;
import com.cydalio.project_procurement.bean.ServiceTypeBean;
import com.cydalio.project_procurement.bean.SubscriptionCountBean;
import com.cydalio.project_procurement.bean.SysAreaListBean;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.framework.CallBackUtil;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.framework.RequestMsgUtil;
import com.cydalio.project_procurement.ui.activity.special.SpecialFragment;
import com.cydalio.project_procurement.ui.activity.contacter.ContacterFragment;
import com.cydalio.project_procurement.ui.activity.index.IndexFragment;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.MyFragment;
import com.cydalio.project_procurement.ui.activity.subscription.SubscriptionNewFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * The main screen, opened by the splash, by login and by a tapped push notification. It hosts the
 * tab pages and loads the area tree that every area picker reads from Config.CITY_JSON.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /** Extra set by BaseActivity.resetApp; 9999 means the app was restarted after it had ended. */
    public static final String START_LAUNCH_ACTION = "start_launch_action";
    /** The tab pages, in the order of the tab bar; the first is shown at the start. */
    private final List<Fragment> tabs = new ArrayList<>();
    private LinearLayout tabBar;
    /** The subscription tab page, whose tab shows the number of unread subscription results. */
    private Fragment subscriptionTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        if (restartFromLauncher(getIntent())) return;
        // The login state of this run follows the stored token: set by every login, removed by
        // logout and account deletion, which all lead here.
        Config.Login_TOKEN = (String) SPUtils.get(this, Config.TOKEN, "");
        EventBus.getDefault().register(this);
        tabBar = findViewById(R.id.ll_main_tabs);
        addTab("首页", new IndexFragment());
        addTab("特价", new SpecialFragment());
        addTab("订阅", subscriptionTab = new SubscriptionNewFragment());
        addTab("人脉圈", new ContacterFragment());
        addTab("我的", new MyFragment());
        getSysAreaList();
        getServiceType();
    }

    /** Adds a page to the bottom tab bar under the given name. */
    private void addTab(String name, Fragment fragment) {
        int index = tabs.size();
        tabs.add(fragment);
        TextView tab = new TextView(this);
        tab.setText(name);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> {
            // The My tab is the user's own: logged out, its tab opens the login screen, which tells
            // this screen when it closes ("MainActivity").
            if (fragment instanceof MyFragment && StringUtil.isEmpty(Config.Login_TOKEN)) {
                startActivity(new Intent(this, LoginActivity.class).putExtra("loginFrom", "main"));
            } else {
                showTab(index);
            }
        });
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (index == 0) showTab(0);
    }

    /** Shows the tab page at index (added on first show) and marks its tab. */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment page = tabs.get(i);
            TextView tab = (TextView) tabBar.getChildAt(i);
            tab.setTextColor(getResources().getColor(i == index ? R.color.color_main_selected : R.color.color_text3));
            if (i == index) {
                if (page.isAdded()) transaction.show(page);
                else transaction.add(R.id.fl_main_content, page);
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        transaction.commitNow();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * "MainActivity": the login screen opened from the My tab closed, so the login state is read
     * again and, logged in, the My tab is shown.
     * "notice_not_read": after a login the unread notice count is fetched and handed on to the My
     * tab as "notice_not_read_my" (draft = the count).
     * "subscription_not_read": after a login and whenever a subscription list loads, the unread
     * subscription results are counted on the subscription tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getKey()) {
            case "MainActivity":
                Config.Login_TOKEN = (String) SPUtils.get(this, Config.TOKEN, "");
                if (!StringUtil.isEmpty(Config.Login_TOKEN)) showTab(tabs.size() - 1);
                break;
            case "notice_not_read":
                getNoticeNotRead();
                break;
            case "subscription_not_read":
                getSubscriptionNotRead();
                break;
        }
    }

    private void getNoticeNotRead() {
        String url = "https://api.procurement.example/zfcg/app/api//api/notice/notReadNum";
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                RequestMsgUtil.checkCode(MainActivity.this, code, errorMessage, url);
            }

            @Override
            public void onResponse(String json, Response response) {
                BaseBean bean = JsonUtils.json2Bean(json, BaseBean.class);
                if (bean.getCode() == 0) {
                    EventBus.getDefault().post(new MessageEvent("notice_not_read_my", bean.getData()));
                } else {
                    RequestMsgUtil.checkCode(MainActivity.this, bean.getCode(), bean.getMsg(), url);
                }
            }
        });
    }

    private void getSubscriptionNotRead() {
        String url = "https://api.procurement.example/zfcg/app/api//api/yxprosubscribe/notReadNum";
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                RequestMsgUtil.checkCode(MainActivity.this, code, errorMessage, url);
            }

            @Override
            public void onResponse(String json, Response response) {
                SubscriptionCountBean bean = JsonUtils.json2Bean(json, SubscriptionCountBean.class);
                if (bean.getCode() == 0) {
                    SubscriptionCountBean.DataBean n = bean.getData();
                    int unread = n.getOneNotReadNum() + n.getTwoNotReadNum() + n.getThreeNotReadNum() + n.getFourNotReadNum()
                            + n.getFiveNotReadNum() + n.getSixNotReadNum() + n.getSevenNotReadNum();
                    TextView tab = (TextView) tabBar.getChildAt(tabs.indexOf(subscriptionTab));
                    tab.setText(unread > 0 ? "订阅(" + unread + ")" : "订阅");
                } else {
                    RequestMsgUtil.checkCode(MainActivity.this, bean.getCode(), bean.getMsg(), url);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        restartFromLauncher(intent);
    }

    /**
     * After a restart of an ended app the screens start again from the launcher, so the splash's
     * checks run first.
     */
    private boolean restartFromLauncher(Intent intent) {
        if (intent.getIntExtra(START_LAUNCH_ACTION, 0) != 9999) return false;
        restartApp(this);
        finish();
        return true;
    }

    /**
     * Stores the provinces (the children of the first root area) under Config.CITY_JSON.
     */
    private void getSysAreaList() {
        String url = "https://api.procurement.example/zfcg/app/api//api/sysArea/list";
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                LogUtils.d(TAG, "onFailure错误" + code + errorMessage);
                RequestMsgUtil.checkCode(MainActivity.this, code, errorMessage, url);
            }

            @Override
            public void onResponse(String json, Response response) {
                SysAreaListBean bean = JsonUtils.json2Bean(json, SysAreaListBean.class);
                if (bean.getCode() == 0) {
                    String provinces = new Gson().toJson(bean.getData().get(0).getChildren());
                    SPUtils.put(MainActivity.this, Config.CITY_JSON, provinces);
                } else {
                    RequestMsgUtil.checkCode(MainActivity.this, bean.getCode(), bean.getMsg(), url);
                }
            }
        });
    }

    /**
     * Stores the service type tree (three levels) under Config.SERVICE_TYPE_JSON, which the service
     * type pickers read.
     */
    private void getServiceType() {
        String url = "https://api.procurement.example/zfcg/app/api//serviceType";
        OkhttpUtil.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(int code, String errorMessage) {
                RequestMsgUtil.checkCode(MainActivity.this, code, errorMessage, url);
            }

            @Override
            public void onResponse(String json, Response response) {
                ServiceTypeBean bean = JsonUtils.json2Bean(json, ServiceTypeBean.class);
                if (bean.getCode() == 0) {
                    SPUtils.put(MainActivity.this, Config.SERVICE_TYPE_JSON, new Gson().toJson(bean.getData()));
                } else {
                    RequestMsgUtil.checkCode(MainActivity.this, bean.getCode(), bean.getMsg(), url);
                }
            }
        });
    }
}
