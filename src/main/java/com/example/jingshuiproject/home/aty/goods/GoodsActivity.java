/*
 * Shows a paged list of goods, ten per request, filtered by search text, a brand and a category.
 * initDatas loads the category list into a popup and fetches the first page; every filter change,
 * pull-to-refresh or return from a successful create resets the shared page counter to 1 and calls
 * request again, while load-more increments it. request replaces the list for page 1 and appends
 * later pages. The add button's menu leads to the create and brand screens, and opening a row
 * shows its details, with a "1" handed back removing that row.
 */
package com.example.jingshuiproject.home.aty.goods;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.bean.ClientTypeBean;
import com.example.jingshuiproject.home.adapter.GoodsAdapter;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_goods)
public class GoodsActivity extends BaseActivity {
    private ImageView mBack;
    private SwipeRefreshLayout mSweep;
    private EditText mSearchEt;
    private ImageView add_but_22222;
    private LinearLayout mTitleLy, mClassSequenceBut, mBrandSequenceBut;
    private TextView mClassSequence,mBrandSequence;
    private LinearLayout mEmptyLy;
    private RecyclerView mGoodsRv;
    private GoodsAdapter goodsAdapter;
    private ClientTypeSelectionPop goodsTypePop;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mSweep = findViewById(R.id.sweep);
        mSearchEt = findViewById(R.id.search_et);
        add_but_22222 = findViewById(R.id.add_but_22222);
        mTitleLy = findViewById(R.id.title_ly);
        mClassSequence = findViewById(R.id.class_sequence);
        mEmptyLy = findViewById(R.id.empty_ly);
        mGoodsRv = findViewById(R.id.goods_rv);
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.tagPage = 2;
        //配置adapter
        mGoodsRv.setLayoutManager(new LinearLayoutManager(me));
        mGoodsRv.setAdapter(goodsAdapter);
        mBack = findViewById(R.id.back);
        mClassSequenceBut = findViewById(R.id.class_sequence_but);
        mBrandSequence = findViewById(R.id.brand_sequence);
        mBrandSequenceBut = findViewById(R.id.brand_sequence_but);
    }

    /**
     * Shared by request and every handler as the page the next request asks for; brand and
     * category stay empty until one is chosen.
     */
    int page = 1;
    String brandId = "", goodsType = "";

    @Override
    public void initDatas(JumpParameter parameter) {
        HttpDataRequest.getInstance().getContext2(me).getGoodsValue("goods_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonList type = response.getList("data");
                    goodsTypePop = new ClientTypeSelectionPop(me, type);
                    goodsTypePop.setTitle("分类选择");
                    goodsTypePop.setOnClientTypeSureClickListener(new ClientTypeSelectionPop.OnClientTypeSureClickListener() {
                        @Override
                        public void onClientClickListener(ClientTypeBean data) {
                            goodsType = data.id;
                            mClassSequence.setText(data.name);
                            goodsTypePop.dialog.dismiss();
                            // A new category restarts from page 1 so its results replace the list
                            // rather than being appended.
                            page = 1;
                            request();
                        }
                    });
                } else {
                    toast("请求失败");
                }
            }
        });
        // The wait dialog shows only for this first load, though request dismisses it on every
        // response.
        WaitDialog.show("");
        request();
    }

    public void request() {
        // Copied because page can change before the response arrives, and the reply must be
        // handled as the page it actually asked for.
        final int requestPage = page;
        HttpDataRequest.getInstance().getContext2(me).getGoodsList(mSearchEt.getText().toString(), page + "", "10", brandId, goodsType, new ArrayList<>(), new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                WaitDialog.dismiss();
                if (response.getInt("code") == 1) {
                    JsonList list = response.getList("data");
                    // Page 1 replaces the list and stops the refresh spinner; later pages are
                    // appended.
                    if (requestPage == 1) {
                        goodsAdapter.setList(list);
                        mSweep.setRefreshing(false);
                    } else {
                        goodsAdapter.addData(list);
                    }
                    // A page shorter than the requested 10 is taken as the last: 7 rows end
                    // load-more, while exactly 10 allow one more request, which may come back
                    // empty.
                    if (list.size() < 10) {
                        goodsAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        goodsAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    mSweep.setRefreshing(false);
                    goodsAdapter.getLoadMoreModule().loadMoreFail();
                    // Rolls the counter back only if it still points at the failed page, so a
                    // retried load-more asks for that page again: page 3 failing resets it to 2,
                    // and the next load-more bumps it back to 3. Page 1 is never rolled back.
                    if (requestPage > 1 && page == requestPage) {
                        page--;
                    }
                    toast("请求失败！");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the search text restarts from page 1 and sends a new request.
                page = 1;
                request();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mClassSequenceBut.setOnClickListener(view -> {
            // The popup exists only after the category request succeeds, so taps before then do
            // nothing.
            if (goodsTypePop == null) {
                return;
            }
            new XPopup.Builder(this)
                    .hasStatusBar(true)
                    .autoFocusEditText(false)
                    .asCustom(goodsTypePop)
                    .show();
        });
        mBrandSequenceBut.setOnClickListener(view -> jump(SelectBrandActivity.class, new JumpParameter().put("tagPage", 3), parameter -> {
            // Coming back from the brand screen without a choice leaves the brand filter and list
            // unchanged.
            if (parameter == null || parameter.get("brand") == null) {
                return;
            }
            JsonMap brand = (JsonMap) parameter.get("brand");
            mBrandSequence.setText(brand.getString("name"));
            brandId = brand.getString("id");
            page = 1;
            request();
        }));
        mSweep.setOnRefreshListener(() -> {
            page = 1;
            request();
        });

        // Automatic loading at the list bottom is turned off, and load-more is not offered when
        // the first page does not fill the screen.
        goodsAdapter.getLoadMoreModule().setAutoLoadMore(false);
        goodsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advances to the next page before requesting; request rolls this back if that page
            // fails.
            page++;
            request();
        });
        XPopup.Builder attachListPop = new XPopup.Builder(me)
                .watchView(add_but_22222)
                .isDarkTheme(true);//设置是否深色主题
        add_but_22222.setOnClickListener(view -> {
            attachListPop.asAttachList(new String[]{"新建商品", "管理品牌"},
                    null,
                    (position, text) -> {
                        switch (position) {
                            case 0:
                                //新建商品
                                jump(CreateGoodsActivity.class, parameter -> {
                                    // CreateGoodsActivity hands back value "1" after a successful
                                    // save; any returned value triggers a reload from page 1.
                                    if (parameter != null && parameter.getString("value") != null) {
                                        page = 1;
                                        request();
                                    }
                                });
                                break;
                            case 1:
                                //品牌管理
                                jump(SelectBrandActivity.class, new JumpParameter().put("title", "品牌管理").put("tagPage", 1));
                                break;
                        }
                    }).show();
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The details screen can hand back value "1", in which case the row at the tapped
            // position is removed locally without reloading.
            jump(GoodsDetailsActivity.class, new JumpParameter().put("id", goodsAdapter.getData().get(position).getString("id")), data -> {
                if (data == null) {
                    return;
                }
                if (data.getString("value").equals("1")) {
                    goodsAdapter.removeAt(position);
                }
            });
        });
    }
}
