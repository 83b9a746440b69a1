/*
 * Robolectric tests of one consultation's detail screen, opened with the consultation id and
 * status that the list passes. An agreed consultation, status "2", leads to a pay screen whose
 * payment does not complete. A completed one, status "4", can be rated, and the rating is written
 * to the consultation, to a stored appraisal and to the team's average, and is then shown on the
 * screen.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.PayActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyConsultContentActivityTest extends ExpertTestSupport {

    /** As MyConsultListFragment opens a row. */
    private MyConsultContentActivity open(String consultId, String status) {
        login("1");
        // Logs in as user 1 first so the screen's requests carry that user's token.
        return start(MyConsultContentActivity.class, new Intent().putExtra("consultId", consultId).putExtra("status", status));
    }

    @Test
    public void payingAnAgreedConsultationEndsUnpaid() {
        // Consultation 2 is seeded as agreed, so the screen offers payment of its ¥100 fee.
        MyConsultContentActivity content = open("2", "2");
        assertTrue(texts(content.getWindow().getDecorView()).contains("已同意"));
        tap(content.findViewById(R.id.tv_my_consult_content_commit));
        PayActivity pay = next(content, PayActivity.class);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥100"));

        tap(pay.findViewById(R.id.tv_pay_commit));

        // The fake pay order answers NOTPAY, so the screen shows this toast and does not close.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // Without a completed payment the consultation stays at status "2" and its pay order at
        // NOTPAY.
        assertEquals("2", server.tables.find("etConsults", "id", "2").get("status"));
        assertEquals("NOTPAY", server.tables.find("etPayOrders", "consultId", "2").get("state"));
    }

    @Test
    public void ratingACompletedConsultationStoresItAndShowsIt() {
        // Consultation 3 is seeded as completed, status "4".
        MyConsultContentActivity content = open("3", "4");
        assertEquals(View.GONE, content.findViewById(R.id.tv_my_consult_content_commit).getVisibility()); // no paying again
        tap(content.findViewById(R.id.tv_my_consult_content_appraise));
        // The rating dialog is the last dialog shown after the appraise tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rb_dialog_appraise)).setRating(5);
        ((EditText) dialog.findViewById(R.id.et_dialog_appraise_introduce)).setText("解答及时，思路清楚。");
        tap(dialog.findViewById(R.id.tv_dialog_appraise_ok));

        Map<String, Object> consult = server.tables.find("etConsults", "id", "3");
        // The five stars are saved on the consultation as the string "5".
        assertEquals("5", consult.get("level"));
        assertEquals("解答及时，思路清楚。", server.tables.find("etAppraises", "consultId", "3").get("content"));
        // The team had 4 before, and (4 + 5) / 2 = 4.5, which is saved as "5".
        assertEquals("5", server.tables.find("expertTeams", "id", "1").get("appraiseLevel")); // (4 + 5) / 2 rounded
        assertTrue(texts(content.getWindow().getDecorView()).contains("解答及时，思路清楚。"));
    }
}
