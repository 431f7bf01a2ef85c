/*
 * Submits a stock adjustment for one goods, identified by the id passed in the launch parameter.
 * The user picks a direction, `type` 1 or 2, from two buttons, and `updateUi` highlights the
 * chosen one. A `TextWatcher` copies the typed amount into `sumCount`. The submit button sends
 * `id`, `sumCount` and `type`, shows the server's message, and closes the screen only when the
 * code is 1.
 */
package com.example.jingshuiproject.home.aty.goods;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@Layout(R.layout.activity_goods_inventory_manger)
@DarkStatusBarTheme(true)
public class GoodsInventoryMangerActivity extends BaseActivity {


    EditText edit_sum;

    TextView text_jian;
    TextView text_add;
    TextView login_but;
    /**
     * This is the amount that gets submitted. It starts at 1 and keeps its last non-empty value,
     * so if the user types 5 and then clears the field, 5 is still sent.
     */
    int sumCount = 1;
    /**
     * 1 selects the first button and 2 the second. The value is sent to the server unchanged.
     */
    int type = 1;

    String id="";

    @Override
    public void initViews() {
        login_but=findViewById(R.id.login_but);
        edit_sum=findViewById(R.id.edit_sum);
        text_jian=findViewById(R.id.text_jian);
        text_add=findViewById(R.id.text_add);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        id=parameter.getString("id");
        // Pre-filling the field with 1 keeps the visible amount in line with the initial
        // `sumCount`.
        edit_sum.setText(""+sumCount);
        updateUi();
    }


    @Override
    public void setEvents() {

        text_jian.setOnClickListener(view -> {
            type=1;
            updateUi();
        });
        text_add.setOnClickListener(view -> {
            type=2;
            updateUi();
        });

        edit_sum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is skipped, so clearing the field never resets `sumCount`.
                if(editable.length()>0) {
                    sumCount=Integer.valueOf(editable.toString());
                }
            }
        });

        login_but.setOnClickListener(view -> {
            HttpDataRequest.getInstance().setGoodsStock(id, sumCount,type, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    // The message is toasted whatever the code is, so the server's reason stays
                    // visible when the screen does not close.
                    if(error==null){
                        toast(response.getString("message"));
                        if(response.getInt("code")==1){
                            finish();
                        }
                    }else{
                        toast("网络请求失败");
                    }
                }
            });
        });
    }


    public void  updateUi(){
        // Each button turns blue only when its own `type` value is selected and is greyed
        // otherwise, so exactly one button is highlighted.
        text_jian.setBackgroundColor(ContextCompat.getColor(me,type==1?R.color.bgBlue:R.color.unSelectTextColor));
        text_add.setBackgroundColor(ContextCompat.getColor(me,type==2?R.color.bgBlue:R.color.unSelectTextColor));
    }



}
