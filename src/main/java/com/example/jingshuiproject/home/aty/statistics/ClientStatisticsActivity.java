/*
 * Shows customer statistics for a chosen owner and period: two totals, a three-column grid of
 * categories and a donut chart of each category's share. The year and month labels start at the
 * current date and serve as the filter state. getData turns those labels into a period string and
 * sends it, with the selected owner id, to getcuslist. Choosing an owner, a year or a month
 * updates the matching id or label and then calls getData again. The reply's list feeds both the
 * grid and the chart.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.ClientBottomAdp;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.noober.background.view.BLLinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Layout(R.layout.activity_client_statistics)
@DarkStatusBarTheme(true)
public class ClientStatisticsActivity extends BaseActivity {

    RecyclerView recycler_tab;
    ClientBottomAdp clientBottomAdp;
    private TextView text_total_cus, text_new_add_cus;
    TextView text_all, text_month, text_year;
    BLLinearLayout ll_month, ll_year;
    private TextView mFxBut;
    private PieChart mPieChart1;

    String time = "";
    /**
     * Owner id sent to getcuslist; it stays empty until a user is picked on the selection screen.
     */
    String moveUserId = "";
    /**
     * Total customer count from the last successful reply, shown in the center of the chart.
     */
    int clSum = 0;
    /**
     * Period sent to the server; rebuilt from the labels at the start of every getData call.
     */
    String timeStr = "";

    @Override
    public void initViews() {
        recycler_tab = findViewById(R.id.recycler_tab);//客户筛选分析底部recyclerview
        // Three columns, so the categories from the reply's list fill rows of three.
        recycler_tab.setLayoutManager(new GridLayoutManager(me, 3));
        clientBottomAdp = new ClientBottomAdp();
        recycler_tab.setAdapter(clientBottomAdp);
        text_total_cus = findViewById(R.id.text_total_cus);
        text_new_add_cus = findViewById(R.id.text_new_add_cus);
        text_all = findViewById(R.id.text_all);
        text_month = findViewById(R.id.text_month);
        ll_month = findViewById(R.id.ll_month);
        text_year = findViewById(R.id.text_year);
        ll_year = findViewById(R.id.ll_year);
        mFxBut = findViewById(R.id.fx_but);
        mPieChart1 = findViewById(R.id.pieChart1);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        // The labels carry their unit suffix, and getData concatenates this exact text, so the
        // period string contains those suffixes too.
        text_year.setText(year + "年");
        text_month.setText(month + "月");
        // getData overwrites this value straight away, building the same year-then-month string.
        timeStr = text_year.getText().toString().trim() + text_month.getText().toString().trim();
        getData();
    }

    @Override
    public void setEvents() {
        text_all.setOnClickListener(v -> {
            JumpParameter jumpParameter = new JumpParameter();
            // Passes the current owner id plus the page settings. The result's selectedUser map
            // supplies the new owner id and the name shown on text_all.
            jumpParameter.put("selectId", moveUserId);
            jumpParameter.put("tagPage", 1);
            jumpParameter.put("title", "搜索姓名");
            jump(SelectBelongerActivity.class, jumpParameter, parameter -> {
                moveUserId = ((JsonMap) parameter.get("selectedUser")).getString("id");
                text_all.setText(((JsonMap) parameter.get("selectedUser")).getString("name"));
                getData();
            });
        });
//选择年份
        ll_year.setOnClickListener(v -> {
            // The second argument is 0 for this year picker and 1 for the month picker below. The
            // current label text is passed in, and the chosen text replaces the label as it is
            // before data reloads. Cancelling leaves the label unchanged and skips the reload.
            DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String selectedWeek) {
                    text_year.setText(selectedWeek);
                    getData();
                }

                @Override
                public void onCancel() {

                }
            });
        });
//选择月份
        ll_month.setOnClickListener(v -> {
            DialogUtils.timeData2(me, 1, text_month.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String selectedWeek) {
                    text_month.setText(selectedWeek);
                    getData();
                }

                @Override
                public void onCancel() {

                }
            });
        });
