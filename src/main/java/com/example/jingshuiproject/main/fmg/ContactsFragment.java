/*
 * Shows a searchable, paged contact list. Typing in the search box or pulling to refresh reloads
 * page 1, pulling up loads the next page, and every path goes through getData. A sequence counter
 * makes responses from superseded requests be ignored. Page 1 replaces the adapter contents while
 * later pages append, and a failed later page rolls the page counter back so the same page is
 * requested again. The select button opens the corporate sector screen.
 */
package com.example.jingshuiproject.main.fmg;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.CorporateSectorActivity;
import com.example.jingshuiproject.home.adapter.ContactsAdapter;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_contacts)
public class ContactsFragment extends BaseFragment {
    private EditText mContactsEt;
    private LinearLayout mSelectBut;
    private RecyclerView mContactsRv;
    private ContactsAdapter contactsAdapter;
    SmartRefreshLayout smar_refresh_layout;
    TextView text_null;
    /**
     * Holds the next page to request, starting at 1. Load-more raises it, search and refresh reset
     * it to 1, and a failed later page steps it back.
     */
    int page=1;
    /** Counts the requests sent, so only the newest response is applied. */
    private int requestSeq=0;
    @Override
    public void initViews() {
        contactsAdapter=new ContactsAdapter();
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        text_null = findViewById(R.id.text_null);
        mContactsEt = findViewById(R.id.contacts_et);
        mSelectBut = findViewById(R.id.select_but);
        mContactsRv = findViewById(R.id.contacts_rv);
        mContactsRv.setLayoutManager(new LinearLayoutManager(me));
        mContactsRv.setAdapter(contactsAdapter);
    }

    @Override
    public void initDatas() {
        getData();
    }

    @Override
    public void setEvents() {
        mContactsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a new search starts again from the first page
                page=1;
                getData();
            }
        });
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page=1;
            getData();
        });

        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        mSelectBut.setOnClickListener(view -> {
            jump(CorporateSectorActivity.class);
        });
    }
    public void getData(){
        // The page and sequence number are captured now because both fields can change before the
        // response arrives. For example, typing "ab" sends requests 1 and 2, and a late reply to
        // request 1 is then dropped.
        final int requestPage=page;
        final int seq=++requestSeq;
        // The search text is trimmed, so leading or trailing spaces do not change the query.
        HttpDataRequest.getInstance().getContext2(me).getsamecom(page,mContactsEt.getText().toString().trim(),new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonString,   Exception error) {
                if (seq!=requestSeq){
                    return;
                }
                // Both indicators are stopped on every current response, including errors,
                // whichever gesture started the request.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (error==null){
                    JsonMap data = jsonString.getJsonMap("data");
                    int code = jsonString.getInt("code");
                    if (code==1){
                        JsonList list = data.getList("list");
                        // Page 1 replaces the list and shows the empty hint when it has no rows. A
                        // later page that comes back empty only shows a toast and leaves the list
                        // as it is.
                        if (requestPage==1){
                            text_null.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                            contactsAdapter.setList(list);
                        }else {
                            if (list.size()==0){
                                toast("没有更多数据了");
                            }else {
                                contactsAdapter.addData(list);
                            }
                        }
                    }else {
                        toast(jsonString.getString("message"));
                        // Rolling back after a failed later page makes the next load-more ask for
                        // the same page again: if page 3 fails, page is set to 2, and pulling up
                        // requests 3 again.
                        if (requestPage>1){
                            page=requestPage-1;
                        }
                    }
                }else if (requestPage>1){
                    // A request that failed with an error gets the same rollback. On page 1 the
                    // list and the page are left unchanged.
                    page=requestPage-1;
                }
            }
        });
    }
}
