/*
 * Drives the approvals screen and its details, reject and processed-list screens against the test
 * server. Requests are created through the server API (join applications and orders); then the
 * screen's tabs are used: tab 0 for requests waiting for the signed-in admin, tab 1 for the
 * admin's own requests, and tab 2 for requests copied to the admin. Approving, rejecting and
 * deleting are done through clicks and dialogs. The results are checked in the store's order,
 * approve and goods rows and through further API calls. list selects a tab and waits for its row
 * count, and details opens the first row and waits until its status has loaded.
 */
package com.example.jingshuiproject.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.examine.ApprovalProcessActivity;
import com.example.jingshuiproject.home.aty.examine.ExamineActivity;
import com.example.jingshuiproject.home.aty.examine.ExamineDetailsActivity;
import com.example.jingshuiproject.home.aty.examine.RejectExamineActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.quest.TaskBase;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.Store;

/** Approvals: waiting for me, mine, copied to me, processed; approve, reject, delete. */
public class ExamineTest extends TaskBase {
    /**
     * Opens the home tab, taps item_7_but and answers the started approvals screen.
     */
    private static ExamineActivity approvals() {
        MainActivity main = home();
        click(main, R.id.item_7_but);
        return next(main, ExamineActivity.class);
    }

    /** Shows the tab and answers its list once loaded with the count of rows. */
    private static RecyclerView list(ExamineActivity a, int tab, int count) {
        ((TabLayout) a.findViewById(R.id.examine_tab)).getTabAt(tab).select();
        // Selecting the tab alone does not fill its list, so the helper waits until the tab's
        // RecyclerView holds exactly count rows.
        RecyclerView rv = tab(a, tab, R.id.examine_rv);
        waitFor(count + " rows", () -> rows(rv).size() == count);
        return rv;
    }

    private static ExamineDetailsActivity details(ExamineActivity a, RecyclerView rv) {
        row(rv, 0).performClick();
        ExamineDetailsActivity d = next(a, ExamineDetailsActivity.class);
        // The details load asynchronously; a non-empty status text means they have arrived.
        waitFor("details", () -> !text(d, R.id.examine_status_tv).isEmpty());
        return d;
    }

    @Test
    public void staffJoinIsApprovedFromTheList() {
        String admin = signIn("13900000901", "审批公司");
        String joiner = applicant(admin, "13900000902", "小王", "");
        ExamineActivity examine = approvals();
        RecyclerView waiting = list(examine, 0, 1);
        assertEquals("小王申请加入审批公司", rows(waiting).get(0).getString("title"));
        // The row's ok_but approves straight from the list, with no details screen.
        click(row(waiting, 0), R.id.ok_but);
        waitFor("approved", () -> "审核通过！".equals(toast()));
        waitFor("the list emptied", () -> rows(waiting).isEmpty());
        @SuppressWarnings("unchecked")
        Map<String, Object> status = (Map<String, Object>) api("/user/getStatus", "token", joiner).get("data");
        assertEquals(1, ((Number) status.get("login_status")).intValue());
    }

    @Test
    public void approvingAfterPagingReloadsFromTheFirstPage() {
        String admin = signIn("13900000951", "审批公司");
        String wang = member(admin, "13900000952", "小王", "");
        String cus = client(wang, "张三");
        String goods = goods(admin, "RO-100", 20);
        // Eleven orders make eleven waiting requests, one more than the ten rows of the first
        // page.
        for (int k = 0; k < 11; k++) order(wang, cus, goods, 1, "");
        ExamineActivity examine = approvals();
        RecyclerView waiting = list(examine, 0, 10);
        loadMore(waiting);
        waitFor("11 rows", () -> rows(waiting).size() == 11);
        // Keeps the id of the first row after the second page has loaded; approving it reloads the
        // list to ten rows, none of which has that id.
        String approved = rows(waiting).get(0).getString("id");
        click(row(waiting, 0), R.id.ok_but);
        waitFor("the list reloaded", () -> rows(waiting).size() == 10);
        for (int k = 0; k < 10; k++) assertTrue(!approved.equals(rows(waiting).get(k).getString("id")));
    }

