/*
 * Builds a form for creating a task, posts it to the server, and on success returns to the caller.
 * On open it loads the top-level categories. The user picks one, then picks a child type from a
 * popup fetched for that parent. The form also collects images, assignees, client, order, goods,
 * amount, time and CC users. Client, order and goods form a chain: an order needs a client, goods
 * need an order, and changing the client clears both. Selections are kept in fields as
 * comma-joined id strings or lists, and the save handler sends them exactly as they stand.
 */
package com.example.jingshuiproject.home.aty.quest;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.QuestTaskAdp;
import com.example.jingshuiproject.home.adapter.RemakeImgAdapter;
import com.example.jingshuiproject.home.adapter.VisitUserAdapter;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.home.aty.select.SelectGoodsActivity;
import com.example.jingshuiproject.utils.JsonUtils;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_add_quest)
public class AddQuestActivity extends BaseActivity {


    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mQuestType;
    private EditText mQuestEt;
    private RecyclerView mQuestRv;
    private TextView mOrderUser;
    private TextView mChooserClient;
    private TextView mChooserGoods;
    private EditText mOrderMoneyEt;
    private TextView mQuestTime;
    private RecyclerView mCopyUsers;
    LinearLayout ll_chooser;
    private TextView chooser_order;
    private QuestTaskAdp questTaskAdp;
    RecyclerView recycler_task_1;
    private RemakeImgAdapter remakeImgAdapter;
    private VisitUserAdapter visitUserAdapter;

    /**
     * Set by the child-type popup. It stays empty, and is sent empty, until a type is chosen.
     */
    String child_type_id="";//任务单分类 id
    //发布人数组
    List<JsonMap> userJsonMap=new ArrayList<>();
    /**
     * Rebuilt on every save from the non-placeholder images, as a comma-joined list of paths.
     */
    String content_pics="";
    /**
     * Assignee ids joined by commas with no trailing comma, rebuilt each time the employee picker
     * returns data.
     */
    String user_ids="";
    /**
     * Either fixed by the caller through the intent, or set by the client picker.
     */
    String cus_id="";//客户id
    /**
     * Goods entries of the form {id, num}, replaced whenever the goods picker returns. Also
     * cleared when the client changes.
     */
    List<JsonMap> shopOderList=new ArrayList<>();
    /**
     * Empty until an order is picked. While empty, the goods picker is blocked.
     */
    String order_id="";


