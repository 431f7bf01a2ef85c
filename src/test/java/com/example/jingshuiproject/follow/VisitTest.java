/*
 * Exercises the return-visit screens: the add form, the calendar mode with its day list and month
 * buttons, the list mode with type and date filters, the details screen, and a client's own plan
 * list. Plans are seeded with plan(), which posts to /back/createBack with a minute-precise
 * rem_time. After each UI step the test checks the server's back table or the list rows. setTime()
 * and dots() drive pickers and read the calendar painter without a real screen.
 */
package com.example.jingshuiproject.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.FollowUpReminderActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.home.aty.visit.AddVisitActivity;
import com.example.jingshuiproject.home.aty.visit.ReturnVisitActivity;
import com.example.jingshuiproject.home.aty.visit.VisitDetailsActivity;
import com.example.jingshuiproject.home.fmg.visit.VisitListFragment;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.widget.MyInnerPainter;
import com.google.android.material.tabs.TabLayout;
import com.necer.calendar.Miui9Calendar;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Adding a visit plan, the calendar and the list, a visit's details, a client's visits. */
public class VisitTest extends FollowBase {
    /**
     * The same pattern formats rem_time when seeding and when checking the stored value, so both
     * sides compare as equal strings.
     */
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Test
    public void addVisitWithCustomTypeTimeRemarkAndMembers() {
        MainActivity main = home("13800061001");
        client("周先生");
        ReturnVisitActivity visits = visits(main);
        click(visits, R.id.add_but);
        AddVisitActivity add = open(visits, AddVisitActivity.class);
        settle();

        Dialog types = popup(add, R.id.visit_type);
        // The add form's type popup has five rows. Row 4 carries its own text field
        // (other_string_et), whose text becomes the type.
        RecyclerView rv = list(types.getWindow().getDecorView(), R.id.type_rv, 5);
        tapRow(rv, 4);
        ((android.widget.EditText) row(rv, 4).findViewById(R.id.other_string_et)).setText("安装回访");
        click(types.getWindow().getDecorView(), R.id.sure_but);
        assertEquals("安装回访", text(add, R.id.visit_type));
        click(add, R.id.chooser_client);
        // The client picker shows one row, the client created just above.
        tapRow(list(open(add, SelectClientActivity.class), R.id.client_rv, 1), 0);
        resume(add);
        // This is tomorrow at 10:30. The stored rem_time must equal this value formatted with
        // MINUTE.
        LocalDateTime when = LocalDate.now().plusDays(1).atTime(10, 30);
        setTime(popup(add, R.id.visit_time), when);
        type(add, R.id.remake_et, "带上新滤芯");
        // Row 0 of the members list opens the employee picker. That picker lists one employee, the
        // signed-in admin, so con_rem_ids ends up as myId().
        tapRow(add.findViewById(R.id.visit_users), 0);
        SelectEmployeeActivity employees = open(add, SelectEmployeeActivity.class);
        row(list(employees, R.id.employee_rv, 1), 0).findViewById(R.id.select_but).performClick();
        click(employees, R.id.text_sure);
        resume(add);

        click(add, R.id.save_but);
        waitFor("the plan saved", add::isFinishing);
        resume(visits);
        // This waits until the list fragment inside the visit screen shows the one new plan.
        list(FollowTest.fragment(visits, VisitListFragment.class), R.id.visit_rv, 1);
        Map<String, Object> b = server.store.table("back").get(0);
        assertEquals("安装回访", b.get("back_type"));
        assertEquals("带上新滤芯", b.get("content"));
        assertEquals(when.format(MINUTE), b.get("rem_time"));
        assertEquals(String.valueOf(myId()), b.get("con_rem_ids"));
    }

    @Test
    public void saveWithoutTypeIsRefused() {
        MainActivity main = home("13800061002");
        ReturnVisitActivity visits = visits(main);
        click(visits, R.id.add_but);
        AddVisitActivity add = open(visits, AddVisitActivity.class);
        click(add, R.id.save_but);
        // The save is refused before any request is made, so the back table stays empty.
        assertEquals("请选择回访类型！", toast());
        assertTrue(server.store.table("back").isEmpty());
    }

    @Test
    public void calendarShowsTheDaysVisitsMarksOverdueAndTurnsMonths() {
        MainActivity main = home("13800061003");
        int cus = client("吴先生");
        LocalDate today = LocalDate.now();
        // The two plans today sit at 00:00 and 23:59, and the third is on the 1st of next month.
        // The 00:00 one has already passed when the test runs, which gives today's cell the
        // 0xffff4d4f dot.
        plan(cus, 1, today.atTime(0, 0), "早上的");
        plan(cus, 2, today.atTime(23, 59), "晚上的");
        plan(cus, 1, today.withDayOfMonth(1).plusMonths(1).atTime(9, 0), "下月的");
        ReturnVisitActivity visits = visits(main);
        RecyclerView day = list(visits, R.id.visit_rv, 2);
        // Row 0 of today's list carries exe_type 2.
        assertEquals(2, rows(day).get(0).getInt("exe_type"));
        Miui9Calendar calendar = visits.findViewById(R.id.miui9Calendar);
        assertTrue(dots(calendar, today).contains(0xffff4d4f));
        // The month title uses getMonthValue without padding, so March reads 3月, not 03月.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(visits, R.id.moth_tv));

        // moth_add moves the calendar to the next month's 1st, whose day list holds only the 下月的
        // plan.
        click(visits, R.id.moth_add);
        waitFor("next month's 1st", () -> rows(day).size() == 1);
        assertEquals("下月的", rows(day).get(0).getString("content"));
        LocalDate next = today.withDayOfMonth(1).plusMonths(1);
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", text(visits, R.id.moth_tv));
        // Next month's cell has only a future plan, so none of its dots have the colour seen on
        // today's cell.
        assertFalse(dots(calendar, next).contains(0xffff4d4f));
        click(visits, R.id.moth_decrease);
        waitFor("this month again", () -> rows(day).size() == 2);
    }

