/*
 * Shows one task's details, loaded from the server by the id the launching screen passes, and lets
 * the user complete it, delete it or set it back to not completed. initDatas reads the id and
 * calls getData, whose response fills every view and decides which bottom buttons show and what
 * the second button says. setEvents wires those buttons, and the second one picks its action by
 * reading back the label getData gave it. Every action that changes the task records a code in
 * typeFinish, and finish hands that code to the caller. initViews must have run before any
 * response arrives, because getData writes straight into the views it finds.
 */
package com.example.jingshuiproject.home.aty.quest;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.GoodsAdapter;
import com.example.jingshuiproject.home.adapter.RecordImgAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The framework inflates this layout for the activity, so the findViewById calls in initViews look
 * up views in it.
 */
@Layout(R.layout.activity_quest_details)
@DarkStatusBarTheme(true)
public class QuestDetailsActivity extends BaseActivity {
    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private ImageView mQuestStatus;
    private TextView mQuestTag;
    private TextView mQuestContent;
    private RecyclerView mQuestImgRv;
    private TextView mClientName;
    private BLTextView mQuestPayName;
    private TextView mQuestPayMoney;
    private BLLinearLayout mQuestPayLy;
    private TextView mQuestUserName;
    private TextView mQuestTime;
    private TextView mCopyToUser;
    private TextView mQuestUser;
    private TextView mOrderOfTime;
    private TextView mCreateTime;
    private ConstraintLayout mQuestInfoLy;
    private View mLine1;
    private TextView mQuestRecordsTv;
    private TextView mQuestRecordsContent;
    private RecyclerView mQuestRecordsImg;
    private LinearLayout mQuestRecordsLy;
    private View mLine2;
    private TextView mQuestGoods;
    private View mLine3;
    private LinearLayout mEmptyLy;
    private RecyclerView mGoodsRv;
    private TextView mUpdateTv;
    private TextView mDeleteTv;
    private RecordImgAdapter remakeImgAdapter;
    private RecordImgAdapter remakeImgAdapter2;
    private TextView text_fabuyu;
    private LinearLayout ll_bottom_layout;
    /**
     * Task id from the launching screen. It stays empty until initDatas runs, and the detail,
     * delete and status requests all send it.
     */
    String id = "";
    GoodsAdapter orderAdapter;
    /**
     * Role code from the detail response. A value of 2 also hides the complete button and labels
     * the second button as delete; 1 and any other value only show the bottom bar.
     */
    int is_who = 1;
    /**
     * Status code from the detail response. In getData, values 0, 1 and 2 each choose a status
     * icon and the button setup.
     */
    int is_over = 0;
    /**
     * Result returned to the caller by finish: "1" after a delete, "2" after a status reset, or
     * the value SubmitQuestActivity sent back. It stays empty if nothing changed.
     */
    String typeFinish = "";

    @Override
    public void initViews() {

        ll_bottom_layout = findViewById(R.id.ll_bottom_layout);
        text_fabuyu = findViewById(R.id.text_fabuyu);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mQuestStatus = findViewById(R.id.quest_status);
        mQuestTag = findViewById(R.id.quest_tag);
        mQuestContent = findViewById(R.id.quest_content);
        mQuestImgRv = findViewById(R.id.quest_img_rv);
        // Five-column grid for the task pictures. The record pictures below use the same layout
        // with their own adapter.
        mQuestImgRv.setLayoutManager(new GridLayoutManager(me, 5));
        remakeImgAdapter = new RecordImgAdapter();
        mQuestImgRv.setAdapter(remakeImgAdapter);
        mClientName = findViewById(R.id.client_name);
        mQuestPayName = findViewById(R.id.quest_pay_name);
        mQuestPayMoney = findViewById(R.id.quest_pay_money);
        mQuestPayLy = findViewById(R.id.quest_pay_ly);
        mQuestUserName = findViewById(R.id.quest_user_name);
        mQuestTime = findViewById(R.id.quest_time);
        mCopyToUser = findViewById(R.id.copy_to_user);
        mQuestUser = findViewById(R.id.quest_user);
        mOrderOfTime = findViewById(R.id.order_of_time);
        mCreateTime = findViewById(R.id.create_time);
        mQuestInfoLy = findViewById(R.id.quest_info_ly);
        mLine1 = findViewById(R.id.line1);
        mQuestRecordsTv = findViewById(R.id.quest_records_tv);
        mQuestRecordsContent = findViewById(R.id.quest_records_content);
        mQuestRecordsImg = findViewById(R.id.quest_records_img);
        mQuestRecordsImg.setLayoutManager(new GridLayoutManager(me, 5));
        remakeImgAdapter2 = new RecordImgAdapter();
        mQuestRecordsImg.setAdapter(remakeImgAdapter2);
        mQuestRecordsLy = findViewById(R.id.quest_records_ly);
        mLine2 = findViewById(R.id.line2);
        mQuestGoods = findViewById(R.id.quest_goods);
        mLine3 = findViewById(R.id.line_3);
        mEmptyLy = findViewById(R.id.empty_ly);
        mGoodsRv = findViewById(R.id.goods_rv);
        mGoodsRv.setLayoutManager(new LinearLayoutManager(me));
        orderAdapter = new GoodsAdapter();
        orderAdapter.tagPage = 1;
        mGoodsRv.setAdapter(orderAdapter);
        mDeleteTv = findViewById(R.id.delete_tv);
        mUpdateTv = findViewById(R.id.update_tv);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // The id must be stored before getData runs, because the detail request reads this field.
        id = jumpParameter.getString("id");
        getData();
    }

