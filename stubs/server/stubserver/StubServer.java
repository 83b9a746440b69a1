/*
 * Stand-in for the app's API server (which can't be had): in-memory tables seeded from stubs/server/data,
 * envelope {code,msg,data}, started by tests and by the README's start command.
 *
 * Routes are matched on METHOD + the raw request path exactly as the app sends it (double slashes kept).
 * Handlers run one at a time on a single worker thread, so they may change the tables without locking.
 * Adding an endpoint: in an endpoint group's register(s), s.route("GET", "/zfcg/app/api//x", req -> data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Seed data and the uploaded/downloadable objects of this server instance. */
    public final Tables tables = new Tables();
    /** Same map as tables.files: raw path or object key -> bytes. */
    public final Map<String, byte[]> files = tables.files;
    /** The SMS gateway can't be had: phone -> last code sent (also logged), read by tests. */
    public final Map<String, String> captchas = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Login tokens handed out -> the id of the user (table "users") they belong to. */
    public final Map<String, String> sessions = Collections.synchronizedMap(new LinkedHashMap<>());

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, RawHandler> rawRoutes = new TreeMap<>(Comparator.reverseOrder()); // longest prefix first
    private HttpServer http;
    private ExecutorService worker;

    public StubServer() {
        StartApi.register(this);
        NoticeApi.register(this);
        LoginApi.register(this);
        AccountApi.register(this);
        ExpertApi.register(this);
        VideoApi.register(this);
        SupplierApi.register(this);
        ProjectApi.register(this);
        ContactApi.register(this);
        BoardsApi.register(this);
        SubscriptionApi.register(this);
        FootprintApi.register(this);
        CollectionApi.register(this);
        HomeApi.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver-" + port);
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.worker);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    /** A JSON endpoint: the handler's result becomes the envelope's data. */
    public void route(String method, String path, Handler h) {
        routes.put(method.toUpperCase(Locale.ROOT) + " " + path, h);
    }

    /** A non-JSON endpoint for every path starting with pathPrefix (checked after the JSON routes). */
    public void rawRoute(String method, String pathPrefix, RawHandler h) {
        rawRoutes.put(method.toUpperCase(Locale.ROOT) + " " + pathPrefix, h);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Request req = new Request(ex);
            String key = req.method + " " + req.path;
            Handler h = routes.get(key);
            if (h != null) {
                Map<String, Object> env = new LinkedHashMap<>();
                try {
                    Object data = h.handle(req);
                    env.put("code", 0);
                    env.put("msg", "success");
                    env.put("data", data);
                } catch (ApiError e) {
                    env.put("code", e.code);
                    env.put("msg", e.getMessage());
                    env.put("data", null);
                }
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
                return;
            }
            for (Map.Entry<String, RawHandler> e : rawRoutes.entrySet()) {
                if (key.startsWith(e.getKey())) {
                    e.getValue().handle(req, ex);
                    return;
                }
            }
            sendText(ex, 404, "no route: " + key);
        } catch (Exception e) {
            e.printStackTrace();
            sendText(ex, 500, "stub server error: " + e);
        } finally {
            ex.close();
        }
    }

    public static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    public static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Stores and logs a new 6-digit SMS code for the phone. */
    public String sendCaptcha(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(500, "手机号格式不正确");
        String code = String.format("%06d", new Random().nextInt(1_000_000));
        captchas.put(phone, code);
        System.out.println("stub server: SMS code " + code + " to " + phone);
        return code;
    }

    /** Checks (and uses up) the SMS code last sent to the phone. */
    public void checkCaptcha(String phone, String code) {
        if (code == null || !code.equals(captchas.get(phone))) throw new ApiError(500, "验证码错误");
        captchas.remove(phone);
    }

    /** Hands out a new login token for the user. */
    public String login(Map<String, Object> user) {
        String token = randomId();
        sessions.put(token, Tables.text(user.get("id")));
        return token;
    }

    /** A new random id (tokens, keys, request ids). */
    public static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The user whose token the request carries; code 401 when there is none. */
    public Map<String, Object> user(Request req) {
        String id = sessions.get(req.token());
        Map<String, Object> user = id == null ? null : tables.find("users", "id", id);
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    /** The user's favourite of the item (table "collections") of the type, and of the subType unless it is null; null if none. */
    public Map<String, Object> favourite(String userId, String proId, String type, String subType) {
        for (Map<String, Object> r : tables.table("collections")) {
            if (Tables.text(r.get("userId")).equals(userId) && Tables.text(r.get("proId")).equals(proId)
                    && Tables.text(r.get("type")).equals(type) && (subType == null || Tables.text(r.get("subType")).equals(subType))) return r;
        }
        return null;
    }

    /** The id of the logged-in caller's favourite of the item (see favourite); "" when none or not logged in. */
    public String favouriteId(Request req, String proId, String type, String subType) {
        Map<String, Object> r = favourite(sessions.get(req.token()), proId, type, subType);
        return r == null ? "" : Tables.text(r.get("id"));
    }

    /** Paged data {total, list} from the 1-based "page" (default 1) and "limit" (default 10) parameters. */
    public static Map<String, Object> page(List<?> rows, Request req) {
        int page = Math.max(1, req.intParam("page", 1));
        int limit = req.intParam("limit", 10);
        if (limit <= 0) limit = 10;
        long from = Math.min((long) (page - 1) * limit, rows.size());
        long to = Math.min(from + limit, rows.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("list", new ArrayList<>(rows.subList((int) from, (int) to)));
        return m;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = start(port);
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}
