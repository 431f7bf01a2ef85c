package com.example.jingshuiproject;

import com.kongzue.baseframework.BaseApp;
import com.kongzue.dialogx.DialogX;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.jpush.android.api.JPushInterface;

/**
 * The application. init() prepares what every screen needs (DialogX dialogs; the refresh lists'
 * header and footer are set once for all). init2() runs once
 * the user accepts the first-run privacy popup (FirstShowPop): it starts push and records the
 * consent (Settings isFirst/isFirst), so LoginActivity no longer shows the popup. On later starts
 * the recorded consent starts push from init().
 */
public class MyApp extends BaseApp<MyApp> {

    static {
        // The pull-to-refresh and load-more lists show these above and below their rows.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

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
