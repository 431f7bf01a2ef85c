// Part of the backend stand-in (see CrmServer): sales orders (table order, their goods in
// order_goods) and collections (table price). A new or edited one waits for approval (TaskApi);
// an approved one can no longer be edited.
package server;

import static server.GoodsApi.clientName;
import static server.GoodsApi.colleague;
import static server.GoodsApi.headPic;
import static server.GoodsApi.member;
import static server.GoodsApi.money;
import static server.GoodsApi.newest;
import static server.GoodsApi.normTime;
import static server.GoodsApi.onDate;
import static server.GoodsApi.pics;
import static server.GoodsApi.userName;
import static server.Store.d;
import static server.Store.i;
import static server.Store.map;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the order and collection routes on the in-memory Store. Creating or editing an order
 * checks its form, merging repeated product ids and counting stock the order already holds unless
 * it was rejected. It then moves the counts out of goods stock into order_goods lines priced at
 * the current sale price and hands the record to TaskApi.submit. Editing or deleting an order that
 * is not rejected restocks it first, because TaskApi's rejection has already restocked a rejected
 * one. A collection tied to an order may not exceed its price less the order's other non-rejected
 * collections, while list rows count only approved ones as paid.
 */
class OrderApi {
    static void register(CrmServer s) {
        Store db = s.store;

        s.route("/order/createOrder", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> form = orderForm(db, r, u, null);
            Map<Integer, Integer> goods = takeGoods(form);
            Map<String, Object> o = db.insert("order", map("company_id", u.get("company_id"), "user_id", u.get("id"), "status", 0, "fail_content", ""));
            o.putAll(form);
            o.put("order_num", "XS" + LocalDate.now().toString().replace("-", "") + String.format("%04d", i(o.get("id"))));
            putGoods(db, o, goods);
            TaskApi.submit(db, u, TaskApi.ORDER, o);
            return map("id", o.get("id"));
        });
        s.route("/order/updateOrder", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> o = order(db, r, u);
            if (i(o.get("status")) == 1) throw new CrmServer.ApiError(0, "订单已审批通过，不能修改");
            Map<String, Object> form = orderForm(db, r, u, o);
            Map<Integer, Integer> goods = takeGoods(form);
            if (i(o.get("status")) != 2) restock(db, o);
            db.table("order_goods").removeIf(og -> i(og.get("order_id")) == i(o.get("id")));
            o.putAll(form);
            o.put("status", 0);
            o.put("fail_content", "");
            putGoods(db, o, goods);
            TaskApi.submit(db, u, TaskApi.ORDER, o);
            return map("id", o.get("id"));
        });
        s.route("/order/orderList", r -> {
            Map<String, Object> u = member(db, r);
            String kw = r.str("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(db.where("order", o -> GoodsApi.same(o, u)))) {
                if (r.has("cus_id") && i(o.get("cus_id")) != r.num("cus_id")) continue;
                if (!onDate(o.get("create_time"), r.str("search_time"))) continue;
                Map<String, Object> row = orderRow(db, o);
                int type = r.num("type");
                if ((type == 1 || type == 2) && i(row.get("is_over")) != type) continue;
                if (!kw.isEmpty() && !(row.get("order_num") + " " + row.get("show_name") + " " + row.get("goods_name")).contains(kw)) continue;
                out.add(row);
            }
            return r.page(out);
        });
        s.route("/order/orderDetail", r -> {
            Map<String, Object> o = order(db, r, member(db, r));
            Map<String, Object> row = orderRow(db, o);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> og : goodsOf(db, o)) goods.add(goodsLine(db, og));
            row.putAll(map("belong_user_name", userName(db, o.get("belong_user_id")), "belong_head_pic", headPic(db, o.get("belong_user_id")),
                    "company_user_name", userName(db, TaskApi.approverOf(db, TaskApi.approveOf(db, TaskApi.ORDER, o))),
                    "content", o.get("content"), "content_pic", pics(o.get("content_pic")), "invoice_pic", o.get("invoice_pic"), "goods_list", goods));
            return row;
        });
        s.route("/order/delOrder", r -> {
            Map<String, Object> o = order(db, r, member(db, r));
            if (i(o.get("status")) != 2) restock(db, o);
            db.table("order_goods").removeIf(og -> i(og.get("order_id")) == i(o.get("id")));
            TaskApi.withdraw(db, TaskApi.ORDER, o);
            db.remove("order", o.get("id"));
            return "";
        });
        s.route("/task/orderGoods", r -> {
            Map<String, Object> o = order(db, r, member(db, r));
            String kw = r.str("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> og : goodsOf(db, o)) {
                Map<String, Object> line = goodsLine(db, og);
                if (!kw.isEmpty() && !(line.get("name") + " " + line.get("brand")).contains(kw)) continue;
                Map<String, Object> g = db.get("goods", og.get("goods_id"));
                line.put("stock", g == null ? 0 : i(g.get("stock")));
                out.add(line);
            }
            return r.page(out);
        });

        s.route("/price/createReturn", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> form = returnForm(db, r, u, r.str("cus_id"), 0);
            Map<String, Object> p = db.insert("price", map("company_id", u.get("company_id"), "user_id", u.get("id"), "status", 0, "fail_content", ""));
            p.putAll(form);
            TaskApi.submit(db, u, TaskApi.COLLECTION, p);
            return map("id", p.get("id"));
        });
        s.route("/price/editReturn", r -> {
            Map<String, Object> u = member(db, r);
            Map<String, Object> p = collection(db, r.num("return_id"), u);
            if (i(p.get("status")) == 1) throw new CrmServer.ApiError(0, "回款已审批通过，不能修改");
            // The app sends the client as id here (cus_id on create).
            p.putAll(returnForm(db, r, u, r.has("cus_id") ? r.str("cus_id") : r.str("id"), i(p.get("id"))));
            p.put("status", 0);
            p.put("fail_content", "");
            TaskApi.submit(db, u, TaskApi.COLLECTION, p);
            return map("id", p.get("id"));
        });
        s.route("/price/returnPriceList", r -> {
            Map<String, Object> u = member(db, r);
            // type 1 = mine (created or owned), 2 = the company's; status -1 = all, else the
            // records' status (0 waiting, 1 approved, 2 rejected).
            int mine = i(u.get("id"));
            int status = r.num("status", -1);
            List<Map<String, Object>> rows = db.where("price", p -> GoodsApi.same(p, u)
                    && (r.num("type") != 1 || i(p.get("user_id")) == mine || i(p.get("belong_user_id")) == mine)
                    && (status < 0 || i(p.get("status")) == status)
                    && (!r.has("cus_id") || i(p.get("cus_id")) == r.num("cus_id")));
            // sort_type 0 = latest collection date first, 1 = earliest first
            Comparator<Map<String, Object>> byDate = Comparator.comparing((Map<String, Object> p) -> String.valueOf(p.get("return_time")))
                    .thenComparing(p -> i(p.get("id")));
            rows.sort(r.num("sort_type") == 1 ? byDate : byDate.reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.page(rows)) out.add(returnRow(db, p));
            return out;
        });
        s.route("/price/returnDetail", r -> returnRow(db, collection(db, r.num("id"), member(db, r))));
        s.route("/price/delReturn", r -> {
            Map<String, Object> p = collection(db, r.num("id"), member(db, r));
            TaskApi.withdraw(db, TaskApi.COLLECTION, p);
            db.remove("price", p.get("id"));
            return "";
        });
    }

    // ---- orders

    /** The order of the request's id, of the member's company. */
    static Map<String, Object> order(Store db, Req r, Map<String, Object> u) {
        Map<String, Object> o = db.get("order", r.num("id"));
        if (o == null || !GoodsApi.same(o, u)) throw new CrmServer.ApiError(0, "订单不存在");
        return o;
    }

    /** The order form's fields after its checks; "goods" holds goods id → count. */
    private static Map<String, Object> orderForm(Store db, Req r, Map<String, Object> u, Map<String, Object> old) {
        int type = r.num("order_type");
        if (type != 1 && type != 2) throw new CrmServer.ApiError(0, "请选择订单类型");
        if (r.num("cus_id") == 0) throw new CrmServer.ApiError(0, "请选择客户名称");
        Map<String, Object> c = ClientApi.client(db, r, r.str("cus_id"));
        Map<Integer, Integer> want = new LinkedHashMap<>();
        for (Map<String, Object> line : Json.rows(r.str("goods"))) {
            int num = i(line.get("num"));
            if (num <= 0) throw new CrmServer.ApiError(0, "商品数量不正确");
            want.merge(i(line.get("id")), num, Integer::sum);
        }
        if (want.isEmpty()) throw new CrmServer.ApiError(0, "请选择订单商品");
        Map<Integer, Integer> held = new LinkedHashMap<>();
        if (old != null && i(old.get("status")) != 2) for (Map<String, Object> og : goodsOf(db, old)) held.merge(i(og.get("goods_id")), i(og.get("num")), Integer::sum);
        for (Map.Entry<Integer, Integer> e : want.entrySet()) {
            Map<String, Object> g = db.get("goods", e.getKey());
            if (g == null || !GoodsApi.same(g, u) || i(g.get("del")) == 1) throw new CrmServer.ApiError(0, "商品不存在");
            int stock = i(g.get("stock")) + held.getOrDefault(e.getKey(), 0);
            if (e.getValue() > stock) throw new CrmServer.ApiError(0, "库存不足：" + GoodsApi.brandOf(db, g) + " " + g.get("name") + " 现有库存" + stock);
        }
        double price = GoodsApi.price(r.need("price", "请输入订单金额"), "请输入正确的订单金额");
        String time = normTime(r.need("order_time", "请选择下单日期"));
        Map<String, Object> owner = colleague(db, r, u, r.str("belong_user_id"));
        return map("order_type", type, "cus_id", c.get("id"), "belong_user_id", owner.get("id"), "price", price, "order_time", time,
                "content", r.str("content"), "content_pic", r.str("content_pic"), "invoice_pic", r.str("invoice_pic"), "goods", want);
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Integer> takeGoods(Map<String, Object> form) {
        return (Map<Integer, Integer>) form.remove("goods");
    }

    /** Takes the counts from stock and keeps the order's lines, with the prices of the day. */
    private static void putGoods(Store db, Map<String, Object> o, Map<Integer, Integer> want) {
        for (Map.Entry<Integer, Integer> e : want.entrySet()) {
            Map<String, Object> g = db.get("goods", e.getKey());
            g.put("stock", i(g.get("stock")) - e.getValue());
            db.insert("order_goods", map("company_id", o.get("company_id"), "order_id", o.get("id"), "goods_id", e.getKey(),
                    "num", e.getValue(), "price", d(g.get("sale_price")), "buy_price", d(g.get("buy_price"))));
        }
    }

    /** Puts the order's counts back into stock (a rejected or deleted order). */
    static void restock(Store db, Map<String, Object> o) {
        for (Map<String, Object> og : goodsOf(db, o)) {
            Map<String, Object> g = db.get("goods", og.get("goods_id"));
            if (g != null) g.put("stock", i(g.get("stock")) + i(og.get("num")));
        }
    }

    static List<Map<String, Object>> goodsOf(Store db, Map<String, Object> o) {
        return db.where("order_goods", og -> i(og.get("order_id")) == i(o.get("id")));
    }

    /** One line of an order's goods as the goods lists read it (id = the product's). */
    private static Map<String, Object> goodsLine(Store db, Map<String, Object> og) {
        Map<String, Object> g = db.get("goods", og.get("goods_id"));
        return map("id", og.get("goods_id"), "name", g == null ? "" : g.get("name"), "brand", g == null ? "" : GoodsApi.brandOf(db, g),
                "goods_type", g == null ? "" : GoodsApi.valueName(db, "goods_type", g.get("goods_type_id")),
                "price", money(d(og.get("price"))), "sale_price", money(d(og.get("price"))), "num", i(og.get("num")));
    }

    /** Collected by approved collections. */
    static double paid(Store db, int orderId) {
        double sum = 0;
        for (Map<String, Object> p : db.where("price", p -> i(p.get("order_id")) == orderId && i(p.get("status")) == 1)) sum += d(p.get("price"));
        return sum;
    }

    /**
     * An order's list row: get_price paid by approved collections, no_price still owed, is_over 1
     * paid in full / 2 owing, status 0 waiting / 1 approved / 2 rejected.
     */
    static Map<String, Object> orderRow(Store db, Map<String, Object> o) {
        double got = paid(db, i(o.get("id")));
        double owed = Math.max(0, d(o.get("price")) - got);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> og : goodsOf(db, o)) {
            Map<String, Object> line = goodsLine(db, og);
            names.add((line.get("brand") + " " + line.get("name")).trim() + "×" + line.get("num"));
        }
        return map("id", o.get("id"), "order_num", o.get("order_num"), "order_type", o.get("order_type"), "cus_id", o.get("cus_id"),
                "show_name", clientName(db, o.get("cus_id")), "price", money(d(o.get("price"))), "get_price", money(got),
                "no_price", money(owed), "is_over", owed <= 0.004 ? 1 : 2, "status", i(o.get("status")), "fail_content", o.get("fail_content"),
                "order_time", o.get("order_time"), "create_time", o.get("create_time"), "user_id", o.get("user_id"),
                "belong_user_id", o.get("belong_user_id"), "user_name", userName(db, o.get("belong_user_id")),
                "goods_name", String.join("，", names), "goods", String.join("，", names));
    }

    // ---- collections

    static Map<String, Object> collection(Store db, int id, Map<String, Object> u) {
        Map<String, Object> p = db.get("price", id);
        if (p == null || !GoodsApi.same(p, u)) throw new CrmServer.ApiError(0, "回款不存在");
        return p;
    }

    /** The collection form's fields after its checks (self: the collection edited, left out of the owed sum). */
    private static Map<String, Object> returnForm(Store db, Req r, Map<String, Object> u, String cusId, int self) {
        if (GoodsApi.ids(cusId).isEmpty()) throw new CrmServer.ApiError(0, "请选择客户");
        Map<String, Object> c = ClientApi.client(db, r, cusId);
        double price = GoodsApi.price(r.need("price", "请输入回款金额"), "请输入正确的回款金额");
        if (price <= 0) throw new CrmServer.ApiError(0, "请输入正确的回款金额");
        String time = normTime(r.need("return_time", "请选择回款日期"));
        int payType = GoodsApi.value(db, "pay_type", r.need("return_pay_type", "请选择回款方式"), "请选择回款方式");
        int orderId = r.num("order_id");
        if (orderId != 0) {
            Map<String, Object> o = db.get("order", orderId);
            if (o == null || !GoodsApi.same(o, u)) throw new CrmServer.ApiError(0, "订单不存在");
            if (i(o.get("cus_id")) != i(c.get("id"))) throw new CrmServer.ApiError(0, "该订单不是所选客户的订单");
            if (i(o.get("status")) == 2) throw new CrmServer.ApiError(0, "该订单已被拒绝");
            double owed = d(o.get("price"));
            for (Map<String, Object> p : db.where("price", p -> i(p.get("order_id")) == orderId && i(p.get("status")) != 2
                    && i(p.get("id")) != self)) owed -= d(p.get("price"));
            if (price > owed + 0.004) throw new CrmServer.ApiError(0, "回款金额不能大于订单未回款金额¥" + money(Math.max(0, owed)));
        }
        Map<String, Object> owner = colleague(db, r, u, r.str("belong_user_id"));
        return map("cus_id", c.get("id"), "order_id", orderId, "price", price, "return_time", time, "return_pay_type_id", payType,
                "belong_user_id", owner.get("id"), "invoice_pic", r.str("invoice_pic"), "content", r.str("content"),
                "content_pic", r.str("content_pic"));
    }

    /** A collection as its list and details read it, with its order's figures. */
    static Map<String, Object> returnRow(Store db, Map<String, Object> p) {
        Map<String, Object> o = db.get("order", p.get("order_id"));
        Map<String, Object> row = map("id", p.get("id"), "cus_id", p.get("cus_id"), "show_name", clientName(db, p.get("cus_id")),
                "price", money(d(p.get("price"))), "return_time", p.get("return_time"), "return_pay_type_id", p.get("return_pay_type_id"),
                "return_pay_type", GoodsApi.valueName(db, "pay_type", p.get("return_pay_type_id")),
                "belong_user_id", p.get("belong_user_id"), "belong_user_name", userName(db, p.get("belong_user_id")),
                "belong_user_head_pic", headPic(db, p.get("belong_user_id")), "invoice_pic", p.get("invoice_pic"),
                "content", p.get("content"), "content_pic", pics(p.get("content_pic")), "status", i(p.get("status")),
                "fail_content", p.get("fail_content"), "create_time", p.get("create_time"), "user_id", p.get("user_id"),
                "order_id", o == null ? 0 : o.get("id"), "order_num", "", "order_price", "", "no_price", "", "order_time", "");
        if (o != null) {
            Map<String, Object> or = orderRow(db, o);
            row.putAll(map("order_num", or.get("order_num"), "order_price", or.get("price"), "no_price", or.get("no_price"),
                    "order_time", or.get("order_time")));
        }
        return row;
    }
}
