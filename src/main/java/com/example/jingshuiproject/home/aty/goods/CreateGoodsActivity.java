/*
 * Builds a form for creating a goods item or, when opened with an id, loading and editing an
 * existing one. initViews binds the views and seeds the description-image grid with a single add
 * tile. initDatas loads the item in edit mode, wires image picking, uploading, previewing and
 * deleting on that grid, and fetches the unit and category lists into selection popups. setEvents
 * opens those popups once their lists have arrived, picks the brand on another screen and uploads
 * the main picture. On save, the required fields are checked in a fixed order, the grid's image
 * links are joined into one comma-separated string and all fields go out in one request, after
 * which the screen hands "1" back to its caller and closes.
 */
package com.example.jingshuiproject.home.aty.goods;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.bean.ClientTypeBean;
import com.example.jingshuiproject.home.adapter.RemakeImgAdapter;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.FileUtils;
import com.example.jingshuiproject.utils.GlideUtils;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.GlideEngine;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_create_goods)
public class CreateGoodsActivity extends BaseActivity {
    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mGoodsType;
    private EditText mOrderMoneyEt;
    private TextView mGoodsUnit;
    private EditText mInventoryMoneyEt;
    private EditText mBuyGoodsPriceEt;
    private EditText mSellGoodsPriceEt;
    private TextView mGoodsClass;
    private ImageView mGoodsImg;
    private LinearLayout mContractLy;
    private EditText mGoodsContentEt;
    private RecyclerView mGoodsRv;
    /**
     * Both popups stay null until their list request succeeds in initDatas, which is why the click
     * handlers in setEvents check for null before showing them.
     */
    private ClientTypeSelectionPop goodsTypePop, unitPop;
    private RemakeImgAdapter remakeImgAdapter;
    private PictureSelectorStyle pictureSelector;
    private ArrayList<LocalMedia> selectLocal = new ArrayList<>();
    /**
     * Overwritten on each tap of the add tile with the number of images still allowed out of 9, so
     * the starting value is never what reaches the picker.
     */
    private int maxImgSize = 9;
    /**
     * The brand, unit and category fields hold server ids set by the pickers or by edit-mode
     * loading, while the views only show names; goodsImgPath is the main picture link and
     * goodsContentPath is rebuilt on every save.
     */
    private String brandId, goodsType, goodsUnit, goodsImgPath, goodsContentPath;
    /**
     * Set only when the screen opens with an id parameter.
     */
    private boolean isEdit;

    @Override
    public void initViews() {
        remakeImgAdapter = new RemakeImgAdapter();
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mGoodsType = findViewById(R.id.goods_type);
        mOrderMoneyEt = findViewById(R.id.order_money_et);
        mGoodsUnit = findViewById(R.id.goods_unit);
        mInventoryMoneyEt = findViewById(R.id.inventory_money_et);
        mBuyGoodsPriceEt = findViewById(R.id.buy_goods_price_et);
        mSellGoodsPriceEt = findViewById(R.id.sell_goods_price_et);
        mGoodsClass = findViewById(R.id.goods_class);
        mGoodsImg = findViewById(R.id.goods_img);
        mContractLy = findViewById(R.id.contract_ly);
        mGoodsContentEt = findViewById(R.id.goods_content_et);
        mGoodsRv = findViewById(R.id.goods_rv);
        //配置adapter
        mGoodsRv.setLayoutManager(new GridLayoutManager(me, 5));
        mGoodsRv.setAdapter(remakeImgAdapter);
        pictureSelector = new PictureSelectorStyle();
        // Must run after the adapter is created above, since it seeds that adapter with the add
        // tile.
        initAdapter();
    }


