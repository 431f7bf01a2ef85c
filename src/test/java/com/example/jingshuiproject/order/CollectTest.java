/*
 * Tests collection records (the store's "price" table) through the home tab's collection list, its
 * add/edit form and the details screen. Clients, goods, orders and collections are seeded with
 * OrderBase's api() helpers, and decide() sets their approval before the UI is driven. The list
 * screen holds two pages, the user's own collections and the company's, found as fragments tagged
 * "f0" and "f1". Checks read both the store rows and the adapter rows shown. Every test first
 * assigns main through home(), which collections() relies on.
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
import com.example.jingshuiproject.home.aty.collect.AddCollectActivity;
import com.example.jingshuiproject.home.aty.collect.CollectDetailsActivity;
import com.example.jingshuiproject.home.aty.collect.CollectMoneyActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectOrderActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;

/** Collections from the home tab, and picking an order for a collection. */
public class CollectTest extends OrderBase {
    /**
     * Set at the start of each test by home(); collections() clicks on it.
     */
    private MainActivity main;

    /**
     * Opens the collection list from the home tab and settles, so both pages have loaded their
     * first page before any checks.
     */
    private CollectMoneyActivity collections() {
        click(main, R.id.item_3_but);
        CollectMoneyActivity list = next(main, CollectMoneyActivity.class);
        settle();
        return list;
    }

    /** The list of the tab (0 mine, 1 the company's). */
    private static View tab(CollectMoneyActivity list, int position) {
        // The page's fragment is found by the tag "f" plus its position. If that page has not been
        // created yet, f is null and getView() throws.
        Fragment f = list.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f.getView();
    }

    private static RecyclerView rv(CollectMoneyActivity list, int position) {
        return tab(list, position).findViewById(R.id.collect_rv);
    }

    /**
     * Always taps in the user's own page (position 0) and returns the details screen once it has
     * loaded.
     */
    private CollectDetailsActivity details(CollectMoneyActivity list, int position) {
        tap(rv(list, 0), position);
        CollectDetailsActivity details = next(list, CollectDetailsActivity.class);
        settle();
        return details;
    }

    /** Picks the pay type of the row in the form's popup. */
    private static void payType(AddCollectActivity form, int row) {
        click(form, R.id.collect_type);
        tap(dialog().findViewById(R.id.type_rv), row);
        click(dialog().getWindow().getDecorView(), R.id.sure_but);
    }

