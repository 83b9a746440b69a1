package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.framework.OkhttpUtil;

import com.google.android.material.tabs.TabLayout;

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

    /** Lays the view out as a screen would (also when it is hidden), which creates list rows and pages. */
    protected static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The main screen as the splash opens it, with its first answers in. */
    protected MainActivity startMain() {
        MainActivity main = start(MainActivity.class, new Intent());
        idleUntilAnswered();
        return main;
    }

    /** The bottom tab of the subscriptions ("订阅", with the unread count when there is one). */
    protected static TextView subscriptionTab(MainActivity main) {
        LinearLayout bar = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView tab = (TextView) bar.getChildAt(i);
            if (tab.getText().toString().startsWith("订阅")) return tab;
        }
        throw new AssertionError("no subscription tab");
    }

    /** Opens the subscription tab and its page of a content type ("1".."7"): the subscriptions list, loaded. */
    protected static RecyclerView subscriptions(MainActivity main, String type) {
        tap(subscriptionTab(main));
        Fragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof SubscriptionNewFragment) page = f;
        int index = Integer.parseInt(type) - 1;
        ((TabLayout) page.getView().findViewById(R.id.tl_sub_tabs)).getTabAt(index).select();
        layout(page.getView());
        idleUntilAnswered();
        return page.getChildFragmentManager().findFragmentByTag("f" + index).getView().findViewById(R.id.recyclerView);
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered. */
    protected static void idleUntilAnswered() {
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
