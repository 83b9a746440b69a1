package stubserver;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The user's notices (table "notices"): the newest first, one notice (which reads it), the unread count, all read. */
public class NoticeApi {
    public static void register(StubServer s) {
        s.route("GET", "/zfcg/app/api//api/notice/notReadNum", req -> String.valueOf(
                mine(s, req).stream().filter(n -> "0".equals(Tables.text(n.get("isRead")))).count()));

        s.route("GET", "/zfcg/app/api/api/notice", req -> StubServer.page(mine(s, req).stream()
                .sorted(Comparator.comparing((Map<String, Object> n) -> Tables.text(n.get("createDate"))).reversed())
                .collect(Collectors.toList()), req));

        s.route("GET", "/zfcg/app/api/api/notice/info", req -> {
            Map<String, Object> notice = mine(s, req).stream()
                    .filter(n -> Tables.text(n.get("id")).equals(req.param("id"))).findFirst()
                    .orElseThrow(() -> new ApiError(500, "消息不存在"));
            notice.put("isRead", "1");
            return notice;
        });

        s.route("POST", "/zfcg/app/api//api/notice/updateAllRead", req -> {
            mine(s, req).forEach(n -> n.put("isRead", "1"));
            return null;
        });
    }

    static List<Map<String, Object>> mine(StubServer s, Request req) {
        String userId = Tables.text(s.user(req).get("id"));
        return s.tables.table("notices").stream()
                .filter(n -> userId.equals(Tables.text(n.get("userId")))).collect(Collectors.toList());
    }
}
