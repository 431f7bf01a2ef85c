// Part of the backend stand-in (see CrmServer): the statistics (/data/...), each figure computed
// from the stored records for the period ("" = all, "2024年" = a year, "2024年5月" = a month), the
// member, product, order or task asked. Only members holding data_rule of a paid company see them.
// Sales are approved orders (by order_time): 成交 = approved, 意向 = not rejected, 产品销售 = approved
// goods orders (order_type 1), 耗材 = consumables orders (order_type 2). Shares are "12.5%" texts.
package server;

import static server.GoodsApi.money;
import static server.GoodsApi.onDate;
import static server.Store.d;
import static server.Store.i;
import static server.Store.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

class DataApi {
    /** Slice colours (hex without '#'), by row. */
    static final String[] COLORS = {"F67E48", "566BD4", "FB85D0", "4CC38A", "FFC43D", "8C6CF0", "3FB8F0", "E8596E"};
    /** The estimated costs of /data/totalPrice: cost (product cost) and the 14 expenses. */
    static final String[] COSTS = {"rent", "hy_pow", "adv_in", "commiss", "after_in", "gift_price", "active_price", "complim",
            "pipe_price", "cus_main", "com_order", "veh_price", "daily_price", "other_price"};

    static void register(CrmServer s) {
        Store db = s.store;

        s.route("/data/getYear", r -> {
            Map<String, Object> u = viewer(db, r);
            Set<Integer> years = new TreeSet<>(Comparator.reverseOrder());
            years.add(LocalDate.now().getYear());
            String[][] dated = {{"custom", "create_time"}, {"order", "order_time"}, {"price", "return_time"}, {"log", "create_time"}, {"task", "task_time"}};
            for (String[] t : dated) for (Map<String, Object> row : mine(db, t[0], u)) {
                String time = GoodsApi.normTime(String.valueOf(row.get(t[1])));
                if (time.matches("\\d{4}-.*")) years.add(Integer.parseInt(time.substring(0, 4)));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (int y : years) out.add(map("name", y + "年", "post_val", String.valueOf(y)));
            return out;
        });

        // ---- clients

        s.route("/data/getCusList", r -> {
            List<Map<String, Object>> all = filter(mine(db, "custom", viewer(db, r)), c -> of(c, "belong_user_id", r, "id"));
            List<Map<String, Object>> added = filter(all, c -> onDate(c.get("create_time"), r.str("time")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> src : db.table("member_source")) {
                int n = filter(added, c -> i(c.get("custom_scource_id")) == i(src.get("id"))).size();
                list.add(map("name", src.get("name"), "deal_cus_num", n, "get_num_acc", acc(n, added.size()), "color", color(list.size())));
            }
            return map("total_cus", all.size(), "new_add_cus", added.size(), "total_static_cus", added.size(), "list", list);
        });
        s.route("/data/customStatic", r -> {
            List<Map<String, Object>> all = filter(mine(db, "custom", viewer(db, r)), c -> of(c, "belong_user_id", r, "id"));
            List<Object> time = new ArrayList<>(), value = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                String month = year(r) + "-" + m;
                time.add(m + "月");
                value.add(filter(all, c -> onDate(c.get("create_time"), month)).size());
            }
            return map("time", time, "value", value);
        });

        // ---- follow-ups

        s.route("/data/getLogList", r -> {
            List<Map<String, Object>> logs = filter(mine(db, "log", viewer(db, r)), l -> onDate(l.get("create_time"), r.str("time")));
            Set<Integer> clients = new LinkedHashSet<>();
            Map<Integer, Integer> byUser = new LinkedHashMap<>();
            for (Map<String, Object> l : logs) {
                clients.add(i(l.get("cus_id")));
                byUser.merge(i(l.get("user_id")), 1, Integer::sum);
            }
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : byUser.entrySet())
                users.add(map("user_id", e.getKey(), "user_name", GoodsApi.userName(db, e.getKey()), "get_num", e.getValue(), "get_num_acc", acc(e.getValue(), logs.size())));
            users.sort(Comparator.comparing((Map<String, Object> m) -> i(m.get("get_num"))).reversed());
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> t : db.table("log_type")) {
                int n = filter(logs, l -> i(l.get("type_id")) == i(t.get("id"))).size();
                types.add(map("name", t.get("name"), "log_type_num", n, "get_num_acc", acc(n, logs.size()), "color", color(types.size())));
            }
            return map("total_log", logs.size(), "total_cus", clients.size(), "log_list", users, "log_type_list", types);
        });

