package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * For the favourite, history, notice and subscription screens: logs in, starts screens as their callers
 * do, taps as a person does (spaced: the screens drop taps within 500 ms), and closes them after each test.
 */
public abstract class ScreenTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static long lastTap;

    /** Logs the user in as login does: the stored token. */
    protected void login(String userId) {
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, server.login(server.tables.find("users", "id", userId)));
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen that the caller started last, started with the caller's Intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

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

    /** The row view at position of a list, laid out (also when the list is hidden). */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered. */
    protected static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0);
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
    }
}
