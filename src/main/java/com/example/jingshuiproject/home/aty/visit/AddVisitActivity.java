/*
 * Form that creates a return-visit record and sends it to createBack. The visit type comes from a
 * popup filled with the server's back_type list. The customer is either passed in as cus_id or
 * chosen in SelectClientActivity. The time comes from a date-time picker, and the recipients come
 * from a grid whose type-2 and type-3 items open SelectEmployeeActivity. The listeners fill the
 * shared fields visitId, visitString, cus_id and user_ids, and the save button checks these before
 * it sends. On success it returns value "1" to the caller and closes.
 */
package com.example.jingshuiproject.home.aty.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.VisitUserAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.utils.JsonUtils;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Layout(R.layout.activity_add_visit)
@DarkStatusBarTheme(true)
public class AddVisitActivity extends BaseActivity {
    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mVisitType;
    private TextView mChooserClient;
    private TextView mVisitTime;
    private VisitUserAdapter visitUserAdapter;
    private RecyclerView mVisitUsers;
    private ClientTypeSelectionPop clientTypeSelectionPop;
    private EditText mRemakeEt;
    /**
     * Holds the last confirmed visit time, so the picker opens at that time instead of the current
     * time.
     */
    Calendar defalData;
    LinearLayout ll_chooser;

    @Override
    public void initViews() {
        ll_chooser = findViewById(R.id.ll_chooser);
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mVisitType = findViewById(R.id.visit_type);
        mChooserClient = findViewById(R.id.chooser_client);
        mRemakeEt = findViewById(R.id.remake_et);
        mVisitTime = findViewById(R.id.visit_time);
        mVisitUsers = findViewById(R.id.visit_users);
        // The recipient grid shows six items per row.
        mVisitUsers.setLayoutManager(new GridLayoutManager(me, 6));
        visitUserAdapter = new VisitUserAdapter();
        mVisitUsers.setAdapter(visitUserAdapter);
        // The grid starts with only the entries from JsonUtils.getList(). After each add they are
        // appended again behind the chosen users.
        visitUserAdapter.setList(JsonUtils.getList());
    }

