/*
 * Fills a list with seven empty JsonMap rows through QuestAdapter and opens the quest details
 * screen when any row is tapped. Nothing is loaded from the network: initDatas is empty, and the
 * empty-state view is looked up but never shown or hidden. The tap passes no parameters, and the
 * result callback it registers has an empty body.
 */
package com.example.jingshuiproject.home.fmg.quest;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.QuestAdapter;
import com.example.jingshuiproject.home.aty.quest.QuestDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_copy_to_me)
public class CopyToMeFragment extends BaseFragment {

    private QuestAdapter questAdapter;
    private LinearLayout mEmptyLy;
    private RecyclerView mVisitRv;
    @Override
    public void initViews() {
        questAdapter = new QuestAdapter();
        // placeholder items
        List<JsonMap> list = new ArrayList<>();
        // Seven rows, each an empty map, so the adapter binds rows that have no fields set.
        for (int i = 0; i < 7; i++) {
            list.add(new JsonMap());
        }

        mEmptyLy = findViewById(R.id.empty_ly);
        mVisitRv = findViewById(R.id.visit_rv);
        mVisitRv.setLayoutManager(new LinearLayoutManager(me));
        mVisitRv.setAdapter(questAdapter);
        // The rows are handed over only after the adapter is attached to the RecyclerView.
        questAdapter.setList(list);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void setEvents() {
        questAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens details with no parameters. Any result that comes back is ignored.
            jump(QuestDetailsActivity.class, parameter -> {


            });
        });
    }
}
