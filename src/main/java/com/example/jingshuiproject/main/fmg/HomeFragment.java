/*
 * Builds the home dashboard: it binds the views, registers a push alias, and reloads data from the
 * server every time the fragment resumes. getData fills the counters, badges, avatar and banner,
 * and sets the permission flags. The click listeners wired in setEvents read those same flags at
 * tap time, so before the first successful response every flag is false and each guarded button
 * only shows "暂无权限". Pull-to-refresh re-runs getData alone, while onResume also runs getUser to
 * store the customer id.
 */
package com.example.jingshuiproject.main.fmg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.jingshuiproject.MyApp;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.bean.BannerImgInfo;
import com.example.jingshuiproject.contacts.Configure;
import com.example.jingshuiproject.home.aty.CustomerActivity;
import com.example.jingshuiproject.home.aty.KanBanActivity;
import com.example.jingshuiproject.home.aty.RepertoryActivity;
import com.example.jingshuiproject.home.aty.StatisticsHomeActivity;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.home.aty.client.ClientActivity;
import com.example.jingshuiproject.home.aty.collect.CollectMoneyActivity;
import com.example.jingshuiproject.home.aty.examine.ExamineActivity;
import com.example.jingshuiproject.home.aty.follow.FollowUpActivity;
import com.example.jingshuiproject.home.aty.goods.GoodsActivity;
import com.example.jingshuiproject.home.aty.order.OrderActivity;
import com.example.jingshuiproject.home.aty.quest.QuestActivity;
import com.example.jingshuiproject.home.aty.visit.ReturnVisitActivity;
import com.example.jingshuiproject.utils.DialogUtils;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 首页
 */
@Layout(R.layout.fragment_home)
public class HomeFragment extends BaseFragment {

    /**
     * Shows the server's now_time; the today's-task button reads its trimmed text as the date
     * filter.
     */
    private TextView mTimeTv;
    /**
     * Opens CustomerActivity with no permission check, unlike the other entry buttons.
     */
    private TextView mKsssBut;

    private LinearLayout mItem1But;
    private LinearLayout mItem2But;
    private LinearLayout mItem3But;
    private LinearLayout mItem4But;
    private LinearLayout mItem5But;
    private LinearLayout mItem6But;
    private FrameLayout mItem7But;
    private LinearLayout mItem8But;
    /**
     * Copy of now_time from the last successful getData, passed as nowTime by the new-client and
     * new-order buttons; null until the first response arrives.
     */
    private String mTimeNow;
    private XBanner mXbanner;
    private TextView mNewClient;
    private TextView mNewOrder;
    private TextView mNewTask;

    private GridLayout mMainMenu;
    /**
     * Count badges: text_follow_up_num shows back_num, weidu_img shows is_msg and text_task_num
     * shows task_num, each hidden when its count is 0; text_look_board shows the look_board count
     * inside its label.
     */
    private TextView text_follow_up_num,weidu_img,text_task_num,text_look_board;
    private ImageView mUserIcon;
    private TextView mUserName;
    private ConstraintLayout mUserInfoLy;
    private ImageView mItem1Icon;
    private ConstraintLayout mItem1Ly;
    private ImageView mItem2Icon;
    private ConstraintLayout mItem2Ly;
    private ImageView mItem3Icon;
    private ConstraintLayout mItem3Ly;
    private LinearLayout mItem23Ly;
    private LinearLayout ll_new_task,ll_new_order,ll_new_client;
    SmartRefreshLayout smar_refresh_layout;
    /**
     * Taken from the home response; only the value 2 lets the statistics entry open
     * StatisticsHomeActivity, and any other value shows the VIP dialog.
     */
    int vip_free_type = 0;
    /**
     * Permission flags all start false and are rewritten on each successful getData: true only
     * when the matching response field equals exactly 1, false for any other value.
     */
    boolean cus_rule = false;
    boolean order_rule = false;
    boolean back_rule = false;
    boolean reutn_rule = false;
    boolean task_rule = false;
    boolean log_rule = false;
    boolean goods_rule = false;
    boolean look_rule = false;
    boolean stock_rule = false;
    boolean approve_rule = false;
    boolean data_rule = false;

