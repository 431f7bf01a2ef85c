/*
 * Paged list of follow records for the date label in "value". When a user_id is passed, the
 * records come from logloguserlist for that user and type. Otherwise they come from logdaylog.
 * Both requests share the page counter: pull-to-refresh resets it to 1 and replaces the list,
 * while load-more raises it and appends. The statistics row is visible only when type is not "0"
 * and opens DayFollowStatisticsActivity for the same date.
 */
package com.example.jingshuiproject.home.aty.follow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.MyFollowAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//每日跟进
@Layout(R.layout.activity_day_follow_list)
@DarkStatusBarTheme(true)
public class DayFollowListActivity extends BaseActivity {
    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private LinearLayout mTongjiLy;
    private RecyclerView mFollowRv;
    TextView text_title;
    private MyFollowAdapter myFollowAdapter;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * A non-empty value selects the per-user request, and empty selects the daily request.
     */
    String user_id="";
    /**
     * 1-based page number. Page 1 always replaces the list contents.
     */
    int page=1;
    /**
     * "0" hides the statistics row.
     */
    String type="0";
    /**
     * Date label shown as the title and sent as the filter.
     */
    String value="";

    @Override
    public void initViews() {
        smar_refresh_layout=findViewById(R.id.smar_refresh_layout);
        text_title=findViewById(R.id.text_title);

        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mTongjiLy = findViewById(R.id.tongji_ly);
        mFollowRv = findViewById(R.id.follow_rv);
        smar_refresh_layout=findViewById(R.id.smar_refresh_layout);
        myFollowAdapter=new MyFollowAdapter();
        mFollowRv.setLayoutManager(new LinearLayoutManager(me));
        mFollowRv.setAdapter(myFollowAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        value=parameter.getString("value","");
        type=parameter.getString("type","0");
        if (type.equals("0")){
            mTongjiLy.setVisibility(View.GONE);
        }else {
            mTongjiLy.setVisibility(View.VISIBLE);
        }
        user_id=parameter.getString("user_id","");
        text_title.setText(value);
        // The wait dialog is dismissed in each response callback.
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        myFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen with the tapped record's "id".
            jump(FollowDetailsActivity.class,new JumpParameter().put("id",myFollowAdapter.getData().get(position).getString("id")));
        });
        mTongjiLy.setOnClickListener(v->{
            // The statistics screen is always opened with type "1", whatever this screen's own
            // type is.
            jump(DayFollowStatisticsActivity.class,new JumpParameter().put("value",value).put("type","1"));
        });
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page=1;
            getData();
        });

        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    /**
     * Chooses the request by whether user_id is set. Both callbacks handle the result in the same
     * way.
     */
    public void getData(){
        if (user_id.length()>0){
            HttpDataRequest.getInstance().getContext2(me).logloguserlist(page, user_id, value, type, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    WaitDialog.dismiss();
                    // Both finish calls are made because the callback does not know whether
                    // refresh or load-more started the request.
                    smar_refresh_layout.finishRefresh();
                    smar_refresh_layout.finishLoadMore();
                    // A failed load-more steps the page back, so the next attempt asks for the
                    // same page. Example: a failure on page 3 sets page to 2, and the next
                    // load-more requests 3 again.
                    if (error!=null&&page>1) page--;
                    if (error==null){
                        if (response.getInt("code")==1){
                            JsonList list = response.getList("data");
                            // On later pages, an empty result shows a toast and leaves the list as
                            // it was.
                            if (page==1){
                                myFollowAdapter.setList(list);
                            }else {
                                if (list.size()==0){
                                    toast("没有更多数据了");
                                    return;
                                }
                                myFollowAdapter.addData(list);
                            }
                        }
                    }
                }
            });
        }else {

            HttpDataRequest.getInstance().getContext2(me).logdaylog(page, value, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    WaitDialog.dismiss();
                    smar_refresh_layout.finishRefresh();
                    smar_refresh_layout.finishLoadMore();
                    if (error!=null&&page>1) page--;
                    if (error==null){
                        if (response.getInt("code")==1){
                            JsonList list = response.getList("data");
                            if (page==1){
                                myFollowAdapter.setList(list);
                            }else {
                                if (list.size()==0){
                                    toast("没有更多数据了");
                                    return;
                                }
                                myFollowAdapter.addData(list);
                            }
                        }
                    }
                }
            });
        }



    }
}
