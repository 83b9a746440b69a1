/*
 * Logs in, taps logout on the settings screen and checks the result after the request is answered.
 * The server has no session left and the stored token is empty. The main screen is started with
 * the task cleared, and the settings screen is finishing.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest extends AccountTestSupport {

    @Test
    public void logoutEndsTheSessionForgetsTheTokenAndStartsOver() {
        login("1");
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.tv_setting_logout));
        idleUntilAnswered();

        assertTrue(server.sessions.isEmpty());
        assertEquals("", SPUtils.get(settings, Config.TOKEN, ""));
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Finishing as well as clearing the task means no settings screen stays behind the
        // restarted main screen.
        assertTrue(settings.isFinishing());
    }
}
