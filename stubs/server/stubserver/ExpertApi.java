/*
 * Stand-in for the expert-team endpoints of the app's API server: teams (list, info, apply, edit,
 * dissolve, balance), members, ratings, consultations (ask, the team's answer, pay, rate), earnings
 * and withdrawals. Tables: expertTeams, etMembers, etAppraises, etConsults, etPayOrders, etEarnings,
 * etWithdrawals. Team createStatus: 1 under review, 2 approved, 3 refused. Consultation status:
 * 1 applied, 2 agreed, 3 refused, 4/6 completed (paid), 5 cancelled. Payment is billing: the pay
 * endpoint only hands out a WeChat Pay request; nothing here marks a consultation paid.
 */
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

public class ExpertApi {
    static final String API = "/zfcg/app/api//api/";
    static final List<String> TEAM_FIELDS = List.of("etName", "etOrg", "etIndustry", "etServics", "etIntroduction", "etPicUrl", "linkPhone");
    static final List<String> MEMBER_FIELDS = List.of("etmName", "etmOrg", "etmTitle", "etmPosition", "etmIntroduction", "etmPicUrl");
    static final double WITHDRAW_MAX = 200;

    public static void register(StubServer s) {
        Tables t = s.tables;

        s.route("GET", API + "expertTeam", req -> {
            String name = req.param("etName"), industry = req.param("etIndustry");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> team : t.table("expertTeams")) {
                if (!"2".equals(text(team, "createStatus"))) continue;
                if (name != null && !name.isEmpty() && !text(team, "etName").contains(name)) continue;
                if (industry != null && !industry.isEmpty() && !industry.equals(text(team, "etIndustry"))) continue;
                rows.add(teamView(s, req, team));
            }
            return StubServer.page(rows, req);
        });

