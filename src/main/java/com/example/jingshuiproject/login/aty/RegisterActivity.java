/*
 * Handles account creation. It requests a verification code for the entered phone, runs a
 * 60-second resend countdown, and submits phone, code, password and invitation code to the server.
 * A successful registration is then handled like a login: the returned token is saved in the
 * "login" settings, and the returned type and login_status choose the next screen. The timer built
 * in initViews is shared by two places: the get-code handler starts it after the server confirms
 * sending, and onDestroy cancels it. The agreement and password-visibility flags behave as on the
 * login screen.
 */
package com.example.jingshuiproject.login.aty;

import android.os.CountDownTimer;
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
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The framework inflates activity_registe from this annotation and uses dark status bar icons.
 */
@Layout(R.layout.activity_registe)
@DarkStatusBarTheme(true)
public class RegisterActivity extends BaseActivity {


    private LinearLayout ll_xieyi;

    /**
     * An anchored pattern for 11 digits. It accepts 13 plus any digit, 15 plus any digit except 4,
     * or 18 plus 0 or 5 to 9, each followed by 8 more digits. In 18[0,5-9] the comma is a literal,
     * so a comma after 18 also fits. For example, 13812345678 matches, while 14812345678 and
     * 15412345678 do not.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";

    private ImageView mBack;

    private TextView mTv1;

    private TextView mPhoneName;

    private EditText mPhoneEt;

    private View mLine1;

    private TextView mVerificationName;

    private EditText mVerificationEt;

    private TextView mGetCodeBut;

    private LinearLayout mVerificationLy;

    private View mLine2;

    private TextView mPasswordName;

    private EditText mPasswordEt;

    private View mLine3;

    private TextView mInvitationName;

    private EditText mInvitationEt;

    private View mLine4;

    private ImageView mChangePasswordBut;

    private TextView mRegisterBut;

    /**
     * Counts down 60 s in 1 s steps to block repeat code requests. It is created in initViews,
     * started only after a successful send, and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    private ImageView mLoginChecked;

    /**
     * Agreement state. It starts false and is flipped by each tap on ll_xieyi. Registration is
     * refused while it is false.
     */
    boolean isChecked = false;

    /**
     * Password visibility state. It starts false, which matches a masked field.
     */
    boolean isOpen = false;

    private TextView mYhxyBut;

    private TextView mYszcBut;

    @Override
    public void initViews() {
        ll_xieyi=(LinearLayout)findViewById(R.id.ll_xieyi);
        mBack = findViewById(R.id.back);
        mTv1 = findViewById(R.id.tv_1);
        mPhoneName = findViewById(R.id.phone_name);
        mPhoneEt = findViewById(R.id.phone_et);
        mLine1 = findViewById(R.id.line1);
        mVerificationName = findViewById(R.id.verification_name);
        mVerificationEt = findViewById(R.id.verification_et);
        mGetCodeBut = findViewById(R.id.get_code_but);
        mVerificationLy = findViewById(R.id.verification_ly);
        mLine2 = findViewById(R.id.line2);
        mPasswordName = findViewById(R.id.password_name);
        mPasswordEt = findViewById(R.id.password_et);
        mLine3 = findViewById(R.id.line3);
        mInvitationName = findViewById(R.id.invitation_name);
        mInvitationEt = findViewById(R.id.invitation_et);
        mLine4 = findViewById(R.id.line4);
        mChangePasswordBut = findViewById(R.id.change_password_but);
        mRegisterBut = findViewById(R.id.register_but);
        mLoginChecked = findViewById(R.id.login_checked);
        mYhxyBut = findViewById(R.id.yhxy_but);
        mYszcBut = findViewById(R.id.yszc_but);

        // 60000 ms in total with a callback every 1000 ms.
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 45500 ms remaining shows 45s. Disabling the
                // button on each tick keeps it locked for the whole countdown.
                mGetCodeBut.setText(millisUntilFinished / 1000 + "s");
                // 设置不可点击
                mGetCodeBut.setEnabled(false);
                mGetCodeBut.setTextColor(getResources().getColor(R.color.unSelectTextColor));
            }

