/*
 * Shows a month calendar and a list of visit records for the selected date, and reloads from the
 * server whenever the calendar reports a new date. initViews wires the list adapter and installs
 * MyInnerPainter on the calendar. setEvents hooks the calendar-change listener, the month arrows
 * and taps on list items. request() sends monthStr and dayStr, which only the calendar listener
 * sets; its response fills the list and hands the month's entries and timed-out dates to the
 * painter. Coming back from the detail screen with a "value" result repeats the request for the
 * same date.
 */
package com.example.jingshuiproject.home.fmg.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.base.HttpDataRequest;
import com.example.jingshuiproject.home.adapter.VisitCalendarAdapter;
import com.example.jingshuiproject.home.aty.visit.VisitDetailsActivity;
import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonList;
import com.kongzue.baseokhttp.util.JsonMap;
import com.necer.calendar.Miui9Calendar;
import com.example.jingshuiproject.widget.MyInnerPainter;

import java.util.ArrayList;

@Layout(R.layout.fragment_calendar)
public class VisitCalendarFragment extends BaseFragment {
    private TextView mMothAdd;
    private TextView mMothTv;
    private TextView mMothDecrease;
    private LinearLayout mEmptyLy;
    private RecyclerView mVisitRv;
    private Miui9Calendar mMiui9Calendar;
    private ArrayList<String> taskList;
    private ArrayList<String> taskOverList;
    private VisitCalendarAdapter visitAdapter;
    private TextView text_null;
    /**
     * Both strings stay empty until the calendar reports a date, and request() sends whatever they
     * hold at that moment.
     */
    String monthStr = "";
    String dayStr = "";

    @Override
    public void initViews() {
        visitAdapter =new VisitCalendarAdapter();
        text_null = findViewById(R.id.text_null);
        mMothAdd = findViewById(R.id.moth_add);
        mMothTv = findViewById(R.id.moth_tv);
        mMothDecrease = findViewById(R.id.moth_decrease);
        mEmptyLy = findViewById(R.id.empty_ly);
        mVisitRv = findViewById(R.id.visit_rv);
        mMiui9Calendar = (Miui9Calendar) findViewById(R.id.miui9Calendar);
        mVisitRv.setLayoutManager(new LinearLayoutManager(me));
        mVisitRv.setAdapter(visitAdapter);
        mMiui9Calendar.setCalendarPainter(new MyInnerPainter(me, mMiui9Calendar));
        // The callback ignores its date arguments, so every month page gets the same background
        // drawable.
        mMiui9Calendar.setMonthCalendarBackground((date, localDate, localDate2) -> me.getDrawable(R.drawable.bl_calendar_bg));

    }

    @Override
    public void initDatas() {
    }

    public void request() {

        HttpDataRequest.getInstance().getContext(me).getMonthDateBackList(monthStr, dayStr, new JsonResponseListener() {
            @Override
            public void onResponse(JsonMap jsonMap, Exception e) {
                if (jsonMap.getInt("code") == 1) {
                    // The cast assumes the calendar is using the MyInnerPainter set in initViews.
                    MyInnerPainter calendarPainter = (MyInnerPainter) mMiui9Calendar.getCalendarPainter();
                    // The list is rebuilt on each successful response, so timed-out marks from an
                    // earlier month never carry over to the painter.
                    taskOverList = new ArrayList<>();
                    JsonMap map = jsonMap.getJsonMap("data");
                    String month = map.getString("month_time");
                    JsonList month1 = map.getList("month");
                    // Collect the dates of timed-out visits as "month_time-day"
                    for (int i = 0; i < month1.size(); i++) {
                        JsonMap jsonMap1 = (JsonMap) month1.get(i);
                        if (jsonMap1.getInt("is_timeout") == 1) {
                            // A day with several timed-out entries is added once: with month_time
                            // M and two entries whose day is " 7 ", the list gets a single "M-7".
                            if (!taskOverList.contains(month + "-" + jsonMap1.getString("day").trim())) {
                                taskOverList.add(month + "-" + jsonMap1.getString("day").trim());
                            }
                        }
                    }
                    // The empty-state text follows the day's "list" array, not the month's
                    // entries, so a month with marks can still show the empty text for the
                    // selected day.
                    text_null.setVisibility(map.getList("list").size() == 0 ? View.VISIBLE : View.GONE);
                    visitAdapter.setList(map.getList("list"));

                    // The painter gets every month entry, not only the timed-out ones, plus the
                    // separate timed-out date list built above.
                    calendarPainter.setTaskList(month1);
                    calendarPainter.setTasKOverList(taskOverList);

                } else {
                    toast("请求失败！");
                }

            }
        });

    }

    @Override
    public void setEvents() {
        mMiui9Calendar.setOnCalendarChangedListener((baseCalendar, i, i1, localDate, dateChangeBehavior) -> {
            if (localDate != null) {
                // Month and day are not zero-padded, so the sixth day of the third month gives
                // monthStr "<year>-3" and dayStr "<year>-3-6".
                monthStr = localDate.getYear() + "-" + localDate.getMonthOfYear();
                dayStr = localDate.getYear() + "-" + localDate.getMonthOfYear() + "-" + localDate.getDayOfMonth();
                request();
                mMothTv.setText(localDate.getYear() + "年" + localDate.getMonthOfYear() + "月");
            }

        });
        mMothDecrease.setOnClickListener(v -> {
            // The arrows only move the calendar page; no request is sent from here.
            mMiui9Calendar.toLastPager();
        });
        mMothAdd.setOnClickListener(v -> {
            mMiui9Calendar.toNextPager();
        });
        visitAdapter.setOnItemClickListener((adapter, view, position) -> {
            JumpParameter jumpParameter = new JumpParameter();
            // The detail screen is opened with the item's "id" key, while the list fragment passes
            // "back_id" from its own data.
            jumpParameter.put("id", ((JsonMap) visitAdapter.getData().get(position)).getString("id"));
            jump(VisitDetailsActivity.class, jumpParameter, parameter2 -> {
                // A non-null "value" in the returned parameter marks a change on the detail
                // screen, so the same date is fetched again.
                if (parameter2.getString("value") != null) {
                    request();
                }
            });
        });
    }
}
