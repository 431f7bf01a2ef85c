/*
 * Checks the client list screen and its search screen against the in-memory server. It covers the
 * my-clients and all-clients tabs with their in-service and finished counts, today's new clients,
 * paging ten rows at a time, status filters, and reloading when a tab is shown again. It also
 * covers retrying a failed page, keyword search in both scopes, survival across recreation, and
 * batch change of owner. Each test signs in a fresh admin by its own phone number and seeds
 * clients and members through the ClientTest steps. Each then waits for adapter row counts rather
 * than reading them at once.
 */
package com.example.jingshuiproject.client;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.AddClientActivity;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.SearchClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.home.fmg.client.AllClientFragment;
import com.example.jingshuiproject.home.fmg.client.MyClientFragment;
import com.example.jingshuiproject.home.fmg.client.SearchFragment;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.Store;

/** Client lists, search, batch change of owner. */
public class ClientListTest extends ClientTest {
    @Test
    public void listsMineAndAllWithCounts() {
        MainActivity main = home("13811110001");
        int wang = member("小王", 0);
        client("张三");
        // 李四 is marked finished (status 2) while 张三 stays in service, giving 1 and 1 in the counts
        // of the my-clients tab.
        stored(client("李四")).put("status", 2);
        // 王五 belongs to 小王, so only the all-clients tab lists it.
        client("王五", "" + wang);
        ClientActivity list = clients(main);
        View mine = page(list, MyClientFragment.class).getView();
        // Rows come newest first: 李四 was created after 张三, so it is row 0 of two.
        assertEquals("李四", rows(mine, R.id.client_rv, 2).get(0).getString("show_name"));
        assertEquals("归属人：" + server.store.userByToken(token).get("name"), text(row(mine, R.id.client_rv, 0), R.id.move_username));
        assertEquals("1", text(list, R.id.in_service_num));
        assertEquals("1", text(list, R.id.over_num));

        ((TabLayout) list.findViewById(R.id.client_tab)).getTabAt(1).select();
        settle();
        List<JsonMap> all = rows(page(list, AllClientFragment.class).getView(), R.id.client_rv, 3);
        // 王五 is the newest client and row 0, owned by 小王.
        assertEquals("小王", all.get(0).getString("belong_user_name"));
        assertEquals("2", text(list, R.id.in_service_num));
        assertEquals("1", text(list, R.id.over_num));
    }

    @Test
    public void allTabShownAgainReloads() {
        MainActivity main = home("13811110041");
        client("张三");
        ClientActivity list = clients(main);
        TabLayout tabs = list.findViewById(R.id.client_tab);
        tabs.getTabAt(1).select();
        settle();
        rows(page(list, AllClientFragment.class).getView(), R.id.client_rv, 1);
        tabs.getTabAt(0).select();
        settle();
        // 李四 is added while the all tab is hidden, so seeing two rows below proves that showing
        // the tab again reloads it.
        client("李四");
        tabs.getTabAt(1).select();
        settle();
        assertEquals("李四", rows(page(list, AllClientFragment.class).getView(), R.id.client_rv, 2).get(0).getString("show_name"));
        assertEquals("2", text(list, R.id.in_service_num));
    }

