/*
 * Shows follow-up statistics for a chosen year and month: two totals, a list, a grid of follow-up
 * types and a ring chart of the types' percentages. initDatas sets the year and month labels from
 * the current date and calls getData, and each picker change rewrites a label and calls getData
 * again. getData turns the two labels into a time string, requests the statistics, and on success
 * fills the totals, both adapters and the chart from one response. "log_type_list" feeds both the
 * grid and the chart, and subZeroAndDot trims trailing zeros from the percentages drawn on it.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.ClientBottomAdp;
import com.example.jingshuiproject.home.adapter.GoodsStatisticsAdapter;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.MyPieChart;
import com.example.jingshuiproject.widget.WeekPickerPopup;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/***************************************跟进统计*****************************************/
@Layout(R.layout.activity_follow_statistics)
@DarkStatusBarTheme(true)
public class FollowStatisticsActivity extends BaseActivity {

    private RelativeLayout mTitleLy;
    private ImageView mBack;
    private RecyclerView mGoodsStaistics;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private MyPieChart mPieChart1;
    TextView text_year, text_month;
    private TextView text_total_cus,text_total_log;
    private RecyclerView recycler_tab;
    String time = "";
    ClientBottomAdp clientBottomAdp;

    @Override
    public void initViews() {
        text_total_cus = findViewById(R.id.text_total_cus);
        text_total_log = findViewById(R.id.text_total_log);
        text_year = findViewById(R.id.text_year);
        text_month = findViewById(R.id.text_month);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mGoodsStaistics = findViewById(R.id.goods_staistics);
        mPieChart1 = findViewById(R.id.pieChart1);
        goodsStatisticsAdapter = new GoodsStatisticsAdapter();
        mGoodsStaistics.setLayoutManager(new LinearLayoutManager(me));
        mGoodsStaistics.setAdapter(goodsStatisticsAdapter);

        recycler_tab=findViewById(R.id.recycler_tab);
        // Follow-up types are laid out three per row.
        recycler_tab.setLayoutManager(new GridLayoutManager(me,3));
        clientBottomAdp=new ClientBottomAdp();
        // The tag is set once here; later loads only replace the adapter's list.
        clientBottomAdp.tag = 5;
        recycler_tab.setAdapter(clientBottomAdp);
    }

    /**
     * Time filter sent to the server; getData rebuilds it from the labels on each call, so the
     * value assigned in initDatas is replaced before it is used.
     */
    String timeStr="";
    @Override
    public void initDatas(JumpParameter jumpParameter) {
      Calendar calendar=Calendar.getInstance();
      int year=calendar.get(calendar.YEAR);
      // Calendar.MONTH counts from 0, so 1 is added to get the displayed month number.
      int month=calendar.get(calendar.MONTH) + 1;
      text_year.setText(year+"年");
      text_month.setText(month+"月");
      timeStr=text_year.getText().toString().trim()+ text_month.getText().toString().trim();
        getData();
    }

