/*
 * Exercises the main screen against the in-memory server store. Each test seeds accounts,
 * departments and records through signIn, applicant, depart, decide or direct store writes, then
 * launches MainActivity and drives its tabs. Tab fragments are found by the "FragmentChangeUtil:"
 * tag plus the tab index, 0 for home through 3 for mine, and main() waits for the home tab's index
 * text before any assertion runs. The session's end is covered three ways: an expired server
 * token, logging out, and cancelling the account from the mine tab or from the company screen.
 * Each of these ends on the login screen.
 */
package com.example.jingshuiproject.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.login.AccountBase;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.mine.MyGroupActivity;
import com.kongzue.baseframework.BaseApp;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Map;

import server.Store;

/** The main screen and its home tab, the session's end, log out and cancel the account. */
public class MainScreenTest extends AccountBase {
    /**
     * Fragments are tagged by tab index, so a tab that has not been shown yet returns null here
     * and its getView() call would fail.
     */
    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("FragmentChangeUtil:" + index);
    }

    /** The main screen with its home tab loaded. */
    private static MainActivity main() {
        MainActivity main = launch(MainActivity.class);
        // The index board gets its parenthesised count only after the server reply is bound, so
        // waiting for "（" means the home data has loaded.
        waitFor("home index", () -> text(tab(main, 0).getView(), R.id.text_look_board).contains("（"));
        return main;
    }

    @Test
    public void homeTabShowsTheIndexAndTheTabsSwitch() {
        String admin = signIn("13600000001", "净水九号");
        // One customer for the admin's company makes the new-client count read "1", and having no
        // orders makes new-order read "0".
        server.store.insert("custom", Store.map("company_id", companyId(admin), "name", "李先生"));
        // The pending applicant is what raises the unread badge to 1.
        applicant("13600000002", admin, depart(admin, "销售部"));
        MainActivity main = main();
        View home = tab(main, 0).getView();
        assertEquals("13600000001", text(home, R.id.user_name));
        assertEquals(Store.today(), text(home, R.id.time_tv));
        assertEquals("1", text(home, R.id.new_client));
        assertEquals("0", text(home, R.id.new_order));
        View badge = main.findViewById(R.id.radio_ly).findViewById(R.id.weidu_img);
        waitFor("the unread badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", text(badge, R.id.weidu_img));
        // Buttons and tab indexes are paired by position: message shows tab 1, contacts tab 2 and
        // mine tab 3. Home comes last and brings back tab 0, so the banner checks below run on the
        // home tab.
        int[] buttons = {R.id.message_but, R.id.txl_but, R.id.mine_but, R.id.home_but};
        int[] shown = {1, 2, 3, 0};
        for (int k = 0; k < buttons.length; k++) {
            click(main, buttons[k]);
            settle();
            assertTrue(tab(main, shown[k]).isVisible());
            assertTrue(main.findViewById(buttons[k]).isSelected());
        }
        ((ViewGroup) home.findViewById(R.id.xbanner)).getChildAt(1).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/files/banner2.html"));
        click(home, R.id.item_1_but);
        next(main, ClientActivity.class);
    }

    @Test
    public void memberWithoutTheRightIsRefusedUntilGranted() {
        String admin = signIn("13600000011", "净水十号");
        int depart = depart(admin, "安装部");
        String member = applicant("13600000012", admin, depart);
        // The applicant is approved into a department that has no rules yet, so the member lacks
        // the right behind item_1_but.
        decide(admin, member, 1, "");
        BaseApp.Settings("login").set("token", member);
        MainActivity main = main();
        View home = tab(main, 0).getView();
        click(home, R.id.item_1_but);
        assertEquals("暂无权限", toast());
        // Granting rule 1 to the department gives that right, but the screen only learns of it
        // after a refresh.
        ok(api("/company/departRule", "token", admin, "id", "" + depart, "rule_ids", "1"));
        ((SmartRefreshLayout) home.findViewById(R.id.smar_refresh_layout)).autoRefresh();
        // The rights arrive asynchronously after autoRefresh, so the click repeats until a start
        // is queued. Peeking leaves the intent in place for the class check after the loop.
        waitFor("the refreshed rights", () -> {
            click(home, R.id.item_1_but);
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        assertEquals(ClientActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trialEndShowsThePlanDialog() {
        String admin = signIn("13600000021", "净水十一号");
        // An end date in the past marks the company's plan as ended, which makes the main screen
        // raise the plan dialog.
        server.store.get("company", companyId(admin)).put("end_time", "2020-01-01");
        main();
        waitFor("the plan dialog", () -> plan() != null);
        // With the plan ended, the dialog's close image is hidden.
        assertEquals(View.GONE, plan().getCustomView().findViewById(R.id.image_finish).getVisibility());
    }

    /**
     * Looks the user up by account (the phone number) rather than by token, so it still finds an
     * account whose token was cleared. Null means the account row is gone.
     */
    private static Map<String, Object> account(String phone) {
        return server.store.where("user", u -> phone.equals(u.get("account"))).stream().findFirst().orElse(null);
    }

    private static CustomDialog plan() {
        CustomDialog found = null;
        // Keeps the last showing CustomDialog in the running list, so a later dialog wins over an
        // earlier one.
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (d instanceof CustomDialog && d.isShow()) found = (CustomDialog) d;
        return found;
    }

    @Test
    public void expiredSessionClosesEveryScreenAndOpensLogin() {
        String token = signIn("13600000031", "净水十二号");
        MainActivity main = main();
        // Changing the stored token makes the next authenticated request fail, and opening the
        // mine tab triggers such a request.
        user(token).put("token", "expired");
        click(main, R.id.mine_but);
        next(main, LoginActivity.class);
        assertEquals("登陆失败，请重新登录", toast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logOutFromTheMineTab() {
        String token = signIn("13600000041", "净水十三号");
        MainActivity main = main();
        click(main, R.id.mine_but);
        View mine = tab(main, 3).getView();
        // The phone number is shown masked, keeping its first three and last four digits.
        shows(mine, R.id.user_phone, "136****0041");
        click(mine, R.id.logout_but);
        confirm();
        next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
        // Logging out clears both the local token and the server-side token lookup, but the
        // account row stays, as the last check shows.
        assertEquals("", Configure.getToken());
        assertNull(user(token));
        assertNotNull(account("13600000041"));
    }

    @Test
    public void cancelTheAccountFromTheMineTabOrTheCompany() {
        String admin = signIn("13600000051", "净水十四号");
        String member = applicant("13600000052", admin, depart(admin, "销售部"));
        decide(admin, member, 1, "");
        MainActivity main = main();
        click(main, R.id.mine_but);
        click(tab(main, 3).getView(), R.id.zxzh_ly);
        confirm();
        next(main, LoginActivity.class);
        // Cancelling from the mine tab deletes the admin's account row. The member then cancels
        // from the company screen, which shows both entries remove the account.
        assertNull(account("13600000051"));
        BaseApp.Settings("login").set("token", member);
        main = main();
        click(main, R.id.mine_but);
        click(tab(main, 3).getView(), R.id.group_ly);
        MyGroupActivity group = next(main, MyGroupActivity.class);
        shows(group, R.id.text_name, "净水十四号");
        click(group, R.id.zxzh_ly);
        confirm();
        next(group, LoginActivity.class);
        assertNull(account("13600000052"));
        assertEquals("", Configure.getToken());
    }
}
