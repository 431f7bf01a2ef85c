/*
 * Drives the app's start path from the splash screen. With no stored session it lands on the login
 * screen with the consent popup, and with a signed-in token it goes to the main screen. Each test
 * relaunches the splash screen through start() or launch(), and the consent tests reach the popup
 * through dialog(), so its ids sure_but, cancel_but and content_tv tie these tests to its layout.
 * Agreeing is checked to persist in BaseApp settings, so a second start shows no popup.
 */
package com.example.jingshuiproject.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.login.aty.SplashActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseApp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Launch and the first-run consent popup. */
public class StartTest extends AppTest {
    /**
     * Launches the splash screen and returns the login screen it starts. Callers rely on no token
     * being stored, since with one the splash goes to the main screen instead.
     */
    private LoginActivity start() {
        return next(launch(SplashActivity.class), LoginActivity.class);
    }

    @Test
    public void launchWithoutTokenShowsLoginAndConsent() {
        LoginActivity login = start();
        Dialog popup = dialog();
        assertTrue(popup.isShowing());
        assertEquals("确定", text(popup.getWindow().getDecorView(), R.id.sure_but));
    }

    @Test
    public void launchWithTokenShowsMain() {
        // Signing in stores a session token, and that token is what makes the splash choose the
        // main screen over login.
        signIn("13800000001", "净水一号");
        SplashActivity splash = launch(SplashActivity.class);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeingRunsInit2AndIsNotAskedAgain() {
        start();
        click(dialog().getWindow().getDecorView(), R.id.sure_but);
        assertFalse(dialog().isShowing());
        // The flag is read with a default of false, so true here shows that agreeing wrote it to
        // the "isFirst" store.
        assertTrue(BaseApp.Settings.getBoolean("isFirst", "isFirst", false));
        // Clears Robolectric's record of shown dialogs, so the null check below only sees a popup
        // raised by the second start.
        ShadowDialog.reset();
        start();
        assertNull(dialog());
    }

    @Test
    public void decliningClosesEveryScreen() {
        LoginActivity login = start();
        click(dialog().getWindow().getDecorView(), R.id.cancel_but);
        // Declining finishes the login screen itself, not just the popup.
        assertTrue(login.isFinishing());
    }

    @Test
    public void agreementLinkOpensTheArticle() {
        LoginActivity login = start();
        TextView content = dialog().findViewById(R.id.content_tv);
        Spanned text = (Spanned) content.getText();
        // The consent text carries clickable spans, and the first one is expected to open the
        // registration agreement, as the title check below confirms.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(content);
        WebViewActivity web = next(login, WebViewActivity.class);
        assertEquals("用户注册协议", text(web, R.id.text_title));
    }
}
