/*
 * Loads the permission rules for one department and lets the user toggle them and save. initDatas
 * reads the "id" passed by the department list, and getData then fills the adapter from rulelist.
 * Tapping a row flips its "is_get" flag between 1 and 0 inside the adapter's own row maps. Save
 * gathers the ids of rows flagged 1 into a comma-separated string and sends it with departrule.
 * The adapter's list is therefore the state shared between toggling and saving, and the screen
 * closes once the server accepts the save.
 */
package com.example.jingshuiproject.mine;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.mine.adapter.PowerAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_power_manger)
public class PowerMangerActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mTitle;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private RecyclerView mPowerRv;

    private PowerAdapter powerAdapter;

    /**
     * Department id received from the list screen, sent with both rulelist and departrule.
     */
    String id = "";

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mPowerRv = findViewById(R.id.power_rv);

        powerAdapter = new PowerAdapter();
        mPowerRv.setLayoutManager(new LinearLayoutManager(me));
        mPowerRv.setAdapter(powerAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        id = parameter.getString("id");
        getData();

    }

    @Override
    public void setEvents() {
        mSaveBut.setOnClickListener(v -> {
            // Reads the rows as edited by the toggles below, so the on-screen selection is what
            // gets submitted.
            List<JsonMap> data = powerAdapter.getData();
            String room_str = "";
            for (int i = 0; i < data.size(); i++) {
                // Only rows whose flag is 1 are collected, each followed by a comma.
                if (data.get(i).getInt("is_get") == 1){
                    room_str += data.get(i).getString("id") + ",";
                }
            }
            // Drops the last comma: for example, ids 3 and 7 build "3,7," and become "3,7".
            if (!isNull(room_str)){
                room_str = room_str.substring(0, room_str.length() - 1);
            }
            HttpDataRequest.getInstance().getContext2(me)
                    .departrule(id, room_str, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e == null) {
                        if (jsonMap.getInt("code") == 1) {
                            toast("设置成功");
                            // The screen closes only when the server confirms with code 1. On
                            // another code the message is shown and the screen stays open, and a
                            // network exception leaves it unchanged.
                            finish();
                        } else {
                            toast(jsonMap.getString("message"));
                        }
                    }
                }
            });
        });
        powerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the flag in the row map itself, so 1 becomes 0 and any other value becomes 1.
            // The full redraw then lets the adapter show the new state.
            powerAdapter.getData().get(position).put("is_get", powerAdapter.getData().get(position).getInt("is_get") == 1 ? 0 : 1);
            powerAdapter.notifyDataSetChanged();
        });
    }

    public void getData() {
        HttpDataRequest.getInstance().getContext2(me)
                .rulelist(id, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        if (e == null){
                            JsonList data = jsonMap.getList("data");
                            if (jsonMap.getInt("code") == 1) {
                                // setList replaces all rows, so each call to getData reloads the
                                // whole rule list.
                                powerAdapter.setList(data);
                            } else {
                                toast(jsonMap.getString("message"));
                            }
                        }
                    }
                });
    }
}
