/*
 * Covers what a logged-in account without a company does next. From choose identity it can create
 * a company, with or without a logo, or join one by id and department. The audit screen then
 * reports a pending, approved or rejected request. choose() registers and logs in a fresh account
 * to reach that screen, and company() finds a company in the store by name. pickLogo() answers the
 * permission prompt and delivers a picked file to the picker's result listener. Results are
 * checked on screens and in the store's company, user, approve and files data.
 */
package com.example.jingshuiproject.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.login.aty.AuditActivity;
import com.example.jingshuiproject.login.aty.ChooseIdentityActivity;
import com.example.jingshuiproject.login.aty.CreateGroupActivity;
import com.example.jingshuiproject.login.aty.JoinGroupActivity;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.login.aty.RegisterActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseApp;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import server.Store;

/** Choose identity, create a company, join one, the audit screen. */
public class CreateJoinTest extends AccountBase {
    /** A fresh account logged in on the choose-identity screen. */
    private static ChooseIdentityActivity choose(String phone) {
        // The account is made through the API; only the login goes through the screen.
        register(phone, "123456");
        LoginActivity login = loginScreen();
        logIn(login, phone, "123456");
        return next(login, ChooseIdentityActivity.class);
    }

    private static Map<String, Object> company(String name) {
        // Takes the first company with that name; each test uses a different name.
        return server.store.where("company", c -> name.equals(c.get("name"))).get(0);
    }

    @Test
    public void registeredAccountChoosesAndCreatesACompany() {
        RegisterActivity reg = AccountTest.registerScreen();
        type(reg, R.id.phone_et, "13700000001");
        click(reg, R.id.get_code_but);
        toasted("发送成功");
        type(reg, R.id.verification_et, server.store.smsCodes.get("13700000001/1"));
        type(reg, R.id.password_et, "123456");
        click(reg, R.id.ll_xieyi);
        click(reg, R.id.register_but);
        ChooseIdentityActivity choose = next(reg, ChooseIdentityActivity.class);
        click(choose, R.id.but_2);
        // The join screen receives the session token as a parameter. choose stays beneath it, so
        // its other button is tapped next.
        assertEquals(Configure.getToken(), next(choose, JoinGroupActivity.class).getParameter().getString("token"));
        click(choose, R.id.but_1);
        CreateGroupActivity create = next(choose, CreateGroupActivity.class);
        type(create, R.id.group_name_et, "净水三号");
        click(create, R.id.start_but);
        AuditActivity audit = next(create, AuditActivity.class);
        // The audit screen's text arrives from the server, so shows() waits for it.
        shows(audit, R.id.audit_content, "公司已创建，欢迎使用");
        click(audit, R.id.back_but);
        next(audit, MainActivity.class);
        // The new company's user_id is the id of the account that created it.
        assertEquals(Store.i(company("净水三号").get("user_id")), Store.i(user(Configure.getToken()).get("id")));
    }

