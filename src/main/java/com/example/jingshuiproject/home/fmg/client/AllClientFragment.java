/*
 * Lists customers in pages of 10 from getClientList, filtered by a status the two tab buttons
 * toggle, and forwards the service counts from each response to the host ClientActivity. The page
 * and status fields drive every request: pull-to-refresh, tab taps and getData restart at page 1,
 * load-more moves to the next page, and a failed response steps the page back. Rows open the
 * customer details screen, a call button offers to dial the row's number, and a batch mode lets
 * the user tick rows and hand them all to one owner picked in SelectBelongerActivity. isPostion
 * and ids carry the batch selection between the tap handlers and the async callbacks.
 */
package com.example.jingshuiproject.home.fmg.client;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.Configure;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@Layout(R.layout.fragment_all_client)
public class AllClientFragment extends BaseFragment {

    private LinearLayout mEmptyLy;
    private RecyclerView mClientRv;
    private SmartRefreshLayout mSweep;
    private ClientAdapter mAdapter;
    /**
     * One-based page sent to the server; the response handler replaces the list on page 1 and
     * appends on any later page.
     */
    private int page = 1;
    /**
     * Filter sent with each request: 0 means no filter, 1 the left tab, 2 the right tab. Tapping
     * the active tab again returns it to 0.
     */
    int status = 0;
    private String nowTime;
    private ClientActivity clientActivity;
    /**
     * Counts from the last successful response, kept so upAty can send them to the host again;
     * both stay null until a load succeeds.
     */
    private String service_cus_num;
    private String over_service_cus_num;
    //管理
    TextView manger_but, text_left_view, text_right_view, text_change_owner;
    public AllClientFragment() {
    }

    /**
     * The values set here do not last: initViews overwrites both fields from the host activity and
     * its "nowTime" parameter.
     */
    public AllClientFragment(ClientActivity clientActivity, String nowTime) {
        this.nowTime=nowTime;
        this.clientActivity=clientActivity;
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
        // Only the call button is registered here; setEvents registers it again together with the
        // select button.
        mAdapter.addChildClickViewIds(R.id.call_but);

    }


    @Override
    public void onShow(boolean isResume) {
        super.onShow(isResume);
        // The null check skips onShow calls that arrive before initViews, and initDatas does the
        // first load. Each reload starts from the first page.
        if (mAdapter!=null){
            getData();
        }
    }

    @Override
    public void initDatas() {
        Log.d("AllClientFragment", "======getCusId====="+Configure.getCusId(me));
        // The wait dialog is shown for the first load and for tab switches; refresh and load-more
        // use the pull layout's own indicators instead.
        WaitDialog.show("");
        request();

    }
    /**
     * Public entry for a reload from the first page, used by onShow.
     */
    public void getData(){
        page = 1;
        request();
    }
    /**
     * Sends the page, a page size of "10", the status and nowTime. The response handler first ends
     * both pull indicators, so neither spins on after a failure.
     */
    private void request() {
        HttpDataRequest.getInstance().getContext2(me).getClientList("" + page, "10", "2",
                "",
                "" + status, nowTime, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap json, Exception e) {
                        mSweep.finishRefresh();
                        mSweep.finishLoadMore();
                        if (json.getInt("code") == 1) {
                            JsonMap data = json.getJsonMap("data");
                            service_cus_num =data.getString("service_cus_num");
                            over_service_cus_num =data.getString("over_service_cus_num");
                            // Also kept in fields so upAty can send them again later. Only the page
                            // on screen (the resumed one) shows its counts in the header.
                            if (isResumed()) clientActivity.setNumTv(service_cus_num,over_service_cus_num);
                            JsonList list = data.getList("list");
                            if (page == 1) {
                                // The empty view is decided only on page 1; an empty later page
                                // just adds nothing.
                                mEmptyLy.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                                mAdapter.setList(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            // A short page marks the end: with 10 rows more may follow, with 7
                            // rows loadMoreEnd stops further loading.
                            if (list.size() < 10) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            // page is rolled back here, so a failed load-more asks for the same
                            // page again.
                            if (page > 1) page--;
                            toast("加载失败！");
                        }
                    }
                });
    }

