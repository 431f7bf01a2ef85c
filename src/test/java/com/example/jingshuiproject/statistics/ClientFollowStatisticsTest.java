/*
 * Checks the client and follow-up statistics screens against data seeded through the StatTest
 * helpers. Each test makes a paying admin, one member and a few clients, then opens a screen from
 * its home image. It compares the totals, the source or type rows and the pie chart's slices, and
 * for clients also the member filter and the monthly trend.
 */
package com.example.jingshuiproject.statistics;

import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.statistics.ClientStatisticsActivity;
import com.example.jingshuiproject.home.aty.statistics.ClientTendencyChartActivity;
import com.example.jingshuiproject.home.aty.statistics.FollowStatisticsActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.kongzue.baseokhttp.util.JsonMap;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Client statistics with their trend, follow-up statistics. */
public class ClientFollowStatisticsTest extends StatTest {
    @Test
    public void clientTotalsSourcesMemberAndTrend() {
        paidAdmin("13820000001");
        String clerk = member("13820000002", "小王")[0];
        client("张三", 1, "");
        client("李四", 1, "");
        client("王五", 2, clerk);
        ClientStatisticsActivity stats = open(R.id.img_1, ClientStatisticsActivity.class);
        shows(stats, R.id.text_total_cus, "3");
        assertEquals("3", text(stats, R.id.text_new_add_cus));
        List<JsonMap> sources = rows(stats, R.id.recycler_tab, 6);
        assertEquals("自然进店 2", sources.get(0).getString("name") + " " + sources.get(0).getString("deal_cus_num"));
        PieChart pie = stats.findViewById(R.id.pieChart1);
        assertEquals("3\n客户数量", pie.getCenterText().toString());
        assertEquals(Arrays.asList(66.7f, 33.3f, 0f, 0f, 0f, 0f), values(pie, 0));

        // Filtering by 小王 leaves only 王五, the client created with the clerk, so the total drops to
        // 1.
        pickMember(stats, "小王");
        shows(stats, R.id.text_total_cus, "1");
        assertEquals("小王", text(stats, R.id.text_all));

        click(stats, R.id.fx_but);
        ClientTendencyChartActivity trend = next(stats, ClientTendencyChartActivity.class);
        // Twelve bars, one per month; the bar at MONTH holds all three clients made in this test.
        List<Float> perMonth = values((BarChart) trend.findViewById(R.id.barChart), 0);
        assertEquals(12, perMonth.size());
        assertEquals(3f, perMonth.get(MONTH), 0);
    }

    @Test
    public void followTotalsTypesAndPeople() {
        paidAdmin("13820000003");
        String[] clerk = member("13820000004", "小赵");
        int a = client("张三", 1, ""), b = client("李四", 2, clerk[0]);
        ok(api("/log/addLog", "token", token, "cus_id", "" + a, "type", "1", "follow_content", "电话回访"));
        ok(api("/log/addLog", "token", token, "cus_id", "" + a, "type", "2", "follow_content", "上门"));
        ok(api("/log/addLog", "token", clerk[1], "cus_id", "" + b, "type", "1", "follow_content", "微信"));
        FollowStatisticsActivity stats = open(R.id.img_2, FollowStatisticsActivity.class);
        shows(stats, R.id.text_total_log, "3");
        assertEquals("2", text(stats, R.id.text_total_cus));
        List<JsonMap> types = rows(stats, R.id.recycler_tab, 5);
        assertEquals("电话沟通 2", types.get(0).getString("name") + " " + types.get(0).getString("log_type_num"));
        PieChart pie = stats.findViewById(R.id.pieChart1);
        assertEquals("3\n跟进总数量", pie.getCenterText().toString());
        assertEquals(Arrays.asList(66.7f, 33.3f, 0f, 0f, 0f), values(pie, 0));
        // Per person, with a decimal share ("66.7%") on the progress bar.
        List<JsonMap> people = rows(stats, R.id.goods_staistics, 2);
        assertEquals("小赵 1 33.3%", people.get(1).getString("user_name") + " " + people.get(1).getString("get_num") + " " + people.get(1).getString("get_num_acc"));
        // Row 0 is the admin with 2 of the 3 logs, 66.7%; a ProgressBar holds an int, so it shows
        // 66 while the row text keeps the decimal.
        ProgressBar bar = rowView(stats, R.id.goods_staistics, 0).findViewById(R.id.progress_bar);
        assertEquals(66, bar.getProgress());
    }
}
