/*
 * Lists the follow-up visits of one client ("cus_id"), a page at a time, filtered by visit type
 * and by date. Filters and paging live in fields that getData sends with each request. Refresh and
 * every filter change restart at page 1, and load-more asks for the next page. The type popup is
 * built from the "back_type" list with an added "全部" entry. Rows open their details, and the add
 * button opens AddVisitActivity for the same client.
 */
package com.example.jingshuiproject.home.aty.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.VisitAdapter;
import com.example.jingshuiproject.home.aty.visit.AddVisitActivity;
import com.example.jingshuiproject.home.aty.visit.VisitDetailsActivity;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_follow_up_reminder)
public class FollowUpReminderActivity extends BaseActivity {


    ImageView add_but;
    SmartRefreshLayout smar_refresh_layout;
    TextView text_null;
    private TextView mClassSequence;
    private LinearLayout mClassSequenceBut;
    private TextView mBrandSequence;
    private LinearLayout mBrandSequenceBut;
    private RecyclerView mVisitRv;

    /**
     * Page to request next; load-more raises it, while refresh and each filter change set it back
     * to 1.
     */
    private int page = 1;
    /**
     * Filter values sent with every list request; an empty string leaves that filter off. cus_id
     * and time come from the opening parameters.
     */
    private String cus_id = "";
    private String back_type = "";
    private String visitString = "";
    private String time = "";

    private VisitAdapter visitAdapter;
    private ClientTypeSelectionPop clientTypeSelectionPop;


    @Override
    public void initViews() {
        add_but = findViewById(R.id.add_but);
        text_null = findViewById(R.id.text_null);
        mClassSequence = findViewById(R.id.class_sequence);
        mClassSequenceBut = findViewById(R.id.class_sequence_but);
        mBrandSequence = findViewById(R.id.brand_sequence);
        mBrandSequenceBut = findViewById(R.id.brand_sequence_but);
        mVisitRv = findViewById(R.id.visit_rv);
        visitAdapter = new VisitAdapter();
        mVisitRv.setLayoutManager(new LinearLayoutManager(me));
        mVisitRv.setAdapter(visitAdapter);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
    }

    @Override
    public void initDatas(JumpParameter parameter) {

        cus_id = parameter.getString("cus_id", "");
        time = parameter.getString("time", "");

        // Builds the visit-type popup with a "全部" entry of id 0 placed first; picking that entry
        // clears back_type instead of sending 0.
        HttpDataRequest.getInstance().getContext(me).getClientType("back_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = new JsonList();
                    JsonMap jsonMap1 = new JsonMap();
                    jsonMap1.put("id", 0);
                    jsonMap1.put("name", "全部");
                    jsonList.add(jsonMap1);
                    jsonList.addAll(jsonMap.getList("data"));

                    clientTypeSelectionPop = new ClientTypeSelectionPop(me, jsonList);
                    clientTypeSelectionPop.setTitle("回访类型");
                    clientTypeSelectionPop.setOnClientTypeSureClickListener(bean -> {


                        if (bean.name.equals("全部")) {
                            back_type = "";
                        } else {
                            back_type = bean.id;
                        }
                        visitString = bean.otherString;
                        mBrandSequence.setText(bean.name);
                        clientTypeSelectionPop.dialog.dismiss();
                        // Changing the type reloads from page 1.
                        page = 1;
                        getData();

                    });
                } else {
                    toast("获取回访了类型失败！");
                }
            }
        });

        // The first page loads at once, without waiting for the type list.
        getData();
    }

    @Override
    public void setEvents() {

        mBrandSequence.setOnClickListener(v -> {
            // The popup exists only after the type request succeeds, so taps before that do
            // nothing.
            if (clientTypeSelectionPop == null) {
                return;
            }
            new XPopup.Builder(me).hasStatusBar(true)
                    .autoFocusEditText(false)
                    .asCustom(clientTypeSelectionPop)
                    .show();
        });

        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        mClassSequenceBut.setOnClickListener(v -> {

            MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(me).setTimePickerListener(new TimePickerListener() {
                @Override
                public void onTimeConfirm(Date date, View v) {
                    // The picked day is kept as yyyy-MM-dd and used as the time filter, replacing
                    // any value passed in on open.
                    SimpleDateFormat Format = new SimpleDateFormat("yyyy-MM-dd");
                    time = Format.format(date).trim();
                    mClassSequence.setText(Format.format(date).trim());
                    page = 1;
                    getData();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onTimeChanged(Date date) {

                }
            });
            timePickerPopup.setTitle("选择提醒时间");

            new XPopup.Builder(me)
                    .asCustom(timePickerPopup)
                    .show();
        });

        visitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's "id" opens its details; a returned "value" of "1" removes that
                // row from the list without reloading.
                jump(VisitDetailsActivity.class, new JumpParameter().put("id", ((JsonMap)visitAdapter.getData().get(position)).getString("id")), new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter jumpParameter) {
                        if (jumpParameter != null && "1".equals(jumpParameter.getString("value"))) {
                            visitAdapter.removeAt(position);
                        }
                    }
                });
            }
        });

        add_but.setOnClickListener(v -> {
            // Any non-null "value" from AddVisitActivity reloads from page 1, so the new visit
            // appears.
            jump(AddVisitActivity.class, new JumpParameter().put("cus_id", cus_id), parameter -> {
                if (parameter.getString("value") != null) {
                    page = 1;
                    getData();
                }
            });
        });

    }

    public void getData() {

        HttpDataRequest.getInstance().getContext(me).getBackList(page + "", cus_id, back_type, time, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both spinners are stopped on every reply, whichever gesture started the request.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();

                if (jsonMap.getInt("code") == 1){
                    JsonList jsonList = jsonMap.getList("data");
                    // Page 1 replaces the list and shows the empty notice only when it has no
                    // rows; later pages are appended.
                    if (page == 1){
                        if (jsonList.size() == 0){
                            text_null.setVisibility(View.VISIBLE);
                        }else {
                            text_null.setVisibility(View.GONE);

                        }
                        visitAdapter.setList(jsonList);
                    }else {
                        visitAdapter.addData(jsonList);
                    }
                }else {
                    // A failed later page is undone so that the next load-more asks for it again:
                    // if page 3 fails, page drops to 2 and the next pull requests 3. Page 1 stays
                    // at 1.
                    if (page > 1) {
                        page--;
                    }
                    toast(jsonMap.getString("message"));

                }
            }
        });
    }
}
