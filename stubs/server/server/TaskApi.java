// Part of the backend stand-in (see CrmServer): approvals (table approve: staff joins, orders,
// collections) and tasks (table task, their goods in task_goods, their types in task_type).
package server;

import static server.GoodsApi.clientName;
import static server.GoodsApi.hasId;
import static server.GoodsApi.headPic;
import static server.GoodsApi.ids;
import static server.GoodsApi.member;
import static server.GoodsApi.money;
import static server.GoodsApi.newest;
import static server.GoodsApi.normTime;
import static server.GoodsApi.onDate;
import static server.GoodsApi.pics;
import static server.GoodsApi.userName;
import static server.GoodsApi.userNames;
import static server.Store.d;
import static server.Store.i;
import static server.Store.map;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seeds the task types and two home counters on register, then serves approvals and tasks. submit
 * reuses a record's latest approval or makes one, resets it to waiting under the company creator,
 * and copies the owner when that is another member. setApprove lets that approver or an admin
 * decide a waiting approval and applies the decision through decide: a rejected order is
 * restocked, and an accepted join sets the member's status to 1. It then tells the submitter,
 * unless the submitter made the decision. A task's goods must come from its linked order and stay
 * within the ordered counts. is_over moves from 0 to 1 on completion, then to 2.
 */
class TaskApi {
    /** approve.type: a member joining the company (related_id = the member), an order, a collection. */
    static final int STAFF = 1, ORDER = 2, COLLECTION = 3;
    static final String CUSTOM = "其他自定义";
    /** The server's task types: each parent with its children. */
    static final String[][] TYPES = {
            {"安装", "新机安装", "移机", CUSTOM},
            {"维修", "上门维修", "返厂维修", CUSTOM},
            {"保养", "更换滤芯", "清洗消毒", CUSTOM},
            {"送货", "送货上门", CUSTOM},
            {"其他", CUSTOM},
    };

