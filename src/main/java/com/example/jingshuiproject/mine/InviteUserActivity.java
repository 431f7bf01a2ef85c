/*
 * Shows invite figures and a paged list of invited users. Pull-to-refresh resets page to 1 and
 * load-more increments it, and both then call getData. getData fills the header views, keeps
 * share_num for the copy button, and either replaces or appends list rows. A failed or rejected
 * later page rolls page back, so the next load-more asks for the same page again.
 */
package com.example.jingshuiproject.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.mine.adapter.InviteUserAdp;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_invite_user)
public class InviteUserActivity extends BaseActivity {

    TextView copy_but;
    SmartRefreshLayout smar_refresh_layout;

    RecyclerView recycler_view;

    InviteUserAdp inviteUserAdp;

    BLTextView bl_text_view_share_inter;

    TextView vip_days;

    TextView text_share_num;

    /**
     * One-based page number. It is moved before each request and undone on failure: if page 3
     * fails, page returns to 2 and the next load-more requests 3 again.
     */
    int page = 1;
    /**
     * Last share_num from the server; the copy button puts this value on the clipboard.
     */
    public String share_num = "";

    @Override
    public void initViews() {

        copy_but = findViewById(R.id.copy_but);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(me));
        bl_text_view_share_inter = findViewById(R.id.bl_text_view_share_inter);
        vip_days = findViewById(R.id.vip_days);
        text_share_num = findViewById(R.id.text_share_num);
        inviteUserAdp = new InviteUserAdp();
        recycler_view.setAdapter(inviteUserAdp);

    }

    @Override
    public void initDatas(JumpParameter parameter) {

        // The wait dialog is shown only for the first load. Pull gestures use the refresh layout's
        // own indicators.
        WaitDialog.show("");
        getData();

    }

    @Override
    public void setEvents() {

        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getData();
        });

        copy_but.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("simple text", share_num);
            clipboardManager.setPrimaryClip(clipData);
            toast("复制成功");

        });
    }

    public void getData(){
        HttpDataRequest.getInstance().getContext2(me).sharecompany(page,new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap dataJsonMap, Exception e) {
                // One callback serves both refresh and load-more, so both indicators are stopped
                // before the result is checked, including on error.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (e == null) {
                    if(dataJsonMap.getInt("code") == 1){
                        // Header fields are refreshed on every page, not only on page 1.
                        JsonMap jsonMap = dataJsonMap.getJsonMap("data");
                        vip_days.setText(jsonMap.getString("share_time"));
                        share_num = jsonMap.getString("share_num");
                        text_share_num.setText(jsonMap.getString("share_num"));
                        bl_text_view_share_inter.setText(jsonMap.getString("share_inter"));

                        JsonList jsonList = jsonMap.getList("list");
                        // later pages are appended to what is already shown
                        if (page == 1) {
                            inviteUserAdp.setList(jsonList);
                        } else {
                            inviteUserAdp.addData(jsonList);
                        }
                    }else{
                        // Page 1 is never rolled back, so the counter stays at one or more.
                        if (page > 1) {
                            page = page - 1;
                        }
                        toast(dataJsonMap.getString("message"));
                    }
                } else if (page > 1) {
                    page = page - 1;
                }
            }
        });
    }
}
