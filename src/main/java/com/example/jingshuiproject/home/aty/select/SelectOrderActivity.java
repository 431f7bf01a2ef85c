/*
 * Lists one customer's orders in a paged, pull-to-refresh list and returns the order the user taps
 * to the calling screen. initDatas reads the customer id from the launch parameters and fetches
 * the first page. Refresh resets page to 1 and load-more advances it, and both go through getData.
 * The getData callback replaces the adapter rows on page 1 and appends them on later pages. The
 * page counter is the only paging state, so a failed load-more rolls it back.
 */
package com.example.jingshuiproject.home.aty.select;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.SelectOrderAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.activity_selecte_order)
@DarkStatusBarTheme(true)
public class SelectOrderActivity extends BaseActivity {

    private ImageView mBack;
    SmartRefreshLayout smar_refresh_layout;
    private RelativeLayout mTitleLy;
    private FrameLayout mEmptyLy;
    private RecyclerView mOrderRv;
    private SelectOrderAdapter selectOrderAdapter;
    /**
     * Customer id from the launch parameter "id", sent as a string in every orderList call.
     */
    int cus_id = 0;
    /**
     * Page to request next; 1 means the list is replaced rather than appended.
     */
    int page = 1;

    @Override
    public void initViews() {
        selectOrderAdapter = new SelectOrderAdapter();
        mBack = findViewById(R.id.back);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mTitleLy = findViewById(R.id.title_ly);
        mEmptyLy = findViewById(R.id.empty_ly);
        mOrderRv = findViewById(R.id.order_rv);
        mOrderRv.setLayoutManager(new LinearLayoutManager(me));
        mOrderRv.setAdapter(selectOrderAdapter);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        cus_id = parameter.getInt("id");
        getData();
    }

    @Override
    public void setEvents() {
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        selectOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The whole row object at the tapped position goes back under "value", and the caller
            // receives it once finish() closes this screen.
            setResponse(new JumpParameter().put("value", selectOrderAdapter.getData().get(position)));
            finish();
        });
    }

    public void getData() {
        // Besides the page and the customer id, the second argument is the fixed "0" and the
        // fourth is empty.
        HttpDataRequest.getInstance().getContext2(me).orderList(page, "0", cus_id + "", "", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // Both finish calls run on every response, so whichever of refresh or load-more
                // started the request has its spinner stopped.
                smar_refresh_layout.finishLoadMore();
                smar_refresh_layout.finishRefresh();
                if (error == null) {
                    JsonList list = response.getList("data");
                    if (page == 1) {
                        // The empty view is judged only on page 1; an empty later page keeps the
                        // existing rows and just shows a toast.
                        mEmptyLy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        selectOrderAdapter.setNewData(list);
                    } else {
                        if(list.size()==0){
                            toast("没有更多数据了！");
                        }
                        selectOrderAdapter.addData(list);
                    }
                } else if (page > 1) {
                    // Undo the load-more increment so the next pull asks for the same page again:
                    // if page 3 fails, page goes back to 2, and the next load-more requests 3
                    // again.
                    page--;
                }
            }
        });
    }
}
