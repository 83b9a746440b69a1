/*
 * Robolectric test of the footprint history for user 1. It checks that the screen shows four rows
 * in newest-first order with their times, and that tapping a row starts the matching award-notice
 * screen with the item id. It then clears the history after a confirm dialog, which leaves only
 * other users' footprints on the fake server.
 */
package com.cydalio.project_procurement.ui.activity.my.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhongbiaoContentActivity;
import com.cydalio.project_procurement.ui.activity.subscription.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MyHistoryNewActivityTest extends ScreenTestSupport {

    @Test
    public void theFootprintsShowNewestFirstWithTheirDateReopenTheirItemAndClear() {
        login("1");
        MyHistoryNewActivity history = start(MyHistoryNewActivity.class, new Intent());
        idleUntilAnswered();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // User 1 has four seeded footprints.
        assertEquals(4, rows.getAdapter().getItemCount());
        TextView when = row(rows, 2).findViewById(R.id.tv_my_histroy_content_time);
        // Row 2's time, in the format the screen shows.
        assertEquals("2026-12-15 16:40:00", when.getText().toString());

        tap(row(rows, 2)); // 南京市玄武区道路养护服务中标公告
        // The started intent is read from the shadow and not launched, so the test only checks its
        // target and extras.
        Intent open = shadowOf(history).getNextStartedActivity();
        assertEquals(ZhongbiaoContentActivity.class.getName(), open.getComponent().getClassName());
        // The item id travels as the string extra "id".
        assertEquals("2", open.getStringExtra("id"));

        tap(history.findViewById(R.id.ll_my_histroy_clear));
        // Clearing needs a confirm, and the positive button performs it.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntilAnswered();
        // Once empty, the list's refresh layout is no longer visible.
        assertNotEquals(View.VISIBLE, history.findViewById(R.id.smartRefreshLayout).getVisibility()); // 暂无数据
        // Only user 1's footprints are deleted.
        assertEquals(1, server.tables.table("footprints").size()); // user 2's stays
    }
}
