/*
 * Drives the mine tab of the main screen and each screen opened from it, and checks the result
 * both on screen and in the fake server's store. Each test signs in with its own phone number. It
 * opens a screen by clicking a row on the tab, takes that screen with next(), and fills it in with
 * type() and click(). It then reads the server's records back through the session token or
 * company(). Some tests set up data first, either with api() calls or by editing the company
 * record, so that the tab loads that data.
 */
package com.example.jingshuiproject.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.utils.FileUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.Store;

/** The mine tab: profile, password, invitations, plan, agreements and about. */
public class MineTest extends MineBase {
    /**
     * Returns the view of the mine tab, reached through its bottom button; the 3 is passed on to
     * tab() unchanged.
     */
    private View mine(MainActivity main) {
        return tab(main, R.id.mine_but, 3);
    }

    @Test
    public void editProfileSavesNameSexAndAvatar() throws Exception {
        // The profile row shows the phone with its middle four digits masked: 13900000101 becomes
        // 139****0101, and the wait below depends on that.
        MainActivity main = main("13900000101");
        View mine = mine(main);
        waitFor("the profile", () -> text(mine, R.id.user_phone).equals("139****0101"));
        click(mine, R.id.user_info_ly);
        EditUserInfoActivity edit = next(main, EditUserInfoActivity.class);
        // The edit screen shows the account unmasked, and a new account's sex reads 男.
        waitFor("the account", () -> text(edit, R.id.text_num).equals("13900000101"));
        assertEquals("男", text(edit, R.id.text_sex));
        type(edit, R.id.collect_money_et, "张三");
        click(edit, R.id.text_sex);
        // Tapping the sex field opens a bottom menu, and waitForMenu returns the first ListView
        // found in the screen's window.
        ListView menu = waitForMenu(edit.getWindow().getDecorView());
        // The menu takes a tap only when the sheet has not moved since the finger went down.
        long t = android.os.SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        // Item 1 is the second entry, which the next line expects to read 女.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        waitFor("女", () -> text(edit, R.id.text_sex).equals("女"));
        // The picker can't be driven: the picked file goes through the app's uploader as the screen's callback does.
        File png = File.createTempFile("head", ".png");
        // Gives the temporary file a few bytes of content so the upload has something to send.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The callback sets availablePath on the UI thread from the first returned URL, the same
        // field the save reads.
        new FileUtils(edit, Collections.singletonList(png.getPath()), urls -> edit.runOnUiThread(() -> edit.availablePath = urls.get(0))).uploadImagesSequentially();
        // The server's URL for the stored file contains "/files/", so this wait ends only once the
        // upload has answered.
        waitFor("the upload", () -> edit.availablePath.contains("/files/"));
        click(edit, R.id.save_but);
        // A successful save closes the edit screen, so isFinishing marks the end of the request.
        waitFor("the save", edit::isFinishing);
        Map<String, Object> me = server.store.userByToken(token);
        assertEquals("张三", me.get("name"));
        // Picking menu item 1 (女) is stored as sex 2.
        assertEquals(2, Store.i(me.get("sex")));
        assertEquals(edit.availablePath, me.get("head_pic"));
        // The mine tab reloads the profile and shows the saved name without being reopened.
        waitFor("the new name on the mine tab", () -> text(mine, R.id.user_name).equals("张三"));
    }

