/*
 * Lets the user review and submit fifteen cost figures for one period, then sends them to the
 * server through datatotalPrice. The launching screen supplies the period string and the product
 * cost. initDatas puts the cost into its field and requests the other fourteen figures for that
 * period from datatotalPrice1. Tapping the calculate button collects all fifteen trimmed field
 * texts, the token and the same period into one parameter set. It then shows the server's message
 * and closes the screen when the returned code is 1.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.Configure;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.baseokhttp.util.Parameter;

import java.util.Calendar;

@Layout(R.layout.activity_calculate_profit)
@DarkStatusBarTheme(true)
public class CalculateProfitActivity extends BaseActivity {



    /**
     * Each field pairs with one request key, for example edit_dmfz with rent, edit_sdf with hy_pow
     * and edit_cpcb with cost. The pairing is written out by hand in both initDatas and setEvents,
     * so adding a field means changing both places.
     */
    EditText edit_qtfy, edit_rczx, edit_clfy, edit_ddtc, edit_kqwh, edit_gjfy, edit_zshc, edit_hdfy,
            edit_lpfy, edit_azshfy, edit_xsgztc, edit_ggtr, edit_cpcb, edit_dmfz, edit_sdf;
    TextView text_jisuan;
    /**
     * Period received from the caller and reused unchanged for loading and submitting, so both
     * requests refer to the same period; it is empty when the caller passes none.
     */
    String timeStr = "";

    @Override
    public void initViews() {
        edit_qtfy = findViewById(R.id.edit_qtfy);
        edit_rczx = findViewById(R.id.edit_rczx);
        edit_clfy = findViewById(R.id.edit_clfy);
        edit_ddtc = findViewById(R.id.edit_ddtc);
        edit_kqwh = findViewById(R.id.edit_kqwh);
        edit_gjfy = findViewById(R.id.edit_gjfy);
        edit_zshc = findViewById(R.id.edit_zshc);
        edit_hdfy = findViewById(R.id.edit_hdfy);
        edit_lpfy = findViewById(R.id.edit_lpfy);
        edit_azshfy = findViewById(R.id.edit_azshfy);
        edit_xsgztc = findViewById(R.id.edit_xsgztc);
        edit_ggtr = findViewById(R.id.edit_ggtr);
        edit_cpcb = findViewById(R.id.edit_cpcb);
        edit_dmfz = findViewById(R.id.edit_dmfz);
        edit_sdf = findViewById(R.id.edit_sdf);
        text_jisuan = findViewById(R.id.text_jisuan);
        // Every field gets the same focus listener, so a "0.00" value is cleared when the user
        // starts editing any of them.
        settingsEditText(edit_qtfy);
        settingsEditText(edit_rczx);
        settingsEditText(edit_clfy);
        settingsEditText(edit_ddtc);
        settingsEditText(edit_kqwh);
        settingsEditText(edit_gjfy);
        settingsEditText(edit_zshc);
        settingsEditText(edit_hdfy);
        settingsEditText(edit_lpfy);
        settingsEditText(edit_azshfy);
        settingsEditText(edit_xsgztc);
        settingsEditText(edit_ggtr);
        settingsEditText(edit_cpcb);
        settingsEditText(edit_dmfz);
        settingsEditText(edit_sdf);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // Cost comes from the caller, not from the server reply, because no key in that reply is
        // written into edit_cpcb.
        edit_cpcb.setText(parameter.getString("buy_total_price_show", ""));
        timeStr = parameter.getString("timeStr", "");
        Log.d("dev", "=============initDatas================" + timeStr);
        // Prefills the other fourteen fields for the period. Nothing is written unless the reply
        // code is 1, so the fields otherwise keep whatever they held.
        HttpDataRequest.getInstance().getContext(me).datatotalPrice1(timeStr, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonMap js = response.getJsonMap("data");
                    edit_dmfz.setText(js.getString("rent"));
                    edit_sdf.setText(js.getString("hy_pow"));
                    edit_ggtr.setText(js.getString("adv_in"));
                    edit_xsgztc.setText(js.getString("commiss"));
                    edit_azshfy.setText(js.getString("after_in"));
                    edit_lpfy.setText(js.getString("gift_price"));
                    edit_hdfy.setText(js.getString("active_price"));
                    edit_zshc.setText(js.getString("complim"));
                    edit_gjfy.setText(js.getString("pipe_price"));
                    edit_kqwh.setText(js.getString("cus_main"));
                    edit_ddtc.setText(js.getString("com_order"));
                    edit_clfy.setText(js.getString("veh_price"));
                    edit_rczx.setText(js.getString("daily_price"));
                    edit_qtfy.setText(js.getString("other_price"));
                }
            }
        });

    }

    @Override
    public void setEvents() {
        text_jisuan.setOnClickListener(v -> {
            // Values go out as each field's trimmed text with no parsing on the client, so a
            // cleared field is sent as an empty string.
            Parameter parameter = new Parameter();
            parameter.add("token", Configure.getToken());
            parameter.add("rent",edit_dmfz.getText().toString().trim());
            parameter.add("hy_pow",edit_sdf.getText().toString().trim());
            parameter.add("cost",edit_cpcb.getText().toString().trim());
            parameter.add("adv_in",edit_ggtr.getText().toString().trim());
            parameter.add("commiss",edit_xsgztc.getText().toString().trim());
            parameter.add("after_in",edit_azshfy.getText().toString().trim());
            parameter.add("gift_price",edit_lpfy.getText().toString().trim());
            parameter.add("active_price",edit_hdfy.getText().toString().trim());
            parameter.add("complim",edit_zshc.getText().toString().trim());
            parameter.add("pipe_price",edit_gjfy.getText().toString().trim());
            parameter.add("cus_main",edit_kqwh.getText().toString().trim());
            parameter.add("com_order",edit_ddtc.getText().toString().trim());
            parameter.add("veh_price",edit_clfy.getText().toString().trim());
            parameter.add("daily_price",edit_rczx.getText().toString().trim());
            parameter.add("other_price",edit_qtfy.getText().toString().trim());
            Calendar.getInstance();
            // The period from the launch parameters is sent back, so the figures are submitted for
            // the same period they were loaded for.
            parameter.add("time", timeStr);
            HttpDataRequest.getInstance().getContext(me).datatotalPrice(parameter, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    // The server message is toasted whether or not the request succeeded; only
                    // code 1 closes the screen.
                    toast(response.getString("message"));
                    if (response.getInt("code")==1){
                        finish();
                    }
                }
            });
        });
    }

    /**
     * Clears the field on focus only when its text is exactly "0.00": a loaded "0.00" becomes
     * empty, while "0" or "12.50" stays as it is. Nothing is put back when focus leaves an empty
     * field.
     */
    public void settingsEditText(EditText editText) {//!输入框焦点监听
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (editText.getText().toString().equals("0.00")) {
                        editText.setText("");
                    }
                }
            }
        });

    }

}
