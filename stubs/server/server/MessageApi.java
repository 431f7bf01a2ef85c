// Part of the backend stand-in (see CrmServer): messages the server makes when events happen, read
// and unread per member; and the app version the server offers.
package server;

import static server.Store.i;
import static server.Store.map;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class MessageApi {
    /** Message types, as the message tab lists them: system, sales order, payment, visit, task. */
    static final int SYSTEM = 1, ORDER = 3, RETURN = 4, VISIT = 5, TASK = 6;

    /** Keeps an unread message for the member. */
    static Map<String, Object> notice(Store db, int userId, int type, String title, String content, int relatedId) {
        return db.insert("message", map("user_id", userId, "type", type, "title", title, "content", content,
                "related_id", relatedId, "is_read", 0));
    }

    static void register(CrmServer s) {
        Store db = s.store;
        // The app version the server offers (a test may change app_version; the app prompts above 15)
        db.insert("version", map("app_version", 15, "show_version", "1.1.5", "down_url", "",
                "online_content", "修复已知问题，提升稳定性", "is_update", 0));

        s.route("/msg/msgIndex", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> out = map();
            String[] keys = {"system", "back", "task", "order", "return"};
            int[] types = {SYSTEM, VISIT, TASK, ORDER, RETURN};
            for (int k = 0; k < keys.length; k++) {
                List<Map<String, Object>> list = mine(db, u, types[k]);
                int unread = 0;
                for (Map<String, Object> m : list) if (i(m.get("is_read")) == 0) unread++;
                Map<String, Object> last = list.isEmpty() ? null : list.get(0);
                out.put(keys[k], map("is_system", unread > 0 ? 1 : 0, "num", unread,
                        "title", last == null ? "暂无消息" : last.get("title"), "time", last == null ? "" : pastTime(last)));
            }
            return out;
        });
        s.route("/msg/index", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : r.page(mine(db, r.user(), r.num("type")))) out.add(row(m));
            return out;
        });
        s.route("/msg/details", r -> {
            Map<String, Object> m = db.get("message", r.num("id"));
            if (m == null || i(m.get("user_id")) != i(r.user().get("id"))) throw new CrmServer.ApiError(0, "消息不存在");
            m.put("is_read", 1);
            return row(m);
        });
        s.route("/index/otherVersion", r -> {
            Map<String, Object> v = db.table("version").get(0);
            String url = String.valueOf(v.get("down_url"));
            return map("app_version", v.get("app_version"), "show_version", v.get("show_version"),
                    "down_url", url.isEmpty() ? AccountApi.fileUrl(s, "app-release.apk") : url,
                    "online_content", v.get("online_content"), "is_update", v.get("is_update"));
        });
    }

    /** The member's messages of one type, newest first. */
    private static List<Map<String, Object>> mine(Store db, Map<String, Object> u, int type) {
        List<Map<String, Object>> list = db.where("message", m -> i(m.get("user_id")) == i(u.get("id")) && i(m.get("type")) == type);
        Collections.reverse(list);
        return list;
    }

    private static Map<String, Object> row(Map<String, Object> m) {
        return map("id", m.get("id"), "type", m.get("type"), "title", m.get("title"), "content", m.get("content"),
                "past_time", pastTime(m), "create_time", m.get("create_time"), "is_read", m.get("is_read"),
                "mix_id", m.get("related_id"));
    }

    /** How long ago the message came: 刚刚, n分钟前, n小时前, n天前, or its date after 30 days. */
    private static String pastTime(Map<String, Object> m) {
        String at = String.valueOf(m.get("create_time"));
        long min = Duration.between(AccountApi.parse(at), LocalDateTime.now()).toMinutes();
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return min / 60 + "小时前";
        if (min < 30 * 24 * 60) return min / (24 * 60) + "天前";
        return at.substring(0, 10);
    }
}
