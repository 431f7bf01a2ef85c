/*
 * Lets the user tick goods from a paged list, set a quantity per row, watch the running total and
 * return the ticked rows under "list". request() picks the endpoint from tagPage: 0 queries the
 * goods catalogue by search text, brand, goods type and the caller's ids, and any other value
 * queries the goods of order_id by search text. The category popup, brand picker, search edits,
 * search button, refresh, load-more and a return from goods creation all reset or advance page and
 * then call request. requestSeq keeps only the newest answer. The adapter's selectList holds the
 * ticked row maps, and sumCount prices them as sale_price times count.
 */
package com.example.jingshuiproject.home.aty.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.SelectGoodsAdapter;
import com.example.jingshuiproject.home.aty.goods.CreateGoodsActivity;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_select_goods)
public class SelectGoodsActivity extends BaseActivity {

    private ImageView mBack;
    private EditText mSearchEt;
    private TextView mClassSequence;
    private TextView mBrandSequence;
    private RecyclerView mGoodsRv;
    private SelectGoodsAdapter selectGoodsAdapter;
    private ImageView mAddBut;
    private LinearLayout mTitleLy;
    /**
     * A 1-based page number. It is stepped back when a later page fails, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Raised by every request() call. A callback whose captured value is no longer the latest
     * drops its result.
     */
    private int requestSeq = 0;
    /**
     * Built only after the goods_type request succeeds. It stays null until then, and the category
     * button ignores taps while it is null.
     */
    private ClientTypeSelectionPop goodsTypePop;
    private LinearLayout mClassSequenceBut;
    private LinearLayout mBrandSequenceBut;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * Both filters stay empty until the user picks a brand or type. They are sent only on the
     * tagPage 0 branch.
     */
    String brandId = "";
    String goodsType = "";
    private TextView text_sum_price;
    private TextView text_sure, text_search;
    /**
     * Set to 0 for the catalogue endpoint; any other value loads the goods of order_id.
     */
    int tagPage = 0;
    String order_id = "";
    /**
     * Ids from the caller, sent with every catalogue request. The list stays empty when the caller
     * passes none.
     */
    List<String> ids = new ArrayList<>();


