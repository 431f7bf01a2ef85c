/*
 * Shows goods statistics filtered by time, owner and product: two counts and a list. initDatas
 * sets the year and month labels from the current date and calls getData. The owner, year, month
 * and product selectors each update their field or label and call getData again. getData derives
 * the time filter from the labels, sends it with goods_id and moveUserId, and fills the counts and
 * list from the response, clearing them when the request fails.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.GoodsStatisticsAdapter;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.Calendar;

/*****************************************商品统计****************************************/
@Layout(R.layout.activity_goods_statistics)
@DarkStatusBarTheme(true)
public class GoodsStatisticsActivity extends BaseActivity {

    private RelativeLayout mTitleLy;
    private ImageView mBack;
    private TextView mFxBut,text_switch_goods;
    TextView text_all;
    private RecyclerView mGoodsStaistics;
    private GoodsStatisticsAdapter goodsStatisticsAdapter;
    private TextView text_con_goods_num, text_goods_num;
    TextView text_year, text_month;
    /**
     * Selected owner id; empty until one is chosen, and passed back to the owner screen as its
     * preselected id.
     */
    String moveUserId = "";
    /**
     * Selected product id; empty means all products, and the product screen's reset result sets it
     * back to empty.
     */
    String goods_id = "";
    /**
     * Time filter sent to the server; getData rebuilds it from the labels before every request.
     */
    String timeStr = "";

    @Override
    public void initViews() {
        text_con_goods_num = findViewById(R.id.text_con_goods_num);
        text_goods_num = findViewById(R.id.text_goods_num);
        text_switch_goods = findViewById(R.id.text_switch_goods);
        text_all = findViewById(R.id.text_all);
        text_year = findViewById(R.id.text_year);
        text_month = findViewById(R.id.text_month);
        mBack = findViewById(R.id.back);
        mFxBut = findViewById(R.id.fx_but);
        mTitleLy = findViewById(R.id.title_ly);
        mGoodsStaistics = findViewById(R.id.goods_staistics);
        goodsStatisticsAdapter = new GoodsStatisticsAdapter();
        mGoodsStaistics.setLayoutManager(new LinearLayoutManager(me));
        mGoodsStaistics.setAdapter(goodsStatisticsAdapter);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the + 1.
        int month=calendar.get(calendar.MONTH) + 1;
        text_year.setText(year+"年");
        text_month.setText(month+"月");
        timeStr=text_year.getText().toString().trim()+ text_month.getText().toString().trim();
        getData();
    }

    @Override
    public void setEvents() {
        //选择归属人
        text_all.setOnClickListener(v->{
            JumpParameter jumpParameter=new JumpParameter();
            jumpParameter.put("selectId",moveUserId);
            jumpParameter.put("tagPage",1);
            // The result carries the chosen owner under "selectedUser" as a JsonMap with "id" and
            // "name"; the label shows the name and the id becomes the filter.
            jump(SelectBelongerActivity.class, jumpParameter, jumpParameter1 -> {
                JsonMap jsonMap=(JsonMap)jumpParameter1.get("selectedUser");
                moveUserId = jsonMap.getString("id");
                text_all.setText(jsonMap.getString("name"));
                getData();
            });
        });

        text_year.setOnClickListener(v-> {
            // Mode 0 opens the year picker and mode 1 the month picker below, each starting from
            // the current label.
            DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener()  {
                @Override
                public void onItemSelected(int item, String text) {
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

        //选择商品
        text_switch_goods.setOnClickListener(v->{
            // The product screen's result is acted on only when "value" is present; without it the
            // filter stays as it was and nothing reloads.
            jump(SelectProductActivity.class, jumpParameter -> {
              if (jumpParameter.get("value")!=null){
                  // A value of 1 means a product was picked, so its "id" becomes the filter and
                  // its "brand" the label; any other value resets to all products.
                  if (jumpParameter.getInt("value")==1){
                      JsonMap jsonMap=(JsonMap) jumpParameter.get("data");
                      goods_id=jsonMap.getString("id");
                      text_switch_goods.setText(jsonMap.getString("brand"));
                  }else {
                      text_switch_goods.setText("全部商品");
                      goods_id="";
                  }
                  getData();
              }
            }) ;
        });
    }

    /**
     * Uses the same time rules as the follow-up statistics screen: "全部年份" gives an empty string,
     * "全年" gives the year label alone, and otherwise the year and month labels are joined; all
     * three filters go out in one request.
     */
    public void  getData(){
        timeStr="";
        if(text_year.getText().toString().trim().equals("全部年份")){
            timeStr="";
        }else if (text_month.getText().toString().trim().equals("全年")){
            if(text_year.getText().toString().trim().equals("全部年份")){
                timeStr="";
            }else {
                timeStr=text_year.getText().toString().trim();
            }
        }else {
            timeStr=text_year.getText().toString().trim()+ text_month.getText().toString().trim();
        }
        HttpDataRequest.getInstance().getContext(me)
                .datagoodsstatic(timeStr,goods_id,moveUserId,new JsonResponseListener(){
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    // A transport error clears the statistics and shows a message; a non-1 code
                    // shows the server message.
                    if(e==null){
                    if (jsonMap.getInt("code")==1){
                        JsonMap data=jsonMap.getJsonMap("data");
                        text_goods_num.setText(data.getString("goods_num"));
                        text_con_goods_num.setText(data.getString("con_goods_num"));
                        // The returned "list" replaces the adapter's contents.
                        goodsStatisticsAdapter.setList(data.getList("list"));
                    }else {
                        toast(jsonMap.getString("message"));
                    }
                    }else {
                        // Clearing the counts and the list keeps figures from an earlier filter
                        // from being shown for the new one.
                        text_goods_num.setText("");
                        text_con_goods_num.setText("");
                        goodsStatisticsAdapter.setList(new JsonList());
                        toast("网络请求失败");
                    }
                }
        });
    }
}
