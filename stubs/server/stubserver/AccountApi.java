/*
 * Stand-in for the account endpoints of the app's API server (user info, profile, phone, WeChat unbind,
 * push id, account deletion, logout, feedback) and for the Aliyun OSS bucket the app uploads pictures to
 * (which can't be had either): STS credentials for a logged-in user, and path-style PUT/GET of objects,
 * the address the app's OSS client and Config.OSS_FILE_url reach through the API setting.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

public class AccountApi {
    /** Profile fields the update may change (the phone changes only with an SMS code). */
    static final List<String> PROFILE = List.of("nickName", "email", "industry", "company", "areaName", "areaId", "headUrl");
    /** The bucket the app uploads to, addressed path-style: /hdxr-oss/KEY. */
    static final String BUCKET = "/hdxr-oss/";
    static final long STS_SECONDS = 3600;

    public static void register(StubServer s) {
        s.route("GET", "/zfcg/app/api/api/sys/user/info", req -> view(s.user(req)));

        s.route("POST", "/zfcg/app/api//api/sys/user/userInfo", req -> {
            Map<String, Object> user = s.user(req);
            JsonObject body = req.json();
            for (String f : PROFILE) {
                if (body.has(f) && !body.get(f).isJsonNull()) user.put(f, body.get(f).getAsString());
            }
            return null;
        });

        s.route("GET", "/zfcg/app/api//api/sys/user/getmobile", req -> {
            s.user(req);
            Map<String, Object> found = s.tables.find("users", "phone", req.param("mobile"));
            if (found == null) throw new ApiError(500, "无此手机号");
            return view(found);
        });

        s.route("POST", "/zfcg/app/api//api/sys/user/updatephone", req -> {
            Map<String, Object> user = s.user(req);
            String phone = req.jsonText("phone");
            Map<String, Object> other = s.tables.find("users", "phone", phone);
            if (other != null && other != user) throw new ApiError(500, "该手机号已被使用");
            s.checkCaptcha(phone, req.jsonText("code"));
            user.put("phone", phone);
            return null;
        });

        s.route("POST", "/zfcg/app/api//api/sys/user/unBindWx", req -> {
            Map<String, Object> user = s.user(req);
            Object unionid = user.get("wxUnionid");
            if (unionid == null || Tables.text(unionid).isEmpty()) throw new ApiError(500, "未绑定微信");
            user.put("wxUnionid", "");
            return null;
        });

        // type "1" binds the device's push id to the user, "2" unbinds it
        s.route("POST", "/zfcg/app/api//api/sys/user/logoff", req -> {
            Map<String, Object> user = s.user(req);
            String phone = req.jsonText("phone");
            if (!phone.equals(Tables.text(user.get("phone")))) throw new ApiError(500, "手机号与当前账号不符");
            s.checkCaptcha(phone, req.jsonText("code"));
            s.tables.table("users").remove(user);
            String id = Tables.text(user.get("id"));
            synchronized (s.sessions) {
                s.sessions.values().removeIf(id::equals);
            }
            return null;
        });

        s.route("POST", "/zfcg/app/api//api/logout", req -> { s.sessions.remove(req.token()); return null; });

        s.route("POST", "/zfcg/app/api//api/yxSuggest", req -> {
            Map<String, Object> user = s.user(req);
            String content = req.jsonText("content").trim();
            if (content.isEmpty()) throw new ApiError(500, "反馈内容不能为空");
            List<Map<String, Object>> rows = s.tables.table("suggestions");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(rows.size() + 1));
            row.put("userId", Tables.text(user.get("id")));
            row.put("content", content);
            row.put("createTime", Instant.now().toString());
            rows.add(row);
            return null;
        });

        s.route("GET", "/zfcg/app/api//api/aliToken", req -> {
            Map<String, Object> user = s.user(req);
            Map<String, Object> cred = new LinkedHashMap<>();
            cred.put("accessKeyId", "STS." + StubServer.randomId());
            cred.put("accessKeySecret", StubServer.randomId());
            cred.put("securityToken", StubServer.randomId());
            cred.put("expiration", Instant.now().plusSeconds(STS_SECONDS).truncatedTo(ChronoUnit.SECONDS).toString());
            Map<String, Object> issued = new LinkedHashMap<>(cred);
            issued.put("userId", Tables.text(user.get("id")));
            s.tables.table("ossTokens").add(issued);
            return cred;
        });

        // an upload signed with credentials this server handed out and that have not expired
        s.rawRoute("PUT", BUCKET, (req, ex) -> {
            Map<String, Object> cred = s.tables.find("ossTokens", "securityToken", req.header("x-oss-security-token"));
            String auth = req.header("Authorization");
            if (cred == null || auth == null || !auth.startsWith("OSS " + cred.get("accessKeyId") + ":")) {
                ossError(ex, 403, "AccessDenied", "The OSS access key or security token is not valid.");
            } else if (Instant.parse(Tables.text(cred.get("expiration"))).isBefore(Instant.now())) {
                ossError(ex, 403, "SecurityTokenExpired", "The security token has expired.");
            } else {
                s.files.put(req.path, req.body());
                String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(req.body())));
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", StubServer.randomId());
                StubServer.send(ex, 200, "application/xml", new byte[0]);
            }
        });

        // objects are public to read, at Config.OSS_FILE_url + key
        s.rawRoute("GET", BUCKET, (req, ex) -> {
            byte[] bytes = s.files.get(req.path);
            if (bytes == null) {
                ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            StubServer.send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
        });
    }

    /** The user as the app sees it: the row without the password. */
    static Map<String, Object> view(Map<String, Object> user) {
        Map<String, Object> v = new LinkedHashMap<>(user);
        v.remove("password");
        return v;
    }


    /** An OSS error answer, which the SDK turns into a ServiceException. */
    static void ossError(HttpExchange ex, int status, String code, String message) throws java.io.IOException {
        String requestId = StubServer.randomId();
        ex.getResponseHeaders().set("x-oss-request-id", requestId);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId><HostId>" + ex.getRequestHeaders().getFirst("Host") + "</HostId></Error>";
        StubServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