    @Test
    public void emptyNicknameOrRefusedSaveKeepsTheEdit() {
        // Two refusals on one screen: an empty nickname caught locally, then a server error. The
        // screen stays open after both.
        MainActivity main = main("13900000102");
        click(mine(main), R.id.user_info_ly);
        EditUserInfoActivity edit = next(main, EditUserInfoActivity.class);
        settle();
        // A nickname of spaces only counts as empty, so the save stops with the nickname toast and
        // no request is made.
        type(edit, R.id.collect_money_et, "  ");
        click(edit, R.id.save_but);
        assertEquals("昵称不能为空", toast());
        assertFalse(edit.isFinishing());
        type(edit, R.id.collect_money_et, "张三");
        // Only the next /user/update call fails, and the screen then shows the 服务繁忙 toast.
        refuseOnce("/user/update");
        click(edit, R.id.save_but);
        settle();
        assertEquals("服务繁忙", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changePassword() {
        // A new account's password is 123456 (the refusal test below checks this), so that value
        // is the correct old password here.
        MainActivity main = main("13900000103");
        click(mine(main), R.id.xgmm_ly);
        UpdatePasswordActivity pwd = next(main, UpdatePasswordActivity.class);
        type(pwd, R.id.password_et, "123456");
        type(pwd, R.id.new_password_et, "abcdef");
        click(pwd, R.id.login_but);
        waitFor("the change", pwd::isFinishing);
        // The store keeps the password as it was typed.
        assertEquals("abcdef", server.store.userByToken(token).get("password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        MainActivity main = main("13900000104");
        click(mine(main), R.id.xgmm_ly);
        UpdatePasswordActivity pwd = next(main, UpdatePasswordActivity.class);
        // 000000 differs from the account's 123456, so the server refuses the change and the
        // stored password stays as it was.
        type(pwd, R.id.password_et, "000000");
        type(pwd, R.id.new_password_et, "abcdef");
        click(pwd, R.id.login_but);
        waitFor("the refusal", () -> "原密码错误".equals(toast()));
        assertFalse(pwd.isFinishing());
        assertEquals("123456", server.store.userByToken(token).get("password"));
    }

    @Test
    public void inviteShowsMyCodeAndTheCompaniesInvited() {
        MainActivity main = main("13900000105");
        // The inviting company's share_num is the code that the new account registers with.
        String code = (String) company().get("share_num");
        // Type 1 is the code used for registration. The server files it in smsCodes under
        // "phone/1", which the next call reads back.
        api("/login/sendVerify", "account", "13900000106", "type", "1");
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) api("/login/register", "account", "13900000106", "code",
                server.store.smsCodes.get("13900000106/1"), "password", "123456", "share_num", code).get("data");
        // The invited account makes its own company, and that company is what the invite list and
        // the reward count below reflect.
        api("/company/createCompany", "token", (String) data.get("token"), "name", "受邀公司", "pic", "");
        // After one invited company is created, the inviter's company holds 7 reward days, which
        // the invite screen then shows.
        assertEquals(7, Store.i(company().get("reward_days")));

        click(mine(main), R.id.yqqy_ly);
        InviteUserActivity invite = next(main, InviteUserActivity.class);
        waitFor("my code", () -> text(invite, R.id.text_share_num).equals(code));
        assertEquals("7", text(invite, R.id.vip_days));
        List<?> rows = rows(list(invite, R.id.recycler_view, 1));
        assertEquals("受邀公司", ((Map<?, ?>) rows.get(0)).get("company_name"));
        click(invite, R.id.copy_but);
        // The copy button puts the code on the clipboard and confirms with a toast.
        assertEquals(code, clipboard(invite));
        assertEquals("复制成功", toast());
    }

    @Test
    public void trialPlanShowsItsEndAndTheContactDialog() {
        // A new company starts on a trial, so the tab shows the upgrade line rather than an expiry
        // date.
        MainActivity main = main("13900000107");
        View mine = mine(main);
        waitFor("the plan", () -> text(mine, R.id.text_content_jieshao).equals("升级版本，将获得专属功能体验"));
        click(mine, R.id.user_meal_ly);
        VipInfoActivity vip = next(main, VipInfoActivity.class);
        waitFor("the plan", () -> text(vip, R.id.text_title).equals("基础版"));
        // The trial ends 15 days after today, printed in LocalDate's year-month-day form.
        assertEquals("免费试用截至时间：" + LocalDate.now().plusDays(15), text(vip, R.id.text_vip_time));
        // The company name is 净水 followed by the phone's last four digits, so phone 13900000107
        // gives 净水0107.
        assertEquals("净水0107", text(vip, R.id.text_name));
        assertEquals("联系客服升级", text(vip, R.id.text_xufei));
        click(vip, R.id.text_xufei);
        View root = vip.getWindow().getDecorView();
        // The contact dialog is added to the plan screen's own window, so it is looked for under
        // the decor view.
        waitFor("the contact dialog", () -> root.findViewById(R.id.image_finish) != null);
        root.findViewById(R.id.image_finish).performClick();
        settle();
    }

    @Test
    public void paidPlanShowsItsExpiry() {
        MainActivity main = main("13900000108");
        // Setting vip and end_time on the company record before the tab is read makes the tab load
        // the paid plan.
        company().put("vip", 1);
        company().put("end_time", "2030-06-30");
        View mine = mine(main);
        waitFor("the paid plan", () -> text(mine, R.id.text_content_jieshao).equals("到期时间：2030-06-30"));
        click(mine, R.id.user_meal_ly);
        VipInfoActivity vip = next(main, VipInfoActivity.class);
        // vip 1 shows the plan title 专业版, and the button label changes from upgrading to renewing.
        waitFor("the plan", () -> text(vip, R.id.text_title).equals("专业版"));
        assertEquals("到期时间：2030-06-30", text(vip, R.id.text_vip_time));
        assertEquals("联系客服续费", text(vip, R.id.text_xufei));
    }

    @Test
    public void agreementsAndAbout() {
        // Each agreement row opens a web screen whose title names the agreement, and the about row
        // opens a screen that loads its article.
        MainActivity main = main("13900000109");
        View mine = mine(main);
        click(mine, R.id.ll_yonghuxieyi);
        assertEquals("用户注册协议", text(next(main, WebViewActivity.class), R.id.text_title));
        click(mine, R.id.ll_yinsizhengce);
        assertEquals("用户隐私协议", text(next(main, WebViewActivity.class), R.id.text_title));
        click(mine, R.id.gywm_ly);
        AboutOurActivity about = next(main, AboutOurActivity.class);
        waitFor("the article", () -> text(about, R.id.title).equals("关于我们"));
    }

    /**
     * The one-element array lets the lambda store the found list. The wait also requires an
     * adapter, because the tap needs getAdapter().getView().
     */
    private static ListView waitForMenu(View root) {
        ListView[] found = new ListView[1];
        waitFor("the menu", () -> (found[0] = menu(root)) != null && found[0].getAdapter() != null);
        return found[0];
    }

    /**
     * Searches depth first in child order and returns the first ListView found, or null if the
     * tree has none.
     */
    private static ListView menu(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                ListView found = menu(((ViewGroup) v).getChildAt(k));
                if (found != null) return found;
            }
        }
        return null;
    }
}
