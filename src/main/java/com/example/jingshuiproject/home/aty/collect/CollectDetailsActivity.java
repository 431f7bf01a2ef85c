/*
 * Shows one collection record fetched by the "id" passed in, and offers remark, edit and delete
 * actions on it. initDatas requests the record and fills every view in the response callback,
 * setting the shared data field. setEvents registers its click handlers before that response
 * arrives, and each handler reads data at click time. Edit and delete both close the screen and
 * report a "value" to the caller: "2" after an edit and "1" after a delete.
 */
package com.example.jingshuiproject.home.aty.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.order.OrderRemakeActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.GlideUtils;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

@Layout(R.layout.activity_collect_details)
@DarkStatusBarTheme(true)
public class CollectDetailsActivity extends BaseActivity {

    private ImageView mBack,image_pric_content;

    private TextView mOrderMoneyNum,mUnit,status_details,mCollectStatusTv,mCollectTime,mCollectType,mOrderHave,
            mOrderOfTime,mCreateTime,mRemakeTv,mCollectTv,mDeleteTv,mUpdateTv,mOrderHaveName,mCollectMoneyStatusTv;

    private ConstraintLayout mOrderInfoLy;
    private LinearLayout mCollectMoneyLy,mContractLy,mRemakeLy,mEmptyLy,ll_item_content;

    private View mLine1, mLine3, mLine4, mLine5;
    private RelativeLayout mTitleLy;
    private ImageView mOrderStatus, mContractImg;
    TextView collect_money,collect_status,client_user,have_user,pay_type,create_time_adp,create_time_2;
    /**
     * Holds the "data" object of the most recent successful detail response. It is null until that
     * response arrives, and the remark, edit and delete handlers all read it when clicked.
     */
    private JsonMap data;



    @Override
    public void initViews() {
        image_pric_content = findViewById(R.id.image_pric_content);
        ll_item_content = findViewById(R.id.ll_item_content);

        create_time_adp = findViewById(R.id.create_time_adp);
        have_user = findViewById(R.id.have_user);
        pay_type = findViewById(R.id.pay_type);
        client_user = findViewById(R.id.client_user);
        collect_status = findViewById(R.id.collect_status);

        mBack = findViewById(R.id.back);
        collect_money = findViewById(R.id.collect_money);
        mTitleLy = findViewById(R.id.title_ly);
        mOrderMoneyNum =  findViewById(R.id.order_money_num);
        mUnit =  findViewById(R.id.unit);
        status_details = findViewById(R.id.status_details);
        mOrderStatus = findViewById(R.id.order_status);
        mCollectStatusTv =  findViewById(R.id.collect_status_tv);
        mCollectMoneyStatusTv =  findViewById(R.id.collect_money_status_tv);
        mCollectMoneyLy = findViewById(R.id.collect_money_ly);
        mOrderHaveName =  findViewById(R.id.order_have_name);

        mCollectTime =  findViewById(R.id.collect_time);
        mCollectType =  findViewById(R.id.collect_type);
        mOrderHave =  findViewById(R.id.order_have);
        mOrderOfTime =  findViewById(R.id.order_of_time);
        mCreateTime =  findViewById(R.id.create_time);
        mOrderInfoLy = findViewById(R.id.order_info_ly);
        mLine1 = findViewById(R.id.line_1);
        mContractImg =  findViewById(R.id.contract_img);
        mContractLy = findViewById(R.id.contract_ly);
        mLine3 = findViewById(R.id.line_3);
        mRemakeTv =  findViewById(R.id.remake_tv);
        mRemakeLy = findViewById(R.id.remake_ly);
        mLine4 = findViewById(R.id.line_4);
        mCollectTv =  findViewById(R.id.collect_tv);
        mLine5 = findViewById(R.id.line_5);
        mEmptyLy = findViewById(R.id.empty_ly);
        mDeleteTv =  findViewById(R.id.delete_tv);
        mUpdateTv =  findViewById(R.id.update_tv);
        create_time_2 =  findViewById(R.id.create_time_2);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // The id passed in by the caller is sent unchanged to pricereturndetail.
        String id = parameter.getString("id");
        HttpDataRequest.getInstance().getContext2(me).pricereturndetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap map, Exception error) {
                // A transport error leaves every view untouched with no message. A reply with a
                // code other than 1 only toasts its message.
                if (error==null){
                    if (map.getInt("code")==1){
                        data = map.getJsonMap("data");
                        mOrderMoneyNum.setText(data.getString("price"));
                        // The same price fills both the header amount and the collected-money row.
                        mCollectMoneyStatusTv.setText(data.getString("price"));
                        mOrderOfTime.setText(data.getString("return_time"));
                        mCreateTime.setText(data.getString("return_pay_type"));
                        // The contract row is shown only when invoice_pic is non-empty. In that
                        // case the image loads with rounded corners and tapping it opens the full
                        // picture in a dialog; otherwise the row is GONE.
                        if (data.getString("invoice_pic").length()>0){
                            mContractLy.setVisibility(View.VISIBLE);
                            GlideUtils.glideRoundedCorners(me,data.getString("invoice_pic"),mContractImg);
                            mContractImg.setOnClickListener(v -> {
                                // The listener rereads data at click time instead of capturing the
                                // URL, so it uses whatever the field holds when tapped.
                                if (data.getString("invoice_pic").length()>0){
                                    DialogUtils.showImageDialog(me,data.getString("invoice_pic"));
                                }
                            });
                        }else {
                            mContractLy.setVisibility(View.GONE);
                        }
                        mRemakeTv.setText(data.getString("content"));
                        mOrderHave.setText(data.getString("belong_user_name"));

                        // The order summary block shows order_price after a yuan sign and the
                        // outstanding amount no_price after a fixed label. It also shows the
                        // customer name, the order date and the order number, each behind its own
                        // label.
                        collect_money.setText("¥"+data.getString("order_price"));
                        collect_status.setText("欠款"+data.getString("no_price"));
                        client_user.setText("所属客户："+data.getString("show_name"));
                        pay_type.setText("下单日期： "+data.getString("order_time"));
                        have_user.setText("订单编号： "+data.getString("order_num"));
                        // Both time lines in the order block are hidden for every record, whatever
                        // its status.
                        create_time_adp.setVisibility(View.GONE);
                        create_time_2.setVisibility(View.GONE);

                        // Status 1 sets the icon_zhuangtai_tongguo icon, hides the edit button and
                        // shows the money block. Status 2 sets icon_zhuangtai_jvjue and shows
                        // fail_content in red. Any other value, for example 0, falls to default
                        // with icon_zhuangtai_dengdai and leaves the edit button as the layout
                        // defines it.
                        switch (data.getInt("status")){
                            case 1:
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_tongguo);
                                mUpdateTv.setVisibility(View.GONE);
                                mCollectMoneyLy.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_jvjue);
                                status_details.setTextColor(ContextCompat.getColor(me, R.color.red_color));
                                status_details.setText(data.getString("fail_content"));
                                // INVISIBLE rather than GONE keeps the money block's space, so the
                                // rows below it do not shift up.
                                mCollectMoneyLy.setVisibility(View.INVISIBLE);
                                status_details.setVisibility(View.VISIBLE);
                                break;
                            default:
                                mCollectMoneyLy.setVisibility(View.VISIBLE);
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_dengdai);
                                break;
                        }

