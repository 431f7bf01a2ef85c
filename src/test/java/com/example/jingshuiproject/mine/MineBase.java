package com.example.jingshuiproject.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseApp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import server.Store;

/** Shared steps of the mine-tab and contacts tests: a company's admin on the main screen, its members. */
public abstract class MineBase extends AppTest {
    protected String token;
    protected int companyId;

    /** Signs in as a new company's admin and opens the main screen. */
    protected MainActivity main(String phone) {
        token = signIn(phone, "净水" + phone.substring(7));
        companyId = Store.i(server.store.userByToken(token).get("company_id"));
        MainActivity main = launch(MainActivity.class);
        settle();
        return main;
    }

    /** Taps the tab button and answers the view of the tab's fragment (0 home … 3 mine). */
    protected static View tab(MainActivity main, int buttonId, int index) {
        click(main, buttonId);
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("FragmentChangeUtil:" + index).getView();
    }

    protected Map<String, Object> company() {
        return server.store.get("company", companyId);
    }

    /** A department of the company with the given rules ("1,2"); answers its id. */
    protected int depart(String name, String ruleIds) {
        api("/company/insertDepart", "token", token, "name", name);
        List<Map<String, Object>> all = server.store.table("depart");
        int id = Store.i(all.get(all.size() - 1).get("id"));
        api("/company/departRule", "token", token, "id", String.valueOf(id), "rule_ids", ruleIds);
        return id;
    }

    /** A new account that asks to join the department and is approved by the admin; answers its token. */
    protected String member(String phone, String name, int departId) {
        String t = register(phone, "123456");
        api("/user/apprCompany", "token", t, "id", String.valueOf(companyId), "name", name, "position", "销售",
                "depart_id", String.valueOf(departId));
        List<Map<String, Object>> all = server.store.table("approve");
        api("/approve/setApprove", "token", token, "id", String.valueOf(all.get(all.size() - 1).get("id")), "status", "1");
        return t;
    }

    protected static void session(String t) {
        BaseApp.Settings("login").set("token", t);
    }

    /** Like next(), but answers the controller, to bring the screen back to the front later. */
    protected static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName() + " to start", () -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** Brings the screen back to the front, as when the screen above it closes. */
    protected static void back(ActivityController<?> ctl) {
        ctl.pause().resume();
        settle();
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView rv) {
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** Taps the text shown in the view tree (a popup's entry, a dialog's button). */
    protected static void tapText(View root, String label) {
        waitFor("「" + label + "」", () -> find(root, label) != null);
        find(root, label).performClick();
        settle();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int k = ((ViewGroup) v).getChildCount() - 1; k >= 0; k--) {
                View found = find(((ViewGroup) v).getChildAt(k), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static String clipboard(Activity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
