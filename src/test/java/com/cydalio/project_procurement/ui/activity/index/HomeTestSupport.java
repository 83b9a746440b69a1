package com.cydalio.project_procurement.ui.activity.index;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.common.Config;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The index screens' support, with the device in Shanghai, screens started until their answers are in, and the main screen's tabs. */
public abstract class HomeTestSupport extends IndexTestSupport {

    /** The device stands in Shanghai and the app may use its location (the prompt was answered before). */
    @Before
    public void locateInShanghai() {
        System.setProperty(AMapLocationClient.PROPERTY, "121.4737,31.2304,上海市,310101,021");
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.PERMISSION_LOCATION, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The area and position are the app's state of this run: the next test starts without them. */
    @After
    public void forgetLocation() {
        System.clearProperty(AMapLocationClient.PROPERTY);
        Config.areaId = "";
        Config.cityName = "";
        Config.LONGITUDE = "";
        Config.LATITUDE = "";
    }

    @Override
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = super.start(screen, intent);
        idleUntilAnswered();
        return started;
    }
}
