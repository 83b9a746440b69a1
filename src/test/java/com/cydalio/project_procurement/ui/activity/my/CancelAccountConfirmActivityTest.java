/*
 * Tests account deletion, reached as a user does: settings, the warning screen, then the confirm
 * screen, where an SMS code is requested from the server. The right code deletes the user and ends
 * every session. It also clears the stored token and restarts the main screen in a cleared task. A
 * wrong code leaves the token and the user row as they were.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountConfirmActivityTest extends AccountTestSupport {

    /**
     * Needs a prior login, because the phone the confirm screen shows comes from Config.MOBILE,
     * which login sets from the user's row.
     */
    private CancelAccountConfirmActivity openFromSettings() {
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.rl_setting_cancel_account));
        CancelAccountActivity warning = next(settings, CancelAccountActivity.class);
        tap(warning.findViewById(R.id.tv_cancel_account_cancel));
        CancelAccountConfirmActivity confirm = next(warning, CancelAccountConfirmActivity.class);
        assertEquals("手机号：13800000001", text(confirm, R.id.tv_phone));
        tap(confirm.findViewById(R.id.tv_cancel_account_huoqu_code));
        // Waits for the code request to be answered, so the server's captchas map holds the code
        // for this phone before a test reads it.
        idleUntilAnswered();
        return confirm;
    }

    @Test
    public void theSmsCodeDeletesTheAccountAndTheAppStartsOverLoggedOut() {
        login("1");
        CancelAccountConfirmActivity confirm = openFromSettings();
        ((EditText) confirm.findViewById(R.id.et_code)).setText(server.captchas.get("13800000001"));
        tap(confirm.findViewById(R.id.tv_cancel_account_confirm_confrim));
        idleUntilAnswered();

        assertEquals("", SPUtils.get(confirm, Config.TOKEN, ""));
        // The intent that started the main screen is checked, so the logout is seen in the restart
        // as well as in the token.
        Intent main = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the back stack is dropped, so no earlier screen of the
        // logged-in app remains.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(server.tables.find("users", "id", "1"));
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void aWrongCodeKeepsTheAccountAndTheLogin() {
        login("1");
        CancelAccountConfirmActivity confirm = openFromSettings();
        ((EditText) confirm.findViewById(R.id.et_code)).setText("000000".equals(server.captchas.get("13800000001")) ? "111111" : "000000");
        // The code typed above is chosen to differ from the stored captcha: "111111" if the server
        // sent "000000", otherwise "000000".
        tap(confirm.findViewById(R.id.tv_cancel_account_confirm_confrim));
        idleUntilAnswered();

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The login survives: a token is still stored, and the user row still has its phone.
        assertTrue(!"".equals(SPUtils.get(confirm, Config.TOKEN, "")));
        assertEquals("13800000001", server.tables.find("users", "id", "1").get("phone"));
    }
}
