/*
 * Checks that user "1", with no expert team, supplier or provider, can start each of the three
 * registration forms from MyVideoNoActivity, and that each form opens in "add" mode. The opened
 * helper taps a button, takes the next started Intent, checks its target class and returns the
 * mode extra, whose key differs per form.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertGroupApplyActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;
import com.cydalio.project_procurement.ui.activity.my.serviceprovider.AddServiceProviderActivity;
import com.cydalio.project_procurement.ui.activity.my.supplier.AddSupplierActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyVideoNoActivityTest extends ExpertTestSupport {

    /** The screen the tap opened, with the form mode it was given. */
    private static String opened(MyVideoNoActivity screen, int button, Class<?> form, String modeKey) {
        tap(screen.findViewById(button));
        // Each tap's Intent is consumed here, so the three checks read them one after another in
        // tap order.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(form.getName(), next.getComponent().getClassName());
        return next.getStringExtra(modeKey);
    }

    @Test
    public void aUserWithoutAnIdentityIsOfferedToBecomeExpertProviderOrSupplier() {
        login("1"); // no team, supplier or provider: MyFragment opens MyVideoNoActivity for them
        MyVideoNoActivity screen = start(MyVideoNoActivity.class, new Intent());
        assertEquals("add", opened(screen, R.id.tv_my_video_no_expert, ExpertGroupApplyActivity.class, "expert"));
        assertEquals("add", opened(screen, R.id.tv_my_video_no_fuwushang, AddServiceProviderActivity.class, "service_provider_type"));
        assertEquals("add", opened(screen, R.id.tv_my_video_no_gongyingshang, AddSupplierActivity.class, "supplier_type"));
    }
}