    @Test
    public void recreatedListAndSearchScreensKeepWorking() {
        MainActivity main = home("13811110042");
        client("张三");
        // A controller over the same intent lets the screen be recreated; list.get() then returns
        // the new instance and its new fragments.
        ActivityController<ClientActivity> list = Robolectric.buildActivity(ClientActivity.class, clients(main).getIntent()).setup();
        settle();
        list.recreate();
        settle();
        rows(page(list.get(), MyClientFragment.class).getView(), R.id.client_rv, 1);
        assertEquals("1", text(list.get(), R.id.in_service_num));
        AddClientActivity add = add(list.get());
        type(add, R.id.user_name, "刘女士");
        // Source position 0 with no free text, which is enough to save.
        source(add, 0, null);
        click(add, R.id.save_but);
        settle();
        // The all-clients page of the recreated screen shows the saved client first.
        assertEquals("刘女士", rows(page(list.get(), AllClientFragment.class).getView(), R.id.client_rv, 2).get(0).getString("show_name"));

        click(list.get(), R.id.search_et);
        // The search screen is rebuilt the same way so that its recreated instance is the one
        // searched.
        ActivityController<SearchClientActivity> search = Robolectric.buildActivity(SearchClientActivity.class, next(list.get(), SearchClientActivity.class).getIntent()).setup();
        settle();
        search.recreate();
        settle();
        type(search.get(), R.id.search_et, "刘");
        assertEquals("刘女士", rows(page(search.get(), SearchFragment.class).getView(), R.id.client_rv, 1).get(0).getString("show_name"));
    }

    @Test
    public void newClientsOfTodayOnly() {
        MainActivity main = home("13811110002");
        // Backdated so it is not from today; the new-client entry on home lists only today's 新客户.
        stored(client("旧客户")).put("create_time", "2020-01-02 10:00:00");
        client("新客户");
        click(main, R.id.ll_new_client);
        ClientActivity list = next(main, ClientActivity.class);
        settle();
        List<JsonMap> mine = rows(page(list, MyClientFragment.class).getView(), R.id.client_rv, 1);
        assertEquals("新客户", mine.get(0).getString("show_name"));
    }

    @Test
    public void pagesAndFiltersByStatusFromPageOne() {
        MainActivity main = home("13811110003");
        // Twelve clients make a first page of ten and a second page of two.
        for (int k = 1; k <= 12; k++) client("客户" + k);
        // Id 1 is 客户1, the first created; it becomes the only finished client.
        stored(1).put("status", 2);
        ClientActivity list = clients(main);
        View mine = page(list, MyClientFragment.class).getView();
        rows(mine, R.id.client_rv, 10);
        loadMore(mine.findViewById(R.id.sweep));
        rows(mine, R.id.client_rv, 12);
        // Shown again, the tab reloads from the first page
        TabLayout tabs = list.findViewById(R.id.client_tab);
        tabs.getTabAt(1).select();
        settle();
        tabs.getTabAt(0).select();
        settle();
        // After the tab is shown again only the first page is loaded, so 10 rows, not 12.
        assertEquals(10, rows(mine, R.id.client_rv).size());

        // The right filter keeps only 客户1, the status-2 client.
        click(mine, R.id.text_right_view);
        assertEquals("客户1", rows(mine, R.id.client_rv, 1).get(0).getString("show_name"));
        click(mine, R.id.text_left_view);
        // The left filter lists the other 11, again from page one: ten rows with the newest, 客户12,
        // first.
        rows(mine, R.id.client_rv, 10);
        assertEquals("客户12", rows(mine, R.id.client_rv).get(0).getString("show_name"));
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        MainActivity main = home("13811110034");
        for (int k = 1; k <= 12; k++) client("客户" + k);
        View mine = page(clients(main), MyClientFragment.class).getView();
        rows(mine, R.id.client_rv, 10);
        // The next customList request fails once, so this load-more shows 加载失败！.
        refuseOnce("/custom/customList");
        loadMore(mine.findViewById(R.id.sweep));
        assertEquals("加载失败！", toast());
        loadMore(mine.findViewById(R.id.sweep));
        // Twelve rows after the retry show page two was asked for again rather than skipped.
        rows(mine, R.id.client_rv, 12);
    }

