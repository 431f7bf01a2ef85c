/*
 * Covers brand management from two entry points: the goods list's add menu and the admin menu on
 * the company screen. manage() walks the first path and returns SelectBrandActivity's controller,
 * so a test can resume it after AddBrandActivity finishes and see the reloaded list. Each test
 * checks both the brand_rv rows and the server's brand table. Refusals are read from the toast
 * text, and a failed save leaves the form open.
 */
package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.goods.AddBrandActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.mine.MyGroupActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Brands (SelectBrandActivity, AddBrandActivity): list, add, rename, delete, and the admin menu entry. */
public class BrandTest extends GoodsBase {

    /**
     * Home, then the goods list (item_8_but), then its add menu, then 管理品牌. The title check shows
     * the brand list opened in management mode.
     */
    private ActivityController<SelectBrandActivity> manage(String phone) {
        MainActivity main = home(phone);
        click(main, R.id.item_8_but);
        GoodsActivity list = next(main, GoodsActivity.class);
        click(list, R.id.add_but_22222);
        tapText(dialog().getWindow().getDecorView(), "管理品牌");
        ActivityController<SelectBrandActivity> brands = open(list, SelectBrandActivity.class);
        assertEquals("品牌管理", text(brands.get(), R.id.title));
        return brands;
    }

    @Test
    public void addRenameAndDeleteABrand() {
        ActivityController<SelectBrandActivity> brands = manage("13700000401");
        click(brands.get(), R.id.add_but);
        AddBrandActivity add = next(brands.get(), AddBrandActivity.class);
        assertEquals("创建品牌", text(add, R.id.text_title));
        type(add, R.id.brand_et, "海尔");
        click(add, R.id.sure_but);
        waitFor("added", add::isFinishing);
        // Resuming the list after the form finishes makes it reload, which the row check below
        // relies on.
        resume(brands);
        assertEquals("海尔", rows(brands.get(), R.id.brand_rv).get(0).getString("name"));

        // tv_collect opens the same AddBrandActivity in edit mode, with the current name filled
        // in.
        rowView(brands.get(), R.id.brand_rv, 0).findViewById(R.id.tv_collect).performClick();
        AddBrandActivity rename = next(brands.get(), AddBrandActivity.class);
        assertEquals("修改品牌", text(rename, R.id.text_title));
        assertEquals("海尔", text(rename, R.id.brand_et));
        type(rename, R.id.brand_et, "海尔净水");
        click(rename, R.id.sure_but);
        waitFor("renamed", rename::isFinishing);
        resume(brands);
        assertEquals("海尔净水", rows(brands.get(), R.id.brand_rv).get(0).getString("name"));

        rowView(brands.get(), R.id.brand_rv, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation first. The row leaves and the brand table empties only
        // after confirm().
        confirm();
        waitFor("deleted", () -> rows(brands.get(), R.id.brand_rv).isEmpty());
        assertTrue(server.store.table("brand").isEmpty());
    }

    @Test
    public void emptyNameIsRefused() {
        ActivityController<SelectBrandActivity> brands = manage("13700000402");
        click(brands.get(), R.id.add_but);
        AddBrandActivity add = next(brands.get(), AddBrandActivity.class);
        // A name of only blanks counts as empty, so the toast appears and the form stays open.
        type(add, R.id.brand_et, "  ");
        click(add, R.id.sure_but);
        assertEquals("请输入品牌名称", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aBrandWithGoodsIsKept() {
        ActivityController<SelectBrandActivity> brands = manage("13700000403");
        // The seeded product belongs to the brand, which is the condition that blocks the delete
        // below.
        goods(brand("沁园"), "QY-1", 1, "10", "20", 1);
        resume(brands);
        rowView(brands.get(), R.id.brand_rv, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        // The refusal arrives as a toast after the server answers, so the test waits for its text.
        // The row and the table record both stay.
        waitFor("refusal", () -> "该品牌下还有商品，不能删除".equals(toast()));
        assertEquals(1, rows(brands.get(), R.id.brand_rv).size());
        assertEquals(1, server.store.table("brand").size());
    }

    @Test
    public void brandsFromMyCompanysAdminMenu() {
        MainActivity main = home("13700000404");
        brand("沁园");
        click(main, R.id.mine_but);
        click(main, R.id.group_ly);
        MyGroupActivity group = next(main, MyGroupActivity.class);
        // more_but only becomes visible once the company has loaded.
        waitFor("company", () -> group.findViewById(R.id.more_but).getVisibility() == View.VISIBLE);
        click(group, R.id.more_but);
        tapText(dialog().getWindow().getDecorView(), "管理品牌");
        SelectBrandActivity brands = next(group, SelectBrandActivity.class);
        waitFor("brands", () -> rows(brands, R.id.brand_rv).size() == 1);
        assertEquals("品牌管理", text(brands, R.id.title));
        // On this path the list hides text_all, unlike the goods-list path.
        assertEquals(View.GONE, brands.findViewById(R.id.text_all).getVisibility());
    }
}
