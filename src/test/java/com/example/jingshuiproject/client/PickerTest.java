/*
 * Drives three client-side screens through clicks and typing against the test server, then checks
 * both what the screens show and what the store holds. One test opens the quick-start guide and
 * waits until its web view has received its article. One goes from the follow-up form into the
 * client picker and the employee picker, checks that search narrows each list, and checks that a
 * chosen colleague stays chosen after the server reorders its user table. One picks an owner on
 * the add-client form and checks that the created client row points at that member.
 */
package com.example.jingshuiproject.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.CustomerActivity;
import com.example.jingshuiproject.home.aty.client.AddClientActivity;
import com.example.jingshuiproject.home.aty.follow.AddFollowActivity;
import com.example.jingshuiproject.home.aty.follow.FollowUpActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.Store;

/** The quick-start screen; the client, employee and owner pickers. */
public class PickerTest extends ClientTest {
    @Test
    public void quickStartShowsItsArticle() {
        MainActivity main = home("13811110031");
        click(main, R.id.ksss_but);
        CustomerActivity guide = next(main, CustomerActivity.class);
        WebView web = guide.findViewById(R.id.web_view);
        // The article reaches the web view asynchronously, so the assertion waits until the
        // Robolectric shadow has recorded a loadDataWithBaseURL call; until then
        // getLastLoadDataWithBaseURL answers null.
        waitFor("article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("添加客户、记录跟进、安排回访"));
    }

    @Test
    public void picksAClientAndColleagues() {
        MainActivity main = home("13811110032");
        // The answered id is kept so that it can later be compared with the id field of the form's
        // copy_users rows.
        int wang = member("小王", 0);
        member("小李", 0);
        // Two clients, so the client picker first shows two rows and the one-character search
        // below can narrow them to one.
        client("张三");
        client("李四");
        click(main, R.id.item_6_but);
        FollowUpActivity follow = next(main, FollowUpActivity.class);
        click(follow, R.id.add_but);
        AddFollowActivity add = next(follow, AddFollowActivity.class);
        settle();

        click(add, R.id.follow_client);
        SelectClientActivity clients = next(add, SelectClientActivity.class);
        View list = clients.getWindow().getDecorView();
        rows(list, R.id.client_rv, 2);
        // Typing a single character is enough to filter: only one of the two client names contains
        // it, so the list drops to one row and tapping row 0 picks that client.
        type(clients, R.id.search_et, "李");
        rows(list, R.id.client_rv, 1);
        row(list, R.id.client_rv, 0).performClick();
        settle();
        assertEquals("李四", text(add, R.id.follow_client));

        View form = add.getWindow().getDecorView();
        // The first copy_users row opens the employee picker, which lists three rows with the
        // member created first at index 1.
        row(form, R.id.copy_users, 0).performClick();
        SelectEmployeeActivity people = next(add, SelectEmployeeActivity.class);
        View colleagues = people.getWindow().getDecorView();
        assertEquals("小王", rows(colleagues, R.id.employee_rv, 3).get(1).getString("name"));
        click(row(colleagues, R.id.employee_rv, 1), R.id.select_but);
        // Ticking the row's select_but puts the name into text_names at once, before anything is
        // confirmed.
        assertEquals("小王", text(people, R.id.text_names));
        click(people, R.id.text_sure);
        settle();
        // After text_sure the form's copy list holds three rows and the chosen colleague is the
        // first, matched by id rather than by name.
        assertEquals(wang, rows(form, R.id.copy_users, 3).get(0).getInt("id"));

        // Ten colleagues more, and the server lists 小王 last: past the picker's one page, he stays chosen.
        for (int k = 1; k <= 10; k++) member("同事" + k, 0);
        // The store's user table is a live list, so remove then add moves the chosen member's row
        // to the end; the reopened picker then shows eleven rows with him as the eleventh, at
        // index 10.
        List<Map<String, Object>> users = server.store.table("user");
        users.add(users.remove(users.indexOf(server.store.get("user", wang))));
        // The second copy_users row reopens the same picker.
        row(form, R.id.copy_users, 1).performClick();
        SelectEmployeeActivity again = next(add, SelectEmployeeActivity.class);
        assertEquals(wang, rows(again.getWindow().getDecorView(), R.id.employee_rv, 11).get(10).getInt("id"));
        // text_names still shows the earlier choice, so the selection is carried into the reopened
        // picker even though his row now sits last.
        assertEquals("小王", text(again, R.id.text_names));
        click(again, R.id.text_sure);
        settle();
        // Confirming without changes leaves the colleague first in the copy list.
        assertEquals(wang, rows(form, R.id.copy_users, 3).get(0).getInt("id"));
    }

    @Test
    public void ownerPickerSearchesByName() {
        MainActivity main = home("13811110033");
        int wang = member("小王", 0);
        member("小李", 0);
        AddClientActivity add = add(clients(main));
        click(add, R.id.change_my_but);
        SelectBelongerActivity pick = next(add, SelectBelongerActivity.class);
        View people = pick.getWindow().getDecorView();
        // The owner picker opens with row 0 already marked isSelect, before any tap.
        assertTrue(rows(people, R.id.beloger_rv, 3).get(0).getBoolean("isSelect"));
        // Searching by the full name leaves a single row, so row 0 is then the searched member.
        type(pick, R.id.search_et, "小王");
        rows(people, R.id.beloger_rv, 1);
        row(people, R.id.beloger_rv, 0).performClick();
        click(pick, R.id.save_but);
        settle();
        // After saving, the form's owner field shows the picked name in place of the signed-in
        // user.
        assertEquals("小王", text(add, R.id.my_user_name));
        type(add, R.id.user_name, "刘女士");
        source(add, 0, null);
        click(add, R.id.save_but);
        // Saving is asynchronous, so the test waits until the store's custom table holds exactly
        // one row.
        waitFor("created", () -> server.store.table("custom").size() == 1);
        assertEquals(wang, Store.i(server.store.table("custom").get(0).get("belong_user_id")));
    }
}
