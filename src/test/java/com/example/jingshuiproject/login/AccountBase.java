package com.example.jingshuiproject.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.login.aty.SplashActivity;
import com.kongzue.baseframework.BaseApp;

import java.util.Map;

import server.Store;

/** Accounts and companies: the login screen after consent, members and their approval. */
public abstract class AccountBase extends AppTest {
    /** The app's start without a session (none or dropped), consent given earlier: the login screen. */
    protected static LoginActivity loginScreen() {
        BaseApp.Settings("isFirst").set("isFirst", true);
        BaseApp.Settings("login").set("token", "");
        return next(launch(SplashActivity.class), LoginActivity.class);
    }

    /** Logs in from the login screen as a user does (fields, agreement, button). */
    protected static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.phone_et, phone);
        type(login, R.id.password_et, password);
        click(login, R.id.ll_xieyi);
        click(login, R.id.login_but);
    }

    protected static Map<String, Object> user(String token) {
        return server.store.userByToken(token);
    }

    protected static int companyId(String adminToken) {
        return Store.i(user(adminToken).get("company_id"));
    }

    /** A department of the admin's company: its id. */
    protected static int depart(String adminToken, String name) {
        ok(api("/company/insertDepart", "token", adminToken, "name", name));
        return Store.i(server.store.where("depart", d -> name.equals(d.get("name"))).get(0).get("id"));
    }

    /** A new account that asked to join the department (pending): its token. */
    protected static String applicant(String phone, String adminToken, int departId) {
        String token = register(phone, "123456");
        ok(api("/user/apprCompany", "token", token, "id", "" + companyId(adminToken), "name", "小王", "position", "销售",
                "depart_id", "" + departId));
        return token;
    }

    /** The admin decides the member's latest join request (1 approve, 2 reject with the reason). */
    protected static void decide(String adminToken, String memberToken, int status, String reason) {
        Object me = user(memberToken).get("id");
        Map<String, Object> a = server.store.where("approve", r -> Store.i(r.get("type")) == 1
                && Store.i(r.get("user_id")) == Store.i(me) && Store.i(r.get("status")) == 0).get(0);
        ok(api("/approve/setApprove", "token", adminToken, "id", "" + a.get("id"), "status", "" + status, "fail_content", reason));
    }

    protected static void ok(Map<String, Object> answer) {
        assertEquals(String.valueOf(answer.get("message")), 1, ((Number) answer.get("code")).intValue());
    }

    /** Waits until the view shows the text (answers arrive from the server's threads). */
    protected static void shows(View root, int id, String expected) {
        waitFor(expected, () -> expected.equals(text(root, id)));
    }

    protected static void shows(Activity a, int id, String expected) {
        shows(a.getWindow().getDecorView(), id, expected);
    }

    protected static void toasted(String expected) {
        waitFor("toast " + expected, () -> expected.equals(toast()));
    }
}
