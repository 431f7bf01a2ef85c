// Part of the backend stand-in (see CrmServer): clients (table custom), the server's choice lists
// (/custom/getValue), the people pickers of a company and the client pickers.
package server;

import static server.Store.i;
import static server.Store.map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class ClientApi {
    /**
     * The server's choice lists, each kept as a table of its own name with rows {id, name}:
     * client sources, visit types, follow types, reminder presets (log_time, with the minutes they
     * add; -1 = the custom time), payment types, goods categories and units.
     */
    static final String[][] VALUES = {
            {"member_source", "自然进店", "老客户介绍", "网络推广", "小区活动", "电话营销", "其他"},
            {"back_type", "电话回访", "上门回访", "滤芯更换回访", "售后维修回访", "自定义"},
            {"log_type", "电话沟通", "上门拜访", "微信沟通", "安装调试", "售后服务"},
            {"log_time", "30分钟后", "1小时后", "3小时后", "明天", "3天后", "一周后", "一个月后", "自定义时间"},
            {"pay_type", "现金", "微信", "支付宝", "银行转账", "刷卡"},
            {"goods_type", "净水器", "滤芯", "软水机", "管线机", "配件"},
            {"unit", "台", "个", "支", "套", "件"},
    };
    static final int[] LOG_TIME_MINUTES = {30, 60, 180, 1440, 4320, 10080, 43200, -1};

    static void register(CrmServer s) {
        Store db = s.store;
        for (String[] list : VALUES) {
            for (int k = 1; k < list.length; k++) {
                Map<String, Object> row = db.insert(list[0], map("name", list[k]));
                // Only log_time rows get minutes, taken by position: the k-th name pairs with
                // LOG_TIME_MINUTES[k - 1], so "1小时后" gets 60 and "自定义时间" gets -1. /custom/getValue
                // still returns only id and name.
                if (list[0].equals("log_time")) row.put("minutes", LOG_TIME_MINUTES[k - 1]);
            }
        }

        s.route("/custom/getValue", r -> {
            r.user();
            String table = r.need("table", "缺少参数table");
            if (Arrays.stream(VALUES).noneMatch(v -> v[0].equals(table))) throw new CrmServer.ApiError(0, "未知的选项" + table);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : db.table(table)) out.add(map("id", v.get("id"), "name", v.get("name")));
            return out;
        });

        s.route("/custom/customList", r -> {
            Map<String, Object> me = r.user();
            int status = r.num("status");
            List<Map<String, Object>> scope = clients(db, r, c -> (r.num("type", 1) != 1 || i(c.get("belong_user_id")) == i(me.get("id")))
                    && matches(c, r.str("keyword")) && LogApi.startsWith(c.get("create_time"), r.str("search_time")));
            List<Map<String, Object>> shown = new ArrayList<>();
            int service = 0;
            for (Map<String, Object> c : scope) {
                if (i(c.get("status")) == 1) service++;
                if (status == 0 || i(c.get("status")) == status) shown.add(c);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : r.page(shown)) list.add(row(db, c));
            return map("service_cus_num", service, "over_service_cus_num", scope.size() - service,
                    "search_name", "客户量", "search_num", shown.size(), "list", list);
        });

        s.route("/custom/create", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> c = map("company_id", company(db, r), "user_id", me.get("id"), "status", 1);
            fill(db, r, c);
            db.insert("custom", c);
            return map("id", c.get("id"));
        });

        s.route("/custom/updateCus", r -> {
            Map<String, Object> c = client(db, r, r.str("id"));
            fill(db, r, c);
            return map("id", c.get("id"));
        });

        s.route("/custom/detail", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> c = client(db, r, r.str("id"));
            int id = i(c.get("id"));
            Map<String, Object> owner = db.get("user", c.get("belong_user_id"));
            Map<String, Object> d = row(db, c);
            d.putAll(map("name", c.get("name"), "bulid_num", c.get("bulid_num"), "com_name", c.get("com_name"),
                    "custom_scource", source(db, c), "custom_scource_id", c.get("custom_scource_id"),
                    "other_scource_text", c.get("other_scource_text"), "remark", c.get("remark"), "status", c.get("status"),
                    "belong_head_pic", owner == null ? "" : owner.get("head_pic"),
                    "order_num", count(db, "order", id), "return_num", count(db, "price", id),
                    "task_num", count(db, "task", id), "back_num", count(db, "back", id)));
            List<String> rights = AccountApi.rights(db, me);
            for (String rule : new String[]{"order_rule", "reutn_rule", "back_rule", "task_rule", "log_rule"}) {
                d.put(rule, rights.contains(rule));
            }
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> l : LogApi.logsOf(db, id)) logs.add(LogApi.row(db, l));
            d.put("cus_log", logs);
            return d;
        });

        s.route("/custom/setOneCusMember", r -> {
            Map<String, Object> c = client(db, r, r.str("id"));
            int status = r.num("status");
            if (status != 1 && status != 2) throw new CrmServer.ApiError(0, "状态不正确");
            c.put("status", status);
            return "";
        });

        s.route("/custom/editBelongUser", r -> {
            Map<String, Object> c = client(db, r, r.str("id"));
            c.put("belong_user_id", member(db, r, r.str("belong_id")).get("id"));
            return "";
        });

        s.route("/custom/setMoreCus", r -> {
            Map<String, Object> me = r.user();
            Map<String, Object> owner = member(db, r, r.str("belong_id"));
            List<Map<String, Object>> picked = new ArrayList<>();
            for (String id : r.str("ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                Map<String, Object> c = client(db, r, id.trim());
                if (r.num("type", 1) == 1 && i(c.get("belong_user_id")) != i(me.get("id"))) {
                    throw new CrmServer.ApiError(0, "只能修改自己的客户");
                }
                picked.add(c);
            }
            if (picked.isEmpty()) throw new CrmServer.ApiError(0, "请选择需要编辑的客户");
            for (Map<String, Object> c : picked) c.put("belong_user_id", owner.get("id"));
            return "";
        });

        s.route("/custom/deleteCustom", r -> {
            Map<String, Object> c = client(db, r, r.str("id"));
            Map<String, Object> me = r.user();
            if (i(me.get("is_admin")) != 1 && i(c.get("belong_user_id")) != i(me.get("id")) && i(c.get("user_id")) != i(me.get("id"))) {
                throw new CrmServer.ApiError(0, "只能删除自己的客户");
            }
            int id = i(c.get("id"));
            db.remove("custom", id);
            // The client's log, back and look rows are removed with it, so the detail counts and
            // log lists never refer to a missing client for those tables.
            db.table("log").removeIf(l -> i(l.get("cus_id")) == id);
            db.table("back").removeIf(b -> i(b.get("cus_id")) == id);
            db.table("look").removeIf(b -> i(b.get("cus_id")) == id);
            return "";
        });

        // The people of the caller's company: the owner picker and the employee picker
        s.route("/custom/getSameCom", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : r.page(CompanyApi.members(db, company(db, r), r.str("keyword")))) out.add(person(u));
            return out;
        });

        s.route("/login/getMemValue", r -> person(r.user()));

        // Client pickers: all clients of the company by name, or those of the given members
        s.route("/order/getCustomList", r -> pick(db, r, clients(db, r, c -> matches(c, r.str("name")))));

        s.route("/task/custom", r -> {
            List<Integer> users = new ArrayList<>();
            for (String id : r.str("user_ids").split(",")) if (!id.trim().isEmpty()) users.add(i(id));
            return pick(db, r, clients(db, r, c -> matches(c, r.str("keyword"))
                    && (users.isEmpty() || users.contains(i(c.get("belong_user_id"))))));
        });
    }

    /** The fields of a client row in the lists and pickers. */
    static Map<String, Object> row(Store db, Map<String, Object> c) {
        return map("id", c.get("id"), "show_name", c.get("show_name"), "contract", c.get("contract"),
                "create_time", c.get("create_time"), "log_last_time", LogApi.lastTime(db, i(c.get("id"))),
                "belong_user_id", c.get("belong_user_id"), "belong_user_name", name(db, c.get("belong_user_id")));
    }

    /** The client's display name, "" for none. */
    static String showName(Store db, Object cusId) {
        Map<String, Object> c = db.get("custom", cusId);
        return c == null ? "" : String.valueOf(c.get("show_name"));
    }

    /** A member's name, "" for none. */
    static String name(Store db, Object userId) {
        Map<String, Object> u = db.get("user", userId);
        return u == null || u.get("name") == null ? "" : String.valueOf(u.get("name"));
    }

    /** The client with the id, of the caller's company; else a refusal. */
    static Map<String, Object> client(Store db, Req r, String id) {
        Map<String, Object> c = db.get("custom", id);
        if (c == null || i(c.get("company_id")) != company(db, r)) throw new CrmServer.ApiError(0, "客户不存在");
        return c;
    }

    /** A member of the caller's company; else a refusal. */
    static Map<String, Object> member(Store db, Req r, String id) {
        Map<String, Object> u = db.get("user", id);
        if (u == null || i(u.get("company_id")) != company(db, r) || !AccountApi.isIn(db, u)) {
            throw new CrmServer.ApiError(0, "请选择本公司的成员");
        }
        return u;
    }

    private static List<Map<String, Object>> clients(Store db, Req r, Predicate<Map<String, Object>> test) {
        int company = company(db, r);
        List<Map<String, Object>> out = db.where("custom", c -> i(c.get("company_id")) == company && test.test(c));
        out.sort(Comparator.comparing((Map<String, Object> c) -> i(c.get("id"))).reversed());
        return out;
    }

    private static List<Map<String, Object>> pick(Store db, Req r, List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.page(all)) out.add(row(db, c));
        return out;
    }

    private static boolean matches(Map<String, Object> c, String key) {
        if (key.isEmpty()) return true;
        for (String f : new String[]{"show_name", "contract", "name", "com_name"}) {
            if (c.get(f) != null && c.get(f).toString().contains(key)) return true;
        }
        return false;
    }

    /** Copies the form of AddClientActivity into the client, after its checks. */
    private static void fill(Store db, Req r, Map<String, Object> c) {
        String showName = r.need("show_name", "请输入用户昵称！");
        Map<String, Object> source = db.get("member_source", r.need("custom_scource_id", "请选择客户来源！"));
        if (source == null) throw new CrmServer.ApiError(0, "请选择客户来源！");
        String phone = r.str("contract");
        // A non-empty contact number must be 11 digits starting with 1, or 7 to 13 digits and
        // hyphens (for example 0755-1234567). It must also be unique within the company, and the
        // client itself is excluded from that check, so an update can keep its own number.
        if (!phone.isEmpty() && !phone.matches("1\\d{10}|[0-9-]{7,13}")) throw new CrmServer.ApiError(0, "请输入正确的联系电话");
        int company = i(c.get("company_id"));
        if (!phone.isEmpty() && !db.where("custom", o -> i(o.get("company_id")) == company && phone.equals(o.get("contract"))
                && i(o.get("id")) != i(c.get("id"))).isEmpty()) {
            throw new CrmServer.ApiError(0, "该电话的客户已存在");
        }
        Object owner = r.has("belong_user_id") ? member(db, r, r.str("belong_user_id")).get("id") : r.user().get("id");
        c.putAll(map("belong_user_id", owner, "name", r.str("name"), "bulid_num", r.str("bulid_num"),
                "com_name", r.str("com_name"), "show_name", showName, "contract", phone,
                "custom_scource_id", source.get("id"), "other_scource_text", r.str("other_scource_text"), "remark", r.str("remark")));
    }

    /** The source as shown: its name, with the free text of "其他" after a hyphen. */
    private static String source(Store db, Map<String, Object> c) {
        Map<String, Object> s = db.get("member_source", c.get("custom_scource_id"));
        if (s == null) return "";
        String other = String.valueOf(c.get("other_scource_text"));
        return other.isEmpty() || "null".equals(other) ? String.valueOf(s.get("name")) : s.get("name") + "-" + other;
    }

    private static int count(Store db, String table, int cusId) {
        return db.where(table, o -> i(o.get("cus_id")) == cusId).size();
    }

    private static Map<String, Object> person(Map<String, Object> u) {
        return map("id", u.get("id"), "name", u.get("name"), "head_pic", u.get("head_pic") == null ? "" : u.get("head_pic"),
                "position", u.get("position") == null ? "" : u.get("position"));
    }

    /** The id of the caller's company; refused until the caller is in one. */
    static int company(Store db, Req r) {
        return i(CompanyApi.company(db, r).get("id"));
    }
}
