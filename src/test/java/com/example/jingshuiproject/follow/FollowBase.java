package com.example.jingshuiproject.follow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the follow-up, visit and board tests: a signed-in admin on the home tab. */
abstract class FollowBase extends AppTest {
    protected String token;
    private final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /** Signs in as a new company's admin and opens the home tab. */
    protected MainActivity home(String phone) {
        token = signIn(phone, "净水" + phone.substring(7));
        return showHome();
    }

    /** The home tab of the signed-in member. */
    protected MainActivity showHome() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        screens.put(main, c);
        settle();
        return main;
    }

    /** A client of the company (source 1), as the add-client screen makes it; answers its id. */
    @SuppressWarnings("unchecked")
    protected int client(String name) {
        Map<String, Object> answer = api("/custom/create", "token", token, "show_name", name, "custom_scource_id", "1");
        return ((Number) ((Map<String, Object>) answer.get("data")).get("id")).intValue();
    }

    protected int myId() {
        return ((Number) server.store.userByToken(token).get("id")).intValue();
    }

    /** The details of the row-th of the count clients on the home tab's client list (newest first). */
    protected UserDetailsActivity clientDetails(MainActivity main, int row, int count) {
        click(main, R.id.item_1_but);
        ClientActivity clients = open(main, ClientActivity.class);
        tapRow(list(clients, R.id.client_rv, count), row);
        String name = rows(clients.findViewById(R.id.client_rv)).get(row).getString("show_name");
        UserDetailsActivity details = open(clients, UserDetailsActivity.class);
        waitFor("the client", () -> text(details, R.id.user_name).equals(name));
        return details;
    }

    @SuppressWarnings("unchecked")
    protected static List<JsonMap> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<JsonMap, ?>) rv.getAdapter()).getData();
    }

    protected static void tapRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        settle();
    }

    /** Opens a popup with the click and answers its dialog once it shows. */
    protected static Dialog popup(View root, int id) {
        Dialog before = dialog();
        click(root, id);
        waitFor("a popup", () -> dialog() != null && dialog() != before && dialog().isShowing());
        return dialog();
    }

    protected static Dialog popup(Activity a, int id) {
        return popup(a.getWindow().getDecorView(), id);
    }

    /** Turns the wheel of the popup to the item and confirms. */
    protected static void pick(Dialog popup, int wheelId, int item) {
        ((WheelView) popup.findViewById(wheelId)).setCurrentItem(item);
        click(popup.getWindow().getDecorView(), R.id.btnConfirm);
    }

    /** The screen comes back to the front, as when the one it opened has closed. */
    protected void resume(Activity a) {
        settle();
        screens.get(a).pause().resume();
        settle();
    }

    /** Starts the screen the given one started last, as next() does, keeping it for resume(). */
    protected <T extends Activity> T open(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName() + " to start", () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        ActivityController<T> c = Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup();
        screens.put(c.get(), c);
        return c.get();
    }

    /** Clicks the shown text (a button of a DialogX dialog drawn over the screen). */
    protected static void clickText(Activity a, String label) {
        waitFor("「" + label + "」", () -> find(a.getWindow().getDecorView(), label) != null);
        find(a.getWindow().getDecorView(), label).performClick();
        settle();
    }

    private static View find(View v, String label) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
                View found = find(((ViewGroup) v).getChildAt(k), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
