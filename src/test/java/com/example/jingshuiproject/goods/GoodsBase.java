package com.example.jingshuiproject.goods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

/** Goods, brands and stock: seeding through the server's paths and screen helpers. */
public abstract class GoodsBase extends AppTest {
    protected String token;

    /** The signed-in company admin on MainActivity's home tab, its rules loaded. */
    protected MainActivity home(String phone) {
        token = signIn(phone, "净水商行");
        MainActivity main = launch(MainActivity.class);
        waitFor("home index", () -> text(main, R.id.text_look_board).contains("（"));
        return main;
    }

    @SuppressWarnings("unchecked")
    protected static String id(Map<String, Object> answer) {
        return String.valueOf(((Map<String, Object>) answer.get("data")).get("id")).replaceAll("\\.0$", "");
    }

    protected String brand(String name) {
        return id(api("/goods/insertBrand", "token", token, "name", name));
    }

    /** A product of category 1 (净水器), unit 1 (台). */
    protected String goods(String brandId, String model, int stock, String buy, String sale, int type) {
        return id(api("/goods/curdGoods", "token", token, "brand_id", brandId, "name", model, "unit_id", "1",
                "stock", "" + stock, "buy_price", buy, "sale_price", sale, "goods_type", "" + type, "id", ""));
    }

    protected static Map<String, Object> row(String table, String id) {
        return server.store.get(table, Integer.parseInt(id));
    }

    /** Starts the screen the given one started last, keeping its controller for lifecycle moves. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(cls, found[0]).setup();
    }

    /** The screen below comes to the front again after the one above finished. */
    protected static void resume(ActivityController<?> below) {
        below.pause().resume();
        settle();
    }

    @SuppressWarnings("unchecked")
    protected static List<JsonMap> rows(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        return ((BaseQuickAdapter<JsonMap, ?>) rv.getAdapter()).getData();
    }

    /** The row view at the position, laid out as on screen. */
    protected static View rowView(Activity a, int rvId, int position) {
        return row((RecyclerView) a.findViewById(rvId), position);
    }

    /** Taps the row of a popup list (XPopup attach list) or of a choice popup with that text. */
    protected static void tapText(View root, String label) {
        View v = find(root, label);
        assertNotNull(label, v);
        v.performClick();
        settle();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            View p = v;
            while (!p.isClickable() && p.getParent() instanceof View) p = (View) p.getParent();
            return p;
        }
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View hit = find(((ViewGroup) v).getChildAt(k), label);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Picks the entries in the showing choice popup (ClientTypeSelectionPop) and confirms. */
    protected static void choose(String... labels) {
        Dialog popup = dialog();
        for (String label : labels) tapText(popup.getWindow().getDecorView(), label);
        click(popup.getWindow().getDecorView(), R.id.sure_but);
        settle();
    }
}
