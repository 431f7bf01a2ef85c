/*
 * Shows the members of one department, identified by the id and name passed in, with search,
 * paging and per-row removal. getData fetches departmember for the current page and search text.
 * onResume, refresh and typing load page 1, while load-more appends. The save button opens
 * CorporateSectorAddUserActivity for the same department. Each row's select_but asks for
 * confirmation before delmemdepart removes that member. A request counter, like the one on the add
 * screen, lets only the newest response change the list.
 */
package com.example.jingshuiproject.contacts;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.adapter.DeleteUsersAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.activity_corporate_sector_user_manger)
@DarkStatusBarTheme(true)
public class CorporateSectorUserMangerActivity extends BaseActivity {

    private RecyclerView mEmployeeRv;
    private EditText mSearchEt;

    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;

    private DeleteUsersAdapter selectContactsAdapter;
    SmartRefreshLayout smar_refresh_layout;


    /**
     * Department id from the caller; it is used for loading, for deleting and for passing to the
     * add screen.
     */
    String id = "";
    private TextView text_title;
    private TextView text_null;

    /**
     * Page of the newest request; failures above page 1 step it back so load-more retries the same
     * page.
     */
    int page = 1;

    /**
     * Counter stamped on each request; a callback whose stamp is no longer current is ignored.
     */
    private int requestSeq = 0;

    @Override
    public void initViews() {
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        text_title = findViewById(R.id.text_title);
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mSearchEt = findViewById(R.id.search_et);
        text_null = findViewById(R.id.text_null);
        mEmployeeRv = findViewById(R.id.employee_rv);

        selectContactsAdapter = new DeleteUsersAdapter();
        mEmployeeRv.setAdapter(selectContactsAdapter);
        mEmployeeRv.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        id = parameter.getString("id");
        // The passed name becomes the title; nothing loads here because onResume runs right after.
        text_title.setText(parameter.getString("name"));




    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is the only load on first open. It runs again on every resume, from the first page,
        // so members added on the add screen appear.
        page = 1;
        getData();
    }

    @Override
    public void setEvents() {

        mSaveBut.setOnClickListener(view -> {

            // Only the department id is passed on; on return, onResume reloads page 1.
            jump(CorporateSectorAddUserActivity.class,new JumpParameter().put("id" , id));


        });



        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });





        // Child clicks fire only for registered view ids, so select_but must be listed here for
        // the delete flow.
        selectContactsAdapter.addChildClickViewIds(R.id.select_but);
        selectContactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {


            // Both values are captured now, so the delete callback acts on this row even if
            // positions shift while the dialog or request is pending.
            String user_id = selectContactsAdapter.getData().get(position).getString("id");
            JsonMap item = selectContactsAdapter.getData().get(position);


            int id1 = view.getId();
            if (id1 == R.id.select_but) {


                MessageDialog.show("是否删除","","是","否").setOkButton((baseDialog, v) -> {

                    HttpDataRequest.getInstance().getContext(me).delmemdepart(id, user_id, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap jsonMap, Exception e) {

                            if (e == null){
                                toast(jsonMap.getString("message"));

                                if (jsonMap.getInt("code") == 1){

                                    // Removal uses the captured map rather than the position, so a
                                    // shifted list still loses the right row.
                                    selectContactsAdapter.remove(item);

                                    selectContactsAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    });

                    // Returning false lets the dialog close after the OK tap.
                    return false;
                });
            }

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


    }


    public void getData(){
        final int seq = ++requestSeq;
        // Unlike on the add screen, rows come straight from the data array and get no selection
        // flag.
        HttpDataRequest.getInstance().getContext2(me).departmember(id ,page,  mSearchEt.getText().toString().trim(), new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Loading indicators stop for every response, stale or not, before the staleness
                // check.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (seq != requestSeq){
                    return;
                }
                if (e == null){

                    JsonList jsonList = jsonMap.getList("data");

                    if (jsonMap.getInt("code") == 1){

                        if (page == 1){

                            // The empty-state text follows page 1 only; later pages leave it
                            // unchanged.
                            text_null.setVisibility(jsonList.size() ==0 ? View.VISIBLE:View.GONE);

                            selectContactsAdapter.setList(jsonList);

                        }else {

                            // An empty later page keeps the list and only shows a no-more-data
                            // toast.
                            if (jsonList.size() ==0){
                                toast("没有更多数据了");
                            }else {
                                selectContactsAdapter.addData(jsonList);
                            }

                        }


                    }else {
                        // Example: load-more moves page from 2 to 3; a code other than 1 brings it
                        // back to 2, so the next pull asks for page 3 again.
                        if (page > 1) page--;
                        toast(jsonMap.getString("message"));
                    }

                }else if (page > 1){
                    page--;
                }

            }
        });
    }

}
