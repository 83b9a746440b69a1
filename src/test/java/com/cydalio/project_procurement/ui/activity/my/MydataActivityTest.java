/*
 * Covers the profile screen. A test edits nickname and company and picks province and city rows
 * from the area tree, then checks the saved values in the user's row. Another test picks a picture
 * as PictureSelector returns it after the camera permission is granted, waits for the upload toast
 * and saves. It then checks that headUrl points at the OSS address and that Glide fetches back
 * exactly the written bytes. Without a login the upload fails with the OSS toast and no file is
 * stored under /hdxr-oss/.
 */
package com.cydalio.project_procurement.ui.activity.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MydataActivityTest extends AccountTestSupport {

    /**
     * Waits for the profile request, so the fields hold the server's values before a test reads
     * them.
     */
    private MydataActivity openProfile() {
        MydataActivity mydata = start(MydataActivity.class, new Intent());
        idleUntilAnswered();
        return mydata;
    }

    /**
     * Measures and lays the list out at 480 by 2000, because a RecyclerView creates no view
     * holders until laid out, and a tap needs the row's itemView.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Static, so the 800 ms gap holds across tests in the same run, not only within one test.
     */
    private static long lastPick;

    /** Picks a picture as PictureSelector hands it back: the camera permission granted, then the picked file. */
    private static void pickPicture(MydataActivity mydata, File picture) throws InterruptedException {
        Thread.sleep(Math.max(0, lastPick + 810 - System.currentTimeMillis())); // PictureSelector drops a second open within 800 ms
        tap(mydata.findViewById(R.id.iv_mydata_headpic));
        // The screen must ask for the camera first; the grant below is delivered by hand with
        // request code 1, as the system would answer.
        assertEquals(Manifest.permission.CAMERA, shadowOf(mydata).getLastRequestedPermission().requestedPermissions[0]);
        mydata.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        lastPick = System.currentTimeMillis();
        // pick returns the intent the screen started for the result; it must be one of the picture
        // library's own screens.
        assertTrue(pick(mydata, picture).getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    @Test
    public void editingTheProfileSavesNicknameCompanyAndArea() {
        start(MainActivity.class, new Intent()); // stores the area tree the picker lists
        idleUntilAnswered();
        // Logged in after the main screen's start, so the profile request is made with this user's
        // token.
        Map<String, Object> user = login("1");
        MydataActivity mydata = openProfile();
        EditText name = mydata.findViewById(R.id.et_mydata_name);
        assertEquals("张采购", name.getText().toString());
        assertEquals("13800000001", text(mydata, R.id.tv_mydata_phone));

        name.setText("王采购");
        ((EditText) mydata.findViewById(R.id.et_mydata_company)).setText("江南建设有限公司");
        tap(mydata.findViewById(R.id.ll_mydata_address));
        // Province row 2 and, after the leading "全部" city row, city row 2 give 苏州市, whose id is
        // 320500.
        tapRow(mydata.findViewById(R.id.rv_mydata_provincelist), 2);
        tapRow(mydata.findViewById(R.id.rv_mydata_citylist), 2); // after the "全部" row
        tap(mydata.findViewById(R.id.tv_mydata_confirm));
        assertEquals("苏州市", text(mydata, R.id.tv_mydata_address));
        tap(mydata.findViewById(R.id.tv_mydata_save));
        idleUntilAnswered();

        assertTrue(mydata.isFinishing());
        assertEquals("王采购", user.get("nickName"));
        assertEquals("江南建设有限公司", user.get("company"));
        assertEquals("苏州市", user.get("areaName"));
        assertEquals("320500", user.get("areaId"));
    }

    @Test
    public void aPickedPictureIsStoredAndItsAddressSavedAsTheAvatar() throws Exception {
        Map<String, Object> user = login("1");
        MydataActivity mydata = openProfile();
        File picture = new File(mydata.getCacheDir(), "head.png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
        Files.write(picture.toPath(), bytes);

        pickPicture(mydata, picture);
        // The upload runs in the background, so the test waits for its success toast before
        // saving, or the save would carry no headUrl.
        idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(mydata.findViewById(R.id.tv_mydata_save));
        idleUntilAnswered();

        // Glide's submit().get() may not be called on the main thread, so the fetch runs on its
        // own executor with a 10 second limit.
        String headUrl = (String) user.get("headUrl");
        assertTrue(headUrl, headUrl.startsWith(Config.OSS_FILE_url + Config.OSS_FILE));
        // the app fetches it (Glide) from the server, through the API setting
        File fetched = Executors.newSingleThreadExecutor().submit(() ->
                Glide.with(mydata.getApplicationContext()).downloadOnly().load(headUrl).submit().get(10, TimeUnit.SECONDS)).get();
        assertArrayEquals(bytes, Files.readAllBytes(fetched.toPath()));
    }

    @Test
    public void withoutALoginThePictureIsNotUploadedAndTheUploadMessageShows() throws Exception {
        // No login here, so there is no token for the upload.
        MydataActivity mydata = openProfile();
        File picture = new File(mydata.getCacheDir(), "head.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        pickPicture(mydata, picture);
        idleUntil(() -> mydata.getString(R.string.toast_oss_false).equals(ShadowToast.getTextOfLatestToast()));
        // No key of the server's files map starts with the OSS prefix, so nothing reached storage.
        assertTrue(server.files.keySet().stream().noneMatch(k -> k.startsWith("/hdxr-oss/")));
    }
}
