/*
 * Drives the WeChat bind screen, opened from settings, through a bound account's unbind, a bind
 * attempt with no WeChat installed, and a bind reported by EventBus. The label is checked after
 * each step. A second test counts the receivers the screen registers for WeChat's refresh action
 * across two taps and after the screen is destroyed.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindWXActivityTest extends AccountTestSupport {

    @Test
    public void theRowOfABoundAccountUnbindsWeChatAndTheLabelFollowsUnbindAndBind() {
        Map<String, Object> user = login("2");
        // Cleared first, so the later check for "2" proves the bind tap set it.
        Config.LOGIN_WX_STATUS = "";
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.rl_setting_bind_wx));
        BindWXActivity bind = next(settings, BindWXActivity.class);
        idleUntilAnswered();
        TextView label = bind.findViewById(R.id.tv_bind_wx_status);
        assertEquals("已绑定", label.getText().toString());

        tap(bind.findViewById(R.id.rl_bind_wx_));
        idleUntilAnswered();
        // The unbind changed the user's row in the server tables, not just the label.
        assertEquals("", user.get("wxUnionid"));
        assertEquals("未绑定", label.getText().toString());

        // The second tap on the same row is a bind attempt; installWeChat is never called in this
        // test, so it ends in the toast.
        tap(bind.findViewById(R.id.rl_bind_wx_));
        assertEquals("2", Config.LOGIN_WX_STATUS);
        assertEquals("请先安装微信后重试", ShadowToast.getTextOfLatestToast());

        // A bind made through WeChat's answer tells the screen, which shows the new state
        user.put("wxUnionid", "wx-union-2");
        // The event's tag is the screen's class name, and the screen reloads the account from the
        // server on it, so the changed wxUnionid shows up.
        EventBus.getDefault().post(new MessageEvent("BindWXActivity"));
        idleUntilAnswered();
        assertEquals("已绑定", label.getText().toString());
    }

    @Test
    public void tappingBindAgainKeepsOneWeChatReceiverUntilTheScreenCloses() {
        login("1");
        // Built directly rather than with start, so the test itself destroys the screen and can
        // count receivers after that.
        ActivityController<BindWXActivity> bind = Robolectric.buildActivity(BindWXActivity.class).setup();
        idleUntilAnswered();
        tap(bind.get().findViewById(R.id.rl_bind_wx_));
        tap(bind.get().findViewById(R.id.rl_bind_wx_));
        assertEquals(1, wxReceivers());
        bind.pause().stop().destroy();
        assertEquals(0, wxReceivers());
    }

    /**
     * Counts the application's registered receivers whose filter has the WeChat refresh action.
     */
    private static long wxReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")).count();
    }
}
