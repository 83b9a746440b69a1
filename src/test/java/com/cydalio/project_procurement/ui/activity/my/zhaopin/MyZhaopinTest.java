/*
 * Robolectric tests that drive the recruitment-post screens of the My section as a user would,
 * checking both what the screens show and the rows the test server stores. The first test takes
 * one post through its whole life: the list opens with one ongoing post, the issue form publishes
 * a second, the detail screen opens it, the form edits it, revoking moves it to the ended tab, and
 * the ended detail publishes it again. The second test opens a detail screen directly and checks
 * its caller list and the record a call leaves. Each action that loads or saves is followed by
 * idleUntilAnswered before its result is asserted.
 */
package com.cydalio.project_procurement.ui.activity.my.zhaopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.BoardTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyZhaopinTest extends BoardTestSupport {

    @Test
    public void aRecruitmentPostIsPublishedEditedRevokedAndPublishedAgain() {
        // User 1 starts with exactly one ongoing post, as the count asserted below requires.
        login("1");
        MyZhaopinListActivity mine = start(MyZhaopinListActivity.class, new Intent()); // as the My tab opens it
        idleUntilAnswered();
        RecyclerView ongoing = list(mine, MyZhaopinListTab1Fragment.class);
        assertEquals(1, ongoing.getAdapter().getItemCount());

        tap(mine.findViewById(R.id.tv_my_zhaopin_commit));
        IssueZhaopinActivity form = next(mine, IssueZhaopinActivity.class);
        idleUntilAnswered();
        setText(form, R.id.et_issue_zhaopin_biaoti, "招聘钢筋工5名");
        tap(form.findViewById(R.id.tv_issue_zhaopin_add));
        // Submitting with only a title filled in is refused with a toast that asks for the
        // content.
        assertEquals("请输入招聘内容", ShadowToast.getTextOfLatestToast());

        setText(form, R.id.et_issue_zhaopin_neirong, "熟练钢筋绑扎，日结。");
        choose(form, R.id.ll_issue_zhaopin_selectleixing, R.id.rv_zhaopin_selectfanweione, 18); // 建筑, after "全部"
        tap(form.findViewById(R.id.tv_zhaopin_confirm));
        choose(form, R.id.ll_issue_zhaopin_selectdiqu, R.id.rv_zhaopin_provincelist, 3); // 江苏省
        tap(row(form.findViewById(R.id.rv_zhaopin_citylist), 1)); // 南京市
        tap(form.findViewById(R.id.tv_zhaopin_confirm));
        setText(form, R.id.et_issue_zhaopin_shuliang, "5");
        choose(form, R.id.ll_issue_zhaopin_selectuserleixing, R.id.rv_zhaopin_zhaopinrenleixing, 0); // 个人
        tap(form.findViewById(R.id.tv_zhaopin_confirm));
        tap(form.findViewById(R.id.tv_issue_zhaopin_shijian));
        confirm();
        setText(form, R.id.et_issue_zhaopin_user, "张先生");
        setText(form, R.id.et_issue_zhaopin_userphone, "13800000001");
        tap(form.findViewById(R.id.tv_issue_zhaopin_add));
        idleUntilAnswered();

        assertTrue(form.isFinishing());
        List<Map<String, Object>> rows = server.tables.table("recruitments");
        // The new post is taken as the last row of the table, so publishing has to append a row.
        Map<String, Object> saved = rows.get(rows.size() - 1);
        assertEquals(List.of("320100"), saved.get("areaIds"));
        assertEquals("18", saved.get("industry"));
        // Choices are saved as strings: industry row 18 is stored as "18", while user-type row 0
        // is stored as "1".
        assertEquals("1", saved.get("userType"));
        // The ongoing list shows two rows without being reopened, and row 0 is the new post, so
        // the newest comes first.
        assertEquals(2, ongoing.getAdapter().getItemCount());
        assertEquals("南京市", text(row(ongoing, 0), R.id.tv_item_my_purchase_list_tab1_area));

        tap(row(ongoing, 0));
        MyZhaopinContentActivity content = next(mine, MyZhaopinContentActivity.class);
        idleUntilAnswered();
        assertEquals("招聘钢筋工5名", text(content, R.id.tv_my_purchase_content_tab1_title));

        tap(content.findViewById(R.id.tv_my_zhaopin_content_edit));
        IssueZhaopinActivity edit = next(content, IssueZhaopinActivity.class);
        idleUntilAnswered();
        // The edit form opens filled with the saved post; only the number and a second area change
        // here.
        setText(edit, R.id.et_issue_zhaopin_shuliang, "6");
        choose(edit, R.id.ll_issue_zhaopin_selectdiqu, R.id.rv_zhaopin_provincelist, 4); // 浙江省
        tap(row(edit.findViewById(R.id.rv_zhaopin_citylist), 1)); // 杭州市, beside the saved 南京市
        tap(edit.findViewById(R.id.tv_zhaopin_confirm));
        tap(edit.findViewById(R.id.ll_issue_zhaopin_selectleixing)); // confirmed without a pick
        tap(edit.findViewById(R.id.tv_zhaopin_confirm));
        tap(edit.findViewById(R.id.tv_issue_zhaopin_add));
        idleUntilAnswered();
        // saved is the map read before the edit, so these checks need the edit to update that row
        // in place: the number becomes "6", the new city's area id follows the kept one, and the
        // untouched industry stays "18".
        assertEquals("6", saved.get("number"));
        assertEquals(List.of("320100", "330100"), saved.get("areaIds"));
        assertEquals("18", saved.get("industry"));

        tap(content.findViewById(R.id.tv_my_zhaopin_content_cancel));
        confirm();
        idleUntilAnswered();
        assertTrue(content.isFinishing());
        // Revoking closes the detail screen and sets the row's status to "1"; the ended tab then
        // lists the post by its title.
        assertEquals("1", saved.get("status"));
        RecyclerView ended = list(mine, MyZhaopinListTab2Fragment.class);
        assertEquals("招聘钢筋工5名", text(row(ended, 0), R.id.tv_item_my_purchase_list_tab2_title));

        tap(row(ended, 0));
        MyZhaopinContentActivity endedContent = next(mine, MyZhaopinContentActivity.class);
        // From an ended post the form opens again prefilled, and submitting it unchanged publishes
        // a new row.
        tap(endedContent.findViewById(R.id.tv_my_zhaopin_content_return));
        IssueZhaopinActivity again = next(endedContent, IssueZhaopinActivity.class);
        idleUntilAnswered();
        tap(again.findViewById(R.id.tv_issue_zhaopin_add));
        idleUntilAnswered();
        Map<String, Object> republished = rows.get(rows.size() - 1);
        // The republished row has status "0" and keeps the edited number "6"; the ongoing count is
        // back to two because the revoked post had left that list.
        assertEquals("0", republished.get("status"));
        assertEquals("6", republished.get("number"));
        assertEquals(2, ongoing.getAdapter().getItemCount());
    }

    @Test
    public void theDetailListsWhoCalledAndACallFromItIsRecorded() {
        login("1");
        // The detail screen reads these extras: "ing" for an ongoing post and the post id "r1".
        Intent intent = new Intent().putExtra("zhaopin", "ing").putExtra("zhaopinId", "r1"); // as the ongoing list opens it
        MyZhaopinContentActivity content = start(MyZhaopinContentActivity.class, intent);
        idleUntilAnswered();
        // Row 0 of the callers tab shows the phone of a user who has already called about r1.
        assertEquals("13800000002", text(row(list(content, MyZhaopinContentTab2Fragment.class), 0), R.id.tv_item_my_purchase_content_tab2_phone));

        // The call button hands back a dial URI with the post's contact phone.
        assertEquals("tel:13800000001", call(content, R.id.tv_my_purchase_content_tab1_person_call));
        List<Map<String, Object>> calls = server.tables.table("recruitmentCalls");
        // After the call the table holds two calls, and the one at index 1 names post r1.
        assertEquals(2, calls.size());
        assertEquals("r1", calls.get(1).get("reId"));
    }
}
