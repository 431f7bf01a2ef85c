/*
 * Lists quests for one tab, chosen by a type, a search time and a customer id passed through
 * newInstance, and loads pages from tasktasklist into a pull-to-refresh list. initViews binds the
 * views, reads the arguments and gives the adapter the same type, initDatas shows a wait dialog
 * and loads page 1, and setEvents wires row taps, refresh and load-more. atyData is a public way
 * to reload from page 1. Results returned from the detail screen patch or remove the tapped row in
 * place instead of fetching again.
 */
package com.example.jingshuiproject.home.fmg.quest;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.QuestAdapter;
import com.example.jingshuiproject.home.aty.quest.QuestDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_receive_quest)
public class ReceiveQuestFragment extends BaseFragment {

    private QuestAdapter questAdapter;
    private FrameLayout mEmptyLy;
    private RecyclerView mVisitRv;
    private String search_time;
    private int type;
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Next page to request. Refresh and atyData reset it to 1, load-more increments it, and a
     * failed load-more steps it back.
     */
    private int page=1;
    private String cus_id="";
    @Override
    public void initViews() {
        //实例化
        questAdapter = new QuestAdapter();
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mVisitRv = findViewById(R.id.visit_rv);
        mVisitRv.setLayoutManager(new LinearLayoutManager(me));
        mVisitRv.setAdapter(questAdapter);
        search_time = getArguments().getString("search_time");
        type = getArguments().getInt("type");
        cus_id = getArguments().getString("cus_id");
        // The adapter's tagPage receives the same type value that getData sends as the list
        // filter.
        questAdapter.tagPage = type;
    }

    @Override
    public void initDatas() {
        WaitDialog.show("");
        getData();

    }

    @Override
    public void setEvents() {
        questAdapter.setOnItemClickListener((adapter, view, position) -> {
            jump(QuestDetailsActivity.class, new JumpParameter().put("id",questAdapter.getData().get(position).getString("id")), new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter parameter) {
                    // Result codes: "1" removes the row, "2" sets is_over to 2, "3" sets is_over
                    // to 1. Any other value only rebinds the row; a removed row is not rebound.
                    if (parameter.getString("value") != null){
                        // The row map is fetched before the checks so that branches "2" and "3"
                        // edit the adapter's own entry, which notifyItemChanged then redraws.
                        JsonMap jsonMap = questAdapter.getData().get(position);
                        String value=parameter.getString("value");
                        if (value.equals("1")){
                            // Removes the row from the backing list directly and then redraws
                            // every row.
                            questAdapter.getData().remove(position);
                            questAdapter.notifyDataSetChanged();
                            return;
                        }else if (value.equals("2")){
                            jsonMap.put("is_over",2);
                        }else if (value.equals("3")){
                            jsonMap.put("is_over",1);
                        }
                        questAdapter.notifyItemChanged(position);
                    }
                }
            });
        });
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
     * Reloads from page 1 for callers outside this fragment, without showing the wait dialog.
     */
    public void atyData(){
        page =1;
        getData();
    }
    public void getData(){
        // The request sends type, page, search_time and cus_id, in that order.
        HttpDataRequest.getInstance().getContext2(me).tasktasklist(type, page, search_time, cus_id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap _jsonMap, Exception e) {
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                // Stops both indicators and closes the wait dialog on every reply, even a failed
                // one.
                WaitDialog.dismiss();
                // Rolls a failed load-more back so the same page is requested again. For example,
                // if page 2 returns code 0, page becomes 1 again. Page 1 is never lowered.
                if ((e != null || _jsonMap.getInt("code") != 1) && page > 1) page--;
                if (e == null) {
                    JsonList data = _jsonMap.getList("data");
                    // A code other than 1 shows the server's message and leaves the list and the
                    // empty view as they were.
                    if (_jsonMap.getInt("code") == 1) {
                        if (page == 1) {
                            mEmptyLy.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                            questAdapter.setList(data);
                        }else
                        {
                            // An empty later page shows a no-more-data toast and leaves the
                            // adapter unchanged.
                            if (data.size() == 0){

                                toast("没有更多数据了");
                                return;
                            }
                            questAdapter.addData(data);
                        }
                    }else {

                        toast(_jsonMap.getString("message"));
                    }
                }
            }
        });

    }
    /**
     * The second parameter, title, is stored under "search_time", and initViews reads it back into
     * search_time.
     */
    public static ReceiveQuestFragment newInstance(int type, String title,String cus_id) {
        ReceiveQuestFragment fragment = new ReceiveQuestFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("search_time", title);
        args.putString("cus_id", cus_id);
        fragment.setArguments(args);
        return fragment;
    }

}