    @Override
    public void initViews() {

        smar_refresh_layout = findViewById(R.id.smar_refresh_layout);
        smar_refresh_layout.setEnableLoadMore(false);

        ll_new_task = findViewById(R.id.ll_new_task);
        ll_new_order = findViewById(R.id.ll_new_order);
        ll_new_client = findViewById(R.id.ll_new_client);

        text_look_board = findViewById(R.id.text_look_board);

        mUserIcon = findViewById(R.id.user_icon);
        mUserName = findViewById(R.id.user_name);
        mTimeTv = findViewById(R.id.time_tv);


        mKsssBut = findViewById(R.id.ksss_but);
        mNewClient = findViewById(R.id.new_client);
        mNewOrder = findViewById(R.id.new_order);
        mNewTask = findViewById(R.id.new_task);

        mUserInfoLy = findViewById(R.id.user_info_ly);
        mItem1But = findViewById(R.id.item_1_but);
        mItem2But = findViewById(R.id.item_2_but);
        mItem3But = findViewById(R.id.item_3_but);
        mItem4But = findViewById(R.id.item_4_but);
        mItem5But = findViewById(R.id.item_5_but);
        mItem6But = findViewById(R.id.item_6_but);
        mItem7But = findViewById(R.id.item_7_but);
        mItem8But = findViewById(R.id.item_8_but);
        mMainMenu = findViewById(R.id.main_menu);
        text_follow_up_num = findViewById(R.id.text_follow_up_num);
        weidu_img = findViewById(R.id.weidu_img);
        text_task_num = findViewById(R.id.text_task_num);

        mItem1Icon = findViewById(R.id.item_1_icon);
        mItem1Ly = findViewById(R.id.item_1_ly);
        mItem2Icon = findViewById(R.id.item_2_icon);
        mItem2Ly = findViewById(R.id.item_2_ly);
        mItem3Icon = findViewById(R.id.item_3_icon);
        mItem3Ly = findViewById(R.id.item_3_ly);
        mItem23Ly = findViewById(R.id.item_2_3_ly);
        mXbanner = findViewById(R.id.xbanner);

        // Registers the saved login token as this device's JPush alias, with 1 as the request
        // sequence number.
        JPushInterface.setAlias(me, 1, Configure.getToken());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so counts and permissions are current after returning
        // from a child screen; they are independent and may complete in either order.
        getData();
        getUser();
    }

    /**
     * Stays -1 until getUser gets code 1, then holds data.id, which is also persisted through
     * Configure.setCusId.
     */
    int cus_id = -1;