        // ---- goods and orders

        s.route("/data/goodsStatic", r -> {
            List<Map<String, Object>> orders = orders(db, r, viewer(db, r), "user_id", true);
            int[] units = new int[3];
            Map<Integer, Integer> byGoods = new LinkedHashMap<>();
            for (Map<String, Object> o : orders) for (Map<String, Object> og : OrderApi.goodsOf(db, o)) {
                if (r.has("goods_id") && i(og.get("goods_id")) != r.num("goods_id")) continue;
                units[i(o.get("order_type")) == 2 ? 2 : 1] += i(og.get("num"));
                byGoods.merge(i(og.get("goods_id")), i(og.get("num")), Integer::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : byGoods.entrySet())
                list.add(map("goods_id", e.getKey(), "name", goodsName(db, e.getKey()), "deal_goods_num", e.getValue(), "get_num_acc", acc(e.getValue(), units[1] + units[2])));
            return map("goods_num", units[1], "con_goods_num", units[2], "list", list);
        });
        s.route("/data/getOrder", r -> {
            Map<String, Object> u = viewer(db, r);
            List<Map<String, Object>> intended = filter(orders(db, r, u, "id", false), o -> i(o.get("status")) != 2);
            List<Map<String, Object>> deals = filter(intended, o -> i(o.get("status")) == 1);
            List<Map<String, Object>> sales = filter(deals, o -> i(o.get("order_type")) == 1);
            Set<Integer> clients = new LinkedHashSet<>();
            for (Map<String, Object> o : deals) clients.add(i(o.get("cus_id")));
            List<Map<String, Object>> sources = new ArrayList<>();
            for (Map<String, Object> src : db.table("member_source")) {
                int n = 0;
                for (int c : clients) if (db.get("custom", c) != null && i(db.get("custom", c).get("custom_scource_id")) == i(src.get("id"))) n++;
                sources.add(map("name", src.get("name"), "sou_cus_num", n, "get_num_acc", acc(n, clients.size()), "color", color(sources.size())));
            }
            Map<Integer, Double> byGoods = new LinkedHashMap<>();
            for (Map<String, Object> o : deals) for (Map<String, Object> og : OrderApi.goodsOf(db, o))
                byGoods.merge(i(og.get("goods_id")), i(og.get("num")) * d(og.get("price")), Double::sum);
            double goodsTotal = byGoods.values().stream().mapToDouble(Double::doubleValue).sum();
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Map.Entry<Integer, Double> e : byGoods.entrySet())
                prices.add(map("deal_cus_sou", goodsName(db, e.getKey()), "deal_cus_price", money(e.getValue()),
                        "get_price_acc", acc(e.getValue(), goodsTotal), "color", color(prices.size())));
            return map("sale_order_num", sales.size(), "sale_order_price", money(sum(sales)), "con_order_num", deals.size(),
                    "con_order_price", money(sum(deals)), "total_order_num", intended.size(), "total_order_price", money(sum(intended)),
                    "total_sale_order_price", money(goodsTotal), "source_list", sources, "price_list", prices);
        });
        s.route("/data/getOrderStatic", r -> {
            Map<String, Object> u = viewer(db, r);
            List<Object> time = new ArrayList<>(), total = new ArrayList<>(), goods = new ArrayList<>(), con = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                String month = year(r) + "-" + m;
                List<Map<String, Object>> deals = filter(orders(db, r, u, "id", true), o -> onDate(o.get("order_time"), month));
                time.add(m + "月");
                total.add(round(sum(deals)));
                goods.add(round(sum(filter(deals, o -> i(o.get("order_type")) == 1))));
                con.add(round(sum(filter(deals, o -> i(o.get("order_type")) == 2))));
            }
            return map("time", time, "total_order", total, "goods_total_order", goods, "con_total_order", con);
        });

        // ---- profit: sales less purchase cost (gross), less the estimated expenses (net)

        s.route("/data/getPriceSta", r -> {
            Map<String, Object> u = viewer(db, r);
            List<Map<String, Object>> deals = filter(orders(db, r, u, "id", true), o -> !r.has("order_id") || i(o.get("id")) == r.num("order_id"));
            double total = sum(deals), buy = buyCost(db, deals), gross = total - buy, paid = 0;
            for (Map<String, Object> o : deals) paid += OrderApi.paid(db, i(o.get("id")));
            // The company's expenses count for the whole company only, not one member or order.
            double spent = r.has("id") || r.has("order_id") ? 0 : expenses(db, u, r.str("time"), false);
            return map("total_price", money(total), "buy_total_price", money(buy), "buy_total_price_show", two(buy),
                    "order_gross_profit", money(gross), "gross_profit_acc", acc(gross, total), "total_price_com", money(paid),
                    "total_budget_price", money(spent), "total_profit", money(gross - spent), "profit_acc", acc(gross - spent, total));
        });
        s.route("/data/comPriceStatic", r -> {
            Map<String, Object> u = viewer(db, r);
            List<Object> time = new ArrayList<>(), gross = new ArrayList<>(), profit = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                String month = year(r) + "-" + m;
                List<Map<String, Object>> deals = filter(orders(db, r, u, "", true), o -> onDate(o.get("order_time"), month));
                double g = sum(deals) - buyCost(db, deals);
                time.add(m + "月");
                gross.add(round(g));
                profit.add(round(g - expenses(db, u, month, true)));
            }
            return map("time", time, "total_order_price", gross, "total_pro", profit);
        });
        s.route("/data/totalPrice", r -> {
            Map<String, Object> u = viewer(db, r);
            String period = period(r.str("time"));
            Map<String, Object> saved = null;
            for (Map<String, Object> c : mine(db, "cost", u)) if (period.equals(c.get("period"))) saved = c;
            if ("GET".equals(r.method)) {
                Map<String, Object> out = map("time", r.str("time"), "cost", two(saved == null ? 0 : d(saved.get("cost"))));
                for (String k : COSTS) out.put(k, two(saved == null ? 0 : d(saved.get(k))));
                return out;
            }
            Map<String, Object> form = map("cost", amount(r, "cost"));
            for (String k : COSTS) form.put(k, amount(r, k));
            if (saved == null) saved = db.insert("cost", map("company_id", u.get("company_id"), "period", period));
            saved.putAll(form);
            saved.put("user_id", u.get("id"));
            return "";
        });

        // ---- tasks and collections

        s.route("/data/taskStatic", r -> {
            List<Map<String, Object>> tasks = filter(mine(db, "task", viewer(db, r)), t -> onDate(TaskApi.dueTime(t), r.str("time"))
                    && (!r.has("task_id") || i(t.get("id")) == r.num("task_id")));
            List<Map<String, Object>> done = filter(tasks, t -> i(t.get("is_over")) == 1);
            List<Map<String, Object>> open = filter(tasks, t -> i(t.get("is_over")) != 1);
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> p : db.where("task_type", t -> i(t.get("pid")) == 0)) {
                int n = filter(tasks, t -> i(t.get("parent_type_id")) == i(p.get("id"))).size();
                types.add(map("name", p.get("name"), "get_num", n, "get_num_acc", acc(n, tasks.size()), "color", color(types.size())));
            }
            Map<Integer, Integer> doneBy = new LinkedHashMap<>(), openFor = new LinkedHashMap<>();
            for (Map<String, Object> t : done) doneBy.merge(i(t.get("over_user_id")), 1, Integer::sum);
            for (Map<String, Object> t : open) for (String id : GoodsApi.ids(String.valueOf(t.get("user_ids")))) openFor.merge(i(id), 1, Integer::sum);
            return map("total_num", tasks.size(), "over_num", done.size(), "no_over_num", open.size(),
                    "over_acc", acc(done.size(), tasks.size()), "no_over_acc", acc(open.size(), tasks.size()), "task_type_list", types,
                    "over_user_list", people(db, doneBy, done.size()), "no_over_user_list", people(db, openFor, open.size()));
        });
        s.route("/data/returnPriceStatic", r -> {
            Map<String, Object> u = viewer(db, r);
            List<Map<String, Object>> returns = filter(mine(db, "price", u), p -> i(p.get("status")) == 1
                    && onDate(p.get("return_time"), r.str("time")) && of(p, "belong_user_id", r, "id"));
            double settled = 0, owing = 0, got = 0, owed = 0;
            for (Map<String, Object> o : orders(db, r, u, "id", true)) {
                double paid = OrderApi.paid(db, i(o.get("id"))), price = d(o.get("price"));
                got += paid;
                owed += Math.max(0, price - paid);
                if (price - paid <= 0.004) settled += price;
                else owing += price;
            }
            return map("return_num", returns.size(), "return_price", money(sum(returns)), "over_price_order", money(settled),
                    "no_over_price_order", money(owing), "total_price", money(got), "total_no_price", money(owed));
        });
    }

    /** The caller, who must hold data_rule in a company on the paid plan; else a refusal. */
    private static Map<String, Object> viewer(Store db, Req r) {
        Map<String, Object> u = GoodsApi.member(db, r);
        if (!AccountApi.rights(db, u).contains("data_rule")) throw new CrmServer.ApiError(0, "暂无权限");
        Map<String, Object> c = db.get("company", u.get("company_id"));
        if (c == null || i(c.get("vip")) != 1) throw new CrmServer.ApiError(0, "数据统计需升级专业版");
        return u;
    }

    private static List<Map<String, Object>> mine(Store db, String table, Map<String, Object> u) {
        return db.where(table, row -> GoodsApi.same(row, u));
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    /** True when the member parameter is empty or names the row's member field. */
    private static boolean of(Map<String, Object> row, String field, Req r, String param) {
        return !r.has(param) || i(row.get(field)) == r.num(param);
    }

    /** The company's orders of the period (order_time), of the member parameter (owner); approved ones only if asked. */
    private static List<Map<String, Object>> orders(Store db, Req r, Map<String, Object> u, String member, boolean approved) {
        return filter(mine(db, "order", u), o -> (!approved || i(o.get("status")) == 1) && onDate(o.get("order_time"), r.str("time"))
                && (member.isEmpty() || of(o, "belong_user_id", r, member)));
    }

    private static double sum(List<Map<String, Object>> rows) {
        double s = 0;
        for (Map<String, Object> row : rows) s += d(row.get("price"));
        return s;
    }

    /** What the orders' goods cost to buy, at the purchase prices of the order's day. */
    private static double buyCost(Store db, List<Map<String, Object>> orders) {
        double s = 0;
        for (Map<String, Object> o : orders) for (Map<String, Object> og : OrderApi.goodsOf(db, o)) s += i(og.get("num")) * d(og.get("buy_price"));
        return s;
    }

    /** The saved expenses (all but product cost) of the periods within the one asked ("" = all; exact: that period only). */
    private static double expenses(Store db, Map<String, Object> u, String time, boolean exact) {
        String asked = period(time);
        double s = 0;
        for (Map<String, Object> c : mine(db, "cost", u)) {
            String p = String.valueOf(c.get("period"));
            if (exact ? !p.equals(asked) : !p.startsWith(asked)) continue;
            for (String k : COSTS) s += d(c.get(k));
        }
        return s;
    }

    /** A period as a key: "" (all), "2024" or "2024-05". */
    private static String period(String time) {
        String n = time.replaceAll("\\D+", " ").trim();
        if (n.isEmpty()) return "";
        String[] p = n.split(" ");
        return p.length == 1 ? p[0] : p[0] + "-" + String.format("%02d", Integer.parseInt(p[1]));
    }

    private static int year(Req r) {
        return r.num("year_id", LocalDate.now().getYear());
    }

    /** A cost field: empty is 0, else an amount of at least 0. */
    private static double amount(Req r, String key) {
        return r.has(key) ? GoodsApi.price(r.str(key), "请输入正确的金额") : 0;
    }

    /** The share as text: "12.5%", "0%" for a zero total. */
    static String acc(double part, double total) {
        if (total == 0) return "0%";
        BigDecimal b = BigDecimal.valueOf(Math.round(part * 1000 / total) / 10.0).stripTrailingZeros();
        return (b.scale() < 0 ? b.setScale(0) : b).toPlainString() + "%";
    }

    /** An amount with two decimals, as the cost fields show it: "0.00". */
    private static String two(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String color(int row) {
        return COLORS[row % COLORS.length];
    }

    private static String goodsName(Store db, int goodsId) {
        Map<String, Object> g = db.get("goods", goodsId);
        return g == null ? "" : (GoodsApi.brandOf(db, g) + " " + g.get("name")).trim();
    }

    /** Per-member rows of a count: user_name, get_num and its share. */
    private static List<Map<String, Object>> people(Store db, Map<Integer, Integer> counts, int total) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet())
            out.add(map("user_id", e.getKey(), "user_name", GoodsApi.userName(db, e.getKey()), "get_num", e.getValue(), "get_num_acc", acc(e.getValue(), total)));
        out.sort(Comparator.comparing((Map<String, Object> m) -> i(m.get("get_num"))).reversed());
        return out;
    }
}
