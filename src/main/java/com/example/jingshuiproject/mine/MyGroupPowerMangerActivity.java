/*
 * Shows the departments from the server in a pull-to-refresh list, fetched a page at a time, and
 * opens the permission screen for a tapped department. initDatas and pull-down reset page to 1,
 * and load-more increments it; getData then requests that page. The reply replaces the list for
 * page 1 and appends for later pages. A failed load-more rolls the shared page counter back, so
 * the next attempt asks for the same page again. Tapping a row passes that row's "id" to
 * PowerMangerActivity.
 */
package com.example.jingshuiproject.mine;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.adapter.SectorAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_my_group_power_manger)
public class MyGroupPowerMangerActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mTitle;
    private RelativeLayout mTitleLy;
    private RecyclerView mBmRv;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * Page number sent to departlist, starting at 1. The reply for page 1 replaces the list, while
     * later pages are appended to it.
     */
    int page = 1;

    private SectorAdapter sectorAdapter;

    @Override
    public void initViews() {
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mTitleLy = findViewById(R.id.title_ly);
        mBmRv = findViewById(R.id.bm_rv);
        mBmRv.setLayoutManager(new LinearLayoutManager(me));
        sectorAdapter = new SectorAdapter();
        mBmRv.setAdapter(sectorAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        page = 1;
        getData();
    }

    @Override
    public void setEvents() {
        // Pull-down resets paging so that the reply replaces every row instead of appending to old
        // ones.
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. If the request fails, the callback steps it
            // back: for example, page 3 failing returns to 2, so the next load-more asks for page
            // 3 again.
            page++;
            getData();
        });

        sectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped row's "id" string, which PowerMangerActivity reads in initDatas to
            // load that department's rules.
            jump(PowerMangerActivity.class, new JumpParameter()
            .put("id", sectorAdapter.getData().get(position).getString("id")));
        });
    }

    public void getData() {

        HttpDataRequest.getInstance().getContext2(me).departlist(page, "", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped on every reply because this callback cannot tell
                // whether a refresh or a load-more started it.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (e == null){
                    JsonMap map = jsonMap.getJsonMap("data");
                    if (jsonMap.getInt("code") == 1) {
                        JsonList list = map.getList("depart_list");
                        if (page == 1) {
                            sectorAdapter.setList(list);
                        } else {
                            sectorAdapter.addData(list);
                        }
                    } else {
                        toast(jsonMap.getString("message"));
                        // The rollback only applies past page 1, so the counter never drops below
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }
}