    static void register(CrmServer s) {
        Store db = s.store;
        for (String[] t : TYPES) {
            Object pid = db.insert("task_type", map("pid", 0, "name", t[0])).get("id");
            for (int k = 1; k < t.length; k++) db.insert("task_type", map("pid", pid, "name", t[k]));
        }
        // Home counters: tasks I received that are due today, and my open ones.
        AccountApi.COUNTERS.put("total_task", (d, u) -> d.where("task", t -> GoodsApi.same(t, u) && hasId(t.get("user_ids"), u.get("id"))
                && onDate(dueTime(t), Store.today())).size());
        AccountApi.COUNTERS.put("task_num", (d, u) -> d.where("task", t -> GoodsApi.same(t, u) && hasId(t.get("user_ids"), u.get("id"))
                && i(t.get("is_over")) != 1).size());

        s.route("/approve/approveList", r -> {
            Map<String, Object> u = member(db, r);
            int me = i(u.get("id"));
            int type = r.num("type");
            // 1 = mine, 2 = waiting for me, 3 = copied to me, 4 = processed by me
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : newest(db.table("approve"))) {
                if (companyOf(db, a) != i(u.get("company_id"))) continue;
                int status = i(a.get("status"));
                boolean show = type == 1 ? i(a.get("user_id")) == me && i(a.get("user_del")) == 0
                        : type == 2 ? approverOf(db, a) == me && status == 0
                        : type == 3 ? hasId(a.get("copy_user_ids"), me)
                        : type == 4 && approverOf(db, a) == me && status != 0;
                if (show) out.add(approveRow(db, a));
            }
            return r.page(out);
        });
        s.route("/approve/approveDetail", r -> approveDetail(db, approve(db, r, member(db, r))));
        s.route("/approve/setApprove", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> a = approve(db, r, u);
            if (approverOf(db, a) != i(u.get("id")) && i(u.get("is_admin")) != 1) throw new CrmServer.ApiError(0, "您不是该审批的审批人");
            if (i(a.get("status")) != 0) throw new CrmServer.ApiError(0, "该审批已处理");
            int status = r.num("status");
            if (status != 1 && status != 2) throw new CrmServer.ApiError(0, "请选择通过或拒绝");
            String reason = status == 2 ? r.need("fail_content", "请输入拒绝理由") : "";
            decide(db, a, status, reason);
            a.putAll(map("status", status, "fail_content", reason, "exam_user_id", u.get("id"), "exam_time", Store.now()));
            int type = i(a.get("type"));
            if (i(a.get("user_id")) != i(u.get("id"))) {
                String what = type == STAFF ? "加入公司申请" : type == ORDER ? "销售订单" : "回款";
                MessageApi.notice(db, i(a.get("user_id")), type == ORDER ? MessageApi.ORDER : type == COLLECTION ? MessageApi.RETURN : MessageApi.SYSTEM,
                        status == 1 ? what + "审批已通过" : what + "审批被拒绝", "您的" + what + (status == 1 ? "已通过审批" : "被拒绝：" + reason),
                        i(a.get("related_id")));
            }
            return "";
        });
        s.route("/approve/delApprove", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> a = approve(db, r, u);
            if (i(a.get("user_id")) != i(u.get("id"))) throw new CrmServer.ApiError(0, "只能删除自己提交的申请");
            // Gone from my requests; the approver still has it in hand.
            a.put("user_del", 1);
            return "";
        });

        s.route("/task/parentType", r -> {
            r.user();
            return types(db, 0);
        });
        s.route("/task/childType", r -> {
            r.user();
            return types(db, r.num("pid"));
        });
        s.route("/task/createTask", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> form = taskForm(db, r, u);
            @SuppressWarnings("unchecked")
            Map<Integer, Integer> goods = (Map<Integer, Integer>) form.remove("goods");
            Map<String, Object> t = db.insert("task", map("company_id", u.get("company_id"), "user_id", u.get("id"), "is_over", 0,
                    "over_content", "", "over_content_pic", ""));
            t.putAll(form);
            for (Map.Entry<Integer, Integer> e : goods.entrySet())
                db.insert("task_goods", map("company_id", u.get("company_id"), "task_id", t.get("id"), "order_id", t.get("order_id"),
                        "goods_id", e.getKey(), "num", e.getValue()));
            String from = userName(db, u.get("id"));
            for (String id : ids(String.valueOf(t.get("user_ids"))))
                MessageApi.notice(db, i(id), MessageApi.TASK, "新任务", from + "给您发布了任务：" + t.get("content"), i(t.get("id")));
            for (String id : ids(String.valueOf(t.get("copy_user_ids"))))
                MessageApi.notice(db, i(id), MessageApi.TASK, "任务抄送", from + "抄送给您的任务：" + t.get("content"), i(t.get("id")));
            return map("id", t.get("id"));
        });
        s.route("/task/taskList", r -> {
            Map<String, Object> u = member(db, r);
            Object me = u.get("id");
            int type = r.num("type");
            // 0 = received (I am a member of it), 1 = published by me, 2 = copied to me
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : newest(db.where("task", t -> GoodsApi.same(t, u)))) {
                boolean show = type == 0 ? hasId(t.get("user_ids"), me) : type == 1 ? i(t.get("user_id")) == i(me) : hasId(t.get("copy_user_ids"), me);
                if (!show || r.has("cus_id") && i(t.get("cus_id")) != r.num("cus_id") || !onDate(dueTime(t), r.str("search_time"))) continue;
                out.add(taskRow(db, t));
            }
            return r.page(out);
        });
        s.route("/task/taskDetail", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> t = task(db, r, u);
            Map<String, Object> row = taskRow(db, t);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> tg : db.where("task_goods", x -> i(x.get("task_id")) == i(t.get("id")))) {
                Map<String, Object> g = db.get("goods", tg.get("goods_id"));
                Map<String, Object> og = first(db.where("order_goods", x -> i(x.get("order_id")) == i(tg.get("order_id")) && i(x.get("goods_id")) == i(tg.get("goods_id"))));
                goods.add(map("id", tg.get("goods_id"), "name", g == null ? "" : g.get("name"), "brand", g == null ? "" : GoodsApi.brandOf(db, g),
                        "goods_type", g == null ? "" : GoodsApi.valueName(db, "goods_type", g.get("goods_type_id")), "num", i(tg.get("num")),
                        "price", og != null ? money(d(og.get("price"))) : g == null ? "" : money(d(g.get("sale_price"))),
                        "sale_price", g == null ? "" : money(d(g.get("sale_price")))));
            }
            Map<String, Object> o = db.get("order", t.get("order_id"));
            row.putAll(map("type_name", row.get("parent_name") + "-" + typeName(db, t.get("child_type_id")), "other_content", t.get("other_content"),
                    "content_pic", pics(t.get("content_pic")), "price", t.get("price") == null ? "" : money(d(t.get("price"))),
                    "task_user", row.get("appoint"), "copy_user", userNames(db, t.get("copy_user_ids")), "order_id", t.get("order_id"),
                    "order_num", o == null ? "" : o.get("order_num"), "task_goods_list", goods,
                    "over_content", t.get("over_content"), "over_content_pic", pics(t.get("over_content_pic")), "over_time", t.getOrDefault("over_time", ""),
                    "create_time_str", String.valueOf(LocalDateTime.parse(normTime(String.valueOf(t.get("create_time"))).replace(' ', 'T'))
                            .atZone(ZoneId.systemDefault()).toEpochSecond()),
                    "is_who", i(t.get("user_id")) == i(u.get("id")) ? 1 : hasId(t.get("user_ids"), u.get("id")) ? 2 : 0));
            return row;
        });
        s.route("/task/setTaskStatus", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> t = task(db, r, u);
            if (!hasId(t.get("user_ids"), u.get("id")) && i(t.get("user_id")) != i(u.get("id")))
                throw new CrmServer.ApiError(0, "只有任务成员可以完成任务");
            if (i(t.get("is_over")) == 1) throw new CrmServer.ApiError(0, "任务已完成");
            for (String id : ids(r.str("con_rem_ids"))) ClientApi.member(db, r, id);
            t.putAll(map("is_over", 1, "over_content", r.str("over_content"), "over_content_pic", r.str("over_content_pic"),
                    "rem_time", r.str("rem_time"), "con_rem_ids", r.str("con_rem_ids"), "time_type", r.str("time_type"),
                    "over_user_id", u.get("id"), "over_time", Store.now()));
            String by = userName(db, u.get("id"));
            if (i(t.get("user_id")) != i(u.get("id")))
                MessageApi.notice(db, i(t.get("user_id")), MessageApi.TASK, "任务已完成", by + "完成了任务：" + t.get("content"), i(t.get("id")));
            for (String id : ids(r.str("con_rem_ids")))
                MessageApi.notice(db, i(id), MessageApi.TASK, "任务提醒", by + "完成了任务：" + t.get("content") + (r.has("rem_time") ? "，提醒时间：" + r.str("rem_time") : ""), i(t.get("id")));
            return "";
        });
        s.route("/task/setStatus", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> t = task(db, r, u);
            if (!hasId(t.get("user_ids"), u.get("id")) && i(t.get("user_id")) != i(u.get("id")))
                throw new CrmServer.ApiError(0, "只有任务成员可以修改任务状态");
            if (i(t.get("is_over")) != 1) throw new CrmServer.ApiError(0, "任务还未完成");
            t.put("is_over", 2);
            return "";
        });
        s.route("/task/delTask", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> t = task(db, r, u);
            if (i(t.get("user_id")) != i(u.get("id")) && i(u.get("is_admin")) != 1) throw new CrmServer.ApiError(0, "只有发布人可以删除任务");
            db.table("task_goods").removeIf(x -> i(x.get("task_id")) == i(t.get("id")));
            db.remove("task", t.get("id"));
            return "";
        });
    }

    // ---- approvals

    /** Puts the order or collection (back) in front of the company's approver, who is told. */
    static void submit(Store db, Map<String, Object> u, int type, Map<String, Object> rec) {
        Map<String, Object> a = approveOf(db, type, rec);
        if (a == null) a = db.insert("approve", map("company_id", u.get("company_id"), "type", type, "related_id", rec.get("id"), "user_id", u.get("id")));
        else a.put("create_time", Store.now());
        Object owner = rec.get("belong_user_id");
        a.putAll(map("exam_user_id", creator(db, i(u.get("company_id"))), "status", 0, "fail_content", "", "user_del", 0,
                "copy_user_ids", i(owner) != 0 && i(owner) != i(u.get("id")) ? String.valueOf(i(owner)) : ""));
        String who = userName(db, u.get("id"));
        if (type == ORDER) {
            MessageApi.notice(db, approverOf(db, a), MessageApi.ORDER, "销售订单待审批", who + "提交了销售订单" + rec.get("order_num") + "，金额¥"
                    + money(d(rec.get("price"))) + "，等待您审批", i(rec.get("id")));
        } else {
            MessageApi.notice(db, approverOf(db, a), MessageApi.RETURN, "回款待审批", who + "提交了" + clientName(db, rec.get("cus_id")) + "的回款¥"
                    + money(d(rec.get("price"))) + "，等待您审批", i(rec.get("id")));
        }
    }

    /** Forgets the approvals of a deleted order or collection. */
    static void withdraw(Store db, int type, Map<String, Object> rec) {
        db.table("approve").removeIf(a -> i(a.get("type")) == type && i(a.get("related_id")) == i(rec.get("id")));
    }

    /** The latest approval of the record, or null. */
    static Map<String, Object> approveOf(Store db, int type, Map<String, Object> rec) {
        List<Map<String, Object>> rows = db.where("approve", a -> i(a.get("type")) == type && i(a.get("related_id")) == i(rec.get("id")));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Who decides: the approval's exam_user_id, else the creator of its company (0 for none). */
    static int approverOf(Store db, Map<String, Object> a) {
        if (a == null) return 0;
        return i(a.get("exam_user_id")) != 0 ? i(a.get("exam_user_id")) : creator(db, companyOf(db, a));
    }

    private static int creator(Store db, int companyId) {
        Map<String, Object> c = db.get("company", companyId);
        return c == null ? 0 : i(c.get("user_id"));
    }

    private static int companyOf(Store db, Map<String, Object> a) {
        if (i(a.get("company_id")) != 0) return i(a.get("company_id"));
        Map<String, Object> u = db.get("user", a.get("user_id"));
        return u == null ? 0 : i(u.get("company_id"));
    }

    /** The approval of the request's id that the member may see (requester, approver, copied, admin). */
    private static Map<String, Object> approve(Store db, Req r, Map<String, Object> u) {
        Map<String, Object> a = db.get("approve", r.num("id"));
        int me = i(u.get("id"));
        if (a == null || companyOf(db, a) != i(u.get("company_id")) || i(a.get("user_id")) != me && approverOf(db, a) != me
                && !hasId(a.get("copy_user_ids"), me) && i(u.get("is_admin")) != 1) throw new CrmServer.ApiError(0, "审批不存在");
        return a;
    }

    /** What the decision does to the member, order or collection. */
    private static void decide(Store db, Map<String, Object> a, int status, String reason) {
        int type = i(a.get("type"));
        if (type == STAFF) {
            Map<String, Object> m = db.get("user", i(a.get("related_id")) != 0 ? a.get("related_id") : a.get("user_id"));
            if (m != null && status == 1) m.put("status", 1);
            return;
        }
        Map<String, Object> rec = db.get(type == ORDER ? "order" : "price", a.get("related_id"));
        if (rec == null) throw new CrmServer.ApiError(0, type == ORDER ? "订单不存在" : "回款不存在");
        if (type == ORDER && status == 2) OrderApi.restock(db, rec);
        rec.put("status", status);
        rec.put("fail_content", reason);
    }

    private static String title(Store db, Map<String, Object> a) {
        String t = String.valueOf(a.getOrDefault("title", ""));
        if (!t.isEmpty() && !"null".equals(t)) return t;
        String who = userName(db, a.get("user_id"));
        int type = i(a.get("type"));
        return who + (type == STAFF ? "申请加入公司" : type == ORDER ? "提交的销售订单" : "提交的回款");
    }

    private static Map<String, Object> approveRow(Store db, Map<String, Object> a) {
        return map("id", a.get("id"), "type", i(a.get("type")), "title", title(db, a), "user_id", a.get("user_id"),
                "user_name", userName(db, a.get("user_id")), "user_head_pic", headPic(db, a.get("user_id")),
                "create_time", a.get("create_time"), "status", i(a.get("status")), "fail_content", a.get("fail_content") == null ? "" : a.get("fail_content"));
    }

    private static Map<String, Object> approveDetail(Store db, Map<String, Object> a) {
        Map<String, Object> out = approveRow(db, a);
        Map<String, Object> who = db.get("user", a.get("user_id"));
        int approver = approverOf(db, a);
        out.putAll(map("create_time", String.valueOf(a.get("create_time")).replace('-', '/'), "approve_time", a.get("create_time"),
                "exam_time", a.getOrDefault("exam_time", ""), "appro_user_name", userName(db, a.get("user_id")),
                "appro_user_head_pic", headPic(db, a.get("user_id")), "appro_user_position", who == null ? "" : who.getOrDefault("position", ""),
                "exam_user_name", userName(db, approver), "exam_user_head_pic", headPic(db, approver), "order_id", 0, "order_time", ""));
        int type = i(a.get("type"));
        if (type == STAFF) {
            Map<String, Object> m = db.get("user", i(a.get("related_id")) != 0 ? a.get("related_id") : a.get("user_id"));
            Object position = a.get("position") != null ? a.get("position") : m == null ? "" : m.getOrDefault("position", "");
            Map<String, Object> dep = db.get("depart", a.get("depart_id") != null ? a.get("depart_id") : m == null ? 0 : m.get("depart_id"));
            out.putAll(map("position", position, "depart_name", dep == null ? "" : dep.get("name")));
        } else if (type == ORDER) {
            Map<String, Object> o = db.get("order", a.get("related_id"));
            if (o != null) {
                Map<String, Object> row = OrderApi.orderRow(db, o);
                out.putAll(map("order_id", o.get("id"), "price", row.get("price"), "show_name", row.get("show_name"), "order_time", row.get("order_time"),
                        "order_num", row.get("order_num"), "content", o.get("content"), "content_pic", pics(o.get("content_pic")), "invoice_pic", o.get("invoice_pic")));
            }
        } else {
            Map<String, Object> p = db.get("price", a.get("related_id"));
            if (p != null) {
                Map<String, Object> row = OrderApi.returnRow(db, p);
                out.putAll(map("order_id", row.get("order_id"), "return_price", row.get("price"), "return_pay_type", row.get("return_pay_type"),
                        "belong_user_name", row.get("belong_user_name"), "return_time", row.get("return_time"), "invoice_pic", row.get("invoice_pic"),
                        "content", row.get("content"), "content_pic", row.get("content_pic"), "order_price", row.get("order_price"),
                        "no_price", row.get("no_price"), "order_time", row.get("order_time"), "order_num", row.get("order_num"), "show_name", row.get("show_name")));
            }
        }
        return out;
    }

    // ---- tasks

    private static List<Map<String, Object>> types(Store db, int pid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : db.where("task_type", t -> i(t.get("pid")) == pid)) out.add(map("id", t.get("id"), "name", t.get("name")));
        return out;
    }

    private static String typeName(Store db, Object id) {
        Map<String, Object> t = db.get("task_type", id);
        return t == null ? "" : String.valueOf(t.get("name"));
    }

    private static Map<String, Object> task(Store db, Req r, Map<String, Object> u) {
        Map<String, Object> t = db.get("task", r.num("id"));
        if (t == null || !GoodsApi.same(t, u)) throw new CrmServer.ApiError(0, "任务不存在");
        return t;
    }

    /** When the task is due: its task_time, else its create_time. */
    static Object dueTime(Map<String, Object> t) {
        Object due = t.get("task_time");
        return due == null || due.toString().isEmpty() ? t.get("create_time") : due;
    }

    /** The task form's fields after its checks; "goods" holds goods id → count. */
    private static Map<String, Object> taskForm(Store db, Req r, Map<String, Object> u) {
        Map<String, Object> parent = db.get("task_type", r.num("parent_type_id"));
        if (parent == null || i(parent.get("pid")) != 0) throw new CrmServer.ApiError(0, "请选择任务分类");
        Map<String, Object> child = db.get("task_type", r.num("child_type_id"));
        if (child == null || i(child.get("pid")) != i(parent.get("id"))) throw new CrmServer.ApiError(0, "请选择任务类型");
        String other = CUSTOM.equals(child.get("name")) ? r.need("other_content", "请输入自定义任务类型") : "";
        String content = r.need("content", "请输入任务内容");
        List<String> users = ids(r.str("user_ids"));
        if (users.isEmpty()) throw new CrmServer.ApiError(0, "请选择任务成员");
        for (String id : users) ClientApi.member(db, r, id);
        List<String> copies = ids(r.str("copy_user_ids"));
        for (String id : copies) ClientApi.member(db, r, id);
        String time = normTime(r.need("task_time", "请选择任务时间"));
        if (!time.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new CrmServer.ApiError(0, "请选择任务时间");
        Object cusId = ids(r.str("cus_id")).isEmpty() ? 0 : ClientApi.client(db, r, r.str("cus_id")).get("id");
        Map<String, Object> o = null;
        if (r.num("order_id") != 0) {
            o = db.get("order", r.num("order_id"));
            if (o == null || !GoodsApi.same(o, u)) throw new CrmServer.ApiError(0, "订单不存在");
            if (i(cusId) != 0 && i(o.get("cus_id")) != i(cusId)) throw new CrmServer.ApiError(0, "该订单不是所选客户的订单");
            if (i(cusId) == 0) cusId = o.get("cus_id");
        }
        Map<Integer, Integer> goods = new LinkedHashMap<>();
        for (Map<String, Object> line : Json.rows(r.str("goods"))) {
            if (o == null) throw new CrmServer.ApiError(0, "请选择关联订单");
            if (i(line.get("num")) <= 0) throw new CrmServer.ApiError(0, "商品数量不正确");
            goods.merge(i(line.get("id")), i(line.get("num")), Integer::sum);
        }
        for (Map.Entry<Integer, Integer> e : goods.entrySet()) {
            int ordered = 0;
            for (Map<String, Object> og : OrderApi.goodsOf(db, o)) if (i(og.get("goods_id")) == e.getKey()) ordered += i(og.get("num"));
            if (ordered == 0) throw new CrmServer.ApiError(0, "所选商品不在该订单中");
            if (e.getValue() > ordered) throw new CrmServer.ApiError(0, "商品数量不能超过订单数量" + ordered);
        }
        Object price = r.has("price") ? GoodsApi.price(r.str("price"), "请输入正确的金额") : null;
        return map("parent_type_id", parent.get("id"), "child_type_id", child.get("id"), "other_content", other, "content", content,
                "content_pic", r.str("content_pic"), "user_ids", String.join(",", users), "copy_user_ids", String.join(",", copies),
                "cus_id", cusId, "order_id", o == null ? 0 : o.get("id"), "price", price, "task_time", time, "look_id", r.num("look_id"), "goods", goods);
    }

    /** A task's list row: parent_name-child_name (the custom text for 其他自定义), members, publisher. */
    private static Map<String, Object> taskRow(Store db, Map<String, Object> t) {
        String child = typeName(db, t.get("child_type_id"));
        if (CUSTOM.equals(child)) child = String.valueOf(t.get("other_content"));
        return map("id", t.get("id"), "parent_type_id", t.get("parent_type_id"), "child_type_id", t.get("child_type_id"),
                "parent_name", typeName(db, t.get("parent_type_id")), "child_name", child, "content", t.get("content"),
                "cus_id", t.get("cus_id"), "show_name", clientName(db, t.get("cus_id")), "publisher", userName(db, t.get("user_id")),
                "user_id", t.get("user_id"), "user_ids", t.get("user_ids"), "appoint", userNames(db, t.get("user_ids")),
                "task_time", t.get("task_time"), "create_time", t.get("create_time"), "is_over", i(t.get("is_over")));
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
