/*
 * Shows the current user's profile and lets them change the name, avatar and sex before saving.
 * initDatas loads the profile through userUpdata and fills the avatar, name, num and sex views.
 * The avatar and sex handlers only change local state and views. editUser then sends the trimmed
 * name, availablePath and sex through userUpdataPost.
 */
package com.example.jingshuiproject.mine;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.BottomMenu;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_edit_user_info)
public class EditUserInfoActivity extends BaseActivity {

    TextView text_num;

    TextView save_but;
    ImageView image_head;
    EditText collect_money_et;
    TextView text_sex;
    /**
     * Path of a newly picked avatar. It keeps this initial value unless the user picks one, and
     * editUser sends whatever it holds.
     */
    String availablePath = "";

    /**
     * Sex code: 1 shows the first label and any other value shows the second. Both the profile
     * load and the menu overwrite it.
     */
    int sex = 1;
    @Override
    public void initViews() {

        text_num = findViewById(R.id.text_num);
        save_but = findViewById(R.id.save_but);
        image_head = findViewById(R.id.image_head);
        collect_money_et = findViewById(R.id.collect_money_et);
        text_sex = findViewById(R.id.text_sex);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        HttpDataRequest.getInstance().getContext(me).userUpdata(new JsonResponseListener() {

            @Override
            public void onResponse(JsonMap dataJsonMap, Exception e) {
                if (e == null) {
                    JsonMap dataJsonMap1 = dataJsonMap.getJsonMap("data");
                    sex = dataJsonMap1.getInt("sex");
                    String num = dataJsonMap1.getString("num");
                    // The avatar is drawn with a circle crop, as is a newly picked one below.
                    Glide.with(me).load(dataJsonMap1.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(image_head);
                    collect_money_et.setText(dataJsonMap1.getString("name"));
                    text_num.setText(num);
                    text_sex.setText(sex == 1?"男":"女");
                }
            }
        });

    }

    @Override
    public void setEvents() {

        // Asks the picker for one image and uses only the first returned path; an empty result
        // leaves the avatar as it was. The work is posted to the UI thread because Glide's into
        // and view updates must run there.
        image_head.setOnClickListener(view -> FileUpdate.upImage(me, 1, list -> runOnUiThread(() -> {
            if(list.size()>0){
                availablePath = list.get(0);
                Glide.with(me).load(availablePath).apply(new RequestOptions().circleCrop()).into(image_head);
            }
        })));

        text_sex.setOnClickListener(view -> {
            BottomMenu.show(new String[]{"男", "女", "取消"})
                    .setMessage("请选择性别").setOnMenuItemClickListener((dialog, text, index) -> {
                        // Index 2 is the cancel entry. Index 0 maps to sex 1 and index 1 to sex 2.
                        if (index != 2) {
                            sex = index + 1;
                            text_sex.setText(sex == 1?"男":"女");
                        }
                        // Returning false lets the menu close after a pick.
                        return false;
                    });
        });


        save_but.setOnClickListener(view -> {
            editUser();
        });
    }

    private void editUser() {
        String nameStr = collect_money_et.getText().toString().trim();
        // A name that is empty after trimming stops the save before any request is sent.
        if(isNull(nameStr)){
            toast("昵称不能为空");
            return;
        }

        HttpDataRequest.getInstance().getContext(me).userUpdataPost(nameStr,availablePath, sex,new JsonResponseListener() {

            @Override
            public void onResponse(JsonMap dataJsonMap, Exception e) {
                // Code 1 sets the result and closes the page. Any other code shows the server's
                // message and keeps the page open.
                if (e == null) {
                    if (dataJsonMap.getInt("code") == 1) {
                        setResponse(new JumpParameter()
                                .put("返回数据1", "测试成功"));
                        finish();
                    } else {
                        toast(dataJsonMap.getString("message"));
                    }
                }
            }
        });
    }
}
