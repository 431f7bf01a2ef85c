/*
 * Hosts the app's four-tab main screen: a bottom bar of text buttons switches one frame between
 * the home, message, contacts and mine fragments, and exactly one button stays selected. When the
 * activity is created it asks the server for version data and, if the reported version is high
 * enough, runs an in-app download and install flow. On every resume it refreshes an unread badge
 * and checks the login status, leaving for the audit screen when that status is not 1. The base
 * framework calls initViews, initDatas and setEvents, and the annotations set the layout, dark
 * status bar icons and a transparent navigation bar.
 */
package com.example.jingshuiproject.main.aty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.login.aty.AuditActivity;
import com.example.jingshuiproject.main.fmg.ContactsFragment;
import com.example.jingshuiproject.main.fmg.HomeFragment;
import com.example.jingshuiproject.main.fmg.MessageFragment;
import com.example.jingshuiproject.main.fmg.MineFragment;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.FragmentChangeUtil;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.kongzue.kongzueupdatesdk.v3.UpdateUtil;

@Layout(R.layout.activity_main)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r=0,g=0,b=0,a=0)
public class MainActivity extends BaseActivity {
    private RelativeLayout radio_ly;
    private FrameLayout mFramelayout;
    private TextView mMessageBut, mWeiduImg, mHomeBut, mTxlBut, mMineBut;
    /**
     * Holds the four fragments in the order they are added, and the integer passed to show is that
     * position, so 0 is home, 1 message, 2 contacts and 3 mine.
     */
    private FragmentChangeUtil mFragmentChangeUtil;
    private HomeFragment mHomeFragment;
    private MessageFragment mMessageFragment;
    private ContactsFragment mContactsFragment;
    private MineFragment mMineFragment;

