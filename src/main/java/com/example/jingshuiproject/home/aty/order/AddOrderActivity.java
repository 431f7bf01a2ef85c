/*
 * Lets the user create a new order or edit an existing one, depending on whether the caller passes
 * a "data" map. initViews binds the views and seeds the remark-picture grid with a single add
 * tile. initDatas then either fills every field from the passed order or fetches the default
 * owner. setEvents wires pickers for type, client, goods, date, owner, invoice and remark
 * pictures, each writing into the fields the save button reads. On save the fields are checked in
 * a fixed order, the remark pictures are joined into one comma string, and createOrder or
 * updateorder is chosen by whether id is empty; success returns value "1" to the caller and
 * finishes.
 */
package com.example.jingshuiproject.home.aty.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.RemakeImgAdapter;
import com.example.jingshuiproject.home.aty.select.SelectBelongerActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectGoodsActivity;
import com.example.jingshuiproject.utils.GlideUtils;
import com.example.jingshuiproject.widget.CommonPickerListener;
import com.example.jingshuiproject.widget.MyCommonPickerPopup;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @title 类名 添加订单
 */
@Layout(R.layout.activity_add_order)
@DarkStatusBarTheme(true)
public class AddOrderActivity extends BaseActivity {
    private ImageView mBack;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mOrderType;
    private TextView mClientName;
    private TextView mClientGoods;
    private EditText mOrderMoneyEt;
    private TextView mOrderDays;
    private ImageView mMyUserIcon;
    private TextView mMyUserName;
    private ImageView mContractImg;
    private EditText mRemakeEt;
    private RecyclerView mRemakeRv;

    /**
     * Remark-picture grid adapter; each item is a JsonMap whose isAdd flag marks the add tile,
     * while real pictures carry their path under imgPath.
     */
    private RemakeImgAdapter remakeImgAdapter;
    /**
     * Empty means no invoice picture; the value is sent as-is on save and also decides whether
     * delete_img is shown.
     */
    String availablePath = "";//发票的path
    /**
     * Starts with just the add-tile map built in initViews and is handed to the adapter as its
     * data.
     */
    private List<JsonMap> imagesList = new ArrayList<>();
    /**
     * Raw list returned by the goods picker (name, id, count per entry); it is only read to
     * rebuild the label, ids and shopOderList.
     */
    List<JsonMap> shopOrderList = new ArrayList<>();
    /**
     * Empty for a new order; in edit mode it holds the order's id, which makes save call
     * modifyOrder instead of saveOrder.
     */
    String id="";
    /**
     * -1 until a type is chosen, and save rejects -1; the picker stores position+1, so 1 or 2, and
     * edit mode loads the order's own value.
     */
    int order_type=-1;
    LinearLayout ll_client,ll_change_my;
    private TextView text_order_title;
    /**
     * Client map returned by SelectClientActivity; only its id and show_name are read.
     */
    JsonMap customerOrders;
    /**
     * 0 means no client yet, which save rejects; set from the launch parameter, the edited order
     * or the client picker, whichever ran last.
     */
    int cus_id=0;
    /**
     * The id/num pairs actually sent to the server; save refuses to go on while this is empty.
     */
    List<JsonMap> shopOderList=new ArrayList<>();
    /**
     * Rebuilt from the grid on every save press, so pictures removed before saving are not sent.
     */
    String content_pics="";
    /**
     * String ids of the current goods selection, passed back to the goods picker. Filled from the
     * order in edit mode and from the picker result.
     */
    List<String> ids=new ArrayList<>();

