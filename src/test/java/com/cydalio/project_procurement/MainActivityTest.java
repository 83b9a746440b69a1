package com.cydalio.project_procurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.login.FlashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    public static class Listener {
        final List<String> counts = new ArrayList<>();

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            if (event.getKey().equals("notice_not_read_my")) counts.add(event.getDraft());
        }
    }

    @Test
    public void afterALoginTheUnreadNoticeCountIsHandedToTheMyTab() {
        String token = server.login(server.tables.find("users", "id", "1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SPUtils.put(main, Config.TOKEN, token);
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        EventBus.getDefault().post(new MessageEvent("MainActivity"));
        EventBus.getDefault().post(new MessageEvent("notice_not_read"));
        idleUntil(() -> !listener.counts.isEmpty());
        assertEquals("2", listener.counts.get(0));
        assertEquals(token, Config.Login_TOKEN);
    }

    @Test
    public void aRestartAfterTheAppEndedStartsAgainFromTheSplash() {
        Intent intent = new Intent().putExtra("start_launch_action", 9999);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FlashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
    }
}