    @Test
    public void listFiltersByTypeAndDate() {
        MainActivity main = home("13800061004");
        int cus = client("郑先生");
        LocalDateTime later = LocalDate.now().plusDays(3).atTime(9, 0);
        // One type-1 plan an hour from now and two type-2 plans on consecutive days from `later`;
        // the list tab starts showing all three.
        plan(cus, 1, LocalDateTime.now().plusHours(1), "电话");
        plan(cus, 2, later, "上门");
        plan(cus, 2, later.plusDays(1), "再上门");
        ReturnVisitActivity visits = visits(main);
        View page = listTab(visits);
        RecyclerView rv = list(page, R.id.visit_rv, 3);

        Dialog types = popup(page, R.id.brand_sequence);
        // The list page's type popup has six rows, unlike the five in the add form. Row 2 filters
        // to the two type-2 plans, labelled 上门回访.
        tapRow(list(types.getWindow().getDecorView(), R.id.type_rv, 6), 2);
        click(types.getWindow().getDecorView(), R.id.sure_but);
        waitFor("the 上门 plans", () -> rows(rv).size() == 2);
        assertEquals("上门回访", text(page, R.id.brand_sequence));

        // The date filter applies together with the type filter, so only the type-2 plan on
        // later's own day remains.
        setTime(popup(page, R.id.class_sequence_but), later);
        waitFor("the day's plan", () -> rows(rv).size() == 1);
        assertEquals("上门", rows(rv).get(0).getString("content"));
        assertEquals(later.toLocalDate().toString(), text(page, R.id.class_sequence));
    }

    @Test
    public void detailsExecuteOpenClientAndDelete() {
        MainActivity main = home("13800061005");
        int cus = client("王女士");
        plan(cus, 1, LocalDateTime.now().minusHours(1), "过期的");
        plan(cus, 1, LocalDateTime.now().plusDays(2), "后天的");
        ReturnVisitActivity visits = visits(main);
        View page = listTab(visits);
        RecyclerView rv = list(page, R.id.visit_rv, 2);
        // The list puts 后天的 at row 0 and the overdue plan at row 1. Opening row 0 shows the
        // not-yet-due label instead of an execute button.
        tapRow(rv, 0);
        VisitDetailsActivity later = open(visits, VisitDetailsActivity.class);
        waitFor("the plan", () -> text(later, R.id.visit_title).equals("后天的"));
        assertEquals("未到执行时间", text(later, R.id.tg_but));
        click(later, R.id.back);
        resume(visits);

        tapRow(rv, 1);
        VisitDetailsActivity due = open(visits, VisitDetailsActivity.class);
        waitFor("the plan", () -> text(due, R.id.tg_but).equals("执行"));
        assertEquals("王女士", text(due, R.id.user_show_name));
        click(due, R.id.tg_but);
        // Confirming executes the plan: the button hides and is_exe becomes 1 on the stored
        // record.
        clickText(due, "是");
        waitFor("executed", () -> due.findViewById(R.id.tg_but).getVisibility() == View.GONE);
        assertEquals(1, server.store.table("back").get(0).get("is_exe"));
        click(due, R.id.user_show_name);
        open(due, UserDetailsActivity.class);
        resume(due);
        click(due, R.id.delete_tv);
        clickText(due, "是");
        waitFor("deleted", due::isFinishing);
        resume(visits);
        waitFor("the list reloaded", () -> rows(rv).size() == 1);
        // After the delete only the other seeded plan remains, both in the server table and in the
        // reloaded list.
        assertEquals(1, server.store.table("back").size());
    }

