/*
 * Collects a rejection reason and posts it as status "2" for the approval record whose id the
 * caller passed. On success it returns "value" = "1" to the caller and closes; otherwise it stays
 * open.
 */
package com.example.jingshuiproject.home.aty.examine;

import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.noober.background.view.BLEditText;

@Layout(R.layout.activity_reject_examine)
@DarkStatusBarTheme(true)

public class RejectExamineActivity extends BaseActivity {
    BLEditText edit_text;
    TextView save_but;
    /**
     * Holds "" until initDatas replaces it with the caller's id.
     */
    String id = "";

    @Override
    public void initViews() {
        edit_text = findViewById(R.id.edit_text);
        save_but = findViewById(R.id.save_but);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        id = parameter.getString("id");
    }

    @Override
    public void setEvents() {
        save_but.setOnClickListener(v -> {
            // The same trimmed text is checked here and sent below, so leading and trailing spaces
            // never reach the server.
            if (isNull(edit_text.getText().toString().trim())) {
                toast("请输入拒绝理由！");
                return;
            }

            HttpDataRequest.getInstance().getContext(me).setApproveStatus(id, "2", edit_text.getText().toString().trim(), new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    // The server message is toasted on both success and failure; only code 1 sets
                    // the result and closes the screen.
                    RejectExamineActivity.this.toast(jsonMap.getString("message"));
                    if (jsonMap.getInt("code") == 1) {
                        RejectExamineActivity.this.setResponse(new JumpParameter().put("value", "1"));
                        finish();
                    }
                }
            });
        });
    }
}
