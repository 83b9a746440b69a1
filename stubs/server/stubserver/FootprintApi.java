/*
 * Stand-in for the browsing-history endpoints of the app's API server: the user's footprints (table
 * "footprints": what was opened, its kind as type/subType, its id proId, title and visit time) newest first,
 * flat or grouped by visit date for the project ("1") and video ("3") tabs, and clearing them.
 */
package stubserver;

import java.util.*;
import java.util.stream.Collectors;

public class FootprintApi {
    public static void register(StubServer s) {
        s.route("GET", "/zfcg/app/api//api/yxfootprint/page", req -> {
            String type = req.param("type");
            List<Map<String, Object>> rows = mine(s, req, "1".equals(type) ? "1" : "3".equals(type) ? "6" : null);
            if (type == null || type.isEmpty()) return StubServer.page(rows, req);
            Map<String, Object> page = StubServer.page(rows, req);
            Map<String, List<Map<String, Object>>> byDate = new LinkedHashMap<>();
            for (Object o : (List<?>) page.get("list")) {
                Map<String, Object> r = view((Map<?, ?>) o);
                byDate.computeIfAbsent(text(r.get("createDate")).substring(0, 10), d -> new ArrayList<>()).add(r);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            byDate.forEach((date, list) -> groups.add(new LinkedHashMap<>(Map.of("date", date, "list", list))));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("size", rows.size());
            data.put("list", groups);
            return data;
        });

        // flag "0" clears: all footprints, or with type "1" the project ones, with "6" the videos.
        s.route("POST", "/zfcg/app/api//api/yxfootprint", req -> {
            if (!"0".equals(req.jsonText("flag"))) throw new ApiError(500, "参数错误");
            String type = req.jsonText("type");
            s.tables.table("footprints").removeAll(mine(s, req, type.isEmpty() ? null : type));
            return null;
        });
    }

    /** The user's footprints, newest first; kind "1" = projects (intents and changes), "6" = videos. */
    static List<Map<String, Object>> mine(StubServer s, Request req, String kind) {
        String userId = Tables.text(s.user(req).get("id"));
        return s.tables.table("footprints").stream()
                .filter(r -> userId.equals(Tables.text(r.get("userId"))))
                .filter(r -> kind == null || ("1".equals(kind) ? List.of("11", "12").contains(text(r.get("subType")))
                        : kind.equals(text(r.get("type")))))
                .sorted(Comparator.comparing((Map<String, Object> r) -> text(r.get("createDate"))).reversed())
                .collect(Collectors.toList());
    }

    /** A footprint as the grouped lists read it: projects as intent "1" / change "2", videos with their title. */
    static Map<String, Object> view(Map<?, ?> r) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : r.entrySet()) v.put(String.valueOf(e.getKey()), e.getValue());
        v.put("type", "12".equals(text(r.get("subType"))) ? "2" : "1");
        v.put("proName", r.get("projectTitle"));
        v.put("title", r.get("projectTitle"));
        return v;
    }

    static String text(Object v) {
        return v == null ? "" : Tables.text(v);
    }
}
