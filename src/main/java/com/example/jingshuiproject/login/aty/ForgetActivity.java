/*
 * Resets an account password by phone verification. The code link asks the server to send a
 * verification code with type "2" for the entered number. On success it starts a 60-second
 * countdown that disables the link and shows the seconds left, then re-enables it as "send again".
 * The reset button checks phone, code and password, sends them through fogPassword, and closes the
 * screen when the server returns code 1. The timer is created in setEvents and cancelled in
 * onDestroy.
 */
package com.example.jingshuiproject.login.aty;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Layout(R.layout.activity_forget)
@DarkStatusBarTheme(true)
public class ForgetActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mTv1;
    private TextView mPhoneName;
    private EditText mPhoneEt;
    private View mLine1;
    private TextView mVerificationName;
    private EditText mVerificationEt;
    private LinearLayout mVerificationLy;
    private View mLine2;
    private TextView mPasswordName;
    private EditText mPasswordEt;
    private View mLine3;
    private TextView mForgetBut;
    private TextView text_forget_code;
    private CountDownTimer timer;

    public void initViews() {
        text_forget_code = findViewById(R.id.text_forget_code);
        mBack = findViewById(R.id.back);
        mTv1 = findViewById(R.id.tv_1);
        mPhoneName = findViewById(R.id.phone_name);
        mPhoneEt = findViewById(R.id.phone_et);
        mLine1 = findViewById(R.id.line1);
        mVerificationName = findViewById(R.id.verification_name);
        mVerificationEt = findViewById(R.id.verification_et);
        mVerificationLy = findViewById(R.id.verification_ly);
        mLine2 = findViewById(R.id.line2);
        mPasswordName = findViewById(R.id.password_name);
        mPasswordEt = findViewById(R.id.password_et);
        mLine3 = findViewById(R.id.line3);
        mForgetBut = findViewById(R.id.forget_but);

    }

    @Override
    public void setEvents() {
        //计时器
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {

                // Integer division drops the milliseconds, so for example l = 45300 shows "45s".
                text_forget_code.setText(l / 1000 + "s");
                // Kept disabled on every tick so the user cannot request another code until
                // onFinish re-enables it.
                text_forget_code.setEnabled(false);
                text_forget_code.setTextColor(getResources().getColor(R.color.unSelectTextColor));
            }

            @Override
            public void onFinish() {
                text_forget_code.setText("再次发送");
                text_forget_code.setEnabled(true);
                // Restores the clickable colour that onTick swapped for the unselected one.
                text_forget_code.setTextColor(getResources().getColor(R.color.bgBlue));
            }
        };


        mForgetBut.setOnClickListener(v -> {

            if(isNull(mPhoneEt.getText().toString())){
                toast("请输入手机号！");
                return;
            }
            // Only the length is checked, so any 11 characters pass. The same check guards the
            // send-code button below.
            if (mPhoneEt.getText().toString().length() != 11) {
                toast("请输入正确的手机号！");
                return;
            }
            if(isNull(mVerificationEt.getText().toString())){
                toast("请输入验证码！");
                return;
            }
            if(isNull(mPasswordEt.getText().toString())){
                toast("请输入密码！");
                return;
            }
            // The arguments go in the order phone, verification code, new password.
            HttpDataRequest.getInstance().getContext(me)
                    .fogPassword(mPhoneEt.getText().toString(), mVerificationEt.getText().toString(),
                            mPasswordEt.getText().toString(),new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap data, Exception error) {

                            if(data.getInt("code")==1){
                                toast("修改成功！");
                                // Closing the activity on success returns the user to whichever
                                // screen opened it.
                                ForgetActivity.this.finish();

                            }else{
                                toast(data.getString("message"));

                            }
                        }
                    });
        });
        //验证码
        text_forget_code.setOnClickListener(v -> {

            if (isNull(mPhoneEt.getText().toString())) {
                toast("请输入手机号！");
                return;
            }
            if (mPhoneEt.getText().toString().length() != 11) {
                toast("请输入正确的手机号！");
                return;
            }

            HttpDataRequest.getInstance().getContext(me)
                    .sendVerify(mPhoneEt.getText().toString(), "2",new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap data, Exception error) {

                            // Here the code is compared as the string "1", while the other
                            // responses in these screens use getInt("code").
                            if(data.getString("code").equals("1")){

                                toast("发送成功");
                                // Starting the timer only after the server confirms means a failed
                                // send leaves the link usable. start() on a running timer restarts
                                // the countdown.
                                timer.start();
                            }else{
                                toast(data.getString("message"));
                            }
                        }
                    });
        });


    }
    //手机号正则判断
    public static final String PHONE_PATTERN = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";

    //判断是否符合正则
    public static boolean isMatchered(String pattern1, CharSequence input) {
        // The pattern is compiled on every call.
        Pattern p = Pattern.compile(pattern1);
        Matcher m = p.matcher(input);
        // find() accepts a match anywhere in the input. For a pattern anchored with ^ and $, such
        // as PHONE_PATTERN, that is the same as matching the whole input.
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

    @Override
    protected void onDestroy() {
        // timer is null if setEvents never ran. Cancelling stops pending ticks from updating the
        // view after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
