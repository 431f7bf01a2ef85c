/*
 * Shows a paged list of follow-log entries from the logalllog request inside a pull-to-refresh
 * layout, and opens a monthly statistics screen when a row is tapped. initViews finds the views
 * and attaches the adapter, initDatas shows a wait dialog and loads page 1, and setEvents wires
 * refresh, load-more and row taps. These must run in that order because later steps use the fields
 * initViews assigns. Refresh and load-more both change the shared page counter and then call
 * getData, whose callback updates the list.
 */
package com.example.jingshuiproject.home.fmg.follow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.AllFollowAdapter;
import com.example.jingshuiproject.home.aty.follow.DayFollowStatisticsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_all_follow)
public class AllFollowFragment extends BaseFragment {

    private RecyclerView mFollowRv;
    private AllFollowAdapter allFollowAdapter;
    private LinearLayout mEmptyLy;
    /**
     * Page number sent with the next request. Refresh resets it to 1, load-more increments it
     * before calling getData, and a failed load-more steps it back.
     */
    int page = 1;
    SmartRefreshLayout smart_refresh_layout;
    @Override
    public void initViews() {
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mFollowRv = findViewById(R.id.follow_rv);
        allFollowAdapter = new AllFollowAdapter();
        allFollowAdapter.me = me;
        mFollowRv.setLayoutManager(new LinearLayoutManager(me));
        mFollowRv.setAdapter(allFollowAdapter);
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
        allFollowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped row's post_month string under "value", together with a fixed type
            // of "0".
            jump(DayFollowStatisticsActivity.class, new JumpParameter().put("value",allFollowAdapter.getData().get(position).getString("post_month")).put("type","0"));
        });
    }
    public void getData(){
        HttpDataRequest.getInstance().getContext2(me).logalllog(page, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap _jsonMap, Exception e) {
                // Both indicators are stopped on every reply, whichever gesture started the
                // request, so neither keeps spinning after an error.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // A failed load-more, either an exception or a code other than 1, undoes the
                // earlier increment. For example, if page 3 fails, page returns to 2 and the next
                // pull-up asks for 3 again. Page 1 is never lowered.
                if ((e != null || _jsonMap.getInt("code") != 1) && page > 1) page--;
                if (e == null&& _jsonMap.getInt("code") == 1) {
                    JsonList data = _jsonMap.getList("data");
                    // Page 1 replaces the whole list and shows the empty view only when no rows
                    // came back. Later pages are appended.
                    if (page == 1) {
                        mEmptyLy.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                        allFollowAdapter.setList(data);
                    }else
                    {
                        // An empty later page only shows a no-more-data toast and leaves the list
                        // unchanged.
                        if (data.size() == 0){

                            toast("没有更多数据了");
                            return;
                        }
                        allFollowAdapter.addData(data);
                    }
                }
            }
        });
    }
}
