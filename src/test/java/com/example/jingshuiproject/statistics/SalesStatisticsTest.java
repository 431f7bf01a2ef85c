/*
 * Checks the goods, sales-order and shop-profit statistics screens against records created through
 * the server's API. Each test first calls shop with its own phone number to get a paid admin, one
 * client and two products. It then adds orders, and for profit also a collection, and opens the
 * screen from the statistics home. Finally it waits for the server's figures to land in labels,
 * list rows and chart data sets. The profit tests also save estimated costs through
 * CalculateProfitActivity and read them back.
 */
package com.example.jingshuiproject.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.StatisticsHomeActivity;
import com.example.jingshuiproject.home.aty.statistics.AllOrderActivity;
import com.example.jingshuiproject.home.aty.statistics.CalculateProfitActivity;
import com.example.jingshuiproject.home.aty.statistics.GoodsStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.SelectProductActivity;
import com.example.jingshuiproject.home.aty.statistics.SellOrderStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.SellOrderStatisticsTendencyChartActivity;
import com.example.jingshuiproject.home.aty.statistics.ShopStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.ShopStatisticsTendencyChartActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

/** Goods, sales orders and shop profit statistics (with the estimated costs). */
public class SalesStatisticsTest extends StatTest {
    /**
     * Year, 年, month number, 月, with the month unpadded. It is sent as the time at 165, so the
     * posted rent and cost belong to the month the screens show by default.
     */
    static final String THIS_MONTH = LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月";
    /**
     * Ids set by shop and used by the test bodies as order arguments.
     */
    int cus, purifier, filter;

    /** A client and two products: a purifier (bought 400, sold 600.25) and a filter (bought 5, sold 19.9). */
    private void shop(String phone) {
        paidAdmin(phone);
        cus = client("张三", 1, "");
        // Purifier margin per unit is 600.25 - 400 = 200.25; the profit test sells two.
        purifier = goods("RO-100", "400", "600.25");
        filter = goods("PP棉", "5", "19.9");
    }

    @Test
    public void goodsSoldAndConsumablesPerProduct() {
        shop("13830000001");
        order(1, cus, purifier, 2, "1200.5", TODAY, "", true);
        order(2, cus, filter, 3, "59.7", TODAY, "", true);
        // Left unapproved, so the shown figure stays 2, not 3: only approved orders count.
        order(1, cus, purifier, 1, "600.25", TODAY, "", false);
        GoodsStatisticsActivity stats = open(R.id.img_3, GoodsStatisticsActivity.class);
        // Counts the units on approved type-1 orders.
        shows(stats, R.id.text_goods_num, "2");
        // Counts the three filters of the type-2 order.
        assertEquals("3", text(stats, R.id.text_con_goods_num));
        List<JsonMap> list = rows(stats, R.id.goods_staistics, 2);
        // 2 purifiers out of the 5 approved units (2 + 3) gives 40%.
        assertEquals("清泉 RO-100 2 40%", list.get(0).getString("name") + " " + list.get(0).getString("deal_goods_num") + " " + list.get(0).getString("get_num_acc"));

        click(stats, R.id.text_switch_goods);
        SelectProductActivity products = next(stats, SelectProductActivity.class);
        assertEquals("PP棉", rows(products, R.id.recycler_view, 2).get(0).getString("name"));
        // Row 0 is the filter, so type-1 units for it drop to 0 while the consumables count keeps
        // 3.
        tapRow(products, R.id.recycler_view, 0);
        back(products);
        shows(stats, R.id.text_goods_num, "0");
        assertEquals("3", text(stats, R.id.text_con_goods_num));
        assertEquals("清泉", text(stats, R.id.text_switch_goods));
    }

