/*
 * Collects a company name and an optional logo image, then asks the server to create the group
 * using the token forwarded from the previous screen. Tapping the image view starts
 * FileUpdate.upImage for one image. The first URL it returns is stored in imgPath and drawn into
 * the same view. The start button checks the name and calls createGroup with name and imgPath. On
 * code 1 it opens AuditActivity with type 0, the token and the name.
 */
package com.example.jingshuiproject.login.aty;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.FileUpdate;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.util.List;

@Layout(R.layout.activity_creat_group)
@DarkStatusBarTheme(true)
public class CreateGroupActivity extends BaseActivity {

    private ImageView mBack;
    private EditText mGroupNameEt;
    private ImageView mChooseImg;
    private TextView mStartBut;

    public void initViews() {
        mBack = findViewById(R.id.back);
        mGroupNameEt = findViewById(R.id.group_name_et);
        mChooseImg = findViewById(R.id.choose_img);
        mStartBut = findViewById(R.id.start_but);

    }

    /**
     * Shared between the image picker callback and the submit handler. It starts empty and is sent
     * unchanged if no image was chosen.
     */
    String imgPath="";
    @Override
    public void setEvents() {



        mChooseImg.setOnClickListener(v -> {
            // The 1 requests a single image, which is why only urlList.get(0) is used.
            FileUpdate.upImage(me, 1, new FileUpdate.OnUpdateInfoListener() {
                @Override
                public void onUpdated(List<String> urlList) {
                    // An empty result returns early and keeps any earlier image and path.
                    if (urlList.isEmpty()) return;

                    // The field write and the Glide load both run on the UI thread, whatever
                    // thread the listener is called on.
                    runOnUiThread(()->{
                        imgPath = urlList.get(0);
                        Glide.with(me).load(imgPath).apply(new RequestOptions().centerCrop()).into(mChooseImg);
                    });
                }
            });


        });

        mStartBut.setOnClickListener(v -> {

            // A blank name stops before any request is sent.
            if(isNull(mGroupNameEt.getText().toString())){
                toast("请输入公司名称");
                return;
            }
            HttpDataRequest.getInstance().getContext(me)
                    .createGroup(getParameter().getString("token"),mGroupNameEt.getText().toString(), imgPath, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap data, Exception error) {
                            // The server message is toasted on both success and failure.
                            if(data.getInt("code")==1){
                                toast(data.getString("message"));
                                JumpParameter parameter = new JumpParameter();
                                // Of the three values put here, AuditActivity reads only "token".
                                parameter.put("type",0);
                                parameter.put("token",getParameter().getString("token"));
                                parameter.put("name",mGroupNameEt.getText().toString());
                                jump(AuditActivity.class,parameter);

                            }else{
                                toast(data.getString("message"));
                            }
                        }
                    });
        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

}
