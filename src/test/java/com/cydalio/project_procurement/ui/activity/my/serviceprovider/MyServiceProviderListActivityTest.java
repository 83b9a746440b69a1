/*
 * Logged in as user "2", who already has a provider with two services, this test walks a service
 * through being added, opened, edited and deleted from the provider's service list. Rows are
 * counted with shownRows, which gives 0 while the list is hidden behind its empty notice. The
 * stored row is checked in the stub "services" table after each step. The list screen stays open
 * underneath, so its count is read again after the add and after the delete.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.my.supplier.SupplierTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyServiceProviderListActivityTest extends SupplierTestSupport {

    @Test
    public void aServiceIsAddedListedOpenedEditedAndDeleted() throws Exception {
        startMain();
        login("2");
        MyServiceProviderActivity mine = start(MyServiceProviderActivity.class, new Intent());
        idleUntilAnswered();
        tap(mine.findViewById(R.id.ll_my_service_provider_fuwuliebiao));
        MyServiceProviderListActivity list = next(mine, MyServiceProviderListActivity.class);
        idleUntilAnswered();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // There are two services before the add, so the later counts are 3 and then back to 2.
        assertEquals(2, shownRows(rows));

        tap(list.findViewById(R.id.tv_service_provider_list_add));
        AddServiceActivity add = next(list, AddServiceActivity.class);
        idleUntilAnswered(); // the upload credentials
        ((EditText) add.findViewById(R.id.et_add_service_name)).setText("招标文件编制");
        // addTile takes the picture grid's last item, the add tile, and its image view is what
        // opens the picker.
        pickPicture(add, addTile(add.findViewById(R.id.rv_add_service_tupian)));
        ((EditText) add.findViewById(R.id.et_add_service_jiage)).setText("5000");
        ((CheckBox) add.findViewById(R.id.cb_add_service_tejia)).setChecked(true);
        tap(add.findViewById(R.id.tv_add_service_selectleixing));
        tapRow(add.findViewById(R.id.rv_add_service_leixing1), 0);
        tapRow(add.findViewById(R.id.rv_add_service_leixing2), 1);
        tapRow(add.findViewById(R.id.rv_add_service_leixing3), 0);
        tap(add.findViewById(R.id.tv_add_service_confirm));
        assertEquals("政府采购代理", text(add, R.id.tv_add_service_type));
        tap(add.findViewById(R.id.tv_add_service_add));
        idleUntilAnswered();

        assertTrue(add.isFinishing());
        Map<String, Object> saved = server.tables.find("services", "fsName", "招标文件编制");
        // The service is attached to flId "f1", the provider of user "2" in the stub data.
        assertEquals("f1", saved.get("flId"));
        assertEquals("010201", saved.get("fsServiceType"));
        assertEquals("1", saved.get("specialOfferFlag"));
        // The picture is stored as its uploaded address under the OSS prefix, and the actual value
        // serves as the failure message.
        assertTrue((String) saved.get("fsPic"), ((String) saved.get("fsPic")).startsWith(Config.OSS_FILE_url + Config.OSS_FILE));
        assertEquals(3, shownRows(rows));

        // The new service is at position 2, after the two existing ones.
        tapRow(rows, 2);
        MyServiceContentActivity content = next(list, MyServiceContentActivity.class);
        idleUntilAnswered();
        assertEquals("招标文件编制", text(content, R.id.tv_service_content_name));
        // The price is shown with a currency sign before the number as typed.
        assertEquals("￥5000", text(content, R.id.tv_service_content_chanpinjiage));

        tap(content.findViewById(R.id.tv_service_content_bianji));
        AddServiceActivity edit = next(content, AddServiceActivity.class);
        idleUntilAnswered();
        EditText name = edit.findViewById(R.id.et_add_service_name);
        assertEquals("招标文件编制", name.getText().toString());
        name.setText("招标文件编制与审核");
        tap(edit.findViewById(R.id.tv_add_service_add));
        idleUntilAnswered();
        assertEquals("招标文件编制与审核", saved.get("fsName"));

        tap(content.findViewById(R.id.tv_service_content_shanchu));
        // Deleting asks first, and the positive button of the latest dialog confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntilAnswered();
        // The delete removes the row itself, so a lookup by the new name finds nothing.
        assertNull(server.tables.find("services", "fsName", "招标文件编制与审核"));
        assertEquals(2, shownRows(rows));
    }
}
