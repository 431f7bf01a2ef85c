/*
 * Drives the task screens end to end against the test server whose store the assertions read. Each
 * test first seeds a company, members, clients, goods or tasks through the TaskBase API helpers.
 * It then opens the home screen, reaches a QuestActivity through a home entry, and works its
 * pickers and lists as a user would. Results are checked both in the store's rows and in the
 * adapter rows the lists show. The static helpers wait for data before touching views, and each
 * picker helper must follow the click that opens its picker.
 */
package com.example.jingshuiproject.quest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.bean.ClientTypeBean;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.quest.AddQuestActivity;
import com.example.jingshuiproject.home.aty.quest.AssociationOrderListActivity;
import com.example.jingshuiproject.home.aty.quest.QuestActivity;
import com.example.jingshuiproject.home.aty.quest.QuestDetailsActivity;
import com.example.jingshuiproject.home.aty.quest.SubmitQuestActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.home.aty.select.SelectGoodsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;

/** Adding a task, the task lists, a task's details and its completion record. */
public class QuestTest extends TaskBase {
    /**
     * Today's date with a fixed morning time, so tasks made with it count as due today, which the
     * today-only lists in listsByTabAndDate rely on.
     */
    private static final String TODAY = Store.today() + " 10:00";

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Waits for the row whose field holds the value; answers its view. */
    private static View pick(RecyclerView rv, String field, String value) {
        // The index is looked up again after the wait rather than kept from the lambda; with
        // duplicate values the first matching row wins, and row() then lays that position out so a
        // view holder exists for it.
        waitFor(value, () -> indexOf(rows(rv), field, value) >= 0);
        return row(rv, indexOf(rows(rv), field, value));
    }

    /**
     * Linear search answering the first position whose field equals the value, or -1 when no row
     * matches or the list is empty.
     */
    private static int indexOf(List<JsonMap> rows, String field, String value) {
        for (int k = 0; k < rows.size(); k++) if (rows.get(k).getString(field).equals(value)) return k;
        return -1;
    }

    /** Waits until the list shows those tasks' contents, in that order. */
    private static void shows(RecyclerView rv, List<String> expected) {
        // Whole-list equality, so a missing row, an extra row or a different order keeps the
        // condition false.
        waitFor(expected.toString(), () -> contents(rv).equals(expected));
    }

    /**
     * Each row's content field in adapter order, the form shows() compares against.
     */
    private static List<String> contents(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (JsonMap row : rows(rv)) out.add(row.getString("content"));
        return out;
    }

    /** Ticks the named colleague in the employee picker and confirms. */
    private static void employee(Activity from, String name) {
        // The picker must already have been opened by the caller's click; next() fetches the
        // screen that click started. Ticking goes through the row's select_but, not the row
        // itself, and settle() lets the calling screen take the choice before the test goes on.
        SelectEmployeeActivity s = next(from, SelectEmployeeActivity.class);
        click(pick(rv(s, R.id.employee_rv), "name", name), R.id.select_but);
        click(s, R.id.text_sure);
        settle();
    }

    /** Ticks the named entry of the child-type popup (with the custom text, if any) and confirms. */
    @SuppressWarnings("unchecked")
    private static void childType(AddQuestActivity add, String name, String custom) {
        // The popup only opens after a first-level type is chosen; addTaskChecksAndCustomType
        // shows that the click otherwise gives a toast.
        click(add, R.id.quest_type);
        waitFor("child types", () -> dialog() != null && dialog().isShowing());
        Dialog popup = dialog();
        RecyclerView rv = popup.findViewById(R.id.type_rv);
        // Entries are matched on the adapter's ClientTypeBean data rather than through rows(),
        // which expects JsonMap rows.
        List<ClientTypeBean> data = ((BaseQuickAdapter<ClientTypeBean, ?>) rv.getAdapter()).getData();
        // The loop does not stop at the first match, so every entry with the name is ticked.
        // Custom text, when given, goes into that entry's other_string_et after the click: for
        // example 其他自定义 with 滤芯上门, which then shows in quest_type.
        for (int k = 0; k < data.size(); k++) {
            if (!data.get(k).name.equals(name)) continue;
            View item = row(rv, k);
            item.performClick();
            if (custom != null) ((EditText) item.findViewById(R.id.other_string_et)).setText(custom);
        }
        // The confirm button belongs to the popup's window, so it is looked up from that window's
        // decor view rather than the activity.
        click(popup.getWindow().getDecorView(), R.id.sure_but);
    }

    private static AddQuestActivity addScreen(QuestActivity quest) {
        click(quest, R.id.add_but);
        AddQuestActivity add = next(quest, AddQuestActivity.class);
        // The screen counts as ready only once the first-level type list holds five entries; any
        // other count keeps this waiting.
        waitFor("task types", () -> rows(rv(add, R.id.recycler_task_1)).size() == 5);
        return add;
    }

