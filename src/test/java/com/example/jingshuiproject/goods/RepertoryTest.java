/*
 * Checks the stock overview opened by the main screen's item_2_ly. stock() seeds two products, a
 * customer and an order that sells three of QY-1, then waits for both rows. Each test reads
 * totals, row figures or filter results from that state. qy holds QY-1's id so the order can name
 * it.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.RepertoryActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

/** The stock overview (RepertoryActivity): totals, per-product figures, brand and category filters. */
public class RepertoryTest extends GoodsBase {
    private String qy;

    /** QY-1 (净水器): 10 in stock, 3 of them sold by an order; MD-1 (滤芯): 5 in stock. */
    private RepertoryActivity stock(String phone) {
        MainActivity main = home(phone);
        qy = goods(brand("沁园"), "QY-1", 10, "100", "300", 1);
        goods(brand("美的"), "MD-1", 5, "40", "90", 2);
        // The customer is created through the API, and its id is taken from the answer for the
        // order's cus_id.
        String client = id(api("/custom/create", "token", token, "show_name", "王女士", "custom_scource_id", "1"));
        // goods is a JSON array of id and count. Selling 3 of QY-1 moves them out of existing
        // stock into sold-but-not-installed.
        api("/order/createOrder", "token", token, "order_type", "1", "cus_id", client,
                "goods", "[{\"id\":" + qy + ",\"num\":3}]", "price", "900", "order_time", "2024-05-01");
        click(main, R.id.item_2_ly);
        RepertoryActivity stock = next(main, RepertoryActivity.class);
        waitFor("stock", () -> rows(stock, R.id.goods_rv).size() == 2);
        return stock;
    }

    @Test
    public void totalsAndPerProductFigures() {
        RepertoryActivity stock = stock("13700000501");
        // Existing stock is (10 − 3) + 5 = 12, sold-not-installed is 3, and the sum is 15. At buy
        // prices that is 7×100 + 5×40 = 900, 3×100 = 300, and 1200 together.
        assertEquals("12", text(stock, R.id.text_existing_inventory));
        assertEquals("3", text(stock, R.id.text_get_sale_no_over));
        assertEquals("15", text(stock, R.id.text_with_stock));
        assertEquals("¥900", text(stock, R.id.text_now_total_buy_price));
        assertEquals("¥300", text(stock, R.id.text_get_no_over_prie));
        assertEquals("¥1200", text(stock, R.id.text_with_price));
        // QY-1 is row 1, after the newer MD-1; its row shows 3 sold-not-installed and 7 left.
        assertEquals("已卖未装：3", text(rowView(stock, R.id.goods_rv, 1), R.id.yzwm_tv));
        assertEquals("现有库存：7", text(rowView(stock, R.id.goods_rv, 1), R.id.kc_tv));

        rowView(stock, R.id.goods_rv, 1).performClick();
        GoodsDetailsActivity details = next(stock, GoodsDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.goods_type).equals("QY-1"));
        // The details' refund_num shows the same 3 sold-not-installed for QY-1.
        assertEquals("3", text(details, R.id.refund_num));
    }

    @Test
    public void brandFilterAndAllBrands() {
        RepertoryActivity stock = stock("13700000502");
        click(stock, R.id.ll_brand);
        SelectBrandActivity brands = next(stock, SelectBrandActivity.class);
        waitFor("brands", () -> rows(brands, R.id.brand_rv).size() == 2);
        tapText(brands.getWindow().getDecorView(), "沁园");
        waitFor("one brand", () -> rows(stock, R.id.goods_rv).size() == 1);
        // Only QY-1 remains, so existing stock is its 7.
        assertEquals("7", text(stock, R.id.text_existing_inventory));
        assertEquals("沁园", text(stock, R.id.brand_sequence));

        click(stock, R.id.ll_brand);
        click(next(stock, SelectBrandActivity.class), R.id.text_all);
        waitFor("every brand", () -> rows(stock, R.id.goods_rv).size() == 2);
        // Clearing the brand restores both products and the 12 total.
        assertEquals("12", text(stock, R.id.text_existing_inventory));
    }

    @Test
    public void categoriesAreChosenTogether() {
        RepertoryActivity stock = stock("13700000503");
        click(stock, R.id.ll_fenlei);
        choose("滤芯");
        waitFor("one category", () -> rows(stock, R.id.goods_rv).size() == 1);
        assertEquals("MD-1", rows(stock, R.id.goods_rv).get(0).getString("name"));
        // MD-1 alone is valued at 5 × 40 = 200.
        assertEquals("¥200", text(stock, R.id.text_now_total_buy_price));

        click(stock, R.id.ll_fenlei);
        // A second category is added to the first rather than replacing it, and the label joins
        // the two with a comma.
        choose("净水器");
        waitFor("two categories", () -> rows(stock, R.id.goods_rv).size() == 2);
        assertEquals("净水器,滤芯", text(stock, R.id.class_sequence));
    }
}
