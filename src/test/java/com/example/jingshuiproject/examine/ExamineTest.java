package com.example.jingshuiproject.examine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.aty.examine.ExamineActivity;
import com.example.jingshuiproject.main.aty.MainActivity;
import com.example.jingshuiproject.quest.TaskBase;

import org.junit.Test;

import java.util.Map;

/** E1 approvals: the lists, the details, approve, reject, delete. */
public class ExamineTest extends TaskBase {
    private static RecyclerView list(ExamineActivity a, int tab) {
        waitFor("tab " + tab, () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return f != null && f.getView() != null;
        });
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.examine_rv);
    }

    @Test
    public void staffJoinIsApprovedFromTheList() {
        String admin = signIn("13900000901", "审批公司");
        String joiner = applicant(admin, "13900000902", "小王", "");
        MainActivity main = home();
        click(main, R.id.item_7_but);
        ExamineActivity examine = next(main, ExamineActivity.class);
        RecyclerView rv = list(examine, 0);
        waitFor("the request", () -> rows(rv).size() == 1);
        assertEquals("小王申请加入审批公司", rows(rv).get(0).getString("title"));
        click(row(rv, 0), R.id.ok_but);
        waitFor("approved", () -> "审核通过！".equals(toast()));
        @SuppressWarnings("unchecked")
        Map<String, Object> status = (Map<String, Object>) api("/user/getStatus", "token", joiner).get("data");
        assertEquals(1, ((Number) status.get("login_status")).intValue());
    }
}
