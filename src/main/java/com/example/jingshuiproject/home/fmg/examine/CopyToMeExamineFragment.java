/*
 * Shows the approvals list that getApproveList returns for the fixed list argument "3", with pull
 * to refresh and load more. The page field is shared by the refresh and load-more listeners and by
 * request(): page 1 replaces the rows and later pages append. Tapping a row opens
 * ExamineDetailsActivity with its "id" and waits for no result.
 */
package com.example.jingshuiproject.home.fmg.examine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.CopyToMyExamineAdapter;
import com.example.jingshuiproject.home.aty.examine.ExamineDetailsActivity;
import com.example.jingshuiproject.utils.MyRecyclerView;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_copy_to_me_examine)
public class CopyToMeExamineFragment extends BaseFragment {

    private MyRecyclerView mExamineRv;
    private CopyToMyExamineAdapter copyToMyExamineAdapter;
    private SmartRefreshLayout smar_refresh_layout;
    private int page = 1;
    TextView empty_ly;
    @Override
    public void initViews() {
        empty_ly=findViewById(R.id.empty_ly);
        mExamineRv = findViewById(R.id.examine_rv);
        copyToMyExamineAdapter = new CopyToMyExamineAdapter();
        mExamineRv.setLayoutManager(new LinearLayoutManager(me));
        mExamineRv.setAdapter(copyToMyExamineAdapter);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
    }

    @Override
    public void initDatas() {
        // The first page loads as soon as the data phase runs, using the initial page value of 1.
        request();

    }
    public void request(){
        HttpDataRequest.getInstance().getContext2(me).getApproveList(page, "3", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both indicators are stopped up front, so every response ends whichever gesture
                // is running.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                // This rollback runs before the result is read. A failed page 2 returns page to 1,
                // so the next load more asks for 2 again. Page 1 is never lowered.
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
                        copyToMyExamineAdapter.setList(jsonList);
                    } else {
                        // An empty later page only shows a toast. page keeps its raised value, so
                        // the next load more asks for the page after it.
                        if (jsonList.size() == 0) {
                            toast("没有更多数据了");
                            return;
                        }
                        copyToMyExamineAdapter.addData(jsonList);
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
            // Refresh always starts over at page 1, so request() replaces the list rather than
            // appending to it.
            page = 1;
            request();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            request();
        });
        copyToMyExamineAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("id",copyToMyExamineAdapter.getData().get(i).getString("id"));
            jump(ExamineDetailsActivity.class,jumpParameter);
        });
    }
}
