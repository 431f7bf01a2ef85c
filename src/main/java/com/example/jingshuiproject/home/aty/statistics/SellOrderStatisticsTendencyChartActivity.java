/*
 * Shows a bar chart of order amounts over time for a chosen year and an optional owner filter. On
 * start, getYear loads the year list, takes the first entry's post_val as year_id and then calls
 * getData. getData sends moveUserId and year_id, then hands the period labels and three amount
 * lists to initBarChart, which draws them as grouped bars. The year and owner pickers change
 * year_id or moveUserId and call getData again, so the chart is redrawn from those two fields. The
 * chart takes no input, because touch, scaling and pinch zoom are turned off.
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
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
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
import com.noober.background.view.BLLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_sell_order_statistics_tendency_chart)
public class SellOrderStatisticsTendencyChartActivity extends BaseActivity implements
        OnChartValueSelectedListener {

    private BarChart mBarChart;
    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private TextView text_all;
    private TextView text_year;
    private BLLinearLayout mAllUser;
    /**
     * Year entries from the server, each read for a display name and a post_val. An entry's index
     * is shared by this list and the picker's name list, so a picker position maps straight back
     * to its post_val. Empty until getYear succeeds.
     */
    List<JsonMap> dataTime = new ArrayList<>();
    /**
     * The post_val of the selected year, sent by getData. Every successful getYear sets it to the
     * first year entry.
     */
    private String year_id = "";
/**
 * Id of the owner picked in SelectBelongerActivity, sent by getData as the owner filter; empty
 * until one is picked.
 */
