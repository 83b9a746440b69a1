package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The home tab's banners (table "banners", bannerType "1") and the WeChat share picture of the invitation
 * (bannerType "2"); their pictures are objects of the uploads bucket, read from data/files.
 */
public class HomeApi {
    public static void register(StubServer s) {
        Path dir = s.tables.dir.resolve("files");
        for (Map<String, Object> b : s.tables.table("banners")) {
            String path = URI.create(Tables.text(b.get("picUrl"))).getRawPath();
            Path f = dir.resolve(path.substring(AccountApi.BUCKET.length())).normalize();
            try {
                if (f.startsWith(dir) && Files.isRegularFile(f)) s.files.put(path, Files.readAllBytes(f));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        s.route("GET", "/zfcg/app/api//yxBanner", req -> banners(s, "1"));
        s.route("GET", "/zfcg/app/api//yxBanner/getp", req -> banners(s, "2"));
    }

    /** The banners of one type in their order. */
    static List<Map<String, Object>> banners(StubServer s, String type) {
        return s.tables.table("banners").stream()
                .filter(b -> type.equals(Tables.text(b.get("bannerType"))))
                .sorted(Comparator.comparing(b -> StartApi.num(b.get("sort"))))
                .collect(Collectors.toList());
    }
}
