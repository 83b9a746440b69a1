/*
 * Stand-in for the training-video endpoints of the app's API server: the public page with
 * title/type/industry filters, one's own videos, info with the publisher, publish, edit, delete
 * and the learning record (one per user and video; the first one counts a view). Tables: videos,
 * videoLearnRecords. A video's identityType: 1 supplier, 2 facilitator, 3 expert team.
 */
package stubserver;

import java.util.*;

import static stubserver.ExpertApi.*;

public class VideoApi {
    static final List<String> FIELDS = List.of("title", "cover", "videoType", "industry", "identityType", "videoIntroduce", "videoUrl");
    static final Map<String, String> IDENTITY = Map.of("1", "供应商", "2", "服务商", "3", "专家团队");

    public static void register(StubServer s) {
        Tables t = s.tables;

        s.route("GET", API + "video/page", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : t.table("videos")) {
                if (!matches(req.param("title"), text(v, "title"), true) || !matches(req.param("videoType"), text(v, "videoType"), false)
                        || !matches(req.param("industry"), text(v, "industry"), false)) continue;
                rows.add(0, view(v));
            }
            return StubServer.page(rows, req);
        });

        s.route("GET", API + "video/mypage", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> v : rows(t, "videos", "userId", id(s.user(req)))) rows.add(0, view(v));
            return StubServer.page(rows, req);
        });

        s.route("GET", API + "video/info", req -> {
            Map<String, Object> v = view(found(t.find("videos", "id", req.param("id")), "视频不存在"));
            v.put("collectionId", s.favouriteId(req, id(v), "6", null));
            if ("3".equals(text(v, "identityType"))) {
                Map<String, Object> team = t.find("expertTeams", "userId", v.get("userId"));
                v.put("expertTeam", team == null ? null : new LinkedHashMap<>(team));
            }
            return v;
        });

        s.route("POST", API + "video", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", Tables.nextId(t.table("videos")));
            v.put("userId", id(user));
            set(req, v);
            v.put("isRecommend", "0");
            v.put("linkNum", "0");
            v.put("createDate", now());
            t.table("videos").add(v);
            return null;
        });

        s.route("PUT", API + "video", req -> {
            set(req, own(s, req, req.jsonText("id")));
            return null;
        });

        s.route("DELETE", API + "video", req -> {
            t.table("videos").remove(own(s, req, req.param("id")));
            return null;
        });

        // data is empty when this user's first record of the video was made, else the existing record's id
        s.route("POST", API + "videolearnrecord/save", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> v = found(t.find("videos", "id", req.jsonText("viId")), "视频不存在");
            for (Map<String, Object> r : t.table("videoLearnRecords")) {
                if (id(user).equals(text(r, "userId")) && id(v).equals(text(r, "viId"))) return text(r, "id");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", Tables.nextId(t.table("videoLearnRecords")));
            r.put("userId", id(user));
            r.put("viId", id(v));
            r.put("createDate", now());
            t.table("videoLearnRecords").add(r);
            v.put("linkNum", String.valueOf(Long.parseLong(text(v, "linkNum").isEmpty() ? "0" : text(v, "linkNum")) + 1));
            return "";
        });
    }

    static boolean matches(String filter, String value, boolean contains) {
        return filter == null || filter.isEmpty() || (contains ? value.contains(filter) : value.equals(filter));
    }

    static Map<String, Object> view(Map<String, Object> v) {
        Map<String, Object> out = new LinkedHashMap<>(v);
        out.put("identityName", IDENTITY.getOrDefault(text(v, "identityType"), ""));
        return out;
    }

    static void set(Request req, Map<String, Object> v) {
        if (req.jsonText("title").trim().isEmpty()) throw new ApiError(500, "请输入视频标题");
        if (req.jsonText("videoUrl").isEmpty()) throw new ApiError(500, "请上传视频");
        for (String f : FIELDS) v.put(f, req.jsonText(f).trim());
    }

    static Map<String, Object> own(StubServer s, Request req, String id) {
        Map<String, Object> v = found(s.tables.find("videos", "id", id), "视频不存在");
        if (!id(s.user(req)).equals(text(v, "userId"))) throw new ApiError(500, "只能修改自己的视频");
        return v;
    }
}
