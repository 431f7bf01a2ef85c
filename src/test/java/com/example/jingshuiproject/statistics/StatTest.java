package com.example.jingshuiproject.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.StatisticsHomeActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.kongzue.baseokhttp.util.JsonMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Store;

/** A paid company with records made through the server's paths, and ways to read the statistics screens. */
abstract class StatTest extends AppTest {
    static final String TODAY = LocalDate.now().toString();
    /** Index of the current month in a tendency chart's 12 bars. */
    static final int MONTH = LocalDate.now().getMonthValue() - 1;
    String token;
    int adminId;
    private int brand;

    /** The admin of a new company on the paid plan (only tests set it). */
    void paidAdmin(String phone) {
        token = signIn(phone, "净水统计");
        adminId = Store.i(ok(api("/login/getMemValue", "token", token)).get("id"));
        Map<String, Object> me = server.store.userByToken(token);
        server.store.get("company", me.get("company_id")).put("vip", 1);
    }

    /** A member who joined the company's sales department and was approved: {id, token}. */
    String[] member(String phone, String name) {
        String t = register(phone, "123456");
        api("/company/insertDepart", "token", token, "name", "销售部");
        Object depart = ((Map<?, ?>) ((List<?>) ok(api("/company/departList", "token", token)).get("depart_list")).get(0)).get("id");
        Object company = server.store.userByToken(token).get("company_id");
        ok(api("/user/apprCompany", "token", t, "id", "" + company, "name", name, "position", "销售", "depart_id", "" + depart));
        approveAll();
        return new String[]{"" + server.store.userByToken(t).get("id"), t};
    }

    int client(String name, int source, String owner) {
        return id(api("/custom/create", "token", token, "show_name", name, "custom_scource_id", "" + source, "belong_user_id", owner));
    }

    int goods(String model, String buy, String sale) {
        if (brand == 0) brand = id(api("/goods/insertBrand", "token", token, "name", "清泉"));
        return id(api("/goods/curdGoods", "token", token, "brand_id", "" + brand, "name", model, "unit_id", "1", "stock", "100",
                "buy_price", buy, "sale_price", sale, "goods_type", "1"));
    }

    /** An order of one product line; approved unless asked otherwise. */
    int order(int type, int cus, int goods, int num, String price, String day, String owner, boolean approve) {
        int id = id(api("/order/createOrder", "token", token, "order_type", "" + type, "cus_id", "" + cus,
                "goods", "[{\"id\":" + goods + ",\"num\":" + num + "}]", "price", price, "order_time", day, "belong_user_id", owner));
        if (approve) approveAll();
        return id;
    }

    int collection(int cus, int order, String price, String owner, boolean approve) {
        int id = id(api("/price/createReturn", "token", token, "cus_id", "" + cus, "order_id", "" + order, "price", price,
                "return_time", TODAY, "return_pay_type", "1", "belong_user_id", owner));
        if (approve) approveAll();
        return id;
    }

    /** Approves every request waiting for the admin. */
    void approveAll() {
        for (Object a : (List<?>) api("/approve/approveList", "token", token, "type", "2", "page", "1", "limit", "50").get("data"))
            ok(api("/approve/setApprove", "token", token, "id", "" + ((Map<?, ?>) a).get("id"), "status", "1"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> ok(Map<String, Object> answer) {
        assertEquals(String.valueOf(answer), 1, Store.i(answer.get("code")));
        Object data = answer.get("data");
        return data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
    }

    static int id(Map<String, Object> answer) {
        return Store.i(ok(answer).get("id"));
    }

    /** Opens the statistics home and taps its image to reach the screen. */
    <T extends Activity> T open(int image, Class<T> screen) {
        StatisticsHomeActivity home = launch(StatisticsHomeActivity.class);
        click(home, image);
        return next(home, screen);
    }

    /** The started screen, with its lifecycle in the test's hands. */
    static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName() + " to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Waits until the label shows the text (the server's answer has arrived), then checks it. */
    static void shows(Activity a, int id, String want) {
        long end = System.currentTimeMillis() + 10000;
        while (!want.equals(text(a, id)) && System.currentTimeMillis() < end) settle();
        assertEquals(want, text(a, id));
    }

    /** Picks the row of a period picker (WeekPickerPopup) opened by the view. */
    static void pick(Activity a, int opener, int row) {
        click(a, opener);
        Dialog d = dialog();
        ((WheelView) d.findViewById(R.id.commonWheel)).setCurrentItem(row);
        click(d.getWindow().getDecorView(), R.id.btnConfirm);
    }

    /** The rows a list holds once loaded. */
    @SuppressWarnings("unchecked")
    static List<JsonMap> rows(Activity a, int list, int size) {
        RecyclerView rv = a.findViewById(list);
        BaseQuickAdapter<JsonMap, ?> adapter = (BaseQuickAdapter<JsonMap, ?>) rv.getAdapter();
        waitFor(size + " rows", () -> adapter.getData().size() == size);
        return adapter.getData();
    }

    /** Row i of a list, laid out. */
    static View rowView(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, h);
        return h.itemView;
    }

    static void tapRow(Activity a, int list, int i) {
        rowView(a, list, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The values of a chart's data set once it has data. */
    static List<Float> values(Chart<?> chart, int set) {
        waitFor("chart data", () -> chart.getData() != null);
        List<Float> out = new ArrayList<>();
        for (Entry e : chart.getData().getDataSetByIndex(set).getValues()) out.add(e.getY());
        return out;
    }

    /** Picks the member by name in the member picker the screen's text_all opens. */
    static void pickMember(Activity screen, String name) {
        click(screen, R.id.text_all);
        SelectBelongerActivity people = next(screen, SelectBelongerActivity.class);
        List<JsonMap> members = rows(people, R.id.beloger_rv, 2);
        tapRow(people, R.id.beloger_rv, members.get(0).getString("name").equals(name) ? 0 : 1);
        click(people, R.id.save_but);
        back(people);
    }

    /** Finishes the picker screen and lets its answer reach the screen that opened it. */
    static void back(Activity picker) {
        assertEquals(true, picker.isFinishing());
        settle();
    }
}
