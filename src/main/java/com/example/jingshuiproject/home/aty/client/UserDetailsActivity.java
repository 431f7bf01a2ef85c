/*
 * Shows one client's record, fetched by the "id" passed in, and offers the actions on it.
 * getDetails loads the record and fills the views. It also stores the client map, phone number,
 * owner id and five permission flags in fields. It runs on every onResume and again after a
 * successful edit, owner change or status change. The click handlers in setEvents read those
 * fields. The gated buttons jump to the order, payment, task or reminder screens only when their
 * flag is true, and they pass the client's id and name. Until the first successful load the flags
 * keep their false defaults, so those taps only show the no-permission toast.
 */
package com.example.jingshuiproject.home.aty.client;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.RecordAdapter;
import com.example.jingshuiproject.home.aty.collect.CollectMoneyActivity;
import com.example.jingshuiproject.home.aty.follow.AddFollowActivity;
import com.example.jingshuiproject.home.aty.follow.FollowDetailsActivity;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.home.aty.quest.QuestActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

@Layout(R.layout.activity_user_details)
public class UserDetailsActivity extends BaseActivity {

    private ImageView mCallBut;
    private ImageView mMoreBut;
    private RelativeLayout mTitleLy;
    private TextView mUserName;
    private TextView mTag1;
    private TextView mTag2;
    private LinearLayout mTagLy;
    private TextView mCreateTime;
    private TextView mLastTime;
    private TextView mUserState;
    private LinearLayout mUserStateLy;
    private TextView mSellNum;
    private LinearLayout mSellListBut;
    private TextView mRefundNum;
    private LinearLayout mReturnMoneyListBut;
    private TextView mFlagNum;
    private LinearLayout mTaskMenuBut;
    private TextView mRefundTagNum;
    private LinearLayout mFollowListBut;
    private LinearLayout mUserMenuLy;
    private TextView mRemakeName;
    private TextView mRemakeContext;
    private TextView mOpenRemake;
    private ConstraintLayout mRemakeLy;
    private ImageView mAddRecordsBut;
    private LinearLayout mAddRecordsLy;
    private LinearLayout mRvDataEmpty;
    private RecyclerView mRecordsRv;
    private RelativeLayout mRecordsListLy;

