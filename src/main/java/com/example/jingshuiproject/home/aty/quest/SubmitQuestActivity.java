/*
 * Collects a completion report for one task and submits it: a note, images picked in batches, a
 * set of copy recipients and a report time. initViews builds the image grid and the recipient
 * grid, and initDatas reads the task id. setEvents wires handlers that fill the image adapter's
 * rows and the shared fields copy_user_ids and log_type; the save button later reads all of these.
 * The time label is filled either from a server-supplied option list in getDataTime or from a date
 * picker in zidingyiData.
 */
package com.example.jingshuiproject.home.aty.quest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.home.adapter.RemakeImgAdapter;
import com.example.jingshuiproject.home.adapter.VisitUserAdapter;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.JsonUtils;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//提交任务
@Layout(R.layout.activity_submit_quest)
@DarkStatusBarTheme(true)
public class SubmitQuestActivity extends BaseActivity {
    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private EditText mQuestEt;
    private RecyclerView mQuestRv;
    private TextView mQuestTime;
    private RecyclerView mCopyUsers;
    /**
     * Rows are JsonMaps. The row with isAdd true is the add tile, and every other row carries an
     * imgPath.
     */
    private RemakeImgAdapter remakeImgAdapter;

    @Override
    public void initViews() {
        remakeImgAdapter = new RemakeImgAdapter();
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mQuestEt = findViewById(R.id.quest_et);
        mQuestRv = findViewById(R.id.quest_rv);
        mQuestTime = findViewById(R.id.quest_time);
        mCopyUsers = findViewById(R.id.copy_users);
        mQuestRv.setLayoutManager(new GridLayoutManager(me, 5));
        mQuestRv.setAdapter(remakeImgAdapter);
        // Seeds the grid with the add tile alone. Picked images are later inserted in front of it
        // so it stays last, and both the pick and save handlers rely on it being the only isAdd
        // row.
        JsonMap jsonMap = new JsonMap();
        jsonMap.put("isAdd", true);
        remakeImgAdapter.addData(jsonMap);
        visitUserAdapter = new VisitUserAdapter();
        mCopyUsers.setLayoutManager(new GridLayoutManager(me, 6));
        mCopyUsers.setAdapter(visitUserAdapter);
        visitUserAdapter.setList(JsonUtils.getList());
    }

    private VisitUserAdapter visitUserAdapter;

    @Override
    public void initDatas(JumpParameter intentData) {
        id = intentData.getString("id");
    }

    /**
     * Currently chosen copy recipients; copy_user_ids is rebuilt from this list after each picker
     * round.
     */
    List<JsonMap> chaosongrenList = new ArrayList<>();
    String copy_user_ids = "";
    String id = "";
    /**
     * Id of the chosen preset report-time option, or empty when a custom date was picked.
     */
    String log_type = "";
    String rem_time = "";

