/*
 * Shows a paged board of client entries and records what came of contacting each client.
 * Pull-to-refresh and load-more move the shared page counter, then call getData, which either
 * replaces or extends the adapter's rows. Tapping a row opens that client's details. The row's
 * button opens a four-option picker. The first option opens AddQuestActivity and reloads page 1
 * when it returns a value; any other option sends a look type to the server through setLookType
 * and removes the row when the server accepts it.
 */
package com.example.jingshuiproject.home.aty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.KanBanAdapter;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.quest.AddQuestActivity;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_kan_ban)
@DarkStatusBarTheme(true)
public class KanBanActivity extends BaseActivity {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private FrameLayout mEmptyLy;
    private RecyclerView mKanbanRv;

    private KanBanAdapter kanBanAdapter;

    SmartRefreshLayout smar_refresh_layout;
    /**
     * One-based page counter shared by both listeners and getData. Load-more raises it before
     * requesting, and getData lowers it again when that request fails.
     */
    int page = 1;
    private BaseActivity context = this;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mEmptyLy = findViewById(R.id.empty_ly);
        mKanbanRv = findViewById(R.id.kanban_rv);

        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);

        kanBanAdapter = new KanBanAdapter();
        mKanbanRv.setLayoutManager(new LinearLayoutManager(context));
        mKanbanRv.setAdapter(kanBanAdapter);

    }

    @Override
    public void initDatas(JumpParameter parameter) {
        WaitDialog.show("");
        getData();
    }

    @Override
    public void setEvents() {
        // A refresh always starts over from page 1, so getData replaces the list instead of
        // appending to it.
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });


        //客户详情
        kanBanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's "cus_id" value is sent under the key "id", which is the key the details
            // screen receives.
            jump(UserDetailsActivity.class, new JumpParameter()
                    .put("id", kanBanAdapter.getData().get(position).getString("cus_id")));
        });

        //按钮点击事件
        kanBanAdapter.addChildClickViewIds(R.id.ok_but);
        // Only R.id.ok_but is registered as a child click view, yet the id is checked again below.
        // Other ids added to addChildClickViewIds later would reach this same listener.
        kanBanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            JsonMap map = kanBanAdapter.getData().get(position);
            String cus_id = map.getString("cus_id");
            // look_id is the board row's own id, while cus_id identifies the client it belongs to.
            String look_id = map.getString("id");


            if (view.getId() == R.id.ok_but) {
                // A new picker is built on every click, so the option list always starts fresh
                // with the first option preselected.
                MyCommonPickerPopup pop = new MyCommonPickerPopup(this);
                pop.setTitle("沟通结果");
                List<JsonMap> list = new ArrayList<>();
                JsonMap temp = new JsonMap();
                temp.put("name", "立即安排换芯任务");
                list.add(temp);
                temp = new JsonMap();
                temp.put("name", "暂时不换延后3月联系");
                list.add(temp);
                temp = new JsonMap();
                temp.put("name", "暂时不换延后6月联系");
                list.add(temp);
                temp = new JsonMap();
                temp.put("name", "永不需要更换不再联系");
                list.add(temp);

                pop.setPickerData(list)
                        .setCurrentItem(0)
                        .setCommonPickerListener(new CommonPickerListener() {
                            @Override
                            public void onItemSelected(int position2, JsonMap item) {
                                // The branch is chosen by comparing label text. Editing the first
                                // label in the list above without editing it here as well would
                                // send that option down the setLookType path.
                                if (item.getString("name").equals("立即安排换芯任务")) {
                                    jump(AddQuestActivity.class, new JumpParameter()
                                            .put("cus_id",cus_id)
                                            .put("look_id",look_id), parameter -> {
                                        // A task arranged for the client takes it off the board.
                                        if (parameter.getString("value") != null) {
                                            // Arranging a task changes which entries the board
                                            // holds, so the first page is fetched again and the
                                            // adapter's rows are replaced.
                                            page = 1;
                                            getData();
                                        }
                                    });
                                } else {
                                    // The picker index is turned into a look type by adding one:
                                    // the second, third and fourth options (indexes 1, 2, 3) send
                                    // 2, 3 and 4. The label is passed along but not used by
                                    // setLookType. position is the board row captured when the
                                    // button was clicked.
                                    setLookType(position,position2+1,item.getString("name"));
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                new XPopup.Builder(this)
                        .asCustom(pop)
                        .show();

            }
        });
    }

    /**
     * Loads the current page. Page 1 replaces the rows and shows the empty layout when there are
     * none. Later pages append their rows, or show a toast when the page is empty. Both the
     * refresh and the load-more indicators are stopped on every response.
     */
    public void getData() {
        HttpDataRequest.getInstance().getContext2(context).tasklooklist(page, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (e != null) {
                    // On a network error the counter steps back so the next load-more asks for the
                    // same page again: a failed page 3 leaves page at 2. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");
                    if (page == 1) {
                        mEmptyLy.setVisibility(jsonList.size() == 0 ? View.VISIBLE : View.GONE);
                        kanBanAdapter.setList(jsonList);
                    } else {
                        if (jsonList.size() == 0) {
                            toast("没有更多数据了");
                        } else {
                            kanBanAdapter.addData(jsonList);
                        }
                    }
                } else {
                    toast(jsonMap.getString("message"));
                }
            }
        });
    }

    /**
     * Sends the row's integer "id" and the chosen look type to the server. The server's message is
     * shown either way, and the row at position is removed only when the server returns code 1.
     */
    public void setLookType(int position,int look_type,String value) {

        HttpDataRequest.getInstance().getContext(context).tasksetlooktype(kanBanAdapter.getData().get(position).getInt("id"), look_type, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                toast(jsonMap.getString("message"));
                if(jsonMap.getInt("code")==1){
                    kanBanAdapter.removeAt(position);
                }
            }
        });
    }
}
