/*
 * Robolectric tests of a user's purchase notices. The first drives a full cycle: publish from the
 * form after a refused empty submit, check the saved purchases row and the ongoing tab, edit the
 * quantity, revoke it into the ended tab, and publish it again. The second opens an ongoing
 * purchase directly and checks who called about it and that a call made from the screen is
 * recorded. Pickers are opened with choose and closed by tapping a confirm button, except the
 * city, which is a plain row tap.
 */
package com.cydalio.project_procurement.ui.activity.my.purchase;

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
public class MyPurchaseTest extends BoardTestSupport {

    @Test
    public void aPurchaseIsPublishedEditedRevokedAndPublishedAgain() {
        login("1");
        MyPurchaseListActivity mine = start(MyPurchaseListActivity.class, new Intent()); // as the My tab opens it
        idleUntilAnswered();
        // The ongoing tab holds user 1's one seeded purchase.
        RecyclerView ongoing = list(mine, MyPurchaseListTab1Fragment.class);
        assertEquals(1, ongoing.getAdapter().getItemCount());

        tap(mine.findViewById(R.id.tv_my_purchase_commit));
        IssuePurchaseActivity form = next(mine, IssuePurchaseActivity.class);
        idleUntilAnswered();
        tap(form.findViewById(R.id.tv_issue_purchase_add));
        // Submitting with an empty form is refused, starting with the title check.
        assertEquals("请输入采购标题", ShadowToast.getTextOfLatestToast());

        setText(form, R.id.et_issue_purchase_biaoti, "采购钢筋100吨");
        setText(form, R.id.et_issue_purchase_neirong, "HRB400 钢筋，送货到工地。");
        // Each choose opens a picker and taps one row, and the confirm tap that follows closes it.
        choose(form, R.id.ll_issue_purchase_selectleixing, R.id.rv_purchase_caigouleixing, 0); // 货物
        tap(form.findViewById(R.id.tv_purchase_confirm));
        choose(form, R.id.ll_issue_purchase_selecthangye, R.id.rv_purchase_caigouhangye, 16); // 建材
        tap(form.findViewById(R.id.tv_purchase_confirm));
        choose(form, R.id.ll_issue_purchase_selectdiqu, R.id.rv_purchase_provincelist, 3); // 江苏省
        // After a province, the city list offers that province's cities, and tapping row 2 picks
        // one.
        tap(row(form.findViewById(R.id.rv_purchase_citylist), 2)); // 苏州市
        tap(form.findViewById(R.id.tv_purchase_confirm));
        setText(form, R.id.et_issue_purchase_shuliang, "100");
        choose(form, R.id.ll_issue_purchase_userleixing, R.id.rv_purchase_caigourenleixing, 1); // 企业
        tap(form.findViewById(R.id.tv_purchase_confirm));
        setText(form, R.id.et_issue_purchase_qiyename, "江南建设有限公司");
        tap(form.findViewById(R.id.tv_issue_purchase_shijian));
        // Accepts the dialog opened by the time field.
        confirm();
        setText(form, R.id.et_issue_purchase_user, "张先生");
        setText(form, R.id.et_issue_purchase_userphone, "13800000001");
        tap(form.findViewById(R.id.tv_issue_purchase_add));
        idleUntilAnswered();

        assertTrue(form.isFinishing());
        List<Map<String, Object>> rows = server.tables.table("purchases");
        // The newest purchase is the last row of the table.
        Map<String, Object> saved = rows.get(rows.size() - 1);
        // The picked city is saved as a one-item list of area ids.
        assertEquals(List.of("320500"), saved.get("cgAreaIds"));
        // Row 16 of the industry picker is saved as "17", and row 1 of the buyer type as "2".
        assertEquals("17", saved.get("cgIndustry"));
        assertEquals("2", saved.get("cgPersonType"));
        // The ongoing list reloaded on its own, and the new purchase is its first row.
        assertEquals(2, ongoing.getAdapter().getItemCount()); // the list heard of it
        assertEquals("采购钢筋100吨", text(row(ongoing, 0), R.id.tv_item_my_purchase_list_tab1_title));
        assertEquals("苏州市", text(row(ongoing, 0), R.id.tv_item_my_purchase_list_tab1_area));

        tap(row(ongoing, 0));
        MyPurchaseContentActivity content = next(mine, MyPurchaseContentActivity.class);
        idleUntilAnswered();
        assertEquals("采购钢筋100吨", text(content, R.id.tv_my_purchase_content_tab1_title));

        tap(content.findViewById(R.id.tv_my_purchase_content_edit));
        IssuePurchaseActivity edit = next(content, IssuePurchaseActivity.class);
        idleUntilAnswered();
        assertEquals("采购钢筋100吨", text(edit, R.id.et_issue_purchase_biaoti));
        setText(edit, R.id.et_issue_purchase_shuliang, "120");
        tap(edit.findViewById(R.id.tv_issue_purchase_add));
        idleUntilAnswered();
        // The edit changes quantity in the same saved row and keeps the area it had.
        assertEquals("120", saved.get("cgNum"));
        assertEquals(List.of("320500"), saved.get("cgAreaIds"));

        tap(content.findViewById(R.id.tv_my_purchase_content_cancel));
        confirm();
        idleUntilAnswered();
        assertTrue(content.isFinishing());
        // Revoking sets cgStatus to "1" and moves the purchase to the ended tab.
        assertEquals("1", saved.get("cgStatus"));
        RecyclerView ended = list(mine, MyPurchaseListTab2Fragment.class);
        assertEquals("采购钢筋100吨", text(row(ended, 0), R.id.tv_item_my_purchase_list_tab2_title));

        tap(row(ended, 0));
        MyPurchaseContentActivity endedContent = next(mine, MyPurchaseContentActivity.class);
        tap(endedContent.findViewById(R.id.tv_my_purchase_content_return));
        IssuePurchaseActivity again = next(endedContent, IssuePurchaseActivity.class);
        idleUntilAnswered();
        tap(again.findViewById(R.id.tv_issue_purchase_add));
        idleUntilAnswered();
        // Publishing again adds a new row with status "0" that keeps the edited quantity of 120.
        Map<String, Object> republished = rows.get(rows.size() - 1);
        assertEquals("0", republished.get("cgStatus"));
        assertEquals("120", republished.get("cgNum"));
        // The ongoing tab is back to two: the seeded purchase and the republished one.
        assertEquals(2, ongoing.getAdapter().getItemCount());
    }

    @Test
    public void theDetailListsWhoCalledAndACallFromItIsRecorded() {
        login("1");
        // The extras the ongoing list passes: which tab it came from and the purchase id.
        Intent intent = new Intent().putExtra("purchase", "ing").putExtra("purchaseId", "p1"); // as the ongoing list opens it
        MyPurchaseContentActivity content = start(MyPurchaseContentActivity.class, intent);
        idleUntilAnswered();
        // The calls tab lists the seeded caller's phone.
        assertEquals("13800000002", text(row(list(content, MyPurchaseContentTab2Fragment.class), 0), R.id.tv_item_my_purchase_content_tab2_phone));

        // The call button dials the contact's number.
        assertEquals("tel:13800000001", call(content, R.id.tv_my_purchase_content_tab1_person_call));
        List<Map<String, Object>> calls = server.tables.table("purchaseCalls");
        // The call is appended after the seeded record, and the new record carries this purchase's
        // id.
        assertEquals(2, calls.size());
        assertEquals("p1", calls.get(1).get("purId"));
    }
}
