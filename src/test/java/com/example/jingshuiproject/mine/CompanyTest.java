/*
 * Tests the company screen reached from the mine tab: its details and copied share code, editing
 * the company, and rights per department. Each test starts with MineBase.main(phone), which signs
 * in a new admin and sets token and companyId, so company() and depart() act on that company.
 * Admin actions go through the more_but menu, whose entries are found by their text. The rights
 * test then switches the session to a member and checks which home entries the saved rules allow.
 */
package com.example.jingshuiproject.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;

import java.util.List;

/** My company: view and copy the code, edit the company, rights of a department. */
public class CompanyTest extends MineBase {
    private MyGroupActivity myCompany(MainActivity main) {
        // Opens the mine tab (index 3) and taps the company entry. Waiting for a non-empty name
        // means the company reply has been bound.
        click(tab(main, R.id.mine_but, 3), R.id.group_ly);
        MyGroupActivity group = next(main, MyGroupActivity.class);
        waitFor("the company", () -> !text(group, R.id.text_name).isEmpty());
        return group;
    }

    /** Opens the admin menu's entry. */
    private static void menu(MyGroupActivity group, String entry) {
        click(group, R.id.more_but);
        // The menu is a dialog that shows asynchronously, so the tap waits until one is showing.
        waitFor("the menu", () -> dialog() != null && dialog().isShowing());
        tapText(dialog().getWindow().getDecorView(), entry);
    }

    @Test
    public void myCompanyShowsItAndCopiesTheCode() {
        MyGroupActivity group = myCompany(main("13900000201"));
        assertEquals("净水0201", text(group, R.id.text_name));
        // companyId is set by main(), so the shown id must be the admin's own company.
        assertEquals("账号ID：" + companyId, text(group, R.id.text_id_code));
        assertEquals(View.VISIBLE, group.findViewById(R.id.text_null).getVisibility());
        assertEquals(View.VISIBLE, group.findViewById(R.id.more_but).getVisibility());
        click(group, R.id.text_view_copy);
        // Copying puts the company's share_num on the clipboard, not the id shown on screen.
        assertEquals(company().get("share_num"), clipboard(group));
    }

    @Test
    public void aMemberHasNoAdminMenu() {
        main("13900000202");
        // Switches the stored session to an approved member before launching a fresh main screen,
        // so the company screen loads for a non-admin.
        session(member("13900000203", "李四", depart("销售部", "")));
        MyGroupActivity group = myCompany(launch(MainActivity.class));
        assertEquals(View.GONE, group.findViewById(R.id.more_but).getVisibility());
    }

    @Test
    public void editCompanyKeepsTheImagesInOrder() {
        MainActivity main = main("13900000204");
        // Three comma-separated image URLs produce four rows in the list, with the three images in
        // the first three positions.
        company().put("imgs", "http://img/a.png,http://img/b.png,http://img/c.png");
        MyGroupActivity group = myCompany(main);
        menu(group, "修改公司信息");
        EditMyGroupActivity edit = next(group, EditMyGroupActivity.class);
        RecyclerView rv = list(edit, R.id.remake_rv, 4);
        List<JsonMap> tiles = rows(rv);
        assertEquals("http://img/a.png", tiles.get(0).getString("imgPath"));
        assertEquals("http://img/c.png", tiles.get(2).getString("imgPath"));
        // Deleting the middle tile and confirming leaves a and c. Saving writes them back in the
        // same order, joined by commas.
        row(rv, 1).findViewById(R.id.delete_img).performClick();
        confirm();
        list(edit, R.id.remake_rv, 3);
        type(edit, R.id.collect_money_et, "清泉净水");
        type(edit, R.id.remake_et, "专注家用净水");
        click(edit, R.id.save_but);
        waitFor("the save", edit::isFinishing);
        assertEquals("清泉净水", company().get("name"));
        assertEquals("专注家用净水", company().get("com_desc"));
        assertEquals("http://img/a.png,http://img/c.png", company().get("imgs"));
    }

    @Test
    public void emptyCompanyNameIsRefused() {
        MyGroupActivity group = myCompany(main("13900000205"));
        menu(group, "修改公司信息");
        EditMyGroupActivity edit = next(group, EditMyGroupActivity.class);
        // An empty name keeps the edit screen open and leaves the stored name unchanged.
        type(edit, R.id.collect_money_et, "");
        click(edit, R.id.save_but);
        waitFor("the refusal", () -> "请输入公司名称".equals(toast()));
        assertFalse(edit.isFinishing());
        assertEquals("净水0205", company().get("name"));
    }

    @Test
    public void aRuleSwitchedOffGatesItsHomeEntry() {
        MainActivity main = main("13900000206");
        // The department starts with rules 1 and 2. The rights screen lists 11 rules, and the
        // first, 客户管理, is already ticked.
        int sales = depart("销售部", "1,2");
        String member = member("13900000207", "李四", sales);
        MyGroupActivity group = myCompany(main);
        menu(group, "权限管理");
        MyGroupPowerMangerActivity departs = next(group, MyGroupPowerMangerActivity.class);
        RecyclerView rv = list(departs, R.id.bm_rv, 1);
        assertEquals("销售部(1)", text(row(rv, 0), R.id.text_name));
        row(rv, 0).performClick();
        PowerMangerActivity rights = next(departs, PowerMangerActivity.class);
        RecyclerView rules = list(rights, R.id.power_rv, 11);
        assertEquals("客户管理", ((JsonMap) rows(rules).get(0)).getString("name"));
        assertEquals(1, ((JsonMap) rows(rules).get(0)).getInt("is_get"));
        // Tapping the first rule unticks it, so saving stores only "2" for the department.
        row(rules, 0).performClick();
        click(rights, R.id.save_but);
        waitFor("the save", rights::isFinishing);
        assertEquals("设置成功", toast());
        assertEquals("2", server.store.get("depart", sales).get("rule_ids"));

        // After the change, the member is refused at the first home entry, while the second entry
        // still opens orders.
        session(member);
        MainActivity home = launch(MainActivity.class);
        settle();
        View view = home.getSupportFragmentManager().findFragmentByTag("FragmentChangeUtil:0").getView();
        click(view, R.id.item_1_but);
        assertEquals("暂无权限", toast());
        click(view, R.id.item_2_but);
        next(home, OrderActivity.class);
    }
}
