package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: method, raw path, query and form parameters merged, body, and the "token" header. */
public class Request {
    public final String method;
    public final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final byte[] body;
    private final String contentType;
    private final HttpExchange ex;
    private JsonObject json;

    Request(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        this.path = ex.getRequestURI().getRawPath();
        this.body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        this.contentType = ct == null ? "" : ct.toLowerCase();
        parse(ex.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) parse(text());
    }

    private void parse(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    public String method() { return method; }

    public String path() { return path; }

    /** A query or form parameter, null if absent. */
    public String param(String name) { return params.get(name); }

    public int intParam(String name, int dflt) {
        try { return Integer.parseInt(params.get(name).trim()); } catch (RuntimeException e) { return dflt; }
    }

    public Map<String, String> params() { return Collections.unmodifiableMap(params); }

    /** The JSON object body; an empty object when the body is empty or not a JSON object. */
    public synchronized JsonObject json() {
        if (json == null) {
            try {
                JsonElement e = JsonParser.parseString(text());
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                json = new JsonObject();
            }
        }
        return json;
    }

    /** A field of the JSON body as text; "" when absent or null. */
    public String jsonText(String name) {
        JsonElement e = json().get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public byte[] body() { return body; }

    public String text() { return new String(body, StandardCharsets.UTF_8); }

    public String contentType() { return contentType; }

    public String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** The login token the app sends in the "token" header; "" when absent. */
    public String token() {
        String t = header("token");
        return t == null ? "" : t;
    }
}
