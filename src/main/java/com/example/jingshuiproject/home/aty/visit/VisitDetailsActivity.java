/*
 * Shows the details of one visit plan, whose id arrives in the jump parameters, and lets the user
 * delete or execute it. initDatas stores the id and calls getData, which fetches the plan and
 * fills the views; the delete and execute buttons ask for confirmation in a dialog and then send
 * the same id to the server. A successful delete hands a "value" of "1" back to the opening screen
 * and closes this one, while a successful execute reloads the details so the status and button
 * match the new state.
 */
package com.example.jingshuiproject.home.aty.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

@Layout(R.layout.activity_visit_details)
@DarkStatusBarTheme(true)
public class VisitDetailsActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mTgBut,mJujueBut;
    private RelativeLayout mTitleLy;
    private ImageView mVisitStatus;
    private TextView mVisitTitle;
    private TextView mVisitTag;
    private TextView mVisitTime;
    private TextView mVisitUsers;
    private TextView mUserShowName;
    private TextView mDeleteTv;
    private LinearLayout mStatusLy;
    /**
     * Plan id from the "value"-independent jump parameter "id"; getData and both button handlers
     * send it, so it has to be set before any of them runs.
     */
    private String id;
    private TextView text_zhixing_time;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        text_zhixing_time = findViewById(R.id.text_zhixing_time);
        mTitleLy = findViewById(R.id.title_ly);
        mVisitStatus = findViewById(R.id.visit_status);
        mVisitTitle = findViewById(R.id.visit_title);
        mVisitTag = findViewById(R.id.visit_tag);
        mVisitTime = findViewById(R.id.visit_time);
        mVisitUsers = findViewById(R.id.visit_users);
        mUserShowName = findViewById(R.id.user_show_name);
        mDeleteTv = findViewById(R.id.delete_tv);
        mJujueBut = findViewById(R.id.jujue_but);
        mTgBut = findViewById(R.id.tg_but);
        mStatusLy = findViewById(R.id.status_ly);
    }

    @Override
    public void initDatas(JumpParameter paramers) {
        id = paramers.getString("id");
        getData();
    }

    @Override
    public void setEvents() {
        mDeleteTv.setOnClickListener(v->{
            // The dialog's OK callback returns false so the dialog closes after the request is
            // sent; the request result only shows a toast and, on code 1, acts on the screen.
            MessageDialog.show("是否确定删除？","","是","否").setOkButton((baseDialog, v12) -> {
                HttpDataRequest.getInstance().getContext(me).deleteBack(id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap json, Exception e) {
                        toast(json.getString("message"));
                        if (json.getInt("code")==1){
                            // The response is set before finish so the screen that opened this one
                            // can see a non-null "value" and drop the deleted plan from its own
                            // list.
                            setResponse(new JumpParameter().put("value","1"));
                            finish();
                        }
                    }
                });
                return false;
            });
        });
        mTgBut.setOnClickListener(v->{
            MessageDialog.show("温馨提示","是否执行当前回访计划？","是","否").setOkButton((baseDialog, v1) -> {
                HttpDataRequest.getInstance().getContext(me).backexeBack(id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap json, Exception e) {
                        toast(json.getString("message"));
                        if (json.getInt("code")==1){
                            // Reloading rather than editing views by hand lets exe_type decide the
                            // new icon and button state, as it does on first load.
                            getData();
                        }
                    }
                });
                return false;
            });
        });
    }

    /**
     * Fetches the plan and fills the views on code 1, or closes the screen on any other code. It
     * runs from initDatas, after a successful execute, and when the customer details screen
     * returns.
     */
    public void getData(){
        HttpDataRequest.getInstance().getBackDetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap json, Exception e) {
                if (json.getInt("code")==1){
                    JsonMap data = json.getJsonMap("data");
                    mVisitTitle.setText(data.getString("content"));
                    mVisitTag.setText(data.getString("back_type"));
                    mUserShowName.setText(data.getString("show_name"));
                    // Set again on every load, replacing the previous listener, so the tap always
                    // opens the customer (cus_id) from the latest data.
                    mUserShowName.setOnClickListener(v->{
                        JumpParameter param = new JumpParameter();
                        param.put("id",data.getString("cus_id"));
                        jump(UserDetailsActivity.class, param, new OnJumpResponseListener() {
                            @Override
                            public void OnResponse(JumpParameter paramers) {
                                // Any return from the customer screen reloads the plan, whether or
                                // not that screen sent something back.
                                getData();
                            }
                        });

                    });
                    mVisitTime.setText(data.getString("rem_time"));
                    mVisitUsers.setText("提醒人:"+data.getString("rem_member_str"));
                    // The execution time row is only made visible here and is not hidden again on
                    // a later load.
                    if (data.getString("is_exe").equals("1")){
                        text_zhixing_time.setVisibility(View.VISIBLE);
                        text_zhixing_time.setText("执行时间:"+data.getString("exe_time"));
                    }
                    // Reset to the normal colour on every load because case 1 below dims it;
                    // otherwise a plan that moved out of case 1 would keep the dimmed button.
                    mTgBut.setBackgroundColor(ContextCompat.getColor(me,R.color.blue_color));
                    // exe_type picks the state: 0 or 2 show the pending icon and an active "执行"
                    // button, 1 shows "未到执行时间" with a dimmed button that ignores taps, 3 shows the
                    // done icon and hides the button. Any other value leaves icon and button as
                    // they were.
                    switch (data.getInt("exe_type")){
                        case 0:
                        case 2:
                            mVisitStatus.setImageResource(R.mipmap.icon_zhuangtai_deng2);
                            mTgBut.setText("执行");
                            mTgBut.setClickable(true);
                            break;
                        case 1:
                            mVisitStatus.setImageResource(R.mipmap.icon_zhuangtai_deng3);
                            mTgBut.setText("未到执行时间");
                            mTgBut.setClickable(false);
                            mTgBut.setBackgroundColor(ContextCompat.getColor(me,R.color.blue_76a2f8));
                            break;
                        case 3:
                            mVisitStatus.setImageResource(R.mipmap.icon_zhuangtai_wan1);
                            mTgBut.setVisibility(View.GONE);
                            break;
                    }
                }else{
                    // Any failed code closes the screen, so the user never sees an empty details
                    // page.
                    finish();
                    toast("请求失败");
                }
            }
        });
    }
}
