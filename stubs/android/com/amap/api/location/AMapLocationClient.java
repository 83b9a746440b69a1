/*
 * Stand-in for AMap's location client (com.amap.api.location, AMap location SDK; no registry serves it, and
 * the device's position can't be had here). The position comes from a setting: the system property
 * amap.location = "lng,lat,city,adCode,cityCode[,address]". Unset or unreadable, the location fails with
 * error 12 as AMap does without a position. The answer comes on the main thread, once per startLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String PROPERTY = "amap.location";
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.post(() -> {
            if (started && listener != null) listener.onLocationChanged(locate());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    static AMapLocation locate() {
        String setting = System.getProperty(PROPERTY, "");
        String[] f = setting.split(",", 6);
        try {
            if (f.length < 5) throw new NumberFormatException(setting);
            return new AMapLocation(Double.parseDouble(f[1].trim()), Double.parseDouble(f[0].trim()),
                    f.length > 5 ? f[5].trim() : f[2].trim(), f[2].trim(), f[3].trim(), f[4].trim());
        } catch (NumberFormatException e) {
            return new AMapLocation(12, "定位失败，缺少定位权限或未开启定位");
        }
    }
}
