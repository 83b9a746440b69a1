/*
 * Follows user "1" from the business screen through registering as a service provider, against the
 * stub server's "facilitators" table. It then checks the summary and detail screens, edits the
 * record and deregisters. The form is filled through SupplierTestSupport: pickPicture uploads the
 * logo, tapRow picks the type, area and service rows, and pickPlace hands back a map location. The
 * saved record map is kept and read again after the later edit and deregistration, so each step is
 * checked on the same stored row.
 */
package com.cydalio.project_procurement.ui.activity.my.serviceprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.business.MyBusinessActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.SupplierTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyServiceProviderActivityTest extends SupplierTestSupport {

    @Test
    public void aUserBecomesAProviderSeesTheSummaryEditsAndDeregisters() throws Exception {
        startMain();
        login("1");
        MyBusinessActivity business = start(MyBusinessActivity.class, new Intent());
        tap(business.findViewById(R.id.tv_my_business_add_fuwushang));
        AddServiceProviderActivity add = next(business, AddServiceProviderActivity.class);
        idleUntilAnswered(); // the upload credentials
        // pickPicture keeps picker opens at least 810 ms apart, hands back a small PNG file and
        // waits for the upload success toast.
        pickPicture(add, add.findViewById(R.id.iv_add_service_provider_logo));
        ((EditText) add.findViewById(R.id.et_add_service_provider_name)).setText("苏州诚信招标代理");
        tap(add.findViewById(R.id.tv_add_service_provider_add)); // no type chosen yet: the form's message for it
        assertEquals("请输入服务商名称", ShadowToast.getTextOfLatestToast());
        // A refused submit must not create a row under that name.
        assertNull(server.tables.find("facilitators", "flName", "苏州诚信招标代理"));
        tap(add.findViewById(R.id.tv_add_service_provider_selectleixing));
        // Each tapRow first idles the main looper for a second, so the row tapped is the one bound
        // after the picker appears.
        tapRow(add.findViewById(R.id.rv_add_service_provider_leixing), 1);
        tap(add.findViewById(R.id.tv_add_service_provider_confirm));
        tap(add.findViewById(R.id.tv_add_service_provider_selectdiqu));
        tapRow(add.findViewById(R.id.rv_add_service_provider_provincelist), 2);
        tapRow(add.findViewById(R.id.rv_add_service_provider_citylist), 2);
        tap(add.findViewById(R.id.tv_add_service_provider_confirm));
        tap(add.findViewById(R.id.ll_add_service_provider_selectfanwei));
        // The service scope has three dependent levels, and the picks at positions 0, 1 and 0
        // produce both the stored flServiceType "010201" and the label checked next.
        tapRow(add.findViewById(R.id.rv_add_service_provider_service1), 0);
        tapRow(add.findViewById(R.id.rv_add_service_provider_service2), 1);
        tapRow(add.findViewById(R.id.rv_add_service_provider_service3), 0);
        tap(add.findViewById(R.id.tv_add_service_provider_confirm));
        assertEquals("政府采购代理", text(add, R.id.tv_add_service_provider_fuwuleixing));
        // pickPlace grants the location permissions and enables GPS before tapping, then returns
        // result code 200 with address, lat and lng as strings.
        pickPlace(add, add.findViewById(R.id.iv_add_service_provider_selectdizhi), "苏州市工业园区苏州大道1号", "31.32", "120.70");
        ((EditText) add.findViewById(R.id.et_add_service_provider_lianxiren)).setText("吴工");
        ((EditText) add.findViewById(R.id.et_add_service_provider_lianxifangshi)).setText("13700000002");
        tap(add.findViewById(R.id.tv_add_service_provider_add));
        idleUntilAnswered();

        assertTrue(add.isFinishing());
        Map<String, Object> saved = server.tables.find("facilitators", "flName", "苏州诚信招标代理");
        assertEquals("1", saved.get("userId"));
        assertEquals("010201", saved.get("flServiceType"));
        assertEquals("320500", saved.get("areaId"));
        // The latitude handed back by the map picker is stored as the same string.
        assertEquals("31.32", saved.get("latitude"));

        // The summary screen is started directly rather than through the business screen, and it
        // loads the new provider of user "1".
        MyServiceProviderActivity mine = start(MyServiceProviderActivity.class, new Intent());
        idleUntilAnswered();
        assertEquals("苏州诚信招标代理", text(mine, R.id.tv_my_service_provider_name));
        // The service area shows the city name picked in the area step.
        assertEquals("苏州市", text(mine, R.id.tv_my_service_provider_fuwuquyu));

        tap(mine.findViewById(R.id.ll_my_service_provider_fuwushangxinxi));
        MyServiceProviderContentActivity content = next(mine, MyServiceProviderContentActivity.class);
        idleUntilAnswered();
        assertEquals("政府采购代理", text(content, R.id.tv_service_provider_content_fuwufanwei));
        tap(content.findViewById(R.id.tv_sevice_provider_content_update));
        AddServiceProviderActivity edit = next(content, AddServiceProviderActivity.class);
        idleUntilAnswered();
        EditText name = edit.findViewById(R.id.et_add_service_provider_name);
        assertEquals("苏州诚信招标代理", name.getText().toString());
        name.setText("苏州诚信项目管理");
        tap(edit.findViewById(R.id.tv_add_service_provider_add));
        idleUntilAnswered();
        assertTrue(edit.isFinishing());
        // The rename lands on the same stored map, so the edit updates the registered row rather
        // than adding another.
        assertEquals("苏州诚信项目管理", saved.get("flName"));

        tap(mine.findViewById(R.id.ll_my_service_provider_zhuxiaofuwushang));
        LogoutServiceProviderActivity logout = next(mine, LogoutServiceProviderActivity.class);
        // Deregistering sets status "0" and also finishes the summary screen that opened the
        // logout screen.
        tap(logout.findViewById(R.id.tv_logout_service_provider_zhuxiao));
        idleUntilAnswered();
        assertEquals("0", saved.get("status"));
        assertTrue(mine.isFinishing());
    }
}
