/*
 * Shows all orders in a paged, pull-to-refresh list and lets the user return to the caller either
 * one order or a fixed label with an empty id. Paging uses one page counter: refresh sets it to 1
 * and load-more increments it. getData's callback replaces the adapter data on page 1 and appends
 * later pages. Both result paths put a "name" and an "id" key into the response and close the
 * screen.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.OrderAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.activity_all_order)
@DarkStatusBarTheme(true)
public class AllOrderActivity extends BaseActivity {


    SmartRefreshLayout smar_refresh_layout;
    private LinearLayout mEmptyLy;
    private RecyclerView mOrderRv;
    private OrderAdapter orderAdapter;
    TextView save_but;
    /**
     * Next page to fetch; rolled back by one when a load-more request fails.
     */
    int page = 1;

    @Override
    public void initViews() {
        orderAdapter = new OrderAdapter();
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        save_but = findViewById(R.id.save_but);
        mEmptyLy = findViewById(R.id.empty_ly);
        mOrderRv = findViewById(R.id.order_rv);
        mOrderRv.setLayoutManager(new LinearLayoutManager(me));
        mOrderRv.setAdapter(orderAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // The wait dialog is shown with an empty message only before the first fetch; refresh and
        // load-more rely on the refresh layout's own indicators.
        WaitDialog.show("");
        getData();

    }

    @Override
    public void setEvents() {
        save_but.setOnClickListener(v -> {
            // Returns a fixed label as the name with an empty id, instead of one order's values.
            setResponse(new JumpParameter().put("name", "全部订单").put("id", ""));
            finish();
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row is cast to JsonMap; its order_num becomes the name and its id becomes
            // the id, both as strings.
            setResponse(new JumpParameter().put("name", ((JsonMap) orderAdapter.getData().get(position)).getString("order_num")).put("id", ((JsonMap) orderAdapter.getData().get(position)).getString("id")));
            finish();
        });
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
    }

    public void getData() {
        // All three filter strings are empty, so the page is the only input that varies between
        // calls.
        HttpDataRequest.getInstance().getContext2(me).orderList(page, "", "", "", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                smar_refresh_layout.finishLoadMore();
                smar_refresh_layout.finishRefresh();
                // The rollback runs before the success branch and only on error. A failed page 1
                // stays at 1, while a failed page 4 drops to 3 so the next load-more retries page
                // 4.
                if (error != null && page > 1) page--;
                if (error == null) {
                    JsonList list = response.getList("data");
                    if (page == 1) {
                        mEmptyLy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        orderAdapter.setNewData(list);
                    } else {
                        // An empty later page keeps the current rows and only shows a toast;
                        // adding an empty list changes nothing.
                        if (list.size() == 0) {
                            toast("没有更多数据了！");
                        }
                        orderAdapter.addData(list);
                    }
                }
            }
        });
    }

}
