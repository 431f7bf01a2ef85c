// Part of the backend stand-in (see CrmServer): goods, brands and stock, and the helpers the goods,
// order and task areas share (the calling member, names, money, pictures, dates).
package server;

import static server.Store.d;
import static server.Store.i;
import static server.Store.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class GoodsApi {
    static void register(CrmServer s) {
        Store db = s.store;

        s.route("/goods/goodsList", r -> {
            int com = i(member(db, r).get("company_id"));
            String kw = r.str("keyword");
            List<String> types = ids(r.str("goods_type"));
            List<String> chosen = ids(r.str("goods_ids"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : newest(goodsOf(db, com))) {
                if (r.has("brand_id") && i(g.get("brand_id")) != r.num("brand_id")) continue;
                if (!types.isEmpty() && !types.contains(String.valueOf(g.get("goods_type_id")))) continue;
                Map<String, Object> row = goodsRow(db, g);
                if (!kw.isEmpty() && !(row.get("name") + " " + row.get("brand")).contains(kw)) continue;
                row.put("is_set", chosen.contains(String.valueOf(g.get("id"))) ? 1 : 0);
                out.add(row);
            }
            return r.page(out);
        });
        s.route("/goods/goodsDetail", r -> goodsRow(db, goods(db, r)));
        s.route("/goods/curdGoods", r -> {
            Map<String, Object> u = member(db, r);
            if ("GET".equals(r.method)) return goodsRow(db, goods(db, r));
            Map<String, Object> g = r.has("id") ? goods(db, r) : map("company_id", u.get("company_id"), "user_id", u.get("id"), "del", 0);
            Map<String, Object> b = db.get("brand", r.need("brand_id", "请选择品牌"));
            if (b == null || !same(b, u)) throw new CrmServer.ApiError(0, "请选择品牌");
            // Every check first (in the screen's order), so a refused edit changes nothing.
            Map<String, Object> f = map("brand_id", b.get("id"), "name", r.need("name", "请输入商品型号"),
                    "unit_id", value(db, "unit", r.need("unit_id", "请选择单位"), "请选择单位"),
                    "stock", count(r.need("stock", "请输入库存数量"), "请输入正确的库存数量"),
                    "buy_price", price(r.need("buy_price", "请输入进货价"), "请输入正确的进货价"),
                    "sale_price", price(r.need("sale_price", "请输入销售价"), "请输入正确的销售价"),
                    "goods_type_id", value(db, "goods_type", r.need("goods_type", "请选择商品分类"), "请选择商品分类"),
                    "pic", r.has("pic") ? r.str("pic") : "", "goods_desc", r.str("goods_desc"),
                    "goods_desc_pic", r.has("goods_desc_pic") ? r.str("goods_desc_pic") : "");
            g.putAll(f);
            if (!g.containsKey("id")) db.insert("goods", g);
            return map("id", g.get("id"));
        });
        s.route("/goods/deleteGoods", r -> {
            // Kept for the orders and tasks that name it; gone from every list and detail.
            goods(db, r).put("del", 1);
            return "";
        });
        s.route("/goods/setStock", r -> {
            Map<String, Object> g = goods(db, r);
            int num = count(r.str("num"), "请输入正确的数量");
            if (num <= 0) throw new CrmServer.ApiError(0, "请输入正确的数量");
            int stock = i(g.get("stock"));
            if (r.num("type") == 1) {
                if (num > stock) throw new CrmServer.ApiError(0, "库存不足，现有库存" + stock);
                g.put("stock", stock - num);
            } else if (r.num("type") == 2) {
                g.put("stock", stock + num);
            } else {
                throw new CrmServer.ApiError(0, "请选择增加或减少");
            }
            return map("stock", g.get("stock"));
        });

        s.route("/goods/brandList", r -> {
            Map<String, Object> u = member(db, r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : newest(db.where("brand", b -> same(b, u))))
                out.add(map("id", b.get("id"), "name", b.get("name"), "create_time", b.get("create_time")));
            return r.page(out);
        });
        s.route("/goods/insertBrand", r -> {
            Map<String, Object> u = member(db, r);
            String name = brandName(db, r, u, 0);
            return map("id", db.insert("brand", map("company_id", u.get("company_id"), "user_id", u.get("id"), "name", name)).get("id"));
        });
        s.route("/goods/updateBrand", r -> {
            Map<String, Object> b = brand(db, r);
            b.put("name", brandName(db, r, member(db, r), i(b.get("id"))));
            return "";
        });
        s.route("/goods/deleteBrand", r -> {
            Map<String, Object> b = brand(db, r);
            if (!db.where("goods", g -> i(g.get("del")) == 0 && i(g.get("brand_id")) == i(b.get("id"))).isEmpty())
                throw new CrmServer.ApiError(0, "该品牌下还有商品，不能删除");
            db.remove("brand", b.get("id"));
            return "";
        });

        s.route("/goods/stock", r -> {
            int com = i(member(db, r).get("company_id"));
            List<String> types = ids(r.str("goods_type"));
            int[] n = new int[3];
            double[] v = new double[3];
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : newest(goodsOf(db, com))) {
                if (r.has("brand_id") && i(g.get("brand_id")) != r.num("brand_id")) continue;
                if (!types.isEmpty() && !types.contains(String.valueOf(g.get("goods_type_id")))) continue;
                Map<String, Object> row = goodsRow(db, g);
                int[] f = {i(g.get("stock")), i(row.get("sale_no_get")), i(row.get("finance_get"))};
                for (int k = 0; k < 3; k++) {
                    n[k] += f[k];
                    v[k] += f[k] * d(g.get("buy_price"));
                }
                row.put("now_total_stock", f[0]);
                row.put("get_sale_no_over", f[1]);
                row.put("with_stock", f[2]);
                list.add(row);
            }
            return map("now_total_stock", n[0], "get_sale_no_over", n[1], "with_stock", n[2],
                    "now_total_buy_price", money(v[0]), "get_no_over_prie", money(v[1]), "with_price", money(v[2]), "list", r.page(list));
        });
    }

    // ---- goods

    /** The company's goods that are not deleted. */
    static List<Map<String, Object>> goodsOf(Store db, int companyId) {
        return db.where("goods", g -> i(g.get("company_id")) == companyId && i(g.get("del")) == 0);
    }

    /** The request's goods (parameter id) of the caller's company. */
    static Map<String, Object> goods(Store db, Req r) {
        Map<String, Object> u = member(db, r);
        Map<String, Object> g = db.get("goods", r.num("id"));
        if (g == null || !same(g, u) || i(g.get("del")) == 1) throw new CrmServer.ApiError(0, "商品不存在");
        return g;
    }

    /**
     * A product as the screens read it. stock (现有库存) is what is left to sell: an order takes its
     * counts from it. sale_no_get (已卖未装) is what orders sold and no completed task installed yet;
     * finance_get (财务库存) = stock + sale_no_get, the goods still on the books until installed.
     */
    static Map<String, Object> goodsRow(Store db, Map<String, Object> g) {
        int noGet = soldNotInstalled(db, i(g.get("id")));
        return map("id", g.get("id"), "name", g.get("name"), "brand_id", g.get("brand_id"), "brand", brandOf(db, g),
                "unit_id", g.get("unit_id"), "unit", valueName(db, "unit", g.get("unit_id")),
                "goods_type_id", g.get("goods_type_id"), "goods_type", valueName(db, "goods_type", g.get("goods_type_id")),
                "stock", i(g.get("stock")), "buy_price", money(d(g.get("buy_price"))), "sale_price", money(d(g.get("sale_price"))),
                "pic", g.get("pic"), "goods_desc", g.get("goods_desc"), "goods_desc_pic", pics(g.get("goods_desc_pic")),
                "sale_no_get", noGet, "finance_get", i(g.get("stock")) + noGet, "create_time", g.get("create_time"));
    }

    static String brandOf(Store db, Map<String, Object> g) {
        Map<String, Object> b = db.get("brand", g.get("brand_id"));
        return b == null ? "" : String.valueOf(b.get("name"));
    }

    /** Counts sold by orders that are not rejected, less those installed by completed tasks. */
    static int soldNotInstalled(Store db, int goodsId) {
        int sold = 0;
        for (Map<String, Object> og : db.where("order_goods", x -> i(x.get("goods_id")) == goodsId)) {
            Map<String, Object> o = db.get("order", og.get("order_id"));
            if (o != null && i(o.get("status")) != 2) sold += i(og.get("num"));
        }
        int installed = 0;
        for (Map<String, Object> tg : db.where("task_goods", x -> i(x.get("goods_id")) == goodsId)) {
            Map<String, Object> t = db.get("task", tg.get("task_id"));
            if (t != null && i(t.get("is_over")) == 1) installed += i(tg.get("num"));
        }
        return Math.max(0, sold - installed);
    }

    private static Map<String, Object> brand(Store db, Req r) {
        Map<String, Object> b = db.get("brand", r.num("id"));
        if (b == null || !same(b, member(db, r))) throw new CrmServer.ApiError(0, "品牌不存在");
        return b;
    }

    private static String brandName(Store db, Req r, Map<String, Object> u, int self) {
        String name = r.need("name", "请输入品牌名称");
        if (!db.where("brand", b -> same(b, u) && i(b.get("id")) != self && name.equals(b.get("name"))).isEmpty())
            throw new CrmServer.ApiError(0, "品牌已存在");
        return name;
    }

    // ---- shared by the goods, order and task areas

    /** The calling member, who must be in a company (its creator, or approved). */
    static Map<String, Object> member(Store db, Req r) {
        Map<String, Object> u = r.user();
        if (!AccountApi.isIn(db, u)) throw new CrmServer.ApiError(0, "请先加入公司");
        return u;
    }

    static boolean same(Map<String, Object> row, Map<String, Object> u) {
        return i(row.get("company_id")) == i(u.get("company_id"));
    }

    /** The name of an entry of the /custom/getValue lists (goods_type, unit, pay_type ...). */
    static String valueName(Store db, String table, Object id) {
        Map<String, Object> v = db.get(table, id);
        return v == null ? "" : String.valueOf(v.get("name"));
    }

    /** The id of an entry of a /custom/getValue list, or the refusal when there is none such. */
    static int value(Store db, String table, String id, String message) {
        if (valueName(db, table, id).isEmpty()) throw new CrmServer.ApiError(0, message);
        return i(id);
    }

    static String userName(Store db, Object id) {
        Map<String, Object> u = db.get("user", id);
        return u == null ? "" : String.valueOf(u.getOrDefault("name", ""));
    }

    static String headPic(Store db, Object id) {
        Map<String, Object> u = db.get("user", id);
        return u == null ? "" : String.valueOf(u.getOrDefault("head_pic", ""));
    }

    /** Names of comma-separated member ids, joined by commas. */
    static String userNames(Store db, Object ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids(String.valueOf(ids == null ? "" : ids))) if (db.get("user", id) != null) out.add(userName(db, id));
        return String.join(",", out);
    }

    /** The client's name as the lists show it. */
    static String clientName(Store db, Object cusId) {
        return ClientApi.showName(db, cusId);
    }

    /** A member of the caller's company by id, or the caller for an empty id. */
    static Map<String, Object> colleague(Store db, Req r, Map<String, Object> u, String id) {
        return ids(id).isEmpty() ? u : ClientApi.member(db, r, id);
    }

    /** Comma-separated ids, without empties and "0". */
    static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String p : text.split(",")) {
            String t = p.trim().replaceAll("\\.0$", "");
            if (!t.isEmpty() && !"0".equals(t) && !"null".equals(t)) out.add(t);
        }
        return out;
    }

    static boolean hasId(Object ids, Object id) {
        return ids(String.valueOf(ids == null ? "" : ids)).contains(String.valueOf(i(id)));
    }

    /** Picture URLs stored comma-separated, as a list. */
    static List<String> pics(Object text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String p : text.toString().split(",")) if (!p.trim().isEmpty() && !"null".equals(p.trim())) out.add(p.trim());
        return out;
    }

    /** An amount as text without trailing zeros: 99, 12.5. */
    static String money(double v) {
        BigDecimal b = BigDecimal.valueOf(Math.round(v * 100) / 100.0).stripTrailingZeros();
        return b.scale() < 0 ? b.setScale(0).toPlainString() : b.toPlainString();
    }

    /** A whole count of at least 0, or the refusal. */
    static int count(String text, String message) {
        if (!text.trim().matches("\\d{1,9}")) throw new CrmServer.ApiError(0, message);
        return Integer.parseInt(text.trim());
    }

    /** An amount of at least 0, or the refusal. */
    static double price(String text, String message) {
        try {
            double v = Double.parseDouble(text.trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new CrmServer.ApiError(0, message);
        }
    }

    /** Rows newest first (by id). */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    /**
     * A date or time in any of the app's forms ("2024-05-01", "2024年05月01日 09:30", "2024/5/1
     * 09:30:00") as "yyyy-MM-dd[ HH:mm[:ss]]"; other text unchanged.
     */
    static String normTime(String text) {
        List<Integer> g = digits(text);
        if (g.size() < 3 || g.get(0) < 1000) return text == null ? "" : text.trim();
        String out = String.format("%04d-%02d-%02d", g.get(0), g.get(1), g.get(2));
        if (g.size() >= 5) out += String.format(" %02d:%02d", g.get(3), g.get(4));
        if (g.size() >= 6) out += String.format(":%02d", g.get(5));
        return out;
    }

    /**
     * True when the time falls in the searched year, month or day ("2024", "2024年5月",
     * "2024-05-01" ...); an empty search matches everything.
     */
    static boolean onDate(Object time, String search) {
        List<Integer> g = digits(search);
        if (g.isEmpty() || g.get(0) < 1000) return true;
        String prefix = String.format("%04d", g.get(0));
        if (g.size() > 1) prefix += String.format("-%02d", g.get(1));
        if (g.size() > 2) prefix += String.format("-%02d", g.get(2));
        return normTime(time == null ? "" : time.toString()).startsWith(prefix);
    }

    private static List<Integer> digits(String text) {
        List<Integer> g = new ArrayList<>();
        if (text == null) return g;
        Matcher m = DIGITS.matcher(text);
        while (m.find() && g.size() < 6) g.add(Integer.parseInt(m.group().length() > 9 ? "0" : m.group()));
        return g;
    }
}
