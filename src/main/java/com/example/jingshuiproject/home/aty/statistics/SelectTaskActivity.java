/*
 * Lets the user pick a task from a paged list, or choose all tasks, and returns the choice to the
 * caller. The adapter and the request both use type, which stays at 1. The page field tracks the
 * next page: refresh resets it, load-more increments it before getData runs, and getData rolls it
 * back when a later page fails. A row pick returns the row's publisher as name and its id; the
 * all-tasks label returns a fixed name with an empty id.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.QuestAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Layout(R.layout.activity_select_task)
@DarkStatusBarTheme(true)
public class SelectTaskActivity extends BaseActivity {

    private QuestAdapter questAdapter;

    SmartRefreshLayout smart_refresh_layout;

    private FrameLayout mEmptyLy;
    private RecyclerView mVisitRv;

    /**
     * Task type sent with every request and handed to the adapter; nothing here changes it.
     */
    private int type = 1;
    private int page = 1;
    TextView text_all;



    @Override
    public void initViews() {

        questAdapter = new QuestAdapter();

        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);

        mEmptyLy = findViewById(R.id.empty_ly);
        mVisitRv = findViewById(R.id.visit_rv);
        text_all = findViewById(R.id.text_all);

        mVisitRv.setLayoutManager(new LinearLayoutManager(me));
        mVisitRv.setAdapter(questAdapter);
        questAdapter.tagPage = type;

    }

    @Override
    public void initDatas(JumpParameter parameter) {

        getData();

    }

    @Override
    public void setEvents() {



        questAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The returned name is the row's publisher field, read alongside the row's id from the
            // same JsonMap.
            setResponse(new JumpParameter().put("name",((JsonMap)questAdapter.getData().get(position)).getString("publisher")).put("id",((JsonMap)questAdapter.getData().get(position)).getString("id")));
            finish();
        });

        smart_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });

        smart_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });


        text_all.setOnClickListener(v -> {
            // An empty id is what marks the all-tasks choice for the caller.
            setResponse(new JumpParameter().put("name","全部任务").put("id",""));
            finish();
        });

    }

    public void getData() {
        HttpDataRequest.getInstance().getContext2(me).tasktasklist(type, page, "", "", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {

                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // A failed later page is undone before the list is touched, e.g. if page 3 fails,
                // page drops back to 2 so the next load-more retries 3. Short-circuiting keeps
                // response unread when error is set. When the code is 1 no rollback happens, so
                // the page==1 check below still sees the page that was requested.
                if ((error != null || response.getInt("code") != 1) && page > 1) page--;

                if (error == null) {
                    JsonList data = response.getList("data");
                    if (response.getInt("code") == 1) {
                        // Only the first page decides whether the empty placeholder shows; later
                        // pages append, and an empty later page just toasts.
                        if (page == 1) {

                            mEmptyLy.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);


                            questAdapter.setList(data);
                        } else {
                            if (data.size() == 0) {
                                toast("没有更多数据了");
                            } else {
                                questAdapter.addData(data);
                            }
                        }
                    } else {

                        // A request error skips this branch entirely, so only a non-1 code shows
                        // the server's message.
                        toast(response.getString("message"));
                    }
                }
            }
        });
    }

}
