/*
 * Shows a grouped bar chart that compares two per-period value series for one year, picked from a
 * list the server supplies. On start it fetches the year list, takes the first entry's post_val as
 * year_id and requests the chart data. Tapping the year label opens the picker, fetching the list
 * first if it is still empty. A pick writes year_id and the label text before getData runs, and
 * each getData response goes through initBarChart. dataTime and year_id are the state these
 * callbacks share.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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
 * 订单趋势图表
 */
@Layout(R.layout.activity_shop_statistics_tendency_chart)
@DarkStatusBarTheme(true)
public class ShopStatisticsTendencyChartActivity extends BaseActivity implements OnChartValueSelectedListener {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private BarChart mBarChart;
    TextView text_year;

    /**
     * Sent with every chart request. It stays empty until the year list arrives, then comes from
     * the first entry or from the picked entry.
     */
    private String year_id="";

    @Override
    public void initViews() {
        text_year = findViewById(R.id.text_year);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mBarChart = findViewById(R.id.barChart);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Passing true makes the year-list callback load chart data straight away instead of
        // opening the picker.
        getYear(true);


    }

    @Override
    public void setEvents() {
        text_year.setOnClickListener(view ->{
            // An empty list means the year request has not yet filled it, so the request is
            // retried with false, which opens the picker once the list arrives.
            if(dataTime.size()==0){
                getYear(false);
            }else{
                showTimeDialog();
            }
        });
    }


