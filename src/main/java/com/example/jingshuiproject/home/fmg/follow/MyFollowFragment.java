/*
 * Shows the user's own follow-log records from the logloglist request in a paged pull-to-refresh
 * list, and opens a detail screen for a tapped record. initViews binds the views and the adapter,
 * initDatas shows a wait dialog and loads page 1, and setEvents wires refresh, load-more and taps.
 * Every reply is handled in getData's callback. The detail screen can send a result back, and a
 * tag of 1 removes the tapped row locally without reloading the list.
 */
package com.example.jingshuiproject.home.fmg.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.MyFollowAdapter;
import com.example.jingshuiproject.home.aty.follow.FollowDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_my_follow)
public class MyFollowFragment extends BaseFragment {


    private MyFollowAdapter myFollowAdapter;
    private RecyclerView mFollowRv;
    private LinearLayout mEmptyLy;
    /**
     * Next page to request. It is public, reset to 1 on refresh, incremented before each
     * load-more, and stepped back when a load-more fails.
     */
    public int page=1;
    SmartRefreshLayout smart_refresh_layout;
    @Override
    public void initViews() {
        myFollowAdapter = new MyFollowAdapter();
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mFollowRv = findViewById(R.id.follow_rv);
        mFollowRv.setLayoutManager(new LinearLayoutManager(me));
        mFollowRv.setAdapter(myFollowAdapter);
    }

    @Override
    public void initDatas() {
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page =1;
            getData();
        });
        smart_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        myFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Sends the row's id as a string under "id". The listener runs when the detail screen
            // returns a result.
            jump(FollowDetailsActivity.class, new JumpParameter().put("id",myFollowAdapter.getData().get(position).getString("id")), new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter parameter) {
                    // A tag of 1 removes the row at the position captured when it was tapped. Any
                    // other tag leaves the list unchanged.
                    if (parameter.getInt("tag") == 1){

                        myFollowAdapter.remove(position);
                    }
                }
            });
        });
    }
    public void getData(){
        HttpDataRequest.getInstance().getContext2(me).logloglist(page, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap _jsonMap, Exception e) {
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // Rolls a failed load-more back so the same page is asked for again. For example,
                // if page 2 returns an exception or a code other than 1, page becomes 1. Page 1
                // itself is never lowered.
                if ((e != null || _jsonMap.getInt("code") != 1) && page > 1) page--;
                if (e == null&& _jsonMap.getInt("code") == 1) {
                    JsonList data = _jsonMap.getList("data");
                    // The first page replaces the list and shows the empty view when no rows came
                    // back.
                    if (page == 1) {
                        mEmptyLy.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                        myFollowAdapter.setList(data);
                    }else
                    {
                        // An empty later page shows a toast and returns without touching the
                        // adapter.
                        if (data.size() == 0){

                            toast("没有更多数据了");
                            return;
                        }
                        myFollowAdapter.addData(data);
                    }
                }
            }
        });
    }
    /**
     * Takes no arguments, because this fragment reads nothing from a Bundle.
     */
    public static MyFollowFragment newInstance() {
        return new MyFollowFragment();
    }
}
