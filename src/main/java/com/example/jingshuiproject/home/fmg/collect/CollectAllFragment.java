/*
 * Shows a vertical list of collect records in a pull-to-refresh layout. initViews wires the
 * RecyclerView to a CollectAdapter and fills it with nine empty JsonMap rows, and initDatas loads
 * nothing. Tapping a row opens CollectDetailsActivity with that row's "id". When that screen
 * answers with a non-null "value", the row is dropped from the local list.
 */
package com.example.jingshuiproject.home.fmg.collect;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.CollectAdapter;
import com.example.jingshuiproject.home.aty.collect.CollectDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CollectAllFragment
 * @Description 全部
 */
@Layout(R.layout.fragment_collect_all)
public class CollectAllFragment extends BaseFragment {
    private TextView mClassSequence, mBrandSequence;
    private RecyclerView mCollectRv;
    private CollectAdapter collectAdapter;
    private LinearLayout mEmptyLy;
    SmartRefreshLayout smar_refresh_layout;

    @Override
    public void initViews() {
        collectAdapter = new CollectAdapter();
        mClassSequence = findViewById(R.id.class_sequence);
        mBrandSequence = findViewById(R.id.brand_sequence);

        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mCollectRv = findViewById(R.id.collect_rv);
        // 设置RecyclerView管理器
        mCollectRv.setLayoutManager(new LinearLayoutManager(me));

        mCollectRv.setAdapter(collectAdapter);

        // The list is built locally with no request, so the adapter starts with nine rows whose
        // maps hold no keys.
        List<JsonMap> jsonMapList = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            JsonMap jsonMap = new JsonMap();
            jsonMapList.add(jsonMap);
        }
        collectAdapter.setList(jsonMapList);
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void setEvents() {
        // i is the adapter position at the moment of the tap, and the result callback reuses it to
        // decide which row to drop.
        collectAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("id", collectAdapter.getData().get(i).getString("id"));
            jump(CollectDetailsActivity.class, parameter, parameter1 -> {
                // Only a non-null "value" in the returned parameters removes the row. Any other
                // answer leaves the list unchanged.
                if (parameter1.getString("value") != null) {
                    collectAdapter.removeAt(i);
                    collectAdapter.notifyDataSetChanged();
                }
            });
        });
    }
}
