/*
 * Drives a product's details screen against the server the tests run. list() seeds two products
 * under one brand, opens the goods list from the main screen and taps its first row, so the
 * details activity is the next one started. Each test then deletes the product or changes its
 * stock through the stock screen. It checks both the screens and the server's goods table. The id
 * field is set by list(), so a test must call list() before reading it.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.goods.GoodsActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsDetailsActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsInventoryMangerActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** A product's details: delete, and stock adjustment (GoodsInventoryMangerActivity). */
public class GoodsDetailsTest extends GoodsBase {
    /**
     * Server id of QY-2. Newer products come first in the list, so QY-2 is the product the tapped
     * first row opens.
     */
    private String id;

    private GoodsActivity list(String phone) {
        MainActivity main = home(phone);
        String brand = brand("沁园");
        goods(brand, "QY-1", 2, "10", "20", 1);
        id = goods(brand, "QY-2", 6, "10", "20", 1);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        // Rows arrive from the server asynchronously, so the test polls until both products are
        // shown before tapping.
        waitFor("goods", () -> rows(list, R.id.goods_rv).size() == 2);
        rowView(list, R.id.goods_rv, 0).performClick();
        return list;
    }

    @Test
    public void deleteAProduct() {
        GoodsActivity list = list("13700000301");
        GoodsDetailsActivity details = next(list, GoodsDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.goods_type).equals("QY-2"));
        click(details, R.id.goods_delet);
        // confirm() answers the confirmation dialog that goods_delet raises.
        confirm();
        waitFor("deleted", details::isFinishing);
        assertEquals("删除成功", toast());
        waitFor("row removed", () -> rows(list, R.id.goods_rv).size() == 1);
        assertEquals("QY-1", rows(list, R.id.goods_rv).get(0).getString("name"));
        // Deletion is soft: the row stays in the goods table with del set to 1.
        assertEquals(1, row("goods", id).get("del"));
    }

    @Test
    public void increaseStock() {
        GoodsActivity list = list("13700000302");
        // open() keeps the ActivityController so the details screen can be resumed once the stock
        // screen closes. Its figures are only checked after that resume.
        ActivityController<GoodsDetailsActivity> details = open(list, GoodsDetailsActivity.class);
        waitFor("details", () -> text(details.get(), R.id.sell_num).equals("6"));
        click(details.get(), R.id.ll_kucun_sum);
        GoodsInventoryMangerActivity stock = next(details.get(), GoodsInventoryMangerActivity.class);
        // text_add selects adding, so the 5 typed below raises the stock.
        click(stock, R.id.text_add);
        type(stock, R.id.edit_sum, "5");
        click(stock, R.id.login_but);
        waitFor("saved", stock::isFinishing);
        resume(details);
        // 6 in stock plus 5 added gives 11, shown in both sell_num and flag_num.
        assertEquals("11", text(details.get(), R.id.sell_num));
        assertEquals("11", text(details.get(), R.id.flag_num));
    }

    @Test
    public void decreaseBelowZeroIsRefusedWithTheServersMessage() {
        GoodsActivity list = list("13700000303");
        GoodsDetailsActivity details = next(list, GoodsDetailsActivity.class);
        waitFor("details", () -> text(details, R.id.sell_num).equals("6"));
        click(details, R.id.ll_kucun_sum);
        GoodsInventoryMangerActivity stock = next(details, GoodsInventoryMangerActivity.class);
        // Without text_add the amount is taken away, and 7 from 6 would leave -1.
        type(stock, R.id.edit_sum, "7");
        click(stock, R.id.login_but);
        waitFor("answer", () -> "库存不足，现有库存6".equals(toast()));
        // The refusal keeps the screen open and the stored stock at 6, so the same form can be
        // sent again.
        assertFalse(stock.isFinishing());
        assertEquals(6, row("goods", id).get("stock"));

        // Taking exactly 6 is accepted and brings the stock down to 0.
        type(stock, R.id.edit_sum, "6");
        click(stock, R.id.login_but);
        waitFor("saved", stock::isFinishing);
        assertEquals(0, row("goods", id).get("stock"));
    }
}
