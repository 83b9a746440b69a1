package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the notice and project screens as their callers do, taps as a person does, and closes them after each test. */
public abstract class IndexTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static long lastTap;

    /** Logs the user in as login and MainActivity do: the stored token, which is also the token of this run. */
    protected void login(String userId) {
        String token = server.login(server.tables.find("users", "id", userId));
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, token);
        Config.Login_TOKEN = token;
    }

    /** Opens the main screen, which stores the area tree every area picker lists. */
    protected void storeAreas() {
        start(MainActivity.class, new Intent());
        idleUntilAnswered();
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The screen that the caller started last, started with the caller's Intent. */
    protected <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** The screen comes back to the front, as when the screen it opened closes. */
    protected void returnTo(Activity screen) {
        for (ActivityController<?> c : started) {
            if (c.get() == screen) c.pause().stop().restart().start().resume();
        }
    }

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

    /** The rows of a list as shown: the text of the view textId in each. */
    protected static List<String> rows(View list, int textId) {
        RecyclerView rv = laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected static void tapRow(View list, int position) {
        tap(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    private static RecyclerView laidOut(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** Picks the date in the date dialog that is showing and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered and handled. */
    protected static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0);
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle(); // lets the last tap's click listener take taps again
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        Config.Login_TOKEN = "";
    }
}
