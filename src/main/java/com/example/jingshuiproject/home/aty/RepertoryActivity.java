/*
 * Lists stock items a page at a time together with stock and price totals, filtered by a brand and
 * a set of goods types. initDatas loads the first page and, in parallel, fetches the goods type
 * values used to build a multi-select popup. Choosing a brand through SelectBrandActivity, or
 * confirming types in the popup, updates brand_id or goodsType, resets page to 1 and reloads.
 * getData snapshots the page and both filters, and it drops any response whose filters no longer
 * match, so an older request cannot overwrite newer results.
 */
package com.example.jingshuiproject.home.aty;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.GoodsAdapter;
import com.example.jingshuiproject.home.aty.goods.GoodsDetailsActivity;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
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

@Layout(R.layout.activity_repertory)
@DarkStatusBarTheme(true)
public class RepertoryActivity extends BaseActivity {

    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private LinearLayout ll_brand, ll_fenlei;
    private TextView mClassSequence, mBrandSequence;
    private RecyclerView mGoodsRv;
    private TextView text_get_sale_no_over, text_with_stock, text_get_no_over_prie, text_with_price;
    private TextView text_existing_inventory;
    private TextView text_now_total_buy_price;
    SmartRefreshLayout smar_refresh_layout;
    private GoodsAdapter goodsAdapter;
    /**
     * Comma-joined ids of the selected goods types. It is empty until the popup is confirmed with
     * at least one type.
     */
    String goodsType = "";
    /**
     * Stays null until the goods_type request returns code 1, and the category button does nothing
     * until then.
     */
    private ClientTypeSelectionPop goodsTypePop;//商品类型
    int page = 1;
    private BaseActivity context = this;
    /**
     * Id of the chosen brand. It is empty until a brand comes back from SelectBrandActivity.
     */
    String brand_id = "";

    @Override
    public void initViews() {

        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mBack = findViewById(R.id.back);
        ll_brand = findViewById(R.id.ll_brand);
        ll_fenlei = findViewById(R.id.ll_fenlei);
        mTitleLy = findViewById(R.id.title_ly);
        text_get_sale_no_over = findViewById(R.id.text_get_sale_no_over);
        text_with_stock = findViewById(R.id.text_with_stock);
        text_get_no_over_prie = findViewById(R.id.text_get_no_over_prie);
        text_with_price = findViewById(R.id.text_with_price);
        text_now_total_buy_price = findViewById(R.id.text_now_total_buy_price);
        mClassSequence = findViewById(R.id.class_sequence);
        mBrandSequence = findViewById(R.id.brand_sequence);
        text_existing_inventory = findViewById(R.id.text_existing_inventory);
        mGoodsRv = findViewById(R.id.goods_rv);
        goodsAdapter = new GoodsAdapter();
        goodsAdapter.tagPage = 4;
        mGoodsRv.setLayoutManager(new LinearLayoutManager(context));
        mGoodsRv.setAdapter(goodsAdapter);


    }

    @Override
    public void initDatas(JumpParameter parameter) {
        getData();


        // If this request does not return code 1, only a toast is shown and the category filter
        // stays unavailable for the life of the screen.
        HttpDataRequest.getInstance().getContext(context).getGoodsValue("goods_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {

                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");

                    goodsTypePop = new ClientTypeSelectionPop(context, jsonList);
                    goodsTypePop.setTitle("分类选择");
                    goodsTypePop.setHitTip("请输入类型");
                    goodsTypePop.setMultipleChoice(true);
                    goodsTypePop.setOnClicntTypeSure2(mTagList -> {
                        // Both strings are rebuilt from nothing on each confirmation, so
                        // deselected types do not linger.
                        goodsType = "";
                        String value = "";
                        for (int i = 0; i < mTagList.size(); i++) {
                            goodsType += mTagList.get(i).id + ",";
                            value += mTagList.get(i).name + ",";
                        }
                        // Both strings lose their trailing comma. For example, ids 3 and 7 give
                        // "3,7" and the label "a,b".
                        if (goodsType.length() > 0) {
                            goodsType = goodsType.substring(0, goodsType.length() - 1);
                            value = value.substring(0, value.length() - 1);
                        }

                        mClassSequence.setText(value);
                        // The popup is closed by hand, and the list is reloaded from page 1 with
                        // the new type filter.
                        goodsTypePop.dialog.dismiss();
                        page = 1;
                        getData();
                    });
                } else {
                    toast("请求失败");
                }
            }
        });


    }

    @Override
    public void setEvents() {
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        smar_refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            jump(GoodsDetailsActivity.class, new JumpParameter().put("id", goodsAdapter.getData().get(position).getString("id")));
        });
        ll_brand.setOnClickListener(v -> {
            jump(SelectBrandActivity.class, new JumpParameter()
                    .put("tagPage", 3), parameter -> {
                // The result is expected to carry a "brand" JsonMap. Its name goes on the button,
                // and its id becomes the filter.
                JsonMap jsonMap = (JsonMap) parameter.get("brand");
                mBrandSequence.setText(jsonMap.getString("name"));
                brand_id = jsonMap.getString("id");
                page = 1;
                getData();
            });

        });
        ll_fenlei.setOnClickListener(v -> {
            if (goodsTypePop == null) {
                return;
            }
            new XPopup.Builder(RepertoryActivity.this).hasStatusBar(true)//是否显示状态栏
                    .autoFocusEditText(false)//是否让弹窗内的EditText自动获取焦点
                    .asCustom(goodsTypePop).show();
        });
    }

    public void getData() {
        // The values in effect when the request is sent are captured here, so the response can be
        // checked against any later changes.
        final int requestPage = page;
        final String requestBrand = brand_id;
        final String requestType = goodsType;
        HttpDataRequest.getInstance().getContext(context).indexStock(brand_id, goodsType, page, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                // Stale filter responses are dropped after the indicators are stopped. For
                // example, a request sent with type "3" that answers after the user picks "3,7" is
                // ignored.
                if (!TextUtils.equals(requestBrand, brand_id) || !TextUtils.equals(requestType, goodsType)) {
                    return;
                }
                if (e == null && jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    JsonList list = data.getList("list");
                    // The totals are refreshed from every successful page, including appended
                    // ones.
                    text_existing_inventory.setText("" + data.getString("now_total_stock"));
                    text_get_sale_no_over.setText("" + data.getString("get_sale_no_over"));
                    text_with_stock.setText("" + data.getString("with_stock"));
                    text_now_total_buy_price.setText("¥" + data.getString("now_total_buy_price"));
                    text_get_no_over_prie.setText("¥" + data.getString("get_no_over_prie"));
                    text_with_price.setText("¥" + data.getString("with_price"));

                    // The captured page decides between replacing and appending, because the live
                    // counter may have moved since the request was sent.
                    if (requestPage == 1) {
                        goodsAdapter.setList(list);
                    } else {
                        goodsAdapter.addData(list);
                    }
                } else if (requestPage > 1 && page == requestPage) {
                    page--;
                }
            }
        });
    }
}
