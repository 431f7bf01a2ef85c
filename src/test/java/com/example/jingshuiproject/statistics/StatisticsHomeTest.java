/*
 * Checks how the main screen's statistics entry depends on the plan, and the screens it leads to.
 * On the trial plan the entry shows a plan dialog and starts nothing. On the paid plan it opens
 * StatisticsHomeActivity, whose seven images each carry their picture and label and start their
 * own screen. The server itself refuses figures to a trial company and to an approved member
 * without the right.
 */
package com.example.jingshuiproject.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.StatisticsHomeActivity;
import com.example.jingshuiproject.home.aty.statistics.ClientStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.FollowStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.GoodsStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.SellOrderStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.ShopStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.TaskStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.VisitStatisticsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;

import java.util.Map;

/** The statistics home behind the paid plan, and its entries; the server's gate on the figures. */
public class StatisticsHomeTest extends StatTest {
    /**
     * Waits for today's date in time_tv so the main screen has loaded before it is tapped.
     */
    private MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        shows(main, R.id.time_tv, TODAY);
        return main;
    }

    @Test
    public void trialPlanShowsThePlanDialog() {
        signIn("13810000001", "净水试用");
        MainActivity main = home();
        click(main, R.id.item_3_ly);
        settle();
        CustomDialog plan = null;
        // Keeps the last custom dialog among those running.
        for (BaseDialog d : BaseDialog.getRunningDialogList()) if (d instanceof CustomDialog) plan = (CustomDialog) d;
        assertNotNull("plan dialog", plan);
        assertNotNull(plan.getCustomView().findViewById(R.id.image_content));
        // No screen was started, so the dialog stands in for the statistics home.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void paidPlanOpensStatisticsAndEachEntry() {
        paidAdmin("13810000002");
        MainActivity main = home();
        click(main, R.id.item_3_ly);
        StatisticsHomeActivity home = next(main, StatisticsHomeActivity.class);
        // The four arrays are parallel: index k gives one entry's image, target screen, picture
        // and label.
        int[] images = {R.id.img_1, R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7};
        Class<?>[] screens = {ClientStatisticsActivity.class, FollowStatisticsActivity.class, GoodsStatisticsActivity.class,
                SellOrderStatisticsActivity.class, ShopStatisticsActivity.class, TaskStatisticsActivity.class, VisitStatisticsActivity.class};
        int[] pictures = {R.mipmap.icon_fenxi_kehu, R.mipmap.icon_fenxi_genjin, R.mipmap.icon_fenxi_shangpin,
                R.mipmap.icon_fenxi_dingdan, R.mipmap.icon_fenxi_lirun, R.mipmap.icon_fenxi_renwu, R.mipmap.icon_fenxi_huikuan};
        String[] words = {"客户", "跟进", "商品", "订单", "利润", "任务", "回款"};
        for (int k = 0; k < images.length; k++) {
            ImageView image = home.findViewById(images[k]);
            assertEquals(pictures[k], shadowOf(image.getDrawable()).getCreatedFromResId());
            ViewGroup entry = (ViewGroup) image.getParent();
            // The label is the view right after the image in the same parent.
            assertEquals(words[k], ((TextView) entry.getChildAt(entry.indexOfChild(image) + 1)).getText().toString());
            click(home, images[k]);
            // Taking the intent removes it, so each loop turn checks the screen started by its own
            // tap.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[k].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void figuresAreRefusedOnTrialAndWithoutTheRight() {
        String trial = signIn("13810000003", "净水试用");
        Map<String, Object> refused = api("/data/getCusList", "token", trial, "time", "", "id", "");
        // Code 0 marks a refusal; ok() would expect 1.
        assertEquals(0, ((Number) refused.get("code")).intValue());
        assertEquals("数据统计需升级专业版", refused.get("message"));
        paidAdmin("13810000004");
        // The member's token, the second element of what member returns.
        String clerk = member("13810000005", "小李")[1];
        assertEquals("暂无权限", api("/data/getOrder", "token", clerk, "time", "", "id", "").get("message"));
    }
}
