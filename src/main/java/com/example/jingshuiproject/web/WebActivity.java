/*
 * An activity whose screen the BaseFramework lays out from activity_web with a dark status-bar
 * theme. Its view, event and data hooks add nothing beyond that layout.
 */
package com.example.jingshuiproject.web;

import com.example.jingshuiproject.R;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

@Layout(R.layout.activity_web)
@DarkStatusBarTheme(true)
public class WebActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void setEvents() {

    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }
}
