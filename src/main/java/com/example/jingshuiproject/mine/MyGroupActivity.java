/*
 * Shows the company profile loaded through editcompany and offers actions on it. The loaded record
 * is kept in dataJsonMap and passed to EditMyGroupActivity from the more menu, which also opens
 * the permission and brand pages. The more button is shown only when the record's type is 1. Other
 * handlers copy the share number and run account cancellation, which clears the token and sends
 * the user to LoginActivity.
 */
package com.example.jingshuiproject.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.home.adapter.RecordImg2Adapter;
import com.example.jingshuiproject.home.aty.select.SelectBrandActivity;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.noober.background.view.BLTextView;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_my_group)
public class MyGroupActivity extends BaseActivity {

    /**
     * 注销账户
     */
    BLTextView zxzh_ly;
    private ImageView mBack;

    RecyclerView recycler_view;

    TextView text_id_code;

    /**
     * Company record from the last successful load; the edit menu entry passes it on under "data".
     */
    JsonMap dataJsonMap;
    XPopup.Builder xpopupBuilder;
    private ImageView mMoreBut;
    private RecordImg2Adapter remakeImgAdapter;
    TextView text_content;
    BLTextView text_view_copy;
    TextView text_name;

    /**
     * share_num from the record, copied by text_view_copy.
     */
    String share_num_id = "";


    private RelativeLayout mTitleLy;

    TextView text_null;

    @Override
    public void initViews() {
        zxzh_ly = findViewById(R.id.zxzh_ly);
        recycler_view = findViewById(R.id.recycler_view);
        text_null = findViewById(R.id.text_null);

        recycler_view.setLayoutManager(new LinearLayoutManager(me));
        remakeImgAdapter = new RecordImg2Adapter();
        remakeImgAdapter.tag = 1;
        recycler_view.setAdapter(remakeImgAdapter);
        text_content = findViewById(R.id.text_content);
        text_view_copy = findViewById(R.id.text_view_copy);
        text_id_code = findViewById(R.id.text_id_code);
        mBack = findViewById(R.id.back);
        text_name = findViewById(R.id.text_name);
        mMoreBut = findViewById(R.id.more_but);
        mTitleLy = findViewById(R.id.title_ly);
        // The popup list is anchored to the more button and uses the dark theme.
        xpopupBuilder = new XPopup.Builder(this).watchView(mMoreBut);
        xpopupBuilder.isDarkTheme(true);

    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // This overload of the helper takes only a listener, and its reply carries the company
        // record under "data".
        HttpDataRequest.getInstance().getContext(me).editcompany(new JsonResponseListener() {

            @Override
            public void onResponse(JsonMap dataJsonMap1, Exception e) {
                if (e == null) {
                    if(dataJsonMap1.getInt("code") == 1){
                        dataJsonMap = dataJsonMap1.getJsonMap("data");
                        text_name.setText(dataJsonMap.getString("name"));

                        share_num_id =  dataJsonMap.getString("share_num");

                        text_id_code.setText("账号ID："+dataJsonMap.getString("id"));
                        text_content.setText(dataJsonMap.getString("com_desc"));
                        JsonList jsonList = dataJsonMap.getList("com_desc_pic");
                        // Only type 1 sees the more menu, so from this page the edit, permission
                        // and brand pages are reachable only for that type.
                        if(dataJsonMap.getInt("type") == 1){
                            mMoreBut.setVisibility(View.VISIBLE);
                        }else{
                            mMoreBut.setVisibility(View.GONE);
                        }
                        // setList replaces any pictures shown before.
                        remakeImgAdapter.setList(jsonList);
                        // The empty hint shows only when there are no pictures and no description;
                        // either one hides it.
                        if(jsonList.size()==0&&isNull(dataJsonMap.getString("com_desc"))){
                            text_null.setVisibility(View.VISIBLE);
                        }else{
                            text_null.setVisibility(View.GONE);

                        }
                    }else{
                        toast(dataJsonMap1.getString("message"));
                    }
                }
            }
        });
    }

    @Override
    public void setEvents() {

        zxzh_ly.setOnClickListener(view -> {
            // Asks for confirmation first; the cancel request runs only when the positive button
            // is pressed.
            MessageDialog.show("温馨提示", "1,您仅可注销您本人申请的账号\n" +
                    "2,注销后,账号下的全部权益将被清除\n" +
                    "3,注销后，账号下的所有数据、记录等将无法访问和找回\n" +
                    "4,账号一旦注销完成，将无法恢复", "是", "否").setOkButton((baseDialog, v) -> {
                HttpDataRequest.getInstance().getContext(me).cancellogin(new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap dataJsonMap, Exception e) {
                            if (e == null) {
                                toast(dataJsonMap.getString("message"));
                                // On code 1 the dialog is closed, the stored token is deleted,
                                // this page is finished and the login page is opened. Deleting the
                                // token first means it is gone by the time the login page opens.
                                if(dataJsonMap.getInt("code") == 1){
                                    baseDialog.dismiss();
                                    Configure.deleteToken();
                                    me.finish();
                                    me.jump(LoginActivity.class);
                                }
                            }
                        }
                    });
                // Returning false lets DialogX close the confirmation right away, without waiting
                // for the reply.
                return false;
            });

        });
        text_view_copy.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("simple text", share_num_id);
            clipboardManager.setPrimaryClip(clipData);
            toast("复制成功");
        });

        mMoreBut.setOnClickListener(view -> {
            // Positions 0, 1 and 2 in the switch follow the order of these three labels.
            xpopupBuilder.asAttachList(new String[]{
                            "修改公司信息", "权限管理", "管理品牌"},
                    null,
                    (position, text) -> {

                        switch (position) {
                            case 0:
                                // The record goes under the "data" key, which EditMyGroupActivity
                                // casts back to a JsonMap.
                                jump(EditMyGroupActivity.class, new JumpParameter().put("data", dataJsonMap));
                                break;
                            case 1:
                                jump(MyGroupPowerMangerActivity.class);
                                break;
                            case 2:
                                // SelectBrandActivity is opened with tagPage 1 and a management
                                // title.
                                jump(SelectBrandActivity.class,new JumpParameter()
                                        .put("tagPage",1).put("title","品牌管理"));
                                break;
                        }

                    }).show();
        });



    }


}
