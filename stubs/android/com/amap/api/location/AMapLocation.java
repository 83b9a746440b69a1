/*
 * Stand-in for AMap's location result (com.amap.api.location, AMap location SDK; no registry serves it):
 * the position, city and area codes of one location, or an error code and text.
 */
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String city;
    private final String adCode;
    private final String cityCode;
    private final int errorCode;
    private final String errorInfo;

    public AMapLocation(double latitude, double longitude, String address, String city, String adCode, String cityCode) {
        this(latitude, longitude, address, city, adCode, cityCode, 0, "success");
    }

    /** A failed location: no position, the error's code and text. */
    public AMapLocation(int errorCode, String errorInfo) {
        this(0, 0, "", "", "", "", errorCode, errorInfo);
    }

    private AMapLocation(double latitude, double longitude, String address, String city, String adCode, String cityCode,
                         int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.adCode = adCode;
        this.cityCode = cityCode;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getAddress() { return address; }

    public String getCity() { return city; }

    public String getAdCode() { return adCode; }

    public String getCityCode() { return cityCode; }

    /** 0 on success. */
    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getLocationDetail() { return errorCode == 0 ? address : errorInfo; }

    public String toStr() {
        return "latitude=" + latitude + "#longitude=" + longitude + "#address=" + address + "#city=" + city
                + "#adCode=" + adCode + "#cityCode=" + cityCode + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
