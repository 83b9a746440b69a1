/*
 * Robolectric tests for the login screen. They cover password login after a failed attempt,
 * SMS-code login that creates a user, the forgot-password loop back to login, the agreement links,
 * and a login whose push binding fails. The @Before method clears the static Config.Login_TOKEN,
 * because that field outlives a single test. loggedInUser checks that the token saved in
 * preferences equals that static field, then looks up the stub server's sessions to say which user
 * id the token belongs to. SMS codes are read from server.captchas, keyed by phone, once the app
 * has requested them.
 */
package com.cydalio.project_procurement.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.my.PasswordResetActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPersonalActivity;
import com.cydalio.project_procurement.ui.activity.my.UserPrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.ApiError;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {

    @Before
    public void loggedOut() {
        // Without this reset, a token set by an earlier test would make the screen start out
        // logged in.
        Config.Login_TOKEN = "";
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills in the phone and the secret of the current mode, ticks the agreement and logs in. */
    private static void logIn(LoginActivity login, String phone, int secretField, String secret) {
        type(login, R.id.et_phone, phone);
        type(login, secretField, secret);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(true);
        login.findViewById(R.id.tv_login_login).performClick();
    }

    private String loggedInUser(LoginActivity login) {
        String token = (String) SPUtils.get(login, Config.TOKEN, "");
        // Fails if the saved token and the in-memory token differ.
        assertEquals(token, Config.Login_TOKEN);
        return server.sessions.get(token);
    }

    @Test
    public void logInWithPhoneAndPasswordAfterAWrongOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen opens in code mode, as the SMS test types into et_login_code without
        // toggling. The toggle switches it to password mode.
        login.findViewById(R.id.tv_login_type).performClick();

        logIn(login, "13800000001", R.id.et_login_password, "654321");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login must store no token.
        assertEquals("", SPUtils.get(login, Config.TOKEN, ""));

        logIn(login, "13800000001", R.id.et_login_password, "123456");
        idleUntil(login::isFinishing);
        assertEquals("1", loggedInUser(login));
    }

    @Test
    public void logInWithAnSmsCodeAsANewUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13900000009");
        login.findViewById(R.id.tv_login_huoqu_code).performClick();
        // The code exists only after the app has asked the server for it, so the test polls before
        // reading it.
        idleUntil(() -> server.captchas.containsKey("13900000009"));

        logIn(login, "13900000009", R.id.et_login_code, server.captchas.get("13900000009"));
        idleUntil(login::isFinishing);
        // The session points to a new users row whose phone is the one that logged in.
        Map<String, Object> user = server.tables.find("users", "id", loggedInUser(login));
        assertEquals("13900000009", user.get("phone"));
    }

    @Test
    public void resetThePasswordFromTheForgotLinkThenLogInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000002");
        // The phone typed before tapping the forgot link is passed on, and the reset screen shows
        // it.
        login.findViewById(R.id.tv_login_forget).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordResetActivity.class.getName(), forgot.getComponent().getClassName());

        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class, forgot).setup().get();
        assertEquals("手机号：13800000002", ((TextView) reset.findViewById(R.id.tv_phone)).getText().toString());
        reset.findViewById(R.id.tv_huoqu_code).performClick();
        idleUntil(() -> server.captchas.containsKey("13800000002"));
        type(reset, R.id.et_code, server.captchas.get("13800000002"));
        type(reset, R.id.et_new_password, "newpass1");
        type(reset, R.id.et_again_new_password, "newpass1");
        reset.findViewById(R.id.tv_password_reset_confrim).performClick();
        Intent[] next = new Intent[1];
        // next is a one-element array so the polling lambdas can keep the intent they read from
        // the started-activity queue.
        idleUntil(() -> (next[0] = shadowOf(reset).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        // The new login screen again opens in code mode and needs the toggle.
        again.findViewById(R.id.tv_login_type).performClick();
        logIn(again, "13800000002", R.id.et_login_password, "newpass1");
        idleUntil(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("2", loggedInUser(again));
    }

    @Test
    public void theAgreementLinksOpenTheAgreements() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox box = login.findViewById(R.id.cb_login);
        // Span 0 of the checkbox label leads to the personal agreement and span 1 to the privacy
        // agreement.
        ClickableSpan[] links = ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class);

        links[0].onClick(box);
        Intent personal = shadowOf(login).getNextStartedActivity();
        assertEquals(UserPersonalActivity.class.getName(), personal.getComponent().getClassName());
        TextView text = Robolectric.buildActivity(UserPersonalActivity.class, personal).setup().get().findViewById(R.id.tv_agreement);
        // Each agreement screen shows the full text of its string resource.
        assertEquals(login.getString(R.string.agreement_personal), text.getText().toString());

        links[1].onClick(box);
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(UserPrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        text = Robolectric.buildActivity(UserPrivacyActivity.class, privacy).setup().get().findViewById(R.id.tv_agreement);
        assertEquals(login.getString(R.string.agreement_privacy), text.getText().toString());
    }

    @Test
    public void aLoginWhosePushBindingFailsIsStillTheLoginState() {
        // Only the push registration call fails. The login itself succeeds, so the token is saved,
        // the error is shown as a toast, and the screen stays open.
        server.route("POST", "/zfcg/app/api//api/sys/user/regMsgRegId", req -> {
            throw new ApiError(500, "推送服务不可用");
        });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_type).performClick();
        logIn(login, "13800000001", R.id.et_login_password, "123456");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("推送服务不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("1", loggedInUser(login));
        assertFalse(login.isFinishing());
    }
}
