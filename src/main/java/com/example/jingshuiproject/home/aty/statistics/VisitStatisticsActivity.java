/*
 * Shows return-visit statistics for a chosen year, month and belonging user. The year, month and
 * user views are also the filters: tapping each opens a picker, stores the choice in the view text
 * or in moveUserId, and calls getData again. getData builds timeStr from the year and month texts
 * and sends it with moveUserId to datareturnpricestatic. It then writes the six returned figures
 * into their TextViews.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.view.View;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.Calendar;

@Layout(R.layout.activity_visit_statistics)
@DarkStatusBarTheme(true)
public class VisitStatisticsActivity extends BaseActivity {
    TextView text_return_num;
    TextView text_return_price;
    TextView text_over_price_order;
    TextView text_no_over_price_order;
    TextView text_total_price;
    TextView text_total_no_price;
    /**
     * Id of the user picked through SelectBelongerActivity; it stays empty until a pick is made
     * and is sent as-is to the statistics request.
     */
    String moveUserId = "";
    TextView text_all;
    TextView text_year;
    TextView text_month;
    /**
     * Time filter last sent to the server; getData rebuilds it from the year and month texts on
     * each call.
     */
    String timeStr = "";

    @Override
    public void initViews() {
        text_total_no_price = findViewById(R.id.text_total_no_price);
        text_total_price = findViewById(R.id.text_total_price);
        text_no_over_price_order = findViewById(R.id.text_no_over_price_order);
        text_over_price_order = findViewById(R.id.text_over_price_order);
        text_return_price = findViewById(R.id.text_return_price);
        text_return_num = findViewById(R.id.text_return_num);
        text_all = findViewById(R.id.text_all);
        text_year = findViewById(R.id.text_year);
        text_month = findViewById(R.id.text_month);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年份
        // Calendar.MONTH is zero-based, so a March date reads 2 and the label becomes 3月.
        int month = cal.get(Calendar.MONTH) + 1;//获取月份
        text_year.setText(year + "年");
        text_month.setText(month + "月");
        // Joins the two labels into a form like 2月 after the year text; getData then rebuilds it
        // the same way before the first request.
        timeStr = text_year.getText().toString().trim() + text_month.getText().toString().trim();
        getData();
    }

    @Override
    public void setEvents() {
        text_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpParameter jumpParameter = new JumpParameter();
                // The current selection is passed so the picker can open with it marked.
                jumpParameter.put("selectId", moveUserId);
                jumpParameter.put("tagPage", 1);
                jump(SelectBelongerActivity.class, jumpParameter, new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter jumpParameter) {
                        // The picked user's id becomes the new filter and its name replaces the
                        // button text before the statistics are reloaded.
                        JsonMap jsonMap = (JsonMap) jumpParameter.get("selectedUser");
                        moveUserId = jsonMap.getString("id");
                        text_all.setText(jsonMap.getString("name"));
                        getData();
                    }
                });
            }
        });
        text_year.setOnClickListener(v -> {
            // The second argument picks the field: 0 for the year list here and 1 for the month
            // list below. The current label is passed so the popup can start at it.
            DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String value) {
                    // The chosen value replaces the label text, and getData reads its filter back
                    // from that text.
                    text_year.setText(value);
                    getData();
                }

                @Override
                public void onCancel() {

                }
            });
        });
        text_month.setOnClickListener(v -> {
            DialogUtils.timeData2(me, 1, text_month.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String value) {
                    text_month.setText(value);
                    getData();
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    /**
     * Rebuilds timeStr from the labels on every call, so every picker only has to update its own
     * label before calling this.
     */
    public void getData() {
        timeStr = "";
        // When the year is 全部年份, the month is ignored and an empty filter is sent.
        if (text_year.getText().toString().trim().equals("全部年份")) {
            timeStr = "";
        } else if (text_month.getText().toString().trim().equals("全年")) {
            if (text_year.getText().toString().trim().equals("全部年份")) {
                timeStr = "";
            } else {
                timeStr = text_year.getText().toString().trim();
            }
        } else {
            // Otherwise the year and month texts are joined, with their 年 and 月 suffixes kept.
            timeStr = text_year.getText().toString().trim() + text_month.getText().toString().trim();
        }
        HttpDataRequest.getInstance().getContext(me).datareturnpricestatic(timeStr, moveUserId, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // If the request fails with an exception, the old figures are cleared and a
                // message is shown.
                if (e == null) {
                    // A code other than 1 keeps the figures from the last successful load and only
                    // toasts the server's message.
                    if (jsonMap.getInt("code") == 1) {
                        // Each figure is read as a string from the data object, so the server's
                        // formatting is shown unchanged.
                        JsonMap jsonMap1 = jsonMap.getJsonMap("data");
                        text_return_num.setText(jsonMap1.getString("return_num"));
                        text_return_price.setText(jsonMap1.getString("return_price"));
                        text_over_price_order.setText(jsonMap1.getString("over_price_order"));
                        text_no_over_price_order.setText(jsonMap1.getString("no_over_price_order"));
                        text_total_price.setText(jsonMap1.getString("total_price"));
                        text_total_no_price.setText(jsonMap1.getString("total_no_price"));
                    } else {
                        toast(jsonMap.getString("message"));
                    }
                } else {
                    text_return_num.setText("");
                    text_return_price.setText("");
                    text_over_price_order.setText("");
                    text_no_over_price_order.setText("");
                    text_total_price.setText("");
                    text_total_no_price.setText("");
                    toast("网络请求失败");
                }
            }
        });
    }
}