    @Override
    public void setEvents() {
        mUpdateTv.setOnClickListener(v -> {
            MessageDialog.show("是否确定完成任务？", "", "是", "否").setOkButton(new OnDialogButtonClickListener() {
                @Override
                public boolean onClick(BaseDialog baseDialog, View v) {
                    // The completion record (notes, pictures, reminder, CC) is submitted on
                    // SubmitQuestActivity; once it is saved the task is marked completed for the
                    // caller and the details are loaded again, which refreshes the status icon
                    // and buttons.
                    jump(SubmitQuestActivity.class, new JumpParameter().put("id", id), parameter -> {
                        typeFinish = parameter.getString("value");

                        getData();
                    });
                    // Returning false does not keep the dialog open, so it closes after the
                    // record screen is opened.
                    return false;
                }
            });
        });
        mDeleteTv.setOnClickListener(v -> {
            // One button serves two actions, chosen by its current label. getData sets "删除" for
            // pending tasks, for case 2 and for role 2, and that label deletes. The
            // completed-state label "未完成" sends the status request instead.
            if (mDeleteTv.getText().toString().trim().equals("删除")) {
                //点击了删除
                MessageDialog.show("是否确定删除？", "", "是", "否").setOkButton(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // The delete request is sent only after the user confirms. The server
                        // message is shown as a toast whatever the code is.
                        HttpDataRequest.getInstance().getContext(me).taskdeltask(id, new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                toast(jsonMap.getString("message"));
                                if (jsonMap.getInt("code") == 1){
                                    // The result is kept only when code is 1; otherwise only the
                                    // server message is shown. The deleted task is gone, so the
                                    // screen closes.
                                    typeFinish = "1";

                                    // finish passes typeFinish "1" back so the caller can react to
                                    // the deletion.
                                    finish();
                                }
                            }
                        });
                        return false;
                    }
                });
            } else {
                // The status change is sent without a confirmation dialog. On code 1 the details
                // are reloaded, which redraws the icon and the button labels for the new status.
                HttpDataRequest.getInstance().getContext(me).tasksetstatus(id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        toast(jsonMap.getString("message"));
                        if (jsonMap.getInt("code") == 1){
                            typeFinish = "2";

                            getData();
                        }
                    }
                });
            }
        });

    }

    /**
     * This runs on first load and again after each action. Each call replaces both picture lists
     * and the goods list, and recomputes the role, status and membership, so repeated calls do not
     * pile up stale state.
     */
    private void getData() {
        HttpDataRequest.getInstance().getContext(me).tasktaskdetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // If the request fails with an exception, nothing is updated and the views keep
                // whatever they showed before.
                if (e == null) {
                    if (jsonMap.getInt("code") == 1) {
                        JsonMap jsonMap1 = jsonMap.getJsonMap("data");
                        // The custom-type placeholder is swapped for the user's own text. For
                        // example, type_name "其他自定义" with other_content "换滤芯" shows "换滤芯"; other
                        // type names pass through unchanged.
                        mQuestTag.setText(jsonMap1.getString("type_name").replace("其他自定义", jsonMap1.getString("other_content")));
                        mQuestContent.setText(jsonMap1.getString("content"));
                        remakeImgAdapter.setList(jsonMap1.getList("content_pic"));
                        mClientName.setText("所属客户：" + jsonMap1.getString("show_name"));
                        // The listener is attached again on every load, so a tap always opens the
                        // customer id from the latest response.
                        mClientName.setOnClickListener(v -> {
                            jump(UserDetailsActivity.class,new JumpParameter().put("id",jsonMap1.getString("cus_id")));
                        });
                        mQuestPayMoney.setText("¥：" + jsonMap1.getString("price"));
                        mQuestUser.setText(jsonMap1.getString("task_user"));
                        mCreateTime.setText(jsonMap1.getString("appoint"));
                        mOrderOfTime.setText(jsonMap1.getString("task_time"));
                        orderAdapter.setList(jsonMap1.getList("task_goods_list"));
                        // The record section is hidden first, so a reload whose response has no
                        // record clears a section shown by an earlier load.
                        mQuestRecordsTv.setVisibility(View.GONE);
                        mQuestRecordsLy.setVisibility(View.GONE);
                        //判断是否有完成任务记录
                        String overContent = jsonMap1.getString("over_content");
                        // The record section appears when either the text is non-empty or at least
                        // one record picture exists.
                        if (!isNull(overContent) || jsonMap1.getList("over_content_pic").size() > 0) {
                            mQuestRecordsLy.setVisibility(View.VISIBLE);
                            mQuestRecordsTv.setVisibility(View.VISIBLE);
                            mQuestRecordsContent.setText(overContent);
                            remakeImgAdapter2.setList(jsonMap1.getList("over_content_pic"));
                        }
                        // An empty create_time_str leaves the publish label as it was. Otherwise
                        // it is formatted by getSecondToString.
                        if (jsonMap1.getString("create_time_str").length() > 0) {
                            text_fabuyu.setText("发布于:" + getSecondToString(jsonMap1.getString("create_time_str")));
                        }
                        // These are read before the role and status branches below, which depend
                        // on them.
                        is_over = jsonMap1.getInt("is_over");
                        is_who = jsonMap1.getInt("is_who");

                        // 当前用户是否在任务执行人列表中
                        boolean i = false;
                        // task_user is a comma-separated list of names, and each one is compared
                        // exactly with the stored user name. For example, "张三,李四" with the user
                        // "李四" sets the flag. A space after a comma ("张三, 李四") would stop that
                        // match.
                        if (jsonMap1.getString("task_user").length() > 0) {
                            String[] sourceStrArray = jsonMap1.getString("task_user").split(",");
                            String userName = MyApp.Settings("user_name").getString("name");
                            for (int j = 0; j < sourceStrArray.length; j++) {
                                if (userName.equals(sourceStrArray[j])) {
                                    i = true;
                                }
                            }
                        }


                        //哪个角色
                        if (is_who == 1) {
                            //上级
                            ll_bottom_layout.setVisibility(View.VISIBLE);
                        } else if (is_who == 2) {
                            //下级
                            ll_bottom_layout.setVisibility(View.VISIBLE);
                            // For role 2 this hides the complete button before the status switch.
                            // Statuses 0 and 2 may show it again.
                            mUpdateTv.setVisibility(View.GONE);//完成按钮
                            mDeleteTv.setText("删除");//下级，显示删除按钮
                        } else {
                            ll_bottom_layout.setVisibility(View.VISIBLE);
                        }

                        //当前状态
                        switch (is_over) {
                            // For a pending task, the complete button is made visible only for
                            // users in task_user. For anyone else it keeps the visibility it
                            // already had.
                            case 0:
                                //未完成
                                if (i) {
                                    mUpdateTv.setVisibility(View.VISIBLE);//完成按钮
                                }
                                mDeleteTv.setText("删除");
                                mQuestStatus.setImageResource(R.mipmap.icon_zhuangtai_deng);
                                break;
                            // For a completed task, the second button becomes "未完成", which
                            // setEvents maps to the status request rather than a delete.
                            case 1:
                                //已完成
                                mDeleteTv.setText("未完成");
                                mUpdateTv.setVisibility(View.GONE);
                                mQuestStatus.setImageResource(R.mipmap.icon_zhuangtai_wan);
                                break;
                            // In case 2 the complete button is always shown, and the delete button
                            // is forced visible for users in task_user. Any is_over value other
                            // than 0, 1 or 2 leaves the icon and buttons unchanged.
                            case 2:
                                mDeleteTv.setText("删除");
                                mUpdateTv.setVisibility(View.VISIBLE);//完成按钮

                                if (i) {//有权限该用户
                                    mDeleteTv.setVisibility(View.VISIBLE);
                                }
                                ll_bottom_layout.setVisibility(View.VISIBLE);
                                mQuestStatus.setImageResource(R.mipmap.icon_zhuangtai_wei);
                                break;
                        }
                    } else {
                        //失败
                        toast(jsonMap.getString("message"));
                    }
                }
            }
        });
    }


    @Override
    public void finish() {
        // The result is set before super.finish so the caller receives it on every close that goes
        // through finish(), including the default back press.
        setResponse(new JumpParameter().put("value", typeFinish));
        super.finish();
    }

  /**
   * A 10-digit value is read as seconds and multiplied by 1000; for example, "1700000000" becomes
   * 1700000000000 ms. A 13-digit value is read as milliseconds. Any other length falls back to
   * time 0, and a non-numeric 10- or 13-digit string throws NumberFormatException.
   */
  public static String getSecondToString(String timestamp) {
      if (TextUtils.isEmpty(timestamp)) return "";
      long lcc_time;
      if (timestamp.length() == 10) {
          lcc_time = Long.valueOf(timestamp) * 1000;
      } else if (timestamp.length() == 13) {
          lcc_time = Long.valueOf(timestamp);
      } else {
          lcc_time = 0;
      }
      String times = "";
      // The pattern gives year 年, month 月, day 日, then a 24-hour time. It is formatted in the
      // device's default time zone.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
      times = sdf.format(new Date(lcc_time));
      return times + "";
  }

}
