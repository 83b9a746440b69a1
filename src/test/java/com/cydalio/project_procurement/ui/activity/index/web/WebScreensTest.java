/*
 * Tests the four H5 list screens: the URL each loads from its extras, and the JavaScript
 * interfaces the page calls, invoked here directly through the WebView shadow as the page would
 * call them. page finds the WebView by the id all four screens use, and next takes the next
 * started activity off the queue and gives its class name, so each check consumes exactly one
 * start. The purchase test also covers the token bridge before and after a login event, and the
 * supplier test a picture upload that ends in a callback to the page.
 */
package com.cydalio.project_procurement.ui.activity.index.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Client;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.event.MessageEvent;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;
import com.cydalio.project_procurement.ui.activity.my.purchase.MyPurchaseListActivity;
import com.cydalio.project_procurement.ui.activity.my.qiuzhi.MyQiuzhiListActivity;
import com.cydalio.project_procurement.ui.activity.my.zhaopin.MyZhaopinListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The H5 screens: the page each loads, and their bridges called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends AccountTestSupport {

    private static WebView page(Activity screen) {
        return screen.findViewById(R.id.webView_service_provider_list);
    }

    private static String next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void thePurchasePageOpensMyPurchasesCallsAndGetsTheTokenAfterALogin() {
        PurchaseListWebviewActivity web = start(PurchaseListWebviewActivity.class, new Intent());
        // With no extras the purchase page loads type cgsc with shoucang=0.
        assertEquals(Client.WEB_URL + "?type=cgsc&shoucang=0", shadowOf(page(web)).getLastLoadedUrl());

        ((PurchaseListWebviewActivity.jsCallAndroidToken) shadowOf(page(web)).getJavascriptInterface("login")).getToken();
        // Before any token event, getToken starts LoginActivity instead of answering the page.
        assertEquals(LoginActivity.class.getName(), next(web));
        EventBus.getDefault().post(new MessageEvent("token", "t-1")); // as the login posts it
        ((PurchaseListWebviewActivity.jsCallAndroidToken) shadowOf(page(web)).getJavascriptInterface("login")).getToken();
        // After the token event, the same bridge call hands the token to the page by evaluating
        // jsCallAndroidToken with it.
        assertEquals("javascript:jsCallAndroidToken('t-1')", shadowOf(page(web)).getLastEvaluatedJavascript());

        ((PurchaseListWebviewActivity.jsCallAndroidIntentMyPurchase) shadowOf(page(web)).getJavascriptInterface("purchase")).intentMyPurchase();
        assertEquals(MyPurchaseListActivity.class.getName(), next(web));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE); // storage is never granted from Android 13 on
        ((PurchaseListWebviewActivity.jsCallAndroidCall) shadowOf(page(web)).getJavascriptInterface("call")).toCall("13800000002");
        // With CALL_PHONE granted, toCall starts the call at once; no dialog is confirmed here.
        Intent call = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());
    }

    @Test
    public void theRecruitmentPageOpensMyRecruitmentAndMyJobWanted() {
        // zpqzType 2 gives detailType=qzdetail, and zpqzTypeId 5 becomes the id parameter, id=5.
        Intent intent = new Intent().putExtra("zpqzType", "2").putExtra("zpqzTypeId", "5");
        RecruiterListWebviewActivity web = start(RecruiterListWebviewActivity.class, intent);
        assertEquals(Client.WEB_URL + "?detailType=qzdetail&shoucang=0&id=5", shadowOf(page(web)).getLastLoadedUrl());

        ((RecruiterListWebviewActivity.jsCallAndroidIntentMyZhaopin) shadowOf(page(web)).getJavascriptInterface("zhaopin")).intentMyZhaopin();
        assertEquals(MyZhaopinListActivity.class.getName(), next(web));
        ((RecruiterListWebviewActivity.jsCallAndroidIntentMyQiuzhi) shadowOf(page(web)).getJavascriptInterface("qiuzhi")).intentMyQiuzhi();
        assertEquals(MyQiuzhiListActivity.class.getName(), next(web));
    }

    @Test
    public void theSupplierPageUploadsAPickedPictureAndHandsItsAddressToThePage() throws Exception {
        login("1");
        Intent intent = new Intent().putExtra("content", "1").putExtra("contentId", "9");
        GongyingshangListWebviewActivity web = start(GongyingshangListWebviewActivity.class, intent);
        assertEquals(Client.WEB_URL + "?detailType=gysdetail&shoucang=0&id=9", shadowOf(page(web)).getLastLoadedUrl());

        ((GongyingshangListWebviewActivity.jsCallAndroidGetPicture) shadowOf(page(web)).getJavascriptInterface("picture")).getPicture("1", "3");
        idleUntilAnswered(); // the upload credentials
        // A small file is written to the cache directory and handed to pick as the chosen picture.
        File picture = new File(web.getCacheDir(), "shop.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        pick(web, picture);
        // The upload is done when its success toast shows, so the wait is on that text rather than
        // on idleUntilAnswered.
        idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // The callback has the form jsCallPhoto('1_' followed by the file address), its prefix
        // coming from the first getPicture argument and an underscore.
        String js = shadowOf(page(web)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:jsCallPhoto('1_" + Config.OSS_FILE_url + Config.OSS_FILE));
        // The object key is the text after OSS_FILE_url up to the end, minus the last two
        // characters, the closing quote and parenthesis.
        String key = js.substring(js.indexOf(Config.OSS_FILE_url) + Config.OSS_FILE_url.length(), js.length() - 2);
        // The server holds the uploaded file under /hdxr-oss/ followed by that key.
        assertTrue(key, server.files.containsKey("/hdxr-oss/" + key));
    }

    @Test
    public void theProviderPageClosesWithARefreshResult() {
        Intent intent = new Intent().putExtra("typeId", "3");
        ServiceProviderListWebviewActivity web = start(ServiceProviderListWebviewActivity.class, intent);
        // typeId 3 becomes id=3, and this page is the only one of the four loaded with shoucang=1.
        assertEquals(Client.WEB_URL + "?type=fws&shoucang=1&id=3", shadowOf(page(web)).getLastLoadedUrl());

        ((ServiceProviderListWebviewActivity.jsCallAndroidContentFinish) shadowOf(page(web)).getJavascriptInterface("contentfinish")).setContentFinish("1");
        assertTrue(web.isFinishing());
        assertEquals(200, shadowOf(web).getResultCode());
    }
}