    /***
     * 初始化适配器
     */
    private void initAdapter() {
        //设置添加按钮
        JsonMap map = new JsonMap();
        // The isAdd flag is what the click handlers and the save step use to tell the add tile
        // from a real image; its empty imgPath is skipped when the links are joined.
        map.put("isAdd", true);
        map.put("imgPath", "");
        remakeImgAdapter.addData(map);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // A non-empty id means edit mode; otherwise the form starts blank and only the picker
        // lists are loaded.
        if (!isNull(parameter.getString("id"))) {
            isEdit = true;
            HttpDataRequest.getInstance().getContext(me).getGoodsDetails(parameter.getString("id"),new JsonResponseListener() {
                @Override
                public void onResponse(JsonMap response, Exception error) {
                    if (response.getInt("code") == 1) {
                        JsonMap responseData = response.getJsonMap("data");
                        // Ids go into fields for the save request and names into the views, so
                        // saving without touching a picker resends the loaded ids, and an
                        // unchanged main picture is sent back with its loaded link.
                        brandId = responseData.getString("brand_id");
                        goodsImgPath = responseData.getString("pic");
                        goodsUnit = responseData.getString("unit_id");
                        goodsType = responseData.getString("goods_type_id");

                        mGoodsClass.setText(responseData.getString("goods_type"));
                        mGoodsContentEt.setText(responseData.getString("goods_desc"));
                        // mGoodsType shows the brand name, matching its click handler, which opens
                        // brand selection.
                        mGoodsType.setText(responseData.getString("brand"));
                        mGoodsUnit.setText(responseData.getString("unit"));
                        mInventoryMoneyEt.setText(responseData.getString("stock"));
                        // The server's name field is shown in mOrderMoneyEt, which the save check
                        // treats as the goods model.
                        mOrderMoneyEt.setText(responseData.getString("name"));
                        mBuyGoodsPriceEt.setText(responseData.getString("buy_price"));
                        mSellGoodsPriceEt.setText(responseData.getString("sale_price"));
                        GlideUtils.glideRoundedCorners(me,responseData.getString("pic"),mGoodsImg);

                        JsonList list = responseData.getList("goods_desc_pic");
                        for (int i = 0; i < list.size(); i++) {
                            JsonMap map = new JsonMap();
                            map.put("isAdd", false);
                            map.put("imgPath", list.get(i));
                            // Each image is inserted at index i, ahead of the add tile, so the add
                            // tile stays last and the grid keeps the server list order.
                            remakeImgAdapter.addData(i, map);
                        }
                    } else {
                        toast(response.getString("message"));
                    }
                }
            });
        }
        remakeImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            //如果是添加按钮代表可以选择照片
            if (remakeImgAdapter.getData().get(position).getBoolean("isAdd")) {
                // Counts the remaining slots out of 9: the data size includes the add tile, so
                // adding one back gives 9 minus the images present. For example, 3 images plus the
                // add tile give a size of 4 and a limit of 9 - 4 + 1 = 6.
                maxImgSize = 9 - remakeImgAdapter.getData().size() + 1;
                PictureSelector.create(me)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxImgSize)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                ArrayList<String> imgs = new ArrayList<>();
                                for (int i = 0; i < result.size(); i++) {
                                    // Real file paths are collected so FileUtils can upload them
                                    // one after another and report the resulting links.
                                    imgs.add(result.get(i).getRealPath());
                                }
                                // The adapter changes are posted with runOnUiThread so they run on
                                // the main thread whichever thread the upload callback arrives on.
                                new FileUtils(me, imgs, imgsLink -> runOnUiThread(() -> {
                                    for (int i = 0; i < imgsLink.size(); i++) {
                                        JsonMap map = new JsonMap();
                                        map.put("isAdd", false);
                                        map.put("imgPath", imgsLink.get(i));
                                        // Each link is inserted at the front, so a batch lands
                                        // before older images in reverse order: links a then b
                                        // give b, a, the existing images, then the add tile.
                                        remakeImgAdapter.addData(0, map);
                                    }
                                })).uploadImagesSequentially();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else {
                // Any tile that is not the add tile previews its stored link in a dialog.
                DialogUtils.showImageDialog(me, remakeImgAdapter.getData().get(position).getString("imgPath"));
            }
        });
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_img) {
                MessageDialog.show("警告", "是否删除此图片", "确定", "取消")
                        .setOkButtonClickListener((dialog, v) -> {
                            // Removes the row at the position captured when the delete icon was
                            // tapped, then redraws the whole grid; returning false lets the dialog
                            // close as usual.
                            remakeImgAdapter.removeAt(position);
                            remakeImgAdapter.notifyDataSetChanged();
                            return false;
                        });
            }
        });

        // Units come from the same endpoint as categories, chosen by the "unit" key; picking one
        // stores its id for saving, shows its name and closes the popup.
        HttpDataRequest.getInstance().getContext(me).getGoodsValue("unit",new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonList unit = response.getList("data");
                    unitPop = new ClientTypeSelectionPop(me, unit);
                    unitPop.setTitle("单位选择");
                    unitPop.setOnClientTypeSureClickListener(new ClientTypeSelectionPop.OnClientTypeSureClickListener() {
                        @Override
                        public void onClientClickListener(ClientTypeBean data) {
                            goodsUnit = data.id;
                            mGoodsUnit.setText(data.name);
                            unitPop.dialog.dismiss();
                        }
                    });
                } else {
                    toast("请求失败");
                }
            }
        });

        //获取商品分类
        HttpDataRequest.getInstance().getContext(me).getGoodsValue("goods_type",new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (response.getInt("code") == 1) {
                    JsonList type = response.getList("data");
                    // Built only when the request succeeds, so the category field does nothing on
                    // tap if it fails.
                    goodsTypePop = new ClientTypeSelectionPop(me, type);
                    goodsTypePop.setTitle("分类选择");
                    goodsTypePop.setOnClientTypeSureClickListener(data -> {
                        goodsType = data.id;
                        mGoodsClass.setText(data.name);
                        goodsTypePop.dialog.dismiss();
                    });
                } else {
                    toast("请求失败");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // Uploads one picture; only the first returned link is kept, and an empty result leaves
        // the current picture and link unchanged.
        mGoodsImg.setOnClickListener(view -> FileUpdate.upImage(me, 1, files -> runOnUiThread(() -> {
            if (files.size() > 0) {
                goodsImgPath = files.get(0);
                GlideUtils.glideRoundedCorners(me, goodsImgPath, mGoodsImg);
            }
        })));
        // The brand screen hands back its choice as a JsonMap under "brand", whose id is kept for
        // saving and whose name is shown here.
        mGoodsType.setOnClickListener(view -> jump(SelectBrandActivity.class, new JumpParameter().put("title", "品牌管理"), data -> {
            JsonMap brandName = (JsonMap) data.get("brand");
            mGoodsType.setText(brandName.getString("name"));
            brandId = brandName.getString("id");
        }));
        mGoodsClass.setOnClickListener(view -> {
            if (goodsTypePop != null) {
                new XPopup.Builder(this)
                        .hasStatusBar(true)
                        .autoFocusEditText(false)
                        .asCustom(goodsTypePop)
                        .show();
            }
        });
        mGoodsUnit.setOnClickListener(view -> {
            if (unitPop != null) {
                new XPopup.Builder(this)
                        .hasStatusBar(true)
                        .autoFocusEditText(false)
                        .asCustom(unitPop)
                        .show();
            }
        });
        mSaveBut.setOnClickListener(view -> {
            // Checks run in this order and stop at the first missing value, so one prompt shows
            // per tap; the description text, images and main picture are not required.
            if (isNull(brandId)) {
                toast("请选择品牌");
            } else if (isNull(mOrderMoneyEt.getText().toString())) {
                toast("请输入商品型号");
            } else if (isNull(goodsUnit)) {
                toast("请选择单位");
            } else if (isNull(mInventoryMoneyEt.getText().toString())) {
                toast("请输入库存数量");
            } else if (isNull(mBuyGoodsPriceEt.getText().toString())) {
                toast("请输入进货价");
            } else if (isNull(mSellGoodsPriceEt.getText().toString())) {
                toast("请输入销售价");
            } else if (isNull(goodsType)) {
                toast("请选择商品分类");
            } else {
                        getGoodsContentPath();
            }
        });
    }

    /**
     * Despite its name this sends the save request: it first joins the links of every non-add tile
     * with commas, then posts all fields together.
     */
    private void getGoodsContentPath() {
        goodsContentPath = "";
        List<JsonMap> data = remakeImgAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            //如果不是添加按钮代表该条目中保存了地址
            if (!data.get(i).getBoolean("isAdd")) {
                goodsContentPath += data.get(i).getString("imgPath") + ",";
            }
        }
        // Drops the trailing comma: links a and b build "a,b," and become "a,b"; with no images
        // the string stays empty and is sent as such.
        if (!goodsContentPath.isEmpty()) {
            goodsContentPath = goodsContentPath.substring(0, goodsContentPath.length() - 1);
        }
        // Passes the id the screen was opened with, the same value that decided edit mode in
        // initDatas.
        HttpDataRequest.getInstance().getContext2(me).createGood(mOrderMoneyEt.getText().toString(), goodsUnit, brandId, mInventoryMoneyEt.getText().toString(), mBuyGoodsPriceEt.getText().toString(), mSellGoodsPriceEt.getText().toString(), goodsType, goodsImgPath, mGoodsContentEt.getText().toString(), goodsContentPath, getParameter().getString("id"), new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // The server message shows whether or not the save worked; on failure the screen
                // stays open with the input kept.
                toast(response.getString("message"));
                if (response.getInt("code") == 1) {
                    // GoodsActivity reloads its list from page 1 when this value comes back.
                    setResponse(new JumpParameter().put("value", "1"));
                    finish();
                }
            }
        });
    }
}