    /**
     * entry is the id of the home control to click: item_5_but opens the full task lists, while
     * ll_new_task opens lists limited to today.
     */
    private static QuestActivity tasks(MainActivity main, int entry) {
        click(main, entry);
        return next(main, QuestActivity.class);
    }

    /**
     * Waiting until quest_content equals the row's content shows that the details have loaded for
     * this task, not a blank screen.
     */
    private static QuestDetailsActivity open(QuestActivity quest, RecyclerView list, String content) {
        pick(list, "content", content).performClick();
        QuestDetailsActivity d = next(quest, QuestDetailsActivity.class);
        waitFor("details", () -> text(d, R.id.quest_content).equals(content));
        return d;
    }

    /** An image tile as the picker's callback adds it once uploaded. */
    private static JsonMap picture(String name) {
        // isAdd false marks a real image rather than the add tile, and the path points at the test
        // server's files, so the saved picture field can be compared as server.url() +
        // /files/name.
        JsonMap tile = new JsonMap();
        tile.put("isAdd", false);
        tile.put("imgPath", server.url() + "/files/" + name);
        return tile;
    }

    /**
     * Fills every field of the add screen, then checks the saved task row: 小李 as assignee, the
     * admin as copy, the client, the price 200 read back as 200.0, today's task time and one goods
     * line.
     */
    @Test
    public void addTaskWithClientOrderGoodsImagesAndCopy() {
        String admin = signIn("13900000911", "任务公司");
        String li = member(admin, "13900000912", "小李", "");
        String cus = client(admin, "张三");
        // A single order of two units for 张三, so the order picker below shows exactly one row.
        order(admin, cus, goods(admin, "RO-100", 10), 2, "");
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        AddQuestActivity add = addScreen(quest);

        pick(rv(add, R.id.recycler_task_1), "name", "安装").performClick();
        childType(add, "新机安装", null);
        type(add, R.id.quest_et, "安装净水器");
        // The picker's callback puts each uploaded image before the add tile.
        rows(rv(add, R.id.quest_rv)).add(0, picture("a.png"));
        click(add, R.id.order_user);
        employee(add, "小李");
        click(add, R.id.chooser_client);
        pick(rv(next(add, SelectClientActivity.class), R.id.client_rv), "show_name", "张三").performClick();
        settle();
        click(add, R.id.chooser_order);
        AssociationOrderListActivity orders = next(add, AssociationOrderListActivity.class);
        waitFor("orders", () -> rows(rv(orders, R.id.order_rv)).size() == 1);
        row(rv(orders, R.id.order_rv), 0).performClick();
        settle();
        click(add, R.id.chooser_goods);
        SelectGoodsActivity goods = next(add, SelectGoodsActivity.class);
        // Goods are ticked through checked_goods; the saved task_goods row ends with num 1, not
        // the order's 2.
        click(pick(rv(goods, R.id.goods_rv), "name", "RO-100"), R.id.checked_goods);
        click(goods, R.id.text_sure);
        settle();
        type(add, R.id.order_money_et, "200");
        click(add, R.id.quest_time);
        // Confirming the date picker without turning it keeps its current value, which the
        // assertion on task_time expects to start with today.
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        // The first tile of copy_users opens the employee picker, where the admin is found under
        // the name 13900000911.
        row(rv(add, R.id.copy_users), 0).performClick();
        employee(add, "13900000911");
        click(add, R.id.save_but_1);
        waitFor("saved", add::isFinishing);

        Map<String, Object> t = last("task");
        assertEquals("安装净水器", t.get("content"));
        assertEquals(server.url() + "/files/a.png", t.get("content_pic"));
        assertEquals(uid(li), t.get("user_ids"));
        assertEquals(uid(admin), t.get("copy_user_ids"));
        assertEquals(cus, String.valueOf(t.get("cus_id")));
        assertEquals(200.0, (Double) t.get("price"), 0);
        assertTrue(String.valueOf(t.get("task_time")).startsWith(Store.today()));
        assertEquals(1, Store.i(last("task_goods").get("num")));
        // Tab 1 is the published list; the new task must show there with the child type picked
        // above.
        RecyclerView published = tab(quest, 1, R.id.visit_rv);
        waitFor("the new task in 我发布的", () -> rows(published).size() == 1);
        assertEquals("新机安装", rows(published).get(0).getString("child_name"));
    }

