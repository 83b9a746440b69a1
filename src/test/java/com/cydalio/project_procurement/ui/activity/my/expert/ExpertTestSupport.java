package com.cydalio.project_procurement.ui.activity.my.expert;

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

import com.cydalio.project_procurement.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Starts the expert, consultation and video screens as their callers do, taps as a person does, closes them after each test. */
public abstract class ExpertTestSupport extends AppTestSupport {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private static long lastTap;

    /** Logs the user in as the login screen does (stored token, Config.Login_TOKEN and Config.MOBILE). */
    protected Map<String, Object> login(String userId) {
        Map<String, Object> user = server.tables.find("users", "id", userId);
        String token = server.login(user);
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, token);
        Config.Login_TOKEN = token;
        Config.MOBILE = (String) user.get("phone");
        return user;
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        idleUntilAnswered();
        return controller.get();
    }

    /** The screen the caller started last, started with the caller's Intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity caller, Class<T> screen) {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** A tap a moment after the last one (the screens drop taps within 500 ms), then the answers it brings. */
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
        idleUntilAnswered();
    }

    /** Taps a list row, or a view with this id inside it. */
    protected static void tapRow(RecyclerView list, int position, int childId) {
        texts(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        tap(childId == 0 ? row : row.findViewById(childId));
    }

    private static long lastPick;

    /** Taps the add cell of a picture (or video) grid and hands back a small file as PictureSelector would, then waits for its upload. */
    protected static File pickPicture(Activity screen, RecyclerView grid, String name) throws Exception {
        Thread.sleep(Math.max(0, lastPick + 810 - System.currentTimeMillis())); // PictureSelector drops a second open within 800 ms
        File picture = new File(screen.getCacheDir(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2});
        tapRow(grid, grid.getAdapter().getItemCount() - 1, R.id.iv_img);
        lastPick = System.currentTimeMillis();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("上传成功"));
        ShadowToast.reset();
        return picture;
    }

    /** Runs the main looper until every request sent, also those sent on an answer, has been answered and handled. */
    protected static void idleUntilAnswered() {
        do {
            idleUntil(() -> OkhttpUtil.client().dispatcher().runningCallsCount() == 0 && OkhttpUtil.client().dispatcher().queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (OkhttpUtil.client().dispatcher().runningCallsCount() > 0 || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Every text under the view, one per line, after laying it out on a tall screen. */
    protected static String texts(View root) {
        for (int pass = 0; pass < 3; pass++) { // lists (also inside pages) lay out their rows on later passes
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return collect(root);
    }

    private static String collect(View root) {
        if (root.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (root instanceof android.widget.TextView) out.append(((android.widget.TextView) root).getText()).append('\n');
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) out.append(collect(group.getChildAt(i)));
        }
        return out.toString();
    }

    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        Config.Login_TOKEN = "";
    }
}
