/*
 * Shows one page at a time of an approval list fetched from the server in a pull-to-refresh list,
 * and opens the details screen for a tapped item. initDatas loads the first page. Pull-to-refresh
 * and load-more both change the shared `page` counter and call getData, whose callback either
 * replaces or appends the adapter data depending on that counter.
 */
package com.example.jingshuiproject.home.aty.examine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.CopyToMyExamineAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 审批流程界面
 */
@Layout(R.layout.activity_approval_process)
@DarkStatusBarTheme(true)
public class ApprovalProcessActivity extends BaseActivity {

    private RecyclerView mExamineRv;//审批流程

    private CopyToMyExamineAdapter myExamineAdapter;
    /**
     * Page number sent with each request. Refresh resets it to 1, load-more increments it, and a
     * failed load-more rolls it back.
     */
    int page=1;

    SmartRefreshLayout smart_refresh_layout;

    @Override
    public void initViews() {
        smart_refresh_layout=(SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        mExamineRv = findViewById(R.id.examine_rv);

        myExamineAdapter = new CopyToMyExamineAdapter();

        mExamineRv.setLayoutManager(new LinearLayoutManager(me));
        mExamineRv.setAdapter(myExamineAdapter);
        // Passes the tapped item's "id" to ExamineDetailsActivity.
        myExamineAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("id", myExamineAdapter.getData().get(position).getString("id"));
            jump(ExamineDetailsActivity.class, jumpParameter);
        });
    }

    @Override
    public void initDatas(JumpParameter intentData) {
        getData();
    }

    @Override
    public void setEvents() {
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smart_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    /**
     * The same request and callback serve the first load, refresh and load-more, so the callback
     * reads `page` to tell them apart.
     */
    public void getData(){
        HttpDataRequest.getInstance().getContext2(me).getApproveList(page,"4",new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped because this callback cannot tell whether a refresh
                // or a load-more triggered it.
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                if (jsonMap.getInt("code") == 1) {
                    JsonList list = jsonMap.getList("data");
                    // Page 1 replaces the whole list so a refresh drops stale rows. Later pages
                    // are appended.
                    if (page == 1) {
                        myExamineAdapter.setList(list);
                    } else {
                        myExamineAdapter.addData(list);
                    }
                    // A short page is treated as the last one. For example, 7 items ends
                    // load-more, while exactly 10 leaves it enabled for another request.
                    if (list.size() < 10) {
                        myExamineAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        myExamineAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // Undo the increment so a retry asks for the same page again. For example, if
                    // page 3 fails, page returns to 2 and the next load-more requests 3.
                    if (page > 1) {
                        page--;
                        myExamineAdapter.getLoadMoreModule().loadMoreFail();
                    }
                    toast("加载失败");
                }
            }
        });
    }
}
