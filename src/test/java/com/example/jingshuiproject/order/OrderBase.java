package com.example.jingshuiproject.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.main.aty.MainActivity;

import java.util.List;
import java.util.Map;

import server.Store;

/** Shared steps of the order and collection tests: the home tab, a client, goods, approvals. */
public abstract class OrderBase extends AppTest {
    protected String token;

    /** Signs in as a new company's creator and opens the home tab once it has loaded. */
    protected MainActivity home(String phone) {
        token = signIn(phone, "净水" + phone.substring(7));
        MainActivity main = launch(MainActivity.class);
        waitFor("home", () -> Store.today().equals(text(main, R.id.time_tv)));
        return main;
    }

    @SuppressWarnings("unchecked")
    protected static int id(Map<String, Object> answer) {
        return Store.i(((Map<String, Object>) answer.get("data")).get("id"));
    }

    protected int client(String name) {
        return id(api("/custom/create", "token", token, "show_name", name, "custom_scource_id", "1"));
    }

    /** A product of a new brand with its stock and sale price. */
    protected int goods(String brand, String model, int stock, String price) {
        int b = id(api("/goods/insertBrand", "token", token, "name", brand));
        return id(api("/goods/curdGoods", "token", token, "brand_id", "" + b, "name", model, "unit_id", "1",
                "stock", "" + stock, "buy_price", "100", "sale_price", price, "goods_type", "1"));
    }

    protected int order(int cus, int goods, int num, String price) {
        return id(api("/order/createOrder", "token", token, "cus_id", "" + cus, "goods", "[{\"id\":" + goods + ",\"num\":" + num + "}]",
                "price", price, "order_time", "2024-05-01", "order_type", "1"));
    }

    protected int collection(int cus, int order, String price) {
        return id(api("/price/createReturn", "token", token, "cus_id", "" + cus, "order_id", "" + order, "price", price,
                "return_time", "2024-05-02", "return_pay_type", "1"));
    }

    /** The admin decides the approval of the order (type 2) or collection (type 3). */
    protected void decide(int type, int related, int status) {
        for (Map<String, Object> a : server.store.table("approve")) {
            if (Store.i(a.get("type")) == type && Store.i(a.get("related_id")) == related) {
                api("/approve/setApprove", "token", token, "id", "" + a.get("id"), "status", "" + status, "fail_content", "金额不对");
            }
        }
    }

    protected static Map<String, Object> row(String table, int id) {
        return server.store.get(table, id);
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> rows(RecyclerView rv) {
        return (List<Map<String, Object>>) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** The list's row view at the position, laid out as on screen. */
    protected static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tap(RecyclerView rv, int position) {
        item(rv, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
    /** Clicks the shown text (a DialogX button, added to the screen's own window). */
    protected static void press(Activity a, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(a.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && v.isShown() && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
                View f = find(((ViewGroup) v).getChildAt(k), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Turns the wheel of the showing picker to the row and confirms. */
    protected static void pick(int row) {
        Dialog d = dialog();
        ((WheelView) d.findViewById(R.id.commonWheel)).selectItem(row);
        click(d.getWindow().getDecorView(), R.id.btnConfirm);
    }
}
