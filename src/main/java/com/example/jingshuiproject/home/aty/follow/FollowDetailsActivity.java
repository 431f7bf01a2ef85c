/*
 * Shows one follow-up record and lets the user delete it. initViews binds the views and sets up an
 * image adapter in a five-column grid. initDatas then reads the record id passed in and requests
 * the record's details. On a success code it fills the text fields, avatar and image list, and
 * wires two actions. Tapping the client name opens that client's details. The delete button,
 * hidden until the details arrive, asks for confirmation, calls the delete request with the same
 * id and, on success, returns a result to the caller and closes.
 */
package com.example.jingshuiproject.home.aty.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.RecordImgAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_follow_details)
public class FollowDetailsActivity extends BaseActivity {

    private TextView user_title;
    private ImageView mBack;
    private TextView delete_tv;
    private RelativeLayout mTitleLy;
    private ImageView mUserIcon;
    private TextView mFollowTag;
    private TextView mFollowContent;
    private RecyclerView mFollowImgRv;
    private TextView mPutTime;
    private TextView mClientName;
    /**
     * Created at the start of initViews so it can be attached to the RecyclerView there; it later
     * receives the record's content_pic list once the details load.
     */
    private RecordImgAdapter followItemImgAdapter;
    /**
     * Filled from the "id" jump parameter in initDatas and reused by the delete request, so both
     * calls act on the same record; it stays empty if the caller passes none.
     */
    String id = "";
    @Override
    public void initViews() {
        followItemImgAdapter = new RecordImgAdapter();
        user_title = findViewById(R.id.user_title);
        mBack = findViewById(R.id.back);
        delete_tv = findViewById(R.id.delete_tv);
        mTitleLy = findViewById(R.id.title_ly);
        mUserIcon = findViewById(R.id.user_icon);
        mFollowTag = findViewById(R.id.follow_tag);
        mFollowContent = findViewById(R.id.follow_content);
        mFollowImgRv = findViewById(R.id.follow_img_rv);
        mPutTime = findViewById(R.id.put_time);
        mClientName = findViewById(R.id.client_name);
        // Five columns, so images fill rows of five; for example, seven images take two rows.
        mFollowImgRv.setLayoutManager(new GridLayoutManager(me, 5));
        mFollowImgRv.setAdapter(followItemImgAdapter);
    }

    @Override
    public void setEvents() {


    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // An empty default is used when the caller passes no "id".
        id = jumpParameter.getString("id", "");
        HttpDataRequest.getInstance().getContext(me).loglogdetail(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap data, Exception error) {
                // On a transport error the callback returns without feedback, leaving the views in
                // their layout state and the delete button not set up.
                if (error != null) return;
                if (data.getInt("code") == 1) {
                    JsonMap data1 = data.getJsonMap("data");
                    user_title.setText(data1.getString("user_name"));
                    mFollowContent.setText(data1.getString("follow_content"));
                    mPutTime.setText("发布于："+data1.getString("create_time"));
                    mClientName.setText("所属客户："+data1.getString("show_name"));
                    mFollowTag.setText(data1.getString("log_type"));
                    // Set here rather than in setEvents because the target client id, cus_id, only
                    // exists once this response has arrived.
                    mClientName.setOnClickListener(v -> {
                        jump(UserDetailsActivity.class, new JumpParameter().put("id", data1.getString("cus_id")));
                    });
                    Glide.with(me).load(data1.getString("user_head_pic"))
                            .apply(new RequestOptions().circleCrop()).into(mUserIcon);
                    JsonList content_pic = data1.getList("content_pic");
                    followItemImgAdapter.setList(content_pic);

                    String user_id = MyApp.Settings("user_name").getString("name");

                    // Made visible and given its listener only after a successful load, so a
                    // record that failed to load cannot be deleted from this screen.
                    delete_tv.setVisibility(View.VISIBLE);
                    delete_tv.setOnClickListener((v) -> {
                        MessageDialog.show("是否确定删除？",
                                "", "是", "否")
                                .setOkButton((baseDialog, v1) -> {
                                    HttpDataRequest.getInstance().getContext(me).logdellog(id, new JsonResponseListener() {
                                        @Override
                                        public void onResponse(JsonMap data, Exception error) {
                                            toast(data.getString("message"));
                                            if(data.getInt("code") ==1 ){
                                                // Reports tag 1 to the screen that opened this one
                                                // so it can tell that a deletion happened.
                                                setResponse(new JumpParameter().put("tag",1));
                                                finish();
                                            }

                                        }
                                    });
                                    return false;
                                });

                    });
                } else {
                    // Any code other than 1 shows the server's message and leaves the detail views
                    // unfilled.
                    toast(data.getString("message"));
                }
            }
        });
    }
}
