/*
 * Covers the supplier side for two users against the stub "suppliers" and "products" tables. The
 * first test registers user "1" as a supplier from the business screen and checks each value the
 * form derives. It then checks the summary labels, renames the supplier and deregisters, all on
 * the same stored map. The second test runs as user "2", who already supplies three products. It
 * adds a product from the summary's list, then opens, edits and deletes it while the list screen
 * stays open underneath, checking the row count after each change.
 */
package com.cydalio.project_procurement.ui.activity.my.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.index.business.MyBusinessActivity;
import com.cydalio.project_procurement.ui.activity.map.ShanghuMapBakActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MySupplierActivityTest extends SupplierTestSupport {

    @Test
    public void aUserBecomesASupplierSeesTheSummaryEditsAndDeregisters() throws Exception {
        startMain();
        login("1");
        MyBusinessActivity business = start(MyBusinessActivity.class, new Intent());
        tap(business.findViewById(R.id.tv_my_business_add_gongyingshang));
        AddSupplierActivity add = next(business, AddSupplierActivity.class);
        idleUntilAnswered(); // the upload credentials
        // The logo is uploaded before the form is submitted, because the stored slLogo is checked
        // for the upload address.
        pickPicture(add, add.findViewById(R.id.iv_add_supplier_logo));
        ((EditText) add.findViewById(R.id.et_add_supplier_name)).setText("江南五金批发部");
        tap(add.findViewById(R.id.tv_add_supplier_add)); // no type chosen yet
        // A submit without a type is refused with this toast and leaves the table untouched.
        assertEquals("请输入供应商类型", ShadowToast.getTextOfLatestToast());
        assertNull(server.tables.find("suppliers", "slName", "江南五金批发部"));
        tap(add.findViewById(R.id.tv_add_supplier_selectleixing));
        // The type row at position 1 is stored as slType "2" and appears as the type label
        // asserted on the summary.
        tapRow(add.findViewById(R.id.rv_add_supplier_leixing), 1);
        tap(add.findViewById(R.id.tv_add_supplier_confirm));
        tap(add.findViewById(R.id.tv_add_supplier_selectdiqu));
        tapRow(add.findViewById(R.id.rv_add_supplier_provincelist), 2);
        tapRow(add.findViewById(R.id.rv_add_supplier_citylist), 2); // after the "全部" row
        tap(add.findViewById(R.id.tv_add_supplier_confirm));
        tap(add.findViewById(R.id.tv_add_supplier_select_hangye));
        // The industry picker is an androidx AlertDialog list, not a RecyclerView, so its item is
        // clicked through the dialog's ListView.
        androidx.appcompat.app.AlertDialog industries = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        industries.getListView().performItemClick(null, 15, 15); // 机械, after "全部"
        // pickPlace returns the Intent the form started, so the map screen class and its extra can
        // be checked.
        Intent map = pickPlace(add, add.findViewById(R.id.iv_add_supplier_selectdizhi), "苏州市姑苏区人民路1号", "31.30", "120.62");
        assertEquals(ShanghuMapBakActivity.class.getName(), map.getComponent().getClassName());
        // The form opens the map with the "changgui" value under "laiyuan".
        assertEquals("changgui", map.getStringExtra("laiyuan"));
        ((EditText) add.findViewById(R.id.et_add_supplier_lianxiren)).setText("周经理");
        ((EditText) add.findViewById(R.id.et_add_supplier_lianxifangshi)).setText("13700000001");
        tap(add.findViewById(R.id.tv_add_supplier_add));
        idleUntilAnswered();

        assertTrue(add.isFinishing());
        Map<String, Object> saved = server.tables.find("suppliers", "slName", "江南五金批发部");
        assertEquals("1", saved.get("userId"));
        assertEquals("2", saved.get("slType"));
        assertEquals("320500", saved.get("areaId"));
        // The industry clicked at position 15 is stored as "15", the position itself, whereas the
        // type row is stored one above its position.
        assertEquals("15", saved.get("slIndustry"));
        // The address handed back by the map picker is stored unchanged.
        assertEquals("苏州市姑苏区人民路1号", saved.get("slAddress"));
        assertTrue((String) saved.get("slLogo"), ((String) saved.get("slLogo")).startsWith(Config.OSS_FILE_url + Config.OSS_FILE));

        // Opened directly, the summary shows the new supplier with labels built from the stored
        // codes.
        MySupplierActivity mine = start(MySupplierActivity.class, new Intent());
        idleUntilAnswered();
        assertEquals("江南五金批发部", text(mine, R.id.tv_my_supplier_name));
        assertEquals("企业", text(mine, R.id.tv_my_supplier_lexing));
        assertEquals("机械", text(mine, R.id.tv_my_supplier_hangye));
        assertEquals("苏州市", text(mine, R.id.tv_my_supplier_quyu));

        tap(mine.findViewById(R.id.ll_my_supplier_xinxi));
        MySupplierContentActivity content = next(mine, MySupplierContentActivity.class);
        idleUntilAnswered();
        // Editing starts from the detail screen, and the form comes back filled with the stored
        // name.
        tap(content.findViewById(R.id.tv_supplier_content_update));
        AddSupplierActivity edit = next(content, AddSupplierActivity.class);
        idleUntilAnswered();
        EditText name = edit.findViewById(R.id.et_add_supplier_name);
        assertEquals("江南五金批发部", name.getText().toString());
        name.setText("江南五金有限公司");
        tap(edit.findViewById(R.id.tv_add_supplier_add));
        idleUntilAnswered();
        assertTrue(edit.isFinishing());
        // The rename is written to the same stored map, so no second supplier is created.
        assertEquals("江南五金有限公司", saved.get("slName"));

        tap(mine.findViewById(R.id.ll_my_supplier_zhuxiao));
        LogoutSupplierActivity logout = next(mine, LogoutSupplierActivity.class);
        // Deregistering sets status "0" and finishes the summary screen that opened the logout
        // screen.
        tap(logout.findViewById(R.id.tv_logout_supplier_zhuxiao));
        idleUntilAnswered();
        assertEquals("0", saved.get("status"));
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aProductIsAddedListedOpenedEditedAndDeleted() throws Exception {
        // User "2" starts with three products, shown both as the summary's count and as three list
        // rows.
        login("2");
        MySupplierActivity mine = start(MySupplierActivity.class, new Intent());
        idleUntilAnswered();
        assertEquals("3", text(mine, R.id.tv_my_supplier_chanpinshuliang));
        tap(mine.findViewById(R.id.ll_my_supplier_chanpinliebiao));
        MySupplierListActivity list = next(mine, MySupplierListActivity.class);
        idleUntilAnswered();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(3, shownRows(rows));

        tap(list.findViewById(R.id.tv_supplier_list_add));
        AddSupplyActivity add = next(list, AddSupplyActivity.class);
        idleUntilAnswered();
        ((EditText) add.findViewById(R.id.tv_add_supply_name)).setText("电动葫芦");
        pickPicture(add, addTile(add.findViewById(R.id.rv_add_supply_chanpinpic)));
        ((EditText) add.findViewById(R.id.et_add_supply_jiage)).setText("800");
        // At this point the name, one picture and the price are filled, but the sale or rent
        // choice is not.
        tap(add.findViewById(R.id.tv_add_supply_add)); // no sale or rent chosen yet
        assertEquals("请输入租售方式", ShadowToast.getTextOfLatestToast());
        // The refused submit adds nothing to the stub table.
        assertNull(server.tables.find("products", "pdName", "电动葫芦"));
        tap(add.findViewById(R.id.tv_add_supply_zushoufangshi));
        // Row 1 of the sale or rent picker is stored as saleRent "2".
        tapRow(add.findViewById(R.id.rv_add_supply_zushoufangshi), 1);
        tap(add.findViewById(R.id.tv_add_supply_confirm));
        ((CheckBox) add.findViewById(R.id.cb_add_supply_tejia)).setChecked(true);
        tap(add.findViewById(R.id.tv_add_supply_add));
        idleUntilAnswered();

        assertTrue(add.isFinishing());
        Map<String, Object> saved = server.tables.find("products", "pdName", "电动葫芦");
        // The product is linked to spId "s1", the supplier of user "2" in the stub data.
        assertEquals("s1", saved.get("spId"));
        assertEquals("2", saved.get("saleRent"));
        assertEquals("1", saved.get("specialOfferFlag"));
        assertEquals(4, shownRows(rows));

        // The new product is the fourth row, at position 3, so new products are listed after the
        // existing ones.
        tapRow(rows, 3);
        MySupplyContentActivity content = next(list, MySupplyContentActivity.class);
        idleUntilAnswered();
        assertEquals("电动葫芦", text(content, R.id.tv_supply_content_name));
        // The price is shown with a currency sign before the amount as typed.
        assertEquals("￥800", text(content, R.id.tv_supply_content_chanpinjiage));

        tap(content.findViewById(R.id.tv_supply_content_bianji));
        AddSupplyActivity edit = next(content, AddSupplyActivity.class);
        idleUntilAnswered();
        EditText price = edit.findViewById(R.id.et_add_supply_jiage);
        assertEquals("800", price.getText().toString());
        price.setText("750");
        tap(edit.findViewById(R.id.tv_add_supply_add));
        idleUntilAnswered();
        // The price is kept as the typed string "750" on the same stored map.
        assertEquals("750", saved.get("pdPrice"));

        tap(content.findViewById(R.id.tv_supply_content_shanchu));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntilAnswered();
        // Deleting removes the product row, so the lookup by name returns null and the list is
        // back to three.
        assertNull(server.tables.find("products", "pdName", "电动葫芦"));
        assertEquals(3, shownRows(rows));
    }
}
