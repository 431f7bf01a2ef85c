/*
 * Static helpers around the "login" store that holds the session. The token is read through
 * BaseApp.Settings, and the user id, verify flag and cus_id through Preferences. deleteToken
 * cleans the "login" settings store. One method instead builds an invite link by appending the
 * code to a fixed address.
 */
package com.example.jingshuiproject.contacts;

import android.content.Context;

import com.kongzue.baseframework.BaseApp;
import com.kongzue.baseframework.util.Preferences;

public class Configure {
    public static String getInviteCodeUrl(String code) {
        return "https://app.invite.example/register?InviteCode="+code;
    }

    /**
     * 获取用户登录Token
     *
     * @return 用户登录Token
     */
    public static String getToken() {
        return BaseApp.Settings.getString("login","token");
    }

    public static String getUserId(Context context) {
        return Preferences.getInstance().getString(context, "login", "userId");
    }
    public static String getIsVerify(Context context) {
        return Preferences.getInstance().getString(context, "login", "IsVerify");
    }
    public static int getCusId(Context context) {
        return Preferences.getInstance().getInt(context, "login", "cus_id");
    }
    public static void setCusId(Context context,int id) {
        Preferences.getInstance().set(context, "login", "cus_id",id);
    }
    /**
     * 清除登录信息（包括token）
     */
    public static void deleteToken() {
        BaseApp.Settings("login").clean();
    }
}
