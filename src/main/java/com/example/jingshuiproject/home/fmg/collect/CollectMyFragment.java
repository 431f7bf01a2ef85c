/*
 * Lists records fetched page by page from HttpDataRequest.returnPriceList, filtered by a status
 * picker and ordered by a two-way sort toggle. newInstance stores type and cus_id as arguments,
 * initViews reads them back, and initDatas sends the first request. Each trigger sets the shared
 * page, status and sort_type fields and then calls getData: a picker choice, a sort tap, pull to
 * refresh, load more, or a return from the details screen. The response callback replaces the list
 * on page 1, appends on later pages, and steps page back by one when a request fails.
 */
package com.example.jingshuiproject.home.fmg.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.CollectAdapter;
import com.example.jingshuiproject.home.aty.collect.CollectDetailsActivity;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_collect_my)
public class CollectMyFragment extends BaseFragment {
    private TextView mClassSequence, mBrandSequence;
    ImageView image_right_xiala;
    private RecyclerView mCollectRv;
    private CollectAdapter collectAdapter;
    private FrameLayout mEmptyLy;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * Query state sent with every request. sort_type toggles between 0 and 1, status is the picker
     * index from 0 to 3 (sent as the record status, one less: -1 for all), and page starts at 1.
     */
    int sort_type = 0;
    int page = 1;
    int status = 0;
    int type;
    String cus_id;

    /**
     * getArguments() is read in initViews without a null check, so type and cus_id reach the
     * fragment only through this factory.
     */
    public static CollectMyFragment newInstance(int type, String cus_id) {
        CollectMyFragment collectAllFragment = new CollectMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("cus_id", cus_id);
        collectAllFragment.setArguments(bundle);
        return collectAllFragment;
    }

    @Override
    public void initViews() {
        collectAdapter = new CollectAdapter();
        image_right_xiala = findViewById(R.id.image_right_xiala);
        mClassSequence = findViewById(R.id.class_sequence);
        mBrandSequence = findViewById(R.id.brand_sequence);
        mEmptyLy = findViewById(R.id.empty_ly);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mCollectRv = findViewById(R.id.collect_rv);
        // 设置RecyclerView管理器
        mCollectRv.setLayoutManager(new LinearLayoutManager(me));
        mCollectRv.setAdapter(collectAdapter);
        // type and cus_id are copied into fields here because getData passes them with every
        // request.
        type = getArguments().getInt("type");
        cus_id = getArguments().getString("cus_id");


    }


    @Override
    public void initDatas() {

        getData();
    }

    @Override
    public void setEvents() {
        mClassSequence.setOnClickListener(view -> {
            MyCommonPickerPopup myCommonPickerPopup = new MyCommonPickerPopup(me);
            myCommonPickerPopup.setTitle("回款状态");
            // Row order is part of the request: the chosen index less one is sent as status, so
            // 全部 is -1, 待审核 is 0, 审核通过 is 1 and 审核失败 is 2, as the records show them.
            List<JsonMap> pickerData = new ArrayList<>();
            JsonMap jsonMap_all = new JsonMap();

            JsonMap jsonMap = new JsonMap();
            JsonMap jsonMap2 = new JsonMap();
            JsonMap jsonMap3 = new JsonMap();
            jsonMap_all.put("name", "全部");

            jsonMap.put("name", "待审核");
            jsonMap2.put("name", "审核通过");
            jsonMap3.put("name", "审核失败");
            pickerData.add(jsonMap_all);
            pickerData.add(jsonMap);
            pickerData.add(jsonMap2);
            pickerData.add(jsonMap3);
            myCommonPickerPopup.setPickerData(pickerData)
                    .setCurrentItem(0)
                    .setCommonPickerListener(new CommonPickerListener() {
                        @Override
                        public void onItemSelected(int i, JsonMap jsonMap) {

                            // Resetting to page 1 makes the response replace the rows rather than
                            // append the newly filtered rows to the old ones.
                            page = 1;
                            // status holds the raw picker index. For example, choosing 审核通过 at
                            // index 2 stores 2, and getData sends 1.
                            status = i;
                            mClassSequence.setText(jsonMap.getString("name"));

                            getData();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            new XPopup.Builder(me)
                    .asCustom(myCommonPickerPopup)
                    .show();
        });
        mBrandSequence.setOnClickListener(view -> {

            // Changing the order invalidates the pages already loaded, so the next response
            // replaces the list.
            page = 1;
            // Each tap flips sort_type and the icon together. From the start, the first tap sends
            // sort_type 1 and shows icon_xiala, and the second sends 0 and shows icon_xiala_.
            if (sort_type == 0) {
                sort_type = 1;
                image_right_xiala.setImageResource(R.mipmap.icon_xiala);
            } else {
                sort_type = 0;
                image_right_xiala.setImageResource(R.mipmap.icon_xiala_);
            }
            getData();
        });
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request. getData lowers it again on failure, so the next
            // pull asks for the same page.
            page = page + 1;
            getData();
        });
        collectAdapter.setOnItemClickListener((adapter, view, i) -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("id", collectAdapter.getData().get(i).getString("id"));
            jump(CollectDetailsActivity.class, parameter, new OnJumpResponseListener() {
                @Override
                public void OnResponse(JumpParameter parameter) {
                    // A non-null "value" means the details screen reported a change, so the whole
                    // list is reloaded from page 1 instead of the row being edited in place.
                    if (parameter.getString("value") != null) {
                        page = 1;
                        getData();
                    }
                }
            });
        });
    }

    public void getData() {

        // The picker index is shifted down by one here, so index 0 (全部) goes out as -1.
        HttpDataRequest.getInstance().getContext2(me).returnPriceList(
                type,
                status - 1,
                sort_type,
                page,
                cus_id,
                new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        // Both indicators are stopped on every response, whichever gesture started
                        // the request, so neither keeps spinning after an error.
                        smar_refresh_layout.finishRefresh();
                        smar_refresh_layout.finishLoadMore();
                        // If there is a network error, the list and the empty view stay as they
                        // were.
                        if (e == null) {
                            if (jsonMap.getInt("code") == 1) {

                                JsonList jsonList = jsonMap.getList("data");
                                // The empty view is updated only on page 1. A later empty page
                                // leaves both the view and the rows untouched.
                                if (page == 1) {

                                    mEmptyLy.setVisibility(jsonList.size() == 0 ? View.VISIBLE : View.GONE);
                                    collectAdapter.setList(jsonList);
                                } else {
                                    // An empty later page does not lower page. If page 3 comes
                                    // back empty, page stays 3 and the next load more asks for 4.
                                    if (jsonList.size() == 0) {
                                        toast("没有更多数据了");
                                        return;
                                    }
                                    collectAdapter.addData(jsonList);
                                }
                            } else {
                                // The server's own message is shown. For example, a failed page 2
                                // sets page back to 1, so the next load more asks for 2 again.
                                toast(jsonMap.getString("message"));
                                if (page > 1) {
                                    page = page - 1;
                                }
                            }
                        } else if (page > 1) {
                            // A transport error lowers page in the same way as a server failure,
                            // except on the first page.
                            page = page - 1;
                        }
                    }
                });
    }


}