    @Test
    public void salesFiguresDonutsAndTrend() {
        shop("13830000002");
        int other = client("李四", 2, "");
        order(1, cus, purifier, 2, "1200.5", TODAY, "", true);
        order(2, other, filter, 5, "99.5", TODAY, "", true);
        order(1, other, purifier, 1, "300", TODAY, "", false);
        SellOrderStatisticsActivity stats = open(R.id.img_4, SellOrderStatisticsActivity.class);
        // Sum of the two approved orders: 1200.5 + 99.5 = 1300, over 2 orders.
        shows(stats, R.id.text_con_order_price, "1300");
        assertEquals("2单", text(stats, R.id.text_con_order_num));
        assertEquals("1200.5 1单", text(stats, R.id.text_sale_order_price) + " " + text(stats, R.id.text_sale_order_num));
        // The totals also take in the unapproved 300 order: 1300 + 300 = 1600 over 3 orders.
        assertEquals("1600 3单", text(stats, R.id.text_total_order_price) + " " + text(stats, R.id.text_total_order_num));
        assertEquals("1", rows(stats, R.id.recycler_top, 6).get(1).getString("sou_cus_num"));
        // Six source slices; the two clients come from sources 1 and 2, so each gets half.
        assertEquals(Arrays.asList(50f, 50f, 0f, 0f, 0f, 0f), values((PieChart) stats.findViewById(R.id.pieChart1), 0));
        assertEquals("¥1200.5", "¥" + rows(stats, R.id.recycler_bottom, 2).get(0).getString("deal_cus_price"));
        PieChart products = stats.findViewById(R.id.pieChart2);
        assertEquals("1300\n总金额", products.getCenterText().toString());
        // Share per product: 1200.5 / 1300 ≈ 92.3% and 99.5 / 1300 ≈ 7.7%.
        assertEquals(Arrays.asList(92.3f, 7.7f), values(products, 0));

        click(stats, R.id.fx_but);
        BarChart trend = next(stats, SellOrderStatisticsTendencyChartActivity.class).findViewById(R.id.barChart);
        // Bar sets 0, 1 and 2 hold the total, the type-1 sum and the type-2 sum at the current
        // month's index.
        assertEquals(1300f, values(trend, 0).get(MONTH), 0.001);
        assertEquals(1200.5f, values(trend, 1).get(MONTH), 0.001);
        assertEquals(99.5f, values(trend, 2).get(MONTH), 0.001);
    }

    @Test
    public void periodPickerWholeYearOneYearAndAllYears() {
        shop("13830000003");
        order(2, cus, filter, 1, "19.9", TODAY, "", true);
        order(2, cus, filter, 2, "39.8", LocalDate.now().minusYears(1).toString(), "", true);
        SellOrderStatisticsActivity stats = open(R.id.img_4, SellOrderStatisticsActivity.class);
        // At first only the order dated today counts, not the one a year back.
        shows(stats, R.id.text_con_order_price, "19.9");
        pick(stats, R.id.text_month, 0);
        assertEquals("全年", text(stats, R.id.text_month));
        pick(stats, R.id.text_year, 2);
        // With the whole year chosen, year row 2 covers only the order dated a year ago.
        shows(stats, R.id.text_con_order_price, "39.8");
        pick(stats, R.id.text_year, 0);
        // Row 0 spans both years: 19.9 + 39.8 = 59.7 over 2 orders.
        shows(stats, R.id.text_con_order_price, "59.7");
        assertEquals("2单", text(stats, R.id.text_con_order_num));
    }

