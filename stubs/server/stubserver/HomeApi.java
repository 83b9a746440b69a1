package stubserver;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The home tab's banners (table "banners", bannerType "1") and the WeChat share picture of the invitation
 * (bannerType "2"). Their pictures are files of data/files/banner, served by StartApi's download route.
 */
public class HomeApi {
    public static void register(StubServer s) {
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
