package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectedActivityTest extends HomeTestSupport {

    @Test
    public void pickingACityMakesItTheAppsArea() {
        storeAreas();
        LocationSelectedActivity picker = start(LocationSelectedActivity.class, new Intent());
        tapRow(picker.findViewById(R.id.rv_sub_provincelist), 2); // 江苏省
        assertEquals("全部", rows(picker.findViewById(R.id.rv_sub_citylist), R.id.tv_city_name).get(0));
        tapRow(picker.findViewById(R.id.rv_sub_citylist), 1);
        assertEquals("南京市", text(picker.getWindow().getDecorView(), R.id.tv_location_selected_now));
        tap(picker.findViewById(R.id.tv_sub_keyconfirm));
        assertEquals("320100", Config.areaId);
        assertEquals("南京市", Config.cityName);
        assertTrue(picker.isFinishing());
    }
}
