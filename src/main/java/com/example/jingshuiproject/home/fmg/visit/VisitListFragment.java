/*
 * Shows a paged list of visit records that can be filtered by visit type and by date, with
 * pull-to-refresh and load-more. initDatas fetches the visit types to build the type picker and
 * loads the first page. setEvents connects the type picker, the date picker, the refresh gestures
 * and taps on list items. Each of these paths ends in getData(), which sends the current page,
 * cus_id, back_type and time. It replaces the adapter data for page 1 and appends for later pages.
 * The shared page field is both the paging cursor and the check against stale responses.
 */
package com.example.jingshuiproject.home.fmg.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.VisitAdapter;
import com.example.jingshuiproject.home.aty.visit.VisitDetailsActivity;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

@Layout(R.layout.fragment_visit_list)
public class VisitListFragment extends BaseFragment {

    private TextView mClassSequence;
    private LinearLayout mClassSequenceBut;
    private TextView mBrandSequence;
    private LinearLayout mBrandSequenceBut;
    private RecyclerView mVisitRv;
    private VisitAdapter visitAdapter;
    private ClientTypeSelectionPop clientTypeSelectionPop;
    /**
     * Starts at 1. Load-more raises it before sending, and a failed later page lowers it again.
     */
    private int page = 1;
    private String cus_id = "";
    private String back_type = "";
    private String visitString = "";
    /**
     * Empty until a date is picked; it is then sent as a yyyy-MM-dd string with every page
     * request.
     */
    private String time = "";
    SmartRefreshLayout smar_refresh_layout;
    TextView text_null;

    @Override
    public void initViews() {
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
    public void initDatas() {
        HttpDataRequest.getInstance().getContext(me).getClientType("back_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = new JsonList();
                    JsonMap jsonMap1 = new JsonMap();
                    // An "all" entry with id 0 is put first, so the picker lists it ahead of the
                    // server's types.
                    jsonMap1.put("id", 0);
                    jsonMap1.put("name", "全部");
                    jsonList.add(jsonMap1);
                    jsonList.addAll(jsonMap.getList("data"));

                    clientTypeSelectionPop = new ClientTypeSelectionPop(me, jsonList);
                    clientTypeSelectionPop.setTitle("回访类型");
                    clientTypeSelectionPop.setOnClientTypeSureClickListener(item -> {
                        // back_type takes the picked item's id, so choosing the prepended entry
                        // sends its id instead of leaving the field empty.
                        back_type = item.id;
                        visitString = item.otherString;
                        mBrandSequence.setText(item.name);
                        // The popup is closed before the reload, and request() starts again from
                        // page 1 under the new type.
                        clientTypeSelectionPop.dialog.dismiss();
                        // A type change reloads from page 1.
                        request();
                    });
                } else {
                    // On failure clientTypeSelectionPop stays null, which leaves the type filter
                    // unusable because the click handler below checks for null.
                    toast("获取回访了类型失败！");
                }
            }

        });

        // The wait dialog is dismissed in getData's callback, on success, on failure and on a
        // stale response.
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        mBrandSequence.setOnClickListener(v -> {
            // Tapping before the types have loaded, or after loading failed, does nothing.
            if (clientTypeSelectionPop == null) {
                return;
            }
            new XPopup.Builder(me)
                    .hasStatusBar(true)
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .asCustom(clientTypeSelectionPop)
                    .show();

        });
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; getData lowers it again if this page fails.
            page++;
            getData();
        });
        mClassSequenceBut.setOnClickListener(v -> {
            MyTimePickerPopup myTimePickerPopup = new MyTimePickerPopup(me)
                    .setTimePickerListener(new TimePickerListener() {
                        @Override
                        public void onTimeConfirm(Date date, View view) {
                            // The pattern zero-pads month and day, so the server gets fixed-width
                            // dates.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // The picked date filters the list from page 1.
                            time = simpleDateFormat.format(date).trim();
                            mClassSequence.setText(simpleDateFormat.format(date).trim());
                            request();
                        }

                        @Override
                        public void onTimeChanged(Date date) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            myTimePickerPopup.setTitle("回访时间");
            new XPopup.Builder(me)
                    .asCustom(myTimePickerPopup)
                    .show();
        });

        visitAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter jumpParameter = new JumpParameter();
            // Records in this list are opened by "back_id" rather than "id".
            jumpParameter.put("id", ((JsonMap) visitAdapter.getData().get(position)).getString("back_id"));
            jump(VisitDetailsActivity.class, jumpParameter, parameter -> {
                if (parameter.getString("value") != null) {
                    // A non-null "value" from the detail screen means something changed, so the
                    // list reloads from the first page.
                    page = 1;
                    getData();
                }
            });
        });
    }

    /**
     * Shared by both pickers: any filter change drops the loaded pages and fetches page 1 again.
     */
    public void request() {
        page = 1;
        getData();
    }

    public void getData() {
        // The page is captured at send time. If page 3 is pending and the user pulls to refresh,
        // page becomes 1, and the page-3 response is dropped because 3 != 1.
        final int requestPage = page;
        HttpDataRequest.getInstance().getContext2(me).getBackList("" + page, cus_id, back_type, time, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Indicators are stopped and the dialog closed before the stale check, so a
                // discarded response still ends the loading state.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                WaitDialog.dismiss();
                if (requestPage != page) {
                    return;
                }
                if (e == null) {
                    if (jsonMap.getInt("code") == 1) {
                        JsonList list = jsonMap.getList("data");

                        // Page 1 replaces the adapter data, and only page 1 decides the
                        // empty-state text; later pages are appended.
                        if (requestPage == 1) {
                            text_null.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            visitAdapter.setList(list);
                        } else {
                            visitAdapter.addData(list);
                        }
                    } else {
                        // Rolling back lets the next load-more retry the same page: if page 2
                        // fails, page returns to 1 and the next load-more asks for 2 again.
                        if (requestPage > 1) {
                            page--;
                        }
                        toast(jsonMap.getString("message"));
                    }
                } else {
                    // A network error gets the same rollback as a server error, but shows a fixed
                    // message instead of the server's "message".
                    if (requestPage > 1) {
                        page--;
                    }
                    toast("网络错误！");
                }
            }
        });
    }
}
