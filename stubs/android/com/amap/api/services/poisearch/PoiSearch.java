/*
 * Stand-in for AMap's POI search (com.amap.api.services.poisearch, AMap search SDK; no registry serves it, and
 * AMap's POI server can't be had). It searches a small POI data file instead: the system property amap.poi.data,
 * else stubs/amap/pois.json relative to the working directory, a JSON array of {id, name, address, type, lng, lat}.
 * A POI matches when its name, address or type holds the keyword (an empty keyword matches all) and, with a
 * bound, it lies within the bound's radius of its centre; results are sorted by distance when the bound asks,
 * and paged by the query's page size and 1-based page number. The answer comes on the main thread, code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {
    public static final String PROPERTY = "amap.poi.data";
    /** AMap's success code. */
    public static final int SUCCESS = 1000;
    /** AMap's code for a failed request (here: the data file can't be read). */
    public static final int ERROR = 1900;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches on a worker thread and answers on the main thread. */
    public void searchPOIAsyn() {
        final int pageNum = query.getPageNum(), pageSize = query.getPageSize();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result;
            int code;
            try {
                result = search(pageNum, pageSize);
                code = SUCCESS;
            } catch (Exception e) {
                result = null;
                code = ERROR;
            }
            final PoiResult r = result;
            final int c = code;
            main.post(() -> {
                if (listener != null) listener.onPoiSearched(r, c);
            });
        }, "PoiSearch").start();
    }

    private PoiResult search(int pageNum, int pageSize) throws Exception {
        String file = System.getProperty(PROPERTY, "stubs/amap/pois.json");
        JSONArray all = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim().toLowerCase(Locale.ROOT);
        List<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            String text = (o.optString("name") + " " + o.optString("address") + " " + o.optString("type")).toLowerCase(Locale.ROOT);
            if (!text.contains(keyword)) continue;
            LatLonPoint p = new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"));
            PoiItem item = new PoiItem(o.optString("id"), p, o.optString("name"), o.optString("address"));
            if (bound != null) {
                int d = (int) Math.round(distance(bound.getCenter(), p));
                if (d > bound.getRange()) continue;
                item.setDistance(d);
            }
            found.add(item);
        }
        if (bound != null && bound.isDistanceSort()) found.sort(Comparator.comparingInt(PoiItem::getDistance));
        int size = Math.max(1, pageSize);
        int from = Math.min((Math.max(1, pageNum) - 1) * size, found.size());
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(from + size, found.size())));
        return new PoiResult(query, page, (found.size() + size - 1) / size);
    }

    /** Great-circle distance in metres. */
    static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000, dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search: keyword, type and city (type and city are not used by this stand-in), and the page. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return queryString; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    /** A circle around a point, radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }

        public boolean isDistanceSort() { return distanceSort; }
    }
}
