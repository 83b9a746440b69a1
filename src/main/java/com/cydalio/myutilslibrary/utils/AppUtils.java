package com.cydalio.myutilslibrary.utils;

/**
 * App start status, read by BaseActivity.onCreate. BaseActivity treats 9999 as "restarted after
 * the process was killed" and restarts the app, and ignores 9998; nothing sets the status, so it
 * always reads {@link #STATUS_NORMAL}.
 */
public class AppUtils {

    /** A normal start. */
    public static final int STATUS_NORMAL = 0;

    private static final AppUtils INSTANCE = new AppUtils();

    private final int appStatus = STATUS_NORMAL;

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
