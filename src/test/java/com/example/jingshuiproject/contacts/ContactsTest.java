/*
 * Drives the contacts tab and the department screens through their views against the test server's
 * store. The tests cover live search over contacts, adding, renaming and deleting a department,
 * listing twelve departments, and moving a member out of a department and back in. Data is set up
 * with depart and member, then each step clicks or types and waits for a RecyclerView to reach an
 * expected row count before its rows are asserted. The department screen is kept as an
 * ActivityController so that, after a screen it opened finishes, back(ctl) can bring it forward
 * again and its lists show the change.
 */
package com.example.jingshuiproject.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.mine.MineBase;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.Store;

/** The contacts tab: contacts with search, departments, a department's members. */
public class ContactsTest extends MineBase {
    private View contacts(MainActivity main) {
        return tab(main, R.id.txl_but, 2);
    }

    /**
     * Opens the department screen from the contacts tab's select_but and answers its controller,
     * so a test can pass it to back() later.
     */
    private ActivityController<CorporateSectorActivity> departments(MainActivity main) {
        click(contacts(main), R.id.select_but);
        return open(main, CorporateSectorActivity.class);
    }

    /**
     * Reads the "name" field of the JsonMap backing the row at that position, rather than a
     * rendered label.
     */
    private static String name(RecyclerView rv, int position) {
        return ((JsonMap) rows(rv).get(position)).getString("name");
    }

