/*
 * Shows the user's clients as a paged pull-to-refresh list and lets them dial a client, open a
 * client's details, or tick several rows in edit mode and hand them to another owner. Every load
 * goes through request(), which sends the current page and status fields and then either replaces
 * the list (page 1) or appends to it. Each successful response also stores two counts, which are
 * sent to the host ClientActivity's header when this page is resumed or when upAty is called. The
 * two filter toggles, pull-to-refresh and each onShow all reset to page 1 before loading.
 */
package com.example.jingshuiproject.home.fmg.client;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.ClientAdapter;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@Layout(R.layout.fragment_my_client)
public class MyClientFragment extends BaseFragment {
    private RecyclerView mClientRv;
    private ClientAdapter mAdapter;
    private LinearLayout mEmptyLy;
    private SmartRefreshLayout mSweep;
    /**
     * Filter sent to the server: 0 for none, 1 while the left toggle is on, 2 while the right one
     * is on; pressing the active toggle again returns it to 0.
     */
    int status = 0;
    TextView text_left_view, manger_but;
    TextView text_right_view, text_change_owner;
    /**
     * One-based page number sent with a fixed page size of "10". Load-more increments it before
     * the request, and a failed response steps it back.
     */
    private int page = 1;
    /**
     * Counts from the last successful response, kept so that upAty can send them again later;
     * until then they are empty strings.
     */
    String service_cus_num = "", over_service_cus_num = "";
    /**
     * Row whose checkbox was last toggled; -1 means none yet, and the owner-change button stops
     * while it is -1.
     */
    public int isPostion = -1;
    /**
     * Comma-joined ids of the checked rows, built on the owner-change click and read again in the
     * later server callback.
     */
    String ids = "";
    private ClientActivity clientActivity;
    private String nowTime;

    public MyClientFragment() {
    }

    public MyClientFragment(ClientActivity clientActivity,String nowTime) {
        this.nowTime = nowTime;
        this.clientActivity = clientActivity;
    }

