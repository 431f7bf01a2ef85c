/*
 * Creates a brand or renames an existing one from a single text field. initDatas takes an optional
 * title, current name and id from the caller. The confirm button then sends an insert request when
 * the id is empty, and an update request carrying that id otherwise. Either request closes the
 * screen on a success code and shows a toast.
 */
package com.example.jingshuiproject.home.aty.goods;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_add_brand)
public class AddBrandActivity extends BaseActivity {
    
    private ImageView mBack;
    private RelativeLayout mTitleLy;
    private EditText mBrandEt;
    private TextView mSureBut;
    private TextView text_title;
    
    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        text_title = findViewById(R.id.text_title);
        mBrandEt = findViewById(R.id.brand_et);
        mSureBut = findViewById(R.id.sure_but);
    }
    /**
     * Empty means create mode; a non-empty value passed as "id" switches the confirm button to the
     * update request.
     */
    public String id = "";
    @Override
    public void initDatas(JumpParameter jumpParameter) {
        // Without a title parameter the header shows the create-brand title; edit screens pass
        // their own title to change it.
        String title = jumpParameter.getString("title", "创建品牌");
        String name = jumpParameter.getString("name", "");
        // Prefills the current name when editing; for a new brand it stays empty.
        mBrandEt.setText(name);
        id = jumpParameter.getString("id","");
        text_title.setText(title);
    }
    
    @Override
    public void setEvents() {
        mSureBut.setOnClickListener((v)->{
            // The name is checked with isNull before any request is sent, so a failing field only
            // shows a prompt and nothing reaches the server.
            if(isNull(mBrandEt.getText().toString())){
                toast("请输入品牌名称");
            }else{
                if(isNull(id)){
                    HttpDataRequest.getInstance().getContext(me).insertBrand(mBrandEt.getText().toString(), new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap data, Exception error) {
                            // The screen closes only on code 1; on any other code it stays open
                            // with the typed name kept, so the user can retry.
                            if(data.getInt("code")==1){
                                finish();
                                toast("添加成功！");
                            }else{
                                // A failed insert shows a fixed message, while a failed update
                                // shows the server's own message instead.
                                toast("新增失败！");
                            }
                        }
                    });
                }else {
                    // The edited name and the stored id are sent together, so the id must still
                    // hold the value read in initDatas.
                    HttpDataRequest.getInstance().getContext(me).updateBrand(mBrandEt.getText().toString(),id, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap data, Exception error) {
                            if(data.getInt("code")==1){
                                finish();
                                toast("修改成功！");
                            }else{
                                toast(data.getString("message"));
                            }
                        }
                    });
                }
            }
        });
    }
}
