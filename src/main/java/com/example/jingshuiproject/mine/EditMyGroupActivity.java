/*
 * Edits the company's name, description and picture list, starting from the record passed in under
 * "data". Pictures live in the adapter as JsonMaps with an isAdd flag and an imgPath, plus one add
 * tile whose tap opens the picker. Saving joins the paths of the non-add entries with commas and
 * sends them through editcompany with the record's id, name and description. A reply with code 1
 * closes the page.
 */
package com.example.jingshuiproject.mine;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.RemakeImgAdapter;
import com.example.jingshuiproject.utils.DialogUtils;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;

import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_edit_my_group)
public class EditMyGroupActivity extends BaseActivity {

    private ImageView mBack;

    private TextView mSaveBut;
    /**
     * Company record from the launching page; its id is sent back on save.
     */
    JsonMap jsonMapValue;

    private RelativeLayout mTitleLy;
    /**
     * 公司名
     */
    private EditText mCollectMoneyEt;
    /**
     * 请填写公司简介
     */
    private EditText mRemakeEt;

    private RecyclerView mRemakeRv;

    private RemakeImgAdapter remakeImgAdapter;


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mSaveBut = findViewById(R.id.save_but);
        mTitleLy = findViewById(R.id.title_ly);
        mCollectMoneyEt = findViewById(R.id.collect_money_et);
        mRemakeEt = findViewById(R.id.remake_et);
        mRemakeRv = findViewById(R.id.remake_rv);
        remakeImgAdapter = new RemakeImgAdapter();
        remakeImgAdapter.tag = 0;

        // Pictures are laid out five per row.
        mRemakeRv.setLayoutManager(new GridLayoutManager(this.me, 5));
        mRemakeRv.setAdapter(remakeImgAdapter);

    }

    @Override
    public void initDatas(JumpParameter parameter) {

        // The cast expects the launcher to put a JsonMap under "data" that holds name, com_desc,
        // com_desc_pic and id.
        jsonMapValue = (JsonMap) parameter.get("data");

        mCollectMoneyEt.setText(jsonMapValue.getString("name"));
        mRemakeEt.setText(jsonMapValue.getString("com_desc"));

        JsonList list = jsonMapValue.getList("com_desc_pic");
        JsonMap jsonMap = new JsonMap();
        jsonMap.put("isAdd", true);
        // The add tile goes in first. Each image is then inserted at its own index, so the add
        // tile stays last and images keep their order. For example, [a, b] becomes [a, b, add].
        remakeImgAdapter.addData(0,jsonMap);
        for (int i = 0; i < list.size(); i++) {
            JsonMap jsonMap1 = new JsonMap();
            jsonMap1.put("isAdd",false);
            jsonMap1.put("imgPath",list.getString(i));
            remakeImgAdapter.addData(i,jsonMap1);
        }

    }

    @Override
    public void setEvents() {

        mSaveBut.setOnClickListener(view -> {


            List<JsonMap> list = remakeImgAdapter.getData();
            String imgStr = "";
            // Add tiles are skipped, so only real paths are joined. For [a, b, add] the loop
            // builds "a,b," and the step below trims it to "a,b". With no pictures, imgStr stays
            // empty.
            for (int i = 0; i < list.size(); i++) {
                if(!list.get(i).getBoolean("isAdd")){
                    imgStr +=list.get(i).getString("imgPath")+",";
                }
            }
            if(imgStr.length()>0){
                imgStr = imgStr.substring(0,imgStr.length()-1);
            }

            HttpDataRequest.getInstance().getContext(me)
                    .editcompany(jsonMapValue.getString("id"),mCollectMoneyEt.getText().toString().trim(),mRemakeEt.getText().toString().trim(), imgStr, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap dataJsonMap, Exception e) {
                            // Any reply without an exception shows the server message. Only code 1
                            // leaves the page, so a rejected save keeps the user's edits on
                            // screen.
                            if (e == null) {
                                toast(dataJsonMap.getString("message"));
                                if (dataJsonMap.getInt("code") == 1) {
                                    finish();
                                }
                            }
                        }
                    });
        });

        remakeImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(remakeImgAdapter.getData().get(position).getBoolean("isAdd")){
                // The picker limit is nine minus the pictures already present, and one entry is
                // subtracted for the add tile. With three pictures the list has size 4, so six
                // more may be picked.
                FileUpdate.upImage(me, 9-(remakeImgAdapter.getData().size()-1), list -> runOnUiThread(() -> {

                    for (int i = 0; i < list.size(); i++) {
                        JsonMap jsonMap = new JsonMap();
                        jsonMap.put("isAdd",false);
                        jsonMap.put("imgPath",list.get(i));
                        // Each picked path is inserted at index 0, so a batch [x, y] ends up as
                        // [y, x, older pictures, add tile].
                        remakeImgAdapter.addData(0,jsonMap);
                    }

                    remakeImgAdapter.notifyDataSetChanged();
                }));

            }else {
                DialogUtils.showImageDialog(me, remakeImgAdapter.getData().get(position).getString("imgPath"));
            }


        });
        // Taps on delete_img go to the child click listener below, not to the item click listener.
        remakeImgAdapter.addChildClickViewIds(R.id.delete_img);

        remakeImgAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            if (view.getId() == R.id.delete_img) {
                MessageDialog.show("警告", "是否删除此图片", "确定", "取消")
                        .setOkButtonClickListener((baseDialog, v) -> {
                            remakeImgAdapter.removeAt(position1);
                            remakeImgAdapter.notifyDataSetChanged();
                            // Returning false lets DialogX close the dialog after the row is
                            // removed.
                            return false;
                        });
            }
        });

    }
}
