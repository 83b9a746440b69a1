/* Stand-in for AMap's location callback (com.amap.api.location, AMap location SDK; no registry serves it). */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
