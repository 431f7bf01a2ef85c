/*
 * Handles sign-in: it binds the form views, offers an agreement checkbox, a password visibility
 * toggle and links to the terms pages, then sends phone and password to the server and routes to a
 * follow-up screen. A login click runs local checks in a fixed order before any request is sent:
 * phone present, phone exactly 11 characters, password present, then agreement ticked. On a
 * success response the token is saved in the "login" settings and also passed to the next screen.
 * The returned type and login_status pair chooses that screen. The two boolean fields hold the UI
 * state that the click handlers toggle and read.
 */
package com.example.jingshuiproject.login.aty;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.widget.FirstShowPop;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.BaseApp;
import com.kongzue.baseframework.interfaces.DarkNavigationBarTheme;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;

/**
 * The framework inflates activity_login from this annotation. The bar annotations ask for dark
 * status and navigation bar icons over a fully transparent navigation bar (alpha 0).
 */
@Layout(R.layout.activity_login)
@DarkStatusBarTheme(true)
@DarkNavigationBarTheme(true)
@NavigationBarBackgroundColor(r = 0, g = 0, b = 0, a = 0)
public class LoginActivity extends BaseActivity {

    private LinearLayout ll_xieyi;

    private ImageView mBack;

    private TextView mTv1;

    private TextView mTv2;

    private TextView mRegisterBut;

    private TextView mPhoneName;

    private EditText mPhoneEt;

    private View mLine1;

    private TextView mPasswordName;

    private EditText mPasswordEt;

    private View mLine2;

    private ImageView mChangePasswordBut;

    private TextView mLoginBut;

    private TextView mForgetBut;

    private ImageView mLoginChecked;

    /**
     * Whether the agreement is accepted. It starts false, so a login attempt is refused until
     * ll_xieyi is tapped once, and each further tap flips it again.
     */
    boolean isChecked = false;

    /**
     * Whether the password is shown in plain text. It starts false, which matches a masked field.
     */
    boolean isOpen= false;

    @Override
    public void initViews() {
        ll_xieyi = findViewById(R.id.ll_xieyi);
        mBack = findViewById(R.id.back);
        mTv1 = findViewById(R.id.tv_1);
        mTv2 = findViewById(R.id.tv_2);
        mRegisterBut = findViewById(R.id.register_but);
        mPhoneName = findViewById(R.id.phone_name);
        mPhoneEt = findViewById(R.id.phone_et);
        mLine1 = findViewById(R.id.line1);
        mPasswordName = findViewById(R.id.password_name);
        mPasswordEt = findViewById(R.id.password_et);
        mLine2 = findViewById(R.id.line2);
        mChangePasswordBut = findViewById(R.id.change_password_but);
        mLoginBut = findViewById(R.id.login_but);
        mForgetBut = findViewById(R.id.forget_but);
        mLoginChecked = findViewById(R.id.login_checked);
        // Reads the boolean "isFirst" from the "isFirst" settings group, defaulting to false. On a
        // fresh install the FirstShowPop dialog is therefore shown, and it keeps appearing each
        // time this screen is built until true is stored under that key.
        if (!BaseApp.Settings.getBoolean("isFirst", "isFirst",false)) {
            new XPopup.Builder(me).asCustom(new FirstShowPop(me)).show();
        }

    }