                        // Tapping the order block opens the customer's details using cus_id, and
                        // the result callback ignores whatever comes back.
                        ll_item_content.setOnClickListener(view -> {
                            String cusId = data.getString("cus_id");
                            // This listener is attached only after a successful load, so before
                            // then a tap does nothing.
                            jump(UserDetailsActivity.class, new JumpParameter().put("id", cusId), response -> {});
                        });
                    }else {
                        toast(map.getString("message"));
                    }
                }
            }
        });
    }

    @Override
    public void setEvents() {
        mRemakeLy.setOnClickListener(v->{
            // The whole record map is handed to the remark screen, and no result is awaited.
            jump(OrderRemakeActivity.class,new JumpParameter().put("data",data));
        });

        mUpdateTv.setOnClickListener(v->{
            // Any non-null "value" returned from AddCollectActivity counts as a saved edit. This
            // screen then reports "2" to its own caller and closes, so the caller reloads instead
            // of showing stale details.
            jump(AddCollectActivity.class,new JumpParameter().put("data",data),parameter -> {
                if (parameter.get("value")!=null){
                    setResponse(new JumpParameter().put("value","2"));
                    finish();
                }
            });
        });

        mDeleteTv.setOnClickListener(v->{
            MessageDialog.show("是否确定删除？", "", "是", "否")
                    .setOkButton((baseDialog, v1) -> {
                        // Before the record has loaded there is no id to delete, so the handler
                        // returns without sending a request.
                        if (data==null){
                            return false;
                        }
                        HttpDataRequest.getInstance().getContext2(me).pricedelreturn(data.getString("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap map, Exception error) {
                                if (error==null){
                                    toast(map.getString("message"));
                                    if (map.getInt("code")==1){
                                        // "1" tells the caller the record was deleted, as opposed
                                        // to "2" for an edit. The screen closes only when the
                                        // server replies with code 1.
                                        setResponse(new JumpParameter().put("value","1"));
                                        finish();
                                    }
                                }
                            }
                        });
                        // The delete request runs asynchronously, so this handler returns before
                        // the server replies. The outcome shows only as the toast and the possible
                        // close above.
                        return false;
                    });
        });
    }
}