    @Test
    public void contactsSearchAsYouType() {
        MainActivity main = main("13900000301");
        int sales = depart("销售部", "");
        member("13900000302", "张三", sales);
        member("13900000303", "李四", sales);
        View view = contacts(main);
        // Three rows before filtering: one more than the two members added.
        list(view, R.id.contacts_rv, 3);
        ((android.widget.EditText) view.findViewById(R.id.contacts_et)).setText("李");
        RecyclerView rv = list(view, R.id.contacts_rv, 1);
        assertEquals("李四", name(rv, 0));
        ((android.widget.EditText) view.findViewById(R.id.contacts_et)).setText("王");
        // A term that matches no contact empties the list and makes the text_null placeholder
        // visible.
        list(view, R.id.contacts_rv, 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_null).getVisibility());
    }

    @Test
    public void departmentsAddRenameDelete() {
        MainActivity main = main("13900000304");
        int sales = depart("销售部", "");
        member("13900000305", "张三", sales);
        ActivityController<CorporateSectorActivity> ctl = departments(main);
        CorporateSectorActivity sector = ctl.get();
        RecyclerView rv = list(sector, R.id.sector_rv, 1);
        // A department row shows its name followed by its member count in parentheses, so one
        // member gives "(1)".
        assertEquals("销售部(1)", text(row(rv, 0), R.id.text_name));
        // The screen's contacts_rv lists users who are in no department; here that is only the
        // signed-in user, whose name is the phone number.
        assertEquals("13900000304", name(list(sector, R.id.contacts_rv, 1), 0));

        click(sector, R.id.add_but);
        AddSectorActivity add = next(sector, AddSectorActivity.class);
        type(add, R.id.edit_text, "研发部");
        click(add, R.id.sure_but);
        // Waits until the add screen finishes; back(ctl) then brings the department screen
        // forward, and it lists two departments with the new one second and a count of 0.
        waitFor("the new department", add::isFinishing);
        back(ctl);
        list(sector, R.id.sector_rv, 2);
        assertEquals("研发部(0)", text(row(rv, 1), R.id.text_name));

        // The row's tv_collect opens the same add screen, this time filled with the department's
        // current name for renaming.
        row(rv, 1).findViewById(R.id.tv_collect).performClick();
        AddSectorActivity rename = next(sector, AddSectorActivity.class);
        assertEquals("研发部", text(rename, R.id.edit_text));
        type(rename, R.id.edit_text, "技术部");
        click(rename, R.id.sure_but);
        waitFor("the rename", rename::isFinishing);
        back(ctl);
        // Waits on the row's name field, because the list reloads after back(ctl) and the new name
        // arrives asynchronously.
        waitFor("技术部", () -> "技术部".equals(name(rv, 1)));

        // Deletes the first department, which still has one member; after confirm its store row is
        // gone and the renamed department moves to index 0.
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        confirm();
        list(sector, R.id.sector_rv, 1);
        assertEquals("技术部", name(rv, 0));
        assertNull(server.store.get("depart", sales));
        back(ctl);
        // The deleted department's member now counts as unassigned, so contacts_rv grows from one
        // row to two.
        list(sector, R.id.contacts_rv, 2);
    }

    @Test
    public void emptyDepartmentNameIsRefused() {
        ActivityController<CorporateSectorActivity> ctl = departments(main("13900000306"));
        click(ctl.get(), R.id.add_but);
        AddSectorActivity add = next(ctl.get(), AddSectorActivity.class);
        click(add, R.id.sure_but);
        // An empty name gives a toast, and the add screen stays open.
        waitFor("the refusal", () -> "请输入部门名称".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void moreThanTenDepartmentsAreAllListed() {
        MainActivity main = main("13900000307");
        for (int k = 1; k <= 12; k++) depart("部门" + k, "");
        CorporateSectorActivity sector = departments(main).get();
        // All twelve departments appear and the last one created sits at index 11, so the list is
        // not limited to ten rows.
        RecyclerView rv = list(sector, R.id.sector_rv, 12);
        assertEquals("部门12", name(rv, 11));
    }

    @Test
    public void departmentMembersListSearchRemoveAndAdd() {
        MainActivity main = main("13900000308");
        int sales = depart("销售部", "");
        member("13900000309", "张三", sales);
        // The answered token is used below to read this member's depart_id from the store.
        String lisi = member("13900000310", "李四", sales);
        CorporateSectorActivity sector = departments(main).get();
        row(list(sector, R.id.sector_rv, 1), 0).performClick();
        ActivityController<CorporateSectorUserMangerActivity> ctl = open(sector, CorporateSectorUserMangerActivity.class);
        CorporateSectorUserMangerActivity members = ctl.get();
        assertEquals("销售部", text(members, R.id.text_title));
        RecyclerView rv = list(members, R.id.employee_rv, 2);
        type(members, R.id.search_et, "李");
        list(members, R.id.employee_rv, 1);
        assertEquals("李四", name(rv, 0));

        // The row's select_but removes the member from the department; after confirm his depart_id
        // becomes 0.
        row(rv, 0).findViewById(R.id.select_but).performClick();
        confirm();
        list(members, R.id.employee_rv, 0);
        assertEquals(0, Store.i(server.store.userByToken(lisi).get("depart_id")));

        // Clearing the search brings the remaining member back.
        type(members, R.id.search_et, "");
        list(members, R.id.employee_rv, 1);
        click(members, R.id.save_but);
        CorporateSectorAddUserActivity add = next(members, CorporateSectorAddUserActivity.class);
        // The add-member screen lists the two users without a department, the signed-in user and
        // the removed member, with the member at index 1.
        RecyclerView loose = list(add, R.id.employee_rv, 2);
        assertEquals("李四", name(loose, 1));
        row(loose, 1).performClick();
        click(add, R.id.save_but);
        waitFor("the addition", add::isFinishing);
        // After saving, the member's depart_id is the department's id again, and back(ctl) shows
        // both members.
        assertEquals(sales, Store.i(server.store.userByToken(lisi).get("depart_id")));
        back(ctl);
        list(members, R.id.employee_rv, 2);
    }

    @Test
    public void searchAfterLoadingMoreStartsFromTheFirstPage() {
        MainActivity main = main("13900000311");
        int sales = depart("销售部", "");
        // Eleven members named by char arithmetic: k=1 gives 'A'+1, 'B', and k=11 gives 'L', so
        // the names run from 成员B to 成员L.
        for (int k = 1; k <= 11; k++) member("139000004" + (10 + k), "成员" + (char) ('A' + k), sales);
        CorporateSectorActivity sector = departments(main).get();
        row(list(sector, R.id.sector_rv, 1), 0).performClick();
        CorporateSectorUserMangerActivity members = next(sector, CorporateSectorUserMangerActivity.class);
        // The first load shows ten rows; loadMore adds the eleventh.
        list(members, R.id.employee_rv, 10);
        loadMore(members.findViewById(R.id.smar_refresh_layout));
        RecyclerView rv = list(members, R.id.employee_rv, 11);
        // The one exact match comes back as the sole row at index 0, even though the list had
        // already loaded its second page.
        type(members, R.id.search_et, "成员L");
        list(members, R.id.employee_rv, 1);
        assertEquals("成员L", name(rv, 0));
    }

    @Test
    public void aNewSearchDropsTheTicksAndSavingNothingIsRefused() {
        MainActivity main = main("13900000312");
        depart("销售部", "");
        CorporateSectorActivity sector = departments(main).get();
        row(list(sector, R.id.sector_rv, 1), 0).performClick();
        CorporateSectorUserMangerActivity members = next(sector, CorporateSectorUserMangerActivity.class);
        click(members, R.id.save_but);
        CorporateSectorAddUserActivity add = next(members, CorporateSectorAddUserActivity.class);
        RecyclerView loose = list(add, R.id.employee_rv, 1);
        // Ticks the only row; the new search below reloads the list, and the reloaded row is no
        // longer ticked.
        row(loose, 0).performClick();
        type(add, R.id.search_et, "1390");
        settle();
        assertFalse(((JsonMap) rows(loose).get(0)).getBoolean("isSelect"));
        click(add, R.id.save_but);
        // With nothing ticked, saving is refused with a toast, the screen stays open, and the
        // signed-in user's depart_id stays 0.
        waitFor("the refusal", () -> "请选择员工".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(0, Store.i(server.store.userByToken(token).get("depart_id")));
    }
}
