package com.cydalio.project_procurement.ui.activity.my.supplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The supplier and provider screens: list rows and pictures picked as PictureSelector hands them back. */
public abstract class SupplierTestSupport extends AccountTestSupport {
    private static long lastPick;

    protected static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Whether the user has a favourite of that kind on the item (stubs/server's "collections"). */
    protected boolean collected(String userId, String proId, String type) {
        return server.tables.table("collections").stream().anyMatch(c -> userId.equals(c.get("userId"))
                && proId.equals(c.get("proId")) && type.equals(c.get("type")));
    }

    /** The number of rows the user sees: none while the list's empty notice shows instead. */
    protected static int shownRows(RecyclerView list) {
        return list.isShown() ? list.getAdapter().getItemCount() : 0;
    }

    /** Taps a row of a list as laid out after the screen settled (a later layout may rebind the rows). */
    protected static void tapRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView.ViewHolder row = row(list, position);
        assertTrue(row.itemView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The add tile of a picture grid. */
    protected static View addTile(RecyclerView grid) {
        return row(grid, grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img);
    }

    /** Taps what opens the picker, hands back one new picture file as the picker does and waits for its upload. */
    protected static void pickPicture(Activity screen, View opener) throws Exception {
        Thread.sleep(Math.max(0, lastPick + 810 - System.currentTimeMillis())); // PictureSelector drops a second open within 800 ms
        tap(opener);
        lastPick = System.currentTimeMillis();
        File picture = File.createTempFile("pic", ".png", screen.getCacheDir());
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1});
        assertTrue(pick(screen, picture).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps what opens the map picker (location permitted, GPS on) and hands back a place as the picker does: the picker's Intent. */
    protected static Intent pickPlace(Activity screen, View opener, String address, String lat, String lng) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(opener);
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(map.intent, 200, new Intent().putExtra("address", address).putExtra("lat", lat).putExtra("lng", lng));
        return map.intent;
    }
}
