/*
 * Tests the opportunity list of MyBusinessIsAddActivity and the purchase and recruitment detail
 * screens, as user 2. The list is narrowed by area, then by area and type, then by keyword, with
 * the row count checked after each answer. On the details an item is collected and called; call
 * confirms the dial dialog and returns the started call intent, so a test can check the number and
 * then look for the call row on the server.
 */
package com.cydalio.project_procurement.ui.activity.index.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.supplier.SupplierTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyBusinessIsAddActivityTest extends SupplierTestSupport {

    /** Confirms the call dialog with the call permission granted; the dial is returned. */
    private static Intent call(Activity screen, int button) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE); // storage is never granted from Android 13 on
        tap(screen.findViewById(button));
        // The dialog is the latest one shown; its tv_right view is the confirm that leads to
        // dialing.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        idleUntilAnswered();
        // getNextStartedActivity takes the intent off the shadow's queue, so each use of call sees
        // only its own dial.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        return dial;
    }

    @Test
    public void opportunitiesAreFilteredAndACalledPurchaseIsLogged() {
        login("2");
        startMain(); // also reads the login
        MyBusinessIsAddActivity business = start(MyBusinessIsAddActivity.class, new Intent());
        idleUntilAnswered();
        RecyclerView rows = business.findViewById(R.id.recyclerView);
        assertEquals(2, shownRows(rows)); // the open goods demands
        assertEquals("个人", text(row(rows, 0).itemView, R.id.tv_my_business_is_add_list_userleixing)); // p3: person type "1"
        assertEquals("企业", text(row(rows, 1).itemView, R.id.tv_my_business_is_add_list_userleixing)); // p1: person type "2"

        tap(business.findViewById(R.id.ll_my_business_is_add_selectdiqu));
        tapRow(business.findViewById(R.id.rv_my_business_is_add_provincelist), 2); // 江苏省
        tapRow(business.findViewById(R.id.rv_my_business_is_add_citylist), 1); // 南京市, after "全部"
        tap(business.findViewById(R.id.tv_my_business_is_add_confirm));
        idleUntilAnswered();
        // No open goods demand is in 南京市, so the list is empty; this also shows that the confirm
        // queried again with the chosen area.
        assertEquals(0, shownRows(rows));
        tap(business.findViewById(R.id.ll_my_business_is_add_selectdiqu));
        // The area panel keeps the province chosen before, so only the city is picked again; 苏州市
        // is row 2.
        tapRow(business.findViewById(R.id.rv_my_business_is_add_citylist), 2); // 苏州市
        tap(business.findViewById(R.id.ll_my_business_is_add_selectleixing));
        tapRow(business.findViewById(R.id.rv_my_business_is_add_leixing), 16); // 轻工、纺织, after "全部"
        tap(business.findViewById(R.id.tv_my_business_is_add_confirm));
        idleUntilAnswered();
        // Area 苏州市 together with the chosen type leaves exactly one row.
        assertEquals(1, shownRows(rows));
        EditText search = business.findViewById(R.id.et_my_business_is_add_search);
        // Keyword search runs on the IME search action, not on a button, and combines with the
        // area and type already chosen: 水泥 leaves no rows, 办公 brings the one row back.
        search.setText("水泥");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        assertEquals(0, shownRows(rows));
        search.setText("办公");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        assertEquals(1, shownRows(rows));

        tapRow(rows, 0);
        PurchaseContentActivity purchase = next(business, PurchaseContentActivity.class);
        // The detail loads its data after opening, so this second wait comes before the title is
        // read.
        idleUntilAnswered();
        assertEquals("采购办公桌椅50套", text(purchase, R.id.tv_my_purchase_content_title));
        tap(purchase.findViewById(R.id.tv_my_purchase_content_person_collection));
        idleUntilAnswered();
        assertEquals("已收藏", text(purchase, R.id.tv_my_purchase_content_person_collection));
        // collected is asked about user 2, item p1 and kind 2; the recruitment test passes 7 as
        // the kind for the same check.
        assertTrue(collected("2", "p1", "2"));
        // The dial intent's data is a tel: URI; the purchaseCalls row keyed by purId p1 then shows
        // the call was also logged.
        assertEquals("tel:13800000001", call(purchase, R.id.tv_my_purchase_content_person_call).getDataString());
        assertNotNull(server.tables.find("purchaseCalls", "purId", "p1"));
    }

    @Test
    public void aRecruitmentIsCollectedAndItsCallLogged() {
        login("2");
        startMain();
        // The detail is started directly, with the recruitment id r1 as the id extra, without
        // going through the list.
        ZhaopinContentActivity recruitment = start(ZhaopinContentActivity.class, new Intent().putExtra("id", "r1"));
        idleUntilAnswered();
        assertEquals("招聘施工员2名", text(recruitment, R.id.tv_my_zhaopin_content_title));
        tap(recruitment.findViewById(R.id.tv_my_zhaopin_content_person_collection));
        idleUntilAnswered();
        assertTrue(collected("2", "r1", "7"));
        call(recruitment, R.id.tv_my_zhaopin_content_person_call);
        // Recruitment calls are logged in their own table, keyed by reId instead of purId.
        assertNotNull(server.tables.find("recruitmentCalls", "reId", "r1"));
    }
}