//去到分析页面
        mFxBut.setOnClickListener(v -> {
            // Opens the trend chart screen without any parameters.
            jump(ClientTendencyChartActivity.class);
        });

    }

    /**
     * Builds the donut chart from the reply's list and must run after clSum is set, because the
     * center text reads it. Each item gives a hex color without the leading # and a share string
     * whose last character is dropped, so color "F67E48" with "25%" gives a slice of value 25 in
     * that color.
     */
    private void initPieChat1(PieChart mPieChart, List<JsonMap> infos) {
        mPieChart.setExtraLeftOffset(10);
        mPieChart.setExtraTopOffset(10);
        mPieChart.setExtraRightOffset(10);
        mPieChart.setExtraBottomOffset(10);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setTouchEnabled(false);
        mPieChart.setDrawCenterText(true);
        mPieChart.setCenterText(clSum + "\n客户数量");//设置中间文字
        mPieChart.setCenterTextColor(Color.BLACK);
        mPieChart.setCenterTextSize(12f);
        mPieChart.setHoleColor(Color.TRANSPARENT);
        mPieChart.setHoleRadius(70f);
        mPieChart.setTransparentCircleRadius(0f);
        mPieChart.setRotationEnabled(false);
        List<PieEntry> entries = new ArrayList<>();
        float sum = 0;
        // Colors are stored by index, so slice i is drawn in item i's color.
        int[] colors = new int[infos.size()];
        for (int i = 0; i < infos.size(); i++) {
            colors[i] = Color.parseColor("#" + infos.get(i).getString("color"));
            // 去掉末尾的百分号
            String s = infos.get(i).getString("get_num_acc");
            s = s.substring(0, s.length() - 1);
            entries.add(new PieEntry(Float.valueOf(s), ""));
            sum += Float.valueOf(s);
        }
        PieDataSet pieDataSet = null;
        // When there are no items or every share is zero, the chart shows one full slice in a
        // fixed color instead of an empty ring. For example, shares "0%" and "0%" sum to 0 and
        // produce a single slice of 100.
        if (sum <= 0) {
            entries.clear();
            entries.add(new PieEntry(Float.valueOf(100 + ""), ""));
            pieDataSet = new PieDataSet(entries, "1");
            pieDataSet.setColors(new int[]{Color.parseColor("#F67E48")});
        } else {
            pieDataSet = new PieDataSet(entries, "1");
            pieDataSet.setColors(colors);
        }

        //引导线长度固定
        pieDataSet.setValueLineVariableLength(false);
        //引导线起点位置（百分比）
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        //第一段线长
        pieDataSet.setValueLinePart1Length(0.3f);
        //第二段线长
        pieDataSet.setValueLinePart2Length(0.6f);
        //不自动关闭扇区间距
        pieDataSet.setAutomaticallyDisableSliceSpacing(false);
        //设置值显示在外侧
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //外接线颜色同扇形颜色
        pieDataSet.setUsingSliceColorAsValueLineColor(true);
        // 饼状Item右边Label
        Legend legend = mPieChart.getLegend();


        // Slice values are printed without trailing zeros and with a percent sign, so 25.0 shows
        // as 25% and 12.5 as 12.5%.
        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String s = subZeroAndDot(value + "");
                return s + "%";
            }
        });
        //内部文字大小
        mPieChart.setEntryLabelTextSize(10f);
        //legend隐藏
        legend.setEnabled(false);
        //设置值
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(12f);//字体大小
        pieData.setValueTextColor(Color.BLACK);//字体颜色
        pieData.setDrawValues(true);//是否显示数值
        mPieChart.setData(pieData);
        //获取描述
        Description description = mPieChart.getDescription();
        description.setText("");
        description.setTextColor(Color.WHITE);
        mPieChart.invalidate();
    }

    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. For example, "25.0" becomes "25." and then "25", and "3.50" becomes "3.5". The
     * dot check keeps "100" intact, which would otherwise lose its zeros.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public void getData() {
        timeStr = "";
        // The "全部年份" year label gives an empty period, and the "全年" month label gives only the
        // year text. Anything else gives the year text followed by the month text.
        if (text_year.getText().toString().trim().equals("全部年份")) {
            timeStr = "";
        } else if (text_month.getText().toString().trim().equals("全年")) {
            if (text_year.getText().toString().trim().equals("全部年份")) {
                timeStr = "";
            } else {
                timeStr = text_year.getText().toString().trim();
            }
        } else {
            timeStr = text_year.getText().toString().trim() + text_month.getText().toString().trim();
        }
        // The owner id and the period go out together, so changing either filter reloads the
        // totals, the grid and the chart.
        HttpDataRequest.getInstance().getContext(me).getcuslist(moveUserId,timeStr, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (error == null) {
                    if (response.getInt("code") == 1) {
                        JsonMap data = response.getJsonMap("data");
                        // clSum must be set before initPieChat1 below, because the chart's center
                        // text reads it.
                        clSum = data.getInt("total_static_cus");
                        text_new_add_cus.setText(data.getString("new_add_cus"));
                        text_total_cus.setText(data.getString("total_cus"));
                        // The grid and the chart take the same list, so grid items and chart
                        // slices come from the same entries.
                        clientBottomAdp.setList(data.getList("list"));
                        initPieChat1(mPieChart1, data.getList("list"));
                    } else {
                        // A non-1 code shows the server message, while a transport error shows
                        // nothing and leaves the previous data on screen.
                        toast(response.getString("message"));
                    }
                }
            }
        });
    }
}
