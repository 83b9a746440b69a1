package com.cydalio.project_procurement.framework;

import java.io.IOException;

import okhttp3.Response;

/**
 * Callbacks of OkhttpUtil. Both methods run on the main thread.
 */
public abstract class CallBackUtil {

    /**
     * The request did not reach the server or the server answered with an HTTP error. code is the
     * HTTP status, or -1 when no answer came.
     */
    public abstract void onFailure(int code, String errorMessage);

    /**
     * response is the body read as text; rawResponse is already consumed.
     */
    public abstract void onResponse(String response, Response rawResponse) throws IOException;

    /**
     * The form every caller uses: the body arrives as a String.
     */
    public abstract static class CallBackString extends CallBackUtil {
    }
}
