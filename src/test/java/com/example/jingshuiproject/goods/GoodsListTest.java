/*
 * Checks the goods list opened by the main screen's item_8_but. It covers free-text search, a
 * first page of ten rows with a tap on the item after them loading more, a category chooser, and a
 * brand chooser that can be reset to every brand. It also opens a product's details. Each test
 * seeds brands and goods on the server and then waits for row counts, because results arrive
 * asynchronously.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.goods.GoodsActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

/** The goods list: search, category and brand filters, paging, opening a product. */
public class GoodsListTest extends GoodsBase {

    @Test
    public void searchAndOpenAProduct() {
        MainActivity main = home("13700000101");
        String brand = brand("沁园");
        goods(brand, "QY-100", 8, "500", "1299.5", 1);
        // Category 2 is 滤芯; this product only matters unfiltered, as the second row.
        goods(brand, "QY-200", 3, "80", "199", 2);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        waitFor("goods", () -> rows(list, R.id.goods_rv).size() == 2);

        // Only QY-100 contains 100, so the search leaves one row.
        type(list, R.id.search_et, "100");
        waitFor("search", () -> rows(list, R.id.goods_rv).size() == 1);
        assertEquals("现有库存：8", text(rowView(list, R.id.goods_rv, 0), R.id.kc_tv));

        rowView(list, R.id.goods_rv, 0).performClick();
        GoodsDetailsActivity details = next(list, GoodsDetailsActivity.class);
        // goods_name on the details shows the brand, while goods_type shows the model.
        waitFor("details", () -> text(details, R.id.goods_name).equals("沁园"));
        assertEquals("QY-100", text(details, R.id.goods_type));
        assertEquals("净水器", text(details, R.id.goods_class));
        assertEquals("销售价：￥1299.5", text(details, R.id.goods_sell_price));
        assertEquals("8", text(details, R.id.sell_num));
    }

    @Test
    public void loadMoreThenCategoryStartsFromPageOne() {
        MainActivity main = home("13700000102");
        String a = brand("沁园"), b = brand("美的");
        // Eleven category-1 products plus one category-2 product make twelve, more than the ten on
        // the first page.
        for (int k = 1; k <= 11; k++) goods(a, "QY-" + k, 5, "10", "20", 1);
        goods(b, "MD-1", 5, "10", "20", 2);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        waitFor("page 1", () -> rows(list, R.id.goods_rv).size() == 10);
        RecyclerView rv = list.findViewById(R.id.goods_rv);
        // Position 10 is the first adapter item after the ten rows. It must be scrolled into view
        // and laid out before its holder exists, and tapping it loads page two.
        rv.scrollToPosition(10);
        settle();
        rv.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitFor("page 2", () -> rows(list, R.id.goods_rv).size() == 12);

        // With two pages loaded, a category choice must replace all rows with the filtered first
        // page. One row shows that nothing from the old pages was kept.
        click(list, R.id.class_sequence_but);
        choose("滤芯");
        waitFor("category", () -> rows(list, R.id.goods_rv).size() == 1);
        assertEquals("MD-1", rows(list, R.id.goods_rv).get(0).getString("name"));
        assertEquals("滤芯", text(list, R.id.class_sequence));
    }

    @Test
    public void brandFilterCanBeCleared() {
        MainActivity main = home("13700000103");
        goods(brand("沁园"), "QY-1", 5, "10", "20", 1);
        goods(brand("美的"), "MD-1", 5, "10", "20", 1);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        waitFor("goods", () -> rows(list, R.id.goods_rv).size() == 2);

        click(list, R.id.brand_sequence_but);
        SelectBrandActivity brands = next(list, SelectBrandActivity.class);
        waitFor("brands", () -> rows(brands, R.id.brand_rv).size() == 2);
        tapText(brands.getWindow().getDecorView(), "美的");
        waitFor("one brand", () -> rows(list, R.id.goods_rv).size() == 1);
        assertEquals("美的", text(list, R.id.brand_sequence));

        click(list, R.id.brand_sequence_but);
        SelectBrandActivity again = next(list, SelectBrandActivity.class);
        // Once a brand is chosen, the brand picker shows its text_all entry, which clears the
        // filter.
        assertEquals(View.VISIBLE, again.findViewById(R.id.text_all).getVisibility());
        click(again, R.id.text_all);
        waitFor("every brand", () -> rows(list, R.id.goods_rv).size() == 2);
        assertEquals("全部品牌", text(list, R.id.brand_sequence));
    }
}
