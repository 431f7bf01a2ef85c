// Part of the backend stand-in (see CrmServer): articles (agreements), accounts, the SMS codes,
// uploads, the member's profile, invitations, the plan and the home index.
package server;

import static server.Store.i;
import static server.Store.map;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiFunction;

class AccountApi {
    /** Days of trial a new company gets, and days an invitation adds to the inviter's company. */
    static final int TRIAL_DAYS = 15;
    static final int REWARD_DAYS = 7;
    /** The rules (rights) the home tab gates its entries with: id → field of /index/index, name. */
    static final String[][] RULES = {
            {"cus_rule", "客户管理"}, {"order_rule", "销售订单"}, {"back_rule", "回款管理"},
            {"reutn_rule", "回访计划"}, {"task_rule", "工单任务"}, {"log_rule", "跟进记录"},
            {"approve_rule", "审批管理"}, {"goods_rule", "产品管理"}, {"look_rule", "换芯保养看板"},
            {"stock_rule", "库存管理"}, {"data_rule", "数据统计"}};
    /** Home counters by field of /index/index: (store, member) → count; an area may put its own. */
    static final Map<String, BiFunction<Store, Map<String, Object>, Integer>> COUNTERS = new LinkedHashMap<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();
    /** A 1x1 PNG: the server's own pictures (banners, contact and payment codes). */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    static void register(CrmServer s) {
        Store db = s.store;
        // The server's articles: 1 = privacy policy, 2 = quick start (CustomerActivity), 3 = about us,
        // 10 = user registration agreement
        String[][] articles = {{"用户隐私协议", "我们只在提供服务所需的范围内使用您的信息。"},
                {"快速上手", "添加客户、记录跟进、安排回访，销售订单和回款由管理员审批。"},
                {"关于我们", "净水CRM：面向净水销售团队的客户管理工具。"}};
        for (int k = 1; k <= 10; k++) {
            String[] a = k <= 3 ? articles[k - 1] : k == 10 ? new String[]{"用户注册协议", "使用本应用即表示同意本协议。"}
                    : new String[]{"文章" + k, "文章" + k};
            db.insert("article", map("title", a[0], "content", "<p>" + a[1] + "</p>"));
        }
        // Each of these picture files holds the same 1x1 PNG, so the banners and the contact and
        // payment codes all show as a single pixel.
        for (String f : new String[]{"banner1.png", "banner2.png", "con_log.png", "pay_log.png"}) db.files.put(f, PNG);
        db.files.put("banner2.html", "<html><body><p>产品介绍</p></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        COUNTERS.clear();
        defaultCounters();

        s.route("/article/details", r -> {
            Map<String, Object> a = db.must("article", r.num("id"));
            return map("id", a.get("id"), "title", a.get("title"), "content", a.get("content"));
        });
        s.route("/login/sendVerify", r -> {
            String phone = phone(r);
            boolean known = byAccount(db, phone) != null;
            if ("1".equals(r.str("type")) && known) throw new CrmServer.ApiError(0, "该手机号已注册");
            if (!"1".equals(r.str("type")) && !known) throw new CrmServer.ApiError(0, "该手机号未注册");
            // The code is only kept in smsCodes under phone + "/" + type, where register (type 1)
            // and findPwd (type 2) compare against it. Nothing here sends it to the phone, and it
            // stays valid until one of those routes removes it.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            db.smsCodes.put(phone + "/" + r.str("type"), code);
            return "";
        });
        s.route("/login/register", r -> {
            String phone = phone(r);
            if (byAccount(db, phone) != null) throw new CrmServer.ApiError(0, "该手机号已注册");
            checkCode(db, r, phone, "1");
            String password = r.need("password", "请输入密码");
            Map<String, Object> inviter = null;
            if (r.has("share_num")) {
                inviter = first(db.where("company", c -> r.str("share_num").equalsIgnoreCase(String.valueOf(c.get("share_num")))));
                if (inviter == null) throw new CrmServer.ApiError(0, "邀请码不存在");
            }
            db.smsCodes.remove(phone + "/1");
            Map<String, Object> u = db.insert("user", map("account", phone, "password", password, "token", newToken(),
                    "name", "", "head_pic", "", "sex", 1, "company_id", 0, "depart_id", 0, "position", "", "status", 0,
                    "is_admin", 0, "share_company_id", inviter == null ? 0 : inviter.get("id")));
            if (inviter != null) inviter.put("reward_days", i(inviter.get("reward_days")) + REWARD_DAYS);
            return loginAnswer(db, u);
        });
        s.route("/login/login", r -> {
            Map<String, Object> u = byAccount(db, r.need("account", "请输入手机号"));
            if (u == null) throw new CrmServer.ApiError(0, "账号不存在");
            if (!r.str("password").equals(u.get("password"))) throw new CrmServer.ApiError(0, "密码错误");
            if (String.valueOf(u.get("token")).isEmpty()) u.put("token", newToken());
            return loginAnswer(db, u);
        });
        s.route("/login/findPwd", r -> {
            String phone = phone(r);
            Map<String, Object> u = byAccount(db, phone);
            if (u == null) throw new CrmServer.ApiError(0, "该手机号未注册");
            checkCode(db, r, phone, "2");
            u.put("password", r.need("password", "请输入密码"));
            db.smsCodes.remove(phone + "/2");
            return "";
        });
        s.route("/login/editPwd", r -> {
            Map<String, Object> u = r.user();
            if (!r.str("old_password").equals(u.get("password"))) throw new CrmServer.ApiError(0, "原密码错误");
            u.put("password", r.need("password", "请输入新密码"));
            return "";
        });
        s.route("/login/loginOut", r -> {
            r.user().put("token", "");
            return "";
        });
        s.route("/login/cancelLogin", r -> {
            Map<String, Object> u = r.user();
            db.remove("user", u.get("id"));
            return "";
        });
        s.route("/upload/upload", r -> {
            Object[] file = r.files.get("file");
            if (file == null) throw new CrmServer.ApiError(0, "请选择文件");
            String orig = String.valueOf(file[0]);
            String ext = orig.contains(".") ? orig.substring(orig.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
            String name = (db.files.size() + 1) + "_" + UUID.randomUUID().toString().substring(0, 8) + ext;
            db.files.put(name, (byte[]) file[1]);
            return map("url", fileUrl(s, name));
        });
        s.route("/user/getStatus", r -> {
            Map<String, Object> u = r.user();
            int[] st = state(db, u);
            return map("type", st[0], "login_status", st[1], "title", stateTitle(db, u, st));
        });
        s.route("/user/update", r -> {
            Map<String, Object> u = r.user();
            if ("POST".equals(r.method)) {
                if (r.has("name")) u.put("name", r.str("name"));
                if (r.has("head_pic")) u.put("head_pic", r.str("head_pic"));
                if (r.has("sex")) u.put("sex", r.num("sex") == 2 ? 2 : 1);
                return "";
            }
            return map("id", u.get("id"), "account", u.get("account"), "num", u.get("account"), "name", u.get("name"),
                    "head_pic", u.get("head_pic"), "sex", u.get("sex"), "position", u.get("position"));
        });
        s.route("/user/shareCompany", r -> {
            Map<String, Object> c = CompanyApi.company(db, r);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : db.where("user", u -> i(u.get("share_company_id")) == i(c.get("id")))) {
                Map<String, Object> their = db.get("company", u.get("company_id"));
                if (their != null && i(their.get("user_id")) == i(u.get("id")))
                    list.add(map("company_name", their.get("name"), "create_time", u.get("create_time"), "open_time", their.get("create_time")));
            }
            return map("share_num", c.get("share_num"), "share_time", REWARD_DAYS,
                    "share_inter", "每邀请一位新用户用您的邀请码注册，公司即可获得" + REWARD_DAYS + "天使用时长", "list", r.page(list));
        });
        s.route("/user/getCompanyTime", r -> {
            Map<String, Object> c = CompanyApi.company(db, r);
            boolean paid = i(c.get("vip")) == 1;
            return map("name", c.get("name"), "vip_free_type", paid ? 2 : 1, "vip_time", endTime(c).toLocalDate().toString(),
                    "content", paid ? "<p>专业版：全部功能，含数据统计。</p>" : "<p>基础版（免费试用）：试用期内可使用客户、订单、工单等功能；数据统计需升级专业版。</p>");
        });
        s.route("/index/index", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = db.get("company", u.get("company_id"));
            Map<String, Object> out = map("name", u.get("name"), "head_pic", u.get("head_pic"), "now_time", Store.today());
            int unread = db.where("message", m -> i(m.get("user_id")) == i(u.get("id")) && i(m.get("is_read")) == 0).size();
            out.put("is_system", unread);
            out.put("is_msg", unread);
            out.put("vip_free_type", c != null && i(c.get("vip")) == 1 ? 2 : 1);
            out.put("is_end", c != null && LocalDateTime.now().isAfter(endTime(c)) ? 1 : 0);
            List<String> rights = rights(db, u);
            for (String[] rule : RULES) out.put(rule[0], rights.contains(rule[0]) ? 1 : 0);
            for (Map.Entry<String, BiFunction<Store, Map<String, Object>, Integer>> e : COUNTERS.entrySet())
                out.put(e.getKey(), c == null ? 0 : e.getValue().apply(db, u));
            List<Object> banners = new ArrayList<>();
            // The two banners are fixed: the first carries its HTML inline (type 2, empty url),
            // and the second links to the stored banner2.html page (type 1, empty content).
            banners.add(map("pic", fileUrl(s, "banner1.png"), "type", 2, "url", "", "content", "<p>欢迎使用，客户、订单、工单一站管理。</p>"));
            banners.add(map("pic", fileUrl(s, "banner2.png"), "type", 1, "url", fileUrl(s, "banner2.html"), "content", ""));
            out.put("banner_list", banners);
            return out;
        });
    }

