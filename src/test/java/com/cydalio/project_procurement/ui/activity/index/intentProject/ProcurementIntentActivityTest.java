/*
 * Tests the procurement intent list and its detail screens: the area, date and type filters, the
 * default time window shared by the list and SearchActivity, an intent's fields and source link,
 * and a collected change notice. openIntents starts the list with no extras and waits for its
 * first answer. Tests change the yxprocurement table of the server before any screen reads it,
 * setting publish dates relative to today so the default window takes in or leaves out chosen
 * rows.
 */
package com.cydalio.project_procurement.ui.activity.index.intentProject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.SearchActivity;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProcurementIntentActivityTest extends IndexTestSupport {

    /**
     * Starts with an empty intent and then waits, so callers can read the first page of rows
     * straight away.
     */
    private ProcurementIntentActivity openIntents() {
        ProcurementIntentActivity intents = start(ProcurementIntentActivity.class, new Intent()); // as the home tab opens it
        idleUntilAnswered();
        return intents;
    }

    @Test
    public void intentsAreFilteredByAreaDateAndTypeAndAChangeNoticeOpens() {
        startMain(); // stores the area tree
        ProcurementIntentActivity intents = openIntents();
        tap(intents.findViewById(R.id.ll_procurement_intent_title_area));
        // Only a province is picked, so the area title shows 上海市 and no city.
        tapRow(intents.findViewById(R.id.rv_sub_provincelist), 1); // 上海市
        tap(intents.findViewById(R.id.ll_procurement_intent_title_date));
        tapRow(intents.findViewById(R.id.rv_sub_datelist), 4); // 全部
        tap(intents.findViewById(R.id.ll_procurement_intent_title_intent));
        tapRow(intents.findViewById(R.id.rv_sub_purposelist), 1); // 采购意向变更
        // One confirm applies all three choices; the titles then show each choice and the list
        // holds only the change notice dated 2026-12-12.
        tap(intents.findViewById(R.id.tv_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(Arrays.asList("上海市", "全部", "采购意向变更"), Arrays.asList(text(intents, R.id.tv_procurement_intent_title_area),
                text(intents, R.id.tv_procurement_intent_title_date), text(intents, R.id.tv_procurement_intent_title_intent)));
        assertEquals(List.of("2026-12-12"), rows(intents.findViewById(R.id.recyclerView), R.id.tv_my_histroy_content_time));

        // A row of the 采购意向变更 type opens ProjectChangeContentActivity rather than
        // ProjectContentActivity.
        tapRow(intents.findViewById(R.id.recyclerView), 0);
        ProjectChangeContentActivity change = next(intents, ProjectChangeContentActivity.class);
        idleUntilAnswered();
        assertEquals("上海市浦东新区教育局2027年度教学设备采购意向（变更）", text(change, R.id.tv_project_content_change_name));
        // The change screen shows the new name and amount beside the original intent's name and
        // amount, both amounts with one decimal place.
        assertEquals("150.0", text(change, R.id.tv_project_content_change_money));
        assertEquals("上海市浦东新区教育局2027年度教学设备采购意向", text(change, R.id.tv_project_content_name));
        assertEquals("125.0", text(change, R.id.tv_project_content_money));
    }

    @Test
    public void theDefaultMonthListsTheLastThirtyDaysUpToTodayInTheIntentsAndTheSearch() {
        // Rows added to this table list are expected in the next answer; each copy starts from row
        // 0, so it keeps all of that row's other fields.
        List<Map<String, Object>> rows = server.tables.table("yxprocurement");
        // Two copies are added: one published today, inside the last thirty days, and one from 45
        // days ago, outside them.
        for (int daysAgo : new int[]{0, 45}) {
            Map<String, Object> intent = new HashMap<>(rows.get(0));
            // Concatenation gives the ids 100 and 1045, and each name ends in its day count so the
            // two can be told apart in the list.
            intent.put("id", "10" + daysAgo);
            intent.put("proName", "默认时段意向" + daysAgo);
            intent.put("publishDate", LocalDate.now().minusDays(daysAgo).toString());
            rows.add(intent);
        }
        // The list opens with no filter chosen, so only the default window applies: today's copy
        // is listed and the one from 45 days ago is not.
        List<String> listed = rows(openIntents().findViewById(R.id.recyclerView), R.id.tv_my_histroy_content_title);
        assertTrue(listed.contains("默认时段意向0"));
        assertFalse(listed.contains("默认时段意向45"));

        // The search screen applies the same window: 默认时段 matches both copies by name, but only
        // today's is listed.
        SearchActivity search = start(SearchActivity.class, new Intent()); // as the home search box opens it
        ((EditText) search.findViewById(R.id.et_title_search)).setText("默认时段");
        tap(search.findViewById(R.id.tv_search_search));
        idleUntilAnswered();
        assertEquals(List.of("默认时段意向0"), rows(search.findViewById(R.id.recyclerView), R.id.tv_my_histroy_content_title));
    }

    @Test
    public void anIntentShowsItsDetailsAndOpensItsSource() {
        server.tables.table("yxprocurement").get(0).put("publishDate", LocalDate.now().toString()); // within the default month
        ProcurementIntentActivity intents = openIntents();
        tapRow(intents.findViewById(R.id.recyclerView), 0);
        ProjectContentActivity intent = next(intents, ProjectContentActivity.class);
        idleUntilAnswered();
        assertEquals("上海市浦东新区教育局2027年度教学设备采购意向", text(intent, R.id.tv_project_content_name));
        assertEquals("上海市浦东新区教育局", text(intent, R.id.tv_project_content_procurement_person));
        assertEquals("125.0", text(intent, R.id.tv_project_content_money));
        assertEquals("2027年3月", text(intent, R.id.tv_project_content_procurement_time));

        tap(intent.findViewById(R.id.tv_project_content_link));
        // Tapping the link starts an activity whose data is the intent's source address; only that
        // URI is checked, not the action.
        assertEquals("https://www.ccgp.example/yxprocurement/1.html", shadowOf(intent).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCollectedChangeNoticeKeepsItsProcedureAndShowsCollectedWhenOpenedAgain() {
        // User 2 logs in first so that the collection row carries userId 2.
        login("2");
        Intent fromSearch = new Intent().putExtra("id", "11").putExtra("procId", "P101"); // as search and history open it
        ProjectChangeContentActivity change = start(ProjectChangeContentActivity.class, fromSearch);
        idleUntilAnswered();
        tap(change.findViewById(R.id.tv_project_content_collection));
        idleUntilAnswered();

        // The row stores the procId extra in its ptocId field, with type 1 and subType 12 for a
        // change notice.
        Map<String, Object> row = server.tables.table("collections").get(0);
        assertEquals(Arrays.asList("2", "11", "P101", "1", "12"),
                Arrays.asList(row.get("userId"), row.get("proId"), row.get("ptocId"), row.get("type"), row.get("subType")));
        // Starting the screen again with the same extras must read the collection back, so the
        // label shows 已收藏 without any tap.
        ProjectChangeContentActivity again = start(ProjectChangeContentActivity.class, fromSearch);
        idleUntilAnswered();
        assertEquals("已收藏", text(again, R.id.tv_project_content_collection));
    }
}
