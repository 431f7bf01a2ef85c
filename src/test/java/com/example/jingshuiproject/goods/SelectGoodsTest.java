/*
 * Checks the goods picker that a new order opens from its client_goods field. picker() goes from
 * the main screen through the order list and its add button to the new-order form, and keeps that
 * form in the order field. This lets a test read what the picker hands back. Tests tick rows,
 * raise a count, confirm with and without a pick, and page and filter the picker's list.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.order.AddOrderActivity;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.home.aty.select.SelectGoodsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

/** Picking goods with counts (SelectGoodsActivity), reached from a new order. */
public class SelectGoodsTest extends GoodsBase {
    /**
     * The new-order form that opened the picker, set by picker(); it receives the picked models.
     */
    private AddOrderActivity order;

    private SelectGoodsActivity picker(MainActivity main) {
        click(main, R.id.ll_new_order);
        OrderActivity orders = next(main, OrderActivity.class);
        click(orders, R.id.add_but);
        order = next(orders, AddOrderActivity.class);
        click(order, R.id.client_goods);
        return next(order, SelectGoodsActivity.class);
    }

    @Test
    public void pickGoodsWithCounts() {
        MainActivity main = home("13700000601");
        String brand = brand("沁园");
        goods(brand, "QY-1", 9, "100", "300", 1);
        goods(brand, "QY-2", 9, "30", "99.5", 2);
        SelectGoodsActivity pick = picker(main);
        waitFor("goods", () -> rows(pick, R.id.goods_rv).size() == 2);

        // Newer products come first, so row 1 is QY-1 at 300 and row 0 is QY-2 at 99.5.
        View row = rowView(pick, R.id.goods_rv, 1);
        row.findViewById(R.id.checked_goods).performClick();
        rowView(pick, R.id.goods_rv, 1).findViewById(R.id.image_good_sum_add).performClick();
        rowView(pick, R.id.goods_rv, 0).findViewById(R.id.checked_goods).performClick();
        // The total sums count × sell price over ticked rows: 2 × 300 + 1 × 99.5 = 699.5.
        assertEquals("¥699.5", text(pick, R.id.text_sum_price));
        assertEquals("2", text(rowView(pick, R.id.goods_rv, 1), R.id.text_good_sum));

        click(pick, R.id.text_sure);
        // Confirming closes the picker and writes the picked models into the order's client_goods
        // field, joined by a comma.
        waitFor("picked", () -> text(order, R.id.client_goods).equals("QY-1,QY-2"));
    }

    @Test
    public void confirmingNothingIsRefused() {
        SelectGoodsActivity pick = picker(home("13700000602"));
        // With no seeded goods and nothing ticked, confirming is refused with a toast and the
        // picker stays open.
        click(pick, R.id.text_sure);
        assertEquals("请选择商品", toast());
        assertFalse(pick.isFinishing());
    }

    @Test
    public void loadMoreThenFiltersStartFromPageOne() {
        MainActivity main = home("13700000603");
        String a = brand("沁园"), b = brand("美的");
        for (int k = 1; k <= 11; k++) goods(a, "QY-" + k, 5, "10", "20", 1);
        goods(b, "MD-1", 5, "10", "20", 2);
        SelectGoodsActivity pick = picker(main);
        waitFor("page 1", () -> rows(pick, R.id.goods_rv).size() == 10);
        // Here the second page is requested through the refresh layout's load-more.
        loadMore(pick.findViewById(R.id.smar_refresh_layout));
        waitFor("page 2", () -> rows(pick, R.id.goods_rv).size() == 12);

        click(pick, R.id.class_sequence_but);
        choose("滤芯");
        waitFor("category", () -> rows(pick, R.id.goods_rv).size() == 1);
        click(pick, R.id.class_sequence_but);
        // 全部 clears the category and reloads from page one, so ten rows show, not twelve.
        choose("全部");
        waitFor("every category", () -> rows(pick, R.id.goods_rv).size() == 10);

        click(pick, R.id.brand_sequence_but);
        SelectBrandActivity brands = next(pick, SelectBrandActivity.class);
        waitFor("brands", () -> rows(brands, R.id.brand_rv).size() == 2);
        tapText(brands.getWindow().getDecorView(), "美的");
        waitFor("brand", () -> rows(pick, R.id.goods_rv).size() == 1);
        assertEquals("MD-1", rows(pick, R.id.goods_rv).get(0).getString("name"));
    }
}
