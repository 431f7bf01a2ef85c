/*
 * Drives the follow-up record screens: the add form with its type and reminder wheels, client
 * picker, photos and copy list, then the record lists and a record's details. Screens are started
 * through open, which builds each started activity from its intent and keeps its controller, so
 * resume can later pause and resume a screen, as when a screen it opened has closed. Clients and
 * records are created through the API with the signed-in token. Results are read back from the
 * store's log and back tables and from the adapters' JsonMap rows. Dialogs are handled in two
 * ways: wheel popups are found as the newest showing dialog, and DialogX buttons are found by
 * their shown text.
 */
package com.example.jingshuiproject.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.client.UserDetailsActivity;
import com.example.jingshuiproject.home.aty.follow.AddFollowActivity;
import com.example.jingshuiproject.home.aty.follow.DayFollowListActivity;
import com.example.jingshuiproject.home.aty.follow.DayFollowStatisticsActivity;
import com.example.jingshuiproject.home.aty.follow.FollowDetailsActivity;
import com.example.jingshuiproject.home.aty.follow.FollowUpActivity;
import com.example.jingshuiproject.home.aty.select.SelectClientActivity;
import com.example.jingshuiproject.home.aty.select.SelectEmployeeActivity;
import com.example.jingshuiproject.home.fmg.follow.AllFollowFragment;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.utils.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.kongzue.baseokhttp.util.JsonMap;


import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Adding a follow record, the follow lists, a record's details. */
public class FollowTest extends FollowBase {

    @Test
    public void addFollowWithPhotosReminderAndCc() throws Exception {
        MainActivity main = home("13800060001");
        client("王先生");
        click(main, R.id.item_6_but);
        FollowUpActivity follow = open(main, FollowUpActivity.class);
        click(follow, R.id.add_but);
        AddFollowActivity add = open(follow, AddFollowActivity.class);

        // Turns the popup's wheel to item 1 and confirms, which sets the type field to 上门拜访.
        pick(popup(add, R.id.follow_type), R.id.commonWheel, 1);
        assertEquals("上门拜访", text(add, R.id.follow_type));
        click(add, R.id.follow_client);
        SelectClientActivity select = open(add, SelectClientActivity.class);
        tapRow(list(select, R.id.client_rv, 1), 0);
        // Tapping the client finishes the picker; resume brings the form forward so it shows the
        // chosen client.
        resume(add);
        assertEquals("王先生", text(add, R.id.follow_client));
        type(add, R.id.quest_et, "客户想换滤芯");

        // Two photos uploaded as the picker's callback hands them on, then one deleted again
        RecyclerView photos = add.findViewById(R.id.quest_rv);
        // Each URL is inserted at index 0, which reverses their order: row 0 holds urls[1].
        // Deleting row 0 therefore leaves urls[0], which is why the saved content_pic equals
        // urls.get(0).
        List<String> urls = upload(add, 2);
        for (String url : urls) {
            JsonMap map = new JsonMap();
            map.put("isAdd", false);
            map.put("imgPath", url);
            ((BaseQuickAdapter<JsonMap, ?>) photos.getAdapter()).addData(0, map);
        }
        row(photos, 0).findViewById(R.id.delete_img).performClick();
        // Confirms the delete prompt drawn as a DialogX dialog.
        clickText(add, "确定");
        // Two rows remain after the delete.
        assertEquals(2, rows(photos).size());

        pick(popup(add, R.id.follow_time), R.id.commonWheel, 1);
        assertEquals("1小时后", text(add, R.id.follow_time));
        // The first copy_users row opens the employee picker, whose only row is the signed-in
        // user; ticking it makes con_rem_ids equal myId().
        tapRow(add.findViewById(R.id.copy_users), 0);
        SelectEmployeeActivity employees = open(add, SelectEmployeeActivity.class);
        row(list(employees, R.id.employee_rv, 1), 0).findViewById(R.id.select_but).performClick();
        click(employees, R.id.text_sure);
        settle();

        click(add, R.id.save_but);
        waitFor("the record saved", add::isFinishing);
        Map<String, Object> log = server.store.table("log").get(0);
        assertEquals("上门拜访", log.get("log_type"));
        assertEquals("客户想换滤芯", log.get("follow_content"));
        assertEquals(urls.get(0), log.get("content_pic"));
        assertEquals(String.valueOf(myId()), log.get("con_rem_ids"));
        // Sixteen characters matches the "yyyy-MM-dd HH:mm" form: 10 for the date, 1 for the space
        // and 5 for the time.
        assertTrue(((String) log.get("rem_time")).length() == 16);
        // Saving with a reminder adds exactly one row to the store's back table.
        assertEquals(1, server.store.table("back").size());
    }

