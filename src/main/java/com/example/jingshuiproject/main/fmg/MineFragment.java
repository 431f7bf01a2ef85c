/*
 * Shows the signed-in user's profile page: it binds the views, loads the profile and membership
 * level through two separate requests, and wires each row to another screen. getUser is the single
 * reload path. It runs on the first data load, on pull-to-refresh and after returning from the
 * profile editor, and its first callback also stops the refresh spinner. The agreement and privacy
 * rows fetch a document by id before opening it in the web view screen. Logout and account
 * cancellation both ask for confirmation first. On a success code they clear the stored token,
 * close the host activity and open the login screen.
 */
package com.example.jingshuiproject.main.fmg;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.login.aty.LoginActivity;
import com.example.jingshuiproject.mine.AboutOurActivity;
import com.example.jingshuiproject.mine.EditUserInfoActivity;
import com.example.jingshuiproject.mine.InviteUserActivity;
import com.example.jingshuiproject.mine.MyGroupActivity;
import com.example.jingshuiproject.mine.UpdatePasswordActivity;
import com.example.jingshuiproject.mine.VipInfoActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@Layout(R.layout.fragment_mine)
public class MineFragment extends BaseFragment {


    private ImageView mUserIcon;
    private TextView mUserName, mUserOccupation, mUserPhone;
    /**
     * Settings rows. Each is looked up in initViews and given a click listener in setEvents, so a
     * new row needs both steps.
     */
    private LinearLayout mGywmLy, mGroupLy, mYqqyLy, mXgmmLy, mZxzhLy,ll_yinsizhengce,ll_yonghuxieyi;
    private TextView mLogoutBut;
    /**
     * Only the profile request in getUser ends this layout's refresh and load-more states; the
     * membership request never touches it.
     */
    SmartRefreshLayout smar_refresh_layout;
    private ImageView mVipLevelImg;
    private ConstraintLayout mUserInfoLy, mUserMealLy;
    private TextView text_vision,text_content_jieshao;

    @Override
    public void initViews() {
        text_vision=findViewById(R.id.text_vision);
        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        mUserIcon = findViewById(R.id.user_icon);
        text_content_jieshao= findViewById(R.id.text_content_jieshao);
        mUserName = findViewById(R.id.user_name);
        mUserOccupation = findViewById(R.id.user_occupation);
        mUserPhone = findViewById(R.id.user_phone);
        mUserInfoLy = findViewById(R.id.user_info_ly);
        mVipLevelImg = findViewById(R.id.vip_level_img);
        mUserMealLy = findViewById(R.id.user_meal_ly);
        mGroupLy = findViewById(R.id.group_ly);
        mYqqyLy = findViewById(R.id.yqqy_ly);
        mGywmLy = findViewById(R.id.gywm_ly);
        mXgmmLy = findViewById(R.id.xgmm_ly);
        ll_yinsizhengce = findViewById(R.id.ll_yinsizhengce);
        ll_yonghuxieyi = findViewById(R.id.ll_yonghuxieyi);
        mZxzhLy = findViewById(R.id.zxzh_ly);
        mLogoutBut = findViewById(R.id.logout_but);
        // The version label is a fixed string set here, not read from the package info, so it must
        // be edited by hand for each release.
        text_vision.setText("v1.1.5");
    }

    @Override
    public void initDatas() {
        getUser();
    }

