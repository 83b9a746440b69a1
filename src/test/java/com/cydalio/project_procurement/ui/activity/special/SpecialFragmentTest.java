/*
 * Robolectric test of the specials tab on the main screen: it filters the special offers by area,
 * by goods or service, and by a three-level service type, then opens a service offer and a goods
 * offer, collects each, and follows the goods offer to its supplier page. The helper specials taps
 * the tab by its label and returns the view of the fragment that then shows. The test acts on the
 * views inside that page. Each filter is applied with the tab's confirm button, and the list is
 * checked once the answer has arrived.
 */
package com.cydalio.project_procurement.ui.activity.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.web.GongyingshangListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.SupplierTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpecialFragmentTest extends SupplierTestSupport {

    /** The page of the specials tab, tapped in the main screen's tab bar (the home tab comes first). */
    private static View specials(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every tab labelled "特价" is tapped, because the loop goes on after a match.
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals("特价")) tap(tabs.getChildAt(i));
        }
        idleUntilAnswered();
        // Only the fragment manager's current fragments are searched, so the specials page must
        // already have been created by the tap above.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof SpecialFragment) return page.getView();
        }
        throw new AssertionError("no specials tab");
    }

    @Test
    public void specialOffersAreFilteredAndAGoodsAndAServiceOfferOpen() {
        startMain(); // stores the area and service type trees for the next start
        login("1");
        MainActivity main = start(MainActivity.class, new Intent());
        idleUntilAnswered();
        View special = specials(main);
        RecyclerView rows = special.findViewById(R.id.recyclerView);
        assertEquals(2, shownRows(rows)); // the goods on offer, newest first

        tap(special.findViewById(R.id.ll_special_address));
        tapRow(special.findViewById(R.id.rv_mydata_provincelist), 3); // 浙江省
        tap(special.findViewById(R.id.tv_special_keyconfirm));
        idleUntilAnswered();
        // Restricting the area to 浙江省 leaves no goods offers.
        assertEquals(0, shownRows(rows));

        tap(special.findViewById(R.id.ll_special_fuwu));
        tapRow(special.findViewById(R.id.rv_sub_typelist), 1); // 服务
        tap(special.findViewById(R.id.tv_special_keyconfirm));
        idleUntilAnswered();
        assertEquals("服务", text(main, R.id.tv_mydata_fuwu));
        // After switching to services, the label on the main screen shows the chosen kind and two
        // service offers match.
        assertEquals(2, shownRows(rows));

        tap(special.findViewById(R.id.ll_special_leixing));
        // The type filter is picked one level at a time, taking the first row at each of the first
        // two levels, and this narrows the list to one offer.
        tapRow(special.findViewById(R.id.rv_special_leixing1), 0);
        tapRow(special.findViewById(R.id.rv_special_leixing2), 0);
        tapRow(special.findViewById(R.id.rv_special_leixing3), 1); // 造价咨询
        tap(special.findViewById(R.id.tv_special_keyconfirm));
        idleUntilAnswered();
        assertEquals(1, shownRows(rows));
        tapRow(rows, 0);
        ServiceContentActivity service = next(main, ServiceContentActivity.class);
        idleUntilAnswered();
        assertEquals("工程造价审核", text(service, R.id.tv_service_content_name));
        assertEquals("杭州中咨工程咨询有限公司", text(service, R.id.tv_service_content_company_name));
        // The collect control on the detail screen changes its label to 已收藏 and stores a
        // collection for user 1 and offer v2.
        tap(service.findViewById(R.id.tv_service_content_shanchu));
        idleUntilAnswered();
        assertEquals("已收藏", text(service, R.id.tv_service_content_shanchu));
        assertTrue(collected("1", "v2", "3"));

        // The filters are set again on the tab's views, this time goods in 江苏省, and two goods
        // offers show.
        tap(special.findViewById(R.id.ll_special_fuwu));
        tapRow(special.findViewById(R.id.rv_sub_typelist), 0); // 货物
        tap(special.findViewById(R.id.ll_special_address));
        tapRow(special.findViewById(R.id.rv_mydata_provincelist), 2); // 江苏省
        tap(special.findViewById(R.id.tv_special_keyconfirm));
        idleUntilAnswered();
        assertEquals(2, shownRows(rows));
        // Row 1 is the second of the two offers.
        tapRow(rows, 1);
        SupplyContentActivity goods = next(main, SupplyContentActivity.class);
        idleUntilAnswered();
        assertEquals("液压挖掘机配件", text(goods, R.id.tv_supply_content_name));
        // The price is shown with a ￥ prefix.
        assertEquals("￥1200", text(goods, R.id.tv_supply_content_chanpinjiage));
        tap(goods.findViewById(R.id.tv_supply_content_shanchu));
        idleUntilAnswered();
        assertTrue(collected("1", "p1", "3"));
        tap(goods.findViewById(R.id.tv_supply_content_content));
        // Tapping the content block starts the supplier web page, which is given supplier id s1 as
        // contentId.
        Intent supplier = shadowOf(goods).getNextStartedActivity();
        assertEquals(GongyingshangListWebviewActivity.class.getName(), supplier.getComponent().getClassName());
        assertEquals("s1", supplier.getStringExtra("contentId"));
    }
}
