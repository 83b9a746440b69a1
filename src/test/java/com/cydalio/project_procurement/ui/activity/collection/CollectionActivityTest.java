/*
 * Seeds user 1's favourites in the collections table with several type codes, opens the favourites
 * screen and checks that each tab lists its own kind. The tab helper selects a tab, lays out the
 * pager so its page exists, waits for the page's request and returns that page's list. Tapping the
 * collect icon on a row removes the favourite from the server table and from the list.
 */
package com.cydalio.project_procurement.ui.activity.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.subscription.ScreenTestSupport;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends ScreenTestSupport {

    /** The list of the favourites tab at index, once its page has loaded. */
    private RecyclerView tab(CollectionActivity favourites, int index) {
        ((TabLayout) favourites.findViewById(R.id.tl_collection_tabs)).getTabAt(index).select();
        // Without a layout pass the pager never creates the page fragment, and the fragment's view
        // would be null.
        ViewPager pages = favourites.findViewById(R.id.vp_collection_content);
        layout(pages);
        idleUntilAnswered();
        // Asks the pager's adapter for the fragment at the index, which gives the page already
        // shown in the pager.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, index);
        return page.getView().findViewById(R.id.recyclerView);
    }

    private void favourite(String id, String proId, String type, String subType, String time) {
        // Map.of gives an immutable map, so each row is copied into a HashMap that the server can
        // change.
        server.tables.table("collections").add(new HashMap<>(Map.of("id", id, "userId", "1", "proId", proId,
                "type", type, "subType", subType, "createTime", time)));
    }

    @Test
    public void theFavouritesOfEachKindAreListedAndOneIsUncollected() {
        login("1");
        // user 1's favourites, as the collect buttons of the detail screens store them
        favourite("c1", "1", "9", "", "2026-12-11 10:00:00"); // tender notices
        // A second tender notice (type 9), created later than c1, so the first tab holds two rows.
        favourite("c2", "4", "9", "", "2026-12-12 10:00:00");
        favourite("c3", "2", "10", "", "2026-12-12 11:00:00"); // award notice
        favourite("c5", "2", "1", "13", "2026-12-13 10:00:00"); // planned project
        favourite("c7", "1", "5", "", "2026-12-14 10:00:00"); // expert team
        favourite("c8", "1", "6", "", "2026-12-14 11:00:00"); // training video
        CollectionActivity favourites = start(CollectionActivity.class, new Intent());
        idleUntilAnswered();

        RecyclerView tenders = tab(favourites, 0);
        assertEquals(2, tenders.getAdapter().getItemCount());
        // Row 0 here is c2, the later of the two tender favourites, as the deletion check below
        // shows.
        TextView first = row(tenders, 0).findViewById(R.id.tv_zhaobiao_list_name);
        assertEquals("深圳市南山区人民医院医疗设备采购招标公告", first.getText().toString());
        tap(row(tenders, 0).findViewById(R.id.iv_zhaobiao_list_collection));
        idleUntilAnswered();
        assertEquals("取消收藏成功！", ShadowToast.getTextOfLatestToast());
        // The favourite behind row 0 is gone from the server table.
        assertNull(server.tables.find("collections", "id", "c2"));
        // The list drops the row without being reopened.
        assertEquals(1, tenders.getAdapter().getItemCount());

        // Tab indexes map to type codes: 1 holds type 10, 3 holds type 1 with subtype 13, 8 holds
        // type 5 and 9 holds type 6.
        assertEquals(1, tab(favourites, 1).getAdapter().getItemCount()); // 中标公告
        assertEquals(1, tab(favourites, 3).getAdapter().getItemCount()); // 拟建项目
        assertEquals(1, tab(favourites, 8).getAdapter().getItemCount()); // 专家团队
        assertEquals(1, tab(favourites, 9).getAdapter().getItemCount()); // 培训视频
    }
}
