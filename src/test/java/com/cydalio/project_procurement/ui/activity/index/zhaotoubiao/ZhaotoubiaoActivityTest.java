/*
 * Robolectric tests for the notices screen, opened with a "zhaotoubiao" extra, and for the detail
 * screens reached from it. Each test picks a date row and an area in a list page's panel,
 * confirms, waits, and then compares the rendered rows with the stub server's seeded "zbInfo" and
 * "collections" tables. openNotices, page and jiangsuTenders build on each other to reach a
 * filtered tender list. openFirst does the same for either tab and then taps into the detail
 * screen. Tests that change the server's tables do so before the screen loads, because each list
 * load reads them at that moment.
 */
package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZhaotoubiaoActivityTest extends IndexTestSupport {

    /** The notices screen as the home tab opens it: "1" tender notices, "2" award notices. */
    private ZhaotoubiaoActivity openNotices(String tab) {
        // The tab code goes in as the "zhaotoubiao" extra. The wait before returning lets the
        // first list load finish, so callers never read rows that are still pending.
        ZhaotoubiaoActivity notices = start(ZhaotoubiaoActivity.class, new Intent().putExtra("zhaotoubiao", tab));
        idleUntilAnswered();
        return notices;
    }

    /**
     * Scans the fragments the manager currently holds and returns the view of the first one of the
     * given class. It throws if none is attached, for example when the award tab has not been
     * selected yet.
     */
    private static View page(ZhaotoubiaoActivity notices, Class<? extends Fragment> list) {
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (list.isInstance(f)) return f.getView();
        }
        throw new AssertionError(list + " not shown");
    }

    /**
     * Only direct children of stateLayout are checked, and the text must match exactly. The first
     * matching child decides the result, and a missing placeholder returns false just as a hidden
     * one does.
     */
    private static boolean showsEmptyNotice(View page) {
        ViewGroup state = page.findViewById(R.id.stateLayout);
        for (int i = 0; i < state.getChildCount(); i++) {
            View child = state.getChildAt(i);
            if (child instanceof TextView && "暂无数据".contentEquals(((TextView) child).getText())) return child.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /** The tender notices of 江苏省 at all dates, chosen in the list's panel. */
    private ZhaotoubiaoActivity jiangsuTenders() {
        startMain(); // stores the area tree
        ZhaotoubiaoActivity notices = openNotices("1");
        View tenders = page(notices, ZhaobiaoListFragment.class);
        // Rows are chosen by position, so reordering the date or province list silently changes
        // which range or area a test filters by.
        tap(tenders.findViewById(R.id.ll_zhaobiao_date));
        tapRow(tenders.findViewById(R.id.rv_zhaobiao_sub_datelist), 4); // 全部
        tap(tenders.findViewById(R.id.ll_zhaobiao_address));
        tapRow(tenders.findViewById(R.id.rv_zhaobiao_provincelist), 2); // 江苏省
        // A single confirm button applies both the date choice and the area choice made in the
        // panel.
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_keyconfirm));
        idleUntilAnswered();
        return notices;
    }

    @Test
    public void noticesAreFilteredByAreaDateAndTitle() {
        ZhaotoubiaoActivity notices = jiangsuTenders();
        View tenders = page(notices, ZhaobiaoListFragment.class);
        assertEquals("江苏省", text(tenders, R.id.tv_zhaobiao_address));
        // Comparing lists also fixes the order in which the two Jiangsu notices must appear.
        assertEquals(Arrays.asList("南京市玄武区道路养护服务招标公告", "苏州工业园区智慧路灯工程招标公告"),
                rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name));

        tap(tenders.findViewById(R.id.ll_zhaobiao_date));
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_startdate));
        // Moving the start date narrows the list so that only the Nanjing notice survives, as the
        // next assertion checks.
        pickDate(2026, 11, 1);
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(List.of("南京市玄武区道路养护服务招标公告"), rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name));

        EditText title = notices.findViewById(R.id.et_zhaotoubiao_title_search);
        // The title is typed into the activity's own search box, not the fragment's, and it is
        // submitted through the IME search action. "路灯" matches only the Suzhou notice, which the
        // date filter has already removed, so the combined filters leave nothing and the "暂无数据"
        // placeholder must show.
        title.setText("路灯");
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        assertTrue(showsEmptyNotice(tenders));

        // the award tab takes the title over; all dates, any area
        ((TabLayout) notices.findViewById(R.id.tl_zhaotoubiao_tabs)).getTabAt(1).select();
        // Tab index 1 is the award page.
        idleUntilAnswered();
        View awards = page(notices, ZhongbiaoListFragment.class);
        tap(awards.findViewById(R.id.ll_zhongbiao_date));
        // Resetting the award page to all dates leaves only the carried-over "路灯" title as a
        // filter, which matches just the Suzhou award.
        tapRow(awards.findViewById(R.id.rv_zhongbiao_sub_datelist), 4);
        tap(awards.findViewById(R.id.tv_zhongbiao_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(List.of("苏州工业园区智慧路灯工程中标公告"), rows(awards.findViewById(R.id.recyclerView), R.id.tv_zhongbiao_list_name));
        assertEquals(List.of("中标单位：苏州照明工程有限公司"), rows(awards.findViewById(R.id.recyclerView), R.id.tv_zhongbiao_list_approval));
    }

    /** Pulls the list up from its end, as a finger does to load the next page. */
    private static void pullUp(View refreshLayout) {
        // Gives the refresh layout a fixed 480×4000 size before any touches, so the touch
        // coordinates fall inside it.
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 480, 4000);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y=3000 and moves 200 px up in each of ten steps 10 ms apart,
        // reaching y=1000. It lifts at 120 ms, so the drag covers 2000 px upward.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 3000, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 3000 - i * 200, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, 1000, 0));
        idleUntilAnswered();
    }

    @Test
    public void aFilterConfirmedAfterASecondPageListsItsMatchesFromTheFirst() {
        // The table is changed in place before jiangsuTenders loads, so the added rows are part of
        // the very first query.
        List<Map<String, Object>> notices = server.tables.table("zbInfo");
        for (int i = 0; i < 10; i++) { // with the seeded two, 12 notices in 江苏省, 5 of them in 苏州市
            // Each copy is a new map, so the seeded rows stay unchanged and only the id differs
            // ("100" to "109"). Per the count in the comment above, index 2 is the Suzhou notice:
            // its four copies plus the original make the 5 Suzhou matches, and the 2 seeded plus
            // 10 copies make 12 in Jiangsu.
            Map<String, Object> notice = new HashMap<>(notices.get(i < 4 ? 2 : 1));
            notice.put("id", "10" + i);
            notices.add(notice);
        }
        View tenders = page(jiangsuTenders(), ZhaobiaoListFragment.class);
        pullUp(tenders.findViewById(R.id.smartRefreshLayout));
        // All 12 appear only once the pull-up has appended the next page to the first.
        assertEquals(12, rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name).size());

        tap(tenders.findViewById(R.id.ll_zhaobiao_address));
        tapRow(tenders.findViewById(R.id.rv_zhaobiao_citylist), 2); // 苏州市
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_keyconfirm));
        idleUntilAnswered();
        // Exactly 5 rows means the new filter reloaded from the first page rather than adding its
        // matches to the 12 already shown.
        assertEquals(5, rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name).size());
    }

    /** Opens the first notice of a tab, all dates and areas, as a tap on the list does. */
    private <T extends android.app.Activity> T openFirst(String tab, Class<? extends Fragment> list, int datePanel, int dates, int confirm, Class<T> detail) {
        // The view ids are passed in, so one body serves both the tender page and the award page
        // with their differently named panels and confirm buttons.
        ZhaotoubiaoActivity notices = openNotices(tab);
        View page = page(notices, list);
        tap(page.findViewById(datePanel));
        tapRow(page.findViewById(dates), 4);
        tap(page.findViewById(confirm));
        idleUntilAnswered();
        // With all dates and areas selected, row 0 is the Shanghai notice whose fields the detail
        // tests assert.
        tapRow(page.findViewById(R.id.recyclerView), 0);
        T screen = next(notices, detail);
        idleUntilAnswered();
        return screen;
    }

    @Test
    public void aTenderNoticeShowsItsDetailsAndOpensItsLink() {
        ZhaobiaoContentActivity tender = openFirst("1", ZhaobiaoListFragment.class, R.id.ll_zhaobiao_date,
                R.id.rv_zhaobiao_sub_datelist, R.id.tv_zhaobiao_sub_keyconfirm, ZhaobiaoContentActivity.class);
        assertEquals("上海市浦东新区教育局办公设备采购项目招标公告", text(tender, R.id.tv_zhaobiao_content_name));
        assertEquals("2026-12-10", text(tender, R.id.tv_zhaobiao_content_date));
        assertEquals("项目编号：SHPD-2026-118", text(tender, R.id.tv_zhaobiao_content_project_num));
        assertEquals("名称：上海市浦东新区教育局", text(tender, R.id.tv_zhaobiao_content_caigouren_name));
        assertEquals("收藏", text(tender, R.id.tv_zhaobiao_content_collection));

        tap(tender.findViewById(R.id.tv_zhaobiao_content_link));
        // The link tap must start an ACTION_VIEW intent for the notice's URL.
        Intent link = shadowOf(tender).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.ccgp.example/zbInfo/1.html", link.getDataString());
    }

    @Test
    public void anAwardNoticeShowsItsWinnersItemsAndAttachments() {
        ZhongbiaoContentActivity award = openFirst("2", ZhongbiaoListFragment.class, R.id.ll_zhongbiao_date,
                R.id.rv_zhongbiao_sub_datelist, R.id.tv_zhongbiao_sub_keyconfirm, ZhongbiaoContentActivity.class);
        assertEquals("上海市浦东新区教育局办公设备采购项目中标公告", text(award, R.id.tv_zhongbiao_content_name));
        assertEquals(List.of("中标单位名称1：上海联创科技有限公司"), rows(award.findViewById(R.id.rv_zhongbiao_company), R.id.tv_zhongbiao_company_title));
        View items = award.findViewById(R.id.rv_zhongbiao_biao);
        assertEquals(List.of("供应商名称：上海联创科技有限公司"), rows(items, R.id.tv_zhongbiao_content_main_biao_text1));
        assertEquals(List.of("货物名称：台式计算机"), rows(items, R.id.tv_zhongbiao_content_main_biao_text2));
        assertEquals(List.of("优惠价：88万元"), rows(items, R.id.tv_zhongbiao_content_main_biao_youhuijia));
        View attachments = award.findViewById(R.id.rv_zhongbiao_fujian);
        assertEquals(Arrays.asList("中标通知书.pdf", "评标报告.pdf"), rows(attachments, R.id.tv_zhongbiao_fujian));

        // Row 1 is the second attachment, 评标报告.pdf, so its file URL is the one expected.
        tapRow(attachments, 1);
        assertEquals("https://www.ccgp.example/files/pbbg-1.pdf", shadowOf(award).getNextStartedActivity().getDataString());
    }

    @Test
    public void collectingNeedsALoginAndTogglesTheUsersFavourite() {
        ZhaobiaoContentActivity tender = openFirst("1", ZhaobiaoListFragment.class, R.id.ll_zhaobiao_date,
                R.id.rv_zhaobiao_sub_datelist, R.id.tv_zhaobiao_sub_keyconfirm, ZhaobiaoContentActivity.class);
        // With no login, the tap shows a toast, moves on to LoginActivity and writes no collection
        // row.
        tap(tender.findViewById(R.id.tv_zhaobiao_content_collection));
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        next(tender, LoginActivity.class);
        assertTrue(server.tables.table("collections").isEmpty());

        login("1");
        // The detail screen is reopened after login so that it starts from the logged-in state.
        // The id "1" is the same notice opened before.
        tender = start(ZhaobiaoContentActivity.class, new Intent().putExtra("id", "1")); // opened again from the list
        idleUntilAnswered();
        tap(tender.findViewById(R.id.tv_zhaobiao_content_collection));
        idleUntilAnswered();
        assertEquals("已收藏", text(tender, R.id.tv_zhaobiao_content_collection));
        java.util.Map<String, Object> row = server.tables.table("collections").get(0);
        // The stored row links user "1" to notice "1" with type "9", and all three values are
        // strings.
        assertEquals(Arrays.asList("1", "1", "9"), Arrays.asList(row.get("userId"), row.get("proId"), row.get("type")));

        // A second tap on the same button removes the row again and restores the "收藏" label.
        tap(tender.findViewById(R.id.tv_zhaobiao_content_collection));
        idleUntilAnswered();
        assertEquals("收藏", text(tender, R.id.tv_zhaobiao_content_collection));
        assertTrue(server.tables.table("collections").isEmpty());
    }
}
