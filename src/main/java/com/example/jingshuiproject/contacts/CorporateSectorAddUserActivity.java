/*
 * Picker for adding people to one department. It lists the unassigned contacts from departlist's
 * no_depart_list, filtered by the search box and paged by pull-to-refresh and load-more. Tapping a
 * row flips its isSelect flag and rebuilds user_ids as a comma-separated id string. The save
 * button sends that string with the department id to addmemdepart and closes on code 1. A request
 * counter discards any response that is not the latest, so fast typing cannot let an older page
 * overwrite a newer one.
 */
package com.example.jingshuiproject.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.SelectContactsAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@Layout(R.layout.activity_corporate_sector_add_user)
@DarkStatusBarTheme(true)
public class CorporateSectorAddUserActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private EditText mSearchEt;
    private TextView mEmptyLy;
    private RecyclerView mEmployeeRv;
    private SelectContactsAdapter selectContactsAdapter;
    SmartRefreshLayout smar_refresh_layout;

    /**
     * Page of the latest request; load-more raises it before fetching, and failures roll it back
     * so a retry asks for the same page.
     */
    public int page = 1;

    /**
     * Incremented on each getData call; each callback compares its captured value with this one
     * and ignores itself when a newer request exists.
     */
    private int requestSeq = 0;

    /**
     * Department id from the caller, sent on save.
     */
    public String id = "";

    /**
     * Comma-separated ids of the selected rows with no trailing comma; empty means nothing is
     * selected, and a page-1 reload resets it.
     */
    public String user_ids = "";

    @Override
    public void initViews() {
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);

        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mSearchEt = findViewById(R.id.search_et);
        mEmptyLy = findViewById(R.id.empty_ly);
        mEmployeeRv = findViewById(R.id.employee_rv);

        selectContactsAdapter = new SelectContactsAdapter();
        mEmployeeRv.setLayoutManager(new LinearLayoutManager(me));
        mEmployeeRv.setAdapter(selectContactsAdapter);

    }

    @Override
    public void initDatas(JumpParameter parameter) {

        // The only initial load happens here, once; later loads come from refresh, load-more and
        // typing.
        id = parameter.getString("id");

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

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Every text change refetches the first page using the trimmed search text.
                page = 1;
                getData();

            }
        });



        mSaveBut.setOnClickListener(view -> {

            // Sends whatever user_ids holds at tap time, even an empty string; the server message
            // is toasted either way.
            HttpDataRequest.getInstance().getContext(me).addmemdepart(id, user_ids, new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap jsonMap, Exception e) {

                    if (e == null){
                        toast(jsonMap.getString("message"));
                        if (jsonMap.getInt("code") == 1){

                            finish();

                        }
                    }

                }
            });


        });


        selectContactsAdapter.setOnItemClickListener((adapter, view, position) -> {

            JsonMap dm = selectContactsAdapter.getData().get(position);

            // The flag is stored on the row map itself, which the loop below scans.
            dm.put("isSelect",!dm.getBoolean("isSelect"));

            selectContactsAdapter.notifyDataSetChanged();

            user_ids = "";

            List<JsonMap> data = selectContactsAdapter.getData();

            // Rebuilding from all rows keeps ids in list order; for example, selected rows with
            // ids 5 and 9 give "5,9," and then "5,9".
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getBoolean("isSelect")){
                    user_ids = user_ids+data.get(i).getString("id")+",";
                }
            }

            // drop the trailing separator
            if (user_ids.length() > 0){

                user_ids = user_ids.substring(0 ,user_ids.length()-1);
            }

            Log.d("zdl" ,"====user_ids======="+user_ids);


        });

    }


    public void getData(){

        final int seq = ++requestSeq;
        HttpDataRequest.getInstance().getContext2(me).departlist(page, mSearchEt.getText().toString().trim(), new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {

                // Both spinners stop before the staleness check, so even a discarded response ends
                // the refresh or load-more animation.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();

                // Example: typing two letters fires requests 1 and 2; if request 1 answers last,
                // its seq 1 differs from requestSeq 2 and it is dropped.
                if (seq != requestSeq){
                    return;
                }


                if (e == null){
                    JsonMap data = jsonMap.getJsonMap("data");

                    if (jsonMap.getInt("code") == 1){

                        JsonList no_depart_list = data.getList("no_depart_list");
                        for (int i = 0; i < no_depart_list.size(); i++) {
                            // Every fetched row starts unselected, so a page-1 refresh clears all
                            // visible selections and the ids with them.
                            no_depart_list.getJsonMap(i).put("isSelect" ,false);
                        }
                        if (page == 1){
                            user_ids = "";
                            mEmptyLy.setVisibility(no_depart_list.size() ==0? View.VISIBLE:View.GONE);
                            selectContactsAdapter.setList(no_depart_list);
                        } else {

                            // An empty later page leaves the list as it is and only shows a
                            // no-more-data toast.
                            if (no_depart_list.size() ==0){
                                toast("没有更多数据");
                            }else {
                                selectContactsAdapter.addData(no_depart_list);
                            }

                        }
                    }else {
                        toast(jsonMap.getString("message"));
                        // Rolling back only above 1 keeps page from reaching 0, so the next
                        // load-more retries the page that failed.
                        if (page > 1){
                            page--;
                        }
                    }

                } else if (page > 1){
                    page--;
                }
            }
        });


    }


}
