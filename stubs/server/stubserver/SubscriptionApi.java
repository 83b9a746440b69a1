/*
 * Stand-in for the subscription endpoints of the app's API server: the user's subscriptions (table
 * "subscriptions": keywords, areas, content types 1-7, unit name, push flag, pin time, last read time per
 * type), their unread counts, and the "subscribepage" lists that match a subscription's keywords, areas,
 * unit name and dates against the seeded notices, intents, projects and market posts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public class SubscriptionApi {
    static final String API = "/zfcg/app/api/";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * What a content type ("1".."7") matches: its path, table, and the fields holding the title, the unit
     * name, the area id(s), the release date, the contact and the phone; live = "field=value" of the rows
     * still offered (market posts not revoked), "" for all.
     */
    static final class Source {
        final String type, path, table, title, unit, area, date, man, phone, live;

        Source(String type, String path, String table, String title, String unit, String area, String date, String man, String phone, String live) {
            this.type = type; this.path = path; this.table = table; this.title = title; this.unit = unit;
            this.area = area; this.date = date; this.man = man; this.phone = phone; this.live = live;
        }

        boolean live(Map<String, Object> r) {
            return live.isEmpty() || live.substring(live.indexOf('=') + 1).equals(text(r.get(live.substring(0, live.indexOf('=')))));
        }
    }

    static final List<Source> SOURCES = List.of(
            new Source("1", "/api/zbInfo/subscribepage", "zbInfo", "zbTitle", "purchaser", "areaId", "releaseDate", "", "", ""),
            new Source("2", "/api/zbResult/subscribepage", "zbResult", "zbTitle", "purchaser", "areaId", "releaseDate", "", "", ""),
            new Source("3", "api/yxprocurement/subscribepage", "yxprocurement", "proName", "departments", "areaId", "publishDate", "", "", ""),
            new Source("4", "/api/csproject/subscribepage", "csproject", "projectName", "", "areaId", "approvalDate", "", "", ""),
            new Source("5", "/api/purchase/subscribepage", "purchases", "cgTitle", "orgName", "cgAreaIds", "createDate", "linkMan", "linkPhone", "cgStatus=0"),
            new Source("6", "/api/recruitment/subscribepage", "recruitments", "title", "orgName", "areaIds", "createDate", "linkMan", "linkPhone", "status=0"),
            new Source("7", "/api/jobWanted/subscribepage", "jobWanteds", "title", "", "areaIds", "createDate", "linkMan", "linkPhone", "delFlag=0"));

    public static void register(StubServer s) {
        s.route("GET", API + "/api/yxprosubscribe/page", req -> {
            String userId = Tables.text(s.user(req).get("id"));
            String type = req.param("type");
            List<Map<String, Object>> rows = s.tables.table("subscriptions").stream()
                    .filter(r -> userId.equals(Tables.text(r.get("userId"))))
                    .filter(r -> type == null || type.isEmpty() || list(r.get("types")).contains(type))
                    .sorted(Comparator.comparing((Map<String, Object> r) -> text(r.get("topTime"))).reversed()
                            .thenComparing(Comparator.comparing((Map<String, Object> r) -> text(r.get("createDate"))).reversed()))
                    .map(r -> view(s, r, type))
                    .collect(Collectors.toList());
            return StubServer.page(rows, req);
        });

        s.route("GET", API + "/api/yxprosubscribe/info", req -> view(s, own(s, req, req.param("id")), null));

        s.route("POST", API + "/api/yxprosubscribe/save", req -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", StubServer.randomId());
            row.put("userId", Tables.text(s.user(req).get("id")));
            row.put("createDate", LocalDateTime.now().format(TIME));
            row.put("topTime", "");
            row.put("readTimes", new LinkedHashMap<String, Object>());
            write(row, req.json());
            s.tables.table("subscriptions").add(row);
            return null;
        });

        s.route("POST", API + "/api/yxprosubscribe/update", req -> {
            write(own(s, req, req.jsonText("id")), req.json());
            return null;
        });

        s.route("POST", API + "/api/yxprosubscribe/delete", req -> {
            s.tables.table("subscriptions").remove(own(s, req, req.param("id")));
            return null;
        });

        s.route("POST", API + "/api/yxprosubscribe/top", req -> {
            own(s, req, req.param("id")).put("topTime", LocalDateTime.now().format(TIME) + System.nanoTime());
            return null;
        });

        // Opening a subscription's results marks those of the type read.
        s.route("GET", API + "/api/yxprosubscribe/infoandupdate", req -> {
            Map<String, Object> row = own(s, req, req.param("id"));
            readTimes(row).put(req.param("type"), LocalDateTime.now().format(TIME));
            return null;
        });

        s.route("GET", API + "/api/yxprosubscribe/notReadNum", req -> {
            String userId = Tables.text(s.user(req).get("id"));
            String[] names = {"one", "two", "three", "four", "five", "six", "seven"};
            Map<String, Object> counts = new LinkedHashMap<>();
            for (int i = 0; i < names.length; i++) {
                String type = String.valueOf(i + 1);
                int sum = 0;
                for (Map<String, Object> r : s.tables.table("subscriptions")) {
                    if (userId.equals(Tables.text(r.get("userId"))) && list(r.get("types")).contains(type)) sum += notRead(s, r, type);
                }
                counts.put(names[i] + "NotReadNum", sum);
            }
            return counts;
        });

        // the intents (type 3) and planned projects (type 4) that any of the user's subscriptions of the type matches
        s.route("GET", API + "/api/yxprosubscribe/subscribeProject", req -> StubServer.page(subscribed(s, req, "3"), req));
        s.route("GET", API + "/api/yxprosubscribe/subscribeCsProject", req -> StubServer.page(subscribed(s, req, "4"), req));

        for (Source src : SOURCES) {
            s.route("GET", API + src.path, req -> {
                s.user(req);
                String start = first(req.param("startTime"), req.param("startDate"));
                String end = first(req.param("endTime"), req.param("endDate"));
                List<Map<String, Object>> rows = matches(s, src, req.param("subKeywords"), req.param("areaIds"),
                        req.param("procurement"), req.param("type"), start, end).stream()
                        .map(r -> result(s, src, r)).collect(Collectors.toList());
                return StubServer.page(rows, req);
            });
        }
    }

    static List<Map<String, Object>> subscribed(StubServer s, Request req, String type) {
        String userId = Tables.text(s.user(req).get("id"));
        Source src = SOURCES.get(Integer.parseInt(type) - 1);
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (Map<String, Object> r : s.tables.table("subscriptions")) {
            if (!userId.equals(Tables.text(r.get("userId"))) || !list(r.get("types")).contains(type)) continue;
            for (Map<String, Object> item : matches(s, src, String.join(",", list(r.get("subKeywords"))),
                    String.join(",", list(r.get("areaIds"))), text(r.get("procurement")), null, null, null)) {
                found.putIfAbsent(Tables.text(item.get("id")), result(s, src, item));
            }
        }
        return new ArrayList<>(found.values());
    }

    /** The user's own subscription by id; 500 when there is none. */
    static Map<String, Object> own(StubServer s, Request req, String id) {
        String userId = Tables.text(s.user(req).get("id"));
        Map<String, Object> row = s.tables.find("subscriptions", "id", id);
        if (row == null || !userId.equals(Tables.text(row.get("userId")))) throw new ApiError(500, "订阅不存在");
        return row;
    }

    /** Copies the saved fields of a YxprosubscribeBean body into the row (lists kept as lists). */
    static void write(Map<String, Object> row, JsonObject body) {
        row.put("procurement", body.has("procurement") && !body.get("procurement").isJsonNull() ? body.get("procurement").getAsString() : "");
        for (String f : List.of("subKeywords", "areaIds", "types")) row.put(f, strings(body.get(f)));
        row.put("isPush", body.has("isPush") && !body.get("isPush").isJsonNull() ? body.get("isPush").getAsString() : "0");
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e instanceof JsonArray) for (JsonElement x : (JsonArray) e) if (!x.isJsonNull() && !x.getAsString().isEmpty()) out.add(x.getAsString());
        return out;
    }

    /** A subscription as the app reads it: lists comma-separated, area names and "id_name" pairs, unread count. */
    static Map<String, Object> view(StubServer s, Map<String, Object> r, String type) {
        List<String> areaIds = list(r.get("areaIds"));
        List<String> names = areaIds.stream().map(s.tables::areaName).collect(Collectors.toList());
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", r.get("id"));
        v.put("procurement", r.get("procurement"));
        v.put("subKeywords", String.join(",", list(r.get("subKeywords"))));
        v.put("areaIds", String.join(",", areaIds));
        v.put("areaNames", String.join(",", names));
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < areaIds.size(); i++) pairs.add(areaIds.get(i) + "_" + names.get(i));
        v.put("areaName", String.join(",", pairs));
        v.put("types", String.join(",", list(r.get("types"))));
        v.put("isPush", r.get("isPush"));
        v.put("isTop", text(r.get("topTime")).isEmpty() ? "0" : "1");
        v.put("createDate", r.get("createDate"));
        v.put("notReadNum", type == null || type.isEmpty() ? 0 : notRead(s, r, type));
        return v;
    }

    /** Items of the type the subscription matches that came out after it was last read. */
    static int notRead(StubServer s, Map<String, Object> r, String type) {
        Source src = SOURCES.stream().filter(x -> x.type.equals(type)).findFirst().orElse(null);
        if (src == null) return 0;
        String read = text(readTimes(r).get(type));
        String after = read.isEmpty() ? text(r.get("createDate")) : read;
        return (int) matches(s, src, String.join(",", list(r.get("subKeywords"))), String.join(",", list(r.get("areaIds"))),
                text(r.get("procurement")), null, null, null).stream()
                .filter(item -> text(item.get(src.date)).compareTo(after) > 0).count();
    }

    /** The rows of the source's table that match every filter given (each may be empty). */
    static List<Map<String, Object>> matches(StubServer s, Source src, String keywords, String areaIds, String procurement,
                                             String type, String start, String end) {
        List<String> keys = split(keywords);
        List<String> areas = split(areaIds);
        return s.tables.table(src.table).stream().filter(src::live)
                .filter(r -> keys.isEmpty() || keys.stream().anyMatch(k -> text(r.get(src.title)).contains(k)))
                .filter(r -> areas.isEmpty() || areas.stream().anyMatch(a -> list(r.get(src.area)).stream().anyMatch(x -> inArea(x, a))))
                .filter(r -> empty(procurement) || src.unit.isEmpty() || text(r.get(src.unit)).contains(procurement))
                .filter(r -> empty(type) || ("3".equals(type) ? "1" : "2").equals(text(r.get("type")))) // intents: 3 intent, 4 change
                .filter(r -> empty(start) || text(r.get(src.date)).compareTo(start) >= 0)
                .filter(r -> empty(end) || text(r.get(src.date)).substring(0, Math.min(10, text(r.get(src.date)).length())).compareTo(end) <= 0)
                .sorted(Comparator.comparing((Map<String, Object> r) -> text(r.get(src.date))).reversed())
                .collect(Collectors.toList());
    }

    /** An item's area is in a subscribed area: the same, a city of a subscribed province, or the country root. */
    static boolean inArea(String itemArea, String area) {
        if (itemArea.isEmpty()) return false;
        if (area.equals(itemArea) || area.endsWith("00000")) return true;
        return area.endsWith("0000") && itemArea.startsWith(area.substring(0, 2));
    }

    static Map<String, Object> result(StubServer s, Source src, Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Tables.text(r.get("id")));
        m.put("title", text(r.get(src.title)));
        m.put("procurement", src.unit.isEmpty() ? "" : text(r.get(src.unit)));
        m.put("areaName", r.get("areaName") != null ? text(r.get("areaName"))
                : list(r.get(src.area)).stream().map(s.tables::areaName).collect(Collectors.joining(",")));
        m.put("releaseDate", text(r.get(src.date)));
        m.put("linkMan", src.man.isEmpty() ? "" : text(r.get(src.man)));
        m.put("linkPhone", src.phone.isEmpty() ? "" : text(r.get(src.phone)));
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> readTimes(Map<String, Object> r) {
        Object m = r.get("readTimes");
        if (!(m instanceof Map)) r.put("readTimes", m = new LinkedHashMap<String, Object>());
        return (Map<String, Object>) m;
    }

    @SuppressWarnings("unchecked")
    static List<String> list(Object v) {
        if (v instanceof List) return ((List<Object>) v).stream().map(Tables::text).collect(Collectors.toList());
        return split(v == null ? null : Tables.text(v));
    }

    static List<String> split(String v) {
        if (v == null || v.trim().isEmpty()) return new ArrayList<>();
        return Arrays.stream(v.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static String text(Object v) {
        return v == null ? "" : Tables.text(v);
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static String first(String a, String b) {
        return empty(a) ? b : a;
    }
}
