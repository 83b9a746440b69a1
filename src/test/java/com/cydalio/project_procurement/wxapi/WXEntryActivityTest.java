/*
 * Robolectric tests of WeChat login and binding through WXEntryActivity. Each test hands the
 * activity a successful SendAuth answer, as the SDK would, then checks where the app goes next and
 * what the test server stores. An unbound account is sent to phone binding and then logged in, a
 * bound account logs in at once, and a logged-in account that binds WeChat posts an EventBus
 * message that the test collects. The second and third tests set Config.LOGIN_WX_STATUS to "1" and
 * "2" before the answer arrives, while the first starts from the login screen.
 */
package com.cydalio.project_procurement.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.base.BaseActivity;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.login.BindPhoneActivity;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends AppTestSupport {
    /**
     * Keys of the MessageEvents posted while this test instance is registered on the default
     * EventBus.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void loggedOut() {
        // Each test starts with no login token in Config, so any token seen later was set by the
        // flow under test.
        Config.Login_TOKEN = "";
    }

    /**
     * EventBus calls this for each MessageEvent while this instance is registered.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        events.add(event.getKey());
    }

    /** WeChat's answer to the SendAuth request, handed over as the SDK does. */
    private static WXEntryActivity answer(String wechatCode) {
        // The activity is fully set up first, then given a response with errCode 0, the SDK's
        // success code, carrying the code WeChat would return.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = wechatCode;
        entry.onResp(resp);
        return entry;
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found, and waiting stops once
        // the activity has started another one.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private void assertLoggedInAs(String userId) {
        // A login has to agree in three places: the token saved through SPUtils, the token in
        // Config, and the server session that maps that token to the user.
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), Config.TOKEN, "");
        assertEquals(token, Config.Login_TOKEN);
        assertEquals(userId, server.sessions.get(token));
    }

    @Test
    public void anUnboundWeChatAccountBindsAPhoneAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.iv_login_wxlogin).performClick();

        WXEntryActivity entry = answer("wx-union-9");
        Intent bind = waitForStart(entry);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // Both the login screen and the entry screen are finishing once binding starts.
        assertTrue(login.isFinishing() && entry.isFinishing());

        BindPhoneActivity phone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) phone.findViewById(R.id.et_bind_phone)).setText("13800000001");
        phone.findViewById(R.id.tv_bind_phone_huoqu_code).performClick();
        idleUntil(() -> server.captchas.containsKey("13800000001"));
        ((EditText) phone.findViewById(R.id.et_bind_phone_code)).setText(server.captchas.get("13800000001"));
        Thread.sleep(BaseActivity.CLICK_TIME + 50); // the screen drops a second click within CLICK_TIME
        phone.findViewById(R.id.tv_bind_phone_submit).performClick();

        assertEquals(MainActivity.class.getName(), waitForStart(phone).getComponent().getClassName());
        assertLoggedInAs("1");
        // The WeChat code handed over is stored as the wxUnionid of user 1, who owns the bound
        // phone.
        assertEquals("wx-union-9", server.tables.find("users", "id", "1").get("wxUnionid"));
    }

    @Test
    public void aBoundWeChatAccountLogsStraightIn() {
        Config.LOGIN_WX_STATUS = "1";
        WXEntryActivity entry = answer("wx-union-2");
        assertEquals(MainActivity.class.getName(), waitForStart(entry).getComponent().getClassName());
        // User 2 is already bound to code "wx-union-2", so no binding screen comes between the
        // answer and the main screen.
        assertLoggedInAs("2");
    }

    @Test
    public void bindingWeChatToTheLoggedInAccountTellsTheAccountScreens() {
        // User 1's session token is stored, as after a login.
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN,
                server.login(server.tables.find("users", "id", "1")));
        Config.LOGIN_WX_STATUS = "2";
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps a failed wait from leaving this instance registered on
        // the shared default bus for later tests.
        try {
            WXEntryActivity entry = answer("wx-union-1");
            idleUntil(entry::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The entry screen posts "BindWXActivity" and stores the code as user 1's wxUnionid.
        assertTrue(events.contains("BindWXActivity"));
        assertEquals("wx-union-1", server.tables.find("users", "id", "1").get("wxUnionid"));
    }
}
