/*
 * Starts the splash screen with the agreement already accepted and waits until it opens its next
 * screen. It then checks that the About screen shows the version "1.0" that the start found.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.login.FlashActivity;
import com.cydalio.project_procurement.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends AccountTestSupport {

    @Test
    public void showsTheVersionTheStartFound() {
        SharedPrefHelper.getInstance().setIsAgreement(true);
        FlashActivity flash = start(FlashActivity.class, new Intent());
        // The splash has finished only once it has started another screen, so waiting for that
        // intent is what makes the stored version readable afterwards.
        idleUntil(() -> shadowOf(flash).getNextStartedActivity() != null); // the version check is done

        AboutUsActivity about = start(AboutUsActivity.class, new Intent());
        assertEquals("1.0", text(about, R.id.tv_my_about_us_version));
    }
}
