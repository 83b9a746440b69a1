/*
 * Drives SearchActivity through keyword searches, the area, intent and date filters, opening a
 * result, and clearing the history. The private search helper types a keyword, taps search and
 * waits, so each assertion sees the answer to that search. Results and history are read with rows,
 * which lays the list out before reading its children.
 */
package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.createproject.CreateProjectContentActivity;
import com.cydalio.project_procurement.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends HomeTestSupport {

    /**
     * The box is filled before the tap because the tap reads it; idleUntilAnswered lets the answer
     * arrive before the caller reads the list or the toast.
     */
    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_title_search)).setText(keyword);
        tap(search.findViewById(R.id.tv_search_search));
        idleUntilAnswered();
    }

    @Test
    public void searchingByKeywordAndFiltersKeepsTheHistoryUntilCleared() {
        startMain(); // stores the area tree
        SearchActivity search = start(SearchActivity.class, new Intent());
        View results = search.findViewById(R.id.recyclerView), history = search.findViewById(R.id.rv_search_history);

        server.tables.table("yxprocurement").get(0).put("publishDate", LocalDate.now().toString()); // within the default month
        // An empty keyword only raises a toast and is not added to the history: the later history
        // check holds just 教学 and 南京.
        search(search, "");
        assertEquals("请输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
        search(search, "教学");
        assertEquals(Collections.singletonList("上海市浦东新区教育局2027年度教学设备采购意向"), rows(results, R.id.tv_my_histroy_content_title));
        // Each search adds its keyword to the history in the order entered, so the list is
        // expected as 教学, then 南京.
        search(search, "南京");
        assertEquals(Arrays.asList("教学", "南京"), rows(history, R.id.tv_search_histroy));

        // Three panels are filled and then applied by a single confirm; row positions count the
        // leading 全部 entry, so city row 1 is the first real city.
        tap(search.findViewById(R.id.ll_search_list_title_area));
        tapRow(search.findViewById(R.id.rv_sub_provincelist), 2); // 江苏省
        tapRow(search.findViewById(R.id.rv_sub_citylist), 1); // 南京市
        tap(search.findViewById(R.id.ll_search_list_title_intent));
        tapRow(search.findViewById(R.id.rv_sub_purposelist), 2); // 拟建项目
        tap(search.findViewById(R.id.ll_search_list_title_date));
        tapRow(search.findViewById(R.id.rv_sub_datelist), 4); // 全部
        tap(search.findViewById(R.id.tv_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(Collections.singletonList("南京市江北新区污水处理厂扩建工程"), rows(results, R.id.tv_my_histroy_content_title));
        tapRow(results, 0);
        // The opened detail receives the project id as a string extra; 2 is the id of the one
        // filtered row.
        assertEquals("2", next(search, CreateProjectContentActivity.class).getIntent().getStringExtra("id"));

        // Clearing empties both the history list and the select info kept in SharedPrefHelper,
        // which is expected as an empty string.
        tap(search.findViewById(R.id.ll_search_clear));
        assertEquals(0, rows(history, R.id.tv_search_histroy).size());
        assertEquals("", SharedPrefHelper.getInstance().getSelectInfo());
    }
}