    @Override
    public void setEvents() {
        // Tapping the right tab with status 2 clears the filter to 0; otherwise it sets 2,
        // deselects the left tab and reloads from page 1. The left tab below works the same way
        // with status 1.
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
        // Sends the row's id to the details screen; if that screen answers with a "value", the row
        // at the tapped position is removed here without a reload.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter param = new JumpParameter();
            param.put("id", mAdapter.getData().get(position).getString("id"));
            jump(UserDetailsActivity.class, param, new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter paramers) {
                    if (paramers.getString("value") != null) {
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
        // The adapter's own load-more is turned off so the next page is only asked for through the
        // pull layout's load-more listener below.
        mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mSweep.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; if the response fails, request steps it back,
            // so a retry asks for the same page.
            page++;
            request();
        });
        manger_but.setOnClickListener(v -> {
            // Toggling batch mode shows or hides the change-owner button and redraws every row.
            mAdapter.isEdit = !mAdapter.isEdit;
            if(mAdapter.isEdit){
                manger_but.setText("完成");
                text_change_owner.setVisibility(View.VISIBLE);
                manger_but.setTextColor(ContextCompat.getColor(me,R.color.blue_color));
            }else {
                manger_but.setText("批量操作");
                text_change_owner.setVisibility(View.GONE);
                manger_but.setTextColor(ContextCompat.getColor(me, R.color.cffffff));
            }
            mAdapter.notifyDataSetChanged();
        });
        text_change_owner.setOnClickListener(v -> {
            // This only checks that some select tap happened on a row still in the list. The ids
            // sent are taken from the isCheck flags.
            if(isPostion==-1||isPostion>=mAdapter.getData().size()){
                toast("请选择需要编辑的");
                return;
            }
            JsonMap data=mAdapter.getData().get(isPostion);
            List<JsonMap> data2=mAdapter.getData();
            ids="";
            // Joins the ids of ticked rows with commas, e.g. rows with ids 5 and 9 give "5,9," and
            // the trailing comma is cut to "5,9".
            for(int i=0;i<data2.size();i++){
                if(data2.get(i).getBoolean("isCheck")){
                    ids=ids+data2.get(i).getString("id")+",";
                }
            }
            if(!isNull(ids)){
                ids=ids.substring(0,ids.length()-1);
            }
            // No ticked row leaves ids empty, and nothing is sent.
            if(isNull(ids)){
                toast("请选择需要编辑的");
                return;
            }
            // The owner picker returns "selectedUser"; a null result, as when nothing is picked,
            // ends the flow without a request.
            jump(SelectBelongerActivity.class, new JumpParameter().put("selectId",""), paramers -> {
                JsonMap selectedUser = (JsonMap) paramers.get("selectedUser");
                if (selectedUser == null) return;
                // On success the ticked rows get the new owner id and name in place, with no
                // reload; their tick flags stay set. data2 is the adapter's list taken when the
                // button was tapped.
                HttpDataRequest.getInstance().getContext(me).customsetmorecus(2, ids,selectedUser.getString("id"), new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap json, Exception e) {
                        toast(json.getString("message"));
                        if(json.getInt("code")==1){
                            for(int i=0;i<data2.size();i++){
                                if(data2.get(i).getBoolean("isCheck")){
                                    data2.get(i).put("belong_user_id",selectedUser.getString("id"));
                                    data2.get(i).put("belong_user_name",selectedUser.getString("name"));
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
            });

        });
        mAdapter.addChildClickViewIds(
                R.id.select_but,
                R.id.call_but
        );
        // The lambda's position parameter shares the name isPostion with the field; only the
        // select button writes it to the field. Each tap flips that row's isCheck flag.
        mAdapter.setOnItemChildClickListener((adapter, view, isPostion) -> {
            switch (view.getId()) {
                case R.id.select_but:
                    this.isPostion=isPostion;
                    List<JsonMap> data = mAdapter.getData();
                    data.get(isPostion).put("isCheck", !data.get(isPostion).getBoolean("isCheck"));
                    mAdapter.notifyDataSetChanged();
                    break;
                case R.id.call_but:
                    // The row's "contract" value is the number; an empty one shows no menu. Item 0
                    // opens the dialer with the number filled in, item 1 closes the menu.
                    String phoneNum= mAdapter.getData().get(isPostion).getString("contract");
                    if(!isNull(phoneNum)){
                        BottomMenu.show(new String[]{"呼叫："+phoneNum,"取消"}).setOnMenuItemClickListener((baseDialog, v, i) -> {
                            switch (i){
                                case 0:
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data2 = Uri.parse("tel:" + phoneNum);
                                    intent.setData(data2);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    baseDialog.dismiss();
                                    break;
                            }
                            return false;
                        });
                    }
                    break;
            }
        });
    }

    /**
     * Position of the last row whose select button was tapped, or -1 before any tap; the
     * change-owner button checks it against the list size.
     */
    public int isPostion=-1;
    /**
     * Comma-joined ids built by the change-owner tap and read again inside the owner picker's
     * callback.
     */
    String ids="";
    /**
     * Sends the stored counts to the host again, e.g. when this page comes into view without a new
     * load.
     */
    public void upAty(){
        clientActivity.setNumTv(service_cus_num,over_service_cus_num);
    }
}
