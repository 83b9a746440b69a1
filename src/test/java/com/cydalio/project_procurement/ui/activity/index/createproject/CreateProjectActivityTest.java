/*
 * Follows the project list as it opens with Nanjing as the current city: widening the date to all,
 * changing the area to the whole of Jiangsu, and searching by name. It then opens one project,
 * checks its document number and approval rows, and collects and uncollects it. Each filter step
 * waits for the answer before rows reads the list, so every expected list reflects all the filters
 * chosen so far.
 */
package com.cydalio.project_procurement.ui.activity.index.createproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateProjectActivityTest extends IndexTestSupport {

    @Test
    public void projectsAreFilteredAndOneShowsItsApprovalsAndIsCollected() {
        startMain(); // stores the area tree
        login("1");
        // as the home tab opens it, with the current city
        CreateProjectActivity projects = start(CreateProjectActivity.class,
                new Intent().putExtra("areaId", "320100").putExtra("areaName", "南京市"));
        idleUntilAnswered();

        tap(projects.findViewById(R.id.ll_create_project_date));
        tapRow(projects.findViewById(R.id.rv_sub_datelist), 4); // 全部
        tap(projects.findViewById(R.id.tv_sub_keyconfirm));
        idleUntilAnswered();
        // With the date set to 全部, only the Nanjing project is listed, matching the areaId 320100
        // passed in the extras.
        assertEquals(List.of("南京市江北新区污水处理厂扩建工程"), rows(projects.findViewById(R.id.recyclerView), R.id.tv_project_name));

        tap(projects.findViewById(R.id.ll_create_project_address));
        tapRow(projects.findViewById(R.id.rv_mydata_provincelist), 2); // 江苏省
        tapRow(projects.findViewById(R.id.rv_mydata_citylist), 0); // 全部
        tap(projects.findViewById(R.id.tv_sub_keyconfirm));
        idleUntilAnswered();
        // Picking 全部 as the city shows the province name in the address bar and lists both Jiangsu
        // projects, the Suzhou one first.
        assertEquals("江苏省", text(projects, R.id.tv_mydata_address));
        assertEquals(Arrays.asList("苏州市吴中区公共文化中心项目", "南京市江北新区污水处理厂扩建工程"),
                rows(projects.findViewById(R.id.recyclerView), R.id.tv_project_name));

        EditText name = projects.findViewById(R.id.et_create_project_title_search);
        // The name filter keeps the Jiangsu area; 文化 matches only the Suzhou project.
        name.setText("文化");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        assertEquals(List.of("苏州市吴中区公共文化中心项目"), rows(projects.findViewById(R.id.recyclerView), R.id.tv_project_name));

        tapRow(projects.findViewById(R.id.recyclerView), 0);
        CreateProjectContentActivity project = next(projects, CreateProjectContentActivity.class);
        idleUntilAnswered();
        // The detail loads after opening, so the wait comes before the document number and the
        // approval department list are read.
        assertEquals("吴发改〔2026〕88号", text(project, R.id.tv_create_project_content_wenhao));
        assertEquals(List.of("苏州市吴中区发展和改革委员会"), rows(project.findViewById(R.id.rv_manage_result), R.id.tv_item_create_project_content_bumen));

        tap(project.findViewById(R.id.tv_create_project_content_collect));
        idleUntilAnswered();
        assertEquals("取消收藏", text(project, R.id.tv_create_project_content_collect));
        // The collection row stores proId 4 with type 1 and subType 13; a collected change notice
        // is stored with subType 12.
        assertEquals(Arrays.asList("4", "1", "13"), Arrays.asList(server.tables.table("collections").get(0).get("proId"),
                server.tables.table("collections").get(0).get("type"), server.tables.table("collections").get(0).get("subType")));
        // A second tap takes the collection back: the label returns to 收藏 and the collections
        // table is empty again, so the row is removed rather than flagged.
        tap(project.findViewById(R.id.tv_create_project_content_collect));
        idleUntilAnswered();
        assertEquals("收藏", text(project, R.id.tv_create_project_content_collect));
        assertTrue(server.tables.table("collections").isEmpty());
    }
}
