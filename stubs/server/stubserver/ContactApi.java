package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of stubs/server, the stand-in for the app's API server: contact circles (人脉圈) per user.
 * Tables: "peopleCircles" (id, name, headUrl, userId = creator), "pcMembers" (id, pcId, userId and the
 * member's own name/headUrl inside that circle), "pcInvitations" (id, pcId, userId, phone, inviterId,
 * status "0" open, "1" accepted, "2" refused) and "pcAddressList" (the contacts a user saved, per user).
 */
public class ContactApi {
    static final String API = "/zfcg/app/api//api/";

    public static void register(StubServer s) {
        // type "1": the circles I created; "2": the circles I joined
        s.route("GET", API + "peopleCircle", req -> {
            String me = id(s.user(req));
            String type = req.param("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : s.tables.table("peopleCircles")) {
                boolean mine = me.equals(Tables.text(c.get("userId")));
                if ("1".equals(type) ? mine : !mine && member(s, c, me) != null) list.add(circle(s, c));
            }
            return list;
        });

        s.route("POST", API + "peopleCircle", req -> {
            Map<String, Object> user = s.user(req);
            String name = req.jsonText("name").trim();
            if (name.isEmpty()) throw new ApiError(500, "请输入人脉圈名称");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", StubServer.randomId());
            c.put("name", name);
            c.put("headUrl", req.jsonText("headUrl"));
            c.put("userId", id(user));
            s.tables.table("peopleCircles").add(c);
            join(s, c, user);
            return c.get("id");
        });

        s.route("PUT", API + "peopleCircle", req -> {
            Map<String, Object> c = own(s, req, req.jsonText("id"));
            for (String f : List.of("name", "headUrl")) {
                if (!req.jsonText(f).isEmpty()) c.put(f, req.jsonText(f));
            }
            return null;
        });

        s.route("DELETE", API + "peopleCircle", req -> {
            Map<String, Object> c = own(s, req, req.param("id"));
            String pcId = Tables.text(c.get("id"));
            s.tables.table("peopleCircles").remove(c);
            s.tables.table("pcMembers").removeIf(m -> pcId.equals(Tables.text(m.get("pcId"))));
            s.tables.table("pcInvitations").removeIf(i -> pcId.equals(Tables.text(i.get("pcId"))));
            return null;
        });

        // the members of a circle, its creator first; flag "1" marks my own row. Members and invitees may look.
        s.route("GET", API + "pcMember", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> c = circleOf(s, req.param("pcId"));
            if (member(s, c, id(user)) == null && openInvitations(s, user).stream()
                    .noneMatch(i -> Tables.text(c.get("id")).equals(Tables.text(i.get("pcId")))))
                throw new ApiError(500, "您不是该人脉圈成员");
            return members(s, c, id(user));
        });

        s.route("PUT", API + "pcMember", req -> {
            Map<String, Object> m = s.tables.find("pcMembers", "id", req.jsonText("id"));
            if (m == null || !id(s.user(req)).equals(Tables.text(m.get("userId")))) throw new ApiError(500, "只能修改自己的资料");
            for (String f : List.of("name", "headUrl")) {
                if (!req.jsonText(f).isEmpty()) m.put(f, req.jsonText(f));
            }
            return null;
        });

        // the creator removes another member
        s.route("DELETE", API + "pcMember", req -> {
            Map<String, Object> m = s.tables.find("pcMembers", "id", req.param("id"));
            if (m == null) throw new ApiError(500, "成员不存在");
            Map<String, Object> c = own(s, req, Tables.text(m.get("pcId")));
            if (Tables.text(c.get("userId")).equals(Tables.text(m.get("userId")))) throw new ApiError(500, "不能踢出自己");
            s.tables.table("pcMembers").remove(m);
            return null;
        });

        s.route("PUT", API + "pcMember/signout", req -> {
            String me = id(s.user(req));
            Map<String, Object> c = circleOf(s, req.param("pcid"));
            if (me.equals(Tables.text(c.get("userId")))) throw new ApiError(500, "发起人不能退出，请解散人脉圈");
            Map<String, Object> m = member(s, c, me);
            if (m == null) throw new ApiError(500, "您不是该人脉圈成员");
            s.tables.table("pcMembers").remove(m);
            return null;
        });

