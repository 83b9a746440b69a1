package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BindWXActivityTest extends AccountTestSupport {

    @Test
    public void theRowOfABoundAccountUnbindsWeChatAndThenOffersToBindAgain() {
        Map<String, Object> user = login("2");
        Config.LOGIN_WX_STATUS = "";
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        tap(settings.findViewById(R.id.rl_setting_bind_wx));
        BindWXActivity bind = next(settings, BindWXActivity.class);
        idleUntilAnswered();

        tap(bind.findViewById(R.id.rl_bind_wx_));
        idleUntilAnswered();
        assertEquals("", user.get("wxUnionid"));

        tap(bind.findViewById(R.id.rl_bind_wx_));
        assertEquals("2", Config.LOGIN_WX_STATUS);
        assertEquals("请先安装微信后重试", ShadowToast.getTextOfLatestToast());
    }
}