    /**
     * Turns each shown row's status into an int, so a filtered list can be compared with List.of.
     */
    private static List<Object> statuses(RecyclerView rv) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : rows(rv)) out.add(Store.i(p.get("status")));
        return out;
    }

    @Test
    public void addCollectionForAnOrderFromHome() {
        main = home("13800081001");
        // A second client makes the picker show two rows, so the right one has to be found by
        // name.
        int cus = client("王先生");
        client("李女士");
        int g = goods("沁园", "QY-100", 10, "1500");
        // Two units at 3000 give this client one order, the only one the order picker should
        // offer.
        int o = order(cus, g, 2, "3000");
        CollectMoneyActivity list = collections();
        click(list, R.id.add_but);
        AddCollectActivity add = next(list, AddCollectActivity.class);
        settle();
        click(add, R.id.client_name);
        SelectClientActivity clients = next(add, SelectClientActivity.class);
        settle();
        RecyclerView crv = clients.findViewById(R.id.client_rv);
        // Picks the row that shows the wanted client, whichever of the two rows it is in.
        int k = "王先生".equals(rows(crv).get(0).get("show_name")) ? 0 : 1;
        tap(crv, k);
        settle();
        click(add, R.id.collect_order);
        SelectOrderActivity orders = next(add, SelectOrderActivity.class);
        settle();
        RecyclerView orv = orders.findViewById(R.id.order_rv);
        assertEquals(1, rows(orv).size());
        String num = (String) row("order", o).get("order_num");
        assertEquals(num, text(item(orv, 0), R.id.order_num));
        tap(orv, 0);
        settle();
        assertEquals(num, text(add, R.id.collect_order));
        type(add, R.id.collect_money_et, "1000");
        click(add, R.id.collect_days);
        // Confirming the date picker without turning it keeps today, which the stored return_time
        // checks.
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        payType(add, 1);
        assertEquals("微信", text(add, R.id.collect_type));
        click(add, R.id.save_but);
        waitFor("saved", add::isFinishing);
        settle();
        // This is the first collection the test makes, so its id is 1.
        Map<String, Object> p = row("price", 1);
        assertEquals(cus, Store.i(p.get("cus_id")));
        assertEquals(o, Store.i(p.get("order_id")));
        assertEquals(1000.0, Store.d(p.get("price")), 0.001);
        assertEquals(Store.today(), p.get("return_time"));
        assertEquals(2, Store.i(p.get("return_pay_type_id")));
        // A new collection is saved with status 0 (pending). It appears in both the user's page
        // and the company's page.
        assertEquals(0, Store.i(p.get("status")));
        assertEquals(1, rows(rv(list, 0)).size());
        assertEquals(1, rows(rv(list, 1)).size());
        assertEquals("待审核", text(item(rv(list, 0), 0), R.id.collect_status));
    }

    @Test
    public void collectionFormAsksForTheClient() {
        // With no client chosen, saving stops with 请选择客户 and writes nothing to the price table.
        main = home("13800081002");
        CollectMoneyActivity list = collections();
        click(list, R.id.add_but);
        AddCollectActivity add = next(list, AddCollectActivity.class);
        settle();
        type(add, R.id.collect_money_et, "100");
        click(add, R.id.save_but);
        assertEquals("请选择客户", toast());
        assertFalse(add.isFinishing());
        assertTrue(server.store.table("price").isEmpty());
    }

    @Test
    public void editedCollectionKeepsItsInvoiceDateAndPictures() {
        main = home("13800081003");
        int cus = client("张先生");
        // Created through the API with an invoice picture and two content pictures, none of which
        // the form below changes.
        int id = id(api("/price/createReturn", "token", token, "cus_id", "" + cus, "order_id", "0", "price", "800",
                "return_time", "2024-05-02", "return_pay_type", "1", "invoice_pic", "http://x/inv.png", "content", "定金",
                "content_pic", "http://x/a.png,http://x/b.png"));
        // decide() rejects with the reason 金额不对, which the list shows as 审核失败 and the details
        // screen repeats.
        decide(3, id, 2);
        CollectMoneyActivity list = collections();
        assertEquals("审核失败", text(item(rv(list, 0), 0), R.id.collect_status));
        CollectDetailsActivity details = details(list, 0);
        assertEquals("金额不对", text(details, R.id.status_details));
        click(details, R.id.update_tv);
        AddCollectActivity edit = next(details, AddCollectActivity.class);
        settle();
        // The edit form opens with the stored date, and saving without touching the date keeps
        // 2024-05-02.
        assertEquals("2024-05-02", text(edit, R.id.collect_days));
        type(edit, R.id.collect_money_et, "900");
        payType(edit, 2);
        click(edit, R.id.save_but);
        // Saving the edit closes the details screen it came from, not only the form.
        waitFor("saved", details::isFinishing);
        settle();
        Map<String, Object> p = row("price", id);
        assertEquals(900.0, Store.d(p.get("price")), 0.001);
        assertEquals("2024-05-02", p.get("return_time"));
        // The invoice and content pictures survive the edit unchanged, even though the form never
        // showed them for editing.
        assertEquals("http://x/inv.png", p.get("invoice_pic"));
        assertEquals("http://x/a.png,http://x/b.png", p.get("content_pic"));
        assertEquals(3, Store.i(p.get("return_pay_type_id")));
        // An edited collection goes back to pending (status 0), and the list shows 待审核 again.
        assertEquals(0, Store.i(p.get("status")));
        assertEquals("待审核", text(item(rv(list, 0), 0), R.id.collect_status));
    }

    @Test
    public void approvedCollectionCanNoLongerBeEdited() {
        // The order (two units, 2000) and a 500 collection on it are both approved before the
        // details screen opens.
        main = home("13800081004");
        int cus = client("赵女士");
        int o = order(cus, goods("美的", "MD-1", 5, "1000"), 2, "2000");
        decide(2, o, 1);
        int id = collection(cus, o, "500");
        decide(3, id, 1);
        CollectDetailsActivity details = details(collections(), 0);
        assertEquals(View.GONE, details.findViewById(R.id.update_tv).getVisibility());
        // The details screen shows the order total, and the amount owing is total minus approved
        // collections: 2000 - 500 = 1500.
        assertEquals("¥2000", text(details, R.id.collect_money));
        assertEquals("欠款1500", text(details, R.id.collect_status));
        assertEquals("2024-05-02", text(details, R.id.order_of_time));
        // Edits the approved collection directly through the API. The answer is code 0, yet the
        // stored price stays 500.
        Map<String, Object> answer = api("/price/editReturn", "token", token, "return_id", "" + id, "id", "" + cus,
                "order_id", "" + o, "price", "600", "return_time", "2024-05-03", "return_pay_type", "1");
        assertEquals(0, Store.i(answer.get("code")));
        assertEquals(500.0, Store.d(row("price", id).get("price")), 0.001);
    }

    @Test
    public void statusFilterShowsThePickedStatus() {
        main = home("13800081005");
        int cus = client("孙先生");
        // Three collections end up with statuses 0, 1 and 2: one left pending, one approved, one
        // rejected.
        collection(cus, 0, "100");
        decide(3, collection(cus, 0, "200"), 1);
        decide(3, collection(cus, 0, "300"), 2);
        CollectMoneyActivity list = collections();
        View mine = tab(list, 0);
        RecyclerView rv = rv(list, 0);
        assertEquals(3, rows(rv).size());
        String[] names = {"全部", "待审核", "审核通过", "审核失败"};
        // Wheel row r shows names[r] and keeps only rows with status r - 1. For example, row 2
        // (审核通过) leaves only the status-1 collection.
        for (int row = 1; row <= 3; row++) {
            click(mine, R.id.class_sequence);
            pick(row);
            settle();
            assertEquals(names[row], text(mine, R.id.class_sequence));
            assertEquals(List.of(row - 1), statuses(rv));
        }
        // Row 0 (全部) removes the filter, so all three rows come back.
        click(mine, R.id.class_sequence);
        pick(0);
        settle();
        assertEquals(3, rows(rv).size());
    }

    @Test
    public void sortByDateAndPageByTen() {
        main = home("13800081006");
        int cus = client("周女士");
        // Eleven collections dated the 1st to the 11th, one more than a page holds.
        for (int k = 1; k <= 11; k++) {
            api("/price/createReturn", "token", token, "cus_id", "" + cus, "order_id", "0", "price", "" + k,
                    "return_time", String.format("2024-05-%02d", k), "return_pay_type", "1");
        }
        CollectMoneyActivity list = collections();
        View mine = tab(list, 0);
        RecyclerView rv = rv(list, 0);
        // The first page holds 10 rows, newest return date first, and loading more brings in the
        // eleventh.
        assertEquals(10, rows(rv).size());
        assertEquals("2024-05-11", rows(rv).get(0).get("return_time"));
        loadMore(rv);
        waitFor("page 2", () -> rows(rv).size() == 11);
        // The date sort button reverses the order and reloads from page one: 10 rows again,
        // starting with the oldest date.
        click(mine, R.id.brand_sequence);
        settle();
        assertEquals(10, rows(rv).size());
        assertEquals("2024-05-01", rows(rv).get(0).get("return_time"));
    }

    @Test
    public void deleteCollectionFromDetails() {
        main = home("13800081007");
        int cus = client("吴先生");
        collection(cus, 0, "100");
        // The details screen opened from row 0 shows 200, the later of the two collections.
        int id = collection(cus, 0, "200");
        CollectMoneyActivity list = collections();
        CollectDetailsActivity details = details(list, 0);
        assertEquals("200", text(details, R.id.order_money_num));
        click(details, R.id.delete_tv);
        // Deletion asks for confirmation in a dialog, and 是 confirms it.
        press(details, "是");
        waitFor("deleted", details::isFinishing);
        settle();
        assertNull(row("price", id));
        // After the delete the list reloads with the remaining collection only.
        assertEquals(1, rows(rv(list, 0)).size());
    }
}
