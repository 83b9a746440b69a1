/*
 * Drives the job-wanted screens end to end against the stub server's tables, logged in as user
 * "1". The first test publishes a post through IssueQiuzhiActivity and checks the stored row. It
 * then stops, resumes and revokes the post from the list, reading the same stored map after each
 * action. The second test opens a post's detail from its extras, checks the caller list and the
 * call record it adds, then edits one field and checks that the rest of the post is kept.
 */
package com.cydalio.project_procurement.ui.activity.my.qiuzhi;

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
public class MyQiuzhiTest extends BoardTestSupport {

    @Test
    public void aJobWantedPostIsPublishedStoppedResumedAndRevoked() {
        login("1");
        MyQiuzhiListActivity mine = start(MyQiuzhiListActivity.class, new Intent()); // as the My tab opens it
        idleUntilAnswered();
        RecyclerView posts = mine.findViewById(R.id.recyclerView);
        // User "1" starts with one post, so the count after publishing can be checked as exactly
        // one more.
        assertEquals(1, posts.getAdapter().getItemCount());

        tap(mine.findViewById(R.id.tv_my_qiuzhi_commit));
        IssueQiuzhiActivity form = next(mine, IssueQiuzhiActivity.class);
        idleUntilAnswered();
        // Submitting with no fields filled is refused, and the title prompt is the latest toast.
        tap(form.findViewById(R.id.tv_issue_qiuzhi_add));
        assertEquals("请输入求职标题", ShadowToast.getTextOfLatestToast());

        setText(form, R.id.et_issue_qiuzhi_biaoti, "木工班组求活");
        setText(form, R.id.et_issue_qiuzhi_shuoming, "八人木工班组，模板支护。");
        choose(form, R.id.ll_issue_qiuzhi_selecthangye, R.id.rv_qiuzhi_selectfanweione, 18); // 建筑, after "全部"
        tap(form.findViewById(R.id.tv_qiuzhi_confirm));
        choose(form, R.id.ll_issue_qiuzhi_selectdiqu, R.id.rv_qiuzhi_provincelist, 3); // 江苏省
        tap(row(form.findViewById(R.id.rv_qiuzhi_citylist), 2)); // 苏州市
        tap(form.findViewById(R.id.tv_qiuzhi_confirm));
        setText(form, R.id.et_issue_qiuzhi_nianxian, "6");
        choose(form, R.id.ll_issue_qiuzhi_selectuserleixing, R.id.rv_qiuzhi_qiuzhirenleixing, 1); // 包工头/团队
        tap(form.findViewById(R.id.tv_qiuzhi_confirm));
        setText(form, R.id.et_issue_qiuzhi_user, "王师傅");
        setText(form, R.id.et_issue_qiuzhi_userphone, "13800000001");
        tap(form.findViewById(R.id.tv_issue_qiuzhi_add));
        idleUntilAnswered();

        assertTrue(form.isFinishing());
        List<Map<String, Object>> rows = server.tables.table("jobWanteds");
        // The new post is taken as the last row of the stub table, so this relies on the stub
        // appending inserts.
        Map<String, Object> saved = rows.get(rows.size() - 1);
        assertEquals("320500", saved.get("areaIds"));
        // The type row at position 1 is stored as userType "2", one above its position in the
        // picker.
        assertEquals("2", saved.get("userType"));
        assertEquals(2, posts.getAdapter().getItemCount()); // the list heard of it
        // The new post is at position 0, so the list shows the newest first.
        assertEquals("木工班组求活", text(row(posts, 0), R.id.tv_item_my_qiuzhi_list_title));

        tap(row(posts, 0).findViewById(R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn)); // 停止求职
        idleUntilAnswered();
        // saved is the map held in the stub table and is read again after each tap, so the status
        // written by the stop request shows here as "1".
        assertEquals("1", saved.get("status"));
        assertEquals("继续求职", text(row(posts, 0), R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn));
        assertEquals("求职结束", text(row(posts, 0), R.id.tv_item_my_qiuzhi_list_status));
        assertEquals("苏州市", text(row(posts, 0), R.id.tv_item_my_qiuzhi_list_area));
        // The same button now resumes the post, which sets status back to "0".
        tap(row(posts, 0).findViewById(R.id.tv_item_my_qiuzhi_list_qiuzhitype_btn));
        idleUntilAnswered();
        assertEquals("0", saved.get("status"));

        tap(row(posts, 0).findViewById(R.id.tv_item_my_qiuzhi_list_cancel));
        confirm();
        idleUntilAnswered();
        // Revoking keeps the row in the stub table and sets delFlag to "1", while the list drops
        // it and is back to one entry.
        assertEquals("1", saved.get("delFlag"));
        assertEquals(1, posts.getAdapter().getItemCount());
    }

    @Test
    public void theDetailListsWhoCalledRecordsACallAndEditsThePost() {
        login("1");
        Intent intent = new Intent().putExtra("qiuzhiId", "j1").putExtra("qiuzhi", "ing"); // as the list opens it
        MyQiuzhiContentActivity content = start(MyQiuzhiContentActivity.class, intent);
        idleUntilAnswered();
        assertEquals("求职项目经理", text(content, R.id.tv_my_qiuzhi_content_tab1_title));
        // Tab 2 lists the callers, and its first row shows the phone of a caller already in the
        // stub data.
        assertEquals("13800000002", text(row(list(content, MyQiuzhiContentTab2Fragment.class), 0), R.id.tv_item_my_purchase_content_tab2_phone));

        // call returns the dial URI that the contact button sends, built from the poster's phone.
        assertEquals("tel:13800000001", call(content, R.id.tv_my_qiuzhi_content_tab1_person_call));
        List<Map<String, Object>> calls = server.tables.table("jobWantedCalls");
        // There are two rows after this single call, and the second is the new one, tied to post
        // j1 by jwId.
        assertEquals(2, calls.size());
        assertEquals("j1", calls.get(1).get("jwId"));

        tap(content.findViewById(R.id.tv_my_qiuzhi_content_edit));
        IssueQiuzhiActivity edit = next(content, IssueQiuzhiActivity.class);
        idleUntilAnswered();
        assertEquals("求职项目经理", text(edit, R.id.et_issue_qiuzhi_biaoti));
        setText(edit, R.id.et_issue_qiuzhi_nianxian, "11");
        tap(edit.findViewById(R.id.tv_issue_qiuzhi_add));
        idleUntilAnswered();
        // The edit writes back to post j1: workAge takes the new "11", while areaIds keeps the
        // value loaded into the form.
        Map<String, Object> post = server.tables.find("jobWanteds", "id", "j1");
        assertEquals("11", post.get("workAge"));
        assertEquals("320500", post.get("areaIds"));
    }
}