    @Override
    public void setEvents() {
        // Both agreement links fetch their page through details with a fixed id (10 here, 1
        // below). They open WebViewActivity with the returned title, the content field as the url,
        // and type 0. A network error or any code other than 1 leaves the user here with no
        // message.
        findViewById(R.id.yhxy_but).setOnClickListener(view -> {
            HttpDataRequest.getInstance().getContext(me).details(10, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e == null && jsonMap.getInt("code") == 1) {
                        JsonMap data = jsonMap.getJsonMap("data");
                        String title = data.getString("title");
                        String url = data.getString("content");
                        jump(WebViewActivity.class, new JumpParameter()
                                .put("title", title)
                                .put("url", url)
                                .put("type", 0)
                        );
                    }
                }
            });
        });

        findViewById(R.id.yszc_but).setOnClickListener(view -> {
            HttpDataRequest.getInstance().getContext(me).details(1, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e == null && jsonMap.getInt("code") == 1) {
                        JsonMap data = jsonMap.getJsonMap("data");
                        String title = data.getString("title");
                        String url = data.getString("content");
                        jump(WebViewActivity.class, new JumpParameter()
                                .put("title", title)
                                .put("url", url)
                                .put("type", 0)
                        );
                    }
                }
            });
        });
        // Tapping anywhere in the agreement row flips isChecked and mirrors it into the selected
        // state of the check image.
        ll_xieyi.setOnClickListener(view -> {
            isChecked = !isChecked;
            mLoginChecked.setSelected(isChecked);
        });
        // Checks stop at the first failure with a toast. For example, a 10-character phone such as
        // 1380013800 is rejected by the length test before the password or agreement is examined.
        mLoginBut.setOnClickListener(view -> {
            if (isNull(mPhoneEt.getText().toString())) {
                toast("请输入手机号！");
                return;
            }
            // Only the character count is tested here, so any 11 characters pass.
            if (mPhoneEt.getText().toString().length() != 11) {
                toast("请输入正确的手机号！");
                return;
            }
            if (isNull(mPasswordEt.getText().toString())) {
                toast("请输入密码！");
                return;
            }
            if (!isChecked){
                toast("请先勾选下方协议！");
                return;
            }
            // Both fields are sent exactly as typed, without trimming.
            HttpDataRequest.getInstance().getContext(me).login(mPhoneEt.getText().toString(), mPasswordEt.getText().toString(), new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    // The code is compared as the string "1". Any other value shows the server's
                    // message field instead.
                    if (jsonMap.getString("code").equals("1")) {
                        JsonMap data = jsonMap.getJsonMap("data");
                        // The token is persisted under key token in the "login" settings before
                        // routing, so it outlives this activity being finished.
                        MyApp.Settings("login").set("token",data.getString("token"));
                        int type = data.getInt("type");
                        int login_status = data.getInt("login_status");
                        JumpParameter jumpParameter=new JumpParameter();
                        jumpParameter.put("token",data.getString("token"));
                        // Type 0 goes to ChooseIdentityActivity whatever login_status is. For
                        // types 1 and 2, login_status 0 or 3 goes to AuditActivity, 1 goes to
                        // MainActivity, and 2 goes to the create or join group screen depending on
                        // type. For example, type 2 with login_status 2 opens JoinGroupActivity. A
                        // type or status outside these cases matches nothing, so no screen opens
                        // and the login form stays.
                        switch (type) {
                            case 0:
                                jump(ChooseIdentityActivity.class,jumpParameter);
                                // finish removes the login screen, so Back from the next screen
                                // does not return here.
                                finish();
                                break;
                            case 1:
                                switch (login_status){
                                    case 0:
                                    case 3:
                                        jump(AuditActivity.class,jumpParameter);
                                        finish();
                                        break;
                                    case 1:
                                        // MainActivity is opened here without the token parameter,
                                        // whereas the type 2 branch passes it.
                                        jump(MainActivity.class);
                                        finish();
                                        break;
                                    case 2:
                                        jump(CreateGroupActivity.class,jumpParameter);
                                        finish();
                                        break;
                                }
                                break;
                            case 2:
                                switch (login_status){
                                    case 0:
                                    case 3:
                                        jump(AuditActivity.class,jumpParameter);
                                        finish();
                                        break;
                                    case 1:
                                        jump(MainActivity.class,jumpParameter);
                                        finish();
                                        break;
                                    case 2:
                                        jump(JoinGroupActivity.class,jumpParameter);
                                        finish();
                                        break;
                                }
                                break;
                        }
                    } else {
                        toast(jsonMap.getString("message"));
                    }
                }
            });
        });
        mForgetBut.setOnClickListener(view -> {
            jump(ForgetActivity.class);
        });
        mRegisterBut.setOnClickListener(view -> {
            jump(RegisterActivity.class);
        });
        // Flips isOpen. When true, it swaps in the shown-password icon and
        // HideReturnsTransformationMethod so the typed characters display. When false, it restores
        // the hidden icon and PasswordTransformationMethod masking.
        mChangePasswordBut.setOnClickListener(view -> {
            isOpen = !isOpen;
            if (isOpen) {
                mChangePasswordBut.setImageResource(R.mipmap.icon_mima_xianshi);
                mPasswordEt.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());

            } else {
                mChangePasswordBut.setImageResource(R.mipmap.icon_mima_yincang);
                mPasswordEt.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
            }
        });
    }

    /**
     * Nothing is read from the launch parameters.
     */
    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }
}
