/*
 * Lets the user pick one customer from a paged, searchable list and hands it back to the caller
 * under "value". getData picks the endpoint from tagPage: 1 asks for task customers filtered by
 * the passed user_ids, and any other value asks for the general customer list. Both use the shared
 * page and name fields. Search edits, pull-to-refresh and load-more each change page or name and
 * then call getData. requestSeq lets only the newest response touch the list: page 1 replaces the
 * rows and sets the empty view, and later pages append.
 */
package com.example.jingshuiproject.home.aty.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.SelectClientAdapter;
import com.example.jingshuiproject.home.aty.client.AddClientActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_select_client)
public class SelectClientActivity extends BaseActivity {

    private ImageView mBack;
    private EditText mSearchEt;
    private RecyclerView mClientRv;
    private ImageView mAddBut;
    private LinearLayout mTitleLy;
    private SelectClientAdapter clientAdapter;
    private LinearLayout mEmptyLy;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * A 1-based page number sent with every request. Load-more raises it before the call, and a
     * failed later page lowers it again, so a failed page 3 leaves it at 2.
     */
    int page = 1;
    /**
     * Raised by every getData call. Each callback keeps its own copy, so after typing "ab" the
     * requests hold seq 1 and 2, and a late answer for seq 1 is ignored.
     */
    private int requestSeq = 0;
    /**
     * The search text sent with every request. It is set back to an empty string when the box is
     * cleared.
     */
    String name = "";

    /**
     * Set by the caller. A value of 1 selects the task-customer endpoint, and any other value
     * selects the general list.
     */
    private int tagPage = 0;
    /**
     * Sent only on the task-customer endpoint, so it has no effect when tagPage is not 1.
     */
    String user_ids = "";

    @Override
    public void initViews() {
        clientAdapter = new SelectClientAdapter();
        mBack = findViewById(R.id.back);
        smar_refresh_layout=findViewById(R.id.smar_refresh_layout);
        mSearchEt = findViewById(R.id.search_et);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mEmptyLy = findViewById(R.id.empty_ly);

        mClientRv = findViewById(R.id.client_rv);
        mClientRv.setLayoutManager(new LinearLayoutManager(me));
        mClientRv.setAdapter(clientAdapter);
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Both parameters are read before the first fetch because getData branches on tagPage and
        // sends user_ids.
        tagPage = jumpParameter.getInt("tagPage", 0);
        user_ids = jumpParameter.getString("user_ids", "");
        // The wait dialog is shown only here, for the first load, and each response callback
        // dismisses it.
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        mAddBut.setOnClickListener(v -> jump(AddClientActivity.class));
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts at page 1, so results for a new filter never get appended to
                // results for the old one. Clearing the box sends an empty name.
                if (editable.length() > 0) {
                    name = editable.toString();
                    page = 1;
                    getData();

                } else {
                    name = "";
                    page = 1;
                    getData();
                }
            }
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
                // The page is raised before the request. The callback steps it back if that page
                // fails.
                page += 1;
                getData();
            }
        });
        clientAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The position indexes the adapter's current rows, which are all the pages loaded so
            // far joined together.
            JsonMap item = clientAdapter.getData().get(position);

            // The tapped row's JsonMap is returned to the caller under "value", and the screen
            // closes.
            setResponse(new JumpParameter().put("value", item));
            finish();
        });
    }

    public void getData() {
        // Pre-increment, so the first request gets seq 1 and every later request gets a larger
        // value.
        final int seq = ++requestSeq;
        if (tagPage == 1) {
            HttpDataRequest.getInstance().getContext2(me).taskcustom(
                    page,
                    user_ids,
                    name,

                    new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap response, Exception error) {
                            // The wait dialog and both indicators are stopped before any checks,
                            // so the pull or load-more spinner ends even when the request fails.
                            smar_refresh_layout.finishRefresh();
                            smar_refresh_layout.finishLoadMore();
                            WaitDialog.dismiss();
                            // A newer request was sent after this one. Dropping this result stops
                            // an older search or page from overwriting a newer one.
                            if (seq != requestSeq) {
                                return;
                            }
                            // A failed load-more steps page back so the next swipe asks for the
                            // same page again: if page 4 fails, page becomes 3 and the next
                            // load-more requests 4. Page 1 is never lowered. When error is set,
                            // the code check is skipped, so response is not read.
                            if ((error != null || response.getInt("code") != 1) && page > 1) page--;
                            if (error == null) {
                                if (response.getInt("code") == 1) {
                                    JsonList datas = response.getList("data");
                                    // Only page 1 replaces the rows and updates the empty view.
                                    // Later pages append and leave the empty view as it was.
                                    if (page == 1) {
                                        mEmptyLy.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                                        clientAdapter.setNewData(datas);
                                    } else {
                                        clientAdapter.addData(datas);

                                    }
                                } else {
                                    toast(response.getString("message"));
                                }

                            }

                        }
                    }
            );
        } else {
            Log.d("zdl", "===========getClientList==========");

            // This branch is handled the same way as the task-customer one, but no user_ids are
            // sent.
            HttpDataRequest.getInstance().getContext2(me).getCustomList(page, name,
                    new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap response, Exception error) {
                            smar_refresh_layout.finishRefresh();
                            smar_refresh_layout.finishLoadMore();
                            WaitDialog.dismiss();
                            if (seq != requestSeq) {
                                return;
                            }
                            if ((error != null || response.getInt("code") != 1) && page > 1) page--;
                            if (error == null) {

                                if (response.getInt("code") == 1) {
                                    JsonList datas = response.getList("data");
                                    if (page == 1) {
                                        mEmptyLy.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                                        clientAdapter.setNewData(datas);
                                    } else {
                                        clientAdapter.addData(datas);

                                    }
                                } else {
                                    toast(response.getString("message"));
                                }

                            }


                        }
                    });
        }


    }
}
