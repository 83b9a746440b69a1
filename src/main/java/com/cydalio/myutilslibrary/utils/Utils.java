/*
 * Keeps the Application passed to init and, through lifecycle callbacks registered on it, a list
 * of activities that have been created and not yet destroyed. getContext hands back that
 * Application, and exitApp finishes every tracked activity and then kills the process. getContext
 * returns null until init has run, and activities created before init are never tracked.
 */
package com.cydalio.myutilslibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the Application and the list of live activities. Call {@link #init(Application)} from
 * Application.onCreate.
 */
public class Utils {

    private static Application sApp;
    /**
     * Filled only by the callbacks below: added on create, removed on destroy.
     */
    private static final List<Activity> ACTIVITIES = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    // The contains check keeps an activity from being listed twice.
                    if (!ACTIVITIES.contains(activity)) {
                        ACTIVITIES.add(activity);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    ACTIVITIES.remove(activity);
                }
            };

    private Utils() {
    }

    /** Stores the Application and starts tracking activities. Calling it again is harmless. */
    public static void init(Application app) {
        // Returning early for the same Application keeps the callbacks from being registered
        // twice.
        if (app == null || app == sApp) {
            return;
        }
        // When a different Application is passed, the old one is unregistered first so it stops
        // changing the shared list.
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /** The Application given to {@link #init(Application)}, or null before init. */
    public static Context getContext() {
        return sApp;
    }

    /** Finishes every live activity, then kills this process. */
    public static void exitApp() {
        // Looping over a copy means removals made by onActivityDestroyed cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
        // The destroy callbacks may not arrive before the process is killed, so the list is
        // emptied here.
        ACTIVITIES.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
