/*
 * Shows the tutorials layout with a dark status bar theme; the three lifecycle hooks are left
 * empty, so the screen has no behaviour of its own.
 */
package com.example.jingshuiproject.home.aty;

import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

@Layout(R.layout.activity_tutorials)
@DarkStatusBarTheme(true)
public class TutorialsActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

    @Override
    public void setEvents() {

    }
}
