package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the contact screens as their callers do, taps as a person does, and closes them after each test. */
abstract class ContacterTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static long lastTap;

    void login(String userId) {
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, server.login(server.tables.find("users", "id", userId)));
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idleUntilAnswered();
        return controller.get();
    }

    /** The screen that the caller started last, started with the caller's Intent. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** The contacts tab of the main screen, tapped in the tab bar. */
    ContacterFragment openContactsTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals("人脉圈")) tap(tabs.getChildAt(i));
        }
        idleUntilAnswered();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContacterFragment) return (ContacterFragment) f;
        }
        throw new AssertionError("no contacts tab");
    }

    /** A circle's member list, opened as the contacts tab opens it. */
    ContacterCircleContentActivity openCircle(String userId, String groupType, String pcId) {
        login(userId);
        return start(ContacterCircleContentActivity.class, new Intent().putExtra("group_type", groupType)
                .putExtra("pcId", pcId).putExtra("circle_name", "圈子").putExtra("circle_pic", ""));
    }

    /** A tap a moment after the last one (the screens drop taps that come within 500 ms of real time). */
    static void tap(View view) {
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

    /** A view of a list's row, laid out. */
    static View rowView(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the positive button of the dialog shown last and waits for what it sent. */
    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntilAnswered();
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered and handled. */
    static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }
}
