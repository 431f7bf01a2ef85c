/*
 * Screen for adding a follow-up record. Each picker fills a field: follow type (child_type_id),
 * client (cus_id), reminder time (log_type and rem_time), copy recipients (copy_user_ids) and
 * images. The save button reads these fields and sends them in one priceaddlog request. The image
 * grid always keeps a trailing "isAdd" placeholder tile, and new images go in front of it.
 * Recipient grid items whose "type" is 2 or 3 act as controls: type 2 replaces the selection
 * through SelectEmployeeActivity, and type 3 removes the entries that come back from it.
 */
package com.example.jingshuiproject.home.aty.follow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.JsonUtils;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.example.jingshuiproject.widget.WeekPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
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

//添加跟进
@Layout(R.layout.activity_add_follow)
@DarkStatusBarTheme(true)
public class AddFollowActivity extends BaseActivity{
    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mFollowType;
    private TextView mFollowClient;
    private EditText mQuestEt;
    private RecyclerView mQuestRv;
    private TextView mFollowTime;
    private RecyclerView mCopyUsers;
    private RemakeImgAdapter remakeImgAdapter;
    private VisitUserAdapter visitUserAdapter;
    /**
     * Id of the chosen follow type. It stays empty until the type picker reports a selection, and
     * save refuses to run while it is empty.
     */
    String child_type_id="";
    /**
     * Client id. It comes from the "cus_id" jump parameter, or from SelectClientActivity when the
     * client row is shown.
     */
    String cus_id="";
    /**
     * Currently chosen copy recipients. The list is passed as "data" to the employee picker and is
     * the source for copy_user_ids.
     */
    List<JsonMap> chaosongrenList=new ArrayList<>();
    /**
     * Comma-joined ids of chaosongrenList. It is rebuilt from scratch after each add or remove.
     */
    String copy_user_ids="";
    /**
     * Id of the picked reminder-time entry from the "log_time" list. It is never null, so the
     * length check at save cannot throw.
     */
    String log_type="";
    /**
     * Set only by the custom date-time picker, in the "MM月dd日 HH:mm" format.
     */
    String rem_time="";
    LinearLayout ll_change_name;

