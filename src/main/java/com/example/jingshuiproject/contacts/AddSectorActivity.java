/*
 * Creates a department or renames an existing one from a single text field. initDatas reads the
 * optional name and id passed in. At confirm time an empty id means create, so insertdepart is
 * called; otherwise updatedepart is called with that id. Either way the server message is toasted,
 * and the screen closes only when the response code is 1. That returns the user to the department
 * list, which reloads on resume.
 */
package com.example.jingshuiproject.contacts;

import android.widget.EditText;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@Layout(R.layout.activity_add_sector)
@DarkStatusBarTheme(true)
public class AddSectorActivity extends BaseActivity {
    TextView sure_but;
    EditText edit_text;

    boolean isBoolean = false;

    /**
     * Empty unless an id was passed in; its length at confirm time chooses between update and
     * create.
     */
    String id = "";

    @Override
    public void initViews() {
        sure_but = findViewById(R.id.sure_but);
        edit_text = findViewById(R.id.edit_text);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // Both keys default to empty, so opening without parameters gives a blank field and create
        // mode.
        String name = parameter.getString("name","");
        edit_text.setText(name);
        id = parameter.getString("id","");


    }

    @Override
    public void setEvents() {
        sure_but.setOnClickListener(view -> {

            if (id.length() > 0){
                HttpDataRequest.getInstance().getContext(me).updatedepart(edit_text.getText().toString().trim() , id , new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {

                        // On a transport error nothing is shown and the screen stays open for
                        // another try.
                        if (e == null){
                            toast(jsonMap.getString("message"));

                            JsonMap jsonMap1 = jsonMap.getJsonMap("data");

                            if (jsonMap.getInt("code") == 1){

                                finish();
                            }
                        }

                    }
                });
            }else {
                HttpDataRequest.getInstance().getContext(me).insertdepart(edit_text.getText().toString().trim(), new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {

                        if (e == null){
                            toast(jsonMap.getString("message"));

                            JsonMap jsonMap1 = jsonMap.getJsonMap("data");

                            if (jsonMap.getInt("code") == 1){

                                finish();
                            }
                        }

                    }
                });
            }


        });
    }


}
