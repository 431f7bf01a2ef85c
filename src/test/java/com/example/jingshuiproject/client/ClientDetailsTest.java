/*
 * Checks the client details screen against the in-memory server store. It covers what the screen
 * shows for a stored client, and how changing the status and the owner writes back to the store.
 * It also checks that deleting removes the stored row and empties the list, and which screen each
 * button starts. Setup comes from the ClientTest steps. The last test switches the saved token to
 * a member whose department has the rule ids 1,6, so the same buttons are checked under that
 * member's rights.
 */
package com.example.jingshuiproject.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.FollowUpReminderActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.collect.CollectMoneyActivity;
import com.example.jingshuiproject.home.aty.follow.AddFollowActivity;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.home.aty.quest.QuestActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.home.fmg.client.MyClientFragment;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseApp;

import org.junit.Test;

import server.Store;

/** Client details: profile, counters, records; status, owner, delete; the screens it opens. */
public class ClientDetailsTest extends ClientTest {
    /** The screen the tap started (not launched). */
    private static String opened(Activity from, int id) {
        click(from, id);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call sees
        // only the start made by this tap and the details screen stays in front for the next
        // button.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsAndChangesAClient() {
        MainActivity main = home("13811110021");
        int wang = member("小王", 0);
        int id = client("张三");
        // Writes the remark straight into the stored row before the screen opens, so
        // remake_context can only show it from the server's data.
        stored(id).put("remark", "需要上门测水");
        // One follow record through the API; records_rv is then expected to hold exactly this one
        // row.
        api("/log/addLog", "token", token, "cus_id", "" + id, "type", "1", "follow_content", "首次上门");
        // One order row for this client with status 0; this is the single sale counted in sell_num
        // as "1".
        server.store.insert("order", Store.map("company_id", stored(id).get("company_id"), "cus_id", id, "status", 0));
        ClientActivity list = clients(main);
        UserDetailsActivity details = details(list);
        assertEquals("张三", text(details, R.id.user_name));
        // 自然进店 is the tag of source 1, the source client() always sends.
        assertEquals("自然进店", text(details, R.id.tag_1));
        assertEquals("1", text(details, R.id.sell_num));
        assertEquals("服务中", text(details, R.id.user_state));
        assertEquals("需要上门测水", text(details, R.id.remake_context));
        View window = details.getWindow().getDecorView();
        assertEquals("首次上门", rows(window, R.id.records_rv, 1).get(0).getString("follow_content"));

        click(details, R.id.user_state);
        View picker = dialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.commonWheel)).setCurrentItem(1);
        click(picker, R.id.btnConfirm);
        // Polls until the label changes before reading the store, so the stored status is checked
        // only after the change has been applied.
        waitFor("finished", () -> "已完工".equals(text(details, R.id.user_state)));
        assertEquals(2, Store.i(stored(id).get("status")));

        click(details, R.id.more_but);
        // The DialogX menu is drawn into the activity window, so its item is found by text in that
        // window.
        tap(dialog().getWindow().getDecorView(), "修改归属人");
        SelectBelongerActivity pick = next(details, SelectBelongerActivity.class);
        View people = pick.getWindow().getDecorView();
        // Two people are listed, the admin then 小王, and the current owner (the admin, row 0)
        // starts selected.
        assertTrue(rows(people, R.id.beloger_rv, 2).get(0).getBoolean("isSelect"));
        // Row 1 is 小王; saving should make 小王 the owner both on the tag and in belong_user_id.
        row(people, R.id.beloger_rv, 1).performClick();
        click(pick, R.id.save_but);
        waitFor("new owner", () -> "归属人：小王".equals(text(details, R.id.tag_2)));
        assertEquals(wang, Store.i(stored(id).get("belong_user_id")));

        // Each button is checked only by the intent it starts, so none of these screens is
        // launched and the details screen receives every tap.
        assertEquals(OrderActivity.class.getName(), opened(details, R.id.sell_list_but));
        assertEquals(CollectMoneyActivity.class.getName(), opened(details, R.id.return_money_list_but));
        assertEquals(QuestActivity.class.getName(), opened(details, R.id.task_menu_but));
        assertEquals(FollowUpReminderActivity.class.getName(), opened(details, R.id.follow_list_but));
        assertEquals(AddFollowActivity.class.getName(), opened(details, R.id.add_records_but));
    }

    @Test
    public void deletesAClient() {
        MainActivity main = home("13811110022");
        client("张三");
        ClientActivity list = clients(main);
        UserDetailsActivity details = details(list);
        click(details, R.id.more_but);
        tap(dialog().getWindow().getDecorView(), "删除");
        // The confirm button sits in a dialog drawn into the details window, so it is tapped there
        // by its text.
        tap(details, "确定");
        waitFor("deleted", details::isFinishing);
        assertEquals(0, server.store.table("custom").size());
        // Lets the list screen handle its return before its my-clients rows are counted.
        settle();
        assertEquals(0, rows(page(list, MyClientFragment.class).getView(), R.id.client_rv).size());
    }

    @Test
    public void eachButtonFollowsItsOwnRight() {
        home("13811110023");
        Object company = server.store.userByToken(token).get("company_id");
        // A department in the same company with the rule ids "1,6"; the member gets its rights
        // through depart_id.
        Object depart = server.store.insert("depart", Store.map("company_id", company, "name", "销售部", "rule_ids", "1,6")).get("id");
        int wang = member("小王", depart);
        client("张三", "" + wang);
        // Replaces the saved token with the member's "t-小王", so the freshly opened home loads that
        // member's index and rights.
        BaseApp.Settings("login").set("token", "t-小王");
        UserDetailsActivity details = details(clients(openHome()));
        click(details, R.id.sell_list_but);
        assertEquals("暂无权限", toast());
        click(details, R.id.follow_list_but);
        assertEquals("暂无权限", toast());
        // Neither refused tap started a screen; only the add-record button below still opens one.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(AddFollowActivity.class.getName(), opened(details, R.id.add_records_but));
    }
}