    // ---- members

    static Map<String, Object> byAccount(Store db, String account) {
        return first(db.where("user", u -> account.equals(u.get("account"))));
    }

    static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** [type, login_status] as login, register and getStatus answer them from the member's state. */
    static int[] state(Store db, Map<String, Object> u) {
        if (i(u.get("company_id")) == 0 || db.get("company", u.get("company_id")) == null) return new int[]{0, 2};
        if (i(u.get("is_admin")) == 1) return new int[]{1, 1};
        if (i(u.get("status")) == 1) return new int[]{2, 1};
        Map<String, Object> a = joinRequest(db, u);
        if (i(u.get("status")) == 2 || a != null && i(a.get("status")) == 2) return new int[]{2, 2};
        return new int[]{2, 0};
    }

    /** True for a member who is in a company: its creator, or approved. */
    static boolean isIn(Store db, Map<String, Object> u) {
        return state(db, u)[1] == 1;
    }

    /** The member's latest join request (approve row of type 1). */
    static Map<String, Object> joinRequest(Store db, Map<String, Object> u) {
        List<Map<String, Object>> rows = db.where("approve", a -> i(a.get("type")) == 1 && i(a.get("user_id")) == i(u.get("id")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static String stateTitle(Store db, Map<String, Object> u, int[] st) {
        if (st[0] == 0) return "您还未创建或加入公司";
        if (st[1] == 1) return st[0] == 1 ? "公司已创建，欢迎使用" : "审核已通过，欢迎加入";
        if (st[1] == 2) {
            Map<String, Object> a = joinRequest(db, u);
            String reason = a == null ? "" : String.valueOf(a.getOrDefault("fail_content", ""));
            return "审核未通过" + (reason.isEmpty() ? "" : "：" + reason) + "，请重新申请";
        }
        return "您的加入申请已提交，请耐心等待管理员审核";
    }

    private static Map<String, Object> loginAnswer(Store db, Map<String, Object> u) {
        int[] st = state(db, u);
        return map("token", u.get("token"), "type", st[0], "login_status", st[1]);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String phone(Req r) {
        String phone = r.need("account", "请输入手机号");
        if (!phone.matches("\\d{11}")) throw new CrmServer.ApiError(0, "请输入正确的手机号");
        return phone;
    }

    private static void checkCode(Store db, Req r, String phone, String type) {
        String code = r.need("code", "请输入验证码");
        if (!code.equals(db.smsCodes.get(phone + "/" + type))) throw new CrmServer.ApiError(0, "验证码错误");
    }

    /** The rules (field names of RULES) the member holds: all for the creator, else its department's. */
    static List<String> rights(Store db, Map<String, Object> u) {
        List<String> out = new ArrayList<>();
        if (!isIn(db, u)) return out;
        Map<String, Object> d = db.get("depart", u.get("depart_id"));
        String ids = d == null ? "" : "," + d.getOrDefault("rule_ids", "") + ",";
        for (int k = 0; k < RULES.length; k++)
            if (i(u.get("is_admin")) == 1 || ids.contains("," + (k + 1) + ",")) out.add(RULES[k][0]);
        return out;
    }

    // ---- plan

    /** The plan's end: company.end_time when set (e.g. by a test), else its start + trial + reward days. */
    static LocalDateTime endTime(Map<String, Object> c) {
        Object end = c.get("end_time");
        if (end != null && !end.toString().isEmpty()) return parse(end.toString());
        // With no end_time, the plan runs TRIAL_DAYS plus reward days from creation. For example,
        // a company with two invitations (2 × 7 = 14 reward days) ends 15 + 14 = 29 days after its
        // create_time. A date-only create_time counts from 23:59:59 of that day.
        return parse(String.valueOf(c.get("create_time"))).plusDays(TRIAL_DAYS + i(c.get("reward_days")));
    }

    static LocalDateTime parse(String time) {
        return time.length() <= 10 ? java.time.LocalDate.parse(time).atTime(23, 59, 59) : LocalDateTime.parse(time, TIME);
    }

    // ---- files

    /** The URL the server serves a stored file at. */
    static String fileUrl(CrmServer s, String name) {
        return (s.url() == null ? "" : s.url().replace("/api", "")) + "/files/" + name;
    }

    // ---- home counters (the area owning the records puts its own in COUNTERS: tasks, visits, the board)

    private static void defaultCounters() {
        COUNTERS.put("cus_total", (db, u) -> today(db, "custom", u));
        COUNTERS.put("total_order", (db, u) -> today(db, "order", u));
        for (String k : new String[]{"total_task", "task_num", "back_num", "look_board"}) COUNTERS.put(k, (db, u) -> 0);
    }

    /** The company's records of the table made today. */
    private static int today(Store db, String table, Map<String, Object> u) {
        return db.where(table, r -> i(r.get("company_id")) == i(u.get("company_id"))
                && String.valueOf(r.get("create_time")).startsWith(Store.today())).size();
    }
}
