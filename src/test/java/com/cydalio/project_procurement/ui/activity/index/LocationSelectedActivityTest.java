/*
 * Checks that refreshing the location picker with no position found leaves 全国 as the current
 * place, and that confirming it clears the area id in Config and sets 全国 as the city name.
 * startMain runs first so the picker has a stored area tree to read.
 */
package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectedActivityTest extends HomeTestSupport {

    @Test
    public void relocatingWithoutAPositionLeavesTheWholeCountry() {
        System.clearProperty(AMapLocationClient.PROPERTY); // the device finds no position
        startMain(); // stores the area tree
        LocationSelectedActivity picker = start(LocationSelectedActivity.class, new Intent());
        tap(picker.findViewById(R.id.tv_location_selected_refresh));
        idleUntilAnswered();
        assertEquals("全国", text(picker.getWindow().getDecorView(), R.id.tv_location_selected_now));
        // The checks after this tap read the static Config fields, so it is the confirm that must
        // set them: an empty areaId goes with 全国 as the city.
        tap(picker.findViewById(R.id.tv_sub_keyconfirm));
        assertEquals("", Config.areaId);
        assertEquals("全国", Config.cityName);
    }
}
