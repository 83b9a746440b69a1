/*
 * Robolectric tests for the splash screen. They cover the first-run agreement panel, its links,
 * and the version check against the stub server's "editions" table, which can show an optional or
 * forced update dialog or an error toast. Tests that seed an edition do so before startAgreed,
 * because the check runs as soon as the agreed splash is set up. nextStarted and waitForStart read
 * the intents the splash has started, edition seeds both a version row and the APK bytes it links
 * to, and startAgreed stores the agreement flag first so that the splash skips the panel.
 */
package com.cydalio.project_procurement.ui.activity.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.my.UserPrivacyActivity;
import com.cydalio.project_procurement.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.ApiError;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest extends AppTestSupport {

    private static Intent nextStarted(FlashActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue. The
     * one-element array therefore keeps the intent the polling lambda saw, because calling again
     * would return a different intent or null.
     */
    private Intent waitForStart(FlashActivity activity) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    @Test
    public void acceptingTheAgreementReachesMainActivityWithTheAreaTree() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertEquals(View.VISIBLE, flash.findViewById(R.id.rl_agreement_sm).getVisibility());

        flash.findViewById(R.id.tv_agreement_ok).performClick();
        // Accepting the agreement must start MainActivity.
        Intent main = waitForStart(flash);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        idleUntil(flash::isFinishing); // the splash's timer thread finishes it right after the start
        assertTrue(SharedPrefHelper.getInstance().getIsAgreement());
        // MainActivity is built from the exact intent the splash started. The area tree is saved
        // under CITY_JSON asynchronously, so the test polls until that value is non-empty.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        idleUntil(() -> !"".equals(SPUtils.get(flash, Config.CITY_JSON, "")));
        String provinces = (String) SPUtils.get(flash, Config.CITY_JSON, "");
        // The stored JSON is passed as the failure message so a mismatch shows what was saved.
        assertTrue(provinces, provinces.startsWith("[{\"id\":\"110000\",\"name\":\"北京市\""));
        assertTrue(provinces.contains("深圳市"));
    }

    @Test
    public void refusingTheAgreementClosesTheAppAndAsksAgainNextTime() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        flash.findViewById(R.id.tv_agreement_no).performClick();
        assertTrue(flash.isFinishing());
        // Refusing leaves the agreement flag false, so the next launch shows the panel again.
        assertEquals(false, SharedPrefHelper.getInstance().getIsAgreement());
        FlashActivity again = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_agreement).getVisibility());
    }

    @Test
    public void theAgreementLinksOpenTheAgreementScreens() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        TextView text = flash.findViewById(R.id.tv_agreement_text);
        android.text.style.ClickableSpan[] spans = ((android.text.Spanned) text.getText())
                .getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        // The first clickable span in the agreement text leads to UserPrivacyActivity.
        spans[0].onClick(text);
        assertEquals(UserPrivacyActivity.class.getName(), nextStarted(flash).getComponent().getClassName());
    }

    private Map<String, Object> edition(String num, String stress) {
        // A stress value of "Y" marks a forced update and "N" an optional one. The name becomes
        // num plus ".0", so "2" is shown as "2.0".
        Map<String, Object> row = new HashMap<>();
        row.put("speId", "9");
        row.put("spePlatformType", 0);
        row.put("speEditionType", 1);
        row.put("speEditionName", num + ".0");
        row.put("speEditionNum", num);
        row.put("speDownloadLink", "https://api.procurement.example/zfcg/app/download/procurement-" + num + ".apk");
        row.put("speEditionContext", "新功能");
        row.put("speIsStress", stress);
        server.tables.table("editions").add(row);
        // The file is registered at the same path as speDownloadLink and holds "apk <num>", so the
        // downloaded file can be checked byte for byte.
        server.files.put("/zfcg/app/download/procurement-" + num + ".apk", ("apk " + num).getBytes(StandardCharsets.UTF_8));
        return row;
    }

    private FlashActivity startAgreed() {
        // The flag must be set before the activity is built so that its setup already sees the
        // agreement as given.
        SharedPrefHelper.getInstance().setIsAgreement(true);
        return Robolectric.buildActivity(FlashActivity.class).setup().get();
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialogAndDownloadsIt() throws Exception {
        edition("2", "N");
        FlashActivity flash = startAgreed();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本：2.0", ((TextView) dialog.findViewById(R.id.tv1)).getText().toString());
        assertEquals("更新内容：新功能", ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());

        // The right-hand button starts the update, and it first asks for storage permission.
        dialog.findViewById(R.id.tv_right).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(flash).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(flash).getAction()); // taken off, so only the install is waited for
        // The permission answer is delivered by hand, with request code 1 and a grant, because
        // Robolectric does not show a permission prompt.
        flash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Advances the main looper's clock by 500 ms so work posted with a delay can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent install = waitForStart(flash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands as procurement.apk in the app's external files directory and must
        // equal the served bytes exactly.
        File apk = new File(flash.getExternalFilesDir(null), "procurement.apk");
        assertArrayEquals("apk 2".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void cancellingAnOptionalUpdateGoesOnToMainActivity() {
        edition("3", "N");
        FlashActivity flash = startAgreed();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // On an optional update, the left-hand button skips it and continues to MainActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(flash).getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateSaysSoAndCancellingItLeavesTheApp() {
        edition("3", "Y");
        FlashActivity flash = startAgreed();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A forced update adds the warning text to the version line.
        assertTrue(((TextView) dialog.findViewById(R.id.tv1)).getText().toString().endsWith("此版本不升级将无法使用本产品"));
        dialog.findViewById(R.id.tv_left).performClick();
        assertTrue(flash.isFinishing());
        // Cancelling a forced update finishes the splash without starting anything.
        assertEquals(null, nextStarted(flash));
    }

    @Test
    public void aVersionCheckErrorStaysOnTheSplashAndShowsTheMessage() {
        // The route path, including its double slash, must match the app's request exactly.
        // Throwing ApiError makes the stub answer with status 500 and that message.
        server.route("GET", "/zfcg/app/api//sysPlatformEdition", req -> {
            throw new ApiError(500, "服务器维护中");
        });
        FlashActivity flash = startAgreed();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务器维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted(flash));
        // After the error the splash neither finishes nor moves on.
        assertTrue(!flash.isFinishing());
    }
}
