/*
 * Checks the task and collection statistics screens against records created through the server's
 * API. The task test gives three tasks to an admin and an approved clerk, completes one, and reads
 * the status, type and per-person lists and the donut. It then narrows the screen to one task
 * through SelectTaskActivity. The collection test builds a fully paid order and a partly paid one,
 * then reads the five amounts for everyone and for the clerk alone.
 */
package com.example.jingshuiproject.statistics;

import static org.junit.Assert.assertEquals;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.statistics.SelectTaskActivity;
import com.example.jingshuiproject.home.aty.statistics.TaskStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.VisitStatisticsActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Task statistics (one task or all), collection statistics (all members or one). */
public class TaskCollectionStatisticsTest extends StatTest {
    /**
     * Parent and child type ids, comma-separated member ids, due at 10:00 today.
     */
    private int task(String parent, String child, String content, String members) {
        return id(api("/task/createTask", "token", token, "parent_type_id", parent, "child_type_id", child, "content", content,
                "user_ids", members, "task_time", TODAY + " 10:00"));
    }

    @Test
    public void tasksDoneTypesPeopleAndOneTask() {
        paidAdmin("13840000001");
        String clerk = member("13840000002", "小孙")[0];
        int installed = task("1", "2", "安装RO机", "" + adminId);
        task("5", "6", "上门维修", clerk);
        // Shared by both people, so each of them has it in their lists.
        task("1", "3", "移机", clerk + "," + adminId);
        ok(api("/task/setTaskStatus", "token", token, "id", "" + installed, "over_content", "已安装"));
        TaskStatisticsActivity stats = open(R.id.img_6, TaskStatisticsActivity.class);
        List<JsonMap> state = rows(stats, R.id.recycler_top, 2);
        // One of the three tasks is done, two are not.
        assertEquals("已完成 1 未完成 2", state.get(0).getString("user_name") + " " + state.get(0).getString("over_num") + " "
                + state.get(1).getString("user_name") + " " + state.get(1).getString("over_num"));
        PieChart done = stats.findViewById(R.id.pieChart1);
        assertEquals("3\n总任务", done.getCenterText().toString());
        // 1/3 ≈ 33.3% and 2/3 ≈ 66.7%.
        assertEquals(Arrays.asList(33.3f, 66.7f), values(done, 0));
        // Both parent-type-1 tasks are counted under the first type.
        assertEquals("安装 2", rows(stats, R.id.recycler_bottom, 5).get(0).getString("name") + " " + rows(stats, R.id.recycler_bottom, 5).get(0).getString("get_num"));
        // The admin has no name, so the phone number shows.
        assertEquals("13840000001", rows(stats, R.id.task_over, 1).get(0).getString("user_name"));
        List<JsonMap> open = rows(stats, R.id.task_no_over, 2);
        // The clerk holds the two open tasks.
        assertEquals("小孙 2", open.get(0).getString("user_name") + " " + open.get(0).getString("get_num"));

        click(stats, R.id.text_all);
        SelectTaskActivity tasks = next(stats, SelectTaskActivity.class);
        assertEquals("上门维修", rows(tasks, R.id.visit_rv, 3).get(1).getString("content"));
        tapRow(tasks, R.id.visit_rv, 1);
        back(tasks);
        // Narrowed to the one repair task.
        waitFor("one task", () -> "1\n总任务".equals(String.valueOf(done.getCenterText())));
        assertEquals("0", rows(stats, R.id.recycler_top, 2).get(0).getString("over_num"));
        // The chosen task is the only one under the second type.
        assertEquals("维修 1", rows(stats, R.id.recycler_bottom, 5).get(1).getString("name") + " " + rows(stats, R.id.recycler_bottom, 5).get(1).getString("get_num"));
    }

    @Test
    public void collectionsSettledAndOutstandingPerMember() {
        paidAdmin("13840000003");
        String clerk = member("13840000004", "小周")[0];
        int a = client("张三", 1, ""), b = client("李四", 2, clerk);
        int g = goods("RO-100", "400", "1000");
        int paidUp = order(1, a, g, 1, "1000", TODAY, "", true);
        int owing = order(1, b, g, 1, "500", TODAY, clerk, true);
        collection(a, paidUp, "1000", "", true);
        collection(b, owing, "200", clerk, true);
        // Left unapproved, so its 100 is not counted as collected.
        collection(b, owing, "100", clerk, false);
        VisitStatisticsActivity stats = open(R.id.img_7, VisitStatisticsActivity.class);
        shows(stats, R.id.text_return_num, "2");
        // Collected 1000 + 200; fully paid orders 1000; unpaid orders 500. Total 1200; outstanding
        // 1500 - 1200 = 300.
        assertEquals("1200 1000 500 1200 300", figures(stats));
        pickMember(stats, "小周");
        shows(stats, R.id.text_return_num, "1");
        // The clerk's only order: 200 collected of 500, leaving 300.
        assertEquals("200 0 500 200 300", figures(stats));
    }

    /**
     * The five amounts joined by spaces, in the order the asserts list them.
     */
    private static String figures(VisitStatisticsActivity s) {
        return text(s, R.id.text_return_price) + " " + text(s, R.id.text_over_price_order) + " " + text(s, R.id.text_no_over_price_order)
                + " " + text(s, R.id.text_total_price) + " " + text(s, R.id.text_total_no_price);
    }
}