    @Override
    public void setEvents() {
       text_year.setOnClickListener(v-> {
           // Mode 0 is passed for the year picker and 1 for the month picker below, each with its
           // current label so it opens on the shown choice.
           DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener()  {
               @Override
               public void onItemSelected(int item, String text) {
                   // Only the label changes here; getData reads the filter back from the labels.
                   text_year.setText(text);
                   getData();
               }
               @Override
               public void onCancel() {
               }
           });
       }) ;
       text_month.setOnClickListener(v-> {
           DialogUtils.timeData2(me, 1, text_month.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener()  {
               @Override
               public void onItemSelected(int item, String text) {
                   text_month.setText(text);

                   getData();
               }
               @Override
               public void onCancel() {
               }
           });
       }) ;
    }
    /**
     * Rebuilds the ring chart from the "log_type_list" array; each entry gives a hex "color"
     * without "#" and a percentage string "get_num_acc", and the colors array follows list order
     * so each color matches its slice.
     */
    private void initPieChat1(MyPieChart pieChart, List<JsonMap> data, String title) {
        //设置饼状图距离上下左右的偏移量
        pieChart.setExtraLeftOffset(10);
        pieChart.setExtraTopOffset(10);
        pieChart.setExtraRightOffset(10);
        pieChart.setExtraBottomOffset(10);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setTouchEnabled(false);//设置不能点击
        pieChart.setDrawCenterText(true);//设置是否画中央文字
        // The total passed in as title sits above the caption in the ring's center.
        pieChart.setCenterText(title+"\n跟进总数量");//设置中央文字的内容
        pieChart.setCenterTextColor(Color.BLACK);//设置中央文字的颜色
        pieChart.setCenterTextSize(12f);//设置中央文字的尺寸
        //设置中间圆环的颜色、半径和透明圈的半径
        pieChart.setHoleColor(Color.TRANSPARENT);
        // A hole radius of 70 percent of the chart radius leaves a thin ring, and a
        // transparent-circle radius of 0 removes the translucent band around the hole.
        pieChart.setHoleRadius(70f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setRotationEnabled(false);//设置手动滑动的可用性
        //环形图
        ArrayList<PieEntry> xValues = new ArrayList<>();
        int[] color = new int[data.size()];
        for (int i=0;i<data.size();i++){
            // The server color has no leading "#", so it is added before parsing.
            color[i]= Color.parseColor("#"+data.get(i).getString("color"));

            //去掉末尾的百分号
            String num=data.get(i).getString("get_num_acc");
            // Drops the last character, e.g. "25.5%" becomes "25.5" and then 25.5f; the string is
            // expected to end with a single percent sign.
            String valueNum=num.substring(0,num.length()-1);

            PieEntry pieEntry = new PieEntry(Float.valueOf(valueNum), "");
            xValues.add(pieEntry);
        }

        PieDataSet pieDataSet = new PieDataSet(xValues, "1");
        pieDataSet.setColors(color);//color 为存放相应颜色值的集合，这样颜色值集合就全都可以自定义了
        pieDataSet.setValueLineVariableLength(false);//设置引导线长度是否可变
        pieDataSet.setValueLinePart1OffsetPercentage(80.0f);//设置引导线起点在半径上的位置百分比
        pieDataSet.setValueLinePart1Length(0.3f);//设置第1段引导线的长度
        pieDataSet.setValueLinePart2Length(0.6f);//设置第2段引导线的长度
        pieDataSet.setAutomaticallyDisableSliceSpacing(false);//设置扇区过小时是否自动取消间隔
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置Y轴数值的位置
        // Value lines take each slice's color, matching the labels drawn outside the slices.
        pieDataSet.setUsingSliceColorAsValueLineColor(true);//设置引导线颜色与饼状图区域颜色一致
        Legend legend = pieChart.getLegend();// 获取图例
        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Puts the percent sign back for display: 30.0f prints as "30.0", trims to "30"
                // and shows "30%", while 25.5f shows "25.5%".
                return subZeroAndDot(value+"")+"%";
            }
        });
        pieChart.setEntryLabelTextSize(10f);

        // The legend is hidden; the grid of types below the chart lists them instead.
        legend.setEnabled(false);//隐藏下标
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setDrawValues(true);//显示数值(设置是否绘制Y值)
        pieChart.setData(pieData);
        Description description = pieChart.getDescription();
        // An empty description text keeps the chart from drawing a description.
        description.setText("");
        description.setTextColor(Color.WHITE);
        pieChart.invalidate();
    }
    //将小数点后的零去掉
    public static String subZeroAndDot(String s) {
        // Trimming only happens when a dot appears after the first character, so whole numbers
        // such as "100" keep their zeros; "30.50" becomes "30.5", and "30.0" becomes "30." and
        // then "30".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Builds the time filter from the labels: "全部年份" (all years) sends an empty string, a month of
     * "全年" (whole year) sends only the year label, and otherwise the year and month labels are
     * joined with their suffixes as shown.
     */
    public void getData(){
        timeStr = "";
        if (text_year.getText().toString().trim().equals("全部年份")) {
            timeStr = "";
        } else if (text_month.getText().toString().trim().equals("全年")){
            if (text_year.getText().toString().trim().equals("全部年份")) {
                timeStr = "";
            }else {
                timeStr = text_year.getText().toString().trim();
            }
        } else {
            timeStr = text_year.getText().toString().trim() + text_month.getText().toString().trim();
        }
        HttpDataRequest.getInstance().getContext(me)
                .datagetloglist(timeStr,new JsonResponseListener(){
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if(e==null){
                    if (jsonMap.getInt("code")==1){
                        JsonMap data=jsonMap.getJsonMap("data");
                        text_total_log.setText(data.getString("total_log"));
                        text_total_cus.setText(data.getString("total_cus"));
                        // The adapter tag is set to 3 before the list is loaded, on each
                        // successful response.
                        goodsStatisticsAdapter.tag = 3;
                        goodsStatisticsAdapter.setList(data.getList("log_list"));
                        // The grid and the ring chart receive the same type list, so they show the
                        // same types in the same order.
                        clientBottomAdp.setList(data.getList("log_type_list"));
                        // total_log is shown both as the total and as the number in the ring's
                        // center.
                        initPieChat1(mPieChart1, data.getList("log_type_list"),data.getString("total_log"));
                    }else {
                        toast(jsonMap.getString("message"));
                    }
                    }else {
                        // A transport error only shows a message; the figures from the last
                        // successful load stay on screen.
                        toast("网络请求失败");
                    }
                }
        });
    }
    }
