/*
 * Tests the account settings screen opened from settings. With a WeChat package installed, tapping
 * the bind row sets Config.LOGIN_WX_STATUS to "2" and sends an auth request with the userinfo
 * scope to WeChat's package. A "BindWXActivity" event then turns the status to bound once the user
 * row has a union id. A second test makes the phone lookup fail with a 500 and checks that the
 * phone row still opens PhonesetActivity.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.ApiError;

@RunWith(RobolectricTestRunner.class)
public class MySettingAccountActivityTest extends AccountTestSupport {

    @Test
    public void theWeChatRowAsksWeChatToBindAndTheStatusFollowsTheBindEvent() throws Exception {
        Map<String, Object> user = login("1");
        // Must come before the tap: the SDK looks for the package with WeChat's signature, and
        // without it the bind only toasts.
        installWeChat();
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.rl_setting_account));
        MySettingAccountActivity account = next(settings, MySettingAccountActivity.class);
        idleUntilAnswered();
        TextView status = account.findViewById(R.id.tv_bind_wx_status);
        assertEquals("未绑定", status.getText().toString());

        tap(account.findViewById(R.id.rl_bind_wx_));
        assertEquals("2", Config.LOGIN_WX_STATUS);
        Intent auth = shadowOf(account).getNextStartedActivity();
        assertEquals("com.tencent.mm", auth.getComponent().getPackageName());
        // The request leaves the app as an intent to WeChat's package, carrying the SDK's scope
        // extra.
        assertEquals("snsapi_userinfo", auth.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat answers the app's entry activity, whose bind call stores the account, then tells the screens
        user.put("wxUnionid", "wx-union-1");
        // Stands in for WeChat's answer: the user row is changed above, then the screens are told
        // to reload.
        EventBus.getDefault().post(new MessageEvent("BindWXActivity"));
        idleUntilAnswered();
        assertEquals("已绑定", status.getText().toString());
    }

    @Test
    public void thePhoneRowOpensWhenTheAccountDidNotLoad() {
        login("1");
        // Every request for the mobile number fails with code 500, so the screen never loads the
        // account.
        server.route("GET", "/zfcg/app/api//api/sys/user/getmobile", req -> {
            throw new ApiError(500, "系统繁忙");
        });
        MySettingAccountActivity account = start(MySettingAccountActivity.class, new Intent());
        idleUntilAnswered();
        tap(account.findViewById(R.id.tv_mydata_phone_set));
        assertEquals(PhonesetActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
