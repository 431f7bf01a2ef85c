// Part of the backend stand-in (see CrmServer): follow-up records (table log), visit plans (table
// back) and the daily board of clients due for a filter change (table look).
package server;

import static server.Store.i;
import static server.Store.map;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LogApi {
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Months after an install or filter change before the client is due again. */
    static final int CHANGE_MONTHS = 3;
    static final String[] LOOK_TYPES = {"", "未沟通", "暂时不换延后3月联系", "暂时不换延后6月联系", "永不需要更换不再联系"};

    static void register(CrmServer s) {
        Store db = s.store;
        AccountApi.COUNTERS.put("back_num", (d, u) -> (int) d.where("back", b -> sees(b, u)).stream()
                .filter(b -> exeType(b) == 0 || exeType(b) == 2).count());
        AccountApi.COUNTERS.put("look_board", (d, u) -> lookDue(d, u).size());

        // ---- follow-up records

        s.route("/log/addLog", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> c = ClientApi.client(db, r, r.need("cus_id", "请选择跟进客户"));
            Map<String, Object> type = db.get("log_type", r.need("type", "请选择跟进类型"));
            if (type == null) throw new CrmServer.ApiError(0, "请选择跟进类型");
            List<String> pics = split(r.str("content_pic"));
            if (pics.size() > 9) throw new CrmServer.ApiError(0, "最多上传9张图片");
            LocalDateTime remind = null;
            if (r.has("rem_time")) {
                remind = parse(r.str("rem_time"));
                if (remind == null) throw new CrmServer.ApiError(0, "提醒时间格式不正确");
            } else if (r.has("log_type")) {
                Map<String, Object> preset = db.get("log_time", r.str("log_type"));
                if (preset == null) throw new CrmServer.ApiError(0, "请选择提醒时间");
                if (i(preset.get("minutes")) > 0) remind = LocalDateTime.now().plusMinutes(i(preset.get("minutes")));
            }
            List<Integer> members = members(db, r, r.str("con_rem_ids"));
            Map<String, Object> log = db.insert("log", map("company_id", c.get("company_id"), "user_id", me.get("id"),
                    "cus_id", c.get("id"), "type_id", type.get("id"), "log_type", type.get("name"),
                    "follow_content", r.str("follow_content"), "content_pic", String.join(",", pics),
                    "con_rem_ids", join(members), "rem_time", remind == null ? "" : remind.format(MINUTE), "back_id", 0));
            if (remind != null || !members.isEmpty()) {
                // A reminder, or members to remind: a visit plan for them, so the message opens it
                if (members.isEmpty()) members.add(i(me.get("id")));
                String content = r.has("follow_content") ? r.str("follow_content") : String.valueOf(type.get("name"));
                Map<String, Object> b = plan(db, me, c, 0, "跟进提醒", content,
                        remind == null ? LocalDateTime.now() : remind, members);
                b.put("log_id", log.get("id"));
                log.put("back_id", b.get("id"));
            }
            return map("id", log.get("id"));
        });

        s.route("/log/logList", r -> {
            Map<String, Object> me = r.user();
            return rows(db, r.page(logs(db, r, l -> i(l.get("user_id")) == i(me.get("id")))));
        });

        s.route("/log/allLog", r -> {
            Map<String, Map<String, Set<Object>>> months = new LinkedHashMap<>();
            for (Map<String, Object> l : logs(db, r, l -> true)) {
                String day = String.valueOf(l.get("create_time")).substring(0, 10);
                months.computeIfAbsent(day.substring(0, 7), k -> new LinkedHashMap<>())
                        .computeIfAbsent(day, k -> new LinkedHashSet<>()).add(l.get("user_id"));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (String month : r.page(new ArrayList<>(months.keySet()))) {
                List<Map<String, Object>> days = new ArrayList<>();
                for (Map.Entry<String, Set<Object>> d : months.get(month).entrySet()) {
                    days.add(map("day", d.getKey().substring(5, 7) + "月" + d.getKey().substring(8) + "日",
                            "num", d.getValue().size(), "post_day", d.getKey()));
                }
                out.add(map("month", month.substring(0, 4) + "年" + month.substring(5) + "月", "post_month", month, "day_list", days));
            }
            return out;
        });

        s.route("/log/dayLogList", r -> {
            List<Map<String, Object>> logs = logs(db, r, l -> startsWith(l.get("create_time"), r.str("time")));
            Map<Integer, Set<Integer>> byUser = new LinkedHashMap<>();
            Set<Integer> clients = new LinkedHashSet<>();
            for (Map<String, Object> l : logs) {
                byUser.computeIfAbsent(i(l.get("user_id")), k -> new LinkedHashSet<>()).add(i(l.get("cus_id")));
                clients.add(i(l.get("cus_id")));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Set<Integer>> e : byUser.entrySet()) {
                Map<String, Object> u = db.get("user", e.getKey());
                int n = e.getValue().size();
                list.add(map("user_id", e.getKey(), "user_name", ClientApi.name(db, e.getKey()),
                        "user_position", u == null ? "" : u.get("position"), "user_head_pic", u == null ? "" : u.get("head_pic"),
                        "get_num", n, "get_num_acc", Math.round(n * 100.0 / clients.size()) / 100.0));
            }
            list.sort(Comparator.comparing((Map<String, Object> m) -> i(m.get("get_num"))).reversed());
            return map("post_user_num", byUser.size(), "get_user_num", clients.size(), "list", r.page(list));
        });

        s.route("/log/dayLog", r -> rows(db, r.page(logs(db, r, l -> startsWith(l.get("create_time"), r.str("day"))))));

        s.route("/log/logUserList", r -> rows(db, r.page(logs(db, r, l -> i(l.get("user_id")) == r.num("user_id")
                && startsWith(l.get("create_time"), r.str("time"))))));

        s.route("/log/logDetail", r -> row(db, log(db, r)));

        s.route("/log/delLog", r -> {
            Map<String, Object> l = log(db, r);
            Map<String, Object> me = r.user();
            if (i(l.get("user_id")) != i(me.get("id")) && i(me.get("is_admin")) != 1) {
                throw new CrmServer.ApiError(0, "只能删除自己的跟进记录");
            }
            db.remove("log", l.get("id"));
            Map<String, Object> b = db.get("back", l.get("back_id"));
            if (b != null && i(b.get("is_exe")) == 0) db.remove("back", b.get("id"));
            return "";
        });

        // ---- visit plans

        s.route("/back/createBack", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> type = db.get("back_type", r.need("back_type_id", "请选择回访类型！"));
            if (type == null) throw new CrmServer.ApiError(0, "请选择回访类型！");
            Map<String, Object> c = ClientApi.client(db, r, r.need("cus_id", "请选择回访客户！"));
            LocalDateTime remind = parse(r.need("rem_time", "请选择提醒时间！"));
            if (remind == null) throw new CrmServer.ApiError(0, "请选择提醒时间！");
            List<Integer> members = members(db, r, r.need("con_rem_ids", "请选择提醒成员！"));
            String name = String.valueOf(type.get("name"));
            if (name.matches("其他|自定义|其他自定义")) {
                name = r.need("other_content", "请输入回访类型");
            }
            Map<String, Object> b = plan(db, me, c, i(type.get("id")), name, r.str("content"), remind, members);
            return map("id", b.get("id"));
        });

        s.route("/back/backList", r -> {
            Map<String, Object> me = r.user();
            int cus = r.num("cus_id");
            if (cus > 0) ClientApi.client(db, r, r.str("cus_id"));
            int company = ClientApi.company(db, r);
            List<Map<String, Object>> all = db.where("back", b -> (cus > 0 ? i(b.get("cus_id")) == cus
                    && i(b.get("company_id")) == company : sees(b, me))
                    && (r.num("back_type") == 0 || i(b.get("back_type_id")) == r.num("back_type"))
                    && startsWith(b.get("rem_time"), r.str("time")));
            all.sort(Comparator.comparing((Map<String, Object> b) -> String.valueOf(b.get("rem_time"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : r.page(all)) {
                Map<String, Object> row = backRow(db, b);
                String rem = String.valueOf(b.get("rem_time"));
                String made = String.valueOf(b.get("create_time"));
                row.putAll(map("rem_time_time", rem.substring(11, 16), "rem_time_day", rem.substring(0, 10),
                        "create_time_time", made.substring(11, 16), "create_time_day", made.substring(0, 10)));
                out.add(row);
            }
            return out;
        });

        s.route("/back/calendar", r -> {
            Map<String, Object> me = r.user();
            ClientApi.company(db, r);
            LocalDateTime picked = parse(r.str("day"));
            LocalDate day = picked == null ? LocalDate.now() : picked.toLocalDate();
            LocalDateTime month = parse(r.str("time"));
            String monthTime = (month == null ? day.atStartOfDay() : month).format(MINUTE).substring(0, 7);
            List<Map<String, Object>> mine = db.where("back", b -> sees(b, me));
            mine.sort(Comparator.comparing(b -> String.valueOf(b.get("rem_time"))));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : mine) {
                String date = String.valueOf(b.get("rem_time")).substring(0, 10);
                if (date.startsWith(monthTime)) {
                    Map<String, Object> d = days.computeIfAbsent(date, k -> map("day", k.substring(8), "date", k, "is_timeout", 0));
                    if (exeType(b) == 2) d.put("is_timeout", 1);
                }
                if (date.equals(day.toString())) list.add(backRow(db, b));
            }
            return map("month_time", monthTime, "month", new ArrayList<>(days.values()), "list", list);
        });

        s.route("/back/backDetail", r -> {
            Map<String, Object> b = back(db, r);
            Map<String, Object> d = backRow(db, b);
            List<String> names = new ArrayList<>();
            for (String id : split(String.valueOf(b.get("con_rem_ids")))) names.add(ClientApi.name(db, id));
            d.putAll(map("cus_id", b.get("cus_id"), "rem_member_str", String.join("、", names),
                    "is_exe", b.get("is_exe"), "exe_time", b.get("exe_time")));
            return d;
        });

        s.route("/back/exeBack", r -> {
            Map<String, Object> b = back(db, r);
            if (exeType(b) == 3) throw new CrmServer.ApiError(0, "该回访计划已执行");
            if (exeType(b) == 1) throw new CrmServer.ApiError(0, "未到执行时间");
            b.put("is_exe", 1);
            b.put("exe_time", LocalDateTime.now().format(MINUTE));
            b.put("exe_user_id", r.user().get("id"));
            return "";
        });

        s.route("/back/delBack", r -> {
            Map<String, Object> b = back(db, r);
            Map<String, Object> me = r.user();
            if (i(b.get("user_id")) != i(me.get("id")) && i(me.get("is_admin")) != 1) {
                throw new CrmServer.ApiError(0, "只能删除自己创建的回访计划");
            }
            db.remove("back", b.get("id"));
            return "";
        });

        // ---- the daily board

        s.route("/task/lookList", r -> {
            ClientApi.company(db, r);
            return r.page(lookDue(db, r.user()));
        });

        s.route("/task/setLookType", r -> {
            Map<String, Object> look = db.get("look", r.num("id"));
            if (look == null || i(look.get("company_id")) != ClientApi.company(db, r)) throw new CrmServer.ApiError(0, "记录不存在");
            int type = r.num("type");
            if (type < 2 || type > 4) throw new CrmServer.ApiError(0, "请选择沟通结果");
            look.put("look_type", type);
            look.put("next_time", type == 4 ? "" : LocalDate.now().plusMonths(type == 2 ? 3 : 6).toString());
            return "";
        });
    }

    // ---- follow-up records

    /** The follow records of a client, newest first. */
    static List<Map<String, Object>> logsOf(Store db, int cusId) {
        List<Map<String, Object>> out = db.where("log", l -> i(l.get("cus_id")) == cusId);
        out.sort(Comparator.comparing((Map<String, Object> l) -> i(l.get("id"))).reversed());
        return out;
    }

    /** The time of the client's latest follow record, "" for none. */
    static String lastTime(Store db, int cusId) {
        List<Map<String, Object>> logs = logsOf(db, cusId);
        return logs.isEmpty() ? "" : String.valueOf(logs.get(0).get("create_time"));
    }

    /** A follow record as the lists and the details show it. */
    static Map<String, Object> row(Store db, Map<String, Object> l) {
        Map<String, Object> u = db.get("user", l.get("user_id"));
        return map("id", l.get("id"), "cus_id", l.get("cus_id"), "show_name", ClientApi.showName(db, l.get("cus_id")),
                "user_id", l.get("user_id"), "user_name", ClientApi.name(db, l.get("user_id")),
                "user_head_pic", u == null || u.get("head_pic") == null ? "" : u.get("head_pic"),
                "log_type", l.get("log_type"), "follow_content", l.get("follow_content"),
                "content_pic", split(String.valueOf(l.get("content_pic"))), "create_time", l.get("create_time"));
    }

    private static List<Map<String, Object>> rows(Store db, List<Map<String, Object>> logs) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : logs) out.add(row(db, l));
        return out;
    }

    /** The caller's company's follow records that pass the test, newest first. */
    private static List<Map<String, Object>> logs(Store db, Req r, java.util.function.Predicate<Map<String, Object>> test) {
        int company = ClientApi.company(db, r);
        List<Map<String, Object>> out = db.where("log", l -> i(l.get("company_id")) == company && test.test(l));
        out.sort(Comparator.comparing((Map<String, Object> l) -> i(l.get("id"))).reversed());
        return out;
    }

    private static Map<String, Object> log(Store db, Req r) {
        Map<String, Object> l = db.get("log", r.num("id"));
        if (l == null || i(l.get("company_id")) != ClientApi.company(db, r)) throw new CrmServer.ApiError(0, "跟进记录不存在");
        return l;
    }

    // ---- visit plans

    /** Stores a visit plan and tells each member to remind. */
    static Map<String, Object> plan(Store db, Map<String, Object> me, Map<String, Object> c, int typeId, String type,
                                    String content, LocalDateTime remind, List<Integer> members) {
        Map<String, Object> b = db.insert("back", map("company_id", c.get("company_id"), "user_id", me.get("id"),
                "cus_id", c.get("id"), "back_type_id", typeId, "back_type", type, "content", content,
                "rem_time", remind.format(MINUTE), "con_rem_ids", join(members), "is_exe", 0, "exe_time", "", "log_id", 0));
        for (int id : members) {
            MessageApi.notice(db, id, MessageApi.VISIT, type, me.get("name") + "提醒你于" + b.get("rem_time") + "回访客户"
                    + c.get("show_name") + (content.isEmpty() ? "" : "：" + content), i(b.get("id")));
        }
        return b;
    }

    /**
     * 3 = executed; else by the reminder time: 1 = on a later day (not due), 0 = later today,
     * 2 = passed (overdue).
     */
    static int exeType(Map<String, Object> b) {
        if (i(b.get("is_exe")) == 1) return 3;
        LocalDateTime rem = parse(String.valueOf(b.get("rem_time")));
        if (rem == null || !rem.isAfter(LocalDateTime.now())) return 2;
        return rem.toLocalDate().isAfter(LocalDate.now()) ? 1 : 0;
    }

    /** True when the plan is one of the member's: made by them or naming them, in their company. */
    static boolean sees(Map<String, Object> b, Map<String, Object> u) {
        return i(b.get("company_id")) == i(u.get("company_id")) && (i(b.get("user_id")) == i(u.get("id"))
                || ("," + b.get("con_rem_ids") + ",").contains("," + u.get("id") + ","));
    }

    private static Map<String, Object> backRow(Store db, Map<String, Object> b) {
        return map("id", b.get("id"), "back_id", b.get("id"), "back_type", b.get("back_type"), "content", b.get("content"),
                "show_name", ClientApi.showName(db, b.get("cus_id")), "rem_time", b.get("rem_time"), "exe_type", exeType(b));
    }

    private static Map<String, Object> back(Store db, Req r) {
        Map<String, Object> b = db.get("back", r.num("id"));
        if (b == null || i(b.get("company_id")) != ClientApi.company(db, r)) throw new CrmServer.ApiError(0, "回访计划不存在");
        return b;
    }

    /** The member ids of a "3,7" field, each a member of the caller's company. */
    private static List<Integer> members(Store db, Req r, String ids) {
        List<Integer> out = new ArrayList<>();
        for (String id : split(ids)) {
            int uid = i(ClientApi.member(db, r, id).get("id"));
            if (!out.contains(uid)) out.add(uid);
        }
        return out;
    }

    // ---- the daily board

    /**
     * The clients of the member's company (all for its admin, else the member's own) whose goods
     * were installed or changed CHANGE_MONTHS or more ago, unless postponed, given up, or already
     * given a filter-change task that is not done. Each row is the client's look record.
     */
    static List<Map<String, Object>> lookDue(Store db, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        String today = LocalDate.now().toString();
        for (Map<String, Object> c : db.where("custom", c -> i(c.get("company_id")) == i(u.get("company_id"))
                && (i(u.get("is_admin")) == 1 || i(c.get("belong_user_id")) == i(u.get("id"))))) {
            int cus = i(c.get("id"));
            Set<String> goods = new LinkedHashSet<>();
            String last = "";
            for (Map<String, Object> o : db.where("order", o -> i(o.get("cus_id")) == cus && i(o.get("status")) != 2)) {
                List<String> names = orderGoods(db, o);
                String t = date(o.get("order_time") == null || "".equals(o.get("order_time")) ? o.get("create_time") : o.get("order_time"));
                if (names.isEmpty() || t.isEmpty()) continue;
                goods.addAll(names);
                if (t.compareTo(last) > 0) last = t;
            }
            if (goods.isEmpty()) continue;
            Map<String, Object> look = lookOf(db, c);
            boolean arranged = false;
            for (Map<String, Object> t : db.where("task", t -> i(t.get("look_id")) == i(look.get("id")))) {
                if (!done(t)) arranged = true;
                else if (date(doneTime(t)).compareTo(last) > 0) last = date(doneTime(t));
            }
            if (!last.equals(look.get("last_look_time"))) {
                look.put("last_look_time", last);
                look.put("look_type", 1);
                look.put("next_time", LocalDate.parse(last).plusMonths(CHANGE_MONTHS).toString());
            }
            int type = i(look.get("look_type"));
            if (arranged || type == 4 || String.valueOf(look.get("next_time")).compareTo(today) > 0) continue;
            out.add(map("id", look.get("id"), "cus_id", cus, "show_name", c.get("show_name"), "goods_name", new ArrayList<>(goods),
                    "last_look_time", last, "type", LOOK_TYPES[type]));
        }
        return out;
    }

    private static Map<String, Object> lookOf(Store db, Map<String, Object> c) {
        for (Map<String, Object> l : db.table("look")) if (i(l.get("cus_id")) == i(c.get("id"))) return l;
        return db.insert("look", map("company_id", c.get("company_id"), "cus_id", c.get("id"), "last_look_time", "",
                "look_type", 1, "next_time", ""));
    }

    /** The names of an order's goods. */
    private static List<String> orderGoods(Store db, Map<String, Object> o) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : db.where("order_goods", g -> i(g.get("order_id")) == i(o.get("id")))) {
            Map<String, Object> goods = db.get("goods", g.get("goods_id"));
            Object name = goods != null ? goods.get("name") : g.get("name");
            if (name != null) out.add(String.valueOf(name));
        }
        return out;
    }

    private static boolean done(Map<String, Object> task) {
        return i(task.get("is_over")) == 1;
    }

    private static Object doneTime(Map<String, Object> task) {
        return task.get("over_time");
    }

    // ---- times and lists

    /**
     * A time the app sends, in any of its formats: "2024-03-09 14:30(:00)", "2024-3-9",
     * "2024年03月09日 14:30", "03月09日 14:30" (this year); null when it is none.
     */
    static LocalDateTime parse(String text) {
        if (text == null) return null;
        Matcher m = Pattern.compile("\\d{1,4}").matcher(text);
        List<Integer> n = new ArrayList<>();
        while (m.find()) n.add(Integer.parseInt(m.group()));
        if (n.isEmpty() || n.size() > 6) return null;
        if (n.get(0) < 1000) n.add(0, LocalDate.now().getYear());
        while (n.size() < 6) n.add(n.size() < 3 ? 1 : 0);
        try {
            return LocalDateTime.of(n.get(0), n.get(1), n.get(2), n.get(3), n.get(4), n.get(5));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** True when the stored time falls in the filter's year, month, day ("" = no filter; "2024-3" = March 2024). */
    static boolean startsWith(Object time, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        LocalDateTime f = parse(filter);
        if (f == null) return false;
        int parts = filter.split("\\D+").length;
        String prefix = f.format(MINUTE).substring(0, parts <= 1 ? 4 : parts == 2 ? 7 : 10);
        return String.valueOf(time).startsWith(prefix);
    }

    /** The "yyyy-MM-dd" of a stored time, "" for none. */
    static String date(Object time) {
        LocalDateTime t = time == null ? null : parse(time.toString());
        return t == null ? "" : t.toLocalDate().toString();
    }

    static List<String> split(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String p : joined.split(",")) if (!p.trim().isEmpty() && !"null".equals(p.trim())) out.add(p.trim());
        return out;
    }

    private static String join(List<Integer> ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(String.valueOf(id));
        return String.join(",", out);
    }
}
