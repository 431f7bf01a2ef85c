/*
 * Checks the add-client form opened from the list and the same form opened as an editor from a
 * client's details. Typing plot, building and name builds the display name. A source must be
 * chosen, and 其他 carries free text that is saved with it. An empty source list gives a toast and
 * no popup. Saving an edit in which only the phone was retyped keeps every other stored field.
 */
package com.example.jingshuiproject.client;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.AddClientActivity;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.fmg.client.MyClientFragment;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;

import java.util.Map;

import server.Store;

/** Adding a client, and the edit form of a client's details. */
public class ClientFormTest extends ClientTest {
    @Test
    public void addsAClientFromTheList() {
        MainActivity main = home("13811110011");
        ClientActivity list = clients(main);
        AddClientActivity add = add(list);
        // The owner field starts with the signed-in account, shown here as the phone it signed in
        // with.
        assertEquals("13811110011", text(add, R.id.my_user_name));
        type(add, R.id.plot_name, "阳光小区");
        type(add, R.id.building_num_et, "3-201");
        type(add, R.id.user_name, "刘女士");
        // The display name is plot, building and name joined with no separator: 阳光小区 + 3-201 +
        // 刘女士.
        assertEquals("阳光小区3-201刘女士", text(add, R.id.user_nike_name));
        type(add, R.id.phone_et, "13912345678");
        // Popup position 5 is 其他; below it is saved as source id 6, with 朋友圈 kept in
        // other_scource_text.
        source(add, 5, "朋友圈");
        assertEquals("其他-朋友圈", text(add, R.id.source_tv));
        type(add, R.id.remake_et, "需要上门测水");
        click(add, R.id.save_but);
        // Polls the server until the row exists, since the save is checked in the store and not on
        // screen.
        waitFor("created", () -> server.store.table("custom").size() == 1);

        Map<String, Object> c = server.store.table("custom").get(0);
        assertEquals("阳光小区", c.get("name"));
        assertEquals("3-201", c.get("bulid_num"));
        assertEquals("刘女士", c.get("com_name"));
        assertEquals("13912345678", c.get("contract"));
        assertEquals(6, Store.i(c.get("custom_scource_id")));
        assertEquals("朋友圈", c.get("other_scource_text"));
        assertEquals("需要上门测水", c.get("remark"));
        // No owner was picked, so the new client belongs to the signed-in admin.
        assertEquals(myId(), Store.i(c.get("belong_user_id")));
        assertEquals("创建成功！", toast());
        View mine = page(list, MyClientFragment.class).getView();
        // The my-clients page lists the new client, showing its display name.
        assertEquals("阳光小区3-201刘女士", rows(mine, R.id.client_rv, 1).get(0).getString("show_name"));
    }

    @Test
    public void saveWithoutSourceAsksForIt() {
        AddClientActivity add = add(clients(home("13811110012")));
        type(add, R.id.user_name, "刘女士");
        click(add, R.id.save_but);
        assertEquals("请选择客户来源！", toast());
        // The toast comes before any request, so nothing reaches the custom table.
        assertEquals(0, server.store.table("custom").size());
    }

    @Test
    public void noSourcesToPickFrom() {
        MainActivity main = home("13811110013");
        // Clears the sources before the form opens, so its source load finds none.
        server.store.table("member_source").clear();
        AddClientActivity add = add(clients(main));
        assertEquals("暂无客户来源", toast());
        Dialog before = dialog();
        click(add, R.id.source_tv);
        // The same dialog before and after the tap means tapping the source field opened no popup.
        assertEquals(before, dialog());
    }

    @Test
    public void editKeepsTheFieldsNotRetyped() {
        MainActivity main = home("13811110014");
        // The client is created with every form field set, so the edit form starts filled with
        // values that must survive the save.
        int id = Store.i(((Map<?, ?>) api("/custom/create", "token", token, "name", "阳光小区", "bulid_num", "3-201",
                "com_name", "刘女士", "show_name", "阳光小区3-201刘女士", "custom_scource_id", "6",
                "other_scource_text", "朋友圈").get("data")).get("id"));
        UserDetailsActivity details = details(clients(main));
        assertEquals("其他-朋友圈", text(details, R.id.tag_1));
        click(details, R.id.more_but);
        tap(dialog().getWindow().getDecorView(), "编辑");
        AddClientActivity edit = next(details, AddClientActivity.class);
        // Lets the form fill from the client before a field is retyped.
        settle();
        assertEquals("编辑客户", text(edit, R.id.text_title));
        type(edit, R.id.phone_et, "13912345678");
        click(edit, R.id.save_but);
        // Only the phone was retyped; the checks below show that the name, building, contact name,
        // display name and source text kept their stored values.
        waitFor("saved", () -> "13912345678".equals(stored(id).get("contract")));
        assertEquals("阳光小区", stored(id).get("name"));
        assertEquals("3-201", stored(id).get("bulid_num"));
        assertEquals("刘女士", stored(id).get("com_name"));
        assertEquals("阳光小区3-201刘女士", stored(id).get("show_name"));
        assertEquals("朋友圈", stored(id).get("other_scource_text"));
        type(edit, R.id.user_name, "刘先生");
        // The edit form keeps rebuilding the display name from its fields after a save.
        assertEquals("阳光小区3-201刘先生", text(edit, R.id.user_nike_name));
    }
}