    @Test
    public void rejectNeedsAReasonAndRemovesTheRow() {
        String admin = signIn("13900000911", "审批公司");
        String wang = member(admin, "13900000912", "小王", "");
        String goods = goods(admin, "RO-100", 10);
        order(wang, client(wang, "张三"), goods, 3, "");
        ExamineActivity examine = approvals();
        RecyclerView waiting = list(examine, 0, 1);
        click(row(waiting, 0), R.id.cancel_but);
        RejectExamineActivity reject = next(examine, RejectExamineActivity.class);
        // A reason of only spaces is refused with the same toast as an empty one.
        type(reject, R.id.edit_text, "  ");
        click(reject, R.id.save_but);
        assertEquals("请输入拒绝理由！", toast());
        type(reject, R.id.edit_text, "价格不对");
        click(reject, R.id.save_but);
        waitFor("rejected", reject::isFinishing);
        settle();
        assertTrue(rows(waiting).isEmpty());
        // After the rejection the order's status is 2, the reason is stored as fail_content, and
        // the goods stock is still the 10 it was created with.
        Map<String, Object> order = last("order");
        assertEquals(2, Store.i(order.get("status")));
        assertEquals("价格不对", last("approve").get("fail_content"));
        assertEquals(10, Store.i(server.store.get("goods", goods).get("stock")));
    }

    @Test
    public void copiedOrderIsApprovedFromItsDetailsAndListedAsProcessed() {
        String admin = signIn("13900000921", "审批公司");
        String wang = member(admin, "13900000922", "小王", "");
        // Passing uid(admin) as the last order argument puts the admin on the request's copy list,
        // so the request shows in tab 2.
        order(wang, client(wang, "张三"), goods(admin, "RO-100", 10), 2, uid(admin));
        ExamineActivity examine = approvals();
        ExamineDetailsActivity d = details(examine, list(examine, 2, 1));
        assertEquals("审核中", text(d, R.id.examine_status_tv));
        assertEquals("￥2000", text(d, R.id.ddje));
        assertEquals("所属客户：张三", text(d, R.id.sskh));
        assertEquals("小王", text(d, R.id.user_name));
        // tg_but approves from the details screen, and the screen closes itself after the confirm.
        click(d, R.id.tg_but);
        confirm();
        waitFor("approved and closed", d::isFinishing);
        assertEquals("审核通过！", toast());
        assertEquals(1, Store.i(last("order").get("status")));

        ((TabLayout) examine.findViewById(R.id.examine_tab)).getTabAt(0).select();
        tab(examine, 0, R.id.examine_rv);
        click(examine.getSupportFragmentManager().findFragmentByTag("f0").requireView(), R.id.lc_but);
        ApprovalProcessActivity process = next(examine, ApprovalProcessActivity.class);
        RecyclerView processed = process.findViewById(R.id.examine_rv);
        waitFor("processed", () -> rows(processed).size() == 2);
        // Both processed rows carry status "1".
        assertEquals(List.of("1", "1"), List.of(rows(processed).get(0).getString("status"), rows(processed).get(1).getString("status")));
    }

    @Test
    public void ownRequestIsDeleted() {
        String admin = signIn("13900000931", "审批公司");
        order(admin, client(admin, "张三"), goods(admin, "RO-100", 10), 1, "");
        ExamineActivity examine = approvals();
        ExamineDetailsActivity d = details(examine, list(examine, 1, 1));
        click(d, R.id.delete_tv);
        confirm();
        waitFor("deleted and closed", d::isFinishing);
        assertEquals("删除成功", toast());
        // Deleting sets user_del to 1 on the approve row, and /approve/approveList with type 1
        // then answers an empty list.
        assertEquals(1, Store.i(last("approve").get("user_del")));
        assertEquals(List.of(), api("/approve/approveList", "token", admin, "type", "1").get("data"));
    }

    @Test
    public void rejectedOwnRequestIsDeletedFromTheProcessedList() {
        String admin = signIn("13900000941", "审批公司");
        order(admin, client(admin, "张三"), goods(admin, "RO-100", 10), 1, "");
        // The request is rejected through the API, so it starts already processed and only shows
        // in the processed list.
        ok(api("/approve/setApprove", "token", admin, "id", String.valueOf(last("approve").get("id")), "status", "2", "fail_content", "价格不对"));
        ExamineActivity examine = approvals();
        tab(examine, 0, R.id.examine_rv);
        click(examine.getSupportFragmentManager().findFragmentByTag("f0").requireView(), R.id.lc_but);
        ApprovalProcessActivity process = next(examine, ApprovalProcessActivity.class);
        RecyclerView processed = process.findViewById(R.id.examine_rv);
        waitFor("processed", () -> rows(processed).size() == 1);
        row(processed, 0).performClick();
        ExamineDetailsActivity d = next(process, ExamineDetailsActivity.class);
        // The details wait for the rejected status text, not just for any status.
        waitFor("details", () -> "已拒绝".equals(text(d, R.id.examine_status_tv)));
        click(d, R.id.delete_tv);
        confirm();
        waitFor("deleted and closed", d::isFinishing);
        assertEquals(1, Store.i(last("approve").get("user_del")));
    }
}
