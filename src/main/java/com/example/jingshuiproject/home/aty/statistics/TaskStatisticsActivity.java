/*
 * Shows task statistics for one period and, optionally, one person. The screen has two donut
 * charts, each with a grid beside it, plus two per-user lists. The year and month labels start at
 * the current date. Each change of year, month or person (the person is picked in
 * SelectTaskActivity) calls getData, which rebuilds the period string from the label texts and
 * requests the data. The response fills the completion chart and top grid from two entries built
 * here, the type chart and bottom grid from task_type_list, and the two lists from the per-user
 * lists. moveUserId and the label texts are the state every request reads.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.graphics.Color;
import android.util.Log;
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

/**
 * 任务统计
 */
@Layout(R.layout.activity_task_statistics)
@DarkStatusBarTheme(true)
public class TaskStatisticsActivity extends BaseActivity {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private MyPieChart mPieChart1;
    private RecyclerView mTaskOver;
    private MyPieChart mPieChart2;
    private RecyclerView mTaskNoOver;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private GoodsStatisticsAdapter goodsStatisticsAdapter2;
    TextView text_all,text_year,text_month;
    RecyclerView recycler_bottom;
    RecyclerView recycler_top;
    /**
     * clientBottomAdp feeds the top grid with the two completion entries; clientBottomAdp2 feeds
     * the bottom grid with task_type_list.
     */
    ClientBottomAdp clientBottomAdp,clientBottomAdp2;


    /**
     * Person filter sent with each request; empty until a person is picked.
     */
    String moveUserId="";
    /**
     * Period sent with each request; getData rebuilds it from the labels every time.
     */
    String timeStr="";
    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        text_all = findViewById(R.id.text_all);
        text_year = findViewById(R.id.text_year);
        text_month = findViewById(R.id.text_month);
        mTitleLy = findViewById(R.id.title_ly);
        mPieChart1 = findViewById(R.id.pieChart1);

        clientBottomAdp=new ClientBottomAdp();
        clientBottomAdp.tag=3;
        recycler_top=findViewById(R.id.recycler_top);
        recycler_top.setLayoutManager(new GridLayoutManager(me,3));
        recycler_top.setAdapter(clientBottomAdp);

        // Both user lists use the same adapter type with the same tag. They differ only in which
        // response list they receive: over_user_list or no_over_user_list.
        goodsStatisticsAdapter=new GoodsStatisticsAdapter();
        goodsStatisticsAdapter.tag=4;
        mTaskOver = findViewById(R.id.task_over);
        mTaskOver.setLayoutManager(new LinearLayoutManager(me));
        mTaskOver.setAdapter(goodsStatisticsAdapter);

        mPieChart2 = findViewById(R.id.pieChart2);
        mTaskNoOver = findViewById(R.id.task_no_over);
        goodsStatisticsAdapter2=new GoodsStatisticsAdapter();
        goodsStatisticsAdapter2.tag=4;


        mTaskNoOver.setLayoutManager(new LinearLayoutManager(me));
        mTaskNoOver.setAdapter(goodsStatisticsAdapter2);


        recycler_bottom=findViewById(R.id.recycler_bottom);
        recycler_bottom.setLayoutManager(new GridLayoutManager(me,3));
        clientBottomAdp2=new ClientBottomAdp();
        clientBottomAdp2.tag=4;
        recycler_bottom.setAdapter(clientBottomAdp2);


    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {

        Calendar calendar = Calendar.getInstance();
        int year= calendar.get(Calendar.YEAR);
        // Calendar months run 0 to 11, hence the +1; for example March gives 3, so the label reads
        // 3月.
        int month= (calendar.get(Calendar.MONTH) + 1);

        text_year.setText(year+"年");
        text_month.setText(month+"月");

        // Only an initial value; getData recomputes it from the labels before sending.
        timeStr=text_year.getText().toString().trim()+text_month.getText().toString().trim();

        getData();

    }

    @Override
    public void setEvents() {
        text_all.setOnClickListener(view ->{
            // A result that carries a name updates the person filter and label and reloads. A
            // result without one leaves both unchanged and sends no request.
            jump(SelectTaskActivity.class, new JumpParameter(), o -> {
                if(o.get("name")!=null){
                    moveUserId=o.getString("id");
                    text_all.setText(o.getString("name"));
                    getData();
                }

            });

        });
        text_year.setOnClickListener(view ->{
          // The year picker passes 0 and the month picker passes 1. Each hands over its label's
          // current text, and a pick replaces that label's text before reloading.
          DialogUtils.timeData2(me,0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {

                   @Override
                   public void onItemSelected(int position,String item) {
                       text_year.setText(item);
                       getData();
                   }

                   @Override
                   public void onCancel() {
                   }
               });

        });

        text_month.setOnClickListener(view ->{
            DialogUtils.timeData2(me,1, text_month.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {

                @Override
                public void onItemSelected(int position,String item) {
                    text_month.setText(item);
                    getData();
                }

                @Override
                public void onCancel() {
                }
            });


        });
    }

