/*
 * Shows sales, cost and profit totals for a period, an order category and an owner, and links to a
 * profit calculator and a trend chart. initDatas puts the current year and month into the two
 * picker labels, and onResume calls getData, so the figures load on first display and reload
 * whenever the screen returns to the front. Each picker or selection page updates a label or id
 * field and calls getData. getData builds timeStr from the labels, sends it with order_id and
 * moveUserId, and writes the reply into the text views. The estimate button forwards
 * buy_total_price_show and timeStr from the latest load.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.Calendar;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_shop_statistics)
public class ShopStatisticsActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mFxBut;
    private RelativeLayout mTitleLy;
    private TextView text_total_price;
    private TextView text_buy_total_price;
    TextView text_order_gross_profit;
    private TextView text_gross_profit_acc;
    private TextView text_total_price_com;
    private TextView text_total_budget_price;
    private TextView text_total_profit;
    private TextView text_profit_acc;
    TextView text_year;
    TextView text_month;
    TextView text_all;
    TextView text_all_order;
    private TextView mYzBut;
/**
 * Owner filter sent by getData; empty until a selection page returns a user.
 */
String moveUserId = "";
    /**
     * Order-category filter sent by getData; empty until AllOrderActivity returns a named choice.
     */
    String order_id = "";
/**
 * Kept from the last successful reply only to pass to CalculateProfitActivity; it is not shown
 * here.
 */
String buy_total_price_show ="";
/**
 * Period sent to the server, rebuilt from the two labels at the start of every getData.
 */
