/*
 * Tests orders through the order list (reached from the home tab or a client's details), the
 * add/edit form, the details screen, and the order pickers used by the task form and the profit
 * statistics. OrderBase helpers seed clients, goods, orders and collections, and decide() sets
 * their approval. The list screen has three pages: all orders, orders paid in full, and orders
 * still owing. Each page is found by the fragment tag "f" plus its position. Checks cover store
 * rows, goods stock, and the adapter rows and item views on screen. Each test assigns main through
 * home() before calling orders().
 */
package com.example.jingshuiproject.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.order.AddOrderActivity;
import com.example.jingshuiproject.home.aty.quest.AddQuestActivity;
import com.example.jingshuiproject.home.aty.quest.AssociationOrderListActivity;
import com.example.jingshuiproject.home.aty.statistics.AllOrderActivity;
import com.example.jingshuiproject.home.aty.statistics.ShopStatisticsActivity;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.home.aty.order.OrderDetailsActivity;
import com.example.jingshuiproject.home.aty.order.OrderRemakeActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectGoodsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.util.JumpParameter;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.Store;

/** Orders from the home tab and from a client's details; picking an order. */
public class OrderTest extends OrderBase {
    /**
     * Set at the start of each test by home(); orders() clicks on it.
     */
    private MainActivity main;

    /**
     * The home button chosen sets which orders the list shows: item_2_but opens all orders and
     * ll_new_order opens today's only. Both open the same OrderActivity.
     */
    private OrderActivity orders(int button) {
        click(main, button);
        OrderActivity orders = next(main, OrderActivity.class);
        settle();
        return orders;
    }

    /** The list of the tab (0 all, 1 paid in full, 2 owing). */
    private static RecyclerView tab(OrderActivity orders, int position) {
        // If the page's fragment has not been created yet, f is null and getView() throws.
        Fragment f = orders.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f.getView().findViewById(R.id.order_rv);
    }