    public void getData() {
         // Three outcomes. 全部年份 sends an empty period. A year with 全年 sends the year label text
         // alone. Any other combination sends the year label text followed by the month label
         // text, such as the year text plus 3月.
         timeStr="";
        if(text_year.getText().toString().trim().equals("全部年份")){
            timeStr="";
        }else{
            if(text_month.getText().toString().trim().equals("全年")){
                if(text_year.getText().toString().trim().equals("全部年份")){
                    timeStr="";
                }else{
                    timeStr=text_year.getText().toString().trim();
                }

            }else{
                timeStr=text_year.getText().toString().trim()+text_month.getText().toString().trim();

            }
        }
        HttpDataRequest.getInstance().getContext(me).datataskstatic(timeStr, moveUserId,  new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (error == null) {
                    if (response.getInt("code") == 1) {

                        JsonMap map=response.getJsonMap("data");


                        // initPieChat1 reads color and get_num_acc from every item. So these two
                        // entries are built with the same keys as task_type_list items, letting
                        // one chart method and one adapter type draw both.
                        List<JsonMap> jsons=new ArrayList<>();

                        JsonMap map1=new JsonMap();
                        map1.put("get_num_acc",map.getString("over_acc"));
                        map1.put("user_name","已完成");
                        // Colors are hex without '#'; initPieChat1 adds the '#' before parsing.
                        map1.put("color","FB85D0");
                        map1.put("over_num",map.getString("over_num"));
                        jsons.add(map1);

                        JsonMap map2=new JsonMap();
                        map2.put("get_num_acc",map.getString("no_over_acc"));
                        map2.put("color","566BD4");
                        map2.put("user_name","未完成");
                        map2.put("over_num",map.getString("no_over_num"));
                        jsons.add(map2);


                        clientBottomAdp.setList(jsons);
                        // Type 1 picks the 总任务 caption for the hole. Both charts show the same
                        // total_num in the center.
                        initPieChat1(mPieChart1,jsons,1,map.getString("total_num"));

                        clientBottomAdp2.setList(map.getList("task_type_list"));
                        initPieChat1(mPieChart2,map.getList("task_type_list"),2,map.getString("total_num"));


                        goodsStatisticsAdapter.setList(map.getList("over_user_list"));
                        goodsStatisticsAdapter2.setList(map.getList("no_over_user_list"));




                    } else {
                        toast(response.getString("message"));
                    }
                } else {
                    toast("网络请求失败");
                }
            }
        });
    }

    /**
     * Builds a donut chart from items that carry a hex color and a get_num_acc string whose last
     * character is dropped, so "37.5%" becomes 37.5. A missing color, or text that is not a number
     * once trimmed, makes parsing throw. Values are drawn outside their slices on lines in the
     * slice's color.
     */
    private void initPieChat1(MyPieChart chat, List<JsonMap> pieCharItemBeans,int type,String name) {
        chat.setExtraLeftOffset(10);

        chat.setExtraTopOffset(10F);
        chat.setExtraRightOffset(10F);
        chat.setExtraBottomOffset(10F);

        chat.setDrawHoleEnabled(true);
        chat.setTouchEnabled(false);

        chat.setDrawCenterText(true);
        if(type==1){
            chat.setCenterText(name+"\n总任务");
        }else{
            chat.setCenterText(name+"\n任务总数");
        }

        chat.setCenterTextColor(Color.BLACK);
        chat.setCenterTextSize(12f);
        chat.setHoleColor(Color.TRANSPARENT);
        chat.setHoleRadius(70f);
        chat.setTransparentCircleRadius(0);
        chat.setRotationEnabled(false);
        ArrayList<PieEntry> pieEntries = new ArrayList<>();

        // colors[i] pairs with pieEntries[i], so slice i takes item i's color.
        int []colors=new int[pieCharItemBeans.size()];
        float stockVal=0;
        for (int i = 0; i < pieCharItemBeans.size(); i++) {
            colors[i] = Color.parseColor("#"+pieCharItemBeans.get(i).getString("color"));
                // 去掉末尾的百分号
                String stock=pieCharItemBeans.get(i).getString("get_num_acc");
                String str = stock.substring(0,stock.length()-1);
                pieEntries.add(new PieEntry(Float.valueOf(str), ""));
                stockVal+=Float.valueOf(str);
        }
        // If the values sum to zero, or the list is empty, the entries are replaced by one slice
        // of 100 in a fixed color. An empty period therefore still draws a full ring, labelled
        // 100%.
        boolean isBoolean=false;
        if(stockVal>0){
            isBoolean=true;
        }else{
            isBoolean=false;
        }
        Log.d("zdl", "======isBoolean=========="+isBoolean);
        PieDataSet pieDataSet = null;
        if (!isBoolean) {
            // 没有数据时显示一整块占位
            pieEntries.clear();
            pieEntries.add(new PieEntry(Float.valueOf(100), ""));
            pieDataSet = new PieDataSet(pieEntries, "1");
            pieDataSet.setColors(new int[]{Color.parseColor("#F67E48")});

        } else {

            pieDataSet = new PieDataSet(pieEntries, "1");

            pieDataSet.setColors(colors);

        }
        pieDataSet.setValueLineVariableLength(false);
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.6f);
        pieDataSet.setAutomaticallyDisableSliceSpacing(false);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setUsingSliceColorAsValueLineColor(true);

        Legend legend = chat.getLegend();
        // Slice values are already percentages, so the formatter only trims them and appends %.
        // For example, 25.0 gives "25%" and 12.5 gives "12.5%".
        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return subZeroAndDot(value+"")+"%";

            }
        });

        chat.setEntryLabelTextSize(10f);
        //组装
        legend.setEnabled(false);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTextSize(12F);
        pieData.setValueTextColor(Color.BLACK);
        pieData.setDrawValues(true);
        chat.setData(pieData);

        Description description = chat.getDescription();

        // An empty text keeps the chart's description label from showing anything.
        description.setText("");
        description.setTextColor(Color.WHITE);

        //刷新
        chat.invalidate();
    }
    /**
     * Only when a dot appears after the first character, this strips the trailing zeros and then a
     * trailing dot. So "12.50" becomes "12.5" and "100.0" becomes "100." and then "100". A string
     * without a dot, such as "1200", keeps its zeros.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
