package com.example.jingshuiproject.quest;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;
import java.util.Map;

import server.Store;

/** Approvals and tasks: a company with a member, a client, goods and orders, made as the app makes them. */
public abstract class TaskBase extends AppTest {
    /** The home tab, once its index (rights, date) has loaded. */
    protected static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        waitFor("home", () -> text(main, R.id.time_tv).equals(Store.today()));
        return main;
    }

    /** A member who asked to join the admin's company (department "销售部", the given rights) and is waiting. */
    protected static String applicant(String adminToken, String phone, String name, String ruleIds) {
        if (server.store.table("depart").isEmpty()) api("/company/insertDepart", "token", adminToken, "name", "销售部");
        Map<String, Object> depart = server.store.table("depart").get(0);
        api("/company/departRule", "token", adminToken, "id", depart.get("id").toString(), "rule_ids", ruleIds);
        String token = register(phone, "123456");
        ok(api("/user/apprCompany", "token", token, "id", depart.get("company_id").toString(), "name", name,
                "position", "销售", "depart_id", depart.get("id").toString()));
        return token;
    }

    /** A member already approved by the admin. */
    protected static String member(String adminToken, String phone, String name, String ruleIds) {
        String token = applicant(adminToken, phone, name, ruleIds);
        ok(api("/approve/setApprove", "token", adminToken, "id", String.valueOf(last("approve").get("id")), "status", "1"));
        return token;
    }

    protected static String client(String token, String name) {
        return id(api("/custom/create", "token", token, "show_name", name, "custom_scource_id", "1"));
    }

    protected static String goods(String token, String model, int stock) {
        if (server.store.table("brand").isEmpty()) ok(api("/goods/insertBrand", "token", token, "name", "清泉"));
        return id(api("/goods/curdGoods", "token", token, "brand_id", "1", "name", model, "unit_id", "1", "stock", String.valueOf(stock),
                "buy_price", "500", "sale_price", "1000", "goods_type", "1"));
    }

    /** An order of the client for num of the goods, owned by belongUserId ("" for the caller); waits for approval. */
    protected static String order(String token, String cusId, String goodsId, int num, String belongUserId) {
        return id(api("/order/createOrder", "token", token, "order_type", "1", "cus_id", cusId, "belong_user_id", belongUserId,
                "goods", "[{\"id\":" + goodsId + ",\"num\":" + num + "}]", "price", String.valueOf(1000 * num), "order_time", Store.today()));
    }

    /** A task of type 安装-新机安装 published by the token's member. */
    protected static String task(String token, String userIds, String copyIds, String cusId, String time, String content) {
        return id(api("/task/createTask", "token", token, "parent_type_id", "1", "child_type_id", "2", "content", content,
                "user_ids", userIds, "copy_user_ids", copyIds, "cus_id", cusId, "task_time", time));
    }

    /** The list of a tab of a ViewPager2 screen, once the tab's page exists. */
    protected static RecyclerView tab(FragmentActivity a, int tab, int listId) {
        waitFor("tab " + tab, () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return f != null && f.getView() != null;
        });
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(listId);
    }

    protected static String uid(String token) {
        return String.valueOf(user(token).get("id"));
    }

    protected static Map<String, Object> last(String table) {
        List<Map<String, Object>> rows = server.store.table(table);
        return rows.get(rows.size() - 1);
    }

    protected static Map<String, Object> user(String token) {
        return server.store.userByToken(token);
    }

    @SuppressWarnings("unchecked")
    protected static String id(Map<String, Object> answer) {
        ok(answer);
        return String.valueOf(((Number) ((Map<String, Object>) answer.get("data")).get("id")).intValue());
    }

    protected static void ok(Map<String, Object> answer) {
        assertEquals(String.valueOf(answer.get("message")), 1, ((Number) answer.get("code")).intValue());
    }

    /** Goes back from the screen: finish(), which a device's back press ends in (Robolectric's skips it). */
    protected static void back(Activity a) {
        a.finish();
        settle();
    }

    /** The rows a list shows. */
    @SuppressWarnings("unchecked")
    protected static List<JsonMap> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<JsonMap, ?>) rv.getAdapter()).getData();
    }


    /** The row view at the position, scrolled to the top of the list and laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        settle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
