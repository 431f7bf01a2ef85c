/*
 * Creates a client or edits one passed in as "userData", then saves it through HttpDataRequest. On
 * open, initDatas starts the "member_source" request that builds the source popup, and fills the
 * form either from the edit data or from the default belonger. The plot, building and name boxes
 * each keep a field in step and rebuild the nickname from them. Save checks the form, then calls
 * create when there is no client id or change when there is one. On success it returns "value" to
 * the caller and closes. The belonger can be replaced through SelectBelongerActivity.
 */
package com.example.jingshuiproject.home.aty.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.bean.ClientTypeBean;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;

/**
 * 创建并修改客户
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_add_client)
public class AddClientActivity extends BaseActivity {

    private ImageView mBack;
    private TextView text_title;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private EditText mPlotName;
    private EditText mBuildingNumEt;
    private EditText mUserName;
    private EditText mUserNikeName;
    LinearLayout chooser_user;
    private EditText mPhoneEt;
    private TextView mSourceTv;
    private EditText mRemakeEt;
    private ImageView mMyUserIcon;
    private TextView mMyUserName;
    private ImageView mChangeMyBut;

    /**
     * Id of the client being edited, taken from "userData"; while isNull reports it unset, save
     * sends the create request instead of the change request.
     */
    private String ClientUserId;
    /**
     * Free text attached to the source entry named "其他". It comes from the popup or, when
     * editing, from "other_scource_text", and is sent on every save.
     */
    private String otherString = "";
    /**
     * Last known text of the plot, building and name boxes; changeUserName joins them in that
     * order, so they must stay in step with the boxes.
     */
    private String plot = "";
    private String buildNum = "";
    private String userName = "";
    /**
     * Id of the chosen source; save stops until it is set, either by the popup or from
     * "custom_scource_id" in edit data.
     */
    private String clientType;
    /**
     * Source picker; it stays null when the source request fails or returns an empty list.
     */
    private ClientTypeSelectionPop pop;
    /**
     * Id of the user the client belongs to, sent with both create and change; it comes from
     * "userData", from the default-user request or from the belonger picker.
     */
    private String moveUserId;


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mPlotName = findViewById(R.id.plot_name);
        mBuildingNumEt = findViewById(R.id.building_num_et);
        mUserName = findViewById(R.id.user_name);
        mUserNikeName = findViewById(R.id.user_nike_name);
        chooser_user = findViewById(R.id.chooser_user);
        text_title = findViewById(R.id.text_title);
        mPhoneEt = findViewById(R.id.phone_et);
        mSourceTv = findViewById(R.id.source_tv);
        mRemakeEt = findViewById(R.id.remake_et);
        mMyUserIcon = findViewById(R.id.my_user_icon);
        mMyUserName = findViewById(R.id.my_user_name);
        mChangeMyBut = findViewById(R.id.change_my_but);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // The source list loads while the form is filled below, so the popup may not exist yet
        // when the user first taps the source field.
        HttpDataRequest.getInstance().getContext(me).getClientType("member_source", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");

                    if (jsonList.size() > 0) {

                        pop = new ClientTypeSelectionPop(me, jsonList);
                        pop.setTitle("客户来源");

                        pop.setOnClientTypeSureClickListener(new ClientTypeSelectionPop.OnClientTypeSureClickListener() {
                            @Override
                            public void onClientClickListener(ClientTypeBean bean) {
                                // Picking "其他" shows its free text after a dash, so an entry 其他
                                // with text 朋友介绍 displays "其他-朋友介绍"; other entries show only the
                                // name.
                                if (bean.name.equals("其他")) {
                                    mSourceTv.setText(bean.name + "-" + bean.otherString);
                                } else {
                                    mSourceTv.setText(bean.name);
                                }
                                clientType = bean.id;
                                otherString = bean.otherString;
                                pop.dialog.dismiss();

                            }
                        });
                    } else {
                        toast("暂无客户来源");
                    }
                } else {
                    toast("获取来源失败！");
                }
            }
        });

        // Edit mode: the passed map fills every field and the belonger, and its "id" makes save
        // use the change request.
        if (parameter.get("userData") != null) {
            JsonMap jsonMap = (JsonMap) parameter.get("userData");
            moveUserId = jsonMap.getString("belong_user_id");
            mMyUserName.setText(jsonMap.getString("belong_user_name"));
            Glide.with(me).load(jsonMap.getString("belong_head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);

            mPlotName.setText(jsonMap.getString("name"));
            mBuildingNumEt.setText(jsonMap.getString("bulid_num"));
            mUserName.setText(jsonMap.getString("com_name"));
            mPhoneEt.setText(jsonMap.getString("contract"));
            mSourceTv.setText(jsonMap.getString("custom_scource"));
            clientType = jsonMap.getString("custom_scource_id");
            mRemakeEt.setText(jsonMap.getString("remark"));
            ClientUserId = jsonMap.getString("id");
            // The watchers are attached later in setEvents, so the saved parts are copied here.
            plot = jsonMap.getString("name");
            buildNum = jsonMap.getString("bulid_num");
            userName = jsonMap.getString("com_name");
            otherString = jsonMap.getString("other_scource_text");

            text_title.setText("编辑客户");

            mPlotName.setText(jsonMap.getString("name"));
            mBuildingNumEt.setText(jsonMap.getString("bulid_num"));
            mUserName.setText(jsonMap.getString("com_name"));
            // The nickname is joined here the same way changeUserName does it, since no watcher
            // reacts to the setText calls above.
            mUserNikeName.setText(jsonMap.getString("name") + jsonMap.getString("bulid_num") + jsonMap.getString("com_name"));
        } else {
            // Create mode: the default user becomes the belonger until another is picked; on
            // failure the server message is shown and moveUserId stays null.
            HttpDataRequest.getInstance().getContext(me).getDefaultUser(new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap1, Exception e) {
                    if (jsonMap1.getInt("code") == 1) {
                        JsonMap data = jsonMap1.getJsonMap("data");

                        moveUserId = data.getString("id");
                        Glide.with(me).load(data.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);
                        mMyUserName.setText(data.getString("name"));
                    } else {
                        toast(jsonMap1.getString("message"));
                    }
                }
            });

        }
    }

    @Override
    public void setEvents() {

        // Each of the three watchers stores its box's new text and rebuilds the nickname, so any
        // edit to plot, building or name overwrites what was typed into the nickname box; plot
        // "A区", building "3栋" and name "张三" give "A区3栋张三".
        mPlotName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                plot = s.toString();
                changeUserName();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBuildingNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                buildNum = s.toString();
                changeUserName();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userName = s.toString();
                changeUserName();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Shows the source popup built in initDatas. It does nothing until the source list has
        // loaded.
        mSourceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop == null) return;
                new XPopup.Builder(me).hasStatusBar(true)
                        .autoFocusEditText(false)
                        .asCustom(pop)
                        .show();
            }
        });

        mSaveBut.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure: nickname, source id, then
            // the shown source text.
            if (isNull(mUserNikeName.getText().toString())) {
                toast("请输入用户昵称！");
                return;
            }
            if (isNull(clientType)) {
                toast("请选择客户来源！");
                return;
            }
            if (isNull(mSourceTv.getText().toString().trim())) {
                toast("请选择客户来源！");
                return;
            }
            // No client id means create; otherwise the same values go to the change request
            // together with that id.
            if (isNull(ClientUserId)) {
                HttpDataRequest.getInstance().getContext(me).createClientUser(moveUserId, plot, buildNum, mUserNikeName.getText().toString(), mPhoneEt.getText().toString(),
                        clientType, otherString, userName, mRemakeEt.getText().toString(), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    toast("创建成功！");
                                    // The "value" result tells the caller that a save happened;
                                    // ClientActivity reloads both of its lists when it is present.
                                    setResponse(new JumpParameter().put("value", "1"));
                                    finish();
                                } else {
                                    toast("创建失败!");
                                }
                            }
                        });
            } else {
                HttpDataRequest.getInstance().getContext(me).changeClientDetails(ClientUserId, moveUserId, plot, buildNum, mUserNikeName.getText().toString(), mPhoneEt.getText().toString(),
                        clientType, otherString, userName, mRemakeEt.getText().toString(), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    toast("创建成功！");
                                    setResponse(new JumpParameter().put("value", "1"));
                                    finish();
                                } else {
                                    toast("创建失败!");
                                }
                            }
                        });
            }
        });
        mChangeMyBut.setOnClickListener(v -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("selectId", moveUserId);
            jump(SelectBelongerActivity.class,
                    jumpParameter,
                    jumpResultListener -> {
                        // The picker returns its choice under "selectedUser"; the icon and name
                        // are updated along with the id, so the form shows the belonger that will
                        // be saved.
                        JsonMap jsonMap = (JsonMap) jumpResultListener.get("selectedUser");
                        // nothing selected, keep the current belonger
                        if (jsonMap == null) {
                            return;
                        }
                        moveUserId = jsonMap.getString("id");
                        Glide.with(me).load(jsonMap.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);
                        mMyUserName.setText(jsonMap.getString("name"));

                    });
        });
    }

    /**
     * Plain joining with no separator, in plot, building, name order.
     */
    private void changeUserName() {
        mUserNikeName.setText(plot + buildNum + userName);
    }
}
