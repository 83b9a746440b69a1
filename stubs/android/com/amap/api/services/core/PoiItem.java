/* Stand-in for AMap's POI (com.amap.api.services.core, AMap search SDK; no registry serves it). */
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }

    public LatLonPoint getLatLonPoint() { return point; }

    public String getTitle() { return title; }

    /** The address. */
    public String getSnippet() { return snippet; }

    /** Metres from the centre of the search bound; -1 without one. */
    public int getDistance() { return distance; }

    public void setDistance(int distance) { this.distance = distance; }

    @Override
    public String toString() { return title; }
}
