/*
 * Chooses the start screen from the stored token. With no token it goes to LoginActivity,
 * otherwise to MainActivity, and the splash finishes at once.
 */
package com.example.jingshuiproject.login.aty;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

@Layout(R.layout.activity_splash)
@DarkStatusBarTheme(true)
public class SplashActivity extends BaseActivity {


    @Override
    public void initViews() {
        // A token that isNull rejects counts as logged out. finish runs in both cases, so Back
        // cannot return to the splash.
        if(isNull(Configure.getToken())){
            jump(LoginActivity.class);
        }else{
            jump(MainActivity.class);
        }
        finish();
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvents() {

    }
}