    @Override
    public void initViews() {

        questTaskAdp = new QuestTaskAdp();
        remakeImgAdapter = new RemakeImgAdapter();
        visitUserAdapter = new VisitUserAdapter();


        ll_chooser = findViewById(R.id.ll_chooser);
        chooser_order = findViewById(R.id.chooser_order);
        recycler_task_1 = findViewById(R.id.recycler_task_1);
        // Top-level categories scroll horizontally. The selected one is kept in the adapter's
        // parent_type_id, not in this activity.
        recycler_task_1.setLayoutManager(new LinearLayoutManager(AddQuestActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recycler_task_1.setAdapter(questTaskAdp);




        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but_1);
        mTitleLy = findViewById(R.id.title_ly);
        mQuestType = findViewById(R.id.quest_type);
        mQuestEt = findViewById(R.id.quest_et);
        mQuestRv = findViewById(R.id.quest_rv);
        mOrderUser = findViewById(R.id.order_user);
        mChooserClient = findViewById(R.id.chooser_client);
        mChooserGoods = findViewById(R.id.chooser_goods);
        mOrderMoneyEt = findViewById(R.id.order_money_et);
        mQuestTime = findViewById(R.id.quest_time);
        mCopyUsers = findViewById(R.id.copy_users);

        mCopyUsers.setLayoutManager(new GridLayoutManager(me,6));
        mCopyUsers.setAdapter(visitUserAdapter);
        // The CC grid starts with the JsonUtils.getList() items. The click handler treats entries
        // of type 2 and 3 as actions rather than users.
        visitUserAdapter.setList(JsonUtils.getList());

        mQuestRv.setLayoutManager(new GridLayoutManager(me,5));
        mQuestRv.setAdapter(remakeImgAdapter);

        // A placeholder entry with isAdd true opens the image picker. Picked images are inserted
        // at index 0, so the placeholder stays last. It is also why the free slots are counted as
        // size minus one.
        JsonMap jsonMap = new JsonMap();
        jsonMap.put("isAdd",true);
        remakeImgAdapter.addData(jsonMap);

    }
    /**
     * Only filled when the caller passes a client; otherwise it is sent as empty.
     */
    String look_id = "";

    @Override
    public void initDatas(JumpParameter intentValues) {
        // A non-empty cus_id from the caller fixes the client, so the client and order chooser row
        // is hidden.
        if (intentValues.getString("cus_id").length()>0){
            ll_chooser.setVisibility(View.GONE);
            cus_id = intentValues.getString("cus_id");
            look_id = intentValues.getString("look_id","");
        }else {
            ll_chooser.setVisibility(View.VISIBLE);
        }


        // Loads the top-level categories. A response code other than 1 shows the server message,
        // and a transport error is ignored here.
        HttpDataRequest.getInstance().getContext(me).backparenttype(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (e==null){
                    if (jsonMap.getInt("code")==1){
                        questTaskAdp.setList(jsonMap.getList("data"));
                    }else {
                        toast(jsonMap.getString("message"));
                    }
                }

            }
        });

    }

    @Override
    public void setEvents() {

        questTaskAdp.setOnItemClickListener((adapter, view, position) -> {
            // Category ids are stored as ints, and 0 means nothing is selected. Redrawing every
            // row lets the old and new rows reflect the change.
            questTaskAdp.parent_type_id = questTaskAdp.getData().get(position).getInt("id");
            questTaskAdp.notifyDataSetChanged();
        });



        mQuestType.setOnClickListener(v -> {
            // Child types depend on the parent, so a parent must be selected first.
            if (questTaskAdp.parent_type_id == 0){
                toast("请选择一级分类额");
                return;
            }
            HttpDataRequest.getInstance().taskchildtype(questTaskAdp.parent_type_id, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e==null) {
                        if (jsonMap.getInt("code") == 1 ) {
                            JsonList list = jsonMap.getList("data");
                            ClientTypeSelectionPop clientTypeSelectionPop = new ClientTypeSelectionPop(me, list);
                            clientTypeSelectionPop.setTitle("任务类型");
                            clientTypeSelectionPop.setToastTip("请选择任务类型");
                            clientTypeSelectionPop.setHitTip("请输入任务类型");
                            clientTypeSelectionPop.setOnClientTypeSureClickListener(clientTypeBean -> {
                                // Cleared first, so that custom text from an earlier pick is not
                                // sent with a normal type.
                                other_content="";
                                child_type_id = clientTypeBean.id;
                                // For the '其他自定义' option, the typed text is shown and sent as
                                // other_content, while child_type_id still holds that option's id.
                                if (clientTypeBean.name.equals("其他自定义")){
                                    other_content = clientTypeBean.otherString;
                                    mQuestType.setText(clientTypeBean.otherString);
                                }else {
                                    mQuestType.setText(clientTypeBean.name);
                                }
                                clientTypeSelectionPop.dialog.dismiss();

                            });


                            new XPopup.Builder(me)
                                    .asCustom(clientTypeSelectionPop)
                                    .show();

                        }
                    }


                }
            });
        });


        remakeImgAdapter.setOnItemClickListener((adapter, view, position) -> {
                JsonMap jsonMap = remakeImgAdapter.getData().get(position);
                if (jsonMap.getBoolean("isAdd")) {
                    // Free slots are 9 minus the real images. With only the placeholder, the size
                    // is 1, so 9 can be picked. With 4 images, the size is 5, so 5 remain.
                    FileUpdate.upImage(me,9 - (remakeImgAdapter.getData().size() - 1), new FileUpdate.UpImgLister() {
                        @Override
                        public void onBack(List<String> pathList) {
                            // Adapter changes are posted to the UI thread. Because each path is
                            // inserted at index 0, the batch ends up in reverse order ahead of
                            // earlier images.
                            runOnUiThread(() -> {
                                for (int i = 0; i < pathList.size(); i++) {
                                    JsonMap jsonMap = new JsonMap();
                                    jsonMap.put("isAdd", false);
                                    jsonMap.put("imgPath", pathList.get(i));
                                    remakeImgAdapter.addData(0, jsonMap);
                                }
                                remakeImgAdapter.notifyDataSetChanged();




                            });
                        }
                    });
                }
        });


        // The delete view must be registered, otherwise the child click listener never fires for
        // it.
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_img) {

                MessageDialog.show("警告", "是否删除此图片", "确定", "取消")
                        .setOkButtonClickListener((baseDialog, v) -> {
                            // Removes by the position captured when the dialog opened. Returning
                            // false lets the dialog close as usual.
                            remakeImgAdapter.removeAt(position);
                            remakeImgAdapter.notifyDataSetChanged();
                            return false;
                        });
            }
        });

        mOrderUser.setOnClickListener(v -> {
            // The current assignees are passed under "data", and a non-null result replaces them.
            jump(SelectEmployeeActivity.class, new JumpParameter().put("data",userJsonMap), jumpParameter -> {
                if(jumpParameter.get("data") != null) {
                    String names = "";
                    List<JsonMap> list = (List<JsonMap>) jumpParameter.get("data");
                    userJsonMap = list;
                    user_ids = "";
                    // Picking ids 3 and 7 builds "3,7,", and the trim below turns it into "3,7".
                    // Names are joined the same way.
                    for (int i = 0; i < list.size(); i++) {
                        user_ids += list.get(i).getString("id") + ",";
                        names += list.get(i).getString("name") + ",";
                    }
                    // The trims run only on non-empty strings, because substring(0, -1) would
                    // throw on an empty selection.
                    if (!isNull(names))
                        names = names.substring(0, names.length() - 1);
                    if (!isNull(user_ids)){
                        user_ids = user_ids.substring(0, user_ids.length() - 1);
                    }
                    mOrderUser.setText(names);
                }
            });
        });

        mChooserClient.setOnClickListener(v -> {
            jump(SelectClientActivity.class, jumpParameter -> {
                if (jumpParameter != null){
                    JsonMap jsonMap = (JsonMap) jumpParameter.get("value");
                    // Picking a different client clears the order and goods chosen for the old
                    // one. Picking the same client keeps them.
                    if (!cus_id.equals(jsonMap.getString("id"))){
                        order_id = "";
                        shopOderList.clear();
                        chooser_order.setText("");
                        mChooserGoods.setText("");
                    }
                    cus_id = jsonMap.getString("id");
                    mChooserClient.setText(jsonMap.getString("show_name"));
                }
            });
        });




        chooser_order.setOnClickListener(v -> {
            // The order list is queried by client, so a client must be chosen first.
            if (isNull(cus_id)){
                toast("请选择关联客户");
                return;
            }
            jump(AssociationOrderListActivity.class, new JumpParameter().put("cus_id",cus_id), jumpParameter -> {
                if (jumpParameter != null){
                    JsonMap jsonMap = (JsonMap) jumpParameter.get("value");
                    order_id = jsonMap.getString("id");
                    chooser_order.setText(jsonMap.getString("order_num"));
                }
            });
        });


        //点击选择商品
        mChooserGoods.setOnClickListener(v -> {
            if (isNull(order_id)){
                toast("请选择关联客户");
                return;
            }
            // The order id scopes the goods list, and tagPage 1 is passed along with it.
            jump(SelectGoodsActivity.class,new JumpParameter().put("tagPage",1).put("order_id",order_id), jumpParameter -> {
                if (jumpParameter != null){
                    List<JsonMap> list = (List<JsonMap>) jumpParameter.get("list");
                    if(list != null){
                        String names = "";
                        for (int i = 0; i < list.size(); i++) {
                            names += list.get(i).getString("name") + ",";
                        }
                        if (names.length() > 0){
                            mChooserGoods.setText(names.substring(0,names.length()-1));
                        }
                        //循环数组
                        shopOderList.clear();
                        for (int i1 = 0; i1 < list.size(); i1++) {
                            JsonMap jsonMap = new JsonMap();
                            jsonMap.put("id",list.get(i1).getInt("id"));
                            jsonMap.put("num",list.get(i1).getInt("count"));
                            shopOderList.add(jsonMap);
                        }
                    }
                }
            });
        });




        // Shared across openings of the picker, so it reopens on the last confirmed time, or on
        // the current time before any pick.
        Calendar defalData = Calendar.getInstance();
        mQuestTime.setOnClickListener(v -> {

            MyTimePickerPopup myTimePickerPopup = new MyTimePickerPopup(AddQuestActivity.this).setTimePickerListener(new TimePickerListener() {

                @Override
                public void onTimeConfirm(Date date, View v) {
                    defalData.setTime(date);
                    // The displayed text is also the value sent on save, so the server receives
                    // this year-month-day hour:minute pattern.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                    String timeString = simpleDateFormat.format(date).trim();
                    mQuestTime.setText(timeString);

                }

                @Override
                public void onTimeChanged(Date date) {

                }

                @Override
                public void onCancel() {

                }
            });
            myTimePickerPopup.setDefaultDate(defalData);
            myTimePickerPopup.setTitle("任务时间");
            myTimePickerPopup.setMode(MyTimePickerPopup.Mode.YMDHM);

            new XPopup.Builder(me)
                    .asCustom(myTimePickerPopup)
                    .show();

        });


        visitUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JsonMap> data = visitUserAdapter.getData();
            // Only the type 2 and type 3 action entries open the picker. Clicks on the user
            // entries do nothing.
            if (data.get(position).getInt("type") == 2 || data.get(position).getInt("type") == 3){
                 jump(SelectEmployeeActivity.class, new JumpParameter().put("data",chaosongrenList), jumpParameter -> {
                     if(jumpParameter.get("data") != null) {
                         // Reset here and rebuilt below from chaosongrenList after each change.
                         copy_user_ids = "";
                         if (data.get(position).getInt("type") == 2){
                             // Type 2 replaces the CC list with the selection. The grid then shows
                             // those users followed by the action items again.
                             chaosongrenList = (List<JsonMap>) jumpParameter.get("data");
                             visitUserAdapter.setList(chaosongrenList);
                             visitUserAdapter.addData(JsonUtils.getList());
                         }else {
                             // Returns before the rebuild loop. copy_user_ids is already empty at
                             // this point, which matches the empty list.
                             if (chaosongrenList.size() == 0){
                                 toast("没有可删除的抄送人");
                                 return;
                             }
                             List<JsonMap> list = (List<JsonMap>) jumpParameter.get("data");
                             // Type 3 removes the returned users from both the list and the grid.
                             // Matching is by equals on the returned JsonMap objects.
                             chaosongrenList.removeAll(list);
                             visitUserAdapter.getData().removeAll(list);
                             visitUserAdapter.notifyDataSetChanged();
                         }
                         for (int i = 0; i < chaosongrenList.size(); i++) {
                             copy_user_ids += chaosongrenList.get(i).getString("id")+",";
                         }
                        if (copy_user_ids.length()>0){
                            copy_user_ids = copy_user_ids.substring(0,copy_user_ids.length()-1);
                        }
                     }
                 });
            }
        });


        //保存
        mSaveBut.setOnClickListener(v -> {
            // The placeholder entry is skipped, so only real image paths are sent.
            List<JsonMap> data = remakeImgAdapter.getData();
            content_pics = "";
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).getBoolean("isAdd"))
                    content_pics+=data.get(i).getString("imgPath")+",";
            }
            if (content_pics.length()>0)
                content_pics = content_pics.substring(0,content_pics.length()-1);


            // Every field is sent as it stands. Anything not chosen goes as an empty string, or as
            // 0 for the parent category.
            HttpDataRequest.getInstance().getContext(me).taskcreatetask(questTaskAdp.parent_type_id,child_type_id,
                    mQuestEt.getText().toString().trim(),content_pics,user_ids,cus_id,shopOderList,order_id,mOrderMoneyEt.getText().toString().trim(),
                    mQuestTime.getText().toString().trim(),copy_user_ids,other_content,look_id, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {
                    if (e==null){
                        toast(jsonMap.getString("message"));
                        // The server message is shown whatever the code. Only code 1 returns "1"
                        // to the caller and closes the form.
                        if (jsonMap.getInt("code")==1){
                            setResponse(new JumpParameter().put("value","1"));
                            finish();
                        }
                    }else {
                        toast("网络错误");
                    }
                }
            });
        });
    }


    /**
     * The current CC users. Its ids are kept joined in copy_user_ids for the save request.
     */
    List<JsonMap> chaosongrenList=new ArrayList<>();
    String copy_user_ids="";
    /**
     * Holds the custom child-type text, and is empty unless the custom option was chosen.
     */
    String other_content="";
}
