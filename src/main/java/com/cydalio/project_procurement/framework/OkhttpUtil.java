/*
 * Sends each HTTP request of the app through one shared OkHttpClient. The public methods only
 * choose the method, body and query; send builds the request, rewrites its address with resolve,
 * adds the stored token and enqueues it. Answers are read off the main thread, and deliver then
 * posts the matching CallBackUtil method to the main looper unless the call was cancelled. That
 * cancel check is how cancelTag, matching the tag that send sets, silences the callbacks of a
 * closed screen.
 */
package com.cydalio.project_procurement.framework;

import android.os.Handler;
import android.os.Looper;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.common.MyApplication;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every server call of the app. Each request carries the stored login token (SPUtils key
 * Config.TOKEN) in the "token" header and is tagged with its URL, so cancelTag(url) stops it.
 * Callbacks run on the main thread; a cancelled call delivers none.
 * <p>
 * API setting: when the system property "procurement.api" is set (e.g. http://127.0.0.1:8089),
 * the scheme, host and port of every URL are replaced with it; unset, URLs go out as written.
 */
public class OkhttpUtil {
    public static final String API_PROPERTY = "procurement.api";
    public static final String TOKEN_HEADER = "token";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves all calls, so its dispatcher sees every request and cancelTag can find
     * them; connecting may take 15 s and each read 30 s before onFailure(-1).
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient client() {
        return CLIENT;
    }

    /**
     * The URL a request for url really goes to, after the API setting.
     */
    public static HttpUrl resolve(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String api = System.getProperty(API_PROPERTY);
        if (api == null || api.isEmpty()) return parsed;
        HttpUrl base = HttpUrl.get(api);
        return parsed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public static void okHttpGet(String url, CallBackUtil.CallBackString callBack) {
        okHttpGet(url, null, callBack);
    }

    public static void okHttpGet(String url, Map<String, ?> paramsMap, CallBackUtil.CallBackString callBack) {
        send(url, "GET", null, paramsMap, null, callBack);
    }

    public static void okHttpPost(String url, CallBackUtil.CallBackString callBack) {
        okHttpPost(url, null, callBack);
    }

    public static void okHttpPost(String url, Map<String, ?> paramsMap, CallBackUtil.CallBackString callBack) {
        // A null map still yields an empty form body, since OkHttp rejects a POST or PUT without a
        // body.
        send(url, "POST", form(paramsMap), null, null, callBack);
    }

    public static void okHttpPostJson(String url, String jsonStr, CallBackUtil.CallBackString callBack) {
        send(url, "POST", RequestBody.create(JSON, jsonStr), null, null, callBack);
    }

    public static void okHttpPut(String url, CallBackUtil.CallBackString callBack) {
        okHttpPut(url, null, callBack);
    }

    public static void okHttpPut(String url, Map<String, ?> paramsMap, CallBackUtil.CallBackString callBack) {
        send(url, "PUT", form(paramsMap), null, null, callBack);
    }

    public static void okHttpPutJson(String url, String jsonStr, CallBackUtil.CallBackString callBack) {
        send(url, "PUT", RequestBody.create(JSON, jsonStr), null, null, callBack);
    }

    /**
     * The parameters go in the query string.
     */
    public static void okHttpDelete(String url, Map<String, ?> paramsMap, CallBackUtil.CallBackString callBack) {
        send(url, "DELETE", null, paramsMap, null, callBack);
    }

    public static void okHttpDeleteJson(String url, String jsonStr, Map<String, String> headerMap, CallBackUtil.CallBackString callBack) {
        send(url, "DELETE", RequestBody.create(JSON, jsonStr), null, headerMap, callBack);
    }

    /**
     * Cancels every queued or running request that was sent to exactly this URL string.
     */
    public static void cancelTag(String tag) {
        for (Call call : CLIENT.dispatcher().queuedCalls()) {
            // The tag must not be null, as equals is called on it; calls tagged with another
            // string for the same address keep running.
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : CLIENT.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    private static RequestBody form(Map<String, ?> paramsMap) {
        FormBody.Builder builder = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, ?> e : paramsMap.entrySet()) {
                // Entries with a null value are dropped: {page=1, key=null} sends just page=1.
                if (e.getValue() != null) builder.add(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return builder.build();
    }

    private static void send(String url, String method, RequestBody body, Map<String, ?> query,
                             Map<String, String> headers, CallBackUtil.CallBackString callBack) {
        HttpUrl.Builder target = resolve(url).newBuilder();
        if (query != null) {
            for (Map.Entry<String, ?> e : query.entrySet()) {
                if (e.getValue() != null) target.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Tagged with the URL as the caller wrote it, not the resolved one, so cancelTag with the
        // same string still matches when the API property rewrites the host.
        Request.Builder request = new Request.Builder().url(target.build()).method(method, body).tag(url);
        String token = (String) SPUtils.get(MyApplication.getContext(), Config.TOKEN, "");
        // Sent on every request, as an empty value when nobody is logged in.
        request.header(TOKEN_HEADER, token);
        if (headers != null) {
            // Set after the token, so a caller's "token" entry replaces the stored one.
            for (Map.Entry<String, String> e : headers.entrySet()) request.header(e.getKey(), e.getValue());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, () -> callBack.onFailure(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read here, off the main thread, so the callback gets plain text;
                    // a failed read is reported like a network failure, with code -1.
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    // A non-2xx status reports the HTTP code and reason phrase; the body read
                    // above is discarded.
                    deliver(call, () -> callBack.onFailure(response.code(), response.message()));
                    return;
                }
                deliver(call, () -> {
                    try {
                        callBack.onResponse(text, response);
                    } catch (IOException e) {
                        // An IOException thrown by the caller's own onResponse is turned into
                        // onFailure(-1) instead of escaping on the main thread.
                        callBack.onFailure(-1, String.valueOf(e.getMessage()));
                    }
                });
            }
        });
    }

    private static void deliver(Call call, Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The cancel check runs at delivery time on the main thread, so a call cancelled after
            // its answer arrived still delivers nothing.
            if (!call.isCanceled()) runnable.run();
        });
    }
}
