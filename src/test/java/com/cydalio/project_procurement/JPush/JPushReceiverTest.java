package com.cydalio.project_procurement.JPush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest extends AppTestSupport {

    @Test
    public void aTappedNotificationOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"notice\"}";
        // the push service hands the tap to the receiver registered in the manifest
        new JPushReceiver().onNotifyMessageOpened(app, message);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertFalse(main.isFinishing());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content) instanceof IndexFragment);
    }
}