    @Test
    public void searchesMineAndAll() {
        MainActivity main = home("13811110004");
        int wang = member("小王", 0);
        client("张三丰");
        client("张无忌", "" + wang);
        client("李四");
        ClientActivity list = clients(main);
        // Tapping the search field opens the search screen rather than typing into the list.
        click(list, R.id.search_et);
        SearchClientActivity search = next(list, SearchClientActivity.class);
        settle();
        type(search, R.id.search_et, "张");
        // FragmentStateAdapter tags its pages "f" plus the item id, so f0 is the my-clients page
        // and f1 the all-clients page.
        View mine = search.getSupportFragmentManager().findFragmentByTag("f0").getView();
        View all = search.getSupportFragmentManager().findFragmentByTag("f1").getView();
        assertEquals("张三丰", rows(mine, R.id.client_rv, 1).get(0).getString("show_name"));
        // "张" matches 张三丰 in mine, and both 张三丰 and 小王's 张无忌 in all, with the newer 张无忌 first; 李四
        // matches neither.
        assertEquals("张无忌", rows(all, R.id.client_rv, 2).get(0).getString("show_name"));
        assertEquals("客户量:", text(all, R.id.rv_name));
        assertEquals("2", text(all, R.id.rv_size));
    }

    @Test
    public void newKeywordSearchesFromPageOne() {
        MainActivity main = home("13811110007");
        for (int k = 1; k <= 12; k++) client("张" + k);
        ClientActivity list = clients(main);
        click(list, R.id.search_et);
        SearchClientActivity search = next(list, SearchClientActivity.class);
        settle();
        View mine = search.getSupportFragmentManager().findFragmentByTag("f0").getView();
        rows(mine, R.id.client_rv, 10);
        // The search page's refresh layout is smart_refresh_layout, where the list screen's is
        // sweep.
        loadMore(mine.findViewById(R.id.smart_refresh_layout));
        rows(mine, R.id.client_rv, 12);
        type(search, R.id.search_et, "张1");
        // "张1" matches 张1, 张10, 张11 and 张12; the four rows replace the twelve loaded ones,
        // starting from page one, with 张12 first.
        assertEquals("张12", rows(mine, R.id.client_rv, 4).get(0).getString("show_name"));
    }

    @Test
    public void batchChangesOwner() {
        MainActivity main = home("13811110005");
        int wang = member("小王", 0);
        int one = client("张三");
        int two = client("李四");
        int three = client("王五");
        ClientActivity list = clients(main);
        View mine = page(list, MyClientFragment.class).getView();
        rows(mine, R.id.client_rv, 3);
        click(mine, R.id.manger_but);
        // Newest first puts 王五 in row 0, 李四 in row 1 and 张三 in row 2, so 张三 and 李四 are ticked and
        // 王五 keeps its owner.
        click(row(mine, R.id.client_rv, 1), R.id.select_but);
        click(row(mine, R.id.client_rv, 2), R.id.select_but);
        click(mine, R.id.text_change_owner);
        SelectBelongerActivity pick = next(list, SelectBelongerActivity.class);
        View people = pick.getWindow().getDecorView();
        // The picker lists two people, the admin then 小王.
        assertEquals("小王", rows(people, R.id.beloger_rv, 2).get(1).getString("name"));
        row(people, R.id.beloger_rv, 1).performClick();
        click(pick, R.id.save_but);
        waitFor("owner changed", () -> Store.i(stored(one).get("belong_user_id")) == wang);
        assertEquals(wang, Store.i(stored(two).get("belong_user_id")));
        assertEquals(myId(), Store.i(stored(three).get("belong_user_id")));
        settle();
        // After settling, the list shows the new owner on row 1, 李四.
        assertEquals("归属人：小王", text(row(mine, R.id.client_rv, 1), R.id.move_username));
    }

    @Test
    public void batchWithNothingTickedAsks() {
        MainActivity main = home("13811110006");
        client("张三");
        ClientActivity list = clients(main);
        // The all-clients page is used without selecting its tab.
        View all = page(list, AllClientFragment.class).getView();
        rows(all, R.id.client_rv, 1);
        click(all, R.id.manger_but);
        click(all, R.id.text_change_owner);
        // With nothing ticked, change-owner gives this toast instead of opening the picker.
        assertEquals("请选择需要编辑的", toast());
    }
}
