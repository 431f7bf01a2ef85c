/*
 * Lists one category of messages, chosen by the type in the launch parameters, with paging through
 * pull-to-refresh and load-more. initDatas picks the title, item layout and click behaviour for
 * that type, stores the type on the adapter and loads page 1. getMessageData reads that type and
 * the shared page counter for every request. Tapping an item marks it read locally by setting
 * is_read to 1 and redrawing the row, then opens the related detail screen. System notices open
 * NoticeDetailsActivity directly; the other types first call msgDetails and navigate only on code
 * 1.
 */
package com.example.jingshuiproject.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.aty.collect.CollectDetailsActivity;
import com.example.jingshuiproject.home.aty.order.OrderDetailsActivity;
import com.example.jingshuiproject.home.aty.quest.QuestDetailsActivity;
import com.example.jingshuiproject.home.aty.visit.VisitDetailsActivity;
import com.example.jingshuiproject.message.adapter.MessageAdapter;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_message)
public class MessageActivity extends BaseActivity {


    private ImageView mBack;
    private TextView mTitle;
    private RelativeLayout mTitleLy;
    private FrameLayout mEmptyLy;
    private RecyclerView mMessageRv;
    SmartRefreshLayout smart_refresh_layout;
    /**
     * Created in initDatas for the given type. getMessageData and every click handler go through
     * this one instance.
     */
    private MessageAdapter messageAdapter;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitle = findViewById(R.id.title);
        mTitleLy = findViewById(R.id.title_ly);
        mEmptyLy = findViewById(R.id.empty_ly);
        mMessageRv = findViewById(R.id.message_rv);
        smart_refresh_layout = findViewById(R.id.smart_refresh_layout);
        mMessageRv.setLayoutManager(new LinearLayoutManager(me));
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Each case below handles one type value: 1, 3, 4, 5 or 6.
        int type = jumpParameter.getInt("type");
        switch (type) {
            case 1:
                mTitle.setText("系统消息");
                messageAdapter = new MessageAdapter(R.layout.item_notice_message);
                // System notices open without a server call here, because the detail screen loads
                // the notice by id itself.
                messageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    List<JsonMap> maps = messageAdapter.getData();
                    // Marking is_read on the list item and notifying that position redraws the row
                    // as read without reloading the list.
                    messageAdapter.getData().get(position).put("is_read", 1);
                    messageAdapter.notifyItemChanged(position);
                    jump(NoticeDetailsActivity.class, new JumpParameter()
                            .put("id", maps.get(position).getInt("id")));
                });
                break;
            case 3:
                mTitle.setText("销售订单提醒");
                messageAdapter = new MessageAdapter(R.layout.item_sell_order_message);
                messageAdapter.setOnItemClickListener((adapter, view, position) ->
                        HttpDataRequest.getInstance().getContext2(me).msgDetails(messageAdapter.getData().get(position).getInt("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    messageAdapter.getData().get(position).put("is_read", 1);
                                    messageAdapter.notifyItemChanged(position);
                                    jump(OrderDetailsActivity.class, new JumpParameter()
                                            .put("id", messageAdapter.getData().get(position).getInt("mix_id"))
                                    );

                                } else {
                                    toast(jsonMap.getString("message"));
                                }
                            }
                        })
                );

                break;
            case 4:
                mTitle.setText("回款提醒");
                messageAdapter = new MessageAdapter(R.layout.item_return_moeny_message);
                messageAdapter.setOnItemClickListener((adapter, view, position) ->
                        HttpDataRequest.getInstance().getContext2(me).msgDetails(messageAdapter.getData().get(position).getInt("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    messageAdapter.getData().get(position).put("is_read", 1);
                                    messageAdapter.notifyItemChanged(position);
                                    jump(CollectDetailsActivity.class, new JumpParameter()
                                            .put("id", messageAdapter.getData().get(position).getString("mix_id"))
                                    );

                                } else {
                                    toast(jsonMap.getString("message"));
                                }
                            }
                        })
                );
                break;
            case 5:
                mTitle.setText("回访提醒");
                messageAdapter = new MessageAdapter(R.layout.item_return_message);
                // Same flow again, opening VisitDetailsActivity with mix_id as a string.
                messageAdapter.setOnItemClickListener((adapter, view, position) ->
                        HttpDataRequest.getInstance().getContext2(me).msgDetails(messageAdapter.getData().get(position).getInt("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    messageAdapter.getData().get(position).put("is_read", 1);
                                    messageAdapter.notifyItemChanged(position);
                                    jump(VisitDetailsActivity.class, new JumpParameter()
                                            .put("id", messageAdapter.getData().get(position).getString("mix_id"))
                                    );
                                } else {
                                    toast(jsonMap.getString("message"));
                                }
                            }
                        })
                );
                break;
            case 6:
                mTitle.setText("工单任务提醒");
                messageAdapter = new MessageAdapter(R.layout.item_task_message);
                // Same flow again, opening QuestDetailsActivity with mix_id as a string.
                messageAdapter.setOnItemClickListener((adapter, view, position) ->
                        HttpDataRequest.getInstance().getContext2(me).msgDetails(messageAdapter.getData().get(position).getInt("id"), new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (jsonMap.getInt("code") == 1) {
                                    messageAdapter.getData().get(position).put("is_read", 1);
                                    messageAdapter.notifyItemChanged(position);
                                    jump(QuestDetailsActivity.class, new JumpParameter()
                                            .put("id", messageAdapter.getData().get(position).getString("mix_id"))
                                    );
                                } else {
                                    toast(jsonMap.getString("message"));
                                }
                            }
                        })
                );
        }
        // The type must be set before getMessageData, which sends it to msgIndexList as the
        // category.
        messageAdapter.type = type;
        mMessageRv.setAdapter(messageAdapter);
        page = 1;
        getMessageData();
    }

    /**
     * Page counter shared by the refresh and load-more listeners and read inside the request
     * callback. It is changed before each request and rolled back if a later page fails.
     */
    private int page = 1;

    private void getMessageData() {
        // The callback stops both refresh states and any wait dialog before checking the result,
        // so the spinners end on success and on failure.
        HttpDataRequest.getInstance().getContext2(me).msgIndexList(messageAdapter.type, page, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                smart_refresh_layout.finishRefresh();
                smart_refresh_layout.finishLoadMore();
                WaitDialog.dismiss();
                if (e == null && jsonMap.getInt("code") == 1) {
                    JsonList list = jsonMap.getList("data");
                    // Page 1 replaces the whole list and shows the empty layout only when it
                    // returned zero items.
                    if (page == 1) {
                        mEmptyLy.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                        messageAdapter.setNewData(list);
                    } else {
                        // A later page with no items only toasts; the existing list is left as it
                        // is.
                        if (list.size() == 0)
                            toast("没有更多数据了");
                        messageAdapter.addData(list);
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // Refresh restarts from page 1, which replaces the adapter data in the callback.
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMessageData();
        });
        // Load-more advances the page first; getMessageData then appends the result.
        smart_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMessageData();
        });


    }
}
