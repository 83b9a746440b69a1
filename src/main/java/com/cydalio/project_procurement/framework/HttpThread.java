package com.cydalio.project_procurement.framework;

import android.content.Context;

/**
 * Created per fragment view by BaseFragment; requests themselves go through OkhttpUtil.
 */
public class HttpThread {
    private final Context context;

    public HttpThread(Context context) {
        this.context = context;
    }
}
