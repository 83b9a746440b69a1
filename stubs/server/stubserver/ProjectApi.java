package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of stubs/server, the stand-in for the app's API server: notices and projects. Tender notices
 * (table "zbInfo"), award notices ("zbResult"), procurement intents and their change notices
 * ("yxprocurement", type 1 / 2), proposed projects ("csproject"): lists filtered by area (an area
 * takes in its cities), date range, title and type and paged; details by id with the caller's
 * favourite id. Favourites ("collections", one row per user and item) are toggled by
 * /api/yxprocollection: flag 1 adds and answers the new id, flag 0 with that id removes.
 */
public class ProjectApi {
    static final String API = "/zfcg/app/api/";

    public static void register(StubServer s) {
        s.route("GET", API + "/api/zbInfo", req -> StubServer.page(list(s, "zbInfo", "releaseDate",
                area(s, req.param("areaId")), Tables.dates("releaseDate", req.param("startDate"), req.param("endDate")),
                Tables.contains("zbTitle", req.param("zbTitle"))), req));
        s.route("GET", API + "/api/zbResult", req -> StubServer.page(list(s, "zbResult", "releaseDate",
                area(s, req.param("areaId")), Tables.dates("releaseDate", req.param("startDate"), req.param("endDate")),
                Tables.contains("zbTitle", req.param("zbTitle"))), req));
        s.route("GET", API + "/api/yxprocurement/page", req -> StubServer.page(list(s, "yxprocurement", "publishDate",
                area(s, req.param("areaId")), Tables.dates("publishDate", req.param("startTime"), req.param("endTime")),
                Tables.contains("proName", req.param("proName")), Tables.equal("type", req.param("type"))), req));
        s.route("GET", API + "/api/csproject/page", req -> StubServer.page(list(s, "csproject", "approvalDate",
                area(s, req.param("areaId")), Tables.dates("approvalDate", req.param("startTime"), req.param("endTime")),
                Tables.contains("projectName", req.param("proName"))), req));

        s.route("GET", API + "/api/zbInfo/info", req -> info(s, req, "zbInfo", req.param("id"), "9", ""));
        s.route("GET", API + "/api/zbResult/info", req -> info(s, req, "zbResult", req.param("id"), "10", ""));
        s.route("POST", API + "api/yxprocurement/projectInfo", req -> info(s, req, "yxprocurement", item(s, "1", req), "1", "11"));
        s.route("POST", API + "api/yxprocurement/changeInfo", req -> info(s, req, "yxprocurement", item(s, "2", req), "1", "12"));
        s.route("POST", API + "/api/csproject/info", req -> info(s, req, "csproject", req.param("id"), "1", "13"));
        // the older detail screens: the item under projectInfoVO (type 1) or projectChangeInfoVO (type 2);
        // their favourites carry no type
        s.route("POST", API + "/api/yxprocurement/info", req -> {
            String type = req.param("type");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("2".equals(type) ? "projectChangeInfoVO" : "projectInfoVO", found(s, "yxprocurement", item(s, type, req)));
            data.put("collectionId", s.favouriteId(req, req.param("id"), "", ""));
            return data;
        });

        s.route("POST", API + "/api/yxprocollection", req -> {
            String userId = Tables.text(s.user(req).get("id"));
            List<Map<String, Object>> rows = s.tables.table("collections");
            if ("0".equals(req.jsonText("flag"))) {
                Map<String, Object> row = s.tables.find("collections", "id", req.jsonText("id"));
                if (row == null || !userId.equals(row.get("userId"))) throw new ApiError(500, "收藏不存在");
                rows.remove(row);
                return "";
            }
            String proId = req.jsonText("proId"), type = req.jsonText("type"), subType = req.jsonText("subType");
            if (proId.isEmpty()) throw new ApiError(500, "收藏内容不能为空");
            Map<String, Object> existing = s.favourite(userId, proId, type, subType);
            if (existing != null) return existing.get("id");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", StubServer.randomId());
            row.put("userId", userId);
            row.put("proId", proId);
            row.put("ptocId", req.jsonText("ptocId"));
            row.put("type", type);
            row.put("subType", subType);
            row.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            rows.add(row);
            return row.get("id");
        });
    }

    /** The rows of a table that pass every filter, newest first by the date field. */
    @SafeVarargs
    static List<Map<String, Object>> list(StubServer s, String table, String dateField, Predicate<Map<String, Object>>... filters) {
        Predicate<Map<String, Object>> all = r -> true;
        for (Predicate<Map<String, Object>> f : filters) all = all.and(f);
        Predicate<Map<String, Object>> keep = all;
        return s.tables.table(table).stream()
                .filter(keep)
                .sorted(Comparator.comparing((Map<String, Object> r) -> Tables.text(r.get(dateField))).reversed())
                .collect(Collectors.toList());
    }

    /** Rows in the area or any area under it; every row when no area is given. */
    static Predicate<Map<String, Object>> area(StubServer s, String areaId) {
        if (areaId == null || areaId.isEmpty()) return r -> true;
        Set<String> ids = new HashSet<>();
        under(s.tables.area(areaId), ids);
        return r -> ids.contains(Tables.text(r.get("areaId")));
    }

    private static void under(Map<?, ?> area, Set<String> ids) {
        if (area == null) return;
        ids.add(Tables.text(area.get("id")));
        if (area.get("children") instanceof List) for (Object c : (List<?>) area.get("children")) under((Map<?, ?>) c, ids);
    }

    /** The id of an intent (type 1) or change notice (type 2) asked for by the form's "id". */
    private static String item(StubServer s, String type, Request req) {
        Map<String, Object> row = s.tables.find("yxprocurement", "id", req.param("id"));
        if (row == null || !Tables.text(row.get("type")).equals(type)) throw new ApiError(500, "项目不存在");
        return req.param("id");
    }

    private static Map<String, Object> found(StubServer s, String table, String id) {
        Map<String, Object> row = s.tables.find(table, "id", id);
        if (row == null) throw new ApiError(500, "信息不存在");
        return row;
    }

    /** The item with collectionId: the caller's favourite of it, "" when none or not logged in. */
    private static Map<String, Object> info(StubServer s, Request req, String table, String id, String type, String subType) {
        Map<String, Object> data = new LinkedHashMap<>(found(s, table, id));
        data.put("collectionId", s.favouriteId(req, id, type, subType));
        return data;
    }
}
