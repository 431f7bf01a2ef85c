/*
 * Exercises the product form from both of its entry points. A new product starts from the 新建商品
 * entry of the goods list's add dialog, and an existing one from the edit button on its details.
 * newProduct() opens the form and fill() sets every field except the category, so each test
 * decides whether to choose one. Saves are checked in the server's goods table and on the screens
 * left behind. The description picture is sent through FileUtils, whose callback puts the returned
 * link into the form's own picture grid.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.goods.CreateGoodsActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.utils.FileUtils;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Creating and editing a product (CreateGoodsActivity), with the form's checks. */
public class GoodsFormTest extends GoodsBase {

    private CreateGoodsActivity newProduct(GoodsActivity list) {
        click(list, R.id.add_but_22222);
        // The add button opens a dialog, and the new-product entry is found by its text in that
        // dialog's window.
        tapText(dialog().getWindow().getDecorView(), "新建商品");
        return next(list, CreateGoodsActivity.class);
    }

    /** Brand, model, unit, stock and prices as a user fills them; the category is left to the caller. */
    private void fill(CreateGoodsActivity form) {
        click(form, R.id.goods_type);
        SelectBrandActivity brands = next(form, SelectBrandActivity.class);
        // Only one brand exists in these tests, so a single row means the brand list has loaded.
        waitFor("brands", () -> rows(brands, R.id.brand_rv).size() == 1);
        tapText(brands.getWindow().getDecorView(), "安吉尔");
        // Picking a brand closes the picker and shows the brand name in the form's goods_type
        // field.
        waitFor("brand", () -> text(form, R.id.goods_type).equals("安吉尔"));
        type(form, R.id.order_money_et, "AJ-7");
        click(form, R.id.goods_unit);
        choose("台");
        type(form, R.id.inventory_money_et, "6");
        type(form, R.id.buy_goods_price_et, "800");
        type(form, R.id.sell_goods_price_et, "1680");
    }

    @Test
    public void createAProductWithADescriptionPicture() throws Exception {
        MainActivity main = home("13700000201");
        brand("安吉尔");
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        CreateGoodsActivity form = newProduct(list);
        // The picture grid holds one entry once the form has loaded; after the upload it must hold
        // two.
        waitFor("choice lists", () -> !rows(form, R.id.goods_rv).isEmpty());
        fill(form);
        click(form, R.id.goods_class);
        choose("软水机");
        type(form, R.id.goods_content_et, "家用软水");
        // The picker can't be driven: its pick goes up as the screen's own callback sends it.
        File picture = File.createTempFile("goods", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // grid is the form's own list, so an entry added to it is what the save sends as
        // goods_desc_pic.
        List<JsonMap> grid = rows(form, R.id.goods_rv);
        // The upload answers off the UI thread, so the callback posts back to it. The picture goes
        // in at index 0, ahead of the grid's first entry.
        new FileUtils(form, Collections.singletonList(picture.getPath()), links -> form.runOnUiThread(() -> {
            JsonMap map = new JsonMap();
            map.put("isAdd", false);
            map.put("imgPath", links.get(0));
            grid.add(0, map);
        })).uploadImagesSequentially();
        waitFor("upload", () -> grid.size() == 2);

        click(form, R.id.save_but);
        waitFor("saved", form::isFinishing);
        Map<String, Object> g = server.store.table("goods").get(0);
        assertEquals("AJ-7", g.get("name"));
        assertEquals(6, g.get("stock"));
        assertEquals("软水机", text(rowView(list, R.id.goods_rv, 0), R.id.text_type));
        assertEquals(grid.get(0).getString("imgPath"), g.get("goods_desc_pic"));
        // The server keeps uploaded bytes, and the three-byte file written above is found by its
        // length.
        assertTrue(server.store.files.values().stream().anyMatch(b -> b.length == 3));
    }

    @Test
    public void missingCategoryIsRefusedOnTheForm() {
        MainActivity main = home("13700000202");
        brand("安吉尔");
        click(main, R.id.item_8_but);
        CreateGoodsActivity form = newProduct(next(main, GoodsActivity.class));
        fill(form);
        click(form, R.id.save_but);
        // The missing category is caught on the form and its toast is read at once. settle() then
        // lets queued work run before the table is checked to be empty.
        assertEquals("请选择商品分类", toast());
        settle();
        assertTrue(server.store.table("goods").isEmpty());
    }

    @Test
    public void editAProductFromItsDetails() {
        MainActivity main = home("13700000203");
        // Category 1 is never changed in the form, so the details still show 净水器 after saving.
        String id = goods(brand("安吉尔"), "AJ-7", 6, "800", "1680", 1);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        waitFor("goods", () -> rows(list, R.id.goods_rv).size() == 1);
        rowView(list, R.id.goods_rv, 0).performClick();
        ActivityController<GoodsDetailsActivity> details = open(list, GoodsDetailsActivity.class);
        waitFor("details", () -> text(details.get(), R.id.sell_num).equals("6"));

        click(details.get(), R.id.goods_edit);
        CreateGoodsActivity form = next(details.get(), CreateGoodsActivity.class);
        // The form loads the product from the server; the sell price appearing is the sign that
        // loading has finished.
        waitFor("loaded", () -> text(form, R.id.sell_goods_price_et).equals("1680"));
        assertEquals("台", text(form, R.id.goods_unit));
        // The decimal price is shown unchanged on the details, with the 销售价：￥ prefix.
        type(form, R.id.sell_goods_price_et, "1599.9");
        click(form, R.id.save_but);
        waitFor("saved", form::isFinishing);
        resume(details);
        assertEquals("销售价：￥1599.9", text(details.get(), R.id.goods_sell_price));
        // Saving an edit updates the existing row and keeps its id, rather than adding a second
        // product.
        assertEquals(1, server.store.table("goods").size());
        assertEquals("净水器", text(details.get(), R.id.goods_class));
        assertEquals(id, String.valueOf(server.store.table("goods").get(0).get("id")));
    }
}