    @Override
    public void initViews() {
        // Fragments are placed in the framelayout container, and the util must exist before any
        // addFragment or show call.
        mFragmentChangeUtil = new FragmentChangeUtil(me,R.id.framelayout);
        mFramelayout = findViewById(R.id.framelayout);
        mHomeBut = findViewById(R.id.home_but);
        mMessageBut = findViewById(R.id.message_but);
        // weidu_img is a TextView used as a count badge on the message tab, and getData fills it.
        mWeiduImg = findViewById(R.id.weidu_img);
        mTxlBut = findViewById(R.id.txl_but);
        radio_ly = findViewById(R.id.radio_ly);
        mMineBut = findViewById(R.id.mine_but);

        mHomeFragment = new HomeFragment();
        mMessageFragment = new MessageFragment();
        mContactsFragment = new ContactsFragment();
        mMineFragment = new MineFragment();
        // The add order fixes the indices used by show here and in setEvents, so reordering these
        // calls changes which tab each button opens.
        mFragmentChangeUtil.addFragment(mHomeFragment);
        mFragmentChangeUtil.addFragment(mMessageFragment);
        mFragmentChangeUtil.addFragment(mContactsFragment);
        mFragmentChangeUtil.addFragment(mMineFragment);
        // Home is shown first and its button is marked selected to match, because the click
        // handlers only run on taps.
        mFragmentChangeUtil.show(0);
        mHomeBut.setSelected(true);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // This runs once per activity creation. An error, a code other than 1, or a version not
        // above 15 each end without any prompt.
        HttpDataRequest.getInstance().getContext2(me).otherversion(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonString,   Exception error) {
                if (error==null){
                    if (jsonString.getInt("code")==1){
                        JsonMap jsonMap = jsonString.getJsonMap("data");
                        UpdateUtil updateUtil = new UpdateUtil(me);
                        // The server's app_version is compared with the fixed value 15: for
                        // example, 16 starts the update flow, while 15 or lower does nothing.
                        if (15 < jsonMap.getInt("app_version")){
                            // Toasts mark download start, download completion and install start,
                            // and the progress and cancel callbacks are empty. The chained start
                            // call then takes the download URL, a title, a message built from
                            // show_version and online_content, and the button labels; an is_update
                            // of 1 passes an empty cancel label in place of 取消.
                            updateUtil.setOnUpdateStatusChangeListener(new UpdateUtil.OnUpdateStatusChangeListener() {
                                @Override
                                public void onDownloading(int progress) {
                                }

                                @Override
                                public void onDownloadStart() {
                                    toast("开始下载");
                                }

                                @Override
                                public void onDownloadCompleted() {
                                    toast("下载完成");
                                }

                                @Override
                                public void onInstallStart() {
                                    toast("开始安装");
                                }

                                @Override
                                public void onDownloadCancel() {
                                }
                            })
                                    .showDownloadNotification("正在更新", "正在下载UpdateV3框架更新...")
                                    .showDownloadProgressDialog("正在下载", "后台下载","取消")
                                    .start(
                                            jsonMap.getString("down_url"),
                                            "跟进宝",
                                            "新版本更新v"+jsonMap.getString("show_version")+"\n"+
                                                    jsonMap.getString("online_content"),
                                            "开始",
                                            jsonMap.getInt("is_update")==1?"":"取消",
                                            "去商店",
                                            true
                                    );
                        }
                    }
                }
            }
        });

    }

    @Override
    public void setEvents() {
        // Each tab handler selects its own button and clears the other three, which keeps the
        // selected state on a single tab.
        mHomeBut.setOnClickListener(view -> {
            mHomeBut.setSelected(true);
            mMessageBut.setSelected(false);
            mTxlBut.setSelected(false);
            mMineBut.setSelected(false);
            mFragmentChangeUtil.show(0);
        });
        mMessageBut.setOnClickListener(view -> {
            mFragmentChangeUtil.show(1);
            mMessageBut.setSelected(true);
            mHomeBut.setSelected(false);
            mTxlBut.setSelected(false);
            mMineBut.setSelected(false);
        });
        mTxlBut.setOnClickListener(view -> {
            mFragmentChangeUtil.show(2);
            mMessageBut.setSelected(false);
            mHomeBut.setSelected(false);
            mTxlBut.setSelected(true);
            mMineBut.setSelected(false);
        });
        mMineBut.setOnClickListener(view -> {
            mFragmentChangeUtil.show(3);
            mMessageBut.setSelected(false);
            mHomeBut.setSelected(false);
            mTxlBut.setSelected(false);
            mMineBut.setSelected(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume updates the badge and re-checks the login status whenever the
        // user comes back, not only on first launch.
        getData();
    }

    public void getData() {
        // The badge's visibility and text both come from is_system: 0 hides it, 150 shows 99+, and
        // 7 shows 7.
        HttpDataRequest.getInstance().getContext2(me).getHomeIndex(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonString,   Exception error) {
                if (jsonString.getInt("code")==1) {
                    JsonMap data = jsonString.getJsonMap("data");
                    mWeiduImg.setVisibility(data.getInt("is_system")==0? View.GONE: View.VISIBLE);
                    String recent_customer_record_desc=data.getInt("is_system")>99?"99+":data.getString("is_system");
                    mWeiduImg.setText(recent_customer_record_desc);
                }
            }
        });
        // This request is sent right after the badge request without waiting on it. A code other
        // than 1 only shows a failure toast.
        HttpDataRequest.getInstance().getContext2(me).getUserStatus(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonString,   Exception error) {
                if (jsonString.getInt("code")==1) {
                    JsonMap data = jsonString.getJsonMap("data");
                    // Any login_status other than 1 closes this screen and opens AuditActivity;
                    // closing it keeps it off the back stack, so Back cannot return here.
                    if (data.getInt("login_status")!=1){
                        finish();
                        jump(AuditActivity.class);
                    }
                }else {
                    toast("网络请求失败");
                }
            }
        });
    }

    public void textColor(TextView tv, boolean isOnline) {
        tv.setTextColor(ContextCompat.getColor(me, isOnline ? R.color.blue_color :R.color.black));
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process instead of closing just this activity, so no earlier screen
        // is returned to.
        System.exit(0);
    }
}
