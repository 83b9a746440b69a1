package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of stubs/server, the stand-in for the app's API server: login and account endpoints on the
 * "users" table (phone login by password or SMS code, SMS codes, password reset, the push id,
 * WeChat login and binding). WeChat can't be had: the code of a WeChat answer stands for the WeChat
 * account it authorises (users.wxUnionid).
 */
public class LoginApi {
    static final String API = "/zfcg/app/api/";

    public static void register(StubServer s) {
        s.route("POST", API + "api/login", req -> {
            String phone = req.jsonText("phone"), type = req.jsonText("loginType");
            if (!"1".equals(req.jsonText("agreeStatus"))) throw new ApiError(500, "请同意用户协议和隐私协议");
            Map<String, Object> user = s.tables.find("users", "phone", phone);
            if ("1".equals(type)) {
                s.checkCaptcha(phone, req.jsonText("code"));
                if (user == null) user = newUser(s, phone);
            } else if ("2".equals(type)) {
                String password = req.jsonText("password");
                if (user == null || password.isEmpty() || !password.equals(Tables.text(user.get("password"))))
                    throw new ApiError(10005, "账号或密码错误");
            } else {
                throw new ApiError(500, "登录方式不正确");
            }
            return loggedIn(s, user, "1");
        });

        s.route("POST", API + "/api/sys/user/sendcaptchafgt", req -> {
            s.sendCaptcha(req.param("mobile"));
            return null;
        });
        s.route("PUT", API + "api/sys/user/forgetpassword", req -> {
            String phone = req.jsonText("phone"), password = req.jsonText("newPassword");
            Map<String, Object> user = registered(s, phone);
            if (password.length() < 6) throw new ApiError(500, "密码不能小于六位");
            s.checkCaptcha(phone, req.jsonText("code"));
            user.put("password", password);
            return null;
        });

        // The push alias of a user is the user's id; type "1" binds the device's push id, "2" unbinds it.
        s.route("POST", API + "/api/sys/user/regMsgRegId", req -> {
            Map<String, Object> user = s.user(req);
            if ("1".equals(req.param("type"))) {
                user.put("msgRegId", req.param("regId"));
                user.put("msgPlatform", req.param("platform"));
            } else if ("2".equals(req.param("type"))) {
                user.remove("msgRegId");
                user.remove("msgPlatform");
            } else {
                throw new ApiError(500, "参数错误");
            }
            return Tables.text(user.get("id"));
        });

        s.route("POST", API + "/api/wxlogin", req -> {
            String unionid = str(req.param("code"));
            if (unionid.isEmpty()) throw new ApiError(500, "微信授权失败");
            Map<String, Object> user = s.tables.find("users", "wxUnionid", unionid);
            if (user != null) return loggedIn(s, user, 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 0);
            data.put("unionid", unionid);
            return data;
        });

        // Before binding a phone to a WeChat account: a phone already bound to WeChat gets no code.
        s.route("GET", API + "api/mobileBand", req -> {
            Map<String, Object> user = s.tables.find("users", "phone", req.param("mobile"));
            if (user != null && !str(user.get("wxUnionid")).isEmpty()) throw new ApiError(500, "该手机号已绑定微信");
            s.sendCaptcha(req.param("mobile"));
            return null;
        });

        // {mobile, code, unionid}: binds the phone to that WeChat account and logs in (a new phone
        // becomes a new user). {code} alone: binds WeChat account `code` to the logged-in user.
        s.route("POST", API + "/api/mobile", req -> {
            String unionid = req.param("unionid");
            if (unionid == null) {
                Map<String, Object> user = s.user(req);
                String code = str(req.param("code"));
                checkWx(s, user, code);
                user.put("wxUnionid", code);
                return null;
            }
            String phone = req.param("mobile");
            Map<String, Object> user = s.tables.find("users", "phone", phone);
            checkWx(s, user, unionid);
            s.checkCaptcha(phone, req.param("code"));
            if (user == null) user = newUser(s, phone);
            user.put("wxUnionid", unionid);
            return loggedIn(s, user, 1);
        });
    }

    /** A WeChat account binds to one user, and a user (null: a new one) to one WeChat account. */
    private static void checkWx(StubServer s, Map<String, Object> user, String unionid) {
        if (unionid.isEmpty()) throw new ApiError(500, "微信授权失败");
        Map<String, Object> other = s.tables.find("users", "wxUnionid", unionid);
        if (other != null && other != user) throw new ApiError(500, "该微信已绑定其他账号");
        String own = user == null ? "" : str(user.get("wxUnionid"));
        if (!own.isEmpty() && !own.equals(unionid)) throw new ApiError(500, "该手机号已绑定微信");
    }

    private static Map<String, Object> registered(StubServer s, String phone) {
        Map<String, Object> user = phone == null ? null : s.tables.find("users", "phone", phone);
        if (user == null) throw new ApiError(500, "该手机号未注册");
        return user;
    }

    /** data of a successful login: status (as each caller reads it), a new token and the user type. */
    private static Map<String, Object> loggedIn(StubServer s, Map<String, Object> user, Object status) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", status);
        data.put("token", s.login(user));
        data.put("userType", Tables.text(user.get("userType")));
        return data;
    }

    /** A user first seen by phone (an SMS-code login or a WeChat binding): only the phone filled in. */
    private static Map<String, Object> newUser(StubServer s, String phone) {
        List<Map<String, Object>> users = s.tables.table("users");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", Tables.nextId(users));
        user.put("phone", phone);
        user.put("password", "");
        for (String k : new String[]{"nickName", "email", "industry", "company", "areaName", "areaId", "headUrl"})
            user.put(k, "");
        user.put("userType", "1");
        user.put("wxUnionid", "");
        user.put("identityType", "");
        users.add(user);
        return user;
    }

    private static String str(Object v) {
        return v == null ? "" : Tables.text(v);
    }
}