    @Override
    public void setEvents() {
        mQuestTime.setOnClickListener(view -> {
            getDataTime();
        });
        visitUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JsonMap> data = visitUserAdapter.getData();
            // Only tiles of type 2 or type 3 open the employee picker, which is handed the current
            // recipient list; other tiles do nothing.
            if (data.get(position).getInt("type") == 2 || data.get(position).getInt("type") == 3) {
                jump(SelectEmployeeActivity.class, new JumpParameter().put("data", chaosongrenList), new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter parameter) {
                        if (parameter.get("data") != null) {
                            // copy_user_ids is cleared before either branch, so it is always
                            // rebuilt from the list that results from this round.
                            copy_user_ids = "";
                            // Type 2 replaces the recipients with the picker's result, then
                            // redraws them followed by the JsonUtils rows again so those rows stay
                            // after the people.
                            if (data.get(position).getInt("type") == 2) {
                                chaosongrenList = ((List<JsonMap>) parameter.get("data"));
                                for (int i = 0; i < chaosongrenList.size(); i++) {
                                    Configure.getCusId(me);
                                    chaosongrenList.get(i).getInt("id");
                                }
                                visitUserAdapter.setList(chaosongrenList);
                                visitUserAdapter.addData(JsonUtils.getList());
                            } else {
                                // Removing from an empty list stops here; copy_user_ids has
                                // already been reset to empty, which matches the empty list.
                                if (chaosongrenList.size() == 0) {
                                    toast("没有可删除的抄送人");
                                    return;
                                }
                                List<JsonMap> data1 = (List<JsonMap>) parameter.get("data");
                                // removeAll matches by JsonMap equality, so only returned entries
                                // equal to ones held here are dropped, both from the list and from
                                // the adapter rows.
                                chaosongrenList.removeAll(data1);
                                visitUserAdapter.getData().removeAll(data1);
                                visitUserAdapter.notifyDataSetChanged();
                            }
                            // Joins ids with commas and trims the last one: recipients with ids 5
                            // and 8 give "5,8," and then "5,8"; an empty list leaves an empty
                            // string.
                            for (int i = 0; i < chaosongrenList.size(); i++) {
                                copy_user_ids += chaosongrenList.get(i).getString("id") + ",";
                            }
                            if (copy_user_ids.length() > 0) {
                                copy_user_ids = copy_user_ids.substring(0, copy_user_ids.length() - 1);
                            }
                        }
                    }
                });
            }
        });
        remakeImgAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Only the add tile opens the picker. The limit is nine minus the images already
            // shown: with three images plus the tile, size is 4 and 9 - 3 = 6.
            if (remakeImgAdapter.getData().get(i).getBoolean("isAdd")) {
                FileUpdate.upImage(me, 9 - (remakeImgAdapter.getData().size() - 1), List -> runOnUiThread(() -> {
                    for (int i1 = 0; i1 < List.size(); i1++) {
                        JsonMap jsonMap1 = new JsonMap();
                        jsonMap1.put("isAdd", false);
                        jsonMap1.put("imgPath", List.get(i1));
                        // Each path is inserted at index 0, which keeps the add tile last; a batch
                        // [a, b] ends up as b, a, then the earlier images, then the tile.
                        remakeImgAdapter.addData(0, jsonMap1);
                    }
                    remakeImgAdapter.notifyDataSetChanged();
                }));
            }
        });
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.delete_img) {
                MessageDialog.show("警告", "是否删除此图片", "确定", "取消").setOkButtonClickListener((baseDialog, v) -> {
                    // Removes the row at the index captured when the delete icon was tapped, once
                    // the user confirms.
                    remakeImgAdapter.removeAt(i);
                    remakeImgAdapter.notifyDataSetChanged();
                    return false;
                });
            }
        });

        mSaveBut.setOnClickListener(view -> {
            List<JsonMap> data = remakeImgAdapter.getData();
            String img_url = "";
            // Skips the add tile and joins the image paths with commas, trimming the trailing one;
            // with no images img_url stays an empty string.
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).getBoolean("isAdd")) {
                    img_url += data.get(i).getString("imgPath") + ",";
                }
            }
            if (img_url.length() > 0) {
                img_url = img_url.substring(0, img_url.length() - 1);
            }
            // The time sent is the label text. log_type is empty when a custom date was chosen.
            // The message is toasted either way, and the screen closes only on code 1, handing
            // "3" (completed) back to the task details.
            HttpDataRequest.getInstance().getContext(me).tasksettaskstatus(id, mQuestEt.getText().toString().trim(), mQuestTime.getText().toString().trim(), img_url, copy_user_ids, log_type, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap successData, Exception error) {
                    if (error == null) {
                        toast(successData.getString("message"));
                        if (successData.getInt("code") == 1) {
                            setResponse(new JumpParameter().put("value", "3"));
                            finish();
                        }
                    } else {
                        toast(error.getMessage());
                    }
                }
            });
        });
    }


    public void getDataTime() {
        HttpDataRequest.getInstance().getContext(me).getGoodsValue("log_time", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap successData, Exception error) {
                // Display names are built in the same order as dataList, so the picker's position
                // indexes straight back into dataList for the option id.
                if (successData.getInt("code") == 1) {
                    JsonList dataList = successData.getList("data");
                    List<String> listCon = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        listCon.add(dataList.getJsonMap(i).getString("name"));
                    }
                    DialogUtils.getLogTime(me, listCon, mQuestTime.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {
                        @Override
                        public void onItemSelected(int position, String name) {
                            // The entry named 自定义时间 clears log_type and hands off to the date
                            // picker, which sets the label; any other entry stores its id and
                            // shows its name.
                            if (name.equals("自定义时间")) {
                                log_type = "";
                                zidingyiData();
                            } else {
                                log_type = dataList.getJsonMap(position).getString("id");
                                mQuestTime.setText(name);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
    }

    public void zidingyiData() {
        MyTimePickerPopup myTimePickerPopup = new MyTimePickerPopup(me);
        myTimePickerPopup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View v) {
                // Only the day part is kept in the label even though the picker mode offers hours
                // and minutes; rem_time holds the same text.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                rem_time = format.format(date).trim();
                mQuestTime.setText(format.format(date).trim());
            }

            @Override
            public void onTimeChanged(Date date) {
            }

            @Override
            public void onCancel() {
            }
        }).setTitle("下单时间").setMode(MyTimePickerPopup.Mode.YMDHM);
        new XPopup.Builder(me).asCustom(myTimePickerPopup).show();
    }
}
