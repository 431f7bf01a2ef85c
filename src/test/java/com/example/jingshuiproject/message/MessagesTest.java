/*
 * Covers the message tab and its lists, push handling, the update prompt, the banner's web page
 * and the tutorials screen. Most tests first seed the server store through api calls or direct
 * table writes. They then build MainActivity with Robolectric, switch to the message tab and wait
 * for the server-driven unread dots before opening a category's MessageActivity. The list helpers
 * read the BaseQuickAdapter's data, so waiting on its size means the server reply has been bound.
 * Stored rows are read back afterwards to check what the screens changed, such as a notice's read
 * flag.
 */
package com.example.jingshuiproject.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.AppTest;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.TutorialsActivity;
import com.example.jingshuiproject.home.aty.WebViewActivity;
import com.example.jingshuiproject.home.aty.quest.QuestDetailsActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.main.fmg.MessageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import server.Store;

/** Messages, push, update prompt, web page, tutorials (the photo preview: FollowTest). */
public class MessagesTest extends AppTest {
    private MainActivity main() {
        // Builds the main screen directly rather than through launch(). setup() runs create, start
        // and resume before the activity is returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView list(MessageActivity screen) {
        return screen.findViewById(R.id.message_rv);
    }

    @SuppressWarnings("unchecked")
    private static int size(RecyclerView rv) {
        // Counts the adapter's data list rather than child views, so it reflects the rows loaded
        // even before layout.
        return ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void systemNoticeFromAStaffJoinIsReadInTheMessageTab() {
        String admin = signIn("13700000001", "消息公司");
        api("/company/insertDepart", "token", admin, "name", "销售部");
        int companyId = Store.i(server.store.table("company").get(0).get("id"));
        // The second account's request to join the admin's company is what creates the system
        // notice on the server.
        String other = register("13700000002", "123456");
        String depart = server.store.table("depart").get(0).get("id").toString();
        api("/user/apprCompany", "token", other, "id", String.valueOf(companyId), "name", "小王", "position", "销售", "depart_id", depart);
        MainActivity main = main();
        waitFor("unread badge", () -> main.findViewById(R.id.weidu_img).getVisibility() == View.VISIBLE);
        click(main, R.id.message_but);
        View tab = fragmentView(main, MessageFragment.class);
        waitFor("unread dot", () -> tab.findViewById(R.id.item_1_weidu).getVisibility() == View.VISIBLE);
        // The red dot is checked by the resource its drawable was created from, which
        // Robolectric's shadow records when an image is set from a resource.
        assertEquals(R.mipmap.icon_home_weidu, shadowOf(((ImageView) tab.findViewById(R.id.item_1_weidu)).getDrawable()).getCreatedFromResId());
        // The five categories are matched by position across the icon, picture, title and name
        // arrays, with system notices first.
        int[] icons = {R.id.item_1_icon, R.id.item_2_icon, R.id.item_3_icon, R.id.item_4_icon, R.id.item_5_icon};
        int[] pictures = {R.mipmap.icon_xiaoxi_xitong, R.mipmap.icon_xiaoxi_huifang, R.mipmap.icon_xiaoxi_gongdan,
                R.mipmap.icon_xiaoxi_dingdan, R.mipmap.icon_xiaoxi_huikuan};
        int[] titles = {R.id.item_1_title, R.id.item_2_title, R.id.item_3_title, R.id.item_4_title, R.id.item_5_title};
        String[] names = {"系统消息", "回访提醒", "工单任务提醒", "销售订单提醒", "回款提醒"};
        for (int k = 0; k < 5; k++) {
            assertEquals(pictures[k], shadowOf(((ImageView) tab.findViewById(icons[k])).getDrawable()).getCreatedFromResId());
            assertEquals(names[k], text(tab, titles[k]));
        }
        click(tab, R.id.item_1_ly);
        MessageActivity messages = next(main, MessageActivity.class);
        assertEquals("系统消息", text(messages, R.id.title));
        waitFor("the notice listed", () -> size(list(messages)) == 1);
        // Settles so the RecyclerView lays out the row and a view holder exists at position 0
        // before the click.
        settle();
        list(messages).findViewHolderForAdapterPosition(0).itemView.performClick();
        NoticeDetailsActivity notice = next(messages, NoticeDetailsActivity.class);
        Map<String, Object> stored = server.store.table("message").get(0);
        waitFor("the notice's title", () -> stored.get("title").equals(text(notice, R.id.text_title)));
        // Opening the notice's details marks the stored message as read.
        assertEquals(1, stored.get("is_read"));
    }

    @Test
    public void taskMessageOpensItsTask() {
        signIn("13700000003", "任务公司");
        String token = (String) server.store.table("user").get(0).get("token");
        Object me = server.store.table("user").get(0).get("id");
        // Picks the first top-level task type (pid 0) and a child of it, because the create call
        // needs both.
        Object parent = server.store.where("task_type", t -> Store.i(t.get("pid")) == 0).get(0).get("id");
        Object child = server.store.where("task_type", t -> Store.i(t.get("pid")) == Store.i(parent)).get(0).get("id");
        // The task is assigned to the signed-in user, so the reminder lands in their own message
        // tab under the third category.
        api("/task/createTask", "token", token, "parent_type_id", parent.toString(), "child_type_id", child.toString(),
                "content", "安装净水器", "user_ids", me.toString(), "task_time", "2026-12-20 10:00");
        MainActivity main = main();
        click(main, R.id.message_but);
        View tab = fragmentView(main, MessageFragment.class);
        waitFor("unread task dot", () -> tab.findViewById(R.id.item_3_weidu).getVisibility() == View.VISIBLE);
        click(tab, R.id.item_3_ly);
        MessageActivity messages = next(main, MessageActivity.class);
        assertEquals(text(tab, R.id.item_3_title), text(messages, R.id.title));
        waitFor("the task message listed", () -> size(list(messages)) == 1);
        settle();
        list(messages).findViewHolderForAdapterPosition(0).itemView.performClick();
        QuestDetailsActivity task = next(messages, QuestDetailsActivity.class);
        // The details screen receives the task's id as its "id" parameter.
        assertEquals(server.store.table("task").get(0).get("id").toString(), task.getParameter().getString("id"));
    }

    @Test
    public void openedNotificationOpensTheMainScreenAndTheAliasIsTheToken() {
        String token = signIn("13700000004", "推送公司");
        Application app = RuntimeEnvironment.getApplication();
        main();
        settle();
        // Setting up the main screen broadcasts the push alias, and the alias sent equals the
        // session token.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> token.equals(i.getStringExtra("alias"))));
        // Drains the queued activity starts, so the next read sees only what the notification
        // broadcast starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // forget the starts made so far
        }
        // A notification_opened event sent to the app's own package is expected to start the main
        // screen.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").setPackage(app.getPackageName())
                .putExtra("event", "notification_opened").putExtra("title", "新任务").putExtra("content", "安装"));
        settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void updatePromptShowsOnlyAboveVersion15() {
        signIn("13700000005", "更新公司");
        main();
        settle();
        // With the seeded version row, no update dialog appears. Raising app_version to 16 and
        // setting a show_version makes the second main screen raise one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        server.store.table("version").get(0).put("app_version", 16);
        server.store.table("version").get(0).put("show_version", "1.1.6");
        main();
        waitFor("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's message embeds the show_version value after the "新版本更新v" prefix.
        assertTrue(shadowOf(prompt).getMessage().toString().contains("新版本更新v1.1.6"));
    }

    @Test
    public void bannerOpensTheWebPageWithItsContent() {
        signIn("13700000006", "网页公司");
        MainActivity main = main();
        View banner = main.findViewById(R.id.xbanner);
        waitFor("the banner's pictures", () -> ((android.view.ViewGroup) banner).getChildCount() > 0);
        ((android.view.ViewGroup) banner).getChildAt(0).performClick();
        WebViewActivity web = next(main, WebViewActivity.class);
        WebView page = web.findViewById(R.id.web_view);
        // The banner page is loaded as HTML data with a base URL rather than as a URL, so the
        // check reads the last loadDataWithBaseURL data.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("欢迎使用"));
    }

    @Test
    public void tutorialsScreenShowsAndGoesBack() {
        TutorialsActivity tutorials = launch(TutorialsActivity.class);
        click(tutorials, R.id.back);
        assertTrue(tutorials.isFinishing());
    }
}