    /**
     * Shown only while availablePath is non-empty, letting the user clear the invoice picture.
     */
    private ImageView delete_img;
    @Override
    public void initViews() {
        remakeImgAdapter = new RemakeImgAdapter();
        delete_img = findViewById(R.id.delete_img);
        ll_client = findViewById(R.id.ll_client);
        text_order_title = findViewById(R.id.text_order_title);
        ll_change_my=findViewById(R.id.ll_change_my);
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mOrderType = findViewById(R.id.order_type);
        mClientName = findViewById(R.id.client_name);
        mClientGoods = findViewById(R.id.client_goods);
        mOrderMoneyEt = findViewById(R.id.order_money_et);
        mOrderDays = findViewById(R.id.order_days);
        mMyUserIcon = findViewById(R.id.my_user_icon);
        mMyUserName = findViewById(R.id.my_user_name);
        mContractImg = findViewById(R.id.contract_img);
        mRemakeEt = findViewById(R.id.remake_et);
        mRemakeRv = findViewById(R.id.remake_rv);
        // The add tile is the map with isAdd true; it stays last because real pictures are always
        // inserted in front of it.
        JsonMap jsonMap = new JsonMap();
        jsonMap.put("isAdd", true);
        imagesList.add(jsonMap);
        // Five tiles per row in the remark-picture grid.
        mRemakeRv.setLayoutManager(new GridLayoutManager(me, 5));
        mRemakeRv.setAdapter(remakeImgAdapter);
        remakeImgAdapter.setNewData(imagesList);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // A caller-supplied client id hides the client row and is used directly; the value must be
        // numeric, e.g. "12" gives cus_id 12, or Integer.valueOf throws.
        if(parameter.getString("cus_id").length()>0){
            ll_client.setVisibility(View.GONE);
            cus_id=Integer.valueOf(parameter.getString("cus_id","0"));
        }else{
            ll_client.setVisibility(View.VISIBLE);
        }
        // A "data" map means edit mode and every field is filled from it; without it the form
        // stays blank and only the default owner is fetched.
        if(parameter.get("data")!=null){
           text_order_title.setText("修改订单");
            JsonMap jsonMap=(JsonMap) parameter.get("data");
            id=jsonMap.getString("id");
            order_type=jsonMap.getInt("order_type");
            // Type 1 shows the product-order label, and every other value shows the consumables
            // label.
            mOrderType.setText(order_type==1?"商品订单":"耗材配件订单");
            // The edited order's own client id replaces any value taken from the launch parameter
            // above.
            cus_id=jsonMap.getInt("cus_id");
            mClientName.setText(jsonMap.getString("show_name"));
            // Rebuilds the id/num pairs that are sent on save, and the ids list for the picker.
            JsonList list=jsonMap.getList("goods_list");
            String goodsName="";
            for(int index=0;index<list.size();index++){
                goodsName+=list.getJsonMap(index).getString("name")+",";
                JsonMap jsonMap1=new JsonMap();
                jsonMap1.put("id",list.getJsonMap(index).getInt("id"));
                ids.add(list.getJsonMap(index).getString("id"));
                jsonMap1.put("num",list.getJsonMap(index).getInt("num"));
                shopOderList.add(jsonMap1);

            }
            // Trims the trailing comma, e.g. "A,B," becomes "A,B"; an order with no goods leaves
            // the label untouched.
            if(goodsName.length()>0){
                goodsName=goodsName.substring(0,goodsName.length()-1);
                mClientGoods.setText(goodsName);
            }
            mOrderMoneyEt.setText(jsonMap.getString("price"));
            mOrderDays.setText(jsonMap.getString("order_time"));
            mMyUserName.setText(jsonMap.getString("belong_user_name"));
            Glide.with(me).load(jsonMap.getString("belong_head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);
            // Keeps the stored owner so an unchanged owner is sent back unchanged on save.
            belong_user_id =jsonMap.getString("belong_user_id");
            availablePath=jsonMap.getString("invoice_pic");
            // The delete button appears only when the order already has an invoice picture.
            if(!isNull(availablePath)){
                delete_img.setVisibility(View.VISIBLE);
            }
            GlideUtils.glideRoundedCorners(me,availablePath,mContractImg);
            JsonList jsonList=jsonMap.getList("content_pic");
            // Each picture goes in at its own index, ahead of the add tile, so content_pic [a, b]
            // shows as a, b, then the add tile.
            for(int index=0;index<jsonList.size();index++){
                JsonMap jsonMap1=new JsonMap();
                jsonMap1.put("isAdd",false);
                jsonMap1.put("imgPath",jsonList.getString(index));
                remakeImgAdapter.addData(index, jsonMap1);

            }
            remakeImgAdapter.notifyDataSetChanged();
            mRemakeEt.setText(jsonMap.getString("content"));
        }else{
            // New orders start with the server's default owner, filled in by getDetails.
            getDetails();
        }

    }

    /**
     * Owner id sent on save; set by getDetails, by edit data or by the owner picker, and handed to
     * the picker as selectId.
     */
    private String belong_user_id;//归属人

    @Override
    public void setEvents() {
        // Offers two fixed types; choosing position 0 stores type 1 and position 1 stores type 2,
        // with the wheel always opening on the first entry.
        mOrderType.setOnClickListener(v -> {
            MyCommonPickerPopup myCommonPickerPopup = new MyCommonPickerPopup(me);
            myCommonPickerPopup.setTitle("订单类型");
            List<JsonMap> data = new ArrayList<>();
            JsonMap jsonMap = new JsonMap();
            JsonMap jsonMap1 = new JsonMap();
            jsonMap.put("name", "商品订单");
            data.add(jsonMap);
            jsonMap1.put("name", "耗材配件订单");
            data.add(jsonMap1);
            myCommonPickerPopup
                    .setPickerData(data)
                    .setCurrentItem(0)
                    .setCommonPickerListener(new CommonPickerListener() {
                        @Override
                        public void onItemSelected(int position, JsonMap jsonMap) {
                            mOrderType.setText(jsonMap.getString("name"));
                            order_type=position+1;
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            new XPopup.Builder(me)
                    .asCustom(myCommonPickerPopup)
                    .show();

        });
        // A null result means the user left the client picker without choosing, so the current
        // client is kept.
        mClientName.setOnClickListener(v -> {
            jump(SelectClientActivity.class, new JumpParameter(), param -> {
                if(param!=null){
                    customerOrders=(JsonMap) param.get("value");
                    cus_id=customerOrders.getInt("id");
                    mClientName.setText(customerOrders.getString("show_name"));
                }
            });
        });
        // The current ids go to the picker for preselection; a returned list replaces the label,
        // ids and shopOderList, while a null result or null list changes nothing.
        mClientGoods.setOnClickListener(v -> {
            jump(SelectGoodsActivity.class, new JumpParameter().put("ids",ids), param -> {
                if(param!=null){
                    shopOrderList=(List<JsonMap>) param.get("list");
                    if(shopOrderList!=null){
                        String goodsName="";
                        for(int index=0;index<shopOrderList.size();index++){
                            goodsName+=shopOrderList.get(index).getString("name")+",";

                        }
                        // With an empty returned list the label keeps its old text, but the two
                        // lists below are still cleared, so save then asks for goods again.
                        if(goodsName.length()>0){
                            goodsName=goodsName.substring(0,goodsName.length()-1);
                            mClientGoods.setText(goodsName);
                        }
                        ids.clear();
                        shopOderList.clear();
                        for(int index=0;index<shopOrderList.size();index++){
                            JsonMap jsonMap1=new JsonMap();
                            jsonMap1.put("id",shopOrderList.get(index).getInt("id"));
                            ids.add(shopOrderList.get(index).getString("id"));
                            // The picker reports quantity under "count"; it is stored as "num",
                            // the key the order requests send.
                            jsonMap1.put("num",shopOrderList.get(index).getInt("count"));
                            shopOderList.add(jsonMap1);
                        }
                    }

                }
            });

        });
        // The chosen date is written to the label as year-month-day with dashes, and save only
        // checks that the label is not blank.
        mOrderDays.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 5, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2020, 5, 1);

            MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(me)
                    .setTimePickerListener(new TimePickerListener() {
                        @Override
                        public void onTimeConfirm(Date date, View view) {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            mOrderDays.setText(format.format(date).trim());

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onTimeChanged(Date date) {

                        }
                    });
            timePickerPopup.setTitle("下单时间");
            new XPopup.Builder(me)
                    .asCustom(timePickerPopup)
                    .show();
        });
        // Uploads at most one image and uses only the first returned path; the callback is posted
        // with runOnUiThread before any view is touched.
        mContractImg.setOnClickListener(v -> {
            FileUpdate.upImage(me, 1, array -> runOnUiThread(() -> {
                if (array.size() >= 1) {
                    availablePath = array.get(0);
                    GlideUtils.glideRoundedCorners(me,availablePath,mContractImg);
                    if(!isNull(availablePath)){
                        delete_img.setVisibility(View.VISIBLE);
                    }else{
                        delete_img.setVisibility(View.GONE);
                    }


                }
            }));
        });
        // Clearing the path restores the upload placeholder and, since the path is now empty,
        // hides this button; save then sends an empty invoice path.
        delete_img.setOnClickListener(v -> {
            //删除发票图片
            availablePath="";
            GlideUtils.glideRoundedCorners(me,R.mipmap.img_shangchuan,mContractImg);
            if(!isNull(availablePath)){
                delete_img.setVisibility(View.VISIBLE);
            }else{
                delete_img.setVisibility(View.GONE);
            }

        });
        // Only the add tile reacts to taps; tapping a real picture does nothing.
        remakeImgAdapter.setOnItemClickListener((adapter,view, position) -> {
            if (remakeImgAdapter.getData().get(position).getBoolean("isAdd")) {
                //点击添加新图片
                FileUpdate.upImage(me, 9-(remakeImgAdapter.getData().size()-1), list -> runOnUiThread(() -> {
                    for (int index=0;index<list.size();index++){
                        JsonMap jsonMap = new JsonMap();
                        jsonMap.put("isAdd", false);
                        jsonMap.put("imgPath", list.get(index));
                        // Each new path is inserted at index 0, so a batch lands in front of
                        // existing pictures in reverse order and the add tile stays last.
                        remakeImgAdapter.addData(0, jsonMap);
                    }
                    remakeImgAdapter.notifyDataSetChanged();
                }));
            }

        });
        // Routes taps on each tile's delete icon to the child-click listener below.
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_img) {
                //删除选中图片
                MessageDialog.show("警告", "是否删除此图片", "确定", "取消")
                        .setOkButtonClickListener((baseDialog, v) -> {
                            // Removes the item at the position captured when the icon was tapped,
                            // after the user confirms.
                            remakeImgAdapter.removeAt(position);
                            remakeImgAdapter.notifyDataSetChanged();
                            return false;
                        });

            }
        });
        // Checks type, client, goods, amount and date in that order; the first missing one shows a
        // prompt and stops, while invoice, remark text and pictures are optional.
        mSaveBut.setOnClickListener(v -> {
            if(order_type==-1){
                toast("请选择订单类型");
                return;
            }
            if(cus_id==0){
                toast("请选择客户名称");
                return;
            }
            if(shopOderList.size()==0){
                toast("请选择订单商品");
                return;
            }
            if(mOrderMoneyEt.getText().toString().trim().length()<=0){
                toast("请输入订单金额");
                return;
            }
            if(mOrderDays.getText().toString().trim().length()<=0){
                toast("请选择下单日期");
                return;
            }
            // Joins the paths of every non-add tile, e.g. [a, b, add tile] becomes "a,b"; with no
            // pictures it stays empty.
            content_pics="";
            List<JsonMap> list = remakeImgAdapter.getData();
            for (int index = 0; index < list.size(); index++) {
                if(!list.get(index).getBoolean("isAdd")){
                    content_pics+=list.get(index).getString("imgPath")+",";
                }
            }
            if(content_pics.length()>0){
                content_pics=content_pics.substring(0,content_pics.length()-1);
            }
            // An empty id means the order does not exist yet and must be created; otherwise the
            // existing order is updated.
            if(id.length()==0){
                //调接口新建
                saveOrder();
            }else{
                //调修改接口
                modifyOrder();
            }


        });
        // Passes the current owner id so the picker can mark it; a null result returns without
        // changing the owner.
        ll_change_my.setOnClickListener(v -> {
            JumpParameter parameter = new JumpParameter();
            parameter.put("selectId",belong_user_id);
            jump(SelectBelongerActivity.class, parameter, param -> {
                if(param==null){
                    return;
                }
                JsonMap map = (JsonMap) param.get("selectedUser");
                //选完归属人后
                belong_user_id =map.getString("id");
                Glide.with(me).load(map.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);
                mMyUserName.setText(map.getString("name"));
            });
        });
    }

