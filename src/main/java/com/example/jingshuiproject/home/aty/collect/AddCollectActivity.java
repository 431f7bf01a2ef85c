/*
 * Builds a form for creating or editing a payment collection record and sends it to the server.
 * initViews sets up a five-column picture grid that starts with one add tile. initDatas then
 * either fills the form from a passed "data" map, which is edit mode and sets return_id, or loads
 * the default belonging user, and in both cases starts the request for payment types. The click
 * handlers in setEvents write the chosen client, order, date, payment type, user and pictures into
 * shared fields. The save button joins the picture paths and calls saveCollect when return_id is 0
 * or modifyOrder otherwise, and a successful request hands a result value back to the caller and
 * closes the screen.
 */
package com.example.jingshuiproject.home.aty.collect;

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
import com.example.jingshuiproject.home.aty.select.SelectOrderActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.example.jingshuiproject.utils.GlideUtils;
import com.example.jingshuiproject.widget.ClientTypeSelectionPop;
import com.example.jingshuiproject.widget.MyTimePickerPopup;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @description: 创建或修改 收款
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_add_collect)
public class AddCollectActivity extends BaseActivity {

    private ImageView mBack;
    private LinearLayout ll_change;
    private TextView mSaveBut;
    private RelativeLayout mTitleLy;
    private TextView mClientName, mCollectOrder, mCollectDays, mCollectType, mMyUserName;
    private EditText mCollectMoneyEt, mRemakeEt;
    private ImageView mCollectZjImg, mChangeMyBut, mMyUserIcon;
    private LinearLayout ll_change_my, mContractLy;
    private ClientTypeSelectionPop clientTypeSelectionPop;
    private RemakeImgAdapter remakeImgAdapter;
    RecyclerView mRemakeRv;

    /**
     * return_id stays 0 for a new record and picks the save path. cus_id 0 means no client is
     * chosen and blocks saving, while order_id 0 means no order is attached.
     */
    int return_id = 0,cus_id = 0,order_id = 0;
    /**
     * clientType holds the id of the chosen payment type, not its display name. belong_user_id is
     * the id of the user the record belongs to; both are sent as text.
     */
    String clientType = "",belong_user_id = "";
    /**
     * availablePath is the single contract or voucher picture path, set either from the edit data
     * or from the upload behind mContractLy.
     */
    String availablePath = "";
    /**
     * content_pics is rebuilt on every save as the comma-joined remark picture paths.
     */
    String content_pics = "";

    @Override
    public void initViews() {
        remakeImgAdapter = new RemakeImgAdapter();
        mBack = findViewById(R.id.back);
        ll_change = findViewById(R.id.ll_change);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mClientName = findViewById(R.id.client_name);
        mCollectOrder = findViewById(R.id.collect_order);
        mCollectMoneyEt = findViewById(R.id.collect_money_et);
        mCollectDays = findViewById(R.id.collect_days);
        mCollectType = findViewById(R.id.collect_type);
        ll_change_my = findViewById(R.id.ll_change_my);
        mMyUserIcon = findViewById(R.id.my_user_icon);
        mMyUserName = findViewById(R.id.my_user_name);
        mChangeMyBut = findViewById(R.id.change_my_but);
        mCollectZjImg = findViewById(R.id.collect_zj_img);
        mContractLy = findViewById(R.id.contract_ly);
        mRemakeEt = findViewById(R.id.remake_et);
        mRemakeRv = findViewById(R.id.remake_rv);

        // The map flagged isAdd true is the add tile. Other handlers tell it apart from real
        // pictures by this flag and keep it as the last item.
        JsonMap jsonMap = new JsonMap();
        jsonMap.put("isAdd",true);
        mRemakeRv.setLayoutManager(new GridLayoutManager(me, 5));
        mRemakeRv.setAdapter(remakeImgAdapter);
        remakeImgAdapter.addData(jsonMap);
    }