    /**
     * The x labels and both value lists come from one response and are matched by index. A list
     * shorter than month leaves the trailing groups without that bar. A value string that is not a
     * number makes Float.parseFloat throw.
     */
    private void initBarChart(BarChart barChart,String[] month,JsonList entries,JsonList entries1){
        //不能触摸
        barChart.setTouchEnabled(false);
        //不能缩放
        barChart.setScaleEnabled(false);
        //选中数据显示数据的哪一行 参数
        barChart.setOnChartValueSelectedListener(this);
        //去掉底部描述
        barChart.getDescription().setEnabled(false);
        //不允许一起缩放
        barChart.setPinchZoom(false);
        //没有图表阴影
        barChart.setDrawBarShadow(false);
        //不绘制网格背景
        barChart.setDrawGridBackground(false);


        //获取属性
        Legend l = barChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        XAxis xAxis = barChart.getXAxis();
        //X轴的最小间隔是1
        xAxis.setGranularity(1f);
        //标签数量
        xAxis.setLabelCount(month.length);
        //设置绘制在中间
        xAxis.setCenterAxisLabels(true);

        //X轴文本  格式化X轴文本
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // With centered labels on grouped bars, the axis asks for values near each group's
                // middle, such as 0.5 or 1.5. The cast truncates these to 0 and 1. Any index
                // outside month gets an empty label.
                int a= (int) value;
                return a>=0&&a<month.length?month[a]:"";
            }
        });

        YAxis leftAxis = barChart.getAxisLeft();
        // 格式化Y轴文本
        //(1,000,000.0)
        leftAxis.setValueFormatter(new LargeValueFormatter());
        //不要网格线
        leftAxis.setDrawGridLines(false);
        // Keeps 35% of the axis range free above the tallest bar. The minimum is pinned at 0, so
        // bars always grow from the baseline.
        leftAxis.setSpaceTop(35f);
        leftAxis.setAxisMinimum(0f);
        ArrayList<BarEntry> yValues = new ArrayList<> ();
        ArrayList<BarEntry> yValues1 = new ArrayList<> ();
        // Bars are indexed by position, so the n-th value of each series belongs to the n-th
        // label. Values keep their decimals.
        for(int i=0;i<entries.size();i++){
            yValues.add(new BarEntry(i,Float.parseFloat(entries.getString(i))));
        }
        for(int i=0;i<entries1.size();i++){
            yValues1.add(new BarEntry(i,Float.parseFloat(entries1.getString(i))));
        }
            // When another year is loaded, the existing data sets are refilled in place rather
            // than rebuilt. This relies on the chart holding the two BarDataSets created in the
            // else branch.
            if (barChart.getData() != null &&
                    barChart.getData().getDataSetCount() > 0) {

                //第一个数据集合
                BarDataSet  set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                //第二个数据集合
                BarDataSet  set2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
                set1.setValues(yValues);
                set2.setValues(yValues1);
                // Both calls are needed: the data object first recomputes its min and max, then
                // the chart recalculates its axes from it.
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                BarDataSet set1;
                BarDataSet set2;
                //第一个集合
                set1 = new BarDataSet(yValues, "订单毛利");
                //第一个集合颜色
                set1.setColor(Color.rgb(21,100,255));
                //第二个集合
                set2 = new BarDataSet(yValues1, "店面总利润");
                //第二个集合颜色
                set2.setColor(Color.rgb(127,93,237));
                // This order fixes the layout of each group: the first set's bar is drawn left of
                // the second's.
                BarData data = new BarData(set1,set2);
                //值的格式化
                //(1,000,000.0)
                data.setValueFormatter(new LargeValueFormatter());
                //加入
                barChart.setData(data);
            }
            // Set after either branch because groupBars below reads the bar width to lay out each
            // group.
            barChart.getBarData().setBarWidth(0.2f);
            //X轴的最小就是0
            barChart.getXAxis().setAxisMinimum(0f);
            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            barChart.getAxisRight().setEnabled(false);
            barChart.getLegend().setEnabled(false);

            // Each group is (0.2 bar + 0.25 space) × 2 sets + 0.1 group space = 1.0 wide. So for
            // 12 labels the axis ends at 12, and group k spans k to k+1 with its label at k+0.5.
            // The spacing values must match those passed to groupBars, and this line must follow
            // setBarWidth.
            barChart.getXAxis().setAxisMaximum(0f+barChart.getBarData().getGroupWidth(0.1f, 0.25f)*month.length);
            // 参数1 开始的位置
            // 参数2 组与组之间的间隙
            // 参数3 同一组内柱子之间的间隙
            barChart.groupBars(0,0.1f, 0.25f);
            barChart.invalidate();


    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    //按 360 宽度的设计图适配屏幕密度
    @Override
    public Resources getResources() {
        // In portrait, AutoSize matches the 360 design size to the screen width; in landscape it
        // bases the match on the other side.
        boolean isPortrait = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        // Density is only adjusted on the main thread; calls from other threads return the
        // resources unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isPortrait);
        }
        return super.getResources();
    }

    /**
     * Names are built in dataTime order, so the position the picker returns indexes straight back
     * into dataTime. The current label text is handed to the picker as well.
     */
    private void showTimeDialog() {
        List<String> strings=new ArrayList<>();
        for(int i=0;i<dataTime.size();i++){

            strings.add(dataTime.get(i).getString("name"));
        }
        DialogUtils.getLogTime(me,strings,
                text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {

            @Override
            public void onItemSelected(int position,String item) {
                // Must be set before getData, which reads it for the request.
                year_id=dataTime.get(position).getString("post_val");
                text_year.setText(item);
                getData();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    List<JsonMap> dataTime =new ArrayList<>();
    //获得下拉 年份
    public void getYear(boolean iseType) {
        HttpDataRequest.getInstance().getContext(me).datagetyear(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // A failed request is dropped with no message; a code other than 1 shows the
                // server's message.
                if(error==null){

                    if(response.getInt("code")==1){
                        // Replaces the cached year list, and its first entry becomes the default
                        // year. An empty data list makes get(0) throw.
                        dataTime=response.getList("data");
                        year_id=dataTime.get(0).getString("post_val");
                        if(iseType){
                            getData();
                        }else{
                            showTimeDialog();
                        }
                    }else{
                        toast(response.getString("message"));
                    }
                }
            }
        });
    }




    public void getData() {
        HttpDataRequest.getInstance().getContext(me).datacompricestatic(year_id,new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if(error==null){
                    if(response.getInt("code")==1){
                         // Expects data to hold parallel lists: time for the labels,
                         // total_order_price for the first series and total_pro for the second.
                         JsonMap map=response.getJsonMap("data");

                         JsonList jsonArray=map.getList("time");

                         // Copied into an array because the x-axis formatter looks labels up by
                         // position.
                         String[] month1 = new String[jsonArray.size()];
                         for (int j = 0; j < jsonArray.size(); j++) {

                             month1[j] = jsonArray.getString(j);

                         }


                        JsonList jsonArray1=map.getList("total_order_price");
                        JsonList jsonArray2=map.getList("total_pro");
                            initBarChart(mBarChart,month1,jsonArray1,jsonArray2);
                    }else{
                        toast(response.getString("message"));
                    }
                }
            }
        });
    }


}