    /**
     * Client id from the launching screen, sent by getDetails; it must be set in initDatas before
     * onResume first runs.
     */
    private String id;
    private String tel;
    /**
     * Last loaded client map; the menus and jumps read its "id" and "show_name" rather than the id
     * field.
     */
    private JsonMap userDate;
    /**
     * Current owner's user id. It is preselected in the owner picker and replaced by the picked
     * user's id.
     */
    private String moveUserId;
    private RecordAdapter recordAdapter;
    private boolean order_rule = false;
    private boolean reutn_rule = false;
    private boolean back_rule = false;
    private boolean task_rule = false;
    private boolean log_rule;
    private MyCommonPickerPopup popup;
    /**
     * Whether the remark text is expanded; toggled by the open/close label.
     */
    boolean isOpen = false;
    /**
     * 初始化控件
     */
    @Override
    public void initViews() {
        mCallBut = findViewById(R.id.call_but);
        mMoreBut = findViewById(R.id.more_but);
        mTitleLy = findViewById(R.id.title_ly);
        mUserName = findViewById(R.id.user_name);
        mTag1 = findViewById(R.id.tag_1);
        mTag2 = findViewById(R.id.tag_2);
        mTagLy = findViewById(R.id.tag_ly);
        mCreateTime = findViewById(R.id.create_time);
        mLastTime = findViewById(R.id.last_time);
        mUserState = findViewById(R.id.user_state);
        mUserStateLy = findViewById(R.id.user_state_ly);
        mSellNum = findViewById(R.id.sell_num);
        mSellListBut = findViewById(R.id.sell_list_but);
        mRefundNum = findViewById(R.id.refund_num);
        mReturnMoneyListBut = findViewById(R.id.return_money_list_but);
        mFlagNum = findViewById(R.id.flag_num);
        mTaskMenuBut = findViewById(R.id.task_menu_but);
        mRefundTagNum = findViewById(R.id.refund_tag_num);
        mFollowListBut = findViewById(R.id.follow_list_but);
        mUserMenuLy = findViewById(R.id.user_menu_ly);
        mRemakeName = findViewById(R.id.remake_name);
        mRemakeContext = findViewById(R.id.remake_context);
        mOpenRemake = findViewById(R.id.open_remake);
        mRemakeLy = findViewById(R.id.remake_ly);
        mAddRecordsBut = findViewById(R.id.add_records_but);
        mAddRecordsLy = findViewById(R.id.add_records_ly);
        mRvDataEmpty = findViewById(R.id.rv_data_empty);
        mRecordsRv = findViewById(R.id.records_rv);
        mRecordsListLy = findViewById(R.id.records_list_ly);
        recordAdapter = new RecordAdapter();
        mRecordsRv.setLayoutManager(new LinearLayoutManager(me));
        mRecordsRv.setAdapter(recordAdapter);

        popup = new MyCommonPickerPopup(this);
        popup.setTitle("部门选择");
        // The popup is built once here and reused; its list and title are replaced on each tap of
        // the status text in setEvents.
        popup.setCurrentItem(0);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, JsonMap item) {
                // Maps the picked row to a status code. The status list built in setEvents puts id
                // "1" at row 0 and "2" at row 1, so picking the second row sends "2". Any other
                // position sends an empty type.
                String type = "";
                switch (position) {
                    case 0:
                        type = "1";
                        break;
                    case 1:
                        type = "2";
                        break;
                }
                HttpDataRequest.getInstance().getContext2(UserDetailsActivity.this.me).changeClientStatus(getParameter().getString("id"), type, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap response, Exception error) {
                        toast(response.getString("message"));
                        // Reloads only on success, so the status label shows the server's value;
                        // the message toast shows either way.
                        if (response.getInt("code") == 1) getDetails();
                    }
                });
            }

            @Override
            public void onCancel() {
                popup.dismiss();
            }
        });
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each record row is a JsonMap, and its "id" opens that follow-up's details.
            jump(FollowDetailsActivity.class, new JumpParameter().put("id", ((JsonMap) recordAdapter.getData().get(position)).getString("id")));
        });
    }
    /**
     * 处理跳转
     */
    @Override
    public void initDatas(JumpParameter parameter) {
        id = parameter.getString("id");

        // A wait dialog is shown before onResume starts the first load.
        WaitDialog.show("");
    }


    /**
     * 读取客户信息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume makes changes made on screens opened from here, such as a new
        // follow-up record, show up on return.
        getDetails();
    }

    public void getDetails() {
        HttpDataRequest.getInstance().getContext2(me).getClientDetails(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // Any code other than 1 shows a toast and closes the screen, so the page is not
                // left without a loaded record.
                if (response.getInt("code") == 1) {
                    userDate = response.getJsonMap("data");
                    mUserName.setText(userDate.getString("show_name"));
                    mTag1.setText(userDate.getString("custom_scource"));
                    mTag2.setText("归属人：" + userDate.getString("belong_user_name"));
                    mCreateTime.setText("创建时间：" + userDate.getString("create_time"));
                    mLastTime.setText("最后跟进时间：" + userDate.getString("log_last_time"));
                    // Status "1" shows the in-service label, and every other value shows the
                    // completed label.
                    if (userDate.getString("status").equals("1")) {
                        mUserState.setText("服务中");
                    } else {
                        mUserState.setText("已完工");
                    }
                    // Kept for the owner picker in the more menu.
                    moveUserId = userDate.getString("belong_user_id");
                    mSellNum.setText(userDate.getString("order_num"));

                    mRefundNum.setText(userDate.getString("return_num"));
                    mFlagNum.setText(userDate.getString("task_num"));
                    mRefundTagNum.setText(userDate.getString("back_num"));
                    // Each flag is the server boolean; the taps in setEvents check their own flag.
                    order_rule = userDate.getBoolean("order_rule");
                    reutn_rule = userDate.getBoolean("reutn_rule");
                    back_rule = userDate.getBoolean("back_rule");
                    task_rule = userDate.getBoolean("task_rule");
                    log_rule = userDate.getBoolean("log_rule");

                    // The "cus_log" list replaces the whole records list on each load.
                    JsonList loglIst = userDate.getList("cus_log");
                    mRemakeContext.setText(userDate.getString("remark"));
                    // The "contract" field is used as the phone number for the call button.
                    tel = userDate.getString("contract");
                    recordAdapter.setList(loglIst);
                } else {
                    toast("请求失败");
                    finish();
                }
            }
        });
    }


    /**
     * 设置点击事件
     */
    @Override
    public void setEvents() {

        // One builder is made here and anchored to the more button; each tap creates a fresh
        // attach list from it.
        XPopup.Builder builder = new XPopup.Builder(me)
                .isDarkTheme(true)
                .watchView(findViewById(R.id.more_but));
        mMoreBut.setOnClickListener(v -> {
            builder.asAttachList(
                    new String[]{"编辑", "修改归属人", "删除"},
                    null,
                    (p, s) -> {
                        // Menu rows by index: 0 edits, 1 changes the owner, 2 deletes.
                        switch (p) {
                            case 0:
                                JumpParameter jumpParameter=new JumpParameter();
                                // The whole loaded client map is handed to the edit screen, and
                                // its response callback reloads the details.
                                jumpParameter.put("userData",userDate);
                                jump(AddClientActivity.class, jumpParameter, new OnJumpResponseListener() {
                                    @Override
                                    public void OnResponse(JumpParameter parameter) {
                                        getDetails();
                                    }
                                });
                                break;
                            case 1:
                                JumpParameter jumpParameter1 = new JumpParameter();
                                jumpParameter1.put("selectId", moveUserId);
                                jump(SelectBelongerActivity.class, jumpParameter1, p1 -> {
                                    // The picked user's id replaces moveUserId before the request,
                                    // and the change is sent with the client id taken from the
                                    // loaded map.
                                    moveUserId = ((JsonMap) p1.get("selectedUser")).getString("id");
                                    HttpDataRequest.getInstance().getContext2(me).changeClientUser(userDate.getString("id"), moveUserId, new JsonResponseListener() {
                                        @Override
                                        public void onResponse(JsonMap response, Exception error) {
                                            toast(response.getString("message"));
                                            if (response.getInt("code") == 1) getDetails();
                                        }
                                    });
                                });
                                break;
                            case 2:
                                MessageDialog.show("警告", "是否删除此客户？", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Delete runs only from the confirm button. On success the
                                        // caller gets "value" "1" through setResponse before this
                                        // screen closes.
                                        HttpDataRequest.getInstance().getContext2(me).deleteClient(userDate.getString("id"), new JsonResponseListener() {
                                            @Override
                                            public void onResponse(JsonMap response, Exception error) {
                                                toast(response.getString("message"));
                                                if (response.getInt("code") == 1){
                                                    setResponse(new JumpParameter().put("value","1"));
                                                    finish();
                                                }
                                            }
                                        });
                                        return false;
                                    }
                                });
                                break;
                        }
                    }
            ).show();
        });

        mAddRecordsBut.setOnClickListener(v -> {
            // Adding a follow-up needs log_rule; the new record appears through the onResume
            // reload on return.
            if (log_rule) jump(AddFollowActivity.class, new JumpParameter().put("cus_id", userDate.getString("id")));
            else toast("暂无权限");
        });

        mOpenRemake.setOnClickListener(v -> {
            isOpen = !isOpen;
            if (isOpen) {
                // Expanded shows up to 100 lines of the remark, and collapsing clamps it back to
                // 2.
                mRemakeContext.setMaxLines(100);
                mOpenRemake.setText("收起");
            } else {
                mRemakeContext.setMaxLines(2);
                mOpenRemake.setText("展开");
            }
        });

        // Each list button is gated by its own flag: the sales list by order_rule, the payment
        // list by back_rule, the task list by task_rule, and follow-up reminders by reutn_rule.
        // Each jump passes the client's id as "cus_id" and its display name as "name".
        mSellListBut.setOnClickListener(v -> {
            if (order_rule)
                jump(OrderActivity.class, new JumpParameter().put("cus_id", userDate.getString("id")).put("name", userDate.getString("show_name")));
            else toast("暂无权限");
        });
        mReturnMoneyListBut.setOnClickListener(v -> {
            if (back_rule)
                jump(CollectMoneyActivity.class, new JumpParameter().put("cus_id", userDate.getString("id")).put("name", userDate.getString("show_name")));
            else toast("暂无权限");

        });
        mTaskMenuBut.setOnClickListener(v -> {
            if (task_rule)
                jump(QuestActivity.class, new JumpParameter().put("cus_id", userDate.getString("id")).put("name", userDate.getString("show_name")));
            else toast("暂无权限");

        });
        mFollowListBut.setOnClickListener(v -> {
            if (reutn_rule)
                jump(FollowUpReminderActivity.class, new JumpParameter().put("cus_id", userDate.getString("id")).put("name", userDate.getString("show_name")));
            else toast("暂无权限");
        });

        mCallBut.setOnClickListener(v -> {
            // Nothing happens when no phone number is loaded; otherwise a bottom menu offers to
            // call it or cancel.
            if (!isNull(tel)) {
                BottomMenu.show(new String[]{"呼叫：" + tel, "取消"})
                        .setOnMenuItemClickListener((dialog, text, index) -> {
                            switch (index) {
                                case 0:
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // and the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    intent.setData(Uri.parse("tel:" + tel));
                                    startActivity(intent);
                                    break;
                                case 1:
                                    dialog.dismiss();
                                    break;
                            }
                            return false;
                        });
            }
        });

        mUserState.setOnClickListener(v -> {
            // Row order matters: the picker's listener maps position 0 to "1" and position 1 to
            // "2", matching the ids set here.
            ArrayList<JsonMap> arrayList = new ArrayList<>();
            JsonMap map1 = new JsonMap();
            JsonMap map2 = new JsonMap();
            map1.put("name", "服务中");
            map1.put("id", "1");
            map2.put("name", "已完工");
            map2.put("id", "2");
            arrayList.add(map1);
            arrayList.add(map2);
            popup.setPickerData(arrayList);
            // Overwrites the title set in initViews before showing.
            popup.setTitle("客户状态");
            // The same popup instance is shown each time, so its listener from initViews handles
            // the pick.
            new XPopup.Builder(this).asCustom(popup).show();

        });
    }
}