    @Test
    public void clientsVisitPlansFilterAddAndOpen() {
        MainActivity main = home("13800061006");
        int cus = client("冯先生");
        int other = client("陈先生");
        LocalDateTime later = LocalDate.now().plusDays(5).atTime(15, 0);
        plan(cus, 1, LocalDateTime.now().plusHours(2), "电话");
        plan(cus, 2, later, "上门");
        // This plan belongs to another client, so the client's plan list below starts with just
        // this client's two.
        plan(other, 2, later, "别人的");
        UserDetailsActivity details = clientDetails(main, 1, 2);
        click(details, R.id.follow_list_but);
        FollowUpReminderActivity plans = open(details, FollowUpReminderActivity.class);
        RecyclerView rv = list(plans, R.id.visit_rv, 2);

        Dialog types = popup(plans, R.id.brand_sequence);
        tapRow(list(types.getWindow().getDecorView(), R.id.type_rv, 6), 2);
        click(types.getWindow().getDecorView(), R.id.sure_but);
        waitFor("the 上门 plan", () -> rows(rv).size() == 1);
        // Today's date together with the 上门 type filter matches nothing, because the 上门 plan is
        // five days ahead. The list empties and text_null shows.
        setTime(popup(plans, R.id.class_sequence_but), LocalDate.now().atStartOfDay());
        waitFor("none today", () -> rows(rv).isEmpty());
        assertEquals(View.VISIBLE, plans.findViewById(R.id.text_null).getVisibility());

        click(plans, R.id.add_but);
        AddVisitActivity add = open(plans, AddVisitActivity.class);
        // Opened from a client's plan list, the form hides the client chooser. The plan goes to
        // that client, as the cus_id check below shows.
        assertEquals(View.GONE, add.findViewById(R.id.ll_chooser).getVisibility());
        settle();
        Dialog addTypes = popup(add, R.id.visit_type);
        tapRow(list(addTypes.getWindow().getDecorView(), R.id.type_rv, 5), 1);
        click(addTypes.getWindow().getDecorView(), R.id.sure_but);
        // The new plan is today at 18:00 and of the type asserted later as 上门回访. It therefore
        // matches both filters still set and shows as the list's one row.
        setTime(popup(add, R.id.visit_time), LocalDate.now().atTime(18, 0));
        tapRow(add.findViewById(R.id.visit_users), 0);
        SelectEmployeeActivity employees = open(add, SelectEmployeeActivity.class);
        row(list(employees, R.id.employee_rv, 1), 0).findViewById(R.id.select_but).performClick();
        click(employees, R.id.text_sure);
        resume(add);
        click(add, R.id.save_but);
        waitFor("the plan saved", add::isFinishing);
        resume(plans);
        waitFor("today's new plan", () -> rows(rv).size() == 1);
        // Index 3 is the fourth record, after the three seeded plans.
        assertEquals(cus, ((Number) server.store.table("back").get(3).get("cus_id")).intValue());

        tapRow(rv, 0);
        VisitDetailsActivity opened = open(plans, VisitDetailsActivity.class);
        waitFor("the plan", () -> text(opened, R.id.visit_tag).equals("上门回访"));
        click(opened, R.id.delete_tv);
        clickText(opened, "是");
        waitFor("deleted", opened::isFinishing);
        resume(plans);
        assertTrue(rows(rv).isEmpty());
    }

    /**
     * Opens the visit screen from the home tab's item_4_but and waits for it to settle.
     */
    private ReturnVisitActivity visits(MainActivity main) {
        click(main, R.id.item_4_but);
        ReturnVisitActivity visits = open(main, ReturnVisitActivity.class);
        settle();
        return visits;
    }

    /** The 列表模式 tab's page. */
    private static View listTab(ReturnVisitActivity visits) {
        ((TabLayout) visits.findViewById(R.id.order_tab)).getTabAt(1).select();
        settle();
        return FollowTest.fragment(visits, VisitListFragment.class);
    }

    /**
     * The plan reminds only the signed-in user. type goes into back_type_id, and the time is
     * formatted with MINUTE.
     */
    private void plan(int cus, int type, LocalDateTime when, String content) {
        api("/back/createBack", "token", token, "back_type_id", String.valueOf(type), "cus_id", String.valueOf(cus),
                "content", content, "rem_time", when.format(MINUTE), "con_rem_ids", String.valueOf(myId()));
    }

    /** Turns the time picker's wheels to the time and confirms. */
    private static void setTime(Dialog picker, LocalDateTime t) {
        // Wheel items are offsets: the year counts from 1970, the month and day start at 0, and
        // the hour and minute are used as they are. For example, the 15th at 10:30 sets day item
        // 14, hour 10 and minute 30. Seconds are always 0.
        int[][] wheels = {{R.id.year, t.getYear() - 1970}, {R.id.month, t.getMonthValue() - 1},
                {R.id.day, t.getDayOfMonth() - 1}, {R.id.hour, t.getHour()}, {R.id.min, t.getMinute()}, {R.id.second, 0}};
        for (int[] w : wheels) ((WheelView) picker.findViewById(w[0])).setCurrentItem(w[1]);
        click(picker.getWindow().getDecorView(), R.id.btnConfirm);
    }

    /** The colours of the dots the calendar's painter draws in the date's cell. */
    private static List<Integer> dots(Miui9Calendar calendar, LocalDate date) {
        List<Integer> colours = new ArrayList<>();
        // This canvas draws nothing. It records the paint colour of each circle, so the painter's
        // dots can be read as a list.
        Canvas canvas = new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                colours.add(paint.getColor());
            }
        };
        ((MyInnerPainter) calendar.getCalendarPainter()).onDrawCurrentMonthOrWeek(canvas, new RectF(0, 0, 100, 100),
                new org.joda.time.LocalDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), Collections.emptyList());
        return colours;
    }
}
