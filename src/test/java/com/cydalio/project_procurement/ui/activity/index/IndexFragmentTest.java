/*
 * Tests the home tab with the device placed in Shanghai by HomeTestSupport. The cases cover the
 * located city, the banner and the intent list on start, the first-start location prompt and its
 * permission grant, and switching the area through the picker. Each case then checks the location
 * label and the rows of the home list. home() reads the fragment in the main content frame, so it
 * returns the home tab only while that tab is shown.
 */
package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.index.intentProject.ProjectContentActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest extends HomeTestSupport {

    /**
     * The only intent the home list shows for Shanghai.
     */
    static final String SHANGHAI_INTENT = "上海市浦东新区教育局2027年度教学设备采购意向";

    /** The page shown at the start: the home tab. */
    static IndexFragment home(MainActivity main) {
        return (IndexFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    @Test
    public void theAppStartsOnTheHomeTabWithTheBannerAndTheLatestIntentsOfTheLocatedCity() {
        MainActivity main = start(MainActivity.class, new Intent());
        View home = home(main).getView();
        assertEquals("上海市", text(home, R.id.tv_index_location));
        View list = home.findViewById(R.id.recyclerView);
        assertEquals(Collections.singletonList(SHANGHAI_INTENT), rows(list, R.id.tv_item_project_no_content_name));
        // The banner's first child is its ViewPager, which holds two pages.
        ViewPager banner = (ViewPager) ((XBanner) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        tap(banner.getChildAt(0));
        // Tapping a banner page starts a view of its link.
        assertEquals("https://www.procurement.example/notice/intent", shadowOf(main).getNextStartedActivity().getDataString());
        tapRow(list, 0);
        // Tapping the first row opens that intent's detail screen with id "1".
        assertEquals("1", next(main, ProjectContentActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void onTheFirstStartTheHomeTabAsksForTheLocationAndFollowsIt() {
        // Overrides the @Before setup: the stored flag says the prompt was never answered and both
        // location permissions are denied.
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.PERMISSION_LOCATION, false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class, new Intent());
        // Without a location the home list shows four rows rather than Shanghai's one.
        assertEquals(4, rows(home(main).getView().findViewById(R.id.recyclerView), R.id.tv_item_project_no_content_name).size());

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_location_confirm));
        // Grants exactly the permissions the prompt asked for.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The permission result is delivered by hand with request code 1 and both permissions
        // granted, so the home tab locates the device and reloads.
        home(main).onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntilAnswered();
        View home = home(main).getView();
        assertEquals("上海市", text(home, R.id.tv_index_location));
        assertEquals(Collections.singletonList(SHANGHAI_INTENT), rows(home.findViewById(R.id.recyclerView), R.id.tv_item_project_no_content_name));
    }

    @Test
    public void switchingTheAreaReloadsTheHomeList() {
        MainActivity main = start(MainActivity.class, new Intent());
        tap(home(main).getView().findViewById(R.id.ll_index_location));
        LocationSelectedActivity picker = next(main, LocationSelectedActivity.class);
        tapRow(picker.findViewById(R.id.rv_sub_provincelist), 2); // 江苏省
        tapRow(picker.findViewById(R.id.rv_sub_citylist), 1); // 南京市
        tap(picker.findViewById(R.id.tv_sub_keyconfirm));
        // Confirming the picker hands 南京市 back to the home tab, which reloads its list.
        idleUntilAnswered();

        View home = home(main).getView();
        assertEquals("南京市", text(home, R.id.tv_index_location));
        assertEquals(Collections.singletonList("南京市鼓楼区卫生健康委员会医疗设备采购意向"),
                rows(home.findViewById(R.id.recyclerView), R.id.tv_item_project_no_content_name));
    }
}
