/*
 * Tests the circle edit screen that the creator opens from circle 1's member list: renaming with
 * an uploaded picture, opening while the upload credentials are slow, and dissolving. openEdit
 * stores the member list and its start-for-result record in the fields, so it must run before
 * returnResult. returnResult feeds the edit screen's result back the way Android would, which lets
 * the tests check that the member list closes after a save or a dissolve.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.ApiError;

@RunWith(RobolectricTestRunner.class)
public class ContacterCircleContentChangeActivityTest extends ContacterTestSupport {
    /**
     * Set by openEdit and by the credentials test; returnResult reads it.
     */
    private ContacterCircleContentActivity members;
    /**
     * The edit screen's start request captured from the member list; its intent is reused when the
     * result comes back.
     */
    private ShadowActivity.IntentForResult edit;

    /** The creator's 编辑 on the member list of circle 1. */
    private ContacterCircleContentChangeActivity openEdit() {
        members = openCircle("1", "1", "1");
        tap(members.findViewById(R.id.tv_contacter_content_title_button1));
        edit = shadowOf(members).getNextStartedActivityForResult();
        // The member list starts the edit screen for a result with request code 100.
        assertEquals(100, edit.requestCode);
        return start(ContacterCircleContentChangeActivity.class, edit.intent);
    }

    /** Hands the change screen's result back to the member list, as Android does when it closes. */
    private void returnResult(ContacterCircleContentChangeActivity change) {
        // A result is handed back only once the edit screen has finished itself.
        assertTrue(change.isFinishing());
        shadowOf(members).receiveResult(edit.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
    }

    @Test
    public void theCirclesNameAndAnUploadedPictureAreSaved() throws Exception {
        ContacterCircleContentChangeActivity change = openEdit();
        ((EditText) change.findViewById(R.id.et_contacter_circle_content_change_nickname)).setText("华东采购交流圈");
        File picture = new File(change.getCacheDir(), "circle.png");
        // A few bytes opening with the PNG signature, enough for the picker and the upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Taps the first picture cell to start choosing a picture.
        tap(rowView(change.findViewById(R.id.rv_contacter_circle_content_change_head), 0, R.id.iv_img));
        pick(change, picture);
        // Saving must wait for the upload toast, or the new picture URL would not be known yet.
        idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(change.findViewById(R.id.tv_contacter_circle_content_change_confirm));
        idleUntilAnswered();

        Map<String, Object> circle = server.tables.find("peopleCircles", "id", "1");
        assertEquals("华东采购交流圈", circle.get("name"));
        // The saved picture URL starts with the file host prefix followed by the file folder from
        // Config.
        assertTrue(String.valueOf(circle.get("headUrl")).startsWith(Config.OSS_FILE_url + Config.OSS_FILE));
        returnResult(change);
        // The member list closes once it receives the edit screen's result.
        assertTrue(members.isFinishing());
    }

    @Test
    public void theEditScreenOpensWithoutWaitingForTheUploadCredentials() {
        CountDownLatch slowServer = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        // The credential request blocks for up to ten seconds and then fails with a 500, so a
        // screen that waited for it would stall.
        server.route("GET", "/zfcg/app/api//api/aliToken", req -> {
            slowServer.await(10, TimeUnit.SECONDS);
            answered.set(true);
            throw new ApiError(500, "系统繁忙");
        });
        members = openCircle("1", "1", "1");
        tap(members.findViewById(R.id.tv_contacter_content_title_button1));
        // setup drives the screen through create, start and resume on the test thread.
        Robolectric.buildActivity(ContacterCircleContentChangeActivity.class, shadowOf(members).getNextStartedActivity()).setup();
        // The handler has not answered yet, so the screen finished opening without the
        // credentials.
        assertFalse(answered.get());
        // Releases the blocked handler so its thread ends with the test.
        slowServer.countDown();
    }

    @Test
    public void dissolvingACircleClosesItsMemberListToo() {
        ContacterCircleContentChangeActivity change = openEdit();
        tap(change.findViewById(R.id.tv_contacter_circle_content_change_delete));
        confirm();

        assertNull(server.tables.find("peopleCircles", "id", "1"));
        // Dissolving removes the circle row and every member row that points to it.
        assertNull(server.tables.find("pcMembers", "pcId", "1"));
        returnResult(change);
        assertTrue(members.isFinishing());
    }
}