    /**
     * Always taps in the all-orders page (position 0) and waits for the details screen to load.
     */
    private OrderDetailsActivity details(OrderActivity orders, int position) {
        tap(tab(orders, 0), position);
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class);
        settle();
        return details;
    }

    @Test
    public void addOrderFromHome() {
        main = home("13800080001");
        int cus = client("李女士");
        int older = goods("美的", "MD-100", 10, "100");
        int g = goods("沁园", "QY-200", 5, "1800");
        // Ten older orders fill the first page exactly, so the new order has to push one of them
        // off after the reload.
        for (int k = 0; k < 10; k++) order(cus, older, 1, "100");
        OrderActivity orders = orders(R.id.item_2_but);
        waitFor("a full page", () -> rows(tab(orders, 0)).size() == 10);
        // Loads another page before adding, so the list is longer than one page when the new order
        // is saved.
        loadMore(tab(orders, 0));
        click(orders, R.id.add_but);
        AddOrderActivity add = next(orders, AddOrderActivity.class);
        settle();
        click(add, R.id.order_type);
        // Wheel row 0 of the order type picker is saved as order_type 1.
        pick(0);
        click(add, R.id.client_name);
        SelectClientActivity clients = next(add, SelectClientActivity.class);
        settle();
        // Only one client exists, so row 0 is that client.
        tap(clients.findViewById(R.id.client_rv), 0);
        settle();
        click(add, R.id.client_goods);
        SelectGoodsActivity goods = next(add, SelectGoodsActivity.class);
        settle();
        RecyclerView grv = goods.findViewById(R.id.goods_rv);
        // Ticks the first product and raises its count once. Stock then falls from 5 to 3, so two
        // units of the second product were ordered.
        click(item(grv, 0), R.id.checked_goods);
        click(item(grv, 0), R.id.image_good_sum_add);
        click(goods, R.id.text_sure);
        settle();
        type(add, R.id.order_money_et, "3600");
        type(add, R.id.remake_et, "送货上门");
        click(add, R.id.order_days);
        // Confirming the date picker unturned gives today's date as order_time.
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        click(add, R.id.save_but);
        waitFor("saved", add::isFinishing);
        settle();
        // Ten orders already exist, so the new one has id 11.
        Map<String, Object> o = row("order", 11);
        assertEquals(cus, Store.i(o.get("cus_id")));
        assertEquals(1, Store.i(o.get("order_type")));
        assertEquals(0, Store.i(o.get("status")));
        assertEquals(Store.today(), o.get("order_time"));
        assertEquals("送货上门", o.get("content"));
        // The order belongs to the signed-in user, looked up by the session token.
        assertEquals(server.store.userByToken(token).get("id"), o.get("belong_user_id"));
        assertEquals(3, Store.i(row("goods", g).get("stock")));
        // The lists reload from the first page, the new order on top
        assertEquals("3600", rows(tab(orders, 0)).get(0).get("price"));
        // After the save the list has 10 rows again, not 11 or more, which shows it reloaded from
        // page one.
        assertEquals(10, rows(tab(orders, 0)).size());
        // Nothing has been collected on the new order, so it also appears first in the owing page.
        assertEquals("3600", rows(tab(orders, 2)).get(0).get("price"));
    }

    @Test
    public void orderFormAsksForTheTypeFirst() {
        main = home("13800080002");
        client("李女士");
        OrderActivity orders = orders(R.id.item_2_but);
        click(orders, R.id.add_but);
        AddOrderActivity add = next(orders, AddOrderActivity.class);
        settle();
        type(add, R.id.order_money_et, "3600");
        click(add, R.id.save_but);
        assertEquals("请选择订单类型", toast());
        assertFalse(add.isFinishing());
        assertTrue(server.store.table("order").isEmpty());
    }

    @Test
    public void editRejectedOrderFromDetails() {
        // Two units from a stock of 10 leave 8, the stock checked after the edit.
        main = home("13800080003");
        int cus = client("张先生");
        int g = goods("美的", "MD-1", 10, "2000");
        int id = order(cus, g, 2, "4000");
        // The pictures are put straight into the stored row, so the edit must keep a field its
        // form never loads from the API call.
        row("order", id).put("content_pic", "http://x/a.png,http://x/b.png");
        // The rejection reason 金额不对 is shown on the details screen, and a rejected order can be
        // edited.
        decide(2, id, 2);
        OrderActivity orders = orders(R.id.item_2_but);
        OrderDetailsActivity details = details(orders, 0);
        assertEquals("金额不对", text(details, R.id.status_details));
        click(details, R.id.update_tv);
        AddOrderActivity edit = next(details, AddOrderActivity.class);
        // The form opened from details is in edit mode, titled 修改订单, with the order's product
        // filled in.
        assertEquals("修改订单", text(edit, R.id.text_order_title));
        assertEquals("MD-1", text(edit, R.id.client_goods));
        // The goods picker opens with the order's goods chosen
        click(edit, R.id.client_goods);
        SelectGoodsActivity picker = next(edit, SelectGoodsActivity.class);
        settle();
        // Raises the chosen product's count once in the picker before confirming.
        click(item(picker.findViewById(R.id.goods_rv), 0), R.id.image_good_sum_add);
        click(picker, R.id.text_sure);
        waitFor("picked", picker::isFinishing);
        settle();
        assertEquals("MD-1", text(edit, R.id.client_goods));
        type(edit, R.id.order_money_et, "3800");
        click(edit, R.id.save_but);
        waitFor("saved", edit::isFinishing);
        // Saving the edit closes both the form and the details screen it came from.
        assertTrue(details.isFinishing());
        settle();
        Map<String, Object> o = row("order", id);
        assertEquals(3800.0, Store.d(o.get("price")), 0.001);
        assertEquals("http://x/a.png,http://x/b.png", o.get("content_pic"));
        // An edited order goes back to pending (status 0), keeps its pictures, and stock stays at
        // 8, ten minus the two of the original order.
        assertEquals(0, Store.i(o.get("status")));
        assertEquals(8, Store.i(row("goods", g).get("stock")));
        Map<String, Object> shown = rows(tab(orders, 0)).get(0);
        // The list shows the new price as the string 3800 and the reset status.
        assertEquals("3800", shown.get("price"));
        assertEquals(0, Store.i(shown.get("status")));
    }

    @Test
    public void approvedOrderShowsPaymentGoodsInvoiceAndRemark() {
        main = home("13800080004");
        int cus = client("赵女士");
        int g = goods("沁园", "QY-300", 10, "1000");
        // Three units at 3000, with an invoice picture, the remark 三楼 and two remark pictures.
        int id = id(api("/order/createOrder", "token", token, "cus_id", "" + cus, "goods", "[{\"id\":" + g + ",\"num\":3}]",
                "price", "3000", "order_time", "2024-05-01", "order_type", "2", "invoice_pic", "http://x/inv.png",
                "content", "三楼", "content_pic", "http://x/a.png,http://x/b.png"));
        decide(2, id, 1);
        decide(3, collection(cus, id, "1200"), 1);
        OrderDetailsActivity details = details(orders(R.id.item_2_but), 0);
        // Paid is the approved collection, 1200. Owing is the total minus that: 3000 - 1200 =
        // 1800.
        assertEquals("¥ 1200", text(details, R.id.status_fukuan));
        assertEquals("¥ 1800", text(details, R.id.status_qian));
        assertEquals(View.GONE, details.findViewById(R.id.update_tv).getVisibility());
        // The goods title counts order lines (1), while the row below carries the quantity 3.
        assertEquals("商品(1)", text(details, R.id.goods_tv));
        List<Map<String, Object>> goods = rows(details.findViewById(R.id.goods_rv));
        assertEquals("QY-300", goods.get(0).get("name"));
        assertEquals(3, Store.i(goods.get(0).get("num")));
        click(details, R.id.contract_img);
        // Opening the contract shows a preview holding the one invoice picture. It is dismissed
        // before the remark screen opens.
        assertEquals(1, preview().getAdapter().getItemCount());
        dialog().dismiss();
        click(details, R.id.remake_ly);
        OrderRemakeActivity remark = next(details, OrderRemakeActivity.class);
        assertEquals("三楼", text(remark, R.id.text_content));
        // The remark screen shows the text and one row per comma-separated picture in content_pic,
        // here two.
        assertEquals(2, rows(remark.findViewById(R.id.remake_rv)).size());
    }

    @Test
    public void deleteOrderFromDetails() {
        main = home("13800080005");
        int cus = client("钱先生");
        // One unit and then three units from a stock of 4 leave 0, which the next assert checks
        // before the delete.
        int g = goods("美的", "MD-2", 4, "900");
        order(cus, g, 1, "900");
        int id = order(cus, g, 3, "2700");
        assertEquals(0, Store.i(row("goods", g).get("stock")));
        OrderActivity orders = orders(R.id.item_2_but);
        OrderDetailsActivity details = details(orders, 0);
        // A pending order names the user whose approval it waits for, here the first user in the
        // store.
        assertEquals("等待 " + server.store.table("user").get(0).get("name") + " 审批中", text(details, R.id.status_details));
        click(details, R.id.delete_tv);
        press(details, "是");
        waitFor("deleted", details::isFinishing);
        settle();
        assertNull(row("order", id));
        // Deleting the three-unit order returns its stock, from 0 to 3.
        assertEquals(3, Store.i(row("goods", g).get("stock")));
        assertEquals(1, rows(tab(orders, 0)).size());
        // The order's approval record (type 2) is removed along with it.
        assertTrue(server.store.where("approve", a -> Store.i(a.get("related_id")) == id && Store.i(a.get("type")) == 2).isEmpty());
    }

    @Test
    public void tabsSplitPaidInFullFromOwing() {
        main = home("13800080006");
        int cus = client("孙先生");
        int g = goods("沁园", "QY-400", 10, "500");
        int paid = order(cus, g, 1, "500");
        int owing = order(cus, g, 2, "1000");
        // Both orders are approved. The 500 order is fully covered by an approved 500 collection,
        // while the 1000 order has 400 approved and 600 still pending.
        decide(2, paid, 1);
        decide(2, owing, 1);
        decide(3, collection(cus, paid, "500"), 1);
        decide(3, collection(cus, owing, "400"), 1);
        collection(cus, owing, "600");
        OrderActivity orders = orders(R.id.item_2_but);
        assertEquals(2, rows(tab(orders, 0)).size());
        // The paid-in-full page holds only the order whose approved collections equal its price.
        assertEquals(paid, Store.i(rows(tab(orders, 1)).get(0).get("id")));
        assertEquals(1, rows(tab(orders, 1)).size());
        List<Map<String, Object>> owed = rows(tab(orders, 2));
        assertEquals(1, owed.size());
        // Only approved collections count, so the owing amount is 1000 - 400 = 600, and the
        // pending 600 is ignored.
        assertEquals("600", owed.get(0).get("no_price"));
        View shown = item(tab(orders, 2), 0);
        assertEquals("欠：¥600", text(shown, R.id.text_burden_money));
        // The owing label is hidden on a fully paid row.
        assertEquals(View.GONE, item(tab(orders, 1), 0).findViewById(R.id.text_burden_money).getVisibility());
    }

    @Test
    public void clientsOrdersPageByTen() {
        main = home("13800080007");
        int cus = client("周女士");
        int other = client("吴先生");
        int g = goods("沁园", "QY-500", 50, "100");
        // Eleven orders for this client and one for another, so a client's list should page 10
        // then 1 and never show the other's order.
        for (int k = 0; k < 11; k++) order(cus, g, 1, "100");
        order(other, g, 1, "100");
        // Opens the client's details directly, passing the client id as a string.
        main.jump(UserDetailsActivity.class, new JumpParameter().put("id", "" + cus));
        UserDetailsActivity client = next(main, UserDetailsActivity.class);
        settle();
        click(client, R.id.sell_list_but);
        OrderActivity orders = next(client, OrderActivity.class);
        settle();
        RecyclerView all = tab(orders, 0);
        assertEquals(10, rows(all).size());
        loadMore(all);
        waitFor("page 2", () -> rows(all).size() == 11);
        for (Map<String, Object> o : rows(all)) assertEquals(cus, Store.i(o.get("cus_id")));
        click(orders, R.id.add_but);
        AddOrderActivity add = next(orders, AddOrderActivity.class);
        // An order list opened from a client's details hides the client field on the add form.
        assertEquals(View.GONE, add.findViewById(R.id.ll_client).getVisibility());
    }

    @Test
    public void newOrdersShowTodaysOnly() {
        main = home("13800080008");
        int cus = client("郑先生");
        int g = goods("沁园", "QY-600", 5, "100");
        order(cus, g, 1, "100");
        int old = order(cus, g, 1, "100");
        // Backdating one order's create_time leaves a single order made today.
        row("order", old).put("create_time", "2024-01-02 10:00:00");
        OrderActivity today = orders(R.id.ll_new_order);
        assertEquals(1, rows(tab(today, 0)).size());
        // Closes the today list before opening the full list, which shows both orders.
        today.finish();
        assertEquals(2, rows(tab(orders(R.id.item_2_but), 0)).size());
    }

    @Test
    public void pickAnOrderForATaskAndForTheProfitFigures() {
        main = home("13800080009");
        int cus = client("冯先生");
        int other = client("陈女士");
        int g = goods("沁园", "QY-700", 5, "100");
        int mine = order(cus, g, 1, "100");
        order(other, g, 1, "200");
        String num = (String) row("order", mine).get("order_num");
        // The task form's order picker lists only orders of the chosen client.
        main.jump(AddQuestActivity.class, new JumpParameter());
        AddQuestActivity quest = next(main, AddQuestActivity.class);
        settle();
        click(quest, R.id.chooser_client);
        SelectClientActivity clients = next(quest, SelectClientActivity.class);
        settle();
        RecyclerView crv = clients.findViewById(R.id.client_rv);
        // Picks the row that shows the wanted client, whichever of the two rows it is in.
        tap(crv, "冯先生".equals(rows(crv).get(0).get("show_name")) ? 0 : 1);
        settle();
        click(quest, R.id.chooser_order);
        AssociationOrderListActivity linked = next(quest, AssociationOrderListActivity.class);
        settle();
        RecyclerView lrv = linked.findViewById(R.id.order_rv);
        assertEquals(1, rows(lrv).size());
        // Each row describes its goods as brand, model and quantity after "商品:".
        assertEquals("商品:沁园 QY-700×1", text(item(lrv, 0), R.id.ownership_nameornum));
        tap(lrv, 0);
        settle();
        assertEquals(num, text(quest, R.id.chooser_order));

        // Setting vip on the company before opening the profit screen is what the flow here relies
        // on to reach the all-orders picker.
        server.store.table("company").get(0).put("vip", 1);
        main.jump(ShopStatisticsActivity.class);
        ShopStatisticsActivity profit = next(main, ShopStatisticsActivity.class);
        settle();
        click(profit, R.id.text_all_order);
        AllOrderActivity all = next(profit, AllOrderActivity.class);
        settle();
        RecyclerView arv = all.findViewById(R.id.order_rv);
        assertEquals(2, rows(arv).size());
        // The list holds both clients' orders, with the later order at row 0. Row 1 is therefore
        // this client's order, whose number the field then shows.
        tap(arv, 1);
        settle();
        assertEquals(num, text(profit, R.id.text_all_order));
        click(profit, R.id.text_all_order);
        AllOrderActivity again = next(profit, AllOrderActivity.class);
        // Pressing save without picking an order resets the field to 全部订单.
        click(again, R.id.save_but);
        settle();
        assertEquals("全部订单", text(profit, R.id.text_all_order));
    }
}
