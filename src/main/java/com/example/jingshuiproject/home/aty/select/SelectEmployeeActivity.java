/*
 * Uses the isSelect flag on each row's JsonMap as the only record of the selection. initDatas
 * makes a single request for colleagues, sets the flag from the caller's list, and merges in
 * caller rows missing from the page. The tick button flips the flag. updateTextView rebuilds the
 * comma-joined name summary from the flags after each load and each toggle, and the confirm button
 * collects the flagged rows.
 */
package com.example.jingshuiproject.home.aty.select;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select of colleagues. Rows the caller passes under "data" start ticked (those not on the
 * loaded page are shown after it), and the ticked rows go back under "data".
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_select_employee)
public class SelectEmployeeActivity extends BaseActivity {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private EditText mSearchEt;
    private LinearLayout mEmptyLy;
    private RecyclerView mEmployeeRv;
    private SelectContactsAdapter selectContactsAdapter;
    TextView text_names,text_sure;
    /**
     * This is always 1: only the first page, of size "10", is requested, and nothing in the class
     * changes it.
     */
    int page = 1;

    @Override
    public void initViews() {
        text_sure=findViewById(R.id.text_sure);
        text_names=findViewById(R.id.text_names);
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mSearchEt = findViewById(R.id.search_et);
        mEmptyLy = findViewById(R.id.empty_ly);
        mEmployeeRv = findViewById(R.id.employee_rv);
        selectContactsAdapter = new SelectContactsAdapter();
        mEmployeeRv.setAdapter(selectContactsAdapter);
        mEmployeeRv.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // This is null when the caller passes no "data". The matching loops check for that before
        // using it.
        List<JsonMap> parameList = (List<JsonMap>) jumpParameter.get("data");
        // Sent once, with whatever the search box holds at that moment. Nothing in this class
        // sends it again when the text changes.
        HttpDataRequest.getInstance().getContext(me).getSameCom(page + "", "10", mSearchEt.getText().toString(), new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonList data = response.getList("data");
                    // Mark employees that were already selected by the caller
                    for (int i = 0; i < data.size(); i++) {
                        // Each row is set to false first so getBoolean reads a definite value. A
                        // row is then ticked when its integer id equals a caller row's id: if the
                        // caller passed id 7, the loaded row with id 7 becomes true.
                        data.getJsonMap(i).put("isSelect", false);
                        if (parameList != null) {
                            for (int j = 0; j < parameList.size(); j++) {
                                if (parameList.get(j).getInt("id") == data.getJsonMap(i).getInt("id")) {
                                    data.getJsonMap(i).put("isSelect",true);

                                }
                            }

                        }
                    }
                    // Only the first page is loaded, so caller rows that are not on it are added
                    // after it, ticked, where they can be seen and unticked.
                    for (int j = 0; parameList != null && j < parameList.size(); j++) {
                        // A caller row counts as loaded when any fetched row shares its id. Only
                        // rows that are not loaded get appended, so no id shows up twice from this
                        // merge.
                        boolean loaded = false;
                        for (int i = 0; i < data.size(); i++) {
                            if (parameList.get(j).getInt("id") == data.getJsonMap(i).getInt("id")) loaded = true;
                        }
                        if (!loaded) {
                            // The caller's own map is flagged and added, so it is the same object
                            // returned under "data" if it stays ticked.
                            parameList.get(j).put("isSelect", true);
                            data.add(parameList.get(j));
                        }
                    }


                    selectContactsAdapter.setList(data);
                    // The summary is rebuilt after setList so that preselected names show before
                    // the first tap.
                    updateTextView();
                } else
                    toast(response.getString("message"));
            }
        });
    }

    @Override
    public void setEvents() {
        // The button id must be registered before the child-click listener will receive taps on
        // it.
        selectContactsAdapter.addChildClickViewIds(R.id.select_but);
        selectContactsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.select_but) {
                // The flag is flipped in place on the row's map. All rows are redrawn and the
                // summary is rebuilt from the new flags.
                selectContactsAdapter.getData().get(position).put("isSelect",!selectContactsAdapter.getData().get(position).getBoolean("isSelect"));
                selectContactsAdapter.notifyDataSetChanged();
                updateTextView();
            }
        });
        text_sure.setOnClickListener(v -> {
            // The returned list follows adapter order and skips unticked rows. With nothing
            // ticked, an empty list is returned.
            List<JsonMap> list=new ArrayList<>();
            List<JsonMap> all = selectContactsAdapter.getData();
            for (int i=0;i<all.size();i++){
                if(all.get(i).getBoolean("isSelect")){
                    list.add(all.get(i));
                }
            }
            setResponse(new JumpParameter().put("data", list));
            finish();
        });

    }
    /**
     * Builds a string like "A,B," from the ticked names and then drops the trailing comma, giving
     * "A,B". With no ticks the label is set to an empty string.
     */
    public void  updateTextView(){
        List<JsonMap> all = selectContactsAdapter.getData();
        String s="";
        for (int i=0;i<all.size();i++){
            if(all.get(i).getBoolean("isSelect")){
                s=s+all.get(i).getString("name")+",";
            }
        }
        if(!TextUtils.isEmpty(s)){
            s = s.substring(0,s.length()-1);
        }
        text_names.setText(s);

    }


}