    /** The permissions are granted at the prompt; the picker's answer is fed to FileUpdate's own callback (picking itself can't be driven). */
    private static void pickLogo(CreateGroupActivity create, String path) throws Exception {
        // The picker drops a call within 600 ms of the last on its clock, which restarts near 0 in each test.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting the last call to -1000 puts it well over 600 ms back, so the click on choose_img
        // is not dropped.
        last.setLong(null, -1000);
        click(create, R.id.choose_img);
        ShadowActivity.PermissionsRequest asked = shadowOf(create).getLastRequestedPermission();
        // A zero-filled int array marks every requested permission as granted, since
        // PERMISSION_GRANTED is 0.
        create.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void createACompanyWithItsLogo() throws Exception {
        ChooseIdentityActivity choose = choose("13700000011");
        click(choose, R.id.but_1);
        CreateGroupActivity create = next(choose, CreateGroupActivity.class);
        click(create, R.id.start_but);
        // The company name is required and is checked before anything else.
        assertEquals("请输入公司名称", toast());
        File logo = File.createTempFile("logo", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(logo.toPath(), png);
        int before = server.store.files.size();
        pickLogo(create, logo.getPath());
        // The upload runs off the main thread. A new file in the store marks it done, and settle()
        // lets the callback store the logo link before saving.
        waitFor("the upload", () -> server.store.files.size() > before);
        settle();
        type(create, R.id.group_name_et, "净水四号");
        click(create, R.id.start_but);
        next(create, AuditActivity.class);
        String url = (String) company("净水四号").get("logo");
        // The saved logo is a URL whose last path segment is the file's key in the store, and the
        // bytes stored there must equal those written.
        assertArrayEquals(png, server.store.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void aFailedLogoUploadLeavesTheCompanyWithoutOne() throws Exception {
        ChooseIdentityActivity choose = choose("13700000021");
        click(choose, R.id.but_1);
        CreateGroupActivity create = next(choose, CreateGroupActivity.class);
        // The file does not exist, so the upload fails and the company is saved with an empty
        // logo.
        pickLogo(create, new File(System.getProperty("java.io.tmpdir"), "gone-13700000021.png").getPath());
        settle();
        type(create, R.id.group_name_et, "净水五号");
        click(create, R.id.start_but);
        next(create, AuditActivity.class);
        assertEquals("", company("净水五号").get("logo"));
    }

    @Test
    public void joinACompanyByItsIdAndDepartment() {
        String admin = signIn("13700000031", "净水六号");
        depart(admin, "销售部");
        signIn("13700000032", "净水空壳");
        ChooseIdentityActivity choose = choose("13700000033");
        click(choose, R.id.but_2);
        JoinGroupActivity join = next(choose, JoinGroupActivity.class);
        // The department picker is requested three times: an unknown id, a company with no
        // departments, then the admin's company.
        type(join, R.id.group_name_et, "999");
        click(join, R.id.choose_bm_but);
        toasted("请输入正确的公司/团队ID");
        type(join, R.id.group_name_et, "" + company("净水空壳").get("id"));
        click(join, R.id.choose_bm_but);
        toasted("该公司暂无部门！无法申请");
        type(join, R.id.group_name_et, "" + companyId(admin));
        type(join, R.id.user_name_et, "小张");
        type(join, R.id.user_zw_et, "安装工");
        click(join, R.id.start_but);
        // Submitting without a department is refused on the screen.
        assertEquals("请选择部门", toast());
        click(join, R.id.choose_bm_but);
        waitFor("the department picker", () -> dialog() != null && dialog().isShowing());
        // Confirming the picker's dialog selects 销售部, the only department of that company.
        click(dialog().getWindow().getDecorView(), R.id.btnConfirm);
        assertEquals("销售部", text(join, R.id.choose_bm_but));
        click(join, R.id.start_but);
        AuditActivity audit = next(join, AuditActivity.class);
        shows(audit, R.id.audit_content, "您的加入申请已提交，请耐心等待管理员审核");
        Map<String, Object> me = user(Configure.getToken());
        assertEquals("小张", me.get("name"));
        // The join request creates exactly one approve row for this member.
        assertEquals(1, server.store.where("approve", a -> a.get("user_id").equals(me.get("id"))).size());
    }

    @Test
    public void auditRechecksUntilApprovedThenEntersTheApp() {
        String admin = signIn("13700000041", "净水七号");
        String member = applicant("13700000042", admin, depart(admin, "销售部"));
        LoginActivity login = loginScreen();
        logIn(login, "13700000042", "123456");
        AuditActivity audit = next(login, AuditActivity.class);
        String pending = "您的加入申请已提交，请耐心等待管理员审核";
        shows(audit, R.id.audit_content, pending);
        click(audit, R.id.back_but);
        // While the request is pending, back_but only toasts the pending text. After approval the
        // same tap opens the login screen and finishes the audit screen.
        toasted(pending);
        decide(admin, member, 1, "");
        click(audit, R.id.back_but);
        login = next(audit, LoginActivity.class);
        assertTrue(audit.isFinishing());
        logIn(login, "13700000042", "123456");
        next(login, MainActivity.class);
    }

    /** A stored session not (yet) let in: the main screen hands over to the audit, which tells why. */
    @Test
    public void rejectedMemberIsShownTheReason() {
        String admin = signIn("13700000051", "净水八号");
        String member = applicant("13700000052", admin, depart(admin, "销售部"));
        decide(admin, member, 2, "岗位已满");
        // A stored session for a rejected member: launching the main screen hands over to the
        // audit screen and finishes itself.
        BaseApp.Settings("login").set("token", member);
        MainActivity main = launch(MainActivity.class);
        AuditActivity audit = next(main, AuditActivity.class);
        assertTrue(main.isFinishing());
        // The admin's rejection reason is embedded in the audit message.
        shows(audit, R.id.audit_content, "审核未通过：岗位已满，请重新申请");
    }
}