    /**
     * Sends the order id with all current fields; on code 1 it returns value "1", also closes any
     * open OrderDetailsActivity, and finishes, while any other code or an exception only shows a
     * message.
     */
    private void modifyOrder() {
        HttpDataRequest.getInstance().getContext(me).updateorder(id,cus_id, belong_user_id,shopOderList,mOrderMoneyEt.getText().toString().trim(),mOrderDays.getText().toString().trim(),mRemakeEt.getText().toString().trim(),content_pics,
                availablePath,order_type, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                       if(e==null){
                          if(jsonMap.getInt("code")==1){
                              setResponse(new JumpParameter().put("value","1"));
                              AppManager.getInstance().killActivity(OrderDetailsActivity.class);
                              finish();
                          }else{
                              toast(jsonMap.getString("message"));
                          }
                       }else{
                           toast(e.getMessage());
                       }
                    }
                });
    }

    //获取归属人信息
    public void getDetails() {
        // Fills the owner id, avatar and name from the server's default user; on failure only a
        // message is shown and the owner stays unset.
        HttpDataRequest.getInstance().getContext(me).getDefaultUser(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (e != null) {
                    toast(e.getMessage());
                    return;
                }
                if (jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    belong_user_id =data.getString("id");
                    Glide.with(me).load(data.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(mMyUserIcon);
                    mMyUserName.setText(data.getString("name"));
                } else {
                    toast(jsonMap.getString("message"));
                }
            }
        });

    }

    /**
     * Sends all current fields as a new order; the server message is shown whatever the code, and
     * only code 1 returns value "1" and finishes.
     */
    public void saveOrder() {
        HttpDataRequest.getInstance().getContext(me).createOrder(cus_id, belong_user_id,shopOderList,mOrderMoneyEt.getText().toString().trim(),mOrderDays.getText().toString().trim(),mRemakeEt.getText().toString().trim(),content_pics,
                availablePath,order_type, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        if(e==null){
                            toast(jsonMap.getString("message"));
                            if(jsonMap.getInt("code")==1){
                                setResponse(new JumpParameter().put("value","1"));
                                finish();
                            }


                        }else{
                            toast(e.getMessage());
                        }
                    }
                });

    }
}
