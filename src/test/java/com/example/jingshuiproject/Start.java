/*
 * Drives the app from the splash screen to the login screen, lets pending work settle, then prints
 * that screen's visible text and the text of any dialog still showing, each line indented by two
 * spaces.
 */
package com.example.jingshuiproject;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.login.aty.SplashActivity;

import org.junit.Test;

/** The README's start command: launches the app and prints the screen it shows. */
public class Start extends AppTest {
    @Test
    public void start() {
        SplashActivity splash = launch(SplashActivity.class);
        Activity screen = next(splash, LoginActivity.class);
        settle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
        // Prints a popup only when one exists and is still showing, so an absent or dismissed
        // dialog adds nothing to the output.
        Dialog popup = dialog();
        if (popup != null && popup.isShowing()) {
            System.out.println("Popup:");
            print(popup.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View v, String indent) {
        // Returning here skips the whole subtree, so text inside a hidden or gone container never
        // prints.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            // Children are visited in order with the same indent, so the output is a flat
            // depth-first list of texts, not a nested outline.
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) print(((ViewGroup) v).getChildAt(k), indent);
        }
    }
}
