package com.example.jingshuiproject;

import com.kongzue.baseframework.BaseApp;
import com.kongzue.dialogx.DialogX;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. init() prepares what every screen needs (DialogX dialogs). init2() runs once
 * the user accepts the first-run privacy popup (FirstShowPop): it starts push and records the
 * consent (Settings isFirst/isFirst), so LoginActivity no longer shows the popup. On later starts
 * the recorded consent starts push from init().
 */
public class MyApp extends BaseApp<MyApp> {

    @Override
    public void init() {
        DialogX.init(this);
        if (Settings.getBoolean("isFirst", "isFirst", false)) {
            initPush();
        }
    }

    public void init2() {
        initPush();
        Settings("isFirst").set("isFirst", true);
    }

    private void initPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
