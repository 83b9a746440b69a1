/*
 * Sets up the app at start, keeps its application Context in a static field for code that has
 * none, and offers a one-shot AMap location lookup.
 */
package com.cydalio.project_procurement.common;

import android.app.Application;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.cydalio.myutilslibrary.utils.Utils;

public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line runs in onCreate.
        context = getApplicationContext();
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }

    /** Locates the device once (AMap location) and hands the result, or its error, to the listener on the main thread. */
    public static void getCurrentLocation(final MyLocationListener listener) {
        final AMapLocationClient client = new AMapLocationClient(context);
        // Each call makes a fresh client that stops and destroys itself on its first result,
        // before the listener runs, so each call yields one location.
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
            listener.onLocationChanged(location);
        });
        client.startLocation();
    }

    public interface MyLocationListener {
        void onLocationChanged(AMapLocation location);
    }
}
