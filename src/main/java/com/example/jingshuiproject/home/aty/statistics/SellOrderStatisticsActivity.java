/*
 * Shows order statistics filtered by year, month and team member: sale, deal and intended order
 * counts and amounts, plus two doughnut charts with matching three-column legend grids for
 * customer sources and product amounts. initDatas fills the year and month labels with the current
 * date and calls getData. In setEvents, each filter change updates a label or moveUserId and calls
 * getData again. getData builds the time filter from the two label texts, so those labels hold the
 * filter state, then fills the text views and both adapters and redraws both charts through
 * initPieChat1. The trend button opens a separate chart screen.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.ClientBottomAdp;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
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

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_sell_statistics_order)
public class SellOrderStatisticsActivity extends BaseActivity {


    /**
     * 成交订单金额
     */
    TextView text_con_order_price;

    /**
     * 意向总金额
     */
    TextView text_total_order_price;


    /**
     * 成交单数
     */
    TextView text_con_order_num;

    /**
     * 意向总单数
     */
    TextView text_total_order_num;


    /**
     * 客户来源占比
     */
    private MyPieChart mPieChart1;

    /**
     * 产品产品成交总额占比
     */
    private MyPieChart mPieChart2;


    /**
     * 客户来源适配器    */
    ClientBottomAdp clientBottomAdp;


    /**
     * 产品产品成交总额占比适配器
     */
    ClientBottomAdp clientBottomAdp2;

    RecyclerView recycler_top;

    /**
     * 产品产品成交总额占比列表
     */
    RecyclerView recycler_bottom;



    /**
     * 产品销售金额
     */
    TextView text_sale_order_price;

    /**
     * 产品销售单数
     */
    TextView text_sale_order_num;


    @Override
    public void initViews() {

        clientBottomAdp = new ClientBottomAdp();
        // Both grids use the same adapter class, told apart by tag 1 for sources and 2 for product
        // amounts, set before any data arrives.
        clientBottomAdp.tag=1;

        clientBottomAdp2 = new ClientBottomAdp();
        clientBottomAdp2.tag=2;

        recycler_top = findViewById(R.id.recycler_top);
        recycler_top.setLayoutManager(new GridLayoutManager(me,3));
        recycler_top.setAdapter(clientBottomAdp);

        recycler_bottom = findViewById(R.id.recycler_bottom);
        recycler_bottom.setLayoutManager(new GridLayoutManager(me,3));
        recycler_bottom.setAdapter(clientBottomAdp2);






        text_total_order_num = findViewById(R.id.text_total_order_num);
        text_total_order_price = findViewById(R.id.text_total_order_price);

        text_con_order_price = findViewById(R.id.text_con_order_price);
        text_con_order_num = findViewById(R.id.text_con_order_num);


        /**
         *产品销售金额   */
        text_sale_order_price = findViewById(R.id.text_sale_order_price);
        /**
         *产品销售单数   */
        text_sale_order_num = findViewById(R.id.text_sale_order_num);



        mBack = findViewById(R.id.back);
        mFxBut = findViewById(R.id.fx_but);
        mTitleLy = findViewById(R.id.title_ly);
        mPieChart1 = findViewById(R.id.pieChart1);
        mPieChart2 = findViewById(R.id.pieChart2);
        text_year = findViewById(R.id.text_year);

        text_all = findViewById(R.id.text_all);
        text_month = findViewById(R.id.text_month);
    }


    TextView text_year,text_month;

    TextView text_all;

    private RelativeLayout mTitleLy;

    private ImageView mBack;
    private TextView mFxBut;


    /**
     * Starts empty and is sent unchanged with the order request until a member is picked.
     */
    String moveUserId="";//选中的成员id

    @Override
    public void initDatas(JumpParameter parameter) {



        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); //获取当前年份
        // Calendar months are zero-based, hence the +1; this label text later becomes part of the
        // request's time filter in getData.
        int mMonth = c.get(Calendar.MONTH)+1;//获取当前月份
        text_year.setText(mYear+"年");
        text_month.setText(mMonth+"月");


        getData();

    }

    @Override
    public void setEvents() {


        //选择人员
        text_all.setOnClickListener(v -> {
            JumpParameter parameter = new JumpParameter();
            // Passes the current selection to the member picker along with tagPage 1.
            parameter.put("selectId",moveUserId);
            parameter.put("tagPage",1);
            jump(SelectBelongerActivity.class, parameter, parameter12 -> {

                // The callback reads the picked member from "selectedUser"; its id becomes the
                // filter, its name replaces the label, and the statistics reload.
                JsonMap bean = (JsonMap) parameter12.get("selectedUser");

                moveUserId = bean.getString("id");
                text_all.setText(bean.getString("name"));

                getData();
            });
        });


        //选择年
        text_year.setOnClickListener(v -> {
            // The year picker passes 0 and the month picker below passes 1; the current label text
            // is passed in as the starting value, and the chosen text becomes the new label, which
            // getData then reads as the filter.
            DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String dateText) {
                    text_year.setText(dateText);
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
                public void onItemSelected(int position, String dateText) {
                    text_month.setText(dateText);
                    getData();
                }

                @Override
                public void onCancel() {

                }
            });

        });


        mFxBut.setOnClickListener(v -> jump(SellOrderStatisticsTendencyChartActivity.class));
    }

    /**
     * Styles the given chart as a non-interactive doughnut and fills it from list: type 1 reads
     * each row's get_num_acc, any other type its get_price_acc, and each row's color is a hex
     * string given without the leading '#'. The center text is the title over a caption chosen by
     * type.
     */
    private void initPieChat1(MyPieChart lineChart1, List<JsonMap> list,int type,String title) {


        lineChart1.setExtraLeftOffset(10f);
        lineChart1.setExtraTopOffset(10f);
        lineChart1.setExtraRightOffset(10.f);
        lineChart1.setExtraBottomOffset(10.f);


        // initial drawing a circle
        lineChart1.setDrawHoleEnabled(true);
        // disable touch actions
        lineChart1.setTouchEnabled(false);

        //设置是否显示文本
        lineChart1.setDrawCenterText(true);

        if (type == 1) {
            lineChart1.setCenterText(title + "\n客户数量");
        } else {
            lineChart1.setCenterText(title + "\n总金额");
        }

        //设置中间文本文本颜色
        lineChart1.setCenterTextColor(Color.BLACK);
        //设置中间文本文本大小
        lineChart1.setCenterTextSize(12);

        //设置中间空心部分颜色
        lineChart1.setHoleColor(Color.TRANSPARENT);

        // set the radius of the hole in percent of the total radius
        lineChart1.setHoleRadius(70f);
        lineChart1.setTransparentCircleRadius(0);

        // disabled if enabled rotate pie
        lineChart1.setRotationEnabled(false);


        // 设置数值
        ArrayList<PieEntry> values = new ArrayList<>();


        // sum only decides whether any slice has a positive value; the entries themselves are
        // drawn as given.
        float sum = 0;
        //获取颜色列表，这个颜色列表就是数值区域颜色显示
        int size = list.size();
        int[] colors = new int[size];
        for (int i = 0; i < list.size(); i++) {
            colors[i] = Color.parseColor("#"+list.get(i).getString("color"));
            if (type==1){
                String get_num_acc = list.get(i).getString("get_num_acc");
                // Drops the string's last character before parsing, so a value like "25.5%"
                // becomes 25.5; an empty string makes substring throw.
                String val = get_num_acc.substring(0, get_num_acc.length() - 1);
                values.add(new PieEntry(Float.valueOf(val).floatValue(), ""));
                sum += Float.valueOf(val);
            }else{
                String get_num_acc = list.get(i).getString("get_price_acc");
                String val = get_num_acc.substring(0, get_num_acc.length() - 1);
                values.add(new PieEntry(Float.valueOf(val).floatValue(), ""));
                sum += Float.valueOf(val);
            }

        }
        PieDataSet dataSet;
        // With an empty list or all values zero, a single 100-valued slice in one fixed color is
        // drawn instead, so the chart is not left blank; its label then reads 100%.
        if (sum > 0) {

            dataSet = new PieDataSet(values, "1");


            dataSet.setColors(colors);
        } else {

            values.clear();
            values.add(new PieEntry(Float.valueOf(100).floatValue(), ""));

            dataSet = new PieDataSet(values, "1");


            int[] colors3 = {Color.parseColor("#F67E48")};

            dataSet.setColors(colors3);
        }


        //外线长度是否可变
        dataSet.setValueLineVariableLength(false);

        // Value lines start at 80% of the slice radius and run outside the slice in the slice's
        // own color.
        dataSet.setValueLinePart1OffsetPercentage(80f);

        //外线第一部分长度占比
        dataSet.setValueLinePart1Length(0.3f);

        //外线第二部分长度占比
        dataSet.setValueLinePart2Length(0.6f);

        dataSet.setAutomaticallyDisableSliceSpacing(false);

        //外线位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //外线颜色
        dataSet.setUsingSliceColorAsValueLineColor(true);



        Legend legend = lineChart1.getLegend();




        // Each label is the slice's value with trailing zeros trimmed and a percent sign added,
        // e.g. 25.0 shows as 25%.
        dataSet.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {

                String v = subZeroAndDot(value + "");

                return v + "%";
            }
        });

        lineChart1.setEntryLabelTextSize(10f);


        legend.setEnabled(false);//不显示图例

        PieData data = new PieData(dataSet);

        data.setValueTextSize(12f);
        data.setValueTextColor(Color.BLACK);
        data.setDrawValues(true);
        lineChart1.setData(data);

        // The description text is blanked, so no caption text is drawn on the chart.
        Description description = lineChart1.getDescription();

        description.setText("");
        description.setTextColor(Color.WHITE);
        lineChart1.invalidate();


    }


    /**
     * Trims a decimal string for display. Only when a dot appears after the first character are
     * trailing zeros removed, then a trailing dot. So "25.0" becomes "25" and "12.50" becomes
     * "12.5", while "100" stays as is because it has no dot.
     */
    public static String subZeroAndDot(String s) {

        if (s.indexOf(".") > 0) {

            s = s.replaceAll("0+?$", "");//去掉多余的0

            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉

        }

        return s;

    }

    String timeStr="";


    /**
     * Builds timeStr from the labels: "全部年份" sends an empty string whatever the month, "全年" sends
     * the year label alone, and otherwise it sends the year label followed by the month label,
     * e.g. the year text plus "5月". The request also carries moveUserId.
     */
    public void getData() {

        timeStr="";
        if (text_year.getText().toString().trim().equals("全部年份")){
            timeStr="";
        }else  if (text_month.getText().toString().trim().equals("全年")){
            if (text_year.getText().toString().trim().equals("全部年份")){
                timeStr="";
            }else{
                timeStr = text_year.getText().toString().trim();
            }
        }else{

            timeStr = text_year.getText().toString().trim() + (text_month.getText().toString().trim());
        }

        //订单统计
        HttpDataRequest.getInstance().getContext(me).datagetorder(timeStr,moveUserId, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // A request error leaves the previous figures on screen with no message; a non-1
                // code shows the server's message.
                if (error == null) {

                    if (response.getInt("code") == 1) {
                        JsonMap jsonMap = response.getJsonMap("data");
                     //产品销售金额
                        text_sale_order_num.setText(jsonMap.getString("sale_order_num")+"单");
                        text_sale_order_price.setText(jsonMap.getString("sale_order_price"));
                        //成交订单金额
                        text_con_order_num.setText(jsonMap.getString("con_order_num")+"单");
                        text_con_order_price.setText(jsonMap.getString("con_order_price"));
                        //意向总金额
                        text_total_order_price.setText(jsonMap.getString("total_order_price"));
                        //意向总单数
                        text_total_order_num.setText(jsonMap.getString("total_order_num")+"单");
                        // The same source_list and price_list feed both the legend grids and the
                        // charts, so grid rows and slices come from the same entries.
                        clientBottomAdp.setList(jsonMap.getList("source_list"));
                        clientBottomAdp2.setList(jsonMap.getList("price_list"));


                        // The sources chart is titled with sale_order_num and the product chart
                        // with total_sale_order_price, a field not otherwise shown on screen.
                        initPieChat1(mPieChart1,jsonMap.getList("source_list"),1,jsonMap.getString("sale_order_num"));
                        initPieChat1(mPieChart2,jsonMap.getList("price_list"),2,jsonMap.getString("total_sale_order_price"));


                    } else {

                        toast(response.getString("message"));
                    }

                }
            }
        });
    }
}
