/*
 * Follow statistics for one date label and type. It shows two totals, submitting users and visited
 * clients, plus per-user rows from FollowStatisticsAdapter. The data is fetched once in initDatas
 * with page 1. Tapping a row opens DayFollowListActivity with the same date and type and that
 * row's user_id, which makes the list screen use its per-user request.
 */
package com.example.jingshuiproject.home.aty.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.FollowStatisticsAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;

//跟进统计
@Layout(R.layout.activity_day_follow_statistics)
@DarkStatusBarTheme(true)
public class DayFollowStatisticsActivity extends BaseActivity{
    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private TextView mSubmitUsersNum;
    private View mLine;
    private TextView mVisitClientNum;
    private ConstraintLayout mTopLy;
    private RecyclerView mFollowRv;
    private FollowStatisticsAdapter followStatisticsAdapter;

    TextView text_time;

    /**
     * Date label taken from the "value" parameter and shown in text_time.
     */
    String time="";
    /**
     * Passed to the request and forwarded unchanged to the list screen.
     */
    String type="";
    int page=1;
    @Override
    public void initViews() {
        text_time=findViewById(R.id.text_time);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mSubmitUsersNum = findViewById(R.id.submit_users_num);
        mLine = findViewById(R.id.line);
        mVisitClientNum = findViewById(R.id.visit_client_num);
        mTopLy = findViewById(R.id.top_ly);
        mFollowRv = findViewById(R.id.follow_rv);
        followStatisticsAdapter=new FollowStatisticsAdapter();
        mFollowRv.setLayoutManager(new LinearLayoutManager(me));
        mFollowRv.setAdapter(followStatisticsAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        time=parameter.getString("value","");
        type=parameter.getString("type","");
        text_time.setText(time);
        // Requests statistics for the current page, type and date.
        HttpDataRequest.getInstance().getContext(me).logdayloglist(page, type, time, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (error==null){
                    if (response.getInt("code")==1){
                        // The response data holds the two totals and the per-user "list".
                        JsonMap jsonMap = response.getJsonMap("data");
                        JsonList list=jsonMap.getList("list");
                        mSubmitUsersNum.setText(jsonMap.getString("post_user_num"));
                        mVisitClientNum.setText(jsonMap.getString("get_user_num"));
                        // Page 1 replaces the rows, and later pages would append them. An empty
                        // later page only shows a toast.
                        if (page==1){
                            followStatisticsAdapter.setList(list);
                        }else {
                            if (list.size()==0){
                                toast("没有更多数据了");
                                return;
                            }
                            followStatisticsAdapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setEvents() {
        followStatisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passing user_id makes DayFollowListActivity load that user's records for this date
            // and type.
            jump(DayFollowListActivity.class,new JumpParameter().put("value",time).put("type",type)
            .put("user_id",followStatisticsAdapter.getData().get(position).getString("user_id")));
        });
    }
}
