package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Starts the account screens as their callers do, taps as a person does, and closes them after each test. */
public abstract class AccountTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Logs the user in as login and the start do: the stored token, and the phone in Config.MOBILE. */
    protected Map<String, Object> login(String userId) {
        Map<String, Object> user = server.tables.find("users", "id", userId);
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, server.login(user));
        Config.MOBILE = (String) user.get("phone");
        return user;
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The main screen as the splash opens it, with its first answers in (it stores the area and service type trees the pickers list). */
    protected MainActivity startMain() {
        MainActivity main = start(MainActivity.class, new Intent());
        idleUntilAnswered();
        return main;
    }

    /** The screen that the caller started last, started with the caller's Intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    private static long lastTap;

    /** A tap a moment after the last one (the screens drop taps that come within 500 ms of real time). */
    protected static void tap(View view) {
        long wait = lastTap + 510 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        lastTap = System.currentTimeMillis();
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered and handled. */
    protected static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The text the view with this id under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Hands the file back to the picture picker the screen opened last, as PictureSelector does: the picker's Intent. */
    protected static Intent pick(Activity screen, File picture) {
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        return gallery.intent;
    }

    /** A WeChat app on the device as the WeChat SDK checks it: its package, signed as WeChat is. */
    protected static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The page of the main screen's tab with the given name, tapped in the tab bar. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openTab(MainActivity main, String name, Class<T> page) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(name)) tap(tabs.getChildAt(i));
        }
        idleUntilAnswered();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isVisible()) return (T) f;
        }
        throw new AssertionError("no visible tab " + name);
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle(); // lets the last tap's click listener take taps again
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }
}
