package stubserver;

/** The user's notices (table "notices"): the unread count. */
public class NoticeApi {
    public static void register(StubServer s) {
        s.route("GET", "/zfcg/app/api//api/notice/notReadNum", req -> {
            String userId = Tables.text(s.user(req).get("id"));
            long unread = s.tables.table("notices").stream()
                    .filter(n -> userId.equals(Tables.text(n.get("userId"))) && "0".equals(Tables.text(n.get("isRead"))))
                    .count();
            return String.valueOf(unread);
        });
    }
}