    @Test
    public void addTaskChecksAndCustomType() {
        String admin = signIn("13900000921", "任务公司");
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        AddQuestActivity add = addScreen(quest);
        click(add, R.id.quest_type);
        assertEquals("请选择一级分类额", toast());
        click(add, R.id.chooser_order);
        assertEquals("请选择关联客户", toast());
        click(add, R.id.save_but_1);
        waitFor("refused", () -> "请选择任务分类".equals(toast()));
        assertTrue(server.store.table("task").isEmpty());

        pick(rv(add, R.id.recycler_task_1), "name", "维修").performClick();
        childType(add, "其他自定义", "滤芯上门");
        assertEquals("滤芯上门", text(add, R.id.quest_type));
        type(add, R.id.quest_et, "上门换滤芯");
        click(add, R.id.order_user);
        employee(add, "13900000921");
        click(add, R.id.quest_time);
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        click(add, R.id.save_but_1);
        waitFor("saved", add::isFinishing);
        // Tab 0 is the received list; the admin assigned the task to itself, so it shows there and
        // user_ids holds the admin's id.
        RecyclerView received = tab(quest, 0, R.id.visit_rv);
        waitFor("the new task", () -> rows(received).size() == 1);
        assertEquals("滤芯上门", rows(received).get(0).getString("child_name"));
        assertEquals(uid(admin), last("task").get("user_ids"));
    }

    @Test
    public void listsByTabAndDate() {
        // Three tasks: the admin's own for today, one for 小李 tomorrow, and one 小李 made for itself
        // with the admin copied.
        String admin = signIn("13900000931", "任务公司");
        String li = member(admin, "13900000932", "小李", "");
        String me = uid(admin);
        task(admin, me, "", "", TODAY, "今天自己做");
        task(admin, uid(li), "", "", LocalDate.now().plusDays(1) + " 09:00", "明天小李做");
        task(li, uid(li), me, "", TODAY, "抄送给我");
        MainActivity main = home();

        // From ll_new_task the lists keep only today's tasks. Received and published both show the
        // admin's own task, the tomorrow task is left out, and tab 2 shows 小李's task that copies
        // the admin.
        QuestActivity today = tasks(main, R.id.ll_new_task);
        RecyclerView received = tab(today, 0, R.id.visit_rv);
        waitFor("today's", () -> rows(received).size() == 1);
        shows(received, List.of("今天自己做"));
        shows(tab(today, 1, R.id.visit_rv), List.of("今天自己做"));
        shows(tab(today, 2, R.id.visit_rv), List.of("抄送给我"));

        QuestActivity all = tasks(main, R.id.item_5_but);
        RecyclerView published = tab(all, 1, R.id.visit_rv);
        waitFor("all published", () -> rows(published).size() == 2);
        // The full published list holds both of the admin's tasks, the later-created one first,
        // while the received list still shows only the task assigned to the admin.
        shows(published, List.of("明天小李做", "今天自己做"));
        shows(tab(all, 0, R.id.visit_rv), List.of("今天自己做"));
    }

    @Test
    public void listPagesByTen() {
        String admin = signIn("13900000941", "任务公司");
        // Eleven tasks make one full page of ten plus one more.
        for (int k = 1; k <= 11; k++) task(admin, uid(admin), "", "", TODAY, "任务" + k);
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        RecyclerView received = tab(quest, 0, R.id.visit_rv);
        waitFor("page 1", () -> rows(received).size() == 10);
        loadMore(received);
        waitFor("page 2", () -> rows(received).size() == 11);
        // Position 10 holds 任务1, the first created, so the list runs newest first.
        assertEquals("任务1", rows(received).get(10).getString("content"));
        loadMore(received);
        // A third load finds nothing: the toast shows and the count stays at 11.
        waitFor("no more", () -> "没有更多数据了".equals(toast()));
        assertEquals(11, rows(received).size());
    }

    @Test
    public void reopenAndDeleteFromTheDetails() {
        String admin = signIn("13900000951", "任务公司");
        String id = task(admin, uid(admin), "", "", TODAY, "换滤芯");
        // The task is completed through the API, so its details open with the reopen button
        // labelled 未完成.
        ok(api("/task/setTaskStatus", "token", admin, "id", id, "over_content", ""));
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        RecyclerView received = tab(quest, 0, R.id.visit_rv);

        QuestDetailsActivity d2 = open(quest, received, "换滤芯");
        waitFor("reopen button", () -> text(d2, R.id.delete_tv).equals("未完成"));
        click(d2, R.id.delete_tv);
        // Reopening sets is_over to 2 in the store, not back to 0.
        waitFor("reopened", () -> Store.i(last("task").get("is_over")) == 2);
        settle();
        back(d2);
        // Once the details screen is finished, the list's row must reach is_over 2 as well.
        waitFor("the row reopened", () -> rows(received).get(0).getInt("is_over") == 2);

        QuestDetailsActivity d3 = open(quest, received, "换滤芯");
        // An open task offers 删除 instead; deleting asks for confirmation, closes the details and
        // removes the task from both the list and the store.
        waitFor("delete button", () -> text(d3, R.id.delete_tv).equals("删除"));
        click(d3, R.id.delete_tv);
        confirm();
        waitFor("deleted and closed", d3::isFinishing);
        settle();
        assertTrue(rows(received).isEmpty());
        assertTrue(server.store.where("task", t -> String.valueOf(t.get("id")).equals(id)).isEmpty());
    }

