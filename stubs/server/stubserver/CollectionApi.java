/*
 * Stand-in for the favourite lists of the app's API server: the user's favourites (table "collections",
 * which the collect toggles fill: proId, type, subType) per kind, joined with the collected items and
 * filtered by the list's parameters, newest favourite first. Each row carries the favourite's id, with
 * which the lists un-collect it.
 */
package stubserver;

import java.util.*;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class CollectionApi {
    static final String API = "/zfcg/app/api/";

    public static void register(StubServer s) {
        // tender (type 9) and award (type 10) notices: the notice with its collectionId
        s.route("GET", API + "/api/zbInfo/myCollect", req -> notices(s, req, "zbInfo", "9"));
        s.route("GET", API + "/api/zbResult/myCollect", req -> notices(s, req, "zbResult", "10"));

        // procurement intents (type "1", subType 11) or their changes ("2", 12): the favourite's id, proId
        s.route("GET", API + "/api/yxprocollection/page", req -> StubServer.page(collected(s, req,
                "2".equals(req.param("type")) ? "12" : "11", "yxprocurement", "publishDate").stream()
                .filter(Tables.contains("proName", req.param("proName"))).collect(Collectors.toList()), req));

        // planned projects (subType 13): the favourite's id, the project as csId
        s.route("GET", API + "/api/yxprocollection/csProject", req -> StubServer.page(collected(s, req,
                "13", "csproject", "approvalDate").stream().filter(Tables.contains("projectName", req.param("proName")))
                .peek(r -> r.put("csId", r.get("proId"))).collect(Collectors.toList()), req));

        // training videos (type 6): the favourite's id, the video as viId, by title, kind and industry
        s.route("GET", API + "/api/yxprocollection/video", req -> StubServer.page(join(s, req, Tables.equal("type", "6"), "videos",
                (row, c) -> { row.put("viId", row.get("id")); row.put("id", c.get("id")); }).stream()
                .filter(Tables.contains("title", req.param("title"))).filter(Tables.equal("videoType", req.param("videoType")))
                .filter(Tables.equal("industry", req.param("industry"))).collect(Collectors.toList()), req));

        // suppliers (subType 31) and service providers (41), which the favourites' web pages list
        s.route("GET", API + "/api/supplier/myCollected", req -> StubServer.page(join(s, req, Tables.equal("subType", "31"),
                "suppliers", CollectionApi::withCollectionId), req));
        s.route("GET", API + "/api/facilitator/myCollect", req -> StubServer.page(join(s, req, Tables.equal("subType", "41"),
                "facilitators", CollectionApi::withCollectionId), req));
    }

    /** The user's favourites of a kind joined with their item of table: a copy of the item, marked with its favourite. */
    private static List<Map<String, Object>> join(StubServer s, Request req, Predicate<Map<String, Object>> kind, String table,
                                                  BiConsumer<Map<String, Object>, Map<String, Object>> mark) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : favourites(s, req, kind)) {
            Map<String, Object> item = s.tables.find(table, "id", c.get("proId"));
            if (item == null) continue;
            Map<String, Object> row = new LinkedHashMap<>(item);
            mark.accept(row, c);
            rows.add(row);
        }
        return rows;
    }

    private static void withCollectionId(Map<String, Object> row, Map<String, Object> favourite) {
        row.put("collectionId", favourite.get("id"));
    }

    private static Map<String, Object> notices(StubServer s, Request req, String table, String type) {
        return StubServer.page(join(s, req, Tables.equal("type", type), table, CollectionApi::withCollectionId).stream()
                .filter(inArea(req.param("areaId")))
                .filter(Tables.dates("releaseDate", req.param("startDate"), req.param("endDate")))
                .filter(Tables.contains("zbTitle", req.param("zbTitle"))).collect(Collectors.toList()), req);
    }

    /** The favourites of a subType joined with their item: the item's fields, id = the favourite's id, proId = the item's. */
    private static List<Map<String, Object>> collected(StubServer s, Request req, String subType, String table, String dateField) {
        return join(s, req, Tables.equal("subType", subType), table, (row, c) -> { row.put("id", c.get("id")); row.put("proId", c.get("proId")); })
                .stream().filter(inArea(req.param("areaId")))
                .filter(Tables.dates(dateField, req.param("startTime"), req.param("endTime"))).collect(Collectors.toList());
    }

    /** The user's favourites that pass the filter, newest first. */
    static List<Map<String, Object>> favourites(StubServer s, Request req, Predicate<Map<String, Object>> kind) {
        String userId = Tables.text(s.user(req).get("id"));
        return s.tables.table("collections").stream()
                .filter(r -> userId.equals(Tables.text(r.get("userId")))).filter(kind)
                .sorted(Comparator.comparing((Map<String, Object> r) -> Tables.field(r, "createTime")).reversed())
                .collect(Collectors.toList());
    }

    static Predicate<Map<String, Object>> inArea(String areaId) {
        return r -> areaId == null || areaId.isEmpty() || SubscriptionApi.inArea(Tables.field(r, "areaId"), areaId);
    }
}