    List<JsonMap> userJsonMap = new ArrayList<>();
    String cus_id = "";

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // A caller that passes cus_id fixes the customer, so the customer row is hidden and that
        // id is used directly.
        if (jumpParameter.getString("cus_id").length() > 0) {
            ll_chooser.setVisibility(View.GONE);
            cus_id = jumpParameter.getString("cus_id");
        } else {
            ll_chooser.setVisibility(View.VISIBLE);
        }
        HttpDataRequest.getInstance().getContext(me).getClientType("back_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // The popup is only built when the list has items, so clientTypeSelectionPop stays
                // null otherwise and the type button just toasts.
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");
                    if (jsonList.size() > 0) {
                        clientTypeSelectionPop = new ClientTypeSelectionPop(me, jsonList);
                        clientTypeSelectionPop.setTitle("回访类型");
                        clientTypeSelectionPop.setHitTip("请输入回访类型");
                        clientTypeSelectionPop.setToastTip("请选择回访类型");
                        clientTypeSelectionPop.setOnClientTypeSureClickListener(clientTypeBean -> {
                            // visitString is kept and sent on save whatever the type. It is shown
                            // in place of the name only for the 自定义 type, where it holds the
                            // user's own text.
                            visitId = clientTypeBean.id;
                            visitString = clientTypeBean.otherString;
                            if (clientTypeBean.name.equals("自定义")) {
                                mVisitType.setText(visitString);
                            } else {
                                mVisitType.setText(clientTypeBean.name);
                            }
                            clientTypeSelectionPop.dialog.dismiss();
                        });
                    } else {
                        toast("暂无回访类型");
                    }
                } else {
                    toast("获取回访了类型失败！");
                }
            }
        });
    }

    List<JsonMap> chaosongrenList = new ArrayList<>();

    @Override
    public void setEvents() {
        // Created here rather than in initViews, but before any listener can read it.
        defalData = Calendar.getInstance();
        mVisitType.setOnClickListener(view -> {
            if (clientTypeSelectionPop == null) {
                toast("暂无回访类型");
                return;
            }
            new XPopup.Builder(me)
                    .hasStatusBar(true)
                    .autoFocusEditText(false)
                    .asCustom(clientTypeSelectionPop)
                    .show();
        });
        mChooserClient.setOnClickListener(view -> {
            JumpParameter jumpParameter = new JumpParameter();
            jump(SelectClientActivity.class, jumpParameter, jumpParameter1 -> {
                // A null response is ignored, so cus_id and the label keep their previous values.
                if (jumpParameter1 != null) {
                    JsonMap jsonMap = (JsonMap) jumpParameter1.get("value");
                    // The numeric id is turned into a string because the save check and createBack
                    // take strings.
                    cus_id = jsonMap.getInt("id") + "";
                    mChooserClient.setText(jsonMap.getString("show_name"));
                }
            });
        });
        mVisitTime.setOnClickListener(view -> {
            MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(this).setTimePickerListener(new TimePickerListener() {
                @Override
                public void onTimeConfirm(Date date, View v) {
                    defalData.setTime(date);
                    // The formatted text is both what is shown and what createBack receives as the
                    // time. Seconds are dropped even though the picker runs in YMDHMS mode.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                    mVisitTime.setText(sdf.format(date).trim());
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onTimeChanged(Date date) {

                }
            });
            timePickerPopup.setDefaultDate(defalData);
            timePickerPopup.setMode(MyTimePickerPopup.Mode.YMDHMS);
            timePickerPopup.setTitle("选择提醒时间");
            new XPopup.Builder(this).asCustom(timePickerPopup).show();
        });
        visitUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JsonMap> data = visitUserAdapter.getData();
            // Types 2 and 3 are the add and delete items. Any other item is a chosen recipient and
            // opens its details.
            if (data.get(position).getInt("type") == 2 || data.get(position).getInt("type") == 3) {//添加、删除
                // The current recipients are passed so the employee picker can show them.
                jump(SelectEmployeeActivity.class, new JumpParameter().put("data", chaosongrenList), new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter jumpParameter) {
                        if (jumpParameter.get("data") != null) {
                            // user_ids is cleared first and rebuilt from chaosongrenList below, so
                            // it always matches the list after an add or a delete.
                            user_ids = "";
                            if (data.get(position).getInt("type") == 2) {//添加
                                // Adding replaces the whole recipient list with the returned
                                // selection rather than merging into it. The add and delete items
                                // are then re-appended after it.
                                chaosongrenList = (List<JsonMap>) jumpParameter.get("data");
                                visitUserAdapter.setList(chaosongrenList);
                                visitUserAdapter.addData(JsonUtils.getList());
                            } else {//删除
                                if (chaosongrenList.size() == 0) {
                                    toast("没有可删除的抄送人");
                                    return;
                                }
                                List<JsonMap> selectedUsers = (List<JsonMap>) jumpParameter.get("data");
                                // The returned users are removed both from chaosongrenList and
                                // from the adapter's own data. This relies on JsonMap equality to
                                // match entries.
                                chaosongrenList.removeAll(selectedUsers);
                                visitUserAdapter.getData().removeAll(selectedUsers);
                                visitUserAdapter.notifyDataSetChanged();
                            }
                            // Builds a comma-separated id list: ids 5 and 8 give "5,8," and the
                            // trailing comma is cut to "5,8".
                            for (int i = 0; i < chaosongrenList.size(); i++) {
                                user_ids += chaosongrenList.get(i).getString("id") + ",";
                            }
                            if (user_ids.length() > 0) {
                                user_ids = user_ids.substring(0, user_ids.length() - 1);
                            }
                        }
                    }
                });
            } else {
                JumpParameter jumpParameter = new JumpParameter();
                jumpParameter.put("id", visitUserAdapter.getData().get(position).getString("id"));
                jump(UserDetailsActivity.class, jumpParameter);
            }
        });
        mSaveBut.setOnClickListener(v -> {
            // The checks run in this order and stop at the first empty value, so only one hint is
            // shown per tap.
            if (isNull(visitId)) {
                toast("请选择回访类型！");
                return;
            }
            if (isNull(cus_id)) {//客户
                toast("请选择回访客户！");
                return;
            }
            if (isNull(mVisitTime.getText().toString())) {//时间
                toast("请选择提醒时间！");
                return;
            }
            if (isNull(user_ids)) {//提醒成员
                toast("请选择提醒成员！");
                return;
            }
            HttpDataRequest.getInstance().getContext(me).createBack(visitId, cus_id, mRemakeEt.getText().toString(), mVisitTime.getText().toString(),
                    user_ids, visitString, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap jsonMap, Exception e) {
                            // The server message is shown for every reply. Only code 1 also
                            // returns value "1" to the caller and closes the form.
                            toast(jsonMap.getString("message"));
                            if (jsonMap.getInt("code") == 1) {
                                setResponse(new JumpParameter().put("value", "1"));
                                finish();
                            }
                        }
                    });
        });
    }

    /**
     * These start empty, so saving is refused until the type popup and the recipient grid have
     * filled them.
     */
    String user_ids = "";
    String visitId = "";
    String visitString = "";
}
