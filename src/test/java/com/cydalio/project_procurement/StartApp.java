package com.cydalio.project_procurement;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.cydalio.project_procurement.ui.activity.login.FlashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The README's start command: starts the app as Android does (the Application, then the launcher
 * FlashActivity) under Robolectric against stubs/server, accepts the agreement and prints what the
 * user reaches. Uses the server named by -Dprocurement.api, else starts one in-process.
 * Not a test (the name keeps it out of `mvn test`): run with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (System.getProperty(OkhttpUtil.API_PROPERTY) == null) {
            server = StubServer.start(0);
            System.setProperty(OkhttpUtil.API_PROPERTY, server.baseUrl());
        }
        System.out.println("app: API at " + System.getProperty(OkhttpUtil.API_PROPERTY));
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        boolean agreement = flash.findViewById(R.id.rl_agreement_sm).getVisibility() == View.VISIBLE;
        System.out.println("app: FlashActivity shows the agreement: " + agreement);
        flash.findViewById(R.id.tv_agreement_ok).performClick();
        System.out.println("app: agreement accepted, checking the version");
        Intent[] next = new Intent[1];
        AppTestSupport.idleUntil(() -> (next[0] = shadowOf(flash).getNextStartedActivity()) != null);
        System.out.println("app: the splash opened " + next[0].getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        AppTestSupport.idleUntil(() -> !"".equals(SPUtils.get(flash, Config.CITY_JSON, "")));
        System.out.println("app: MainActivity loaded the area tree: " + SPUtils.get(flash, Config.CITY_JSON, ""));
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) names.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
        System.out.println("app: MainActivity's tabs:" + names);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append("\n  ").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_project_no_content_name)).getText());
        }
        System.out.println("app: the home tab (" + ((TextView) main.findViewById(R.id.tv_index_location)).getText()
                + ") lists the latest procurement intents:" + rows);
        if (server != null) server.stop();
    }
}
