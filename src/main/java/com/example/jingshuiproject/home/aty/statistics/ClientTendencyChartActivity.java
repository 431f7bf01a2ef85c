/*
 * Shows a bar chart of customer trend statistics for a chosen year option and owner. On start,
 * getYear fetches the year options, takes the first entry's post_val as year_id, then calls
 * getData, which requests the series for year_id and moveUserId and hands the returned labels and
 * values to initBarChart. The year label opens a picker over the cached options, fetching them
 * first if the cache is empty. The owner label jumps to a selection screen; both choices are
 * stored in fields and the chart is reloaded. getResources is overridden so screen-density
 * adaptation runs whenever resources are read.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.content.res.Resources;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 客户趋势统计
 */
@Layout(R.layout.activity_client_tendency_chart)
@DarkStatusBarTheme(true)
public class ClientTendencyChartActivity extends BaseActivity {

    private RelativeLayout mTitleLy;
    private ImageView mBack;
    private TextView mFxBut;
    private BarChart mBarChart;
    private TextView text_year,text_all;
    /**
     * Year option value sent with the chart request; empty until getYear copies it from the first
     * option or the picker replaces it.
     */
    private String year_id = "";
    /**
     * Id of the selected owner; starts empty and is also passed to the selection screen as its
     * preselected id.
     */
    private String moveUserId="";
    /**
     * Year options from the server, each read for "name" (shown in the picker) and "post_val"
     * (sent to the server); an empty list means they have not been loaded yet.
     */
    List<JsonMap> dataTime = new ArrayList<>();

    @Override
    public void initViews() {
        text_all=findViewById(R.id.text_all);
        text_year=findViewById(R.id.text_year);
        mBack = findViewById(R.id.back);
        mFxBut = findViewById(R.id.fx_but);
        mTitleLy = findViewById(R.id.title_ly);
        mBarChart = findViewById(R.id.barChart);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Passing true makes the year request go straight on to the chart request instead of
        // opening the picker.
        getYear(true);
    }

    @Override
    public void setEvents() {
        // A tap can come before the year list has arrived; getYear(false) then fetches it and
        // opens the picker itself once it is loaded.
        text_year.setOnClickListener(v->{
            if (dataTime.size()==0){//请求时间
                getYear(false);
            }else {//显示时间
                showTimeDialog();
            }
        });
        text_all.setOnClickListener(v->{
            JumpParameter jumpParameter=new JumpParameter();
            jumpParameter.put("selectId",moveUserId);
            jumpParameter.put("tagPage",1);
            // The callback gets the selection screen's result, a JsonMap under "selectedUser" with
            // "id" and "name", and reloads the chart for that owner.
            jump(SelectBelongerActivity.class, jumpParameter, jumpParameter1 -> {
                JsonMap jsonMap=(JsonMap)jumpParameter1.get("selectedUser");
                moveUserId = jsonMap.getString("id");
                text_all.setText(jsonMap.getString("name"));
                getData();
            });
        });
    }

