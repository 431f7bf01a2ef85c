/*
 * Shows one approval record loaded from the server by id, and lets the user approve, reject or
 * delete it. initViews binds the views and initDatas reads the record id and tagPage from the
 * caller. getData runs on every onResume, so the screen reloads after the reject or remark screens
 * close. The response is kept in data, and its type picks which labels and sections get filled.
 * tagPage then picks approve/reject buttons or the delete button, and status sets the badge and
 * the final button visibility. Approving posts status "1" from here, while rejecting is handed to
 * RejectExamineActivity, which posts "2" with a reason.
 */
package com.example.jingshuiproject.home.aty.examine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.order.OrderDetailsActivity;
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@Layout(R.layout.activity_examine_details)
@DarkStatusBarTheme(true)
public class ExamineDetailsActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mDeleteTv, mUpdateTv, mJujueBut, mTgBut, mExamineTv;
    private ImageView mExamineStatus, mUserIcon, mSpUserIcon;
    private TextView mUserName, mUserIdentity, mExamineTime, mSplc, mSpUserName;
    private TextView mDdTitle, mDdjeTitle, mDdje, mSskh, mXdrq, mDdbh, mTitleSp, mRemakeTv, create_time_text, huikuan_time_text;
    private TextView mTjsq, mTimeTjsq;
    private BLView mDianSp, mDianTjsq;
    private RelativeLayout mTitleLy;
    private TextView text_title, collect_money, collect_status, client_user, pay_type, have_user;
    private View mLine1;
    private LinearLayout mStatusLy, mRemakeLy, ll_huikuan_layout;
    private BLConstraintLayout mExamineInfo, mSpuserInfo;
    FrameLayout fl_bottom;
    /**
     * Detail map from the latest response with code 1; the remark screen and every action handler
     * read it, so they act on the record as last loaded. It stays null until the first such
     * response arrives.
     */
    private JsonMap data;
    /**
     * Full timestamp pattern used only to parse create_time in the type 3 branch; format2 then
     * reformats the parsed value to the day part alone. Both use the device default locale.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd");
    private ImageView contract_img;
    private TextView text_time_state;

    /**
     * Only the type 3 branch writes to this label.
     */
    private TextView collect_money_name; //回款

    /**
     * A value of 1 shows the delete button in place of approve and reject; any other value,
     * including the default 0 when the caller passes none, shows approve and reject.
     */
    private int tagPage = 0;
    /**
     * Overwritten from order_id on each successful load; before the first load, tapping the bottom
     * bar opens order details with 0.
     */
    int order_id = 0;
    /**
     * Approval record id from the caller; every reload sends it to getApproveDetail.
     */
    private String id;

    @Override
    public void initViews() {
        collect_money_name = findViewById(R.id.collect_money_name);
        fl_bottom = findViewById(R.id.fl_bottom);
        text_title = findViewById(R.id.text_title);
        contract_img = findViewById(R.id.contract_img);
        ll_huikuan_layout = findViewById(R.id.ll_huikuan_layout);
        text_time_state = findViewById(R.id.text_time_state);
        mBack = findViewById(R.id.back);
        mExamineTv = findViewById(R.id.examine_status_tv);
        mTitleLy = findViewById(R.id.title_ly);
        mExamineStatus = findViewById(R.id.examine_status);
        mUserIcon = findViewById(R.id.user_icon);
        mUserName = findViewById(R.id.user_name);
        mUserIdentity = findViewById(R.id.user_identity);
        mExamineTime = findViewById(R.id.examine_time);
        mDdTitle = findViewById(R.id.dd_title);
        mDdjeTitle = findViewById(R.id.ddje_title);
        mDdje = findViewById(R.id.ddje);
        mSskh = findViewById(R.id.sskh);
        mXdrq = findViewById(R.id.xdrq);
        mDdbh = findViewById(R.id.ddbh);
        create_time_text = findViewById(R.id.create_time_text);
        huikuan_time_text = findViewById(R.id.huikuan_time_text);
        mExamineInfo = findViewById(R.id.examine_info);
        mLine1 = findViewById(R.id.line1);
        mSplc = findViewById(R.id.splc);
        mDianSp = findViewById(R.id.dian_sp);
        mTitleSp = findViewById(R.id.title_sp);
        mSpUserIcon = findViewById(R.id.sp_user_icon);
        mSpUserName = findViewById(R.id.sp_user_name);
        mSpuserInfo = findViewById(R.id.spuser_info);
        mDianTjsq = findViewById(R.id.dian_tjsq);
        mTjsq = findViewById(R.id.tjsq);
        mTimeTjsq = findViewById(R.id.time_tjsq);
        mDeleteTv = findViewById(R.id.delete_tv);
        mUpdateTv = findViewById(R.id.update_tv);
        mJujueBut = findViewById(R.id.jujue_but);
        mTgBut = findViewById(R.id.tg_but);
        mStatusLy = findViewById(R.id.status_ly);
        mRemakeTv = findViewById(R.id.remake_tv);
        mRemakeLy = findViewById(R.id.remake_ly);
        collect_money = findViewById(R.id.collect_money);
        collect_status = findViewById(R.id.collect_status);
        client_user = findViewById(R.id.client_user);
        pay_type = findViewById(R.id.pay_type);
        have_user = findViewById(R.id.have_user);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // Missing tagPage falls back to 0, which is the approve/reject mode.
        tagPage = parameter.getInt("tagPage", 0);
        id = parameter.getString("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not once at start, refreshes status and buttons after the reject or
        // remark screen finishes and this one resumes.
        getData();
    }

    @Override
    public void setEvents() {
        mRemakeLy.setOnClickListener(v -> {
            // Passes the whole detail map as loaded by the last response, not a fresh copy from
            // the server.
            jump(OrderRemakeActivity.class, new JumpParameter().put("data", data));
        });

        fl_bottom.setOnClickListener(v -> {
            // Uses order_id as set by the most recent load.
            jump(OrderDetailsActivity.class, new JumpParameter().put("id", order_id));
        });
    }

    public void getData() {
        HttpDataRequest.getInstance().getContext(me).getApproveDetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Any code other than 1 skips all binding and only toasts the server message in
                // the else branch at the end.
                if (jsonMap.getInt("code") == 1) {
                    data = jsonMap.getJsonMap("data");
                    // An empty title falls back to the fixed heading text shown here.
                    text_title.setText(data.getString("title").length() > 0 ? data.getString("title") : "审批详情");
                    // Stored for the bottom bar and, for type 2 records, the record card; both
                    // jump to OrderDetailsActivity with it.
                    order_id = data.getInt("order_id");
                    mUserName.setText(data.getString("appro_user_name"));
                    mUserIdentity.setText(data.getString("appro_user_position"));

                    //type：1：员工，2：销售订单，3：回款
                    switch (data.getString("type")) {
                        // A type other than "1", "2" or "3" matches no case, so the type-specific
                        // fields keep their layout defaults while the shared status and button
                        // logic below still runs.
                        case "1":
                            Glide.with(me).load(data.getString("appro_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mUserIcon);
                            mExamineTime.setText(data.getString("create_time"));
                            mDdTitle.setText(data.getString("title"));
                            mDdjeTitle.setText("申请职位：");
                            mDdje.setText(data.getString("position"));
                            mSskh.setText("申请部门：" + data.getString("depart_name"));
                            mXdrq.setText("申请时间：" + data.getString("approve_time"));
                            // Type 1 has no order number line, so that row is hidden; type 3 turns
                            // it back on.
                            mDdbh.setVisibility(View.GONE);
                            Glide.with(me).load(data.getString("exam_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mSpUserIcon);
                            mSpUserName.setText(data.getString("exam_user_name"));
                            break;
                        case "2":
                            Glide.with(me).load(data.getString("appro_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mUserIcon);
                            mExamineTime.setText(data.getString("create_time"));
                            mDdTitle.setText(data.getString("title"));
                            mDdjeTitle.setText("订单金额：");
                            mDdje.setText("￥" + data.getString("price"));
                            mSskh.setText("所属客户：" + data.getString("show_name"));
                            mXdrq.setText("下单日期：" + data.getString("order_time"));
                            mDdbh.setText("订单编号：" + data.getString("order_num"));
                            Glide.with(me).load(data.getString("exam_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mSpUserIcon);
                            mSpUserName.setText(data.getString("exam_user_name"));

                            // Only type 2 makes the record card open the linked order.
                            mExamineInfo.setOnClickListener(v -> {
                                jump(OrderDetailsActivity.class, new JumpParameter().put("id", order_id));
                            });
                            break;
                        case "3":
                            // Type 3 reuses the order fields for payment data: the main amount
                            // becomes the payment amount, and the order amount moves into the
                            // extra section shown below.
                            collect_money_name.setText("订单金额：");
                            Glide.with(me).load(data.getString("appro_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mUserIcon);
                            mExamineTime.setText(data.getString("create_time"));
                            mDdTitle.setText(data.getString("title"));
                            mDdjeTitle.setText("回款金额：");
                            mDdje.setText("￥" + data.getString("return_price"));
                            mSskh.setText("所属客户：" + data.getString("show_name"));
                            mXdrq.setText("支付方式：" + data.getString("return_pay_type"));
                            mDdbh.setText("归属人：" + data.getString("belong_user_name"));
                            huikuan_time_text.setText("回款日期：" + data.getString("return_time"));

                            Date date = null;
                            try {
                                // create_time is parsed with the full pattern and printed with the
                                // day-only pattern, so the time of day is dropped. If parsing
                                // fails, the trace is printed and create_time_text keeps its old
                                // text but is still made visible below.
                                date = format.parse(data.getString("create_time"));
                                Date d = new Date(date.getTime());
                                String dateNowStr = format2.format(d);
                                create_time_text.setText("创建日期：" + dateNowStr);
                            } catch (ParseException e2) {
                                e2.printStackTrace();
                            }

                            // These rows and ll_huikuan_layout are made visible only in this
                            // branch.
                            huikuan_time_text.setVisibility(View.VISIBLE);
                            create_time_text.setVisibility(View.VISIBLE);


                            mDdbh.setVisibility(View.VISIBLE);
                            Glide.with(me).load(data.getString("exam_user_head_pic")).apply(new RequestOptions().circleCrop()).into(mSpUserIcon);
                            mSpUserName.setText(data.getString("exam_user_name"));
                            //合同、备注、金额信息
                            ll_huikuan_layout.setVisibility(View.VISIBLE);

                            GlideUtils.glideRoundedCorners(me, data.getString("invoice_pic"), contract_img);
                            contract_img.setOnClickListener(v -> {
                                // The image dialog opens only when the record has a non-empty
                                // invoice_pic; tapping with no image does nothing.
                                if (data.getString("invoice_pic").length() > 0) {
                                    DialogUtils.showImageDialog(me, data.getString("invoice_pic"));
                                }
                            });
                            mRemakeTv.setText(data.getString("content"));
                            collect_money.setText("¥" + data.getString("order_price"));
                            // no_price is shown after the fixed prefix as the server sends it,
                            // with no formatting.
                            collect_status.setText("欠款" + data.getString("no_price"));
                            client_user.setText("所属客户：" + data.getString("show_name"));
                            pay_type.setText("下单日期： " + data.getString("order_time"));
                            have_user.setText("订单编号： " + data.getString("order_num"));
                            break;
                    }


                    // These two lines are filled for every type after the switch, from the same
                    // data map.
                    mTimeTjsq.setText(data.getString("create_time"));
                    text_time_state.setText(data.getString("order_time"));

                    // The delete handler is attached for every page, since a rejected record also
                    // shows the delete button.
                    mDeleteTv.setOnClickListener(v -> {
                        MessageDialog.show("温馨提示", "是否删除？", "是", "否").setOkButton((dialog, v1) -> {
                            HttpDataRequest.getInstance().getContext(me).deleteApprove(data.getString("id"), new JsonResponseListener() {
                                @Override
                                public void onResponse(JsonMap jsonMap, Exception e) {
                                    if (jsonMap.getInt("code") == 1) {
                                        toast("删除成功");
                                        ExamineDetailsActivity.this.finish();
                                    } else {
                                        toast(jsonMap.getString("message"));
                                    }
                                }
                            });
                            return false;
                        });
                    });
                    // Here tagPage only picks which buttons show; the status block below runs
                    // later and has the final say on approve/reject visibility.
                    if (tagPage == 1) {
                        mTgBut.setVisibility(View.GONE);
                        mJujueBut.setVisibility(View.GONE);
                        mDeleteTv.setVisibility(View.VISIBLE);
                    } else {
                        mTgBut.setVisibility(View.VISIBLE);
                        mJujueBut.setVisibility(View.VISIBLE);
                        mDeleteTv.setVisibility(View.GONE);
                        // Approve handlers are attached only outside tagPage 1.
                        mTgBut.setOnClickListener(view -> {
                            MessageDialog.show("温馨提示", "是否通过？", "是", "否").setOkButton((dialog, v1) -> {
                                // "1" is the status value that the status block below shows as
                                // approved; the reason argument is left empty because approving
                                // needs none.
                                HttpDataRequest.getInstance().getContext(me).setApproveStatus(data.getString("id"), "1", "", new JsonResponseListener() {
                                    @Override
                                    public void onResponse(JsonMap jsonMap, Exception e) {
                                        if (jsonMap.getInt("code") == 1) {
                                            toast("审核通过！");
                                            dialog.dismiss();
                                            // On success the dialog is dismissed and this screen
                                            // closes. On failure only the server message is
                                            // toasted.
                                            finish();
                                        } else {
                                            toast(jsonMap.getString("message"));
                                        }
                                    }
                                });
                                return false;
                            });
                        });
                        // Rejection is not posted here; the reject screen sends status "2" with a
                        // reason, and when it closes onResume reloads this record.
                        mJujueBut.setOnClickListener(view -> {
                            jump(RejectExamineActivity.class, new JumpParameter().put("id", data.getString("id")));
                        });
                    }
                    // Status is checked after tagPage, so a pending record (0) shows approve and
                    // reject even when tagPage set them hidden. An approved record (1) always
                    // hides them.
                    if (data.getInt("status") == 0) {
                        mExamineStatus.setImageResource(R.mipmap.icon_zhuangtai_dengdai);
                        mJujueBut.setVisibility(View.VISIBLE);
                        mTgBut.setVisibility(View.VISIBLE);
                        mExamineTv.setText("审核中");
                    } else if (data.getInt("status") == 1) {
                        mExamineStatus.setImageResource(R.mipmap.icon_zhuangtai_tongguo);
                        mExamineTv.setText("已通过");
                        mJujueBut.setVisibility(View.GONE);
                        mTgBut.setVisibility(View.GONE);
                    } else {
                        mExamineStatus.setImageResource(R.mipmap.icon_zhuangtai_jvjue);
                        mExamineTv.setText("已拒绝");
                        mJujueBut.setVisibility(View.GONE);
                        mTgBut.setVisibility(View.GONE);
                        // Any status other than 0 or 1 is treated as rejected; delete is then
                        // shown even in approve/reject mode.
                        mDeleteTv.setVisibility(View.VISIBLE);
                        mExamineTv.setTextColor(getResources().getColor(R.color.red_color));
                    }
                } else {
                    // A failed load leaves all views and data as they were before this call.
                    toast(jsonMap.getString("message"));
                }
            }
        });
    }
}
