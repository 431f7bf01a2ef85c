/*
 * Lists the approvals that getApproveList returns for the fixed list argument "1", with pull to
 * refresh and load more. The shared page field decides the mode: page 1 replaces the rows and sets
 * the empty view, and later pages append. Tapping a row opens ExamineDetailsActivity with the
 * row's "id" and a "tagPage" of 1, and waits for no result.
 */
package com.example.jingshuiproject.home.fmg.examine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.MyPutExamineAdapter;
import com.example.jingshuiproject.home.aty.examine.ExamineDetailsActivity;
import com.example.jingshuiproject.utils.MyRecyclerView;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_my_put_examine)
public class MyPutExamineFragment extends BaseFragment {

    private MyRecyclerView mExamineRv;
    private MyPutExamineAdapter myPutExamineAdapter;
    private SmartRefreshLayout smar_refresh_layout;
    private int page = 1;
    TextView empty_ly;
    @Override
    public void initViews() {
        mExamineRv = findViewById(R.id.examine_rv);
        myPutExamineAdapter = new MyPutExamineAdapter();
        mExamineRv.setLayoutManager(new LinearLayoutManager(me));
        mExamineRv.setAdapter(myPutExamineAdapter);
        empty_ly=findViewById(R.id.empty_ly);
        smar_refresh_layout=findViewById(R.id.smar_refresh_layout);
    }

    @Override
    public void initDatas() {
        // The first page loads with page still at its initial value of 1.
        request();
    }
    public void request(){
        HttpDataRequest.getInstance().getContext2(me).getApproveList(page, "1", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                // A failed later page steps page back by one before anything else, so a failed
                // page 2 makes the next load more ask for 2 again.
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
                        myPutExamineAdapter.setList(jsonList);
                    } else {
                        // An empty later page only shows a toast. page stays raised, so the next
                        // load more asks for the following page.
                        if (jsonList.size() == 0) {
                            toast("没有更多数据了");
                            return;
                        }
                        myPutExamineAdapter.addData(jsonList);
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
            // Refresh resets to page 1, so request() replaces the whole list.
            page = 1;
            request();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            request();
        });
        myPutExamineAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("id",myPutExamineAdapter.getData().get(i).getString("id"));
            // tagPage 1 is the only extra parameter this list adds when opening
            // ExamineDetailsActivity. The other two approval lists send only "id".
            jumpParameter.put("tagPage",1);
            jump(ExamineDetailsActivity.class,jumpParameter);
        });
    }
}
