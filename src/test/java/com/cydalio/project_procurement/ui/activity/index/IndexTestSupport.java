package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app's main screen and the screens it opens as a person does, and closes them after each test. */
public abstract class IndexTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static long lastTap;

    /** The device stands in Shanghai and the app may use its location (the prompt was answered before). */
    @Before
    public void locateInShanghai() {
        System.setProperty(AMapLocationClient.PROPERTY, "121.4737,31.2304,上海市,310101,021");
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.PERMISSION_LOCATION, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Config.areaId = "";
        Config.cityName = "";
    }

    public void login(String userId) {
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, server.login(server.tables.find("users", "id", userId)));
    }

    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idleUntilAnswered();
        return controller.get();
    }

    /** The screen that the caller started last, started with the caller's Intent. */
    public <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** The page of the main screen's tab with the given name, tapped in the tab bar. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(MainActivity main, String name, Class<T> page) {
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

    /** A tap a moment after the last one (the screens drop taps that come within 500 ms of real time). */
    public static void tap(View view) {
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

    /** A list's row, laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of a list's rows (the given text view of each). */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered and handled. */
    public static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0);
    }

    @After
    public void closeScreens() {
        System.clearProperty(AMapLocationClient.PROPERTY);
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }
}
