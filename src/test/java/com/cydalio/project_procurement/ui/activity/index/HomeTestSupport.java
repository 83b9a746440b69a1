package com.cydalio.project_procurement.ui.activity.index;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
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

    /** The page of the main screen's tab with the given name, tapped in the tab bar. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T openTab(MainActivity main, String name, Class<T> page) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(name)) tap(tabs.getChildAt(i));
        }
        idleUntilAnswered();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isVisible()) return (T) f;
        }
        throw new AssertionError("no visible tab " + name);
    }
}
