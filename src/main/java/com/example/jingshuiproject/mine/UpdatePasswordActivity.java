/*
 * Lets the user change their password by entering the old and new one, then submitting them
 * through editpwd. Each field has its own eye button, and a boolean per field remembers whether
 * that field currently shows plain or masked text. On a reply, the server's message is toasted,
 * and the screen closes only when the code is 1.
 */
package com.example.jingshuiproject.mine;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_update_password)
public class UpdatePasswordActivity extends BaseActivity {

    TextView login_but;
    EditText password_et;
    EditText new_password_et;
    ImageView change_password_but;
    ImageView new_change_password_but;

    @Override
    public void initViews() {
        login_but = findViewById(R.id.login_but);
        change_password_but = findViewById(R.id.change_password_but);
        new_change_password_but = findViewById(R.id.new_change_password_but);

        password_et = findViewById(R.id.password_et);
        new_password_et = findViewById(R.id.new_password_et);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
    }

    /**
     * Visibility flags for the two fields. Each click flips one, and true means that field is
     * currently shown as plain text.
     */
    boolean isOpen = false;
    boolean is2Open = false;

    @Override
    public void setEvents() {
        change_password_but.setOnClickListener(v -> {
            isOpen = !isOpen;
            if (isOpen) {
                change_password_but.setImageResource(R.mipmap.icon_mima_xianshi);
                // HideReturnsTransformationMethod shows the typed characters and
                // PasswordTransformationMethod masks them, so the icon and the masking are
                // switched together.
                password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                change_password_but.setImageResource(R.mipmap.icon_mima_yincang);
                password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        new_change_password_but.setOnClickListener(v -> {
            is2Open = !is2Open;
            if (is2Open) {
                new_change_password_but.setImageResource(R.mipmap.icon_mima_xianshi);
                new_password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                new_change_password_but.setImageResource(R.mipmap.icon_mima_yincang);
                new_password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        login_but.setOnClickListener(v -> {
            // Both values are trimmed, so spaces typed at either end are not sent.
            String old_pwd = password_et.getText().toString().trim();
            String new_pwd = new_password_et.getText().toString().trim();
            HttpDataRequest.getInstance().getContext(me).editpwd(old_pwd, new_pwd, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e == null) {
                        // The message is shown for success and failure codes alike. Only code 1
                        // closes the screen, and a network exception shows nothing.
                        toast(jsonMap.getString("message"));
                        if (jsonMap.getInt("code") == 1) {
                            finish();
                        }
                    }
                }
            });

        });
    }
}