    @Test
    public void profitWithEstimatedCostsSavedReadBackAndTrend() {
        shop("13830000004");
        int o = order(1, cus, purifier, 2, "1200.5", TODAY, "", true);
        collection(cus, o, "500", "", true);
        StatisticsHomeActivity home = launch(StatisticsHomeActivity.class);
        click(home, R.id.img_5);
        ActivityController<ShopStatisticsActivity> screen = nextController(home, ShopStatisticsActivity.class);
        ShopStatisticsActivity stats = screen.get();
        shows(stats, R.id.text_total_price, "1200.5");
        // Cost is 2 × 400 = 800 and gross profit is 1200.5 - 800 = 400.5. The rate is 400.5 /
        // 1200.5 ≈ 33.4%.
        assertEquals("800 400.5 33.4", text(stats, R.id.text_buy_total_price) + " " + text(stats, R.id.text_order_gross_profit)
                + " " + text(stats, R.id.text_gross_profit_acc));
        // The 500 collected is shown apart; with no expenses yet, profit equals gross profit.
        assertEquals("500 0 400.5", text(stats, R.id.text_total_price_com) + " " + text(stats, R.id.text_total_budget_price)
                + " " + text(stats, R.id.text_total_profit));

        click(stats, R.id.yz_but);
        CalculateProfitActivity costs = next(stats, CalculateProfitActivity.class);
        shows(costs, R.id.edit_dmfz, "0.00");
        // Product cost is prefilled from the purchase prices.
        assertEquals("800.00", text(costs, R.id.edit_cpcb));
        type(costs, R.id.edit_dmfz, "100");
        type(costs, R.id.edit_sdf, "50.5");
        click(costs, R.id.text_jisuan);
        // The form closing is the sign the costs were saved.
        waitFor("saved", costs::isFinishing);
        // Pausing and resuming makes the profit screen fetch its figures again.
        screen.pause().resume();
        shows(stats, R.id.text_total_budget_price, "150.5");
        // Profit is 400.5 - (100 + 50.5) = 250, and 250 / 1200.5 ≈ 20.8%.
        assertEquals("250 20.8", text(stats, R.id.text_total_profit) + " " + text(stats, R.id.text_profit_acc));

        click(stats, R.id.yz_but);
        CalculateProfitActivity again = next(stats, CalculateProfitActivity.class);
        shows(again, R.id.edit_dmfz, "100.00");
        assertEquals("50.50 0.00", text(again, R.id.edit_sdf) + " " + text(again, R.id.edit_qtfy));

        click(stats, R.id.fx_but);
        BarChart trend = next(stats, ShopStatisticsTendencyChartActivity.class).findViewById(R.id.barChart);
        assertEquals(400.5f, values(trend, 0).get(MONTH), 0.001);
        assertEquals(250f, values(trend, 1).get(MONTH), 0.001);
        // One bar per month.
        assertEquals(12, values(trend, 1).size());
    }

    @Test
    public void costWithLettersIsRefusedAndTheFormStays() {
        shop("13830000005");
        ShopStatisticsActivity stats = open(R.id.img_5, ShopStatisticsActivity.class);
        shows(stats, R.id.text_total_price, "0");
        click(stats, R.id.yz_but);
        CalculateProfitActivity costs = next(stats, CalculateProfitActivity.class);
        shows(costs, R.id.edit_dmfz, "0.00");
        type(costs, R.id.edit_qtfy, "abc");
        click(costs, R.id.text_jisuan);
        waitFor("refusal", () -> "请输入正确的金额".equals(toast()));
        assertFalse(costs.isFinishing());
        // Nothing reached the server's cost table.
        assertTrue(server.store.table("cost").isEmpty());
    }

    @Test
    public void oneOrderShowsItsProfitWithoutTheExpenses() {
        shop("13830000006");
        order(1, cus, purifier, 1, "600", TODAY, "", true);
        order(2, cus, filter, 10, "199", TODAY, "", true);
        // Posts this month's rent and cost straight to the server before the screen opens.
        ok(api("/data/totalPrice", "token", token, "time", THIS_MONTH, "rent", "100", "cost", "450"));
        ShopStatisticsActivity stats = open(R.id.img_5, ShopStatisticsActivity.class);
        // Both orders together: 600 + 199.
        shows(stats, R.id.text_total_price, "799");
        // Only the rent appears as the expense total here.
        assertEquals("100", text(stats, R.id.text_total_budget_price));
        click(stats, R.id.text_all_order);
        AllOrderActivity orders = next(stats, AllOrderActivity.class);
        rows(orders, R.id.order_rv, 2);
        tapRow(orders, R.id.order_rv, 0);
        back(orders);
        shows(stats, R.id.text_total_price, "199");
        // With one order picked, the filter order: cost 10 × 5 = 50 and gross profit 199 - 50 =
        // 149. The monthly expense is left out, so profit stays at 149.
        assertEquals("50 149 0 149", text(stats, R.id.text_buy_total_price) + " " + text(stats, R.id.text_order_gross_profit)
                + " " + text(stats, R.id.text_total_budget_price) + " " + text(stats, R.id.text_total_profit));
    }
}