    @Test
    public void addingReloadsMyRecordsFromTheFirstPage() {
        MainActivity main = home("13800060006");
        int cus = client("钱先生");
        // Twelve records give a first page of ten rows and twelve after loadMore.
        for (int k = 1; k <= 12; k++) {
            api("/log/addLog", "token", token, "cus_id", "" + cus, "type", "2", "follow_content", "记录" + k);
        }
        click(main, R.id.item_6_but);
        FollowUpActivity follow = open(main, FollowUpActivity.class);
        RecyclerView mine = list(follow, R.id.follow_rv, 10);
        loadMore(mine);
        list(follow, R.id.follow_rv, 12);
        click(follow, R.id.add_but);
        AddFollowActivity add = open(follow, AddFollowActivity.class);
        pick(popup(add, R.id.follow_type), R.id.commonWheel, 1);
        click(add, R.id.follow_client);
        tapRow(list(open(add, SelectClientActivity.class), R.id.client_rv, 1), 0);
        resume(add);
        type(add, R.id.quest_et, "新记录");
        click(add, R.id.save_but);
        waitFor("the record saved", add::isFinishing);
        // After the save the list reloads: the new record comes first and the list is back to ten
        // rows, not thirteen.
        waitFor("the first page again", () -> rows(mine).get(0).getString("follow_content").equals("新记录"));
        settle();
        assertEquals(10, rows(mine).size());
    }