private  String  moveUserId= "" ;
    @Override
    public void initViews() {
        text_all = findViewById( R.id.text_all );
        text_year = findViewById( R.id.text_year );
        mBack = findViewById( R.id.back );
        mAllUser = findViewById( R.id.all_user );
        mTitleLy = findViewById( R.id.title_ly );
        mBarChart = findViewById( R.id.barChart );
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        getYear(true);
    }

    @Override
    public void setEvents() {
        text_year.setOnClickListener( view -> {
            // An empty list means no getYear reply has succeeded yet, so the years are fetched
            // first and the picker opens from that reply. getYear(false) also resets year_id to
            // the first year before the picker shows.
            if (dataTime.size() == 0) {
                getYear(false);
            } else {
                showTimeDialog();
            }
            
        } );
        text_all.setOnClickListener( view -> {
            // The current owner id goes out as selectId; the callback stores the returned id and
            // name and reloads the chart.
            JumpParameter parameter = new JumpParameter();
            parameter.put("selectId", moveUserId);
            parameter.put("tagPage", 1);
            jump(SelectBelongerActivity.class,parameter,jumpParameter -> {
                JsonMap selectedUser =  ((JsonMap) jumpParameter.get("selectedUser"));
                moveUserId = selectedUser.getString("id");
                text_all.setText(selectedUser.getString("name"));
                getData();
                
            });
        } );
        
    }

    // 柱状图
    private void initBarChart(final BarChart mBarChart, String[] labelArray, JsonList num, JsonList qian, JsonList kci) {
        //在控件上点击不能拉伸拖拽
        mBarChart.setTouchEnabled(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawBarShadow(false); // 如果为true，则绘制在整个栏的值下面的背景栏。
        mBarChart.setDrawGridBackground(false);// 如果为true，则在图形后面绘制网格背景。这是图的区域（ROI）
        //图例
        Legend l = mBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP); //将图例定位在图表中的对齐方式。
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //将图例定位在图表中的水平对齐方式。
        l.setOrientation(Legend.LegendOrientation.VERTICAL);// 设置一个图例的方向
        l.setDrawInside(true);// 图例绘制在图表内容区域内
        l.setYOffset(0f);// 图例在Y方向上的偏移
        l.setXOffset(10f);// 图例在X方向上的偏移
        l.setYEntrySpace(0f);// 垂直图例形式之间的空间
        l.setTextSize(8f);// 设置图例标签的大小（以dp为单位）

        //底部
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setGranularity(1f); // X轴标签的最小间隔
        xAxis.setLabelCount(labelArray.length);// X轴标签数量
        xAxis.setCenterAxisLabels(true);// X轴标签居中显示在每组柱子下方
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                // The axis value is cast to int, so with groups starting at x = 0 a value of 2
                // gives labelArray[2]. Values outside the array, such as the slots up to the fixed
                // maximum of 12 when fewer periods arrive, get an empty label.
                int num = (int) v;
                if (num >= 0 && num < labelArray.length) {
                    return labelArray[num];
                }
                return "";
            }
        });
        // 左侧的Y轴
        YAxis axisLeft = mBarChart.getAxisLeft();
        // LargeValueFormatter shortens large amounts with a suffix, so 15000 is drawn as 15k, and
        // the same formatter is used for the bar value labels.
        axisLeft.setValueFormatter(new LargeValueFormatter());
        axisLeft.setDrawGridLines(false);
        // Keeps 35 percent of the axis range free above the tallest bar, which leaves space for
        // the legend drawn inside the top of the chart; the axis starts at 0 so bars are measured
        // from zero.
        axisLeft.setSpaceTop(35f);
        axisLeft.setAxisMinimum(0f);
        List<BarEntry> values1 = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();
        List<BarEntry> values3 = new ArrayList<>();

        // Amounts keep their decimals. Each entry's x is its period index in labelArray.
        for (int i = 0; i < num.size(); i++) {
            // Float.parseFloat throws on any value that is not a number, which stops the redraw
            // for the whole reply.
            values1.add(new BarEntry(i, Float.parseFloat(num.getString(i))));
        }
        for (int i = 0; i < qian.size(); i++) {
            values2.add(new BarEntry(i, Float.parseFloat(qian.getString(i))));
        }
        for (int i = 0; i < kci.size(); i++) {
            values3.add(new BarEntry(i, Float.parseFloat(kci.getString(i))));
        }
        // On later loads the chart already holds the three sets, so their values are replaced in
        // place by index: 0 total, 1 goods, 2 consumables. This relies on the sets having been
        // created in that order in the else branch.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) mBarChart.getData().getDataSetByIndex(1);
            BarDataSet set3 = (BarDataSet) mBarChart.getData().getDataSetByIndex(2);
            set1.setValues(values1);
            set2.setValues(values2);
            set3.setValues(values3);
            // The data object recomputes its min and max first; the chart then rebuilds its axes
            // from them.
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            //绿色
            BarDataSet set1;
            set1 = new BarDataSet(values1, "总订单金额");
            set1.setColor(Color.rgb(110, 209, 38));

            //蓝色
            BarDataSet set2 = new BarDataSet(values2, "商品订单金额");
            set2.setColor(Color.rgb(21, 100, 255));
            //紫色
            BarDataSet set3 = new BarDataSet(values3, "耗材订单金额");
            set3.setColor(Color.rgb(127, 93, 237));
            //所有的条目
            BarData data;
            // This order fixes each set's index for the reuse branch above and its left-to-right
            // place within each group.
            data = new BarData(set1, set2, set3);
            data.setValueFormatter(new LargeValueFormatter());

            mBarChart.setData(data);

        }
        // 动画
        mBarChart.animateXY(3000, 3000);

        float groupSpace = 0.1f;  // 组之间的距离
        float barSpacs = 0.1f;  // 每个条目的距离
        float barWidths = 0.2f; // 条目的宽度
        // (0.2 + 0.1) * 3 + 0.1 = 1，这样每组正好占X轴的一个单位
        mBarChart.getBarData().setBarWidth(barWidths);// 设置条目的宽度
        //设置X轴的最小值
        mBarChart.getXAxis().setAxisMinimum(0);
        //X轴的位置
        mBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.getLegend().setEnabled(true);   //是否绘制 Legend 图例
        // The x axis always ends at twelve group widths, which is 12 with the widths above,
        // whatever the number of periods returned.
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(groupSpace, barSpacs)*12);
        // Must run after the data and bar width are set. It places group i from x = i to x = i +
        // 1, with bar centers at i + 0.2, i + 0.5 and i + 0.8 (half group space 0.05, half bar
        // space 0.05, half bar width 0.1). The middle bar then sits under the centered label for
        // period i.
        mBarChart.groupBars(0f, groupSpace, barSpacs);

        mBarChart.invalidate(); // 刷新图表

    }

    /**
     * Required by OnChartValueSelectedListener, which initBarChart registers; a selection changes
     * nothing.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Resources are adapted on every lookup to a 360 design size. autoConvertDensity's last
     * argument picks width as the base when the screen is not wider than tall, and height
     * otherwise. Lookups from other threads get the unadjusted resources.
     */
    @Override
    public Resources getResources() {
        //以最短边进行适配
        boolean widthIsLong = (float) AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight();
        if (Looper.myLooper() == Looper.getMainLooper()) {//只在主线程中进行适配
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, !widthIsLong);
        }

        return super.getResources();
    }

    public void getData() {
        // The reply's time list gives the x labels, and total_order, goods_total_order and
        // con_total_order give the three series, matched by index to those labels.
        HttpDataRequest.getInstance().getContext( me )
                .datagetorderstatic(moveUserId,year_id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap resultMap, Exception error) {
                        // Network failures and server replies with a code other than 1 both show a
                        // toast.
                        if (error == null) {
                            int code = resultMap.getInt("code");
                            String message = resultMap.getString("message");
                            if (code == 1) {
                               JsonMap data = resultMap.getJsonMap("data");
                               JsonList time = data.getList( "time" );
                                String []labelArray  = new String[time.size()];
                                for (int i = 0;i<time.size();i++){
                                    labelArray[i] = time.getString( i );
                                }
                                JsonList num = data.getList( "total_order" );
                                JsonList qian = data.getList( "goods_total_order" );
                                JsonList kci = data.getList( "con_total_order" );
                                initBarChart(mBarChart,labelArray,num,qian,kci);
                            } else {
                                toast(message);
                            }
                        } else {
                            toast("网络请求失败");
                        }
                    }
                } );
    }
    public void getYear(boolean isBoolean) {
        HttpDataRequest.getInstance().getContext( me )
                .datagetyear(new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap resultMap, Exception error) {
                        if (error == null) {
                            int code = resultMap.getInt("code");
                            String message = resultMap.getString("message");
                            if (code == 1) {
                               // A successful reply replaces the year list and selects its first
                               // entry, so year_id is set before getData or the picker uses it. A
                               // failed request leaves dataTime unchanged, so the next tap on the
                               // year label fetches again.
                               dataTime = resultMap.getList( "data" );
                              year_id =  dataTime.get( 0 ).getString( "post_val" );
                               if (isBoolean){
//                                  默认第一次进来请求后台接口
                                   getData();
                               }else {
//                                   点击的时候
                                   showTimeDialog();
                               }
                            } else {
                                toast(message);
                            }
                        }
                    }
                } );
    }
    private void showTimeDialog() {
        List<String> year = new ArrayList<>();
        for (int i = 0; i < dataTime.size(); i++) {
            year.add( dataTime.get( i ).getString( "name" ) );
        }
        // The trimmed current label is passed with the names. The callback's position indexes both
        // year and dataTime, which were built in the same order.
        DialogUtils.getLogTime(me, year, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
            @Override
            public void onItemSelected(int position, String selectedWeek) {
                // The label and year_id change together, so the shown year matches what getData
                // sends.
                year_id =  dataTime.get( position ).getString( "post_val" );
                text_year.setText( selectedWeek);
                getData();
            }

            @Override
            public void onCancel() {
            }
        } );
    }

}
