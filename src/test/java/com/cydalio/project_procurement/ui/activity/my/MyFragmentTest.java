/*
 * Exercises the "我的" tab of the main screen. Logged in, it shows the user's phone, and the unread
 * badge follows the server's notices each time a "notice_not_read" event arrives. Logged out,
 * tapping the tab opens the login screen instead of the page; the page appears after a token is
 * stored and a "MainActivity" event is posted. Every profile row is then tapped in turn. Each tap
 * must start the expected screen, and the customer-service row must open a dialog with the number.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.index.HomeTestSupport;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.collection.CollectionActivity;
import com.cydalio.project_procurement.ui.activity.index.business.MyBusinessActivity;
import com.cydalio.project_procurement.ui.activity.my.consult.MyConsultListActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.MyExpertGroupNotApplyActivity;
import com.cydalio.project_procurement.ui.activity.my.history.MyHistoryNewActivity;
import com.cydalio.project_procurement.ui.activity.my.notice.NoticeListActivity;
import com.cydalio.project_procurement.ui.activity.my.purchase.MyPurchaseListActivity;
import com.cydalio.project_procurement.ui.activity.my.qiuzhi.MyQiuzhiListActivity;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.AddServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.AddSupplierActivity;
import com.cydalio.project_procurement.ui.activity.my.video.MyVideoNoActivity;
import com.cydalio.project_procurement.ui.activity.my.zhaopin.MyZhaopinListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest extends HomeTestSupport {

    /**
     * Depth-first search of the view tree: returns the first QBadgeView found, or null if there is
     * none.
     */
    private static QBadgeView badge(View view) {
        if (view instanceof QBadgeView) return (QBadgeView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QBadgeView b = badge(((ViewGroup) view).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    /** Marks the user's notices read on the server, or one of them unread, and tells the main screen as the notice list does. */
    private void noticesRead(boolean all) {
        // Every notice row is set to read, whoever it belongs to, so the server reports no unread
        // notice.
        for (Map<String, Object> n : server.tables.table("notices")) n.put("isRead", "1");
        // Notice "1" is turned back to unread when all is false, so exactly one unread notice
        // remains.
        if (!all) server.tables.find("notices", "id", "1").put("isRead", "0");
        EventBus.getDefault().post(new MessageEvent("notice_not_read"));
        // The event makes the main screen ask the server again, and waiting for the answer lets
        // the badge update before the caller checks it.
        idleUntilAnswered();
    }

    @Test
    public void loggedInTheTabShowsTheUserAndTheUnreadBadge() {
        login("1");
        MyFragment my = openTab(start(MainActivity.class, new Intent()), "我的", MyFragment.class);
        assertEquals("电话：13800000001", ((TextView) my.getView().findViewById(R.id.tv_my_phone)).getText().toString());
        QBadgeView badge = badge(my.getView());
        // User 1 starts with unread notices on the server, so the badge is shown before any
        // change.
        assertEquals(View.VISIBLE, badge.getVisibility());
        noticesRead(true);
        // With all notices read the badge hides as GONE, and with one unread it shows again.
        assertEquals(View.GONE, badge.getVisibility());
        noticesRead(false);
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void loggedOutTheTabOpensTheLoginAndShowsTheUserAfterIt() {
        MainActivity main = start(MainActivity.class, new Intent());
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        // The last child of the tab bar is the tab for this page, tapped by position because the
        // name is not checked here.
        tap(tabs.getChildAt(tabs.getChildCount() - 1));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("main", login.getStringExtra("loginFrom"));
        // The tap only started the login screen; no MyFragment was added to the main screen.
        for (Object f : main.getSupportFragmentManager().getFragments()) assertFalse(f instanceof MyFragment);

        // the login screen stores the token and, closing, tells the main screen
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, server.login(server.tables.find("users", "id", "2")));
        EventBus.getDefault().post(new MessageEvent("MainActivity"));
        idleUntilAnswered();
        // The page now sits in the main content container, so it is read from there rather than
        // through openTab, which would tap again.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        // The phone shown is user 2's, the user whose token was stored just before.
        assertEquals("电话：13800000002", ((TextView) my.getView().findViewById(R.id.tv_my_phone)).getText().toString());
    }

    @Test
    public void eachRowOpensItsScreen() {
        login("1");
        MainActivity main = start(MainActivity.class, new Intent());
        View my = openTab(main, "我的", MyFragment.class).getView();
        // A LinkedHashMap keeps the insertion order, so the rows are tapped top to bottom and a
        // failure names the first row that opened the wrong screen.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.ll_my_grzl, MydataActivity.class);
        rows.put(R.id.iv_my_shezhi, MySettingActivity.class);
        rows.put(R.id.iv_my_xiaoxi, NoticeListActivity.class);
        rows.put(R.id.ll_my_caigou, MyPurchaseListActivity.class);
        rows.put(R.id.ll_my_zhaopin, MyZhaopinListActivity.class);
        rows.put(R.id.ll_my_qiuzhi, MyQiuzhiListActivity.class);
        rows.put(R.id.ll_my_zixun, MyConsultListActivity.class);
        rows.put(R.id.ll_my_shangji, MyBusinessActivity.class);
        rows.put(R.id.ll_my_gongyingshang, AddSupplierActivity.class);
        rows.put(R.id.ll_my_fuwushang, AddServiceProviderActivity.class);
        rows.put(R.id.ll_my_zhuanjia, MyExpertGroupNotApplyActivity.class);
        rows.put(R.id.ll_my_shipin, MyVideoNoActivity.class);
        rows.put(R.id.ll_my_shoucang, CollectionActivity.class);
        rows.put(R.id.ll_my_llzj, MyHistoryNewActivity.class);
        rows.put(R.id.ll_my_yjfk, FeedbackActivity.class);
        rows.put(R.id.ll_my_gywm, AboutUsActivity.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            tap(my.findViewById(row.getKey()));
            // Waits for any request a row sends before its screen starts, so the next started
            // intent is the one this tap produced.
            idleUntilAnswered();
            // getNextStartedActivity consumes the intent, so each pass reads only the screen its
            // own tap started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(row.getValue().getName(), intent.getComponent().getClassName());
        }
        // The customer-service row opens a dialog rather than a screen, so it is checked apart
        // from the map.
        tap(my.findViewById(R.id.ll_my_lxkf));
        assertEquals("0000-0000000", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv2)).getText().toString());
    }
}
