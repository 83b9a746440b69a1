package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectedActivityTest extends IndexTestSupport {

    @Test
    public void pickingACityMakesItTheAppsArea() {
        start(MainActivity.class, new Intent());
        LocationSelectedActivity picker = start(LocationSelectedActivity.class, new Intent());
        tap(row(picker.findViewById(R.id.rv_sub_provincelist), 2)); // 江苏省
        RecyclerView cities = picker.findViewById(R.id.rv_sub_citylist);
        assertEquals("全部", texts(cities, R.id.tv_city_name).get(0));
        tap(row(cities, 1));
        assertEquals("南京市", ((TextView) picker.findViewById(R.id.tv_location_selected_now)).getText().toString());
        tap(picker.findViewById(R.id.tv_sub_keyconfirm));
        assertEquals("320100", Config.areaId);
        assertEquals("南京市", Config.cityName);
        assertTrue(picker.isFinishing());
    }
}
