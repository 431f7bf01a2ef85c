/*
 * Shows the server's review status for the signed-in account and decides where the user goes next.
 * initDatas takes the token passed in by the previous screen, fetches the user status and puts the
 * returned title into the content text. If login_status is 1, it gives the back button a handler
 * that saves the token and opens MainActivity. setEvents gives the same button an initial handler
 * that re-queries the status and sends the user back to LoginActivity once login_status is 1.
 * Whichever setOnClickListener call runs last wins.
 */
package com.example.jingshuiproject.login.aty;

import android.widget.TextView;

import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@Layout(R.layout.activity_audit)
@DarkStatusBarTheme(true)
public class AuditActivity extends BaseActivity {

    private TextView mAuditContent;
    private TextView mBackBut;

    @Override
    public void initViews() {
        mAuditContent = findViewById(R.id.audit_content);
        mBackBut = findViewById(R.id.back_but);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // Read once here and captured by the click handler below, so it is only saved if the
        // status check succeeds and login_status is 1.
        String token = parameter.getString("token");
        HttpDataRequest.getInstance().getContext(me).getUserStatus(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap data, Exception error) {
                // A code of 1 marks success. Any other code leaves the text and the click handler
                // untouched and shows a network-failure toast.
                if(data.getInt("code")==1){
                    JsonMap jsonMap = data.getJsonMap("data");
                    String title = jsonMap.getString("title");
                    mAuditContent.setText(title);
                    int login_status = jsonMap.getInt("login_status");
                    // Only status 1 swaps the click handler. For any other value, the handler
                    // installed in setEvents stays in place.
                    if(login_status==1){
                        mBackBut.setOnClickListener(v -> {
                            // Saves the token under key "token" in the "login" settings group
                            // before MainActivity opens, so it is stored before the new screen
                            // starts.
                            MyApp.Settings("login").set("token",token);
                            jump(MainActivity.class);
                        });
                    }
                }else{
                    toast("网络请求失败");
                }
            }
        });
    }


    @Override
    public void setEvents() {
        mBackBut.setOnClickListener(v -> {

            // Each tap asks the server again, so the result reflects the current review state
            // rather than the state when the screen opened.
            HttpDataRequest.getInstance().getContext(me).getUserStatus(new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap data, Exception error) {
                    if(data.getInt("code")==1){
                        JsonMap jsonMap = data.getJsonMap("data");
                        String title = jsonMap.getString("title");
                        int login_status = jsonMap.getInt("login_status");
                        if(login_status==1){
                            // Finishes every activity tracked by AppManager, including this one,
                            // so LoginActivity opens as a fresh entry point.
                            AppManager.getInstance().killAllActivity();
                            jump(LoginActivity.class);
                        }else{
                            // Any status other than 1 only shows the server's title, and the user
                            // stays on this screen.
                            toast(title);
                        }
                    }else{
                        toast("网络请求失败");
                    }
                }
            });
        });
    }

    @Override
    public boolean onBack() {
        // The back key leaves the same way as an approved account. It returns true to report that
        // back was handled here.
        AppManager.getInstance().killAllActivity();
        jump(LoginActivity.class);
        return true;
    }
}
