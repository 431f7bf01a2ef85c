/*
 * Shows one goods record, fetched by the id passed in the launch parameter, and offers edit,
 * delete and stock management for it. `getData` runs on every `onResume`, so the page is reloaded
 * each time it comes back to the front, for example after returning from the edit or inventory
 * screens. The last successful response is kept in `data`. The three click handlers read the goods
 * id and stock from `data` and do nothing until a load has filled it. `getData` needs `id` to have
 * been set by `initDatas` before the first resume.
 */
package com.example.jingshuiproject.home.aty.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.RecordImgAdapter;
import com.example.jingshuiproject.utils.GlideUtils;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.noober.background.view.BLTextView;

@Layout(R.layout.activity_goods_details)
@DarkStatusBarTheme(true)
public class GoodsDetailsActivity extends BaseActivity {

    private ImageView mBack;
    private ImageView mGoodsEdit;
    private ImageView mGoodsDelet;
    private RelativeLayout mTitleLy;
    private ImageView mGoodsImg;
    private TextView mGoodsName;
    private BLTextView mGoodsType;
    private BLTextView mGoodsClass;
    private TextView mGoodsSellPrice;
    private TextView mGoodsBuyPrice;
    private TextView mSellNum;
    private ImageView mMangerBut;
    private TextView mRefundNum;
    private TextView mFlagNum;
    private LinearLayout mUserMenuLy;
    private TextView mGoodsContent;
    private LinearLayout mRvDataEmpty;
    private RecyclerView mRecordsRv;
    private RelativeLayout mRecordsListLy;
    /**
     * Row holding the stock figure; tapping it opens the inventory management screen.
     */
    private LinearLayout ll_kucun_sum;

    private RecordImgAdapter recordImgAdapter;

    @Override
    public void initViews() {
        ll_kucun_sum=findViewById(R.id.ll_kucun_sum);
        mBack = findViewById(R.id.back);
        mGoodsEdit = findViewById(R.id.goods_edit);
        mGoodsDelet = findViewById(R.id.goods_delet);
        mTitleLy = findViewById(R.id.title_ly);
        mGoodsImg = findViewById(R.id.goods_img);
        mGoodsName = findViewById(R.id.goods_name);
        mGoodsType = findViewById(R.id.goods_type);
        mGoodsClass = findViewById(R.id.goods_class);
        mGoodsSellPrice = findViewById(R.id.goods_sell_price);
        mGoodsBuyPrice = findViewById(R.id.goods_buy_price);
        mSellNum = findViewById(R.id.sell_num);
        mMangerBut = findViewById(R.id.manger_but);
        mRefundNum = findViewById(R.id.refund_num);
        mFlagNum = findViewById(R.id.flag_num);
        mUserMenuLy = findViewById(R.id.user_menu_ly);
        mGoodsContent = findViewById(R.id.goods_content);
        mRvDataEmpty = findViewById(R.id.rv_data_empty);
        mRecordsRv = findViewById(R.id.records_rv);
        mRecordsListLy = findViewById(R.id.records_list_ly);

        recordImgAdapter = new RecordImgAdapter();
        // Description images are laid out five per row, so seven images fill one full row and two
        // cells of a second.
        mRecordsRv.setLayoutManager(new GridLayoutManager(me, 5));
        mRecordsRv.setAdapter(recordImgAdapter);
    }

    /**
     * Null until the first response with code 1 arrives, and replaced by each later successful
     * reload. A failed reload leaves the previous record in place.
     */
    private JsonMap data;
    private String id;

    @Override
    public void initDatas(JumpParameter parameter) {
        id = parameter.getString("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only once at startup means changes made on screens opened
        // from this one are shown on return.
        getData();
    }

    @Override
    public void setEvents() {

        ll_kucun_sum.setOnClickListener(view -> {
            if (data == null) return;
            // The stock handed over is the value from the last load, so it reflects the server
            // only as of the most recent `onResume`.
            jump(GoodsInventoryMangerActivity.class, new JumpParameter().put("stock",data.getInt("stock")).put("id",data.getString("id")));
        });

        mGoodsEdit.setOnClickListener(view -> {
            if (data == null) return;
            JumpParameter parameter = new JumpParameter();
            parameter.put("id", data.getString("id"));
            jump(CreateGoodsActivity.class, parameter);
        });

        mGoodsDelet.setOnClickListener(view -> {
            if (data == null) return;
            MessageDialog
                    .show("警告", "是否删除此商品？", "确定", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // The delete request uses the id from the loaded record, not the
                            // launch `id` field.
                            HttpDataRequest.getInstance().getContext(me).deleteGoods(data.getString("id"), new JsonResponseListener() {
                                @Override
                                public void onResponse(JsonMap response, Exception error) {
                                    if (response.getInt("code") == 1) {
                                        toast("删除成功");
                                        // The result value "1" tells the screen that opened this
                                        // one that the goods was deleted, so it can react, for
                                        // example by refreshing its list.
                                        setResponse(new JumpParameter().put("value", "1"));
                                        finish();
                                    } else {
                                        toast("删除失败");
                                    }
                                }
                            });
                            // Returning false lets the dialog close right after the tap, while the
                            // delete request finishes in the background.
                            return false;
                        }
                    });
        });
    }

    public void getData() {
        HttpDataRequest.getInstance().getContext(me).getGoodsDetails(id, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // A code of 1 marks success. Any other code leaves the fields as they were and
                // only shows a toast.
                if (response.getInt("code") == 1) {
                    data = response.getJsonMap("data");
                    mGoodsSellPrice.setText("销售价：￥" + data.getString("sale_price"));
                    mGoodsBuyPrice.setText("进货价：￥" + data.getString("buy_price"));
                    GlideUtils.glideRoundedCorners(me, data.getString("pic"), mGoodsImg);
                    // The headline view shows the `brand` field, while the type tag below shows
                    // the goods `name`.
                    mGoodsName.setText(data.getString("brand"));
                    mGoodsType.setText(data.getString("name"));
                    mGoodsClass.setText(data.getString("goods_type"));
                    // The sales-number view shows the stock count, which is also the figure handed
                    // to the inventory screen.
                    mSellNum.setText(data.getString("stock"));
                    mFlagNum.setText(data.getString("finance_get"));
                    mRefundNum.setText(data.getString("sale_no_get"));
                    mGoodsContent.setText(data.getString("goods_desc"));
                    // Description image entries go straight to the grid adapter, replacing
                    // whatever it showed after the previous load.
                    JsonList list = data.getList("goods_desc_pic");
                    recordImgAdapter.setList(list);
                } else {
                    toast("请求失败！");
                }
            }
        });
    }
}
