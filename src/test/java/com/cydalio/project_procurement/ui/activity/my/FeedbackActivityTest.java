/*
 * Logs in user 2, submits a feedback text and checks three results. The success toast shows and
 * the screen is finishing. The first row of the server's suggestions table holds the user's id and
 * the exact text.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AccountTestSupport {

    @Test
    public void theFeedbackIsStoredWithTheUser() {
        login("2");
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望增加按行业筛选");
        tap(feedback.findViewById(R.id.tv_feedback_submit));
        idleUntilAnswered();

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // Index 0 assumes the suggestions table starts empty, so this submission is its only row.
        Map<String, Object> row = server.tables.table("suggestions").get(0);
        assertEquals("2", row.get("userId"));
        assertEquals("希望增加按行业筛选", row.get("content"));
    }
}
