/*
 * Stand-in for the supplier and service provider endpoints of the app's API server: a user's supplier
 * (table "suppliers") with its products ("products"), a user's service provider ("facilitators") with
 * its services ("services"), the three-level service type tree ("serviceTypes") and the special offer
 * lists of both, and the business opportunities of a supplier or provider: the open purchase demands
 * (table "purchases") with their filters. One URL serves add (POST), update (PUT) and delete (DELETE),
 * told apart by method.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

public class SupplierApi {
    static final String API = "/zfcg/app/api//api/";
    static final List<String> SUPPLIER = List.of("slLogo", "slName", "slType", "areaId", "slIndustry", "latitude", "longitude",
            "slAddress", "linkMan", "linkPhone", "slIntroduce", "slItdUrls", "slAdvantage", "slAvtUrls");
    static final List<String> FACILITATOR = List.of("flLogo", "flName", "flType", "areaId", "flServiceType", "latitude", "longitude",
            "flAddress", "linkMan", "linkPhone", "flIntroduce", "flItdUrls", "flAdvantage", "flAvtUrls");
    static final List<String> PRODUCT = List.of("pdName", "pdPic", "saleRent", "pdPrice", "specialOfferFlag", "pdSketch", "pdIntroduce", "pdItdUrls");
    static final List<String> SERVICE = List.of("fsName", "fsPic", "fsPrice", "specialOfferFlag", "fsServiceType", "fsSketch", "fsIntroduce", "fsItdUrls");

    /** One kind of owner (supplier or service provider) and the kind of entry it offers. */
    record Kind(String owners, String ownerName, String prefix, List<String> fields, String items, String itemPrefix,
                String ownerKey, List<String> itemFields) {}

    static final Kind SL = new Kind("suppliers", "供应商", "sl", SUPPLIER, "products", "pd", "spId", PRODUCT);
    static final Kind FL = new Kind("facilitators", "服务商", "fl", FACILITATOR, "services", "fs", "flId", SERVICE);

    public static void register(StubServer s) {
        s.route("GET", "/zfcg/app/api//serviceType", req -> s.tables.table("serviceTypes"));
        owner(s, SL, "supplier");
        owner(s, FL, "facilitator");
        items(s, SL, "supplierProduct", "slId");
        items(s, FL, "facilitatorServcieCon", "flId");

        s.route("GET", API + "purchase/business", req -> {
            String title = req.param("cgTitle"), area = req.param("areaId"), industry = req.param("cgIndustry");
            String use = req.param("cgUseStatus"), from = req.param("startTime"), to = req.param("endTime");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.tables.table("purchases")) {
                List<String> areas = codes(p.get("cgAreaIds"));
                String day = Tables.text(p.get("createDate")).substring(0, 10);
                if (!"0".equals(Tables.text(p.get("cgStatus")))) continue;
                if (!blank(use) && !use.equals(Tables.text(p.get("cgUseStatus")))) continue;
                if (!blank(title) && !Tables.text(p.get("cgTitle")).contains(title.trim())) continue;
                if (!blank(industry) && !industry.equals(Tables.text(p.get("cgIndustry")))) continue;
                if (!blank(area) && areas.stream().noneMatch(a -> inArea(s, a, area))) continue;
                if (!blank(from) && day.compareTo(from) < 0 || !blank(to) && day.compareTo(to) > 0) continue;
                Map<String, Object> v = new LinkedHashMap<>(p);
                v.put("cgAreaName", String.join(",", areas.stream().map(a -> areaName(s, a)).toList()));
                v.put("linkNum", String.valueOf(s.tables.table("purchaseCalls").stream()
                        .filter(c -> Tables.text(c.get("purId")).equals(Tables.text(p.get("id")))).count()));
                rows.add(v);
            }
            rows.sort(Comparator.comparing((Map<String, Object> v) -> Tables.text(v.get("createDate"))).reversed());
            return StubServer.page(rows, req);
        });
        s.route("GET", API + "facilitatorServcieCon/facilitatorTypeById", req -> {
            Map<String, Object> f = byId(s, FL, req.param("id"));
            return typeTree(s, codes(f.get("flServiceType")));
        });
    }

    /** Register, update, show, deregister, and the summary of the user's own supplier / provider. */
    static void owner(StubServer s, Kind k, String path) {
        s.route("POST", API + path, req -> {
            Map<String, Object> user = s.user(req);
            if (mine(s, k, user) != null) throw new ApiError(500, "您已是" + k.ownerName);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", StubServer.randomId());
            row.put("userId", Tables.text(user.get("id")));
            row.put("status", "1");
            row.put("browseNum", "0");
            row.put("communicationNum", "0");
            fill(row, k.fields, req.json());
            s.tables.table(k.owners).add(row);
            return null;
        });
        s.route("PUT", API + path, req -> {
            Map<String, Object> row = mine(s, k, s.user(req));
            if (row == null || !Tables.text(row.get("id")).equals(req.jsonText("id"))) throw new ApiError(500, k.ownerName + "不存在");
            fill(row, k.fields, req.json());
            return null;
        });
        s.route("GET", API + path + "/info", req -> {
            Map<String, Object> v = view(s, k, byId(s, k, req.param("id")));
            v.put("distance", distance(v, req));
            return v;
        });
        s.route("PUT", API + path + "/updateStatus", req -> {
            Map<String, Object> row = mine(s, k, s.user(req));
            if (row == null) throw new ApiError(500, "您还不是" + k.ownerName);
            row.put("status", "0");
            return null;
        });
        s.route("GET", API + path + "/mySupplier", req -> {
            Map<String, Object> row = mine(s, k, s.user(req));
            if (row == null) throw new ApiError(500, "您还不是" + k.ownerName);
            Map<String, Object> v = view(s, k, row);
            v.put("collectionNum", String.valueOf(of(s, k, row).size()));
            return v;
        });
    }

    /** The products / services of the user's own supplier / provider, their pages and the special offers. */
    static void items(StubServer s, Kind k, String path, String ownerParam) {
        s.route("POST", API + path, req -> {
            Map<String, Object> owner = mine(s, k, s.user(req));
            if (owner == null) throw new ApiError(500, "您还不是" + k.ownerName);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", StubServer.randomId());
            row.put(k.ownerKey, Tables.text(owner.get("id")));
            row.put("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            fill(row, k.itemFields, req.json());
            s.tables.table(k.items).add(row);
            return null;
        });
        s.route("PUT", API + path, req -> {
            fill(ownItem(s, k, req, req.jsonText("id")), k.itemFields, req.json());
            return null;
        });
        s.route("DELETE", API + path, req -> {
            s.tables.table(k.items).remove(ownItem(s, k, req, req.jsonText("id")));
            return null;
        });
        s.route("GET", API + path + "/info", req -> {
            Map<String, Object> item = s.tables.find(k.items, "id", req.param("id"));
            Map<String, Object> v = item == null ? null : itemView(s, k, item);
            if (v == null) throw new ApiError(500, "内容不存在");
            v.put("distance", distance(v, req));
            v.put("collectionId", s.favouriteId(req, Tables.text(item.get("id")), "3", "32"));
            return v;
        });
        s.route("GET", API + path + "/pageBySpId", req -> StubServer.page(of(s, k, byId(s, k, req.param(ownerParam))).stream()
                .map(i -> itemView(s, k, i)).filter(Objects::nonNull).toList(), req));
        s.route("GET", API + path + "/specialofferpage", req -> {
            String area = req.param("areaId"), name = req.param(k.itemPrefix + "Name");
            String industry = req.param("pdIndustry"), type = req.param("fsServiceType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> item : s.tables.table(k.items)) {
                Map<String, Object> v = itemView(s, k, item);
                if (v == null || !"1".equals(Tables.text(item.get("specialOfferFlag")))) continue;
                if (!blank(area) && !inArea(s, Tables.text(v.get("areaId")), area)) continue;
                if (!blank(name) && !Tables.text(item.get(k.itemPrefix + "Name")).contains(name.trim())) continue;
                if (!blank(industry) && !industry.equals(Tables.text(v.get("pdIndustry")))) continue;
                if (!blank(type) && codes(item.get("fsServiceType")).stream().noneMatch(c -> c.startsWith(type))) continue;
                rows.add(v);
            }
            rows.sort(Comparator.comparing((Map<String, Object> v) -> Tables.text(v.get("createDate"))).reversed());
            return StubServer.page(rows, req);
        });
    }

    /** The active supplier / provider of the user, or null. */
    static Map<String, Object> mine(StubServer s, Kind k, Map<String, Object> user) {
        return first(s.tables.table(k.owners), r -> "1".equals(Tables.text(r.get("status")))
                && Tables.text(r.get("userId")).equals(Tables.text(user.get("id"))));
    }

    static Map<String, Object> byId(StubServer s, Kind k, String id) {
        Map<String, Object> row = s.tables.find(k.owners, "id", id);
        if (row == null) throw new ApiError(500, k.ownerName + "不存在");
        return row;
    }

    /** An entry of the user's own supplier / provider; error 500 for anyone else's. */
    static Map<String, Object> ownItem(StubServer s, Kind k, Request req, String id) {
        Map<String, Object> owner = mine(s, k, s.user(req));
        Map<String, Object> item = s.tables.find(k.items, "id", id);
        if (owner == null || item == null || !Tables.text(item.get(k.ownerKey)).equals(Tables.text(owner.get("id"))))
            throw new ApiError(500, "内容不存在");
        return item;
    }

    static List<Map<String, Object>> of(StubServer s, Kind k, Map<String, Object> owner) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : s.tables.table(k.items))
            if (Tables.text(i.get(k.ownerKey)).equals(Tables.text(owner.get("id")))) rows.add(i);
        return rows;
    }

    /** The owner as the app sees it: with its area's name and, for a provider, its service type names. */
    static Map<String, Object> view(StubServer s, Kind k, Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.put("areaName", areaName(s, Tables.text(row.get("areaId"))));
        if (k == FL) v.put("flServiceTypeName", typeNames(s, codes(row.get("flServiceType"))));
        return v;
    }

    /** A product / service with what the detail screens show of its owner; null when the owner has deregistered. */
    static Map<String, Object> itemView(StubServer s, Kind k, Map<String, Object> item) {
        Map<String, Object> owner = s.tables.find(k.owners, "id", item.get(k.ownerKey));
        if (owner == null || !"1".equals(Tables.text(owner.get("status")))) return null;
        Map<String, Object> v = new LinkedHashMap<>(view(s, k, owner));
        v.remove("id");
        v.putAll(item);
        if (k == SL) v.put("pdIndustry", owner.get("slIndustry"));
        else v.put("fsServiceTypeName", typeNames(s, codes(item.get("fsServiceType"))));
        return v;
    }

    static void fill(Map<String, Object> row, List<String> fields, JsonObject body) {
        for (String f : fields)
            if (body.has(f) && !body.get(f).isJsonNull()) row.put(f, body.get(f).getAsString());
    }

    /** Codes or ids given as a list or as one comma-joined text. */
    static List<String> codes(Object v) {
        if (v instanceof List) v = String.join(",", ((List<?>) v).stream().map(Tables::text).toList());
        List<String> codes = new ArrayList<>();
        for (String c : (v == null ? "" : Tables.text(v)).split(",")) if (!c.trim().isEmpty()) codes.add(c.trim());
        return codes;
    }

    /** The names of the service types with these codes, comma-separated, in tree order. */
    @SuppressWarnings("unchecked")
    static String typeNames(StubServer s, List<String> codes) {
        List<String> names = new ArrayList<>();
        Deque<Map<String, Object>> todo = new ArrayDeque<>(s.tables.table("serviceTypes"));
        while (!todo.isEmpty()) {
            Map<String, Object> t = todo.pop();
            if (codes.contains(Tables.text(t.get("code")))) names.add(Tables.text(t.get("name")));
            Object children = t.get("children");
            if (children instanceof List) ((List<Map<String, Object>>) children).forEach(todo::add);
        }
        return String.join(",", names);
    }

    /** The service type tree cut down to the branches that hold one of the codes. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> typeTree(StubServer s, List<String> codes) {
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> t : s.tables.table("serviceTypes")) {
            Map<String, Object> cut = cut(t, codes);
            if (cut != null) kept.add(cut);
        }
        return kept;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cut(Map<String, Object> node, List<String> codes) {
        String code = Tables.text(node.get("code"));
        Map<String, Object> copy = new LinkedHashMap<>(node);
        List<Map<String, Object>> children = new ArrayList<>();
        if (node.get("children") instanceof List)
            for (Map<String, Object> c : (List<Map<String, Object>>) node.get("children")) {
                Map<String, Object> kept = cut(c, codes);
                if (kept != null) children.add(kept);
            }
        copy.put("children", children);
        return codes.contains(code) || !children.isEmpty() ? copy : null;
    }

    /** The name of a province or city of the area tree. */
    static String areaName(StubServer s, String id) {
        Map<String, Object> a = s.tables.area(id);
        return a == null ? "" : Tables.text(a.get("name"));
    }

    /** Whether the area is the wanted one or lies in it (a city in its province). */
    static boolean inArea(StubServer s, String areaId, String wanted) {
        if (areaId.equals(wanted)) return true;
        Map<String, Object> province = s.tables.area(wanted);
        return province != null && province.get("children") instanceof List
                && ((List<?>) province.get("children")).stream().anyMatch(c -> areaId.equals(Tables.text(((Map<?, ?>) c).get("id"))));
    }

    /** Metres from the position in the request to the owner's place, as text; "" when either is unknown. */
    static String distance(Map<String, Object> v, Request req) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(req.param("latitude"))), lo1 = Math.toRadians(Double.parseDouble(req.param("longitude")));
            double la2 = Math.toRadians(Double.parseDouble(Tables.text(v.get("latitude")))), lo2 = Math.toRadians(Double.parseDouble(Tables.text(v.get("longitude"))));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
        } catch (RuntimeException e) {
            return "";
        }
    }

    static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    static Map<String, Object> first(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : rows) if (p.test(r)) return r;
        return null;
    }
}