    @Test
    public void refusedCompletionIsNotReportedAsDone() {
        String admin = signIn("13900000961", "任务公司");
        String li = member(admin, "13900000962", "小李", "");
        task(li, uid(li), uid(admin), "", TODAY, "小李的任务");
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        RecyclerView copied = tab(quest, 2, R.id.visit_rv);
        QuestDetailsActivity d = open(quest, copied, "小李的任务");
        click(d, R.id.update_tv);
        confirm();
        SubmitQuestActivity submit = next(d, SubmitQuestActivity.class);
        click(submit, R.id.save_but);
        waitFor("refused", () -> "只有任务成员可以完成任务".equals(toast()));
        assertTrue(!submit.isFinishing());
        back(submit);
        back(d);
        assertEquals(0, rows(copied).get(0).getInt("is_over"));
        assertEquals(0, Store.i(last("task").get("is_over")));
    }

    @Test
    public void taskOpensItsClientWhoseTasksAreListed() {
        String admin = signIn("13900000971", "任务公司");
        String zhang = client(admin, "张三");
        task(admin, uid(admin), "", zhang, TODAY, "张三的任务");
        task(admin, uid(admin), "", client(admin, "李四"), TODAY, "李四的任务");
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        QuestDetailsActivity d = open(quest, tab(quest, 0, R.id.visit_rv), "张三的任务");
        assertEquals("所属客户：张三", text(d, R.id.client_name));
        click(d, R.id.client_name);
        UserDetailsActivity client = next(d, UserDetailsActivity.class);
        settle();
        click(client, R.id.task_menu_but);
        QuestActivity ofClient = next(client, QuestActivity.class);
        RecyclerView received = tab(ofClient, 0, R.id.visit_rv);
        waitFor("the client's tasks", () -> rows(received).size() == 1);
        assertEquals("张三的任务", rows(received).get(0).getString("content"));
    }

    @Test
    public void completionRecordWithNotesReminderAndCopy() {
        String admin = signIn("13900000981", "任务公司");
        String li = member(admin, "13900000982", "小李", "");
        task(admin, uid(admin), "", "", TODAY, "安装");
        QuestActivity quest = tasks(home(), R.id.item_5_but);
        RecyclerView received = tab(quest, 0, R.id.visit_rv);
        QuestDetailsActivity d = open(quest, received, "安装");
        click(d, R.id.update_tv);
        confirm();
        SubmitQuestActivity submit = next(d, SubmitQuestActivity.class);
        type(submit, R.id.quest_et, "已安装调试");
        rows(rv(submit, R.id.quest_rv)).add(0, picture("b.png"));
        click(submit, R.id.quest_time);
        // Wheel item 3 of the reminder picker gives 明天, which both shows in quest_time and is
        // saved as rem_time.
        waitFor("reminder times", () -> dialog() != null && dialog().isShowing());
        ((WheelView) dialog().findViewById(R.id.commonWheel)).setCurrentItem(3);
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        assertEquals("明天", text(submit, R.id.quest_time));
        // The copy tile here picks 小李, whose id is then saved in con_rem_ids.
        row(rv(submit, R.id.copy_users), 0).performClick();
        employee(submit, "小李");
        click(submit, R.id.save_but);
        waitFor("submitted", submit::isFinishing);

        Map<String, Object> t = last("task");
        // Completion sets is_over to 1 and keeps the note and image as over_content and
        // over_content_pic.
        assertEquals(1, Store.i(t.get("is_over")));
        assertEquals("已安装调试", t.get("over_content"));
        assertEquals(server.url() + "/files/b.png", t.get("over_content_pic"));
        assertEquals("明天", t.get("rem_time"));
        assertEquals(uid(li), t.get("con_rem_ids"));
        // The still-open details screen picks up the record and switches its button to 未完成, and
        // the list row reaches is_over 1 once the details are closed.
        waitFor("the record", () -> text(d, R.id.quest_records_content).equals("已安装调试"));
        assertEquals("未完成", text(d, R.id.delete_tv));
        back(d);
        waitFor("the row completed", () -> rows(received).get(0).getInt("is_over") == 1);
    }
}
