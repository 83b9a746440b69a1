/*
 * Robolectric test of the notice list's unread count. It opens one notice and hands the detail
 * screen's result back to the list by hand, then marks all notices read. After each step it checks
 * the count label and, at the end, the isRead flags in the fake server's notices table.
 */
package com.cydalio.project_procurement.ui.activity.my.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.subscription.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest extends ScreenTestSupport {

    @Test
    public void theUnreadCountFallsAsNoticesAreOpenedAndAllAreMarkedRead() {
        login("1");
        NoticeListActivity list = start(NoticeListActivity.class, new Intent());
        idleUntilAnswered();
        // User 1 starts with two of three notices unread.
        assertEquals("2条未读", text(list, R.id.tv_notice_list_type));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());

        tap(row(rows, 1)); // 采购信息, the purchase notice
        Intent open = shadowOf(list).getNextStartedActivity();
        // Robolectric only records the intent, so the test starts the detail screen from it.
        NoticeContentActivity content = start(NoticeContentActivity.class, open);
        idleUntilAnswered();
        assertEquals("采购信息", text(content, R.id.tv_notice_content_biaoti));
        // A purchase notice shows its extra purchase section.
        assertEquals(View.VISIBLE, content.findViewById(R.id.ll_notice_content_caigou).getVisibility());
        assertEquals("办公楼保洁服务", text(content, R.id.tv_notice_content_caigoubiaoti));
        // Returns the detail screen's result code to the list, as the system would on close, which
        // makes the list reload its count.
        shadowOf(list).receiveResult(open, shadowOf(content).getResultCode(), null);
        idleUntilAnswered();
        assertEquals("1条未读", text(list, R.id.tv_notice_list_type));

        tap(list.findViewById(R.id.tv_notice_all_read));
        idleUntilAnswered();
        assertEquals("全部已读！", ShadowToast.getTextOfLatestToast());
        assertEquals("0条未读", text(list, R.id.tv_notice_list_type));
        // No notice on the server is left with isRead "0".
        assertEquals(0, server.tables.table("notices").stream().filter(n -> "0".equals(n.get("isRead"))).count());
    }
}