    @Override
    public void initViews() {
        selectGoodsAdapter = new SelectGoodsAdapter();
        text_search = findViewById(R.id.text_search);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mBack = findViewById(R.id.back);
        text_sum_price = findViewById(R.id.text_sum_price);
        text_sure = findViewById(R.id.text_sure);
        mSearchEt = findViewById(R.id.search_et);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mClassSequence = findViewById(R.id.class_sequence);
        mBrandSequence = findViewById(R.id.brand_sequence);
        mGoodsRv = findViewById(R.id.goods_rv);
        mGoodsRv.setLayoutManager(new LinearLayoutManager(me));
        mGoodsRv.setAdapter(selectGoodsAdapter);
        mClassSequenceBut = findViewById(R.id.class_sequence_but);
        mBrandSequenceBut = findViewById(R.id.brand_sequence_but);

    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {
        tagPage = jumpParameter.getInt("tagPage", 0);
        order_id = jumpParameter.getString("order_id", "");
        // The empty default is replaced only when the caller actually passed "ids".
        if (jumpParameter.get("ids") != null) {
            ids = (List<String>) jumpParameter.get("ids");
        }
        HttpDataRequest.getInstance().getContext(me).getGoodsValue("goods_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonList data = response.getList("data");
                    // An extra entry with id "0" is placed at index 0 so the popup lists it first.
                    // Choosing it sets goodsType to "0".
                    JsonMap jsonMap = new JsonMap();
                    jsonMap.put("name", "全部");
                    jsonMap.put("id", "0");
                    data.add(0, jsonMap);

                    goodsTypePop = new ClientTypeSelectionPop(me, data);
                    goodsTypePop.setTitle("商品分类");
                    // Choosing a type stores its id, shows its name, closes the popup and reloads
                    // from page 1.
                    goodsTypePop.setOnClientTypeSureClickListener(allocatedClientTypeBean -> {
                        goodsType = allocatedClientTypeBean.id;
                        mClassSequence.setText(allocatedClientTypeBean.name);
                        goodsTypePop.dialog.dismiss();
                        page = 1;
                        request();
                    });
                } else
                    toast("请求失败");
            }
        });
        // The goods list is requested at once, without waiting for the goods_type answer.
        request();


    }

    @Override
    public void setEvents() {
        smar_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                request();
            }
        });
        smar_refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                request();
            }
        });
        mClassSequenceBut.setOnClickListener(v -> {
            // Taps are ignored until the type list has loaded, and they stay ignored if that
            // request failed.
            if (goodsTypePop == null) return;
            new XPopup.Builder(me).hasStatusBar(true)
                    .autoFocusEditText(false)
                    .asCustom(goodsTypePop)
                    .show();
        });
        mBrandSequenceBut.setOnClickListener(v -> {
            // The brand picker is opened with tagPage 3. Its result must carry a "brand" JsonMap,
            // whose id and name are stored before reloading page 1.
            jump(SelectBrandActivity.class, new JumpParameter().put("tagPage", 3), jumpParameter -> {
                JsonMap brand = (JsonMap) jumpParameter.get("brand");
                mBrandSequence.setText(brand.getString("name"));
                brandId = brand.getString("id");
                page = 1;
                request();
            });
        });
        text_search.setOnClickListener(v -> {
            page = 1;
            request();
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // With text in the box, the search button shows and the add button hides; an empty
                // box does the reverse. Every change reloads page 1, so the search button repeats
                // the same query.
                if (editable.toString() != null) {
                    if (editable.toString().length() == 0) {
                        text_search.setVisibility(View.GONE);
                        mAddBut.setVisibility(View.VISIBLE);
                    } else {
                        text_search.setVisibility(View.VISIBLE);
                        mAddBut.setVisibility(View.GONE);
                    }
                }
                page = 1;
                request();
            }
        });

        selectGoodsAdapter.addChildClickViewIds(R.id.image_good_sum_add,
                R.id.image_good_sum_jianjian,
                R.id.checked_goods);
        selectGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<JsonMap> data = selectGoodsAdapter.getData();
            JsonMap jsonMap = data.get(position);
            int sum = jsonMap.getInt("stock");
            int currentCount = jsonMap.getInt("count");
            switch (view.getId()) {
                case R.id.checked_goods:
                    // contains and remove use the list's equals check. A row already in selectList
                    // is unticked. Otherwise any entry with the same id string is removed first,
                    // so an older map for the same goods gets replaced by the current row's map.
                    if (selectGoodsAdapter.selectList.contains(data.get(position))) {
                        selectGoodsAdapter.selectList.remove(data.get(position));
                    } else {
                        for (int i = selectGoodsAdapter.selectList.size() - 1; i >= 0; i--) {
                            if (selectGoodsAdapter.selectList.get(i).getString("id").equals(jsonMap.getString("id"))) {
                                selectGoodsAdapter.selectList.remove(i);
                            }
                        }
                        selectGoodsAdapter.selectList.add(data.get(position));
                    }

                    break;
                case R.id.image_good_sum_add:
                    // selectList holds the same map objects as the rows, so changing count here
                    // changes the total from sumCount.
                    jsonMap.put("count", currentCount + 1);
                    break;
                case R.id.image_good_sum_jianjian:
                    // The count never drops below 1
                    if (currentCount - 1 >= 1) {
                        jsonMap.put("count", currentCount - 1);
                    }
                    break;
            }
            // After every child click, all rows are redrawn and the total is recomputed.
            selectGoodsAdapter.notifyDataSetChanged();
            sumCount();
        });
        text_sure.setOnClickListener(v -> {
            // Confirming with no ticked goods shows a toast and keeps the screen open.
            if (selectGoodsAdapter.selectList.size() == 0) {
                toast("请选择商品");
                return;
            }
            // The adapter's selectList is handed back under "list", and the screen closes.
            setResponse(new JumpParameter().put("list", selectGoodsAdapter.selectList));
            finish();
        });
        mAddBut.setOnClickListener(v -> {
            // After returning from the goods-creation screen, the list reloads from page 1 so new
            // goods can appear.
            jump(CreateGoodsActivity.class, jumpParameter -> {
                page = 1;
                request();
            });
        });
    }

    public void request() {
        // Pre-increment gives each request a unique seq, and the callback compares it to the
        // current value.
        final int seq = ++requestSeq;
        if (tagPage == 0) {
            HttpDataRequest.getInstance().getContext2(me).getGoodsList(
                    mSearchEt.getText().toString(), page + "", "10",
                    brandId,
                    goodsType, ids,

                    new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap response, Exception error) {
                            smar_refresh_layout.finishLoadMore();
                            smar_refresh_layout.finishRefresh();
                            if (seq != requestSeq) {
                                return;
                            }
                            // If a later page fails, page is stepped back, so a failed page 3
                            // leaves it at 2.
                            if (response.getInt("code") != 1 && page > 1) page--;
                            if (response.getInt("code") == 1) {
                                JsonList list = response.getList("data");
                                for (int i = 0; i < list.size(); i++) {
                                    // Every fetched row starts with a quantity of 1 and isCheck
                                    // set to false.
                                    list.getJsonMap(i).put("count", 1);
                                    list.getJsonMap(i).put("isCheck", false);
                                }
                                if (page == 1)
                                    selectGoodsAdapter.setList(list);
                                else {
                                    // An empty later page shows a toast and returns before the
                                    // preselect pass and the total. page keeps its raised value:
                                    // an empty page 3 leaves it at 3, and the next load-more asks
                                    // for 4.
                                    if (list.size() == 0) {
                                        toast("没有更多数据了！");
                                        return;
                                    } else
                                        selectGoodsAdapter.addData(list);
                                }
                                // Goods flagged with is_set are preselected
                                for (int i = 0; i < selectGoodsAdapter.getData().size(); i++) {
                                    if (selectGoodsAdapter.getData().get(i).getInt("is_set") == 1) {
                                        Log.d("zdl", "==========进来判断了=========" + i);
                                        Log.d("zdl", "==========进来判断了=========" + selectGoodsAdapter.selectList.contains(selectGoodsAdapter.getData().get(i)));
                                        // The loop runs over every loaded row, not only the new
                                        // page. A row is added only when selectList does not
                                        // already contain it.
                                        if (!selectGoodsAdapter.selectList.contains(selectGoodsAdapter.getData().get(i))) {
                                            selectGoodsAdapter.selectList.add(selectGoodsAdapter.getData().get(i));
                                        }
                                    }
                                }
                                // The total is recomputed after the preselect pass so that it
                                // includes the rows just added.
                                sumCount();
                                selectGoodsAdapter.notifyDataSetChanged();
                            } else
                                toast("请求失败！");
                        }
                    });
        } else {
            // The order-goods branch sets count to 1 on each row but runs no preselect pass and no
            // total.
            HttpDataRequest.getInstance().getContext2(me).taskordergoods(order_id, page, mSearchEt.getText().toString(), new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    smar_refresh_layout.finishRefresh();
                    smar_refresh_layout.finishLoadMore();
                    if (seq != requestSeq) {
                        return;
                    }
                    if (response.getInt("code") != 1 && page > 1) page--;
                    if (response.getInt("code") == 1) {
                        JsonList list = response.getList("data");
                        for (int i = 0; i < list.size(); i++) {
                            list.getJsonMap(i).put("count", 1);
                        }
                        if (page == 1)
                            selectGoodsAdapter.setList(list);
                        else {
                            if (list.size() == 0) {
                                toast("没有更多数据了！");
                                return;
                            } else
                                selectGoodsAdapter.addData(list);
                        }

                    } else
                        toast("请求失败！");
                }
            });
        }


    }

    /**
     * Adds sale_price times count over selectList and shows the sum after "¥". For example, "12.5"
     * with count 2 plus "3" with count 1 gives "¥28.0", and an empty selection shows "¥0.0".
     */
    private void sumCount() {


        Double price = 0.0;
        for (int i = 0; i < selectGoodsAdapter.selectList.size(); i++) {

            JsonMap item = selectGoodsAdapter.selectList.get(i);
            String string = item.getString("sale_price");
            // A row with an empty sale_price adds nothing to the total. A non-empty price is
            // parsed with Double.valueOf.
            if (!string.isEmpty()) {
                Double itemPrice = Double.valueOf(string);
                itemPrice *= item.getInt("count");
                price += itemPrice;

            }
        }
        text_sum_price.setText("¥" + price);
    }
}
