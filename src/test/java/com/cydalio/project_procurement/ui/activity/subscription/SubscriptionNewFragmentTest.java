/*
 * Robolectric test of the subscription tab's list for user 1: a subscription is pinned, edited and
 * deleted from its row, and each change is checked on screen, by toast and in the stored rows. The
 * local text helper reads a view in a laid-out row. Row positions move as the test goes on:
 * pinning s1 brings it to row 0, so s2 is at row 1 when it is deleted.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionNewFragmentTest extends ScreenTestSupport {

    /**
     * Goes through row so the list is laid out and the holder at position exists.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) row(rows, position).findViewById(id)).getText().toString();
    }

    @Test
    public void aSubscriptionIsPinnedEditedAndDeletedFromTheSubscriptionTab() {
        login("1");
        MainActivity main = startMain();
        RecyclerView rows = subscriptions(main, "1"); // 招标公告: s2 (newer), s1
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("关键词：道路,医院", text(rows, 0, R.id.tv_sublist_keywords));
        // The tab label must carry a number in brackets, such as "订阅(3)".
        assertTrue(subscriptionTab(main).getText().toString().matches("订阅\\(\\d+\\)")); // the unread results counted on the tab

        // Pinning row 1, which is s1, moves it above the newer s2.
        tap(row(rows, 1).findViewById(R.id.ll_sublist_zhiding));
        idleUntilAnswered();
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals("关键词：采购", text(rows, 0, R.id.tv_sublist_keywords));

        tap(row(rows, 0).findViewById(R.id.tv_sublist_updata));
        SubscriptionAddNewActivity edit = next(main, SubscriptionAddNewActivity.class);
        idleUntilAnswered();
        ((EditText) edit.findViewById(R.id.et_set_sub_key)).setText("教学");
        tap(edit.findViewById(R.id.tv_set_sub_key_add));
        // Saving with one more keyword updates s1 rather than adding a subscription, and its types
        // stay as they were.
        tap(edit.findViewById(R.id.tv_set_sub_save));
        idleUntilAnswered();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("采购", "教学"), server.tables.find("subscriptions", "id", "s1").get("subKeywords"));
        assertEquals(List.of("1", "3"), server.tables.find("subscriptions", "id", "s1").get("types"));
        // The list on the tab shows the new keywords as soon as the edit screen has saved.
        assertEquals("关键词：采购,教学", text(rows, 0, R.id.tv_sublist_keywords));

        tap(row(rows, 1).findViewById(R.id.tv_sublist_delete));
        // Deleting asks for confirmation, and the row is removed through the dialog's positive
        // button.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntilAnswered();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.tables.find("subscriptions", "id", "s2"));
        // s2 is gone from the table and one row remains in the list.
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