    @Override
    public void initDatas(JumpParameter intentData) {
        // A non-empty cus_id from the caller fixes the client, so the client-change row is hidden.
        if (intentData.getString("cus_id").length() > 0) {
            ll_change.setVisibility(View.GONE);
            cus_id = Integer.valueOf(intentData.getString("cus_id","0"));
        } else {
            ll_change.setVisibility(View.VISIBLE);
        }

        //调用接口获取回款类型
        payType();
        // A "data" map means an existing record is being edited, and its id goes into return_id so
        // that saving calls modifyOrder. The belonging user also comes from this map, so
        // getDetails is only called for new records.
        if (intentData.get("data") != null) {
            JsonMap jsonMap = (JsonMap) intentData.get("data");
            //修改数据
            return_id = jsonMap.getInt("id");
            mClientName.setText(jsonMap.getString("show_name"));
            cus_id = jsonMap.getInt("cus_id");
            mCollectOrder.setText(jsonMap.getString("order_num"));
            order_id = jsonMap.getInt("order_id");
            mCollectMoneyEt.setText(jsonMap.getString("price"));
            mCollectDays.setText(jsonMap.getString("return_time"));
            mCollectType.setText(jsonMap.getString("return_pay_type"));
            clientType = jsonMap.getString("return_pay_type_id");
            Glide.with(me)
                    .load(jsonMap.getString("belong_user_head_pic"))
                    .apply(new RequestOptions().circleCrop())
                    .into(mMyUserIcon);
            mMyUserName.setText(jsonMap.getString("belong_user_name"));
            belong_user_id = jsonMap.getString("belong_user_id");
            // The stored picture becomes availablePath, so saving without picking a new one sends
            // the same path back.
            availablePath = jsonMap.getString("invoice_pic");
            GlideUtils.glideRoundedCorners(me, availablePath, mCollectZjImg);
            mRemakeEt.setText(jsonMap.getString("content"));

            JsonList contentPics = jsonMap.getList("content_pic");
            for (int i = 0; i < contentPics.size(); i++) {
                JsonMap jsonMap2 = new JsonMap();
                jsonMap2.put("isAdd", false);
                jsonMap2.put("imgPath", contentPics.getString(i));
                // Each picture goes in just before the add tile from initViews, so the tile stays
                // last. The pictures show in the order of content_pic, and that order is also what
                // gets joined on save.
                remakeImgAdapter.addData(remakeImgAdapter.getData().size() - 1, jsonMap2);
            }
        } else {
            // New records default to the user returned by getDefaultUser.
            getDetails();
        }

    }

    @Override
    public void setEvents() {

        mClientName.setOnClickListener(v -> {
            //客户弹框
            jump(SelectClientActivity.class, new JumpParameter(), parameter -> {
                if (parameter != null) {
                    JsonMap jsonMap = (JsonMap) parameter.get("value");
                    // Orders are listed per client, since cus_id is what the order picker
                    // receives. Picking a different client therefore drops the earlier order_id
                    // and its text.
                    if (jsonMap.getInt("id") != cus_id) {
                        order_id = 0;
                        mCollectOrder.setText("");
                    }
                    cus_id = jsonMap.getInt("id");
                    mClientName.setText(jsonMap.getString("show_name"));
                }
            });
        });

        mCollectOrder.setOnClickListener(v -> {
            //订单弹框
            JumpParameter jumpParameter = new JumpParameter();
            // cus_id goes to the order picker as "id", and it is still 0 if no client has been
            // chosen yet.
            jumpParameter.put("id", cus_id);
            jump(SelectOrderActivity.class, jumpParameter, parameter -> {
                if (parameter.get("value") != null) {
                    JsonMap jsonMap = (JsonMap) parameter.get("value");
                    order_id = jsonMap.getInt("id");
                    mCollectOrder.setText(jsonMap.getString("order_num"));
                }
            });
        });

        mCollectDays.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 5, 1);
            //结束时间
            Calendar endDate = Calendar.getInstance();
            endDate.set(2020, 5, 1);

