/*
 * Lets the user pick one colleague from a server list filtered by a search box and returns the
 * pick to the calling screen. initDatas reads a preselected id and a tagPage mode, then loads the
 * list, and each edit of the search box loads it again. Tapping a row moves the single isSelect
 * flag to it and remembers it in selectedUser, which the save button hands back. In any mode other
 * than 0 a separate entry returns an "all" choice with an empty id instead.
 */
package com.example.jingshuiproject.home.aty.select;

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
import com.example.jingshuiproject.home.adapter.SelectBelongerAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.List;

//选择客户归属人
@Layout(R.layout.activity_select_belonger)
@DarkStatusBarTheme(true)
public class SelectBelongerActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private EditText mSearchEt;
    private RecyclerView mBelogerRv;
    private SelectBelongerAdapter mAdapter;
    TextView text_all, text_title;

    @Override
    public void initViews() {
        text_title = findViewById(R.id.text_title);
        text_all = findViewById(R.id.text_all);
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mSearchEt = findViewById(R.id.search_et);
        mBelogerRv = findViewById(R.id.beloger_rv);
        mAdapter = new SelectBelongerAdapter();
        mBelogerRv.setLayoutManager(new LinearLayoutManager(me));
        mBelogerRv.setAdapter(mAdapter);
    }

    private int page = 1;
    /**
     * Counts requests so each response can tell whether a newer request has started since it was
     * sent.
     */
    private int requestSeq = 0;
    int tagPage = 0;
    /**
     * Id of the person chosen earlier. The matching row arrives marked, but selectedUser stays
     * null until a row is actually tapped.
     */
    String selectId = "";

    @Override
    public void initDatas(JumpParameter intentData) {
        selectId = intentData.getString("selectId", "");
        tagPage = intentData.getInt("tagPage", 0);
        text_title.setText(tagPage == 0 ? "归属人" : "全部成员");
        mSearchEt.setHint("搜索姓名");
        WaitDialog.show("");
        getData();
    }

    private void getData() {
        // Mode 0 hides the "all" entry; any other mode shows it.
        if (tagPage == 0) {
            text_all.setVisibility(View.GONE);
        } else {
            text_all.setVisibility(View.VISIBLE);
        }
        // Always requests page 1 with 10 rows, filtered by the search text. The newest request's
        // result replaces the list.
        final int seq = ++requestSeq;
        HttpDataRequest.getInstance().getContext2(me).getSameCom(page + "", "10",
                mSearchEt.getText().toString(),
                new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap successData, Exception error) {
                        // The wait dialog is dismissed before the staleness check, so even an
                        // outdated response closes it.
                        WaitDialog.dismiss();
                        if (seq != requestSeq) {
                            return;
                        }
                        if (successData.getInt("code") == 1) {
                            JsonList data = successData.getList("data");
                            for (int i = 0; i < data.size(); i++) {
                                JsonMap data1 = (JsonMap) data.get(i);
                                // Rebuilds every row's isSelect flag from selectId, so only the
                                // preselected person shows as chosen after each reload.
                                if (data1.getString("id").equals(selectId)) {
                                    data1.put("isSelect", true);
                                } else {
                                    data1.put("isSelect", false);
                                }
                            }
                            mAdapter.setList(data);
                        } else {
                            toast("暂无归属人");
                        }
                    }
                });
    }

    private JsonMap selectedUser;

    @Override
    public void setEvents() {

        /*item选择用户点击事件*/
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JsonMap> data = mAdapter.getData();
            // Single choice: every flag is cleared before the tapped row is set, then the whole
            // list is redrawn.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).put("isSelect", false);
            }
            data.get(position).put("isSelect", true);
            selectedUser = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
        });


        //返回修改
        mSaveBut.setOnClickListener(view -> {
            // Without a tapped row the screen closes without setting any response.
            if (selectedUser != null) {
                setResponse(new JumpParameter().put("selectedUser", selectedUser));
                finish();
            } else {
                finish();
            }
        });

        text_all.setOnClickListener(view -> {
            // Returns an entry named 全部人员 with an empty id rather than a real person.
            selectedUser = new JsonMap();
            selectedUser.put("name", "全部人员");
            selectedUser.put("id", "");
            setResponse(new JumpParameter().put("selectedUser", selectedUser));
            finish();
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
                // Every edit issues a new request, and only the newest one's response replaces
                // the list.
                getData();
            }
        });
    }


}
