/*
 * Lists orders in a paged pull-to-refresh view, filtered by an order type, a search time and a
 * customer id that the caller supplies through newInstance. initViews binds the views and reads
 * those three filters from the arguments, initDatas shows a wait dialog and loads page 1, and
 * setEvents wires row taps, refresh and load-more, all of which end in getData. Tapping a row
 * opens order details with the order's integer id, and the returned result either drops that row
 * or reloads from page 1. Only a request exception rolls the page back here, and the response code
 * is never checked.
 */
package com.example.jingshuiproject.home.fmg.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.OrderAdapter;
import com.example.jingshuiproject.home.aty.order.OrderDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_order_list)
@DarkStatusBarTheme(true)
public class OrderListFragment extends BaseFragment {

    private OrderAdapter orderAdapter;
    private RecyclerView mOrderRv;
    private LinearLayout mEmptyLy;
    SmartRefreshLayout smar_refresh_layout;
    public int page = 1;
    /**
     * Order type filter, sent to orderList as a string.
     */
    int type = 0;
    /**
     * Time and customer filters. They start empty and are overwritten from the arguments in
     * initViews.
     */
    String searchTime = "";
    String cus_id = "";
    @Override
    public void initViews() {
        orderAdapter = new OrderAdapter();
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mEmptyLy = findViewById(R.id.empty_ly);
        mOrderRv = findViewById(R.id.order_rv);
        mOrderRv.setLayoutManager(new LinearLayoutManager(me));
        mOrderRv.setAdapter(orderAdapter);
        // Needs the arguments Bundle that newInstance sets. A fragment created another way would
        // have no arguments to read here.
        type = getArguments().getInt("type");
        searchTime = getArguments().getString("time");
        cus_id = getArguments().getString("cus_id");

    }

    @Override
    public void initDatas() {
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The order id is read and sent as an int.
            jump(OrderDetailsActivity.class, new JumpParameter().put("id",orderAdapter.getData().get(position).getInt("id")), new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter parameter) {
                    // A value of "1" removes the tapped row. Any other non-empty value resets to
                    // page 1 and reloads. An empty value does nothing.
                    if (parameter !=null){
                        String value=parameter.getString("value");
                        if (!value.isEmpty()){
                            if (value.equals("1")){
                                orderAdapter.removeAt(position);
                                orderAdapter.notifyDataSetChanged();
                            }else {

                                page = 1;
                                getData();
                            }
                        }
                    }
                }
            });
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
    public void getData(){
        // Converts type to a string with type + "" before sending it with the page and the two
        // filters.
        HttpDataRequest.getInstance().getContext2(me).orderList(page, type + "", cus_id, searchTime, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap _jsonMap, Exception e) {
                // Closes the dialog opened in initDatas and stops both indicators on every reply.
                WaitDialog.dismiss();
                smar_refresh_layout.finishLoadMore();
                smar_refresh_layout.finishRefresh();
                // Only an exception rolls a load-more back. For example, if page 4 fails with an
                // exception it becomes 3. A reply with any code is treated as data.
                if (e != null && page > 1) page--;
                if (e ==null){

                    JsonList list = _jsonMap.getList("data");
                    // Page 1 replaces the list through setNewData and toggles the empty view by
                    // whether the list is empty.
                    if (page == 1) {
                        mEmptyLy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        orderAdapter.setNewData(list);
                    }else
                    {
                        // Here an empty later page shows the toast but still calls addData, which
                        // then appends nothing.
                        if (list.size() == 0){

                            toast("没有更多数据了！");
                        }
                        orderAdapter.addData(list);
                    }
                }
            }
        });
    }
    /**
     * Packs the three filters into the arguments under "type", "time" and "cus_id", which
     * initViews reads back.
     */
    public static OrderListFragment newInstance(int type, String searchTime, String cus_id) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("time", searchTime);
        args.putString("cus_id", cus_id);
        fragment.setArguments(args);
        return fragment;
    }


}