            MyTimePickerPopup timePickerPopup = new MyTimePickerPopup(AddCollectActivity.this)
                    .setTimePickerListener(new TimePickerListener() {
                        @Override
                        public void onTimeChanged(Date date) {

                        }

                        @Override
                        public void onTimeConfirm(Date date, View view) {
                            // The chosen date is stored as text in yyyy-MM-dd form, and that text
                            // is what saveCollect and modifyOrder send as the return time.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            mCollectDays.setText(formatter.format(date).trim());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            timePickerPopup.setTitle("下单时间");
            new XPopup.Builder(AddCollectActivity.this)
                    .asCustom(timePickerPopup).show();
        });

        mCollectType.setOnClickListener(v -> {
            //收款类型选择弹窗
            if (clientTypeSelectionPop == null) {
                toast("暂无支付类型");
                return;
            }
            new XPopup.Builder(AddCollectActivity.this)
                    .hasStatusBar(true)
                    .autoFocusEditText(false)
                    .asCustom(clientTypeSelectionPop)
                    .show();
        });

        mContractLy.setOnClickListener(v -> {
            //合同协议添加
            FileUpdate.upImage(me, 1, upPathList -> {
                // The upload callback changes views, so the work is moved onto the UI thread.
                runOnUiThread(() -> {
                    if (upPathList.size() >= 1) {
                        availablePath = upPathList.get(0);
                        GlideUtils.glideRoundedCorners(me, availablePath, mCollectZjImg);
                    }
                });
            });
        });

        remakeImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            JsonMap jsonMap = (JsonMap) remakeImgAdapter.getData().get(position);
            if (jsonMap.getBoolean("isAdd")) {
                // The allowance is nine minus the real pictures, because the list size includes
                // the add tile. With three pictures the size is 4, so six more may be picked.
                FileUpdate.upImage(me, 9 - (remakeImgAdapter.getData().size() - 1), upPathList -> {
                    runOnUiThread(() -> {
                        for (int i = 0; i < upPathList.size(); i++) {
                            JsonMap jsonMap2 = new JsonMap();
                            jsonMap2.put("isAdd", false);
                            jsonMap2.put("imgPath", upPathList.get(i));
                            // Each new picture goes to index 0, which keeps the add tile last but
                            // reverses a batch: paths [a, b] end up as [b, a, ..., tile].
                            remakeImgAdapter.addData(0, jsonMap2);
                        }
                        remakeImgAdapter.notifyDataSetChanged();
                    });
                });
            } else {
                //展示大图
                DialogUtils.showImageDialog(me, ((JsonMap) remakeImgAdapter.getData().get(position)).getString("imgPath"));
            }
        });

        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);
        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_img) {
                MessageDialog.show("警告", "是否删除此图片", "确定", "取消")
                        .setOkButtonClickListener((baseDialog, v) -> {
                            // The position is the one captured when the delete icon was tapped,
                            // and the item is removed only after the dialog is confirmed.
                            remakeImgAdapter.removeAt(position);
                            remakeImgAdapter.notifyDataSetChanged();
                            return false;
                        });
            }
        });

        mSaveBut.setOnClickListener(v -> {
            //调用保存收款的接口，关闭本页面
            if (cus_id == 0) {
                toast("请选择客户");
                return;
            }

            //拼接上传图片的路径
            content_pics = "";
            List<JsonMap> jsonMapList = remakeImgAdapter.getData();
            // The add tile is skipped. For [x, y, tile] the loop builds "x,y,", the trailing comma
            // is cut below, and a list with no pictures leaves an empty string.
            for (int i = 0; i < jsonMapList.size(); i++) {
                if (!jsonMapList.get(i).getBoolean("isAdd")) {
                    content_pics += jsonMapList.get(i).getString("imgPath") + ",";
                }
            }
            if (content_pics.length() > 0) {
                content_pics = content_pics.substring(0, content_pics.length() - 1);
            }

            if (return_id == 0) {
                saveCollect();
            } else {
                modifyOrder();
            }
        });

        ll_change_my.setOnClickListener(v -> {
            JumpParameter jumpParameter = new JumpParameter();
            jumpParameter.put("selectId",belong_user_id);
            // The current belonging user id is passed as selectId. The result's selectedUser map
            // then replaces the id, avatar and name.
            jump(SelectBelongerActivity.class, jumpParameter, data -> {
                JsonMap user = (JsonMap) data.get("selectedUser");
                belong_user_id = user.getString("id");
                Glide.with(me)
                        .load(user.getString("head_pic"))
                        .apply(new RequestOptions().circleCrop())
                        .into(mMyUserIcon);
                mMyUserName.setText(user.getString("name"));
            });
        });
    }

    //获取回款类型
    public void payType() {
        // Requests the "pay_type" list. The popup is created only on code 1 with a non-empty list,
        // so clientTypeSelectionPop stays null in every other case.
        HttpDataRequest.getInstance().getContext(me).getClientType("pay_type", new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    JsonList jsonList = jsonMap.getList("data");
                    if (jsonList.size() == 0) {
                        toast("暂无支付类型");
                        return;
                    }

                    clientTypeSelectionPop = new ClientTypeSelectionPop(me, jsonList);
                    clientTypeSelectionPop.setTitle("回款方式");
                    clientTypeSelectionPop.setOnClientTypeSureClickListener(clientType -> {
                        // The lambda parameter shadows the field of the same name, so the field is
                        // reached through AddCollectActivity.this. The id is stored and the name
                        // is only shown.
                        AddCollectActivity.this.clientType = clientType.id;
                        mCollectType.setText(clientType.name);
                        clientTypeSelectionPop.dialog.dismiss();
                    });
                } else {
                    toast("获取来源失败！");
                }
            }
        });
    }

    public void getDetails() {
        // Fetches the default user and fills belong_user_id, the avatar and the name from it. On
        // any code other than 1, only the server message is shown.
        HttpDataRequest.getInstance().getContext(me).getDefaultUser(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    belong_user_id = data.getString("id");
                    Glide.with(me)
                            .load(data.getString("head_pic"))
                            .apply(new RequestOptions().circleCrop())
                            .into(mMyUserIcon);
                    mMyUserName.setText(data.getString("name"));
                } else {
                    toast(jsonMap.getString("message"));
                }
            }
        });
    }

    /**
     * Sends a new record built from the shared fields and the current text of the amount, date and
     * remark views, each trimmed.
     */
    public void saveCollect() {
        HttpDataRequest.getInstance().getContext(me).pricecreatereturn(
                cus_id, order_id,
                mCollectMoneyEt.getText().toString().trim(),
                mCollectDays.getText().toString().trim(),
                clientType, belong_user_id, availablePath,
                mRemakeEt.getText().toString().trim(), content_pics,
                new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        // A transport error shows its message. Otherwise the server message is
                        // shown whatever the code, and code 1 returns value "1" to the caller and
                        // closes the screen.
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast(jsonMap.getString("message"));
                            if (jsonMap.getInt("code") == 1) {
                                setResponse(new JumpParameter().put("value", "1"));
                                finish();
                            }
                        }
                    }
                });

    }

    /**
     * Sends the same fields as saveCollect plus return_id, so the server updates the existing
     * record instead of creating one.
     */
    private void modifyOrder() {
        HttpDataRequest.getInstance().getContext(me).priceeditreturn(
                return_id, cus_id, order_id,
                mCollectMoneyEt.getText().toString().trim(),
                mCollectDays.getText().toString().trim(),
                clientType,
                belong_user_id, availablePath,
                mRemakeEt.getText().toString().trim(),
                content_pics, new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap jsonMap, Exception e) {
                        // Unlike saveCollect, a success shows no message here. Code 1 returns
                        // value "2" so the caller can tell an edit from a create, and any other
                        // code shows the server message.
                        if (e == null) {
                            if (jsonMap.getInt("code") == 1) {
                                setResponse(new JumpParameter().put("value", "2"));
                                finish();
                            } else {
                                toast(jsonMap.getString("message"));
                            }
                        } else {
                            toast(e.getMessage());
                        }
                    }
                });

    }
}
