/*
 * Shows five message categories, each with an unread dot. Tapping a row opens MessageActivity with
 * a numeric type for that category. Every onResume calls msgIndex and updates the dots, plus the
 * time and title of the first row, from the response's system, back, task, order and return
 * sections. Rows and codes are paired by hand, so the layout ids, the type codes and the response
 * keys must stay aligned.
 */
package com.example.jingshuiproject.main.fmg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.message.MessageActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

/**
 * 消息
 */
@Layout(R.layout.fragment_message)
public class MessageFragment extends BaseFragment {

    /**
     * Root message container; it gets a click listener whose body is empty.
     */
    LinearLayout ll_message;
    private ImageView mItem1Icon;
    private TextView mItem1Title;
    private TextView mItem1Context;
    private TextView mItem1Time;
    private ImageView mItem1Weidu;
    private ConstraintLayout mItem1Ly;
    private ImageView mItem2Icon;
    private TextView mItem2Title;
    private TextView mItem2Context;
    private TextView mItem2Time;
    private ImageView mItem2Weidu;
    private ConstraintLayout mItem2Ly;
    private ImageView mItem3Icon;
    private TextView mItem3Title;
    private TextView mItem3Context;
    private TextView mItem3Time;
    private ImageView mItem3Weidu;
    private ConstraintLayout mItem3Ly;
    private ImageView mItem4Icon;
    private TextView mItem4Title;
    private TextView mItem4Context;
    private TextView mItem4Time;
    private ImageView mItem4Weidu;
    private ConstraintLayout mItem4Ly;
    private ImageView mItem5Icon;
    private TextView mItem5Title;
    private TextView mItem5Context;
    private TextView mItem5Time;
    private ImageView mItem5Weidu;
    private ConstraintLayout mItem5Ly;

    @Override
    public void initViews() {
        ll_message = findViewById(R.id.ll_message);
        mItem1Icon = findViewById(R.id.item_1_icon);
        mItem1Title = findViewById(R.id.item_1_title);
        mItem1Context = findViewById(R.id.item_1_context);
        mItem1Time = findViewById(R.id.item_1_time);
        mItem1Weidu = findViewById(R.id.item_1_weidu);
        mItem1Ly = findViewById(R.id.item_1_ly);
        mItem2Icon = findViewById(R.id.item_2_icon);
        mItem2Title = findViewById(R.id.item_2_title);
        mItem2Context = findViewById(R.id.item_2_context);
        mItem2Time = findViewById(R.id.item_2_time);
        mItem2Weidu = findViewById(R.id.item_2_weidu);
        mItem2Ly = findViewById(R.id.item_2_ly);
        mItem3Icon = findViewById(R.id.item_3_icon);
        mItem3Title = findViewById(R.id.item_3_title);
        mItem3Context = findViewById(R.id.item_3_context);
        mItem3Time = findViewById(R.id.item_3_time);
        mItem3Weidu = findViewById(R.id.item_3_weidu);
        mItem3Ly = findViewById(R.id.item_3_ly);
        mItem4Icon = findViewById(R.id.item_4_icon);
        mItem4Title = findViewById(R.id.item_4_title);
        mItem4Context = findViewById(R.id.item_4_context);
        mItem4Time = findViewById(R.id.item_4_time);
        mItem4Weidu = findViewById(R.id.item_4_weidu);
        mItem4Ly = findViewById(R.id.item_4_ly);
        mItem5Icon = findViewById(R.id.item_5_icon);
        mItem5Title = findViewById(R.id.item_5_title);
        mItem5Context = findViewById(R.id.item_5_context);
        mItem5Time = findViewById(R.id.item_5_time);
        mItem5Weidu = findViewById(R.id.item_5_weidu);
        mItem5Ly = findViewById(R.id.item_5_ly);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void setEvents() {
        // Row-to-type pairs are 1→1, 2→5, 3→6, 4→3 and 5→4, so the rows are not in numeric code
        // order. The dots follow the same rows, fed by system, back, task, order and return
        // respectively; move a code together with its row and key.
        mItem1Ly.setOnClickListener(v -> jump(MessageActivity.class, new JumpParameter().put("type", 1)));
        mItem2Ly.setOnClickListener(v -> jump(MessageActivity.class, new JumpParameter().put("type", 5)));
        mItem3Ly.setOnClickListener(v -> jump(MessageActivity.class, new JumpParameter().put("type", 6)));
        mItem4Ly.setOnClickListener(v -> jump(MessageActivity.class, new JumpParameter().put("type", 3)));
        mItem5Ly.setOnClickListener(v -> jump(MessageActivity.class, new JumpParameter().put("type", 4)));
        ll_message.setOnClickListener(v -> {

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dots match the server state each time this screen returns
        // to the foreground.
        getData();
    }

    public void getData() {
        HttpDataRequest.getInstance().msgIndex(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // A transport error or any code other than 1 leaves all rows showing their
                // previous values.
                if (error == null) {
                    if (response.getInt("code") == 1) {
                        JsonMap data = response.getJsonMap("data");
                        JsonMap system = data.getJsonMap("system");
                        // Only the system row also gets a time and a title; the other four rows
                        // update just their dot. A dot shows only when is_system equals 1.
                        mItem1Weidu.setVisibility(system.getInt("is_system") == 1 ? View.VISIBLE : View.GONE);
                        mItem1Time.setText(system.getString("time"));
                        mItem1Context.setText(system.getString("title"));
                        JsonMap back = data.getJsonMap("back");
                        mItem2Weidu.setVisibility(back.getInt("is_system") == 1 ? View.VISIBLE : View.GONE);
                        JsonMap task = data.getJsonMap("task");
                        mItem3Weidu.setVisibility(task.getInt("is_system") == 1 ? View.VISIBLE : View.GONE);
                        JsonMap order = data.getJsonMap("order");
                        mItem4Weidu.setVisibility(order.getInt("is_system") == 1 ? View.VISIBLE : View.GONE);
                        // "return" is a Java keyword, so the local variable is named return1.
                        JsonMap return1 = data.getJsonMap("return");
                        mItem5Weidu.setVisibility(return1.getInt("is_system") == 1 ? View.VISIBLE : View.GONE);

                    }
                }
            }
        });
    }
}