            @Override
            public void onFinish() {
                // When time runs out, the button is re-enabled with resend text and the blue
                // colour, so a new code can be requested.
                mGetCodeBut.setText("再次发送");
                // 设置可点击
                mGetCodeBut.setEnabled(true);
                mGetCodeBut.setTextColor(getResources().getColor(R.color.bgBlue));

            }
        };

    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvents() {
        // Code requests check only that the phone is present and 11 characters long. The second
        // argument "1" is passed to sendVerify as given. The countdown starts only when the server
        // answers code "1", so a failed send leaves the button clickable.
        mGetCodeBut.setOnClickListener(view -> {
            if (isNull(mPhoneEt.getText().toString())) {
                toast("请输入手机号！");
                return;
            }
            if (mPhoneEt.getText().toString().length() != 11) {
                toast("请输入正确的手机号！");
                return;
            }
            HttpDataRequest.getInstance().getContext(me).sendVerify(mPhoneEt.getText().toString(), "1", new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    // A transport error is reported before the response map is read.
                    if (e != null) {
                        toast("网络请求失败");
                        return;
                    }
                    if (jsonMap.getString("code").equals("1")) {
                        toast("发送成功");
                        timer.start();
                    } else {
                        toast(jsonMap.getString("message"));
                    }

                }
            });

        });
        // Registration requires phone, code and password to be non-empty and the agreement to be
        // ticked. The phone length is not rechecked here. The invitation field may be empty and is
        // sent as typed.
        mRegisterBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNull(mPhoneEt.getText().toString())) {
                    toast("请输入手机号！");
                    return;
                }
                if (isNull(mVerificationEt.getText().toString())) {
                    toast("请输入验证码！");
                    return;
                }
                if (isNull(mPasswordEt.getText().toString())) {
                    toast("请输入密码！");
                    return;
                }
                if (!isChecked) {
                    toast("请先勾选下方协议！");
                    return;
                }
                HttpDataRequest.getInstance().getContext(me).register(mPhoneEt.getText().toString(), mVerificationEt.getText().toString(), mPasswordEt.getText().toString(), mInvitationEt.getText().toString(), new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        if (e != null) {
                            toast("网络请求失败");
                            return;
                        }
                        // Success is the string code "1". The data block then supplies token, type
                        // and login_status, which drive the routing below.
                        if (jsonMap.getString("code").equals("1")) {
                            JsonMap dataMap = jsonMap.getJsonMap("data");
                            MyApp.Settings("login").set("token", dataMap.getString("token"));
                            int type = dataMap.getInt("type");
                            int login_status = dataMap.getInt("login_status");
                            JumpParameter jumpParameter = new JumpParameter();
                            jumpParameter.put("token", dataMap.getString("token"));

                            // Routing follows LoginActivity with two differences: login_status 3
                            // matches no case, and no branch calls finish, so Back from the next
                            // screen returns to this form. For example, type 1 with login_status 2
                            // opens CreateGroupActivity with the token.
                            switch (type) {
                                case 0:
                                    jump(ChooseIdentityActivity.class, jumpParameter);
                                    break;
                                case 1:
                                    switch (login_status) {
                                        case 0:
                                            jump(AuditActivity.class, jumpParameter);
                                            break;
                                        case 1:
                                            // MainActivity is opened here without the token
                                            // parameter, whereas the type 2 branch passes it.
                                            jump(MainActivity.class);
                                            break;
                                        case 2:
                                            jump(CreateGroupActivity.class,jumpParameter);
                                            break;
                                    }
                                    break;
                                case 2:
                                    switch (login_status) {
                                        case 0:
                                            jump(AuditActivity.class, jumpParameter);
                                            break;
                                        case 1:
                                            jump(MainActivity.class, jumpParameter);
                                            break;
                                        case 2:
                                            jump(JoinGroupActivity.class,jumpParameter);
                                            break;
                                    }
                                    break;


                            }
                        } else {
                            toast(jsonMap.getString("message"));
                        }
                    }
                });

            }
        });
        // Flips isOpen. When true, it swaps in the shown-password icon and
        // HideReturnsTransformationMethod so the characters display. When false, it restores the
        // hidden icon and PasswordTransformationMethod masking.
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
        // Same page lookups as the login screen: ids 10 and 1, with the content field used as the
        // url. A network error or a code other than 1 gives no feedback.
        mYhxyBut.setOnClickListener(view -> {
            HttpDataRequest.getInstance().getContext(me).details( 10, new JsonResponseListener() {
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

        mYszcBut.setOnClickListener(view -> {
            HttpDataRequest.getInstance().getContext(me).details( 1, new JsonResponseListener() {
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
        // Flips isChecked and mirrors it into the selected state of the check image.
        ll_xieyi.setOnClickListener(view->{
            isChecked = !isChecked;
            mLoginChecked.setSelected(isChecked);
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the screen is gone.
        // A running CountDownTimer keeps posting callbacks regardless of the activity.
        super.onDestroy();
        //关闭页面取消定时器
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Compiles regex on each call and uses find, which accepts a match anywhere in input. With an
     * anchored pattern such as PHONE_PATTERN this amounts to a whole-string match; for example,
     * isMatchered(PHONE_PATTERN, "13812345678") returns true.
     */
    public static boolean isMatchered(String regex, CharSequence input) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(input);
        if (m.find()) {
            return true;
        }

        return false;
    }
}
