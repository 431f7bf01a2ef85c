/*
 * Drives the home screen's filter-change board from end to end. board() signs in an admin, seeds a
 * brand, one product and two orders through the server's paths, and returns the home tab. Each
 * test then opens KanBanActivity from the home card, presses the single row's button and picks an
 * entry on the wheel dialog. The first test checks that the row leaves and reads the stored look
 * record. The second follows the task form that opens, creates the task through the API itself,
 * then hands back the form's answer.
 */
package com.example.jingshuiproject.follow;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.KanBanActivity;
import com.example.jingshuiproject.home.aty.quest.AddQuestActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.util.JumpParameter;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Map;

/** The daily board of clients due for a filter change. */
public class KanBanTest extends FollowBase {

    @Test
    public void postponingTakesTheClientOffTheBoard() {
        MainActivity main = board("13800062001");
        // The count is 1 because only 李先生, who ordered four months ago, is listed; 钱女士's order
        // from one month ago adds no row.
        assertEquals("今日换芯保养看板（1）", text(main, R.id.text_look_board));
        click(main, R.id.item_1_ly);
        KanBanActivity board = open(main, KanBanActivity.class);
        RecyclerView rv = list(board, R.id.kanban_rv, 1);
        assertEquals("李先生", text(row(rv, 0), R.id.title));
        assertEquals("A1000", text(row(rv, 0), R.id.item_tag));
        // The date shown is the order day that board() passed to order(), four months before
        // today.
        assertEquals("上次安装（换芯）时间：" + LocalDate.now().minusMonths(4), text(row(rv, 0), R.id.time_tv));

        row(rv, 0).findViewById(R.id.ok_but).performClick();
        waitFor("the result picker", () -> dialog() != null && dialog().isShowing());
        // This test treats wheel index 2 as the postpone choice; it is checked below as look_type
        // 3 with next_time six months ahead.
        pick(dialog(), R.id.commonWheel, 2);
        waitFor("the row gone", () -> rows(rv).isEmpty());
        // The look table holds one record, the one behind the board row.
        Map<String, Object> look = server.store.table("look").get(0);
        assertEquals(3, look.get("look_type"));
        assertEquals(LocalDate.now().plusMonths(6).toString(), look.get("next_time"));
    }

    @Test
    public void arrangingATaskOpensTheTaskFormForTheClient() {
        MainActivity main = board("13800062002");
        click(main, R.id.item_1_ly);
        KanBanActivity board = open(main, KanBanActivity.class);
        RecyclerView rv = list(board, R.id.kanban_rv, 1);
        // The row's id is read before the click, because the task form must receive it as look_id.
        String lookId = rows(rv).get(0).getString("id");
        row(rv, 0).findViewById(R.id.ok_but).performClick();
        waitFor("the result picker", () -> dialog() != null && dialog().isShowing());
        // Index 0 leads to AddQuestActivity, with the row's look_id and cus_id passed as
        // parameters.
        pick(dialog(), R.id.commonWheel, 0);
        AddQuestActivity quest = open(board, AddQuestActivity.class);
        assertEquals(lookId, quest.getParameter().getString("look_id"));
        assertEquals(rows(rv).get(0).getString("cus_id"), quest.getParameter().getString("cus_id"));

        // The task as the form saves it, then the form's own answer on success
        int parent = typeId("保养", 0);
        // Passing look_id ties the new task to the board row, which is what takes the row off the
        // board once the board is resumed.
        api("/task/createTask", "token", token, "parent_type_id", String.valueOf(parent), "child_type_id",
                String.valueOf(typeId("更换滤芯", parent)), "content", "换芯", "user_ids", String.valueOf(myId()),
                "cus_id", quest.getParameter().getString("cus_id"), "task_time", LocalDate.now() + " 10:00", "look_id", lookId);
        // The form's answer, value "1", and finish() stand for a successful save before the board
        // comes back.
        quest.setResponse(new JumpParameter().put("value", "1"));
        quest.finish();
        resume(board);
        waitFor("the row gone", () -> rows(rv).isEmpty());
    }

    /** A signed-in admin whose client 李先生 bought 4 months ago and 钱女士 last month; the home tab. */
    private MainActivity board(String phone) {
        // The name is built from the phone's digits after the seventh, so 13800062001 gives 看板2001
        // and each test signs in as its own admin.
        token = signIn(phone, "看板" + phone.substring(7));
        String brand = id(api("/goods/insertBrand", "token", token, "name", "沁园"));
        String goods = id(api("/goods/curdGoods", "token", token, "brand_id", brand, "name", "A1000", "unit_id", "1",
                "stock", "5", "buy_price", "100", "sale_price", "200", "goods_type", "1"));
        // Two orders set on either side of the board's cut-off: four months back appears on the
        // board, one month back does not.
        order(client("李先生"), goods, LocalDate.now().minusMonths(4));
        order(client("钱女士"), goods, LocalDate.now().minusMonths(1));
        return showHome();
    }

    private void order(int cus, String goods, LocalDate day) {
        api("/order/createOrder", "token", token, "order_type", "1", "cus_id", String.valueOf(cus),
                "goods", "[{\"id\":" + goods + ",\"num\":1}]", "price", "200", "order_time", day.toString());
    }

    /**
     * Scans the task_type table for the row whose name and parent pid both match, reading the
     * numbers through Number so any numeric type works. If no row matches, it throws an
     * AssertionError carrying the name, which fails the test.
     */
    private static int typeId(String name, int pid) {
        for (Map<String, Object> t : server.store.table("task_type")) {
            if (name.equals(t.get("name")) && ((Number) t.get("pid")).intValue() == pid) return ((Number) t.get("id")).intValue();
        }
        throw new AssertionError(name);
    }

    @SuppressWarnings("unchecked")
    private static String id(Map<String, Object> answer) {
        // Takes the id from the answer's data map and turns it into text for the next API call.
        return String.valueOf(((Map<String, Object>) answer.get("data")).get("id"));
    }
}
