/*
 * Robolectric tests that drive the phone-change screen the way a user reaches it, from settings
 * through the account screen, against a fake server whose captchas map holds the code it sent to
 * each number. openFromAccount keeps the account screen in a field, so a test can later read the
 * phone that screen shows. One test enters the server's own code and expects the user record, the
 * account screen and a toast to show the new number. The other enters a code that cannot match and
 * expects an error toast, the old number and the screen left open.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PhonesetActivityTest extends AccountTestSupport {

    /**
     * Set by openFromAccount and read after saving, to check that the account screen refreshed its
     * phone row.
     */
    private MySettingAccountActivity account;

    /** 设置 → 账号与绑定 → the phone row. */
    private PhonesetActivity openFromAccount() {
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.rl_setting_account));
        account = next(settings, MySettingAccountActivity.class);
        // Lets the account screen's requests answer before its phone row is tapped.
        idleUntilAnswered();
        tap(account.findViewById(R.id.tv_mydata_phone_set));
        return next(account, PhonesetActivity.class);
    }

    @Test
    public void theSmsCodeSentToTheNewPhoneChangesItAndTheAccountScreenShowsIt() {
        Map<String, Object> user = login("1");
        PhonesetActivity phoneset = openFromAccount();

        ((TextView) phoneset.findViewById(R.id.et_phoneset_phone)).setText("13900000009");
        // Asks the fake server to send a code, which it records in server.captchas under this
        // number.
        tap(phoneset.findViewById(R.id.tv_phoneset_code_get));
        idleUntilAnswered();
        ((TextView) phoneset.findViewById(R.id.et_phoneset_code)).setText(server.captchas.get("13900000009"));
        tap(phoneset.findViewById(R.id.tv_phoneset_save));
        idleUntilAnswered();

        assertTrue(phoneset.isFinishing());
        assertEquals("13900000009", user.get("phone"));
        assertEquals("13900000009", text(account, R.id.tv_mydata_phone));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeLeavesThePhoneAsItWasAndTheScreenOpen() {
        Map<String, Object> user = login("1");
        PhonesetActivity phoneset = openFromAccount();
        TextView phone = phoneset.findViewById(R.id.et_phoneset_phone);
        TextView code = phoneset.findViewById(R.id.et_phoneset_code);

        phone.setText("13900000009");
        tap(phoneset.findViewById(R.id.tv_phoneset_code_get));
        idleUntilAnswered();
        // Picks a code that can never match: "111111" if the server happened to send "000000", and
        // "000000" otherwise.
        code.setText("000000".equals(server.captchas.get("13900000009")) ? "111111" : "000000");
        tap(phoneset.findViewById(R.id.tv_phoneset_save));
        idleUntilAnswered();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The phone user 1 had before the attempt must be untouched.
        assertEquals("13800000001", user.get("phone"));
        assertTrue(!phoneset.isFinishing());
    }
}
