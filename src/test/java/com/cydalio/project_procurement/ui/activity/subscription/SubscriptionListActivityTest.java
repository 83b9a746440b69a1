/*
 * Robolectric test of one subscription's results screen: from the subscription tab it opens
 * subscription s2, checks that only the matching notices are listed, narrows them by one of its
 * keywords and opens a notice. The helper title reads a row's title through row, which lays the
 * list out first.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.zhaotoubiao.ZhaobiaoContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionListActivityTest extends ScreenTestSupport {

    @Test
    public void aSubscriptionShowsOnlyTheNoticesItMatchesFilteredByKeywordAndOpensOne() {
        login("1");
        MainActivity main = startMain();
        RecyclerView subscriptions = subscriptions(main, "1");
        tap(row(subscriptions, 0)); // s2: 道路, 医院, all of China
        SubscriptionListActivity results = next(main, SubscriptionListActivity.class);
        idleUntilAnswered();
        assertEquals("订阅服务1", text(results, R.id.tv_sublist_title));
        RecyclerView rows = results.findViewById(R.id.recyclerView);
        // Two notices match s2, listed in this order.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("深圳市南山区人民医院医疗设备采购招标公告", title(rows, 0));
        assertEquals("南京市玄武区道路养护服务招标公告", title(rows, 1));
        // Opening the results records a read time on s2, and its readTimes text must then contain
        // "1=".
        assertTrue(server.tables.find("subscriptions", "id", "s2").get("readTimes").toString().contains("1="));

        tap(results.findViewById(R.id.ll_sub_key_btn));
        // Picking the second keyword, 医院, and confirming leaves one notice.
        tap(row(results.findViewById(R.id.rv_sub_keylist), 1)); // 医院
        tap(results.findViewById(R.id.tv_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(row(rows, 0));
        Intent open = shadowOf(results).getNextStartedActivity();
        assertEquals(ZhaobiaoContentActivity.class.getName(), open.getComponent().getClassName());
        // The remaining row opens the notice screen with "4" as its id extra.
        assertEquals("4", open.getStringExtra("id"));
    }

    /**
     * row lays the list out first, so the holder at position exists before its title is read.
     */
    private static String title(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.tv_sublist_item_title)).getText().toString();
    }
}
