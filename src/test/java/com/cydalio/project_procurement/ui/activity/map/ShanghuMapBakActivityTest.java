/*
 * A Robolectric test of a place picker launched from a web page. A fixed device location is
 * supplied through a system property, which @After clears so that later tests start without it.
 * The web page's "locationn" JavaScript interface starts the map screen for a result with request
 * code 100. There, keyword searches open a dialog listing nearby places, and picking one finishes
 * the map with code 200 and the address. When that result is fed back, the web page evaluates a
 * JavaScript call carrying the place's coordinates and address.
 */
package com.cydalio.project_procurement.ui.activity.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.web.PurchaseListWebviewActivity;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShanghuMapBakActivityTest extends AccountTestSupport {

    @After
    public void clearLocation() {
        System.clearProperty(AMapLocationClient.PROPERTY);
    }

    private static Dialog search(ShanghuMapBakActivity map, String keyword) {
        ((EditText) map.findViewById(R.id.et_shanghu_map_keyword)).setText(keyword);
        tap(map.findViewById(R.id.tv_shanghu_map_search));
        // The search results appear in a dialog, so the latest dialog is returned for the caller
        // to inspect.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Only direct children are checked, and the first one with the exact text decides. Returns
     * false when no child has that text.
     */
    private static boolean shows(ViewGroup state, String text) {
        for (int i = 0; i < state.getChildCount(); i++) {
            View child = state.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child.getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    @Test
    public void aPlacePickedNearTheDeviceGoesBackToTheWebPage() {
        // The comma-separated value sets the fake device position and address. The map screen must
        // show that address before any search.
        System.setProperty(AMapLocationClient.PROPERTY, "120.62,31.31,苏州市,320508,0512,江苏省苏州市姑苏区人民路");
        PurchaseListWebviewActivity web = start(PurchaseListWebviewActivity.class, new Intent());
        WebView page = web.findViewById(R.id.webView_service_provider_list);
        ((PurchaseListWebviewActivity.jsCallAndroidLocationSelected) shadowOf(page).getJavascriptInterface("locationn")).getLocationSelected();
        ShadowActivity.IntentForResult picker = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(100, picker.requestCode);
        ShanghuMapBakActivity map = start(ShanghuMapBakActivity.class, picker.intent);
        idleUntil(() -> "江苏省苏州市姑苏区人民路".contentEquals(((TextView) map.findViewById(R.id.tv_shanghu_map_location)).getText()));

        Dialog none = search(map, "不存在的地方");
        idleUntil(() -> shows(none.findViewById(R.id.state_layout), "暂无数据"));
        // The empty-result dialog is dismissed so the next search's dialog becomes the latest one.
        none.dismiss();

        Dialog found = search(map, "建材");
        RecyclerView list = found.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 2); // the two within 5 km, nearest first
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("观前街建材店", text(first, R.id.tv_name));
        // The distance is measured from the fake device position set above.
        assertEquals("807m", text(first, R.id.tv_distance));
        tap(first);

        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals(200, shadowOf(map).getResultCode());
        assertEquals("江苏省苏州市姑苏区观前街58号", picked.getStringExtra("address"));
        // Delivers the map's result to the web screen under the picker's intent, as the system
        // would on return.
        shadowOf(web).receiveResult(picker.intent, 200, picked);
        // The call passes the picked place's longitude, latitude and address joined by commas,
        // which differs from the device position set at the start.
        assertEquals("javascript:jsCallAndroidLocationSelected(\"120.628471,31.310531,江苏省苏州市姑苏区观前街58号\")",
                shadowOf(page).getLastEvaluatedJavascript());
    }
}
