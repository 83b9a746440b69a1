/*
 * Checks the intent and change detail screens of this package, started as the history list starts
 * them with an item id and a procedure id, and that collecting the intent stores the user, the
 * item and the procedure. Both screens are started before a single idleUntilAnswered, so one wait
 * covers both loads.
 */
package com.cydalio.project_procurement.ui.activity.index.project;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProjectContentActivityTest extends IndexTestSupport {

    @Test
    public void theOlderDetailScreensShowAnIntentAndItsChangeAndCollectTheIntent() {
        login("1");
        // as the history list opens them: the item's id and its procedure
        ProjectContentActivity intent = start(ProjectContentActivity.class, new Intent().putExtra("id", "1").putExtra("procId", "P101"));
        ProjectChangeContentActivity change = start(ProjectChangeContentActivity.class, new Intent().putExtra("id", "11").putExtra("procId", "P101"));
        idleUntilAnswered();
        assertEquals("上海市浦东新区教育局2027年度教学设备采购意向", text(intent, R.id.tv_project_content_name));
        // Amounts on these screens show no decimal part: 125 for the intent and 150 for its
        // change.
        assertEquals("125", text(intent, R.id.tv_project_content_money));
        assertEquals("上海市浦东新区教育局2027年度教学设备采购意向（变更）", text(change, R.id.tv_project_content_change_name));
        assertEquals("150", text(change, R.id.tv_project_content_change_money));

        tap(intent.findViewById(R.id.tv_project_content_collection));
        idleUntilAnswered();
        assertEquals("已收藏", text(intent, R.id.tv_project_content_collection));
        Map<String, Object> row = server.tables.table("collections").get(0);
        // ptocId receives the procId extra P101; only userId, proId and ptocId are checked here,
        // not the type fields.
        assertEquals(Arrays.asList("1", "1", "P101"), Arrays.asList(row.get("userId"), row.get("proId"), row.get("ptocId")));
    }
}
