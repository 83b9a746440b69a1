/*
 * Exercises OkhttpUtil's static request helpers against the test server's routes and checks each
 * outcome through a Recorder callback. Recorder keeps the response body, the failure code and the
 * looper the callback ran on. Each test registers a route, fires a request and idles the main
 * looper until the Recorder field it waits on is set. The cases are: GET with query parameters and
 * the stored token, form POST and JSON PUT bodies, an HTTP error, URL resolution with the API
 * property cleared, and cancelling by tag.
 */
package com.cydalio.project_procurement.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.AppTestSupport;
import com.cydalio.project_procurement.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class OkhttpUtilTest extends AppTestSupport {

    /** Records what a callback received and on which looper. */
    static class Recorder extends CallBackUtil.CallBackString {
        /**
         * Stays null unless onResponse runs, so a null here after idling means no success callback
         * came.
         */
        String body;
        /**
         * Holds the HTTP status passed to onFailure; it stays null on success.
         */
        Integer failure;
        /**
         * Set by both callbacks, so waiting on it ends on either outcome.
         */
        Looper looper;

        @Override
        public void onFailure(int code, String errorMessage) {
            failure = code;
            looper = Looper.myLooper();
        }

        @Override
        public void onResponse(String response, Response rawResponse) {
            body = response;
            looper = Looper.myLooper();
        }
    }

    @Test
    public void requestsGoToTheApiSettingWithPathQueryAndTokenOnTheMainThread() {
        SPUtils.put(RuntimeEnvironment.getApplication(), Config.TOKEN, "t-123");
        // The handler echoes the path, the page parameter and the token as one string, so a single
        // assertion proves all three reached the server, including the double slash in the path.
        server.route("GET", "/zfcg/app/api//echo", req -> req.path() + "?" + req.param("page") + " " + req.token());
        Recorder recorder = new Recorder();
        Map<String, Object> params = new LinkedHashMap<>();
        // An Integer value; the handler reads it back as the text "2".
        params.put("page", 2);
        OkhttpUtil.okHttpGet("https://api.procurement.example/zfcg/app/api//echo", params, recorder);
        idleUntil(() -> recorder.looper != null);
        // The callback must have run on the main looper, not on the client's worker thread.
        assertSame(Looper.getMainLooper(), recorder.looper);
        // The handler's return value shows up under "data" in the body, and the body is the
        // assertion message so a mismatch prints it.
        assertTrue(recorder.body, recorder.body.contains("\"data\":\"/zfcg/app/api//echo?2 t-123\""));
    }

    @Test
    public void formAndJsonBodiesReachTheServer() {
        server.route("POST", "/form", req -> req.param("name"));
        server.route("PUT", "/json", req -> req.json().get("name").getAsString());
        Recorder form = new Recorder();
        Recorder json = new Recorder();
        Map<String, String> params = new LinkedHashMap<>();
        // Contains a space and non-ASCII characters, so it only matches if the form encoding
        // round-trips.
        params.put("name", "张 三");
        OkhttpUtil.okHttpPost("https://api.example/form", params, form);
        // A different host from the POST; both requests are in flight at once and the wait below
        // ends only when both bodies are in.
        OkhttpUtil.okHttpPutJson("https://api.vendor.example/json", "{\"name\":\"李四\"}", json);
        idleUntil(() -> form.body != null && json.body != null);
        assertTrue(form.body.contains("\"data\":\"张 三\""));
        assertTrue(json.body.contains("\"data\":\"李四\""));
    }

    @Test
    public void anHttpErrorGoesToOnFailureWithItsStatus() {
        Recorder recorder = new Recorder();
        // No route matches this path, so the server answers 404.
        OkhttpUtil.okHttpGet("https://api.procurement.example/no/such/path", recorder);
        idleUntil(() -> recorder.looper != null);
        assertEquals(Integer.valueOf(404), recorder.failure);
        // onResponse never ran for the error status.
        assertNull(recorder.body);
    }

    @Test
    public void withoutTheSettingUrlsGoOutAsWritten() {
        // With the property cleared, resolve leaves the URL unchanged, double slash and query
        // string included.
        System.clearProperty(OkhttpUtil.API_PROPERTY);
        assertEquals("https://api.procurement.example/zfcg/app/api//x?a=1",
                OkhttpUtil.resolve("https://api.procurement.example/zfcg/app/api//x?a=1").toString());
    }

    @Test
    public void cancelTagStopsTheRequestSentToThatUrl() throws Exception {
        // Counted down by the handler once the request has reached the server.
        CountDownLatch arrived = new CountDownLatch(1);
        // Holds the handler for up to five seconds so the request is still open when it is
        // cancelled.
        CountDownLatch release = new CountDownLatch(1);
        server.route("GET", "/slow", req -> {
            arrived.countDown();
            release.await(5, TimeUnit.SECONDS);
            return "late";
        });
        Recorder cancelled = new Recorder();
        String url = "https://api.procurement.example/slow";
        OkhttpUtil.okHttpGet(url, cancelled);
        // Cancelling before this point could stop a request that was never sent, which would prove
        // nothing.
        assertTrue(arrived.await(5, TimeUnit.SECONDS));
        // The request is found by the URL string it was sent to.
        OkhttpUtil.cancelTag(url);
        // Lets the held handler return so its server thread is not left blocked.
        release.countDown();
        Recorder after = new Recorder();
        server.route("GET", "/fast", req -> "ok");
        // A second request on a different path shows the client still works after the cancel, and
        // its answer gives the first one time to arrive.
        OkhttpUtil.okHttpGet("https://api.procurement.example/fast", after);
        idleUntil(() -> after.body != null);
        // The pause and the idle let any late callback for the cancelled call be posted and run
        // before the check.
        Thread.sleep(100);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Neither callback ran for the cancelled request.
        assertNull(cancelled.looper);
    }
}