    /**
     * Fires two independent requests with no ordering between their callbacks, so the profile
     * fields and the membership badge may update in either order.
     */
    private void getUser() {
        HttpDataRequest.getInstance().getContext(me).userUpdata(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Both finish calls run before the error check, so the spinner stops even when the
                // request fails.
                smar_refresh_layout.finishRefresh();
                smar_refresh_layout.finishLoadMore();
                if (e == null) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    String account = data.getString("account");
                    // Masks the middle digits. For account 12345678901 the label shows
                    // 123****8901, taking the first three characters and everything from index 7
                    // on.
                    if (!isNull(account)) {
                        mUserPhone.setText(account.substring(0, 3) + "****" + account.substring(7));
                    }
                    mUserOccupation.setText(data.getString("position"));
                    // Glide loads the avatar URL with a circle crop and binds it to the icon view.
                    Glide.with(me).load(data.getString("head_pic")).apply(new RequestOptions().circleCrop()).into(mUserIcon);
                    mUserName.setText(data.getString("name"));
                }
            }
        });

        //获取会员等级
        HttpDataRequest.getInstance().getContext2(me).getcompanytime(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                // Unlike the profile request, this callback also requires code 1 before reading
                // data.
                if (e == null && jsonMap.getInt("code") == 1) {
                    JsonMap data = jsonMap.getJsonMap("data");
                    // A vip_free_type of 1 picks the basic badge and any other value picks the
                    // other badge. Only 2 shows the expiry time, so a value of 3 gets the second
                    // badge together with the upgrade prompt.
                    mVipLevelImg.setImageResource(data.getInt("vip_free_type") == 1 ? R.mipmap.icon_wode_jichu : R.mipmap.icon_wode_zhuanye);
                    if(data.getInt("vip_free_type")==2) text_content_jieshao.setText("到期时间："+data.getString("vip_time"));
                    else  text_content_jieshao.setText("升级版本，将获得专属功能体验");
                }
            }
        });
    }

    @Override
    public void setEvents() {
        // Fetches document 10 via details and opens WebViewActivity with its title. The content
        // field is passed under the url key with type 0. A failed or non-1 response does nothing.
        ll_yonghuxieyi.setOnClickListener(v -> {
            HttpDataRequest.getInstance().getContext(me)
                    .details(10, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap jsonMap, Exception e) {
                            if (e == null && jsonMap.getInt("code") == 1) {
                                JsonMap data = jsonMap.getJsonMap("data");
                                String title = data.getString("title");
                                String content = data.getString("content");
                                jump(WebViewActivity.class, new JumpParameter()
                                        .put("title", title)
                                        .put("url", content)
                                        .put("type", 0)
                                );

                            }
                        }
                    });
        });
        // Same flow as the agreement row but with document id 1.
        ll_yinsizhengce.setOnClickListener(view -> {
            HttpDataRequest.getInstance().getContext(me)
                    .details(1, new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap jsonMap, Exception e) {
                            if (e == null && jsonMap.getInt("code") == 1) {
                                JsonMap data = jsonMap.getJsonMap("data");
                                String title = data.getString("title");
                                String content = data.getString("content");
                                jump(WebViewActivity.class, new JumpParameter()
                                        .put("title", title)
                                        .put("url", content)
                                        .put("type", 0)
                                );

                            }
                        }
                    });
        });
        // Pull-to-refresh reruns both profile and membership requests.
        smar_refresh_layout.setOnRefreshListener(refreshLayout -> getUser());
        mGywmLy.setOnClickListener(v -> jump(AboutOurActivity.class));
        mGroupLy.setOnClickListener(v -> jump(MyGroupActivity.class));
        mYqqyLy.setOnClickListener(v -> jump(InviteUserActivity.class));
        mXgmmLy.setOnClickListener(v -> jump(UpdatePasswordActivity.class));
        // The callback fires when the edit screen returns a response and reloads the profile, so
        // edits show on this page.
        mUserInfoLy.setOnClickListener(v -> jump(EditUserInfoActivity.class, jumpParameter -> getUser()));

        mUserMealLy.setOnClickListener(v -> jump(VipInfoActivity.class));
        // Asks for confirmation, and only the OK button sends the logout request.
        mLogoutBut.setOnClickListener(v -> {
            MessageDialog.show("是否退出APP", "", "退出", "取消")
                    .setOkButton((baseDialog, v1) -> {
                        HttpDataRequest.getInstance().getContext(me).loginout(new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (e == null) {
                                    toast(jsonMap.getString("message"));
                                    // The server message is toasted whatever the code. Only code 1
                                    // dismisses the dialog, deletes the token and moves to login.
                                    if (jsonMap.getInt("code") == 1) {
                                        baseDialog.dismiss();
                                        Configure.deleteToken();
                                        // Finishes the host activity and then starts the login
                                        // screen from it, so back navigation does not return here.
                                        me.finish();
                                        me.jump(LoginActivity.class);
                                    }
                                }
                            }
                        });
                        return false;
                    });

        });
        // Account cancellation mirrors logout, but calls cancellogin once the user accepts the
        // warning text.
        mZxzhLy.setOnClickListener(v -> {
            MessageDialog.show("温馨提示",
                            "1,您仅可注销您本人申请的账号\n" +
                                    "2,注销后,账号下的全部权益将被清除\n" +
                                    "3,注销后，账号下的所有数据、记录等将无法访问和找回\n" +
                                    "4,账号一旦注销完成，将无法恢复",
                            "是", "否")
                    .setOkButton((baseDialog, v1) -> {
                        HttpDataRequest.getInstance().getContext(me).cancellogin(new JsonResponseListener() {
                            @Override
                            public void onResponse(JsonMap jsonMap, Exception e) {
                                if (e == null) {
                                    toast(jsonMap.getString("message"));
                                    if (jsonMap.getInt("code") == 1) {
                                        baseDialog.dismiss();
                                        Configure.deleteToken();
                                        me.finish();
                                        me.jump(LoginActivity.class);
                                    }
                                }
                            }
                        });
                        return false;
                    });

        });
    }
}
