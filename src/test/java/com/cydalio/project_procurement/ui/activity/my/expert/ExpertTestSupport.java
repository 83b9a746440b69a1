package com.cydalio.project_procurement.ui.activity.my.expert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The expert, consultation and video screens: logged in as the login screen does (also Config.Login_TOKEN),
 * started as their callers do and taps as a person does, each waiting for the answers it brings.
 */
public abstract class ExpertTestSupport extends IndexTestSupport {

    @Override
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = super.start(screen, intent);
        idleUntilAnswered();
        return started;
    }

    /** A tap a moment after the last one (the screens drop taps within 500 ms), then the answers it brings. */
    protected static void tap(View view) {
        AccountTestSupport.tap(view);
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
        pick(screen, picture);
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("上传成功"));
        ShadowToast.reset();
        return picture;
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
}
