/*
 * Drives the account screens from a fresh login screen. It covers registering with an SMS code,
 * the register form's checks, logging in with the password toggle, routing after login by the
 * member's state, and resetting a forgotten password. SMS codes are read from the server's store
 * under the phone number plus a code type: 1 for registering and 2 for the reset. Results are
 * checked on the screens and in the stored user.
 */
package com.example.jingshuiproject.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.login.aty.AuditActivity;
import com.example.jingshuiproject.login.aty.ChooseIdentityActivity;
import com.example.jingshuiproject.login.aty.ForgetActivity;
import com.example.jingshuiproject.login.aty.JoinGroupActivity;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.login.aty.RegisterActivity;
import com.example.jingshuiproject.main.aty.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register, log in and its routing, forgotten password; the checks of their forms. */
public class AccountTest extends AccountBase {
    /**
     * Package-visible so CreateJoinTest can start from the same register screen.
     */
    static RegisterActivity registerScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.register_but);
        return next(login, RegisterActivity.class);
    }

    @Test
    public void registerWithTheSmsCode() {
        RegisterActivity reg = registerScreen();
        type(reg, R.id.phone_et, "13900000001");
        click(reg, R.id.get_code_but);
        toasted("发送成功");
        // settle() lets the countdown started by the send show its first value.
        settle();
        // The countdown starts at 60 and may already have ticked once, so 60s or 59s is accepted.
        // The button stays disabled while it runs.
        assertTrue(text(reg, R.id.get_code_but).matches("(60|59)s"));
        assertFalse(reg.findViewById(R.id.get_code_but).isEnabled());
        type(reg, R.id.verification_et, server.store.smsCodes.get("13900000001/1"));
        type(reg, R.id.password_et, "abc123");
        click(reg, R.id.ll_xieyi);
        click(reg, R.id.register_but);
        next(reg, ChooseIdentityActivity.class);
        assertEquals("abc123", user(Configure.getToken()).get("password"));
        // Moving the main looper's clock 61 seconds runs out the countdown, which re-enables the
        // button and sets it to 再次发送.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("再次发送", text(reg, R.id.get_code_but));
        assertTrue(reg.findViewById(R.id.get_code_but).isEnabled());
    }

    @Test
    public void registerFormChecks() {
        RegisterActivity reg = registerScreen();
        // The form is checked in order: empty phone, a ten-digit phone, then the unticked
        // agreement. Each is answered at once with its own toast.
        click(reg, R.id.get_code_but);
        assertEquals("请输入手机号！", toast());
        type(reg, R.id.phone_et, "1390000000");
        click(reg, R.id.get_code_but);
        assertEquals("请输入正确的手机号！", toast());
        type(reg, R.id.phone_et, "13900000002");
        type(reg, R.id.verification_et, "000000");
        type(reg, R.id.password_et, "abc123");
        click(reg, R.id.register_but);
        assertEquals("请先勾选下方协议！", toast());
        click(reg, R.id.ll_xieyi);
        click(reg, R.id.register_but);
        // Only with the agreement ticked does the wrong code reach the server, which refuses it,
        // and no screen is started.
        toasted("验证码错误");
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void logInShowsThePasswordAndEntersTheApp() {
        // signIn leaves an account whose password is 123456, logged in below through the screen.
        signIn("13900000011", "净水一号");
        LoginActivity login = loginScreen();
        EditText password = login.findViewById(R.id.password_et);
        type(login, R.id.password_et, "123456");
        // The first tap shows the password as plain text and the second hides it again.
        click(login, R.id.change_password_but);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.change_password_but);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        logIn(login, "13900000011", "123456");
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(user(Configure.getToken()).get("account"), "13900000011");
    }

    /** Each type/login_status the server answers leads to its screen. */
    @Test
    public void logInRoutesByTheMembersState() {
        // Four accounts are set up in four states: registered without a company, pending, approved
        // and rejected. phones[k] must land on screens[k].
        String admin = signIn("13900000021", "净水二号");
        int depart = depart(admin, "销售部");
        register("13900000022", "123456");
        applicant("13900000023", admin, depart);
        decide(admin, applicant("13900000024", admin, depart), 1, "");
        decide(admin, applicant("13900000025", admin, depart), 2, "岗位已满");
        String[] phones = {"13900000022", "13900000023", "13900000024", "13900000025"};
        Class<?>[] screens = {ChooseIdentityActivity.class, AuditActivity.class, MainActivity.class, JoinGroupActivity.class};
        for (int k = 0; k < phones.length; k++) {
            LoginActivity login = loginScreen();
            logIn(login, phones[k], "123456");
            // asSubclass gives next() the Activity subtype it needs from the Class<?> array.
            next(login, screens[k].asSubclass(Activity.class));
        }
        LoginActivity login = loginScreen();
        // The server's wrong-password toast is matched, then ShadowToast.reset() clears it so the
        // later toast read is the new one.
        logIn(login, "13900000021", "654321");
        toasted("密码错误");
        ShadowToast.reset();
        // A ten-digit number is refused on the screen before any login is sent.
        type(login, R.id.phone_et, "1390000002");
        click(login, R.id.login_but);
        assertEquals("请输入正确的手机号！", toast());
    }

    @Test
    public void forgottenPasswordIsReset() {
        register("13900000031", "123456");
        LoginActivity login = loginScreen();
        click(login, R.id.forget_but);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.phone_et, "13900000031");
        click(forget, R.id.forget_but);
        // The reset is refused until a code has been typed.
        assertEquals("请输入验证码！", toast());
        click(forget, R.id.text_forget_code);
        toasted("发送成功");
        type(forget, R.id.verification_et, server.store.smsCodes.get("13900000031/2"));
        type(forget, R.id.password_et, "newpass");
        click(forget, R.id.forget_but);
        toasted("修改成功！");
        assertTrue(forget.isFinishing());
        // The login screen is still open under the reset screen, so it is reused with the new
        // password. A company-less account goes on to choose identity.
        logIn(login, "13900000031", "newpass");
        next(login, ChooseIdentityActivity.class);
    }
}
