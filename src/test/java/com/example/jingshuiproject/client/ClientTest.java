package com.example.jingshuiproject.client;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.AddClientActivity;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.fmg.client.MyClientFragment;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;
import java.util.Map;

import server.Store;

/** Steps shared by the client tests: a signed-in admin on the home tab, clients and members on the server. */
abstract class ClientTest extends AppTest {
    protected String token;

    /** Signs in a new company's admin and opens the home tab once its index (rights) has loaded. */
    protected MainActivity home(String phone) {
        token = signIn(phone, "净水" + phone.substring(7));
        return openHome();
    }

    protected static MainActivity openHome() {
        MainActivity main = launch(MainActivity.class);
        waitFor("home index", () -> text(main, R.id.user_name).length() > 0);
        return main;
    }

    /** A client made as AddClientActivity makes one (source 1, 自然进店); answers its id. */
    protected int client(String name, String owner) {
        Map<String, Object> c = api("/custom/create", "token", token, "show_name", name,
                "custom_scource_id", "1", "belong_user_id", owner);
        return Store.i(((Map<?, ?>) c.get("data")).get("id"));
    }

    protected int client(String name) {
        return client(name, "");
    }

    protected static Map<String, Object> stored(int clientId) {
        return server.store.get("custom", clientId);
    }

    protected int myId() {
        return Store.i(server.store.userByToken(token).get("id"));
    }

    /** A member approved into the admin's company, with the token "t-" + name; answers its id. */
    protected int member(String name, Object departId) {
        Map<String, Object> me = server.store.userByToken(token);
        return Store.i(server.store.insert("user", Store.map("account", "1390000" + (1000 + server.store.table("user").size()),
                "name", name, "company_id", me.get("company_id"), "depart_id", departId, "position", "销售",
                "status", 1, "is_admin", 0, "head_pic", "", "token", "t-" + name)).get("id"));
    }

    /** Home → 全部客户: the client lists, the "my clients" page loaded. */
    protected static ClientActivity clients(MainActivity main) {
        click(main, R.id.item_1_but);
        ClientActivity list = next(main, ClientActivity.class);
        settle();
        return list;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        throw new AssertionError(cls.getSimpleName() + " not made");
    }

    @SuppressWarnings("unchecked")
    protected static List<JsonMap> rows(View root, int rvId) {
        RecyclerView rv = root.findViewById(rvId);
        return ((BaseQuickAdapter<JsonMap, ?>) rv.getAdapter()).getData();
    }

    /** The list once it holds size rows. */
    protected static List<JsonMap> rows(View root, int rvId, int size) {
        waitFor(size + " rows", () -> rows(root, rvId).size() == size);
        return rows(root, rvId);
    }

    /** The row's view as laid out on the screen. */
    protected static View row(View root, int rvId, int position) {
        return row((RecyclerView) root.findViewById(rvId), position);
    }

    protected static View row(Activity a, int rvId, int position) {
        return row(a.getWindow().getDecorView(), rvId, position);
    }

    /** Opens the client in row 0 of the "my clients" page. */
    protected static UserDetailsActivity details(ClientActivity list) {
        View mine = page(list, MyClientFragment.class).getView();
        rows(mine, R.id.client_rv, 1);
        row(mine, R.id.client_rv, 0).performClick();
        UserDetailsActivity d = next(list, UserDetailsActivity.class);
        waitFor("details", () -> text(d, R.id.user_name).length() > 0);
        return d;
    }

    /** ClientActivity → +: the add form, its sources and default owner loaded. */
    protected static AddClientActivity add(ClientActivity list) {
        click(list, R.id.add_but);
        AddClientActivity add = next(list, AddClientActivity.class);
        settle();
        return add;
    }

    /** Picks the client source at the position in the popup; "其他" takes its free text. */
    protected static void source(AddClientActivity add, int position, String other) {
        click(add, R.id.source_tv);
        View pop = dialog().getWindow().getDecorView();
        View row = row(pop, R.id.type_rv, position);
        row.performClick();
        if (other != null) ((EditText) row.findViewById(R.id.other_string_et)).setText(other);
        click(pop, R.id.sure_but);
    }
    /** The shown text view with exactly this text under root, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = find(((ViewGroup) root).getChildAt(k), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the text shown in the window (DialogX dialogs are drawn into the activity). */
    protected static void tap(View window, String text) {
        View v = find(window, text);
        assertNotNull(text, v);
        v.performClick();
        settle();
    }

    protected static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