    @Override
    public void initViews() {
        // The same values the constructor takes, read from the host, so that a fragment the
        // system makes again on a restore, through the no-argument constructor, has them too.
        clientActivity = (ClientActivity) me;
        nowTime = me.getParameter().getString("nowTime");
        text_right_view = findViewById(R.id.text_right_view);
        text_left_view = findViewById(R.id.text_left_view);
        text_change_owner = findViewById(R.id.text_change_owner);
        manger_but = findViewById(R.id.manger_but);
        mEmptyLy = findViewById(R.id.empty_ly);
        mClientRv = findViewById(R.id.client_rv);
        mSweep = findViewById(R.id.sweep);

        mAdapter = new ClientAdapter();
        mClientRv.setLayoutManager(new LinearLayoutManager(me));
        mClientRv.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.call_but);
    }

    @Override
    public void initDatas() {
        request();
    }

    @Override
    public void onShow(boolean isHidden) {
        super.onShow(isHidden);
        // mAdapter is null until initViews has run, so this skips a request before the views
        // exist. Each reload starts from the first page.
        if (mAdapter != null) {
            WaitDialog.show("");
            getData();
        }
    }

    public void getData() {
        page = 1;
        request();
    }

    private void request() {
        // The third and fourth arguments are fixed to "1" and an empty string here, the slots
        // where SearchFragment passes its type and keyword.
        HttpDataRequest.getInstance().getContext2(me).getClientList(page + "", "10", "1", "", status + "", nowTime, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                mSweep.finishRefresh();
                // Passing the success flag lets the refresh layout show whether the load-more
                // worked.
                mSweep.finishLoadMore(response.getInt("code") == 1);
                if (response.getInt("code") == 1) {
                    JsonMap data = response.getJsonMap("data");
                    service_cus_num = data.getString("service_cus_num");
                    over_service_cus_num = data.getString("over_service_cus_num");
                    // Only the page on screen (the resumed one) shows its counts in the header.
                    if (isResumed()) clientActivity.setNumTv(service_cus_num,over_service_cus_num);
                    JsonList list = data.getList("list");
                    // Every fetched row starts unticked, so the select and owner-change code can
                    // read isCheck as a boolean on each row.
                    for (int i = 0; i < list.size(); i++) {
                        list.getJsonMap(i).put("isCheck", false);
                    }
                    if (page == 1) {
                        mEmptyLy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        mAdapter.setList(list);
                    } else {
                        mAdapter.addData(list);
                    }
                    // Fewer than 10 rows marks the last page. For example, 23 clients arrive as
                    // 10, 10 and 3 rows, and the third response calls loadMoreEnd, so no further
                    // pages are asked for.
                    if (list.size() < 10) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    // A failed load-more undoes its increment so the next attempt asks for the
                    // same page, while page 1 never drops below 1.
                    if (page > 1) page--;
                    toast("加载失败！");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // select_but is each row's tick box in edit mode.
        mAdapter.addChildClickViewIds(R.id.select_but,R.id.call_but);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.call_but:
                    String contract = mAdapter.getData().get(position).getString("contract");
                    if (!isNull(contract)) {
                        // Index 0 is the dial entry and index 1 is cancel. ACTION_DIAL only opens
                        // the dialer with the number filled in and does not place the call.
                        BottomMenu.show(new String[]{"呼叫：" + contract, "取消"}).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                switch (index) {
                                    case 0:
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + contract));
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        dialog.dismiss();
                                        break;
                                }
                                return false;
                            }
                        });
                    }
                    break;
                case R.id.select_but:
                    isPostion = position;
                    List<JsonMap> data = mAdapter.getData();
                    // Flips the row's tick, and the full redraw shows the new state.
                    data.get(position).put("isCheck",!data.get(position).getBoolean("isCheck"));
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("id",mAdapter.getData().get(position).getString("id"));
            // A non-null "value" handed back by the details screen means the client should leave
            // this list, so the clicked row is removed locally without a reload.
            jump(UserDetailsActivity.class,parameter, new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter parameter) {
                    if (parameter.getString("value") != null) {
                        mAdapter.getData().remove(position);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        });
        mSweep.setOnRefreshListener(refreshLayout -> {
            page = 1;
            request();
        });
        mSweep.setOnLoadMoreListener(refreshLayout -> {
            page++;
            request();
        });
        // Switches the adapter between normal and edit mode. The owner-change button is shown only
        // in edit mode, and the label and colour change with it.
        manger_but.setOnClickListener(v -> {
            mAdapter.isEdit= !mAdapter.isEdit;
            if (mAdapter.isEdit){
                manger_but.setText("完成");
                text_change_owner.setVisibility(View.VISIBLE);
                manger_but.setTextColor(ContextCompat.getColor(me,R.color.blue_color));
            }else {
                manger_but.setText("批量操作");
                text_change_owner.setVisibility(View.GONE);
                manger_but.setTextColor(ContextCompat.getColor(me,R.color.por_color));
            }
            mAdapter.notifyDataSetChanged();
        });
        text_change_owner.setOnClickListener(v -> {
            if (isPostion==-1){
                toast("请选择需要编辑的");
                return;
            }
            // Joins the ids of the ticked rows. For example, ticked ids 5 and 9 give "5,9,", and
            // the trailing comma is cut to leave "5,9".
            List<JsonMap> data = mAdapter.getData();
            ids="";
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getBoolean("isCheck")){
                    ids +=data.get(i).getString("id")+",";
                }
            }
            if (!isNull(ids)){
                ids = ids.substring(0, ids.length() - 1);
            }
            // Also stops when the remembered row exists but every row is now unticked.
            if (isNull(ids)){
                toast("请选择需要编辑的");
                return;
            }
            // The picker returns the chosen owner under "selectedUser"; leaving without a choice
            // gives null and nothing is sent.
            jump(SelectBelongerActivity.class, new JumpParameter().put("selectId", ""), parameter -> {
                JsonMap bean = (JsonMap) parameter.get("selectedUser");
                if (bean == null) return;
                // On success the ticked rows take the new owner's id and name locally instead of
                // reloading. The ticks are read again when the response arrives, so this is the
                // set at that moment.
                HttpDataRequest.getInstance().getContext(me).customsetmorecus(1, ids, bean.getString("id"), new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap response, Exception error) {
                        toast(response.getString("message"));
                        if (response.getInt("code") == 1) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getBoolean("isCheck")){
                                    data.get(i).put("belong_user_id",bean.getString("id"));
                                    data.get(i).put("belong_user_name",bean.getString("name"));
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            });
        });
        // The right toggle sets status 2, or clears it to 0 if it was already on, and always
        // switches the left toggle off before reloading from page 1.
        text_right_view.setOnClickListener(v -> {
            text_left_view.setSelected(false);
            if (status == 2) {
                text_right_view.setSelected(false);
                status = 0;
            } else {
                status = 2;
                text_right_view.setSelected(true);
            }
            page = 1;
            WaitDialog.show("");
            request();
        });
        text_left_view.setOnClickListener(v -> {
            text_right_view.setSelected(false);
            if (status == 1) {
                text_left_view.setSelected(false);
                status = 0;
            } else {
                status = 1;
                text_left_view.setSelected(true);
            }
            page = 1;
            WaitDialog.show("");
            request();
        });
    }

    /**
     * Sends the last stored counts to the host's header, for when this page becomes the visible
     * one without a new load.
     */
    public void upAty() {
        clientActivity.setNumTv(service_cus_num,over_service_cus_num);
    }
}
