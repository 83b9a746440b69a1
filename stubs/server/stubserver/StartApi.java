package stubserver;

import java.math.BigDecimal;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/** Start-up endpoints: the version check, the update download and the area tree. */
public class StartApi {
    static final String DOWNLOAD = "/zfcg/app/download/";

    public static void register(StubServer s) {
        // The update download has something real to fetch: a small generated body per edition's link.
        for (Map<String, Object> e : s.tables.table("editions")) {
            Object link = e.get("speDownloadLink");
            if (link != null) s.files.put(URI.create(link.toString()).getRawPath(),
                    ("procurement apk " + e.get("speEditionNum")).getBytes(StandardCharsets.UTF_8));
        }

        s.route("GET", "/zfcg/app/api//sysPlatformEdition", req -> {
            BigDecimal platform = num(req.param("spePlatformType")), type = num(req.param("speEditionType"));
            Map<String, Object> best = null;
            for (Map<String, Object> e : s.tables.table("editions")) {
                if (platform == null || type == null || !same(platform, e.get("spePlatformType"))
                        || !same(type, e.get("speEditionType"))) continue;
                if (best == null || cmp(num(e.get("speEditionNum")), num(best.get("speEditionNum"))) > 0) best = e;
            }
            return best;
        });

        s.rawRoute("GET", DOWNLOAD, (req, ex) -> {
            byte[] bytes = s.files.get(req.path);
            String name = req.path.substring(DOWNLOAD.length());
            Path dir = s.tables.dir.resolve("files").normalize(), f = dir.resolve(name).normalize();
            if (bytes == null && !name.isEmpty() && f.startsWith(dir) && Files.isRegularFile(f)) bytes = Files.readAllBytes(f);
            if (bytes == null) StubServer.sendText(ex, 404, "no file: " + req.path);
            else StubServer.send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream", bytes);
        });

        s.route("GET", "/zfcg/app/api//api/sysArea/list", req -> s.tables.table("areas"));
    }

    static BigDecimal num(Object v) {
        if (v == null) return null;
        try { return new BigDecimal(Tables.text(v).trim()); } catch (NumberFormatException e) { return null; }
    }

    static boolean same(BigDecimal a, Object b) {
        BigDecimal n = num(b);
        return n != null && a.compareTo(n) == 0;
    }

    /** Compares edition numbers; a non-numeric one sorts lowest. */
    static int cmp(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return a.compareTo(b);
    }
}
