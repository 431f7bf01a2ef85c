/*
 * Shows search results as a paged client list, filtered by the type given at construction and a
 * keyword set through request(String), with a count and label above the list. Each load gets a
 * sequence number, and a response whose number is no longer the latest is dropped, so typing
 * quickly cannot let an older result overwrite a newer one. Load-more appends pages of ten, a row
 * click opens the client's details, and any child click offers to dial the client's contact.
 */
package com.example.jingshuiproject.home.fmg.client;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.ClientAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_search)
public class SearchFragment extends BaseFragment {
    private RecyclerView mClientRv;
    private TextView mRvSize;
    private ClientAdapter mAdapter;
    private LinearLayout mEmptyLy;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Keyword sent as the fourth argument; empty until request(String) is called, so the first
     * load is unfiltered.
     */
    private String keystore = "";
    private int page = 1;
    /**
     * Counts calls to getData; each response compares its own number with this value.
     */
    private int requestSeq = 0;
    private List<JsonMap> data = new ArrayList<>();
    private String nowTime, type;
    private TextView text_null, mRvName;

    public SearchFragment() {
    }

    public SearchFragment(String nowTime, String type) {
        this.nowTime = nowTime;
        this.type = type;
        // The type is kept in the arguments too, which the system hands back to a fragment it
        // makes again on a restore.
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public void initViews() {
        // The constructor's values again, so that a fragment made again through the no-argument
        // constructor has them too: nowTime from the host, as the host passes it.
        nowTime = me.getParameter().getString("nowTime");
        type = requireArguments().getString("type");
        text_null = findViewById(R.id.text_null);
        mRvSize = findViewById(R.id.rv_size);
        mRvName = findViewById(R.id.rv_name);
        mEmptyLy = findViewById(R.id.empty_ly);
        mClientRv = findViewById(R.id.client_rv);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        mAdapter = new ClientAdapter();
        mClientRv.setLayoutManager(new LinearLayoutManager(me));
        mClientRv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.call_but);

    }

    @Override
    public void initDatas() {
        getData();
    }

    @Override
    public void onShow(boolean isHidden) {
        super.onShow(isHidden);
    }

    /**
     * Stores the new keyword and loads from the first page.
     */
    public void request(String keystore) {
        this.keystore = keystore;
        page = 1;
        getData();
    }

    public void getData() {
        // For example, two keywords in a row give seq 1 and 2. If response 1 arrives last it sees
        // requestSeq 2 and is ignored, but it still stops the refresh spinners first.
        final int seq = ++requestSeq;
        // The status argument is fixed to "0" here, so no status filter applies to search results.
        HttpDataRequest.getInstance().getContext2(me).getClientList(page + "", "10", type, keystore, "0", nowTime, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (seq != requestSeq) {
                    return;
                }
                // Only the latest response can step page back after a failed load-more, so the
                // next attempt asks for the same page again.
                if (response.getInt("code") != 1 && page > 1) page--;
                if (response.getInt("code") == 1) {
                    JsonMap data = response.getJsonMap("data");
                    JsonList list = data.getList("list");
                    // A non-empty search_name becomes the label, for example "Zhang:"; otherwise
                    // the default customer-count label is used.
                    if (data.getString("search_name").length() > 0) {
                        mRvName.setText(data.getString("search_name") + ":");
                    } else {
                        mRvName.setText("客户量:");
                    }
                    if (page == 1) {
                        text_null.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    // search_num comes from every successful page, including appended ones.
                    mRvSize.setText(data.getString("search_num"));
                } else {
                    toast("加载失败！");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // Only call_but is registered as a child view, so every child click here is treated as the
        // dial button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String contract = mAdapter.getData().get(position).getString("contract");
            if (!isNull(contract)) {
                BottomMenu.show(new String[]{"呼叫：" + contract, "取消"}).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        switch (index) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + contract));
                                startActivity(intent);
                                break;
                            case 1:
                                dialog.dismiss();
                                break;
                        }
                        return false;
                    }
                });
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("id", mAdapter.getData().get(position).getString("id"));
            // Opened without a result listener, so returning from the details screen leaves this
            // list unchanged.
            jump(UserDetailsActivity.class, parameter);
        });
    }
}
