/*
 * Submits a request to join an existing group identified by an ID the user types. Tapping the
 * department button fetches that group's departments and, if there are any, shows them in a picker
 * popup. Picking one stores its id, the group ID the list came from, and its name on the button.
 * The start button checks the text fields and the chosen department, then calls joinGroup with the
 * token, group ID, user name, position and depart_id. On code 1 it opens AuditActivity with the
 * token. The picker and the submit handler communicate only through depart_id, depart_group and
 * picker_group.
 */
package com.example.jingshuiproject.login.aty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;

@Layout(R.layout.activity_jonin_group)
@DarkStatusBarTheme(true)
public class JoinGroupActivity extends BaseActivity {


    private ImageView mBack;
    private EditText mGroupNameEt;
    private EditText mUserNameEt;
    private EditText mUserZwEt;
    private TextView mChooseBmBut;
    private TextView mStartBut;

    public void initViews() {
        mBack = findViewById(R.id.back);
        mGroupNameEt = findViewById(R.id.group_name_et);
        mUserNameEt = findViewById(R.id.user_name_et);
        mUserZwEt = findViewById(R.id.user_zw_et);
        mChooseBmBut = findViewById(R.id.choose_bm_but);
        mStartBut = findViewById(R.id.start_but);

        // The popup is built once and reused. Each successful fetch replaces its data through
        // setPickerData before it is shown again.
        popup = new MyCommonPickerPopup(this);
        popup.setTitle("部门选择");
        popup.setCurrentItem(0);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, JsonMap data) {
                // depart_id and depart_group are set together here, so a non-empty button text
                // means a department was chosen.
                depart_id = data.getString("id");
                // picker_group was set when this list was fetched, so depart_group records which
                // group the chosen department belongs to. For example, choosing from group "A"'s
                // list and then changing the field to "B" makes submission fail until a department
                // from B is picked.
                depart_group = picker_group;
                mChooseBmBut.setText(data.getString("name"));
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the popup and leaves any earlier selection in place.
                popup.dismiss();
            }
        });

    }


    @Override
    public void setEvents() {

        //部门选择
        mChooseBmBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured at tap time, so the callback records the ID that was actually queried
                // even if the field is edited while the request is pending.
                final String groupId = mGroupNameEt.getText().toString();
                HttpDataRequest.getInstance().getContext(me)
                        .getGroupDepart(getParameter().getString("token"),groupId, new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap data, Exception error) {

                                // Any code other than 1 is reported as a wrong group ID, without
                                // showing the server message.
                                if(data.getInt("code")==1){
                                    JsonList itemData = data.getList("data");
                                    // With no departments, picker_group and the popup data are
                                    // left as they were, and nothing is shown.
                                    if(itemData.size()==0){
                                        toast("该公司暂无部门！无法申请");
                                    }else{
                                        // Set only after a non-empty list arrives, right before
                                        // that list is loaded into the popup.
                                        picker_group = groupId;
                                        popup.setPickerData(itemData);
                                        new XPopup.Builder(me).asCustom(popup).show();
                                    }
                                }else{
                                    toast("请输入正确的公司/团队ID");
                                }

                            }
                        });
            }
        });

        mStartBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // All three text checks run before the department check. Each stops at the first
                // empty field with its own toast.
                if(isNull(mGroupNameEt.getText().toString())){
                    toast("请输入公司/团队ID");
                    return;
                }
                if(isNull(mUserNameEt.getText().toString())){
                    toast("请输入用户姓名");
                    return;
                }
                if(isNull(mUserZwEt.getText().toString())){
                    toast("请输入职位名称");
                    return;
                }

                // The button text serves as the "department chosen" check; it is set only when
                // depart_id is set. The department must also belong to the currently entered group.
                if (isNull(mChooseBmBut.getText().toString())
                        || !mGroupNameEt.getText().toString().equals(depart_group)){
                    toast("请选择部门");
                    return;
                }
                // depart_id is the value stored by the last picker selection.
                HttpDataRequest.getInstance().getContext(me)
                        .joinGroup(getParameter().getString("token"),mGroupNameEt.getText().toString(),mUserNameEt.getText().toString(),
                                mUserZwEt.getText().toString(),depart_id,new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap data, Exception error) {

                                if(data.getInt("code")==1){
                                    JumpParameter parameter = new JumpParameter();
                                    // get() forwards the stored token object unchanged rather than
                                    // converting it with getString.
                                    parameter.put("token",getParameter().get("token"));
                                    jump(AuditActivity.class,parameter);
                                }else{
                                    toast(data.getString("message"));
                                }
                            }
                        });
            }

        });

    }

    /**
     * Null until a department is picked. It is read only by the submit handler.
     */
    String depart_id;
    /**
     * Group ID that the currently chosen department came from. It is compared with the group field
     * at submit time.
     */
    private String depart_group;
    /**
     * Group ID of the list most recently loaded into the popup. It is copied into depart_group
     * when an item is picked.
     */
    private String picker_group;
    private MyCommonPickerPopup popup;
    private JsonMap section;

    @Override
    public void initDatas(JumpParameter parameter) {

    }
    
}
