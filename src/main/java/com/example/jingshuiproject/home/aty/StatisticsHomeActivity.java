/*
 * Serves as a menu of statistics screens: it loads no data and keeps no state, and setEvents only
 * binds each image in the layout to a jump into one statistics activity.
 */
package com.example.jingshuiproject.home.aty;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.statistics.ClientStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.FollowStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.GoodsStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.SellOrderStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.ShopStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.TaskStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.VisitStatisticsActivity;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

/**
 * Statistics home (home → item_3_ly, paid plans only). Each image opens one statistics screen:
 * img_1 clients, img_2 follow-ups, img_3 goods, img_4 sales orders, img_5 shop/profit,
 * img_6 tasks, img_7 collections. None of them takes parameters.
 */
@Layout(R.layout.activity_statistics_home)
@DarkStatusBarTheme(true)
public class StatisticsHomeActivity extends BaseActivity {

    /**
     * No views are kept in fields; setEvents looks each image up by id when it binds it.
     */
    @Override
    public void initViews() {

    }

    /**
     * No parameters are read, so callers can open this screen with a plain jump.
     */
    @Override
    public void initDatas(JumpParameter parameter) {

    }

    @Override
    public void setEvents() {
        // Each listener is bound once. Adding a statistics screen needs a new image id in
        // activity_statistics_home and a matching line here.
        findViewById(R.id.img_1).setOnClickListener(v -> jump(ClientStatisticsActivity.class));
        findViewById(R.id.img_2).setOnClickListener(v -> jump(FollowStatisticsActivity.class));
        findViewById(R.id.img_3).setOnClickListener(v -> jump(GoodsStatisticsActivity.class));
        findViewById(R.id.img_4).setOnClickListener(v -> jump(SellOrderStatisticsActivity.class));
        findViewById(R.id.img_5).setOnClickListener(v -> jump(ShopStatisticsActivity.class));
        findViewById(R.id.img_6).setOnClickListener(v -> jump(TaskStatisticsActivity.class));
        findViewById(R.id.img_7).setOnClickListener(v -> jump(VisitStatisticsActivity.class));
    }
}
