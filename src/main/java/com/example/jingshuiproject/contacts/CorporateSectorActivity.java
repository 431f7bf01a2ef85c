/*
 * Department screen with two lists: departments in a swipe list, and contacts with no department
 * below them. Each resume resets page and calls getData, which fills both adapters from one
 * departlist call and keeps fetching further pages itself. A department's swipe buttons open
 * AddSectorActivity to rename it, or delete it after confirmation. Tapping a row opens its member
 * screen, and the add button opens AddSectorActivity in create mode. Changes made on those screens
 * show up here because returning triggers the reload.
 */
package com.example.jingshuiproject.contacts;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.adapter.SectorAdapter;
import com.example.jingshuiproject.home.adapter.ContactsAdapter;
import com.example.jingshuiproject.widget.SlideRecyclerView;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

@Layout(R.layout.activity_corporate_sector)
@DarkStatusBarTheme(true)
public class CorporateSectorActivity extends BaseActivity {

    private RelativeLayout mTitleLy;
    private ImageView mBack;
    private TextView mTitle;
    private ImageView mAddBut;
    private SectorAdapter sectorAdapter;
    private ContactsAdapter contactsAdapter;
    private SlideRecyclerView mSectorRv;
    private RecyclerView mContactsRv;

    /**
     * Each load starts at page 1 and replaces both lists; a full page is followed by the next one.
     */
    int page = 1;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mSectorRv = findViewById(R.id.sector_rv);
        sectorAdapter = new SectorAdapter();
        mSectorRv.setLayoutManager(new LinearLayoutManager(me,RecyclerView.VERTICAL,false));
        mSectorRv.setAdapter(sectorAdapter);

        contactsAdapter = new ContactsAdapter();
        mContactsRv = findViewById(R.id.contacts_rv);
        mContactsRv.setLayoutManager(new LinearLayoutManager(me));
        mContactsRv.setAdapter(contactsAdapter);

    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reload runs on every return, including first open, since initDatas loads nothing;
        // it picks up departments added, renamed or deleted elsewhere.
        page = 1;
        getData();
    }

    @Override
    public void setEvents() {
        // Child clicks fire only for registered view ids, so both swipe buttons must be listed
        // here.
        sectorAdapter.addChildClickViewIds(R.id.tv_collect,R.id.tv_delete);
        sectorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_collect) {

                // Passing the current name and id puts AddSectorActivity in rename mode with the
                // field prefilled.
                jump(AddSectorActivity.class,new JumpParameter().put("name",sectorAdapter.getData().get(position).getString("name")).put("id",sectorAdapter.getData().get(position).getString("id")));




            } else if (id == R.id.tv_delete) {


                // Deletion runs only after the positive button, the first label after title and
                // message, is tapped.
                MessageDialog.show("是否删除","","是","否").setOkButton((baseDialog, v) -> {

                    HttpDataRequest.getInstance().getContext(me).deletedepart(sectorAdapter.getData().get(position).getString("id"), new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap jsonMap, Exception e) {

                            if (e ==null){
                                toast(jsonMap.getString("message"));
                                if (jsonMap.getInt("code") == 1){

                                    // The row is removed locally by its click-time position, and
                                    // only after the server reports code 1, so nothing is
                                    // refetched.
                                    sectorAdapter.removeAt(position);

                                    sectorAdapter.notifyDataSetChanged();

                                }
                            }

                        }
                    });

                    // Returning false lets the dialog close after the OK tap.
                    return false;
                });



            }
        });

        mSectorRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 2 pixels above and below each department row, so neighbours sit 4 pixels
                // apart.
                outRect.top = 2;
                outRect.bottom = 2;
            }
        });

        sectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            jump(CorporateSectorUserMangerActivity.class,new JumpParameter().put("id",sectorAdapter.getData().get(position).getString("id")).put("name",sectorAdapter.getData().get(position).getString("name")));
        });


        mAddBut.setOnClickListener(view -> {
            jump(AddSectorActivity.class);
        });
    }


    /**
     * Pages through departlist with an empty search. Page 1 replaces both adapters and later pages
     * append. If either list returns exactly 10 rows, more are assumed to exist, so page is raised
     * and the method calls itself from the callback; one call can therefore chain several requests
     * until both lists come back short. Example: 10 departments and 3 contacts on page 1 lead to a
     * page 2 request, and if that returns 0 and 0 the chain stops.
     */
    public void getData(){
        HttpDataRequest.getInstance().getContext2(me).departlist(page, "", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {

                // A transport error ends the chain silently and leaves the pages already shown.
                if (e ==null){

                    JsonMap data = jsonMap.getJsonMap("data");

                    if (jsonMap.getInt("code") == 1 ){

                        JsonList depart_list = data.getList("depart_list");
                        JsonList no_depart_list = data.getList("no_depart_list");

                        if (page == 1){

                            sectorAdapter.setList(depart_list);
                            contactsAdapter.setList(no_depart_list);

                        }else {

                            sectorAdapter.addData(depart_list);
                            contactsAdapter.addData(no_depart_list);

                        }
                        if (depart_list.size() == 10 || no_depart_list.size() == 10) {
                            page++;
                            getData();
                        }

                    }else {
                        toast(jsonMap.getString("message"));
                    }

                }

            }
        });
    }




}
