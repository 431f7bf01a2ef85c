/*
 * Shows one order's details fetched by id, and offers jumps to its remark view, the edit screen
 * and a delete action. initViews binds the views and attaches a GoodsAdapter to the goods list.
 * initDatas reads the "id" jump parameter, requests the order detail, stores the response's "data"
 * map in the data field, and on code 1 fills the views from it. setEvents wires taps that read
 * that shared data map or id, so they carry the order only after the request has returned.
 * Deleting sets a result value of "1" and closes the screen; editing sets "2".
 */
package com.example.jingshuiproject.home.aty.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.GoodsAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.GlideUtils;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_order_details)
public class OrderDetailsActivity extends BaseActivity {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private TextView status_fukuan,status_qian;
    private TextView mOrderMoneyNum;
    private TextView mUnit;
    private ImageView mOrderStatus;
    private TextView mStatusDetails;
    private View mLine1;
    private TextView mOrderNumName;
    private TextView mOrderNum;
    private TextView mOrderHaveName;
    private TextView mOrderHave;
    private TextView mOfOrderTimeName;
    private TextView mOrderOfTime;
    private TextView mCreateTimeName;
    private TextView mCreateTime;
    private ConstraintLayout mOrderInfoLy;
    private ImageView mContractImg;
    private LinearLayout mContractLy;
    private TextView mRemakeTv;
    private LinearLayout mRemakeLy;
    private View mLine3;
    private View mLine4;
    private RecyclerView mGoodsRv;
    private TextView mDeleteTv;
    private TextView mUpdateTv;
    private TextView mGoodsTv;
    private View mLine5;
    private TextView mClientUser;
    private GoodsAdapter orderAdapter;
    /**
     * Set from the response's "data" entry whenever the request returns without an exception,
     * before the code is checked; it stays null until then and is passed on as is by the remark
     * and edit taps.
     */
    private JsonMap data;
    /**
     * Starts as the jump parameter, then is replaced by the id in the response, which is the value
     * the delete request sends.
     */
    private int id;
    int mId=0;
    @Override
    public void initViews() {
        orderAdapter = new GoodsAdapter();
        // Fixed at 1 for this screen before the adapter is attached and before any list is set.
        orderAdapter.tagPage = 1;
        status_fukuan = findViewById(R.id.status_fukuan);
        status_qian = findViewById(R.id.status_qian);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mOrderMoneyNum = findViewById(R.id.order_money_num);
        mUnit = findViewById(R.id.unit);
        mOrderStatus = findViewById(R.id.order_status);
        mStatusDetails = findViewById(R.id.status_details);

        mClientUser = findViewById(R.id.client_user);
        mOrderNumName = findViewById(R.id.order_num_name);
        mOrderHaveName = findViewById(R.id.order_have_name);
        mOfOrderTimeName = findViewById(R.id.of_order_time_name);
        mCreateTimeName = findViewById(R.id.create_time_name);
        mOrderNum = findViewById(R.id.order_num);
        mOrderHave = findViewById(R.id.order_have);
        mOrderOfTime = findViewById(R.id.order_of_time);
        mCreateTime = findViewById(R.id.create_time);
        mOrderInfoLy = findViewById(R.id.order_info_ly);
        mLine1 = findViewById(R.id.line_1);
        mContractImg = findViewById(R.id.contract_img);
        mContractLy = findViewById(R.id.contract_ly);
        mLine3 = findViewById(R.id.line_3);
        mRemakeTv = findViewById(R.id.remake_tv);
        mRemakeLy = findViewById(R.id.remake_ly);
        mLine4 = findViewById(R.id.line_4);
        mGoodsTv = findViewById(R.id.goods_tv);
        mLine5 = findViewById(R.id.line_5);
        mGoodsRv = findViewById(R.id.goods_rv);
        mDeleteTv = findViewById(R.id.delete_tv);
        mUpdateTv = findViewById(R.id.update_tv);

        // Vertical list, one goods row per item; it stays empty until setList runs in the detail
        // response.
        mGoodsRv.setLayoutManager(new LinearLayoutManager(me));
        mGoodsRv.setAdapter(orderAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // The request starts as soon as the id is read, so the views fill asynchronously after
        // initViews.
        id = parameter.getInt("id");
        HttpDataRequest.getInstance().getContext(me).orderDetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // A request that fails with an exception leaves every view at its layout default
                // and shows no message.
                if (e==null){
                    data = jsonMap.getJsonMap("data");
                    // Only code 1 fills the screen; any other code shows the server's message as a
                    // toast.
                    if (jsonMap.getInt("code") == 1) {
                        id = data.getInt("id");
                        mOrderMoneyNum.setText(data.getString("price"));
                        mClientUser.setText("所属客户：" + data.getString("show_name"));
                        // The listener reads data when tapped and passes the customer's cus_id, as
                        // a string under "id", to the customer detail screen.
                        mClientUser.setOnClickListener(v -> {
                            JumpParameter jumpParameter = new JumpParameter();
                            jumpParameter.put("id", data.getString("cus_id"));
                            jump(UserDetailsActivity.class, jumpParameter);
                        });
                        mOrderNum.setText(data.getString("order_num") + "");
                        mOrderHave.setText(data.getString("belong_user_name"));
                        mOrderOfTime.setText(data.getString("order_time"));
                        mCreateTime.setText(data.getString("create_time"));
                        mRemakeTv.setText(data.getString("content"));
                        // The invoice picture URL is loaded with rounded corners, and a tap opens
                        // the same URL in an image dialog.
                        GlideUtils.glideRoundedCorners(
                                me, data.getString("invoice_pic"), mContractImg);
                        mContractImg.setOnClickListener(v -> {
                            DialogUtils.showImageDialog(me, data.getString("invoice_pic"));
                        });
                        JsonList list = data.getList("goods_list");
                        // The heading shows the goods count; for example, a three-item goods_list
                        // gives 商品(3).
                        mGoodsTv.setText("商品(" + list.size() + ")");

                        orderAdapter.setList(list);

                        // status selects the badge: 1 means approved, 2 means rejected, and any
                        // other value is treated as awaiting approval.
                        int status = data.getInt("status");
                        switch (status) {
                            case 1://通过
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_tongguo);

                                // Approved orders show the get_price and no_price amounts, each
                                // prefixed with ¥, in place of the status line, and the edit
                                // button is removed.
                                status_fukuan.setVisibility(View.VISIBLE);
                                mStatusDetails.setVisibility(View.INVISIBLE);
                                status_qian.setVisibility(View.VISIBLE);

                                status_fukuan.setText("¥ "+data.getString("get_price"));
                                status_qian.setText("¥ "+data.getString("no_price"));
                                mUpdateTv.setVisibility(View.GONE);
                                break;
                            case 2://驳回
                                // Rejected orders show fail_content in red as the status line; the
                                // edit button stays visible.
                                mStatusDetails.setTextColor(ContextCompat.getColor(me, R.color.red_color));
                                mStatusDetails.setText(data.getString("fail_content"));
                                mStatusDetails.setVisibility(View.VISIBLE);
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_jvjue);
                                break;
                            default:
                                mStatusDetails.setVisibility(View.VISIBLE);
                                mOrderStatus.setImageResource(R.mipmap.icon_zhuangtai_dengdai);
                                // The waiting line names the approver taken from
                                // company_user_name.
                                mStatusDetails.setText("等待 " + data.getString("company_user_name") + " 审批中");
                                break;
                        }

                    } else {
                        toast(jsonMap.getString("message"));
                    }
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // Passes the whole detail map; OrderRemakeActivity reads its content and content_pic
        // entries.
        mRemakeLy.setOnClickListener(v -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("data", data);
            jump(OrderRemakeActivity.class, parameter);
        });
        // The edit screen receives the same detail map under "data". A saved edit closes this
        // screen, so the list is told to reload beforehand.
        mUpdateTv.setOnClickListener(v -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("data", data);
            setResponse(new JumpParameter().put("value", "2"));
            jump(AddOrderActivity.class, parameter);
        });

        mDeleteTv.setOnClickListener(v -> {
            // The yes/no confirmation handles only the yes (ok) button, which sends the delete for
            // the current id.
            MessageDialog.show("是否删除", "", "是", "否").setOkButton((baseDialog, v1) -> {
                HttpDataRequest.getInstance().delorder(id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        if (jsonMap.getInt("code") == 1) {
                            toast(jsonMap.getString("message"));
                            // Result value "1" marks a deletion, distinct from the "2" set before
                            // editing; it is set before finish so it goes back with the close.
                            setResponse(new JumpParameter().put("value", "1"));
                            finish();
                        } else {
                            toast(jsonMap.getString("message"));
                        }
                    }
                });
                // In DialogX, returning false lets the dialog dismiss after the tap while the
                // delete request runs.
                return false;
            });
        });
    }
}
