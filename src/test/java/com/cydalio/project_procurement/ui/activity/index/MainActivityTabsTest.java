/*
 * Checks that MainActivity shows exactly one tab per page in the expected list, and that opening
 * each tab by its label brings up a fragment of the matching class.
 */
package com.cydalio.project_procurement.ui.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.contacter.ContacterFragment;
import com.cydalio.project_procurement.ui.activity.my.MyFragment;
import com.cydalio.project_procurement.ui.activity.special.SpecialFragment;
import com.cydalio.project_procurement.ui.activity.subscription.SubscriptionNewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest extends HomeTestSupport {

    @Test
    public void everyTabOpensItsPageHomeFirstAndMyLast() {
        // The login comes before MainActivity starts; IndexTestSupport.login also copies the
        // stored token into Config.Login_TOKEN.
        login("1");
        MainActivity main = start(MainActivity.class, new Intent());
        ViewGroup tabs = main.findViewById(R.id.ll_main_tabs);
        List<Class<?>> pages = Arrays.asList(IndexFragment.class, SpecialFragment.class, SubscriptionNewFragment.class,
                ContacterFragment.class, MyFragment.class);
        // The count is checked first so that index i below names both the tab view and its
        // expected page class; with five pages, tabs 4 down to 0 are tried.
        assertEquals(pages.size(), tabs.getChildCount());
        // Going from the last index down opens the My page first and the Home page last, so Home
        // is reached after the other four pages have been shown.
        for (int i = pages.size() - 1; i >= 0; i--) {
            Fragment page = openTab(main, ((TextView) tabs.getChildAt(i)).getText().toString(), Fragment.class);
            // The message names the expected class and the tab index, so a failure shows which tab
            // opened the wrong page.
            assertTrue(pages.get(i).getName() + " for tab " + i, pages.get(i).isInstance(page));
        }
    }
}