        // the user's favourite teams (ProjectApi's collections of type "5"), newest first, with the name/industry filters
        s.route("GET", API + "expertTeam/myCollect", req -> {
            String userId = id(s.user(req)), name = req.param("etName"), industry = req.param("etIndustry");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : t.table("collections")) {
                Map<String, Object> team = t.find("expertTeams", "id", c.get("proId"));
                if (team == null || !userId.equals(text(c, "userId")) || !"5".equals(text(c, "type"))) continue;
                if (name != null && !name.isEmpty() && !text(team, "etName").contains(name)) continue;
                if (industry != null && !industry.isEmpty() && !industry.equals(text(team, "etIndustry"))) continue;
                rows.add(0, teamView(s, req, team));
            }
            return StubServer.page(rows, req);
        });

        s.route("GET", API + "expertTeam/info", req -> teamView(s, req, team(t, req.param("id"))));

        s.route("GET", API + "expertTeam/myInfo", req -> {
            Map<String, Object> team = t.find("expertTeams", "userId", id(s.user(req)));
            return team == null ? null : teamView(s, req, team);
        });

        s.route("GET", API + "expertTeam/mybalance", req -> text(myTeam(s, req), "balance"));

        s.route("POST", API + "expertTeam", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> old = t.find("expertTeams", "userId", id(user));
            if (old != null && !"3".equals(text(old, "createStatus"))) throw new ApiError(500, "您已申请过专家团队");
            if (!"1".equals(req.jsonText("agreement"))) throw new ApiError(500, "请同意专家团队入驻协议");
            Map<String, Object> team = old != null ? old : new LinkedHashMap<>();
            setTeam(s, req, team);
            if (old == null) {
                team.put("id", Tables.nextId(t.table("expertTeams")));
                team.put("userId", id(user));
                team.put("etPrice", "100");
                team.put("consultNum", "0");
                team.put("isRecommend", "0");
                team.put("appraiseLevel", "0");
                team.put("balance", "0");
                team.put("createDate", now());
                t.table("expertTeams").add(team);
            }
            team.put("createStatus", "1");
            return null;
        });

        s.route("PUT", API + "expertTeam", req -> {
            Map<String, Object> team = myTeam(s, req);
            if (!text(team, "id").equals(req.jsonText("id"))) throw new ApiError(500, "只能修改自己的专家团队");
            setTeam(s, req, team);
            return null;
        });

        s.route("DELETE", API + "expertTeam", req -> {
            Map<String, Object> team = myTeam(s, req);
            if (!text(team, "id").equals(req.jsonText("id"))) throw new ApiError(500, "只能注销自己的专家团队");
            t.table("expertTeams").remove(team);
            t.table("etMembers").removeIf(m -> text(team, "id").equals(text(m, "etId")));
            return null;
        });

        s.route("GET", API + "etMember", req -> StubServer.page(rows(t, "etMembers", "etId", req.param("etId")), req));

        s.route("POST", API + "etMember", req -> {
            Map<String, Object> team = ownTeam(s, req, req.jsonText("etId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Tables.nextId(t.table("etMembers")));
            m.put("etId", text(team, "id"));
            setMember(req, m);
            t.table("etMembers").add(m);
            return null;
        });

        s.route("PUT", API + "etMember", req -> {
            Map<String, Object> m = found(t.find("etMembers", "id", req.jsonText("id")), "成员不存在");
            ownTeam(s, req, text(m, "etId"));
            setMember(req, m);
            return null;
        });

        s.route("DELETE", API + "etMember", req -> {
            Map<String, Object> m = found(t.find("etMembers", "id", req.param("id")), "成员不存在");
            ownTeam(s, req, text(m, "etId"));
            t.table("etMembers").remove(m);
            return null;
        });

        s.route("GET", API + "etAppraise", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : rows(t, "etAppraises", "etId", req.param("etId"))) {
                Map<String, Object> v = new LinkedHashMap<>(a);
                Map<String, Object> u = t.find("users", "id", a.get("userId"));
                v.put("nickName", u == null ? "" : text(u, "nickName"));
                v.put("headUrl", u == null ? "" : text(u, "headUrl"));
                rows.add(v);
            }
            return StubServer.page(rows, req);
        });

        s.route("POST", API + "etAppraise", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> c = myConsult(s, req, req.jsonText("consultId"));
            if (!done(c)) throw new ApiError(500, "咨询完成后才能评价");
            if (!text(c, "appraiseCreateDate").isEmpty()) throw new ApiError(500, "已评价");
            int level;
            try { level = Integer.parseInt(req.jsonText("level")); } catch (NumberFormatException e) { level = 0; }
            if (level < 1 || level > 5) throw new ApiError(500, "请选择评价等级");
            c.put("level", String.valueOf(level));
            c.put("content", req.jsonText("content"));
            c.put("appraiseCreateDate", now());
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", Tables.nextId(t.table("etAppraises")));
            a.put("etId", text(c, "etId"));
            a.put("consultId", text(c, "id"));
            a.put("userId", id(user));
            a.put("level", String.valueOf(level));
            a.put("content", req.jsonText("content"));
            a.put("createDate", c.get("appraiseCreateDate"));
            t.table("etAppraises").add(a);
            Map<String, Object> team = t.find("expertTeams", "id", c.get("etId"));
            if (team != null) {
                double avg = rows(t, "etAppraises", "etId", text(c, "etId")).stream()
                        .mapToInt(r -> Integer.parseInt(text(r, "level"))).average().orElse(0);
                team.put("appraiseLevel", String.valueOf(Math.round(avg)));
            }
            return null;
        });

        s.route("POST", API + "etConsult", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> team = team(t, req.jsonText("etId"));
            if (!"2".equals(text(team, "createStatus"))) throw new ApiError(500, "专家团队不存在");
            if (req.jsonText("etcContent").trim().isEmpty()) throw new ApiError(500, "请输入咨询内容");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", Tables.nextId(t.table("etConsults")));
            c.put("userId", id(user));
            c.put("etId", text(team, "id"));
            c.put("etcContent", req.jsonText("etcContent").trim());
            c.put("etcPicUrl", req.jsonText("etcPicUrl"));
            c.put("status", "1");
            c.put("orderPrice", text(team, "etPrice"));
            c.put("createDate", now());
            t.table("etConsults").add(c);
            team.put("consultNum", String.valueOf(Integer.parseInt(text(team, "consultNum").isEmpty() ? "0" : text(team, "consultNum")) + 1));
            return null;
        });

        // the consultations a team received (the team's owner only)
        s.route("GET", API + "etConsult", req -> {
            Map<String, Object> team = ownTeam(s, req, req.param("etId"));
            return StubServer.page(consults(s, rows(t, "etConsults", "etId", text(team, "id")), req.param("status")), req);
        });

        s.route("GET", API + "etConsult/myConsult", req ->
                StubServer.page(consults(s, rows(t, "etConsults", "userId", id(s.user(req))), req.param("status")), req));

        // the asker or the team's owner
        s.route("GET", API + "etConsult/info", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> c = found(t.find("etConsults", "id", req.param("id")), "咨询不存在");
            Map<String, Object> team = t.find("expertTeams", "id", c.get("etId"));
            if (!id(user).equals(text(c, "userId")) && (team == null || !id(user).equals(text(team, "userId")))) {
                throw new ApiError(500, "无权查看该咨询");
            }
            return consultView(s, c);
        });

        // the team's answer: status "2" agrees, "3" refuses (with a reason); only an applied consultation
        s.route("PUT", API + "etConsult", req -> {
            Map<String, Object> c = found(t.find("etConsults", "id", req.jsonText("id")), "咨询不存在");
            ownTeam(s, req, text(c, "etId"));
            if (!"1".equals(text(c, "status"))) throw new ApiError(500, "该咨询已处理");
            String status = req.jsonText("status");
            if ("2".equals(status)) {
                c.put("agreeDate", now());
            } else if ("3".equals(status)) {
                if (req.jsonText("refusalReason").trim().isEmpty()) throw new ApiError(500, "请输入拒绝原因");
                c.put("refuseDate", now());
                c.put("refusalReason", req.jsonText("refusalReason").trim());
            } else {
                throw new ApiError(500, "状态不正确");
            }
            c.put("status", status);
            return null;
        });

        // a WeChat Pay request for an agreed consultation; the order stays NOTPAY (no payment notice comes)
        s.route("POST", API + "etConsult/pay", req -> {
            Map<String, Object> c = myConsult(s, req, req.jsonText("id"));
            if (!"2".equals(text(c, "status"))) throw new ApiError(500, "该咨询当前不能支付");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("consultId", text(c, "id"));
            order.put("prepayid", "wx" + StubServer.randomId());
            order.put("amount", text(c, "orderPrice"));
            order.put("state", "NOTPAY");
            t.table("etPayOrders").add(order);
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", "YOUR_WX_APP_ID");
            pay.put("partnerid", "1900000109");
            pay.put("prepayid", order.get("prepayid"));
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", StubServer.randomId());
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // A real WeChat Pay app request carries a sign computed over its other fields with the
            // merchant's key, which the WeChat client checks; here the sign is a random upper-case
            // string unrelated to the fields.
            pay.put("sign", StubServer.randomId().toUpperCase(Locale.ROOT));
            return pay;
        });

        s.route("GET", API + "etEarnings", req -> StubServer.page(rows(t, "etEarnings", "etId", text(ownTeam(s, req, req.param("etId")), "id")), req));

        s.route("GET", API + "etWithdrawal", req -> StubServer.page(rows(t, "etWithdrawals", "etId", text(ownTeam(s, req, req.param("etId")), "id")), req));

        s.route("GET", API + "etWithdrawal/isOpendId", req -> text(s.user(req), "wxOpenid").isEmpty() ? "2" : "1");

        s.route("POST", API + "etWithdrawal/authorize", req -> {
            Map<String, Object> user = s.user(req);
            String code = req.param("code") != null ? req.param("code") : req.jsonText("code");
            if (code.isEmpty()) throw new ApiError(500, "授权失败");
            // WeChat's OAuth exchanges an authorisation code for the user's openid through
            // WeChat's own API; here no exchange happens, and the openid is built from the code
            // itself, so any non-empty code binds an account.
            user.put("wxOpenid", "openid-" + code);
            return null;
        });

        s.route("POST", API + "etWithdrawal", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> team = ownTeam(s, req, req.jsonText("etId"));
            if (text(user, "wxOpenid").isEmpty()) throw new ApiError(500, "请先绑定微信");
            double amount, balance = Double.parseDouble(text(team, "balance").isEmpty() ? "0" : text(team, "balance"));
            try { amount = Double.parseDouble(req.jsonText("amount")); } catch (NumberFormatException e) { amount = 0; }
            if (amount <= 0) throw new ApiError(500, "请输入提现金额");
            if (amount > WITHDRAW_MAX) throw new ApiError(500, "单次提现不能超过200元");
            if (amount > balance) throw new ApiError(500, "余额不足");
            team.put("balance", money(balance - amount));
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", Tables.nextId(t.table("etWithdrawals")));
            w.put("etId", text(team, "id"));
            w.put("amount", money(amount));
            w.put("channel", req.jsonText("channel").isEmpty() ? "1" : req.jsonText("channel"));
            w.put("status", "1");
            w.put("createDate", now());
            w.put("finishDate", now());
            t.table("etWithdrawals").add(0, w);
            return null;
        });

        // "3" expert team (an approved team of one's own), else the identity kept on the user ("1" supplier, "2" facilitator)
        s.route("GET", "/zfcg/app/api/api/sys/user/getidentitytype", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> team = t.find("expertTeams", "userId", id(user));
            return team != null && "2".equals(text(team, "createStatus")) ? "3" : text(user, "identityType");
        });
    }

    /** A team as the app sees it, with the asking user's open consultation (status 1, 2 or 6) to it. */
    static Map<String, Object> teamView(StubServer s, Request req, Map<String, Object> team) {
        Map<String, Object> v = new LinkedHashMap<>(team);
        v.put("consultStatus", "");
        v.put("consultId", "");
        String userId = s.sessions.get(req.token());
        v.put("collectionId", s.favouriteId(req, text(team, "id"), "5", null));
        if (userId != null) {
            for (Map<String, Object> c : s.tables.table("etConsults")) {
                if (userId.equals(text(c, "userId")) && text(team, "id").equals(text(c, "etId"))
                        && List.of("1", "2", "6").contains(text(c, "status"))) {
                    v.put("consultStatus", text(c, "status"));
                    v.put("consultId", text(c, "id"));
                }
            }
        }
        return v;
    }

    /** A consultation with its team (etName…, linkPhone) and the asker (nickName, headUrl, userPhone). */
    static Map<String, Object> consultView(StubServer s, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        Map<String, Object> team = s.tables.find("expertTeams", "id", c.get("etId"));
        if (team != null) {
            for (String f : List.of("etName", "etOrg", "etIndustry", "etPicUrl", "linkPhone")) v.put(f, text(team, f));
        }
        Map<String, Object> u = s.tables.find("users", "id", c.get("userId"));
        v.put("nickName", u == null ? "" : text(u, "nickName"));
        v.put("headUrl", u == null ? "" : text(u, "headUrl"));
        v.put("userPhone", u == null ? "" : text(u, "phone"));
        return v;
    }

    /** Newest first, by status ("4" is the completed tab: 4 and 6). */
    static List<Map<String, Object>> consults(StubServer s, List<Map<String, Object>> rows, String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows) {
            String st = text(c, "status");
            if (status != null && !status.isEmpty() && !st.equals(status) && !("4".equals(status) && "6".equals(st))) continue;
            out.add(0, consultView(s, c));
        }
        return out;
    }

    static boolean done(Map<String, Object> c) {
        return "4".equals(text(c, "status")) || "6".equals(text(c, "status"));
    }

    static void setTeam(StubServer s, Request req, Map<String, Object> team) {
        if (req.jsonText("etName").trim().isEmpty()) throw new ApiError(500, "请输入团队名称");
        s.checkCaptcha(req.jsonText("linkPhone").trim(), req.jsonText("code"));
        for (String f : TEAM_FIELDS) team.put(f, req.jsonText(f).trim());
    }

    static void setMember(Request req, Map<String, Object> m) {
        for (String f : MEMBER_FIELDS) m.put(f, req.jsonText(f).trim());
        if (text(m, "etmName").isEmpty()) throw new ApiError(500, "请输入成员姓名");
    }

    static Map<String, Object> team(Tables t, String id) {
        return found(t.find("expertTeams", "id", id), "专家团队不存在");
    }

    static Map<String, Object> myTeam(StubServer s, Request req) {
        return found(s.tables.find("expertTeams", "userId", id(s.user(req))), "您还没有专家团队");
    }

    /** The approved team with this id, which must be the logged-in user's. */
    static Map<String, Object> ownTeam(StubServer s, Request req, String etId) {
        Map<String, Object> team = myTeam(s, req);
        if (!text(team, "id").equals(etId) || !"2".equals(text(team, "createStatus"))) throw new ApiError(500, "无权操作该专家团队");
        return team;
    }

    static Map<String, Object> myConsult(StubServer s, Request req, String id) {
        Map<String, Object> c = found(s.tables.find("etConsults", "id", id), "咨询不存在");
        if (!id(s.user(req)).equals(text(c, "userId"))) throw new ApiError(500, "无权操作该咨询");
        return c;
    }

    static List<Map<String, Object>> rows(Tables t, String table, String field, String value) {
        return t.table(table).stream().filter(r -> text(r, field).equals(value == null ? "" : value)).collect(Collectors.toList());
    }

    static Map<String, Object> found(Map<String, Object> row, String msg) {
        if (row == null) throw new ApiError(500, msg);
        return row;
    }

    static String text(Map<String, Object> row, String field) {
        return Tables.field(row, field);
    }

    static String id(Map<String, Object> row) {
        return text(row, "id");
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