    @Test
    public void reminderAfterTheSkippedCustomEntryKeepsItsOwnTime() {
        MainActivity main = home("13800060003");
        int cus = client("赵女士");
        // The server lists the custom time first; the picker leaves it out
        List<Map<String, Object>> presets = server.store.table("log_time");
        // Moves the last preset to the front of the store's log_time table; the picker leaves that
        // entry out, so wheel item 0 must still be the first of the remaining presets, 30分钟后.
        presets.add(0, presets.remove(presets.size() - 1));
        UserDetailsActivity details = clientDetails(main, 0, 1);
        click(details, R.id.add_records_but);
        AddFollowActivity add = open(details, AddFollowActivity.class);
        pick(popup(add, R.id.follow_type), R.id.commonWheel, 0);
        pick(popup(add, R.id.follow_time), R.id.commonWheel, 0);
        assertEquals("30分钟后", text(add, R.id.follow_time));
        click(add, R.id.save_but);
        waitFor("the record saved", add::isFinishing);
        Map<String, Object> log = server.store.table("log").get(0);
        assertEquals(cus, ((Number) log.get("cus_id")).intValue());
        LocalDateTime remind = LocalDateTime.parse((String) log.get("rem_time"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // The reminder must fall between 28 and 31 minutes after now; this allows for the time the
        // save takes and for the seconds dropped by the minute-precision format.
        assertTrue(remind.isAfter(LocalDateTime.now().plusMinutes(28)) && remind.isBefore(LocalDateTime.now().plusMinutes(31)));
    }

    @Test
    public void followListsByMonthDayAndUser() {
        MainActivity main = home("13800060004");
        int cus = client("钱先生");
        for (String content : new String[]{"一月回访", "今天回访"}) {
            api("/log/addLog", "token", token, "cus_id", String.valueOf(cus), "type", "1", "follow_content", content);
        }
        // Back-dates the first record so the all-follow tab shows two month groups: the current
        // month first and 2024年01月 at index 1.
        server.store.table("log").get(0).put("create_time", "2024-01-15 10:00:00");
        click(main, R.id.item_6_but);
        FollowUpActivity follow = open(main, FollowUpActivity.class);
        RecyclerView mine = list(follow, R.id.follow_rv, 2);
        assertEquals("今天回访", rows(mine).get(0).getString("follow_content"));

        ((TabLayout) follow.findViewById(R.id.follow_tab)).getTabAt(1).select();
        settle();
        // The tab's list lives in an AllFollowFragment, so fragment() finds that fragment's view
        // to search for follow_rv.
        RecyclerView months = list(fragment(follow, AllFollowFragment.class), R.id.follow_rv, 2);
        assertEquals("2024年01月", rows(months).get(1).getString("month"));
        tapRow(months, 1);
        DayFollowStatisticsActivity month = open(follow, DayFollowStatisticsActivity.class);
        RecyclerView users = list(month, R.id.follow_rv, 1);
        // That month has one submitting user and one visited client, from the single back-dated
        // record.
        assertEquals("1", text(month, R.id.submit_users_num));
        assertEquals("1", text(month, R.id.visit_client_num));
        tapRow(users, 0);
        DayFollowListActivity userDay = open(month, DayFollowListActivity.class);
        assertEquals("一月回访", rows(list(userDay, R.id.follow_rv, 1)).get(0).getString("follow_content"));

        // The current month's day rows are a list nested inside month row 0, under
        // all_follow_child.
        RecyclerView days = row(months, 0).findViewById(R.id.all_follow_child);
        tapRow(days, 0);
        DayFollowListActivity today = open(follow, DayFollowListActivity.class);
        // The day screen's title is the ISO date, the form LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), text(today, R.id.text_title));
        assertEquals("今天回访", rows(list(today, R.id.follow_rv, 1)).get(0).getString("follow_content"));
    }

    @Test
    public void detailsPreviewPhotosOpenClientAndDelete() {
        MainActivity main = home("13800060005");
        int cus = client("孙先生");
        // Two comma-separated URLs make two images on the details screen.
        api("/log/addLog", "token", token, "cus_id", String.valueOf(cus), "type", "2", "follow_content", "装好了",
                "content_pic", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        click(main, R.id.item_6_but);
        FollowUpActivity follow = open(main, FollowUpActivity.class);
        RecyclerView mine = list(follow, R.id.follow_rv, 1);
        tapRow(mine, 0);
        FollowDetailsActivity details = open(follow, FollowDetailsActivity.class);
        waitFor("the record", () -> text(details, R.id.follow_content).equals("装好了"));
        assertEquals("所属客户：孙先生", text(details, R.id.client_name));
        // Tapping the second image opens a preview of two pages at index 1.
        row(list(details, R.id.follow_img_rv, 2), 1).findViewById(R.id.image_view).performClick();
        assertEquals(2, preview().getAdapter().getItemCount());
        assertEquals(1, preview().getCurrentItem());
        dialog().dismiss();

        click(details, R.id.client_name);
        open(details, UserDetailsActivity.class);
        // Returns to the details after opening the client's screen, so the delete button can be
        // clicked.
        resume(details);
        click(details, R.id.delete_tv);
        // The delete prompt's confirm button reads 是.
        clickText(details, "是");
        waitFor("the record deleted", details::isFinishing);
        assertTrue(server.store.table("log").isEmpty());
        // Resuming the list after the delete reloads it to zero rows.
        resume(follow);
        assertEquals(0, rows(mine).size());
    }

    static <T extends Fragment> View fragment(FragmentActivity a, Class<T> cls) {
        // Answers the view of the first fragment of that class in the support manager; if none is
        // shown it throws, failing the test with the class name.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    @Test
    public void saveWithoutTypeIsRefused() {
        MainActivity main = home("13800060002");
        click(main, R.id.item_6_but);
        FollowUpActivity follow = open(main, FollowUpActivity.class);
        click(follow, R.id.add_but);
        AddFollowActivity add = open(follow, AddFollowActivity.class);
        click(add, R.id.save_but);
        // The toast comes right after the click, with no wait, and nothing is stored.
        assertEquals("请选择跟进类型", toast());
        assertTrue(server.store.table("log").isEmpty());
    }

    /** Uploads temp image files through the app's upload path; answers the URLs in upload order. */
    private static List<String> upload(AddFollowActivity add, int count) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            // Each file holds three bytes whose last byte is the loop index, so the files differ.
            File f = File.createTempFile("photo", ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) k});
            paths.add(f.getPath());
        }
        // The list is synchronized because the upload callback adds to it while waitFor polls its
        // size.
        List<String> urls = Collections.synchronizedList(new ArrayList<>());
        // FileUtils uploads the paths one after another and hands the collected URLs to the
        // callback, which appends them in upload order.
        new FileUtils(add, paths, urls::addAll).uploadImagesSequentially();
        waitFor("the uploads", () -> urls.size() == count);
        return urls;
    }
}
