/*
 * Shows one client's orders as a paged list, and returns the tapped order to the caller. The
 * client id comes from the intent. getData fetches the current page: page 1 replaces the list and
 * toggles the empty view, while later pages are appended. Pull-to-refresh resets to page 1 and
 * load-more advances it. A failed load-more steps the page back, so the next attempt asks for the
 * same page again.
 */
package com.example.jingshuiproject.home.aty.quest;

import android.view.View;
import android.widget.LinearLayout;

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

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_association_order_list)
public class AssociationOrderListActivity extends BaseActivity {

    private RecyclerView mOrderRv;
    private LinearLayout mEmptyLy;
    private OrderAdapter orderAdapter;

    @Override
    public void initViews() {
        orderAdapter = new OrderAdapter();
        // tagPage 1 is set on the adapter before it is attached.
        orderAdapter.tagPage=1;

        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mOrderRv = findViewById(R.id.order_rv);

        mOrderRv.setLayoutManager(new LinearLayoutManager(me));
        mOrderRv.setAdapter(orderAdapter);
    }
    String cus_id="";
    @Override
    public void initDatas(JumpParameter intentValues) {
        cus_id = intentValues.getString("cus_id");
        // A waiting dialog is shown before the first load starts.
        WaitDialog.show("");
        getData();

    }


    @Override
    public void setEvents() {


        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            JsonMap jsonMap = orderAdapter.getData().get(position);
            // The whole order map is returned under "value", and the caller reads its id and
            // order_num.
            setResponse(new JumpParameter().put("value",jsonMap));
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

    int page = 1;
    SmartRefreshLayout smar_refresh_layout;
    public void getData(){

        // Requests the current page of this client's orders. The third argument is sent as an
        // empty string.
        HttpDataRequest.getInstance().getContext2(me).orderList2(cus_id,page,"", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped on every response, whether or not it failed, so
                // neither spinner is left running.
                smar_refresh_layout.finishLoadMore();
                smar_refresh_layout.finishRefresh();
                if(e==null) {
                    JsonList data = jsonMap.getList("data");
                    if (page == 1) {
                        mEmptyLy.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                        // Page 1 replaces the data, so a refresh also discards every page loaded
                        // before it.
                        orderAdapter.setNewData(data);
                    } else {
                        if (data.size() == 0){
                            toast("没有更多数据了！");
                        }
                        orderAdapter.addData(data);
                    }
                } else if (page > 1) {
                    // Undoes the increment from load-more. A failed page 1 needs no rollback.
                    page--;
                }
            }
        });


    }


}