    private void showTimeDialog() {
        //时间
        List<String> timeList = new ArrayList<>();
        // Names are added in the same order as dataTime, so the index the picker reports in
        // onItemSelected points at the matching option.
        for (int i=0;i<dataTime.size();i++){
            timeList.add(dataTime.get(i).getString("name"));
        }
        // The current year label is passed so the picker opens on the shown choice.
        DialogUtils.getLogTime(me, timeList, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
            @Override
            public void onItemSelected(int item, String text) {
                year_id = dataTime.get(item).getString("post_val");
                text_year.setText(text);
                getData();
            }
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Rebuilds the whole chart on each call; labels and values are paired by position, so
     * xAxisLabels[i] names the bar for yAxisValues.get(i).
     */
    private void initBarChart(BarChart barChart,final String[] xAxisLabels, List<Integer> yAxisValues) {
        barChart.setTouchEnabled(false);
        barChart.setScaleEnabled(false);//设置是否可以缩放
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);// 是否可以作用在双指上
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);

        List<BarEntry> barEntries = new ArrayList<>();
        // Each bar's x is its list index, e.g. values [3, 5] give a bar of height 3 at x=0 and one
        // of height 5 at x=1; the axis formatter below looks labels up by that index.
        for (int i = 0; i < yAxisValues.size(); i++) {
            // y 代表Y轴 x代表X轴。
            barEntries.add(new BarEntry(i, yAxisValues.get(i)));
        }
        String type="图例标题";
        BarDataSet barDataSet = new BarDataSet(barEntries, type);
        barDataSet.setColor(getResources().getColor(R.color.bgBlue));
        barDataSet.setValueTextSize(10);
        barDataSet.setValueTextColor(getResources().getColor(R.color.bgBlue));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(barDataSet);
        // Bars sit one x unit apart, so a width of 0.15 fills 15% of each slot.
        barData.setBarWidth(0.15f);
        barChart.setData(barData);
        XAxis xAxis = barChart.getXAxis();
        // 设置X轴的刻度数量  用来设置X轴坐标的个数
        xAxis.setGranularity(1f);
        // A granularity of 1 keeps axis steps whole, so each tick maps to one index and no label
        // repeats at fractional positions; the label count equals the number of bars.
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(barEntries.size());
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 按下标取X轴标签，越界时不显示
                int valueInt = (int) value;
                // With two labels, x=1 returns the second label and x=2 returns an empty string.
                if (valueInt >= 0 && valueInt < xAxisLabels.length) {
                    return xAxisLabels[valueInt];
                }

                return "";
            }
        });
        // Fixing the left axis minimum at 0 makes every bar start from zero.
        mBarChart.getAxisLeft().setAxisMinimum(0f);// 设置Y轴最小值

        // 显示动画
        barChart.animateY(1000);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        //隐藏X轴的网格线
        barChart.getXAxis().setDrawGridLines(false);
        barChart.invalidate();
    }
/**********************************************************动态适配屏幕**************************************************************/
    @Override
    public Resources getResources() {
        // Landscape means the configured screen width is greater than its height; equal sides
        // count as portrait.
        boolean isVertical = !(
                (float) AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight()
        );
        // 主线程适配
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Rescales density against a 360 design width, only on the main thread; calls from
            // other threads get the resources without conversion.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, isVertical);
        }
        return super.getResources();
    }

/**********************************************************网络请求**************************************************************/
    public void getData(){
        HttpDataRequest.getInstance().getContext(me)
                .taskcustomstatic(year_id,moveUserId,new JsonResponseListener(){
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    // A transport error shows a generic message; a non-1 code shows the server
                    // message.
                    if(e==null){
                    if (jsonMap.getInt("code")==1){
                        JsonMap data=jsonMap.getJsonMap("data");

                        // data.time supplies the x-axis labels and data.value the bar heights;
                        // both are copied into plain Java collections before charting.
                        JsonList timeList=data.getList("time");
                        String[] punchTime=new String[timeList.size()];
                        for (int i=0;i<timeList.size();i++){
                            punchTime[i]=timeList.getString(i);
                        }

                        List<Integer> valueList = new ArrayList<>();
                        JsonList mValueList=data.getList("value");
                        for (int i=0;i<mValueList.size();i++){
                            valueList.add(mValueList.getInt(i));
                        }
                        // The chart is rebuilt only on a successful response; errors leave the
                        // previous chart in place.
                        initBarChart(mBarChart,punchTime,valueList);

                    }else {
                        toast(jsonMap.getString("message"));
                    }
                    }else {
                        toast("网络请求失败");
                    }
                }
        });
    }
    //获取时间
    public void getYear(boolean isGetData){
        HttpDataRequest.getInstance().getContext(me)
                .datagetyear(new JsonResponseListener(){
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e==null){
                    // On success the option list replaces the cache and its first entry becomes
                    // the default year_id; isGetData then chooses between loading the chart and
                    // opening the picker.
                    if (jsonMap.getInt("code")==1){
                        dataTime=jsonMap.getList("data");
                        year_id=dataTime.get(0).getString("post_val");
                        if (isGetData){
                            getData();
                        }else {
                            showTimeDialog();
                        }


                    }else {
                        toast(jsonMap.getString("message"));
                    }
                }
                }
        });
    }
}