    @Override
    public void initViews() {
        visitUserAdapter=new VisitUserAdapter();
        ll_change_name=findViewById(R.id.ll_change_name);
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mFollowType = findViewById(R.id.follow_type);
        mFollowClient = findViewById(R.id.follow_client);
        mQuestEt = findViewById(R.id.quest_et);
        mQuestRv = findViewById(R.id.quest_rv);
        mFollowTime = findViewById(R.id.follow_time);
        mCopyUsers = findViewById(R.id.copy_users);
        remakeImgAdapter=new RemakeImgAdapter();


        // The recipient grid uses six columns.
        mCopyUsers.setLayoutManager(new GridLayoutManager(me,6));
        mCopyUsers.setAdapter(visitUserAdapter);
        // Seeds the recipient grid with the control items before anyone is chosen.
        visitUserAdapter.setList(JsonUtils.getList());


        // The image grid uses five columns.
        mQuestRv.setLayoutManager(new GridLayoutManager(me,5));
        mQuestRv.setAdapter(remakeImgAdapter);
        // The placeholder tile. Images are always inserted at index 0, so this tile stays last.
        JsonMap map=new JsonMap();
        map.put("isAdd",true);
        remakeImgAdapter.addData(map);

    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // A missing "log_type" becomes "" so the later length checks work.
        log_type=parameter.getString("log_type")==null?"":parameter.getString("log_type");
        cus_id=parameter.getString("cus_id");
        // When a client id is passed in, the client chooser row is hidden. Otherwise the user
        // picks a client through SelectClientActivity.
        if (!isNull(parameter.getString("cus_id"))) {
            ll_change_name.setVisibility(View.GONE);
        } else {
            ll_change_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setEvents() {
        mFollowType.setOnClickListener(v->{
            MyCommonPickerPopup  popup = new MyCommonPickerPopup(me);
            popup.setTitle("请选择跟进类型");
            // The type list is fetched from the server on every tap. The popup is shown only when
            // the response code is 1.
            HttpDataRequest.getInstance().getContext(me).getClientType("log_type", new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error){
                    if (response.getInt("code")==1){
                        JsonList dataList = response.getList("data");
                        popup.setPickerData(dataList)
                                .setCurrentItem(0)
                                .setCommonPickerListener(new CommonPickerListener() {
                                    @Override
                                    public void onItemSelected(int position, JsonMap data) {
                                        // The id is kept for saving, and the name is shown on the
                                        // button.
                                        child_type_id=data.getString("id");
                                        mFollowType.setText(data.getString("name"));
                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        new XPopup.Builder(me).asCustom(popup).show();
                    }else {
                        toast("请求失败");
                    }
                }
            });


        });
        mFollowClient.setOnClickListener(v->{
            // The picker returns a JsonMap under "value" with "id" and "show_name". A null
            // parameter means the user came back without choosing.
            jump(SelectClientActivity.class, new JumpParameter(), parameter -> {
                if (parameter!=null){
                    JsonMap map  = (JsonMap) parameter.get("value");
                    cus_id=map.getString("id");
                    mFollowClient.setText(map.getString("show_name"));
                }
            });

        });
        mFollowTime.setOnClickListener(v->{
            getDataTime();
        });
        remakeImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The placeholder tile opens the image picker, and any other tile opens a preview of
            // that image.
            if (remakeImgAdapter.getData().get(position).getBoolean("isAdd")){///是否是添加
                // The limit is 9 minus the current image count, and the -1 removes the placeholder
                // from the size. Example: 3 images plus the placeholder give a size of 4, so 9-3=6
                // more may be picked.
                FileUpdate.upImage(me,9-(remakeImgAdapter.getData().size()-1), paths -> {
                    // The adapter is changed on the UI thread.
                    runOnUiThread(()->{
                        for (int i = 0; i < paths.size(); i++) {
                            JsonMap map=new JsonMap();
                            map.put("isAdd",false);
                            map.put("imgPath",paths.get(i));
                            // Each path is inserted at the front, so a batch ends up reversed.
                            // Example: paths [a,b] give [b,a,placeholder].
                            remakeImgAdapter.addData(0,map);
                        }
                        remakeImgAdapter.notifyDataSetChanged();
                    });
                });
            }else {
                DialogUtils.showImageDialog(me,remakeImgAdapter.getData().get(position).getString("imgPath"));
            }
        });

        // Registers the delete icon so taps on it reach the child-click listener below.
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_img) {
                // The image is removed only after the user confirms.
                MessageDialog.show("警告", "是否删除此图片","确定","取消").setOkButtonClickListener((baseDialog, v1) -> {
                    remakeImgAdapter.removeAt(position);
                    remakeImgAdapter.notifyDataSetChanged();
                    return false;
                });
            }
        });
        visitUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JsonMap> data = visitUserAdapter.getData();
            // Only the control items react. Tapping a chosen recipient does nothing.
            if (data.get(position).getInt("type")==2||data.get(position).getInt("type")==3){
                // The current selection is handed to the employee picker under "data".
                jump(SelectEmployeeActivity.class, new JumpParameter().put("data", chaosongrenList), parameter -> {
                    if (parameter!=null&&parameter.get("data")!=null){
                        // The id string is cleared here and rebuilt below from the updated list.
                        copy_user_ids="";
                        if (data.get(position).getInt("type")==2){
                            // Type 2: the returned list replaces the whole selection. The control
                            // items are then appended after it.
                            chaosongrenList = (List<JsonMap>) parameter.get("data");
                            for (int i = 0; i < chaosongrenList.size(); i++) {
                                Configure.getCusId(me);
                                chaosongrenList.get(i).getInt("id");
                            }
                            visitUserAdapter.setList(chaosongrenList);
                            visitUserAdapter.addData(JsonUtils.getList());
                        }else {
                            // Type 3: the returned entries are dropped from both the selection and
                            // the adapter data. If nothing is selected, a toast is shown and
                            // copy_user_ids stays empty.
                            if (chaosongrenList.size()!=0){
                                List<JsonMap> removeList = (List<JsonMap>) parameter.get("data");
                                chaosongrenList.removeAll(removeList);
                                visitUserAdapter.getData().removeAll(removeList);
                                visitUserAdapter.notifyDataSetChanged();
                            }else {
                                toast("没有可删除的抄送人");
                                return;
                            }

                        }


                        // Joins the ids with commas and trims the trailing comma. Example: ids 4
                        // and 7 give "4,7," and then "4,7".
                        for (int i = 0; i < chaosongrenList.size(); i++) {
                            copy_user_ids+=chaosongrenList.get(i).getString("id")+",";
                        }
                        if (copy_user_ids.length()>0){
                            copy_user_ids=copy_user_ids.substring(0,copy_user_ids.length()-1);
                        }
                    }
                });
            }
        });
        mSaveBut.setOnClickListener(v->{
            // A follow type is required before anything is sent.
            if (child_type_id.length()<=0){
                toast("请选择跟进类型");
                return;
            }
            // Collects the image paths, skipping the placeholder, into a comma-joined string. The
            // string stays "" when no image was added.
            List<JsonMap> data = remakeImgAdapter.getData();
            String str="";
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getBoolean("isAdd")){

                }else {
                    str+=data.get(i).getString("imgPath")+",";
                }
            }
            if (str.length()>0){
                str=str.substring(0,str.length()-1);
            }

            if (log_type.length()>0&&child_type_id.length()<=0){
                toast("请选择回访提醒跟进人！");
                return;
            }
            // Sends client, reminder time, trimmed note text, image paths, recipient ids,
            // time-entry id and follow type in one request.
            HttpDataRequest.getInstance().getContext(me).priceaddlog(cus_id, rem_time, mQuestEt.getText().toString().trim(), str, copy_user_ids, log_type, child_type_id, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    if (error==null){
                        // The server message is shown whatever the code is. Only code 1 returns
                        // "value"="1" to the caller and closes the screen.
                        toast(response.getString("message"));
                        if (response.getInt("code")==1) {
                            setResponse(new JumpParameter().put("value","1"));
                            finish();
                        }
                    }else {
                        toast("请求失败");
                    }
                }
            });

        });
    }

    /**
     * Fetches the "log_time" options on each tap and shows them in a week-style picker. The
     * current label of mFollowTime is passed along with them.
     */
    public void getDataTime(){
        HttpDataRequest.getInstance().getContext(me).getGoodsValue("log_time", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code")==1){
                    JsonList dataList = response.getList("data");
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // The entry named "自定义时间" is left out of the names handed to the picker,
                        // and out of dataList, so a picked position indexes both alike.
                        if (!dataList.getJsonMap(i).getString("name").equals("自定义时间")){
                            list.add(dataList.getJsonMap(i).getString("name"));
                        }else {
                            // The i-- makes the loop look again at index i, which now holds the
                            // entry that followed the removed one.
                            dataList.remove(i--);
                        }
                    }
                    DialogUtils.getLogTime(me, list, mFollowTime.getText().toString().trim(), new WeekPickerPopup.WeekPickerListener() {

                        @Override
                        public void onItemSelected(int position, String text) {
                            // log_type takes the id of the picked entry.
                            log_type=dataList.getJsonMap(position).getString("id");
                            if (text.equals("自定义时间")){
                                zidingyiData();
                            }else {
                                // A preset entry only changes the label. rem_time keeps whatever
                                // value it had before.
                                mFollowTime.setText(text);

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

    /**
     * Opens a year-to-minute date-time picker. On confirm, rem_time and the label get the same
     * formatted text.
     */
    public void zidingyiData(){
        MyTimePickerPopup mTimePickerPopup = new MyTimePickerPopup(me)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // The format has no year. Example: 5 March at 14:07 gives "03月05日 14:07".
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
                        rem_time=simpleDateFormat.format(date).trim();
                        mFollowTime.setText(simpleDateFormat.format(date).trim());
                    }
                    @Override
                    public void onCancel() { }
                    @Override
                    public void onTimeChanged(Date date) { }
                })

                .setTitle("下单时间")
                .setMode(MyTimePickerPopup.Mode.YMDHM);
        new XPopup.Builder(me).asCustom(mTimePickerPopup).show();
    }
}