String timeStr = "";
    @Override
    public void initViews() {
        text_order_gross_profit = findViewById( R.id.text_order_gross_profit );
        text_profit_acc = findViewById( R.id.text_profit_acc );
        text_total_profit = findViewById( R.id.text_total_profit );
        text_total_budget_price = findViewById( R.id.text_total_budget_price );
        text_total_price_com = findViewById( R.id.text_total_price_com );
        text_gross_profit_acc = findViewById( R.id.text_gross_profit_acc );
        text_buy_total_price = findViewById( R.id.text_buy_total_price );
        text_total_price = findViewById( R.id.text_total_price );
        text_all_order = findViewById( R.id.text_all_order );
        text_all = findViewById( R.id.text_all );
        text_month = findViewById( R.id.text_month );
        text_year = findViewById( R.id.text_year );
        mBack = findViewById( R.id.back );
        mFxBut = findViewById( R.id.fx_but );
        mTitleLy = findViewById( R.id.title_ly );
        mYzBut = findViewById( R.id.yz_but );
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // 获取当前月份（注意月份从0开始，所以需要加1）
        int month = calendar.get(Calendar.MONTH) + 1;
        text_year.setText( year+ "年" );
        text_month.setText( month+ "月" );
        // This matches the year-plus-month form getData builds when neither 全部年份 nor 全年 is chosen.
        timeStr = text_year.getText().toString().trim()+text_month.getText().toString().trim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here covers the first display and every return from a page opened from this
        // screen. That includes the selection pages, whose callbacks also call getData.
        getData();
    }


    @Override
    public void setEvents() {
        text_all_order.setOnClickListener( view -> {
            jump(AllOrderActivity.class,new JumpParameter() , jumpParameter -> {
                // A result without a name leaves order_id and the label unchanged.
                if (jumpParameter.get( "name" )!=null){
                    order_id = jumpParameter.getString( "id" );
                    Log.d( "zdl","===order_id====="+order_id );
                    text_all_order.setText( jumpParameter.getString( "name" ) );
                    getData();
                }
                
            } );
        } );
        text_all.setOnClickListener( view -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("selectId", moveUserId);
            parameter.put("tagPage", 1);
            jump(SelectBelongerActivity.class, parameter, jumpParameter -> {
                JsonMap selectedUser =  ((JsonMap) jumpParameter.get("selectedUser"));
                // A null selectedUser leaves moveUserId and the label unchanged.
                if (selectedUser != null) {
                    moveUserId = selectedUser.getString("id");
                    text_all.setText(selectedUser.getString("name"));
                    getData();
                }
                
            });
        } );
        text_year.setOnClickListener( view -> {
            // timeData2 is called with 0 for the year picker and 1 for the month picker. The
            // picked text becomes the label, which getData then reads to build timeStr.
            DialogUtils.timeData2(me, 0, text_year.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String selectedWeek) {
                    text_year.setText( selectedWeek );
                    getData();
                }

                @Override
                public void onCancel() {

                }
            } );
        } );
        text_month.setOnClickListener( view -> {
            DialogUtils.timeData2(me, 1, text_month.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                @Override
                public void onItemSelected(int position, String selectedWeek) {
                    text_month.setText( selectedWeek );
                    getData();
                }

                @Override
                public void onCancel() {

                }
            } );
        } );
        mYzBut.setOnClickListener( view -> {
            // Forwards the values from the latest getData. timeStr is reset as soon as a load
            // starts, while buy_total_price_show only changes when a reply succeeds.
            jump(CalculateProfitActivity.class,new JumpParameter().put( "buy_total_price_show",buy_total_price_show ).put( "timeStr",timeStr ) );
        } );
        mFxBut.setOnClickListener( view -> {
           jump(ShopStatisticsTendencyChartActivity.class);
        } );
    }
    public void getData() {
        timeStr = "";
        // timeStr takes one of three forms. It is empty for 全部年份 whatever the month, and the year
        // label alone when the month is 全年. Otherwise it is the year and month labels joined with
        // no separator, such as the year label followed by 3月.
        if (text_year.getText().toString().trim().equals( "全部年份" )){
            timeStr = "";
        }else if (text_month.getText().toString().trim().equals( "全年" )){
            if (text_year.getText().toString().trim().equals( "全部年份" )){
                timeStr = "";
            }else {
                timeStr = text_year.getText().toString().trim();
            }
        }else {
            timeStr = text_year.getText().toString().trim()+text_month.getText().toString().trim();
        }
        Log.d( "zdl","=============="+"timeStr===================="+timeStr );
        HttpDataRequest.getInstance().getContext( me )
                .datagetpricesta(timeStr , order_id ,moveUserId, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap resultMap, Exception error) {
                        // Network failures and a server reply with a code other than 1 show a
                        // toast.
                        if (error == null) {
                            int code = resultMap.getInt("code");
                            String message = resultMap.getString("message");
                            if (code == 1) {
                               JsonMap data = resultMap.getJsonMap("data");
                                buy_total_price_show = data.getString( "buy_total_price_show" );
//                                销售额
                                text_total_price.setText( data.getString( "total_price" ) );
//                                采购费用
                                text_buy_total_price.setText(data.getString( "buy_total_price" ));
//                                毛利润
                                text_order_gross_profit.setText(data.getString( "order_gross_profit" ));
//                                毛利润率（去掉最后一个字符）
                                if (data.getString( "gross_profit_acc" )!= null && !data.getString( "gross_profit_acc" ).isEmpty()) {
                                    text_gross_profit_acc.setText(data.getString("gross_profit_acc").substring(0, data.getString("gross_profit_acc").length() - 1));
                                }
//                                交易金额
                                text_total_price_com.setText(data.getString( "total_price_com" ));
//                                费用
                                text_total_budget_price.setText(data.getString( "total_budget_price"));

//                                净利润
                                text_total_profit.setText(data.getString( "total_profit" ));
//                               净利润率（去掉最后一个字符）
                                if (data.getString( "profit_acc" )!= null && !data.getString( "profit_acc" ).isEmpty()) {
                                    text_profit_acc.setText(data.getString("profit_acc").substring(0, data.getString("profit_acc").length() - 1));
                                }


                            } else {
                                toast(message);
                            }
                        } else {
                            toast("网络请求失败");
                        }
                    }
                } );
    }

}
