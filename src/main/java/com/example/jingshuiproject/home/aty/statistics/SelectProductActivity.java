/*
 * Shows a searchable, paged product list and returns the user's choice to the calling screen.
 * initViews binds the views and adapter, and initDatas loads the first page. setEvents wires
 * refresh, load-more and search typing into getData, and also sets up the two exit paths. The page
 * field is the only paging state: refresh and each search edit reset it to 1, load-more increments
 * it before the request, and getData rolls it back when a later page fails. Picking a row returns
 * that row's JsonMap with value 1; the save button returns value 0 with no data.
 */
package com.example.jingshuiproject.home.aty.statistics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.SelectProductAdp;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@Layout(R.layout.activity_select_product)
@DarkStatusBarTheme(true)
public class SelectProductActivity extends BaseActivity {



    ImageView back;
    TextView save_but;
    /**
     * 选择产品列表
     */
    RecyclerView recycler_view;
    SmartRefreshLayout smar_refresh_layout;
    SelectProductAdp selectProductAdp;
    private EditText mSearchEt;
    /**
     * Next page to request, starting at 1; getData sends it with a fixed page size of 10.
     */
    int page=1;



    @Override
    public void initViews() {


        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);


        back = findViewById(R.id.back);
        save_but = findViewById(R.id.save_but);
        /**
         *选择产品列表     */
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(me));
        selectProductAdp = new SelectProductAdp();
        recycler_view.setAdapter(selectProductAdp);


        mSearchEt = findViewById(R.id.search_et);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        getData();
    }

    @Override
    public void setEvents() {
        back.setOnClickListener(v -> {
            finish();
        });


        save_but.setOnClickListener(v -> {
            // Returns value 0 with no "data" entry, which tells this exit apart from a row pick,
            // which sends value 1.
            setResponse(new JumpParameter().put("value",0));
            finish();
        });


        selectProductAdp.setOnItemClickListener((adapter, view, position) -> {

            // The row's JsonMap is handed back under "data" together with value 1.
            JsonMap jsonMap = (JsonMap) selectProductAdp.getData().get(position);
            setResponse(new JumpParameter().put("data",jsonMap).put("value",1));
            finish();
        });

        smar_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });

        smar_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();

            }
        });

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, restarts from page 1, so the result
                // replaces the list instead of being appended to it.
                page = 1;
                getData();
            }
        });


    }

    public void getData() {
        // Snapshot of the page this request is for, because the page field may move on before the
        // response arrives.
        final int requestPage = page;
        HttpDataRequest.getInstance().getContext(me).getGoodsList(mSearchEt.getText().toString(),page+"","10","","",new ArrayList<>(),new JsonResponseListener(){

            @Override
            public void onResponse(JsonMap response, Exception error) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                // Drops a load-more response once page has changed since it was sent, e.g. a
                // refresh reset page to 1 while page 3 was in flight; first-page responses are
                // always applied.
                if (requestPage > 1 && page != requestPage) {
                    return;
                }
                if (error==null){
                    if(response.getInt("code")==1){
                        JsonList data = response.getList("data");
                        // Page 1 replaces the list; later pages append, and an empty later page
                        // only shows the no-more-data toast.
                        if (requestPage==1){
                            selectProductAdp.setList(data);
                        }else{
                            if (data.size()==0){
                                toast("没有更多数据了");
                            }else {
                                selectProductAdp.addData(data);
                            }
                        }



                        return;
                    }
                }
                // On an error or a non-1 code, a failed later page is undone so the next load-more
                // asks for it again: if page 3 fails, page goes back to 2 and the next pull
                // requests 3.
                if (requestPage > 1) {
                    page--;
                }
                toast("加载失败");
            }
        });
    }
}
