/*
 * Lists the approvals that getApproveList returns for the fixed list argument "2". Each row has
 * approve and reject buttons. Approving calls setApproveStatus with "1" and reloads from page 1.
 * Rejecting opens RejectExamineActivity and drops the row locally if that screen returns a
 * non-null "value". Paging uses the shared page field as in the other approval lists: page 1
 * replaces the rows and later pages append. mLcBut opens ApprovalProcessActivity, and tapping a
 * row opens ExamineDetailsActivity with its "id".
 */
package com.example.jingshuiproject.home.fmg.examine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.MyExamineAdapter;
import com.example.jingshuiproject.home.aty.examine.ApprovalProcessActivity;
import com.example.jingshuiproject.home.aty.examine.ExamineDetailsActivity;
import com.example.jingshuiproject.home.aty.examine.RejectExamineActivity;
import com.example.jingshuiproject.utils.MyRecyclerView;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_my_examine)
public class MyExamineFragment extends BaseFragment {

    private TextView mLcBut;
    private MyRecyclerView mExamineRv;
    private MyExamineAdapter myExamineAdapter;
    private SmartRefreshLayout smar_refresh_layout;
    private int page = 1;
    TextView empty_ly;
    @Override
    public void initViews() {
        mLcBut = findViewById(R.id.lc_but);
        mExamineRv = findViewById(R.id.examine_rv);
        myExamineAdapter = new MyExamineAdapter();
        mExamineRv.setLayoutManager(new LinearLayoutManager(me));
        mExamineRv.setAdapter(myExamineAdapter);
        // cancel_but is registered as a clickable child here, and setEvents registers it again
        // together with ok_but, so both buttons reach the child-click switch.
        myExamineAdapter.addChildClickViewIds(R.id.cancel_but);
        empty_ly=findViewById(R.id.empty_ly);
        smar_refresh_layout=findViewById(R.id.smar_refresh_layout);
    }

    @Override
    public void initDatas() {
        // The first page loads with page still at its initial value of 1.
        request();
    }
    public void request(){
        HttpDataRequest.getInstance().getContext2(me).getApproveList(page, "2", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                // A failed later page steps page back by one, so the next load more asks for that
                // page again. Page 1 is never lowered below 1.
                if (jsonMap.getInt("code") != 1 && page > 1) page--;
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");
                    if (page == 1) {

                        // An empty first page shows the empty view and clears the rows.
                        if(jsonList.size()==0){
                            empty_ly.setVisibility(View.VISIBLE);
                        }else {
                            empty_ly.setVisibility(View.GONE);
                        }
                        myExamineAdapter.setList(jsonList);
                    } else {
                        // An empty later page shows a toast and keeps page raised, so the next
                        // load more asks for the page after it.
                        if (jsonList.size() == 0) {
                            toast("没有更多数据了");
                            return;
                        }
                        myExamineAdapter.addData(jsonList);
                    }
                }else {
                    // A fixed failure text is shown here. The server's "message" is not read.
                    toast("加载失败");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            request();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            request();
        });
        myExamineAdapter.addChildClickViewIds(R.id.ok_but,R.id.cancel_but);
        // i is the tapped row's adapter position. Both branches use it to read that row's "id".
        myExamineAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()){
                case R.id.ok_but:
                    // Approve sends status "1" with an empty third argument. On success it resets
                    // to the first page and calls request(), which replaces the list.
                    HttpDataRequest.getInstance().getContext(me).setApproveStatus(
                            myExamineAdapter.getData().get(i).getString("id"),
                            "1",
                            "",
                            new JsonResponseListener() {
                                @Override
                                public void onResponse(JsonMap jsonMap, Exception e) {
                                    if(jsonMap.getInt("code")==1){
                                        toast("审核通过！");
                                        page = 1;
                                        request();
                                    }else {
                                        // When approval fails, the server's message is shown and
                                        // the list is left as it is.
                                        toast(jsonMap.getString("message"));
                                    }
                                }
                            });

                    break;
                case R.id.cancel_but:
                    JumpParameter parameter = new JumpParameter();
                    parameter.put("id",myExamineAdapter.getData().get(i).getString("id"));
                    // The reject result is applied locally: a non-null "value" removes row i
                    // without fetching again, so page and the server list are not re-read.
                    jump(RejectExamineActivity.class, parameter, parameter1 -> {
                        if(parameter1.getString("value")!=null){
                            myExamineAdapter.removeAt(i);
                            myExamineAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
            }
        });

        // A tap on the row body, not on its buttons, opens the details screen with no result
        // callback.
        myExamineAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("id",myExamineAdapter.getData().get(i).getString("id"));
            jump(ExamineDetailsActivity.class,jumpParameter);
        });
        mLcBut.setOnClickListener(view -> {
            jump(ApprovalProcessActivity.class);
        });
    }
}
