/*
 * Stand-in for the board endpoints of the app's API server: purchase requests (table "purchases"), recruitment
 * posts ("recruitments") and job-wanted posts ("jobWanteds"), each with the calls users made about them
 * ("purchaseCalls", "recruitmentCalls", "jobWantedCalls"). Posts are stored as the app sends them, with the
 * owner (userId), a state, the creation date and the area names looked up in the area tree.
 * States: purchases cgStatus and recruitments status "0" ongoing / "1" ended (revoked); job-wanted status
 * "0" seeking (on the board) / "1" stopped, and delFlag "1" once revoked.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public class BoardsApi {
    static final String API = "/zfcg/app/api//api/";
    static final List<String> PURCHASE = List.of("cgTitle", "cgContent", "cgUseStatus", "cgIndustry", "cgNum",
            "cgPersonType", "orgName", "endDate", "linkMan", "linkPhone");
    static final List<String> RECRUITMENT = List.of("title", "content", "industry", "number", "userType", "orgName",
            "endDate", "linkMan", "linkPhone");
    static final List<String> JOB_WANTED = List.of("title", "content", "industry", "areaIds", "workAge", "userType",
            "skill", "linkMan", "linkPhone");

    public static void register(StubServer s) {
        // purchase requests
        s.route("GET", API + "purchase/myPurchase", req -> StubServer.page(mine(s, req, "purchases", "cgStatus",
                req.param("cgStatus")).stream().map(p -> shown(s, p, "cgAreaIds", "cgAreaName", "purchaseCalls", "purId")).collect(Collectors.toList()), req));
        s.route("GET", API + "purchase/info", req -> shown(s, post(s, "purchases", req.param("id")), "cgAreaIds", "cgAreaName", "purchaseCalls", "purId"));
        s.route("GET", API + "purchase/response", req -> forForm(s, own(s, req, "purchases", req.param("id")), "cgAreaIds", "cgAreaName"));
        s.route("POST", API + "purchase/save", req -> save(s, req, "purchases", PURCHASE, "cgAreaIds", "cgStatus").get("id"));
        s.route("POST", API + "purchase/update", req -> update(s, req, "purchases", PURCHASE, "cgAreaIds"));
        s.route("POST", API + "purchase/revoke", req -> { own(s, req, "purchases", req.param("id")).put("cgStatus", "1"); return null; });
        s.route("GET", API + "purchasecommunicationrecord/page", req -> calls(s, req, "purchaseCalls", "purId", req.param("purId")));
        s.route("POST", API + "purchasecommunicationrecord/save", req -> call(s, req, "purchases", "purchaseCalls", "purId", req.jsonText("purId")));

        // recruitment posts
        s.route("GET", API + "recruitment/myRecruitment", req -> StubServer.page(mine(s, req, "recruitments", "status",
                req.param("status")).stream().map(p -> shown(s, p, "areaIds", "areaName", "recruitmentCalls", "reId")).collect(Collectors.toList()), req));
        s.route("GET", API + "recruitment/info", req -> shown(s, post(s, "recruitments", req.param("id")), "areaIds", "areaName", "recruitmentCalls", "reId"));
        s.route("GET", API + "recruitment/response", req -> forForm(s, own(s, req, "recruitments", req.param("id")), "areaIds", "areaName"));
        s.route("POST", API + "recruitment/save", req -> save(s, req, "recruitments", RECRUITMENT, "areaIds", "status").get("id"));
        s.route("POST", API + "recruitment/update", req -> update(s, req, "recruitments", RECRUITMENT, "areaIds"));
        s.route("POST", API + "recruitment/revoke", req -> { own(s, req, "recruitments", req.param("id")).put("status", "1"); return null; });
        s.route("GET", API + "recruitmentcommunicationrecord/page", req -> calls(s, req, "recruitmentCalls", "reId", req.param("reId")));
        s.route("POST", API + "recruitmentcommunicationrecord/save", req -> call(s, req, "recruitments", "recruitmentCalls", "reId",
                req.jsonText("reId").isEmpty() ? req.jsonText("purId") : req.jsonText("reId")));

        // job-wanted posts: the user's own, add (POST) and update (PUT) on one URL
        s.route("GET", API + "jobWanted/my", req -> StubServer.page(mine(s, req, "jobWanteds", "delFlag",
                req.param("status")).stream().map(p -> jobShown(s, p)).collect(Collectors.toList()), req));
        s.route("GET", API + "jobWanted/info", req -> jobShown(s, post(s, "jobWanteds", req.param("id"))));
        s.route("POST", API + "jobWanted", req -> {
            Map<String, Object> row = save(s, req, "jobWanteds", JOB_WANTED, null, "delFlag");
            row.put("status", "0");
            return row.get("id");
        });
        s.route("PUT", API + "jobWanted", req -> update(s, req, "jobWanteds", JOB_WANTED, null));
        s.route("PUT", API + "jobWanted/delorstatus", req -> {
            Map<String, Object> row = own(s, req, "jobWanteds", req.jsonText("id"));
            String status = req.jsonText("status");
            if (!status.equals("0") && !status.equals("1")) throw new ApiError(500, "状态不正确");
            switch (req.jsonText("type")) {
                case "1": row.put("delFlag", status); break;
                case "2": row.put("status", status); break;
                default: throw new ApiError(500, "操作类型不正确");
            }
            return null;
        });
        s.route("GET", API + "jonWantedCommunicationRecord", req -> calls(s, req, "jobWantedCalls", "jwId", req.param("jwId")));
        s.route("POST", API + "jonWantedCommunicationRecord", req -> call(s, req, "jobWanteds", "jobWantedCalls", "jwId", req.jsonText("jwId")));
    }

    /** The user's posts whose state field equals value (all of them when value is absent), newest first. */
    private static List<Map<String, Object>> mine(StubServer s, Request req, String table, String field, String value) {
        String userId = Tables.text(s.user(req).get("id"));
        List<Map<String, Object>> rows = s.tables.table(table).stream()
                .filter(p -> userId.equals(Tables.text(p.get("userId"))))
                .filter(p -> value == null || value.equals(Tables.text(p.getOrDefault(field, "0"))))
                .collect(Collectors.toList());
        Collections.reverse(rows);
        return rows;
    }

    private static Map<String, Object> post(StubServer s, String table, String id) {
        Map<String, Object> row = s.tables.find(table, "id", id);
        if (row == null) throw new ApiError(500, "信息不存在");
        return row;
    }

    /** A post of the logged-in user. */
    private static Map<String, Object> own(StubServer s, Request req, String table, String id) {
        Map<String, Object> row = post(s, table, id);
        if (!Tables.text(s.user(req).get("id")).equals(Tables.text(row.get("userId")))) throw new ApiError(500, "无权操作此信息");
        return row;
    }

    /** A post as lists and details show it: area names joined by commas, and how many calls it had. */
    private static Map<String, Object> shown(StubServer s, Map<String, Object> row, String idsField, String nameField,
                                             String callTable, String callField) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put(nameField, areaIds(row.get(idsField)).stream().map(s.tables::areaName).collect(Collectors.joining(",")));
        v.put("linkNum", String.valueOf(s.tables.table(callTable).stream()
                .filter(c -> Tables.text(row.get("id")).equals(Tables.text(c.get(callField)))).count()));
        v.put("collectionId", "");
        return v;
    }

    private static Map<String, Object> jobShown(StubServer s, Map<String, Object> row) {
        Map<String, Object> v = shown(s, row, "areaIds", "areaName", "jobWantedCalls", "jwId");
        v.put("areaIds", String.join(",", areaIds(row.get("areaIds"))));
        return v;
    }

    /** A post as the edit form reads it back: its areas as "id_name" entries joined by commas. */
    private static Map<String, Object> forForm(StubServer s, Map<String, Object> row, String idsField, String nameField) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put(nameField, areaIds(row.get(idsField)).stream().map(id -> id + "_" + s.tables.areaName(id)).collect(Collectors.joining(",")));
        return v;
    }

    /** Area ids as a list (the app sends a JSON list, or, for job-wanted posts, one comma-joined string). */
    @SuppressWarnings("unchecked")
    private static List<String> areaIds(Object ids) {
        if (ids instanceof List) return ((List<Object>) ids).stream().map(Tables::text).collect(Collectors.toList());
        if (ids == null || Tables.text(ids).trim().isEmpty()) return new ArrayList<>();
        return Arrays.stream(Tables.text(ids).split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    /** Stores a new post of the logged-in user from the JSON body; the state field starts at "0". */
    private static Map<String, Object> save(StubServer s, Request req, String table, List<String> fields, String idsField, String state) {
        Map<String, Object> user = s.user(req);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", StubServer.randomId());
        row.put("userId", Tables.text(user.get("id")));
        copy(req.json(), row, fields, idsField);
        row.put(state, "0");
        row.put("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        s.tables.table(table).add(row);
        return row;
    }

    private static Object update(StubServer s, Request req, String table, List<String> fields, String idsField) {
        copy(req.json(), own(s, req, table, req.jsonText("id")), fields, idsField);
        return null;
    }

    private static void copy(JsonObject body, Map<String, Object> row, List<String> fields, String idsField) {
        for (String f : fields) {
            JsonElement e = body.get(f);
            if (e != null && !e.isJsonNull()) row.put(f, e.getAsString());
        }
        if (idsField != null) {
            if (!body.has(idsField) || !body.get(idsField).isJsonArray() || body.getAsJsonArray(idsField).size() == 0) {
                throw new ApiError(500, "请选择地区");
            }
            List<String> ids = new ArrayList<>();
            body.getAsJsonArray(idsField).forEach(e -> ids.add(e.getAsString()));
            row.put(idsField, ids);
        }
    }

    /** The calls made about one post, newest first, paged. */
    private static Map<String, Object> calls(StubServer s, Request req, String table, String field, String postId) {
        List<Map<String, Object>> rows = s.tables.table(table).stream()
                .filter(c -> Tables.text(c.get(field)).equals(postId)).collect(Collectors.toList());
        Collections.reverse(rows);
        return StubServer.page(rows, req);
    }

    /** Records that the logged-in user called about a post. */
    private static Object call(StubServer s, Request req, String postTable, String table, String field, String postId) {
        Map<String, Object> user = s.user(req);
        post(s, postTable, postId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", StubServer.randomId());
        row.put(field, postId);
        row.put("userId", Tables.text(user.get("id")));
        row.put("userPhone", Tables.text(user.get("phone")));
        row.put("createDate", LocalDate.now().toString());
        s.tables.table(table).add(row);
        return row.get("id");
    }
}