    /**
     * 获取客户详情
     */
    private void getUser() {
        // On a transport error nothing happens. On code 1 the id is stored. Any other code toasts
        // the server's message. data is read before the code check but only used on success.
        HttpDataRequest.getInstance().getContext(me).userUpdata(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                if (error == null) {
                    JsonMap data = response.getJsonMap("data");
                    if (response.getInt("code") == 1) {
                        cus_id = data.getInt("id");
                        Configure.setCusId(me, cus_id);
                    } else {
                        toast(response.getString("message"));
                    }
                }
            }
        });
    }

    @Override
    public void initDatas() {
        // The banner loader casts each model to BannerImgInfo, then center-crops and rounds the
        // corners with an 11-pixel radius, in that order. If the load fails it falls back to
        // icon_home_banner.
        mXbanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            Glide.with(me).load(((BannerImgInfo) model).getXBannerUrl()).error(R.mipmap.icon_home_banner).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(11))).into((ImageView) view);
        });
    }

    @Override
    public void setEvents() {
        // Refresh calls only getData, not getUser; getData's callback is what stops the refresh
        // animation.
        smar_refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // A type-1 banner passes its url field and every other type passes its content field. type
        // is forwarded too, so WebViewActivity receives both the string and how to read it.
        mXbanner.setOnItemClickListener((banner, model, view, position) -> {
            BannerImgInfo img = (BannerImgInfo) model;
            String url = img.type == 1 ? img.url : img.content;
            jump(WebViewActivity.class, new JumpParameter().put("url", url).put("type", img.type));
        });
//        我的客户按钮
        mKsssBut.setOnClickListener(v -> {
            jump(CustomerActivity.class);
        });
//        新增客户
        ll_new_client.setOnClickListener(v -> {
            // "New client" passes today's date from the server as nowTime, while "all clients"
            // below passes an empty string; ClientActivity distinguishes the two lists by this
            // value.
            if (cus_rule) {
                JumpParameter jumpParameter = new JumpParameter();
                jumpParameter.put("nowTime", mTimeNow);
                jump(ClientActivity.class, jumpParameter);
            } else {
                toast("暂无权限");
            }

        });
//        全部客户按钮
        mItem1But.setOnClickListener(v -> {
            if (cus_rule) {
                JumpParameter jumpParameter = new JumpParameter();
                jumpParameter.put("nowTime", "");
                jump(ClientActivity.class, jumpParameter);
            } else {
                toast("暂无权限");
            }

        });
//        新增订单按钮
        ll_new_order.setOnClickListener(v -> {
            if (order_rule) {
                // Same split as for clients: mTimeNow here, and "" for the all-orders button.
                jump(OrderActivity.class, new JumpParameter().put("nowTime", mTimeNow));
            } else {
                toast("暂无权限");
            }
        });
//        全部订单按钮
        mItem2But.setOnClickListener(v -> {
            if (order_rule) {
                jump(OrderActivity.class, new JumpParameter().put("nowTime", ""));
            } else {
                toast("暂无权限");
            }
        });
//        收款按钮
        mItem3But.setOnClickListener(v -> {
            if (back_rule) {
                jump(CollectMoneyActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        回访按钮
        mItem4But.setOnClickListener(v -> {
            if (reutn_rule) {
                jump(ReturnVisitActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        今日任务按钮
        ll_new_task.setOnClickListener(v -> {
            if (task_rule) {
                // Uses the displayed text of mTimeTv rather than mTimeNow. Both come from
                // now_time, but before the first response this is the layout's initial text.
                jump(QuestActivity.class, new JumpParameter().put("nowTime", mTimeTv.getText().toString().trim()));
            } else {
                toast("暂无权限");
            }
        });
//        全部任务按钮
        mItem5But.setOnClickListener(v -> {
            if (task_rule) {
                jump(QuestActivity.class, new JumpParameter().put("nowTime", ""));
            } else {
                toast("暂无权限");
            }
        });
//        跟进日志按钮
        mItem6But.setOnClickListener(v -> {
            if (log_rule) {
                jump(FollowUpActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        审批按钮
        mItem7But.setOnClickListener(v -> {
            if (approve_rule) {
                jump(ExamineActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        产品包按钮
        mItem8But.setOnClickListener(v -> {
            if (goods_rule) {
                jump(GoodsActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        每日看板
        mItem1Ly.setOnClickListener(v -> {
            if (look_rule) {
                jump(KanBanActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        库存管理
        mItem2Ly.setOnClickListener(v -> {
            if (stock_rule) {
                jump(RepertoryActivity.class);
            } else {
                toast("暂无权限");
            }

        });
//        数据统计
        mItem3Ly.setOnClickListener(v -> {
            if (data_rule) {
                // Navigation needs both data_rule and vip_free_type == 2. Lacking the permission,
                // or lacking that VIP type, leads to the same vipMainDialog(me, 2, 1).
                if (vip_free_type == 2) {
                    jump(StatisticsHomeActivity.class);
                } else {
                    DialogUtils.vipMainDialog(me, 2, 1);
                }
            } else {
                DialogUtils.vipMainDialog(me, 2, 1);
            }

        });
    }

    private void getData() {
        HttpDataRequest.getInstance().getContext2(me).getHomeIndex(new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap response, Exception error) {
                // Runs before the code check, so the refresh indicator stops whatever the response
                // says.
                smar_refresh_layout.finishRefresh();
                if (response.getInt("code") == 1) {
                    JsonMap data = response.getJsonMap("data");
                    String name = data.getString("name");
                    // Caches the display name in the "user_name" settings store under the key
                    // "name".
                    MyApp.Settings("user_name").set("name", name);
                    // Sets the launcher icon badge count to the is_system value.
                    ShortcutBadger.applyCount(me, data.getInt("is_system"));//显示小红点图标

                    vip_free_type = data.getInt("vip_free_type");

                    // When is_end is 1, the VIP dialog opens in mode 1 with the current
                    // vip_free_type. This happens on every resume or refresh while the condition
                    // holds.
                    if (data.getInt("is_end") == 1) {
                        DialogUtils.vipMainDialog(me, 1, data.getInt("vip_free_type"));
                    }
                    // Hidden for 0, otherwise shows the raw string: for example, is_msg 3 gives a
                    // visible "3".
                    weidu_img.setVisibility(data.getInt("is_msg") == 0 ? View.GONE : View.VISIBLE);
                    weidu_img.setText(data.getString("is_msg"));

                    text_task_num.setVisibility(data.getInt("task_num") == 0 ? View.GONE : View.VISIBLE);
                    text_task_num.setText(data.getString("task_num"));

                    text_follow_up_num.setVisibility(data.getInt("back_num") == 0 ? View.GONE : View.VISIBLE);
                    text_follow_up_num.setText(data.getString("back_num"));

                    // Each flag below mirrors one response field; only 1 enables it, so a missing
                    // or 0 field disables the matching button.
                    if (data.getInt("cus_rule") == 1) {
                        cus_rule = true;
                    } else {
                        cus_rule = false;
                    }
                    if (data.getInt("order_rule") == 1) {
                        order_rule = true;
                    } else {
                        order_rule = false;
                    }
                    if (data.getInt("back_rule") == 1) {
                        back_rule = true;
                    } else {
                        back_rule = false;
                    }
                    // The key is spelled "reutn_rule" and must match the response field exactly.
                    if (data.getInt("reutn_rule") == 1) {
                        reutn_rule = true;
                    } else {
                        reutn_rule = false;
                    }
                    if (data.getInt("task_rule") == 1) {
                        task_rule = true;
                    } else {
                        task_rule = false;
                    }
                    if (data.getInt("log_rule") == 1) {
                        log_rule = true;
                    } else {
                        log_rule = false;
                    }
                    if (data.getInt("goods_rule") == 1) {
                        goods_rule = true;
                    } else {
                        goods_rule = false;
                    }

                    if (data.getInt("look_rule") == 1) {
                        look_rule = true;
                    } else {
                        look_rule = false;
                    }
                    if (data.getInt("stock_rule") == 1) {
                        stock_rule = true;
                    } else {
                        stock_rule = false;
                    }
                    if (data.getInt("approve_rule") == 1) {
                        approve_rule = true;
                    } else {
                        approve_rule = false;
                    }
                    if (data.getInt("data_rule") == 1) {
                        data_rule = true;
                    } else {
                        data_rule = false;
                    }

                    // Wraps the count in full-width parentheses: a look_board of 5 shows
                    // "今日换芯保养看板（5）".
                    text_look_board.setText("今日换芯保养看板（" + data.getString("look_board") + "）");
                    // The avatar is circle-cropped, with img_touxiang_moren as the fallback when
                    // the load fails.
                    Glide.with(me).load(data.getString("head_pic")).apply(new RequestOptions().circleCrop()).error(R.mipmap.img_touxiang_moren).into(mUserIcon);
                    mUserName.setText(data.getString("name"));
                    mTimeTv.setText(data.getString("now_time"));
                    mNewClient.setText(data.getString("cus_total"));
                    mNewOrder.setText(data.getString("total_order"));
                    mNewTask.setText(data.getString("total_task"));
                    // Saved separately from the TextView so the new-client and new-order taps pass
                    // the untrimmed server value.
                    mTimeNow = data.getString("now_time");


                    // A fresh list is built each time from pic, url, type and content, in the
                    // constructor's argument order. An empty banner_list yields an empty list.
                    JsonList bannerList = data.getList("banner_list");
                    List<BannerImgInfo> list = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        JsonMap jsonMap = bannerList.getJsonMap(i);
                        list.add(new BannerImgInfo(jsonMap.getString("pic"), jsonMap.getString("url"), jsonMap.getInt("type"), jsonMap.getString("content")));
                    }
                    // Replaces the banner contents entirely rather than appending to them.
                    mXbanner.setBannerData(list);
                }
            }
        });
    }

}
