// Part of the backend stand-in (see CrmServer): companies, joining one, departments, their rules
// (rights) and members, and the company's contacts.
package server;

import static server.Store.i;
import static server.Store.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

class CompanyApi {
    private static final Random RANDOM = new Random();

    static void register(CrmServer s) {
        Store db = s.store;
        s.route("/company/createCompany", r -> {
            Map<String, Object> u = r.user();
            int[] st = AccountApi.state(db, u);
            if (st[0] != 0 && st[1] != 2) throw new CrmServer.ApiError(0, st[1] == 1 ? "您已加入公司" : "您的加入申请正在审核中");
            Map<String, Object> c = db.insert("company", map("name", r.need("name", "请输入公司名称"), "logo", r.str("pic"),
                    "user_id", u.get("id"), "com_desc", "", "imgs", "", "share_num", shareNum(db), "reward_days", 0, "vip", 0));
            u.put("company_id", c.get("id"));
            u.put("depart_id", 0);
            u.put("status", 1);
            u.put("is_admin", 1);
            if (String.valueOf(u.get("name")).isEmpty()) u.put("name", u.get("account"));
            if (String.valueOf(u.get("position")).isEmpty()) u.put("position", "管理员");
            return map("id", c.get("id"), "name", c.get("name"));
        });
        s.route("/login/getCompanyDepart", r -> {
            r.user();
            Map<String, Object> c = db.get("company", r.num("id"));
            if (c == null) throw new CrmServer.ApiError(0, "请输入正确的公司/团队ID");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : departs(db, i(c.get("id")), "")) out.add(map("id", d.get("id"), "name", d.get("name")));
            return out;
        });
        s.route("/user/apprCompany", r -> {
            Map<String, Object> u = r.user();
            int[] st = AccountApi.state(db, u);
            if (st[0] != 0 && st[1] != 2) throw new CrmServer.ApiError(0, st[1] == 1 ? "您已加入公司" : "您的加入申请正在审核中");
            Map<String, Object> c = db.get("company", r.num("id"));
            if (c == null) throw new CrmServer.ApiError(0, "请输入正确的公司/团队ID");
            String name = r.need("name", "请输入用户姓名");
            String position = r.need("position", "请输入职位名称");
            Map<String, Object> d = db.get("depart", r.num("depart_id"));
            if (d == null || i(d.get("company_id")) != i(c.get("id"))) throw new CrmServer.ApiError(0, "请选择部门");
            u.put("company_id", c.get("id"));
            u.put("depart_id", d.get("id"));
            u.put("name", name);
            u.put("position", position);
            u.put("status", 0);
            u.put("is_admin", 0);
            Map<String, Object> a = db.insert("approve", map("type", 1, "company_id", c.get("id"), "user_id", u.get("id"),
                    "exam_user_id", c.get("user_id"), "status", 0, "title", name + "申请加入" + c.get("name"),
                    "related_id", u.get("id"), "depart_id", d.get("id"), "position", position, "fail_content", "",
                    "copy_user_ids", ""));
            MessageApi.notice(db, i(c.get("user_id")), 1, "员工加入申请",
                    name + "（" + position + "，" + d.get("name") + "）申请加入公司，请在审批中处理", i(a.get("id")));
            return "";
        });
        s.route("/company/getImgMsg", r -> {
            company(db, r);
            return map("con_log", AccountApi.fileUrl(s, "con_log.png"), "pay_log", AccountApi.fileUrl(s, "pay_log.png"));
        });
        s.route("/company/editCompany", r -> {
            Map<String, Object> c = company(db, r);
            if ("POST".equals(r.method)) {
                admin(db, r);
                if (r.num("id") != i(c.get("id"))) throw new CrmServer.ApiError(0, "无权修改该公司");
                String name = r.need("name", "请输入公司名称");
                List<String> pics = pics(r.str("com_desc_pic"));
                if (pics.size() > 9) throw new CrmServer.ApiError(0, "最多上传9张图片");
                c.put("name", name);
                c.put("com_desc", r.str("com_desc"));
                c.put("imgs", String.join(",", pics));
                return "";
            }
            return map("id", c.get("id"), "name", c.get("name"), "logo", c.get("logo"), "share_num", c.get("share_num"),
                    "com_desc", c.get("com_desc"), "com_desc_pic", pics(String.valueOf(c.get("imgs"))),
                    "type", i(r.user().get("is_admin")) == 1 ? 1 : 2);
        });
        s.route("/company/departList", r -> {
            int cid = i(company(db, r).get("id"));
            String key = r.str("keyword");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : departs(db, cid, key)) {
                int n = 0;
                for (Map<String, Object> m : members(db, cid, "")) if (i(m.get("depart_id")) == i(d.get("id"))) n++;
                list.add(map("id", d.get("id"), "name", d.get("name"), "num", n));
            }
            List<Object> loose = new ArrayList<>();
            for (Map<String, Object> m : members(db, cid, key))
                if (db.get("depart", m.get("depart_id")) == null) loose.add(person(m));
            return map("depart_list", r.page(list), "no_depart_list", r.page(loose));
        });
        s.route("/company/insertDepart", r -> {
            int cid = i(admin(db, r).get("company_id"));
            String name = r.need("name", "请输入部门名称");
            if (!db.where("depart", d -> i(d.get("company_id")) == cid && name.equals(d.get("name"))).isEmpty())
                throw new CrmServer.ApiError(0, "部门名称已存在");
            db.insert("depart", map("company_id", cid, "name", name, "rule_ids", ""));
            return "";
        });
        s.route("/company/updateDepart", r -> {
            Map<String, Object> d = depart(db, r, true);
            String name = r.need("name", "请输入部门名称");
            if (!db.where("depart", o -> o != d && i(o.get("company_id")) == i(d.get("company_id")) && name.equals(o.get("name"))).isEmpty())
                throw new CrmServer.ApiError(0, "部门名称已存在");
            d.put("name", name);
            return "";
        });
        s.route("/company/deleteDepart", r -> {
            Map<String, Object> d = depart(db, r, true);
            for (Map<String, Object> u : db.where("user", u -> i(u.get("depart_id")) == i(d.get("id")))) u.put("depart_id", 0);
            db.remove("depart", d.get("id"));
            return "";
        });
        s.route("/company/departMember", r -> {
            Map<String, Object> d = depart(db, r, false);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : members(db, i(d.get("company_id")), r.str("name")))
                if (i(m.get("depart_id")) == i(d.get("id"))) list.add(person(m));
            return r.page(list);
        });
        s.route("/company/addMemDepart", r -> {
            Map<String, Object> d = depart(db, r, true);
            List<Map<String, Object>> add = new ArrayList<>();
            for (String id : r.need("user_ids", "请选择员工").split(",")) {
                Map<String, Object> m = id.trim().isEmpty() ? null : db.get("user", id.trim());
                if (m == null || i(m.get("company_id")) != i(d.get("company_id")) || !AccountApi.isIn(db, m))
                    throw new CrmServer.ApiError(0, "员工不存在");
                add.add(m);
            }
            for (Map<String, Object> m : add) m.put("depart_id", d.get("id"));
            return "";
        });
        s.route("/company/delMemDepart", r -> {
            Map<String, Object> d = depart(db, r, true);
            Map<String, Object> m = db.get("user", r.num("user_id"));
            if (m == null || i(m.get("depart_id")) != i(d.get("id"))) throw new CrmServer.ApiError(0, "该员工不在此部门");
            m.put("depart_id", 0);
            return "";
        });
        s.route("/company/ruleList", r -> {
            Map<String, Object> d = depart(db, r, false);
            String ids = "," + d.get("rule_ids") + ",";
            List<Object> out = new ArrayList<>();
            for (int k = 0; k < AccountApi.RULES.length; k++)
                out.add(map("id", k + 1, "name", AccountApi.RULES[k][1], "is_get", ids.contains("," + (k + 1) + ",") ? 1 : 0));
            return out;
        });
        s.route("/company/departRule", r -> {
            Map<String, Object> d = depart(db, r, true);
            List<String> ids = new ArrayList<>();
            for (String id : r.str("rule_ids").split(",")) {
                if (id.trim().isEmpty()) continue;
                int k = Store.i(id);
                if (k < 1 || k > AccountApi.RULES.length) throw new CrmServer.ApiError(0, "权限不存在");
                if (!ids.contains(String.valueOf(k))) ids.add(String.valueOf(k));
            }
            d.put("rule_ids", String.join(",", ids));
            return "";
        });
        s.route("/company/getSameCom", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : members(db, i(company(db, r).get("id")), r.str("keyword"))) list.add(person(m));
            return map("list", r.page(list));
        });
    }

    /** The caller's company; refused until the caller is in one (creator or approved member). */
    static Map<String, Object> company(Store db, Req r) {
        Map<String, Object> u = r.user();
        if (!AccountApi.isIn(db, u)) throw new CrmServer.ApiError(0, "请先加入公司");
        return db.must("company", u.get("company_id"));
    }

    /** The caller, when the caller administers its company (its creator); refused otherwise. */
    static Map<String, Object> admin(Store db, Req r) {
        company(db, r);
        Map<String, Object> u = r.user();
        if (i(u.get("is_admin")) != 1) throw new CrmServer.ApiError(0, "仅管理员可操作");
        return u;
    }

    /** The company's members (creator and approved), oldest first, matching the keyword by name, position or phone. */
    static List<Map<String, Object>> members(Store db, int companyId, String keyword) {
        return db.where("user", u -> i(u.get("company_id")) == companyId && AccountApi.isIn(db, u)
                && (keyword.isEmpty() || (u.get("name") + " " + u.get("position") + " " + u.get("account")).contains(keyword)));
    }

    /** A member as the people lists show one. */
    static Map<String, Object> person(Map<String, Object> u) {
        return map("id", u.get("id"), "name", u.get("name"), "head_pic", u.get("head_pic"), "position", u.get("position"),
                "account", u.get("account"), "depart_id", u.get("depart_id"));
    }

    private static List<Map<String, Object>> departs(Store db, int companyId, String keyword) {
        return db.where("depart", d -> i(d.get("company_id")) == companyId && String.valueOf(d.get("name")).contains(keyword));
    }

    /** The department `id` of the caller's company; with manage, the caller must be its admin. */
    private static Map<String, Object> depart(Store db, Req r, boolean manage) {
        int cid = i(company(db, r).get("id"));
        if (manage) admin(db, r);
        Map<String, Object> d = db.get("depart", r.num("id"));
        if (d == null || i(d.get("company_id")) != cid) throw new CrmServer.ApiError(0, "部门不存在");
        return d;
    }

    private static List<String> pics(String joined) {
        List<String> out = new ArrayList<>();
        for (String p : joined.split(",")) if (!p.trim().isEmpty() && !"null".equals(p.trim())) out.add(p.trim());
        return out;
    }

    private static String shareNum(Store db) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < 6; k++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            String code = sb.toString();
            if (db.where("company", c -> code.equals(c.get("share_num"))).isEmpty()) return code;
        }
    }
}