        // my open invitations: the circle (name, member count) and who invited me (mname, mheadUrl)
        s.route("GET", API + "pcInvitation", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> i : openInvitations(s, s.user(req))) {
                Map<String, Object> c = circleOf(s, Tables.text(i.get("pcId")));
                Map<String, Object> row = circle(s, c);
                Map<String, Object> inviter = member(s, c, Tables.text(i.get("inviterId")));
                row.put("id", i.get("id"));
                row.put("pcId", c.get("id"));
                row.put("mname", inviter == null ? "" : inviter.get("name"));
                row.put("mheadUrl", inviter == null ? "" : inviter.get("headUrl"));
                list.add(row);
            }
            return list;
        });

        s.route("GET", API + "pcInvitation/getnum", req -> String.valueOf(openInvitations(s, s.user(req)).size()));

        // a member invites a registered user into the circle
        s.route("POST", API + "pcInvitation", req -> {
            String me = id(s.user(req));
            Map<String, Object> c = circleOf(s, req.jsonText("pcId"));
            if (member(s, c, me) == null) throw new ApiError(500, "您不是该人脉圈成员");
            Map<String, Object> invitee = s.tables.find("users", "id", req.jsonText("userId"));
            if (invitee == null) throw new ApiError(500, "无此手机号");
            if (member(s, c, id(invitee)) != null) throw new ApiError(500, "该用户已在人脉圈中");
            if (openInvitations(s, invitee).stream().anyMatch(i -> Tables.text(c.get("id")).equals(Tables.text(i.get("pcId")))))
                throw new ApiError(500, "已邀请过该用户");
            Map<String, Object> i = new LinkedHashMap<>();
            i.put("id", StubServer.randomId());
            i.put("pcId", c.get("id"));
            i.put("userId", id(invitee));
            i.put("phone", invitee.get("phone"));
            i.put("inviterId", me);
            i.put("status", "0");
            s.tables.table("pcInvitations").add(i);
            return null;
        });

        // status "1" accepts (the user joins the circle), "2" refuses
        s.route("PUT", API + "pcInvitation/updateStatus", req -> {
            Map<String, Object> user = s.user(req);
            String status = req.jsonText("status");
            Map<String, Object> i = openInvitations(s, user).stream()
                    .filter(x -> Tables.text(x.get("id")).equals(req.jsonText("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(500, "邀请不存在或已处理"));
            if (!status.equals("1") && !status.equals("2")) throw new ApiError(500, "参数错误");
            i.put("status", status);
            if (status.equals("1")) join(s, circleOf(s, Tables.text(i.get("pcId"))), user);
            return null;
        });

        // the members of a circle whose name or phone holds the keyword, paged; addrName is the member's area
        s.route("GET", API + "pcAddressList", req -> {
            String me = id(s.user(req));
            Map<String, Object> c = circleOf(s, req.param("pcId"));
            if (member(s, c, me) == null) throw new ApiError(500, "您不是该人脉圈成员");
            String key = req.param("name") == null ? "" : req.param("name").trim();
            List<Map<String, Object>> rows = members(s, c, me).stream()
                    .filter(m -> Tables.text(m.get("name")).contains(key) || Tables.text(m.get("phone")).contains(key))
                    .collect(Collectors.toList());
            return StubServer.page(rows, req);
        });

        // saves a circle member into my own contacts
        s.route("POST", API + "pcAddressList", req -> {
            String me = id(s.user(req));
            Map<String, Object> m = s.tables.find("pcMembers", "id", req.jsonText("id"));
            if (m == null || member(s, circleOf(s, Tables.text(m.get("pcId"))), me) == null) throw new ApiError(500, "成员不存在");
            List<Map<String, Object>> book = s.tables.table("pcAddressList");
            if (book.stream().anyMatch(a -> me.equals(a.get("userId")) && Tables.text(m.get("userId")).equals(a.get("contactId"))))
                throw new ApiError(500, "已在通讯录中");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", StubServer.randomId());
            a.put("userId", me);
            a.put("contactId", Tables.text(m.get("userId")));
            a.put("name", m.get("name"));
            a.put("phone", phone(s, m));
            book.add(a);
            return null;
        });
    }

    static String id(Map<String, Object> row) {
        return Tables.text(row.get("id"));
    }

    static Map<String, Object> circleOf(StubServer s, String pcId) {
        Map<String, Object> c = s.tables.find("peopleCircles", "id", pcId);
        if (c == null) throw new ApiError(500, "人脉圈不存在");
        return c;
    }

    /** A circle the requesting user created. */
    static Map<String, Object> own(StubServer s, Request req, String pcId) {
        Map<String, Object> c = circleOf(s, pcId);
        if (!id(s.user(req)).equals(Tables.text(c.get("userId")))) throw new ApiError(500, "只有发起人可以操作");
        return c;
    }

    static Map<String, Object> member(StubServer s, Map<String, Object> c, String userId) {
        for (Map<String, Object> m : s.tables.table("pcMembers")) {
            if (id(c).equals(Tables.text(m.get("pcId"))) && userId.equals(Tables.text(m.get("userId")))) return m;
        }
        return null;
    }

    static void join(StubServer s, Map<String, Object> c, Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", StubServer.randomId());
        m.put("pcId", c.get("id"));
        m.put("userId", id(user));
        m.put("name", user.get("nickName"));
        m.put("headUrl", user.get("headUrl"));
        s.tables.table("pcMembers").add(m);
    }

    static String phone(StubServer s, Map<String, Object> member) {
        Map<String, Object> u = s.tables.find("users", "id", member.get("userId"));
        return u == null ? "" : Tables.text(u.get("phone"));
    }

    static List<Map<String, Object>> openInvitations(StubServer s, Map<String, Object> user) {
        return s.tables.table("pcInvitations").stream()
                .filter(i -> id(user).equals(Tables.text(i.get("userId"))) && "0".equals(Tables.text(i.get("status"))))
                .collect(Collectors.toList());
    }

    /** The circle as the lists show it, with its member count. */
    static Map<String, Object> circle(StubServer s, Map<String, Object> c) {
        Map<String, Object> row = new LinkedHashMap<>(c);
        row.put("num", String.valueOf(s.tables.table("pcMembers").stream().filter(m -> id(c).equals(Tables.text(m.get("pcId")))).count()));
        return row;
    }

    /** The members as the app sees them: the creator first, with phone and area from the user, flag "1" for me. */
    static List<Map<String, Object>> members(StubServer s, Map<String, Object> c, String me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : s.tables.table("pcMembers")) {
            if (!id(c).equals(Tables.text(m.get("pcId")))) continue;
            Map<String, Object> row = new LinkedHashMap<>(m);
            Map<String, Object> u = s.tables.find("users", "id", m.get("userId"));
            row.put("phone", u == null ? "" : u.get("phone"));
            row.put("addrName", u == null ? "" : u.get("areaName"));
            row.put("flag", me.equals(Tables.text(m.get("userId"))) ? "1" : "0");
            if (Tables.text(c.get("userId")).equals(Tables.text(m.get("userId")))) list.add(0, row);
            else list.add(row);
        }
        return list;
    }
}
