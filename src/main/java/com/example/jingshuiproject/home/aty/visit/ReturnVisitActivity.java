/*
 * A screen with two tabs over a ViewPager2: a calendar view of return visits and a list view. The
 * list fragment is kept in a field so it can be told to reload. This happens when its tab is
 * selected and when AddVisitActivity comes back with a value after a save.
 */
package com.example.jingshuiproject.home.aty.visit;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.visit.VisitCalendarFragment;
import com.example.jingshuiproject.home.fmg.visit.VisitListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@Layout(R.layout.activity_return_visit)
@DarkStatusBarTheme(true)
public class ReturnVisitActivity extends BaseActivity {
    private ImageView mBack;
    private ImageView mAddBut;
    private RelativeLayout mTitleLy;
    private TabLayout mOrderTab;
    private ViewPager2 mOrderViewpage;
    /**
     * Fragment positions match itemNames: 0 is the calendar and 1 is the list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;
    VisitListFragment visitListFragment;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mOrderTab = findViewById(R.id.order_tab);
        mOrderViewpage = (ViewPager2) findViewById(R.id.order_viewpage);
        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        // Kept as a field so the tab listener and the add button's response can call its request
        // method.
        visitListFragment = new VisitListFragment();
        fragments.add(new VisitCalendarFragment());
        fragments.add(visitListFragment);
        mOrderViewpage.setAdapter(mFragmentPagerAdapter);
        // Both pages are made at once: the list is told to reload before its tab has been shown.
        mOrderViewpage.setOffscreenPageLimit(1);
        // 绑定ViewPager2和TabLayout
        new TabLayoutMediator(mOrderTab, mOrderViewpage,
                (tab, position) -> {
                    // Tab titles are taken by position from itemNames. That field's initializer
                    // has already run when the object was built, before initViews.
                    tab.setText(itemNames[position]);
                }).attach();
    }

    private String[] itemNames = {"日历模式", "列表模式"};

    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvents() {
        mOrderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the list tab triggers a reload; selecting the calendar tab does nothing
                // here.
                if (tab.getPosition() == 1) {//列表模式
                    if (visitListFragment != null) {
                        visitListFragment.request();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAddBut.setOnClickListener(view -> {
            jump(AddVisitActivity.class, jumpParameter -> {
                // AddVisitActivity sets value only after a successful save, so the list reloads
                // only when a visit was actually created.
                if (jumpParameter.getString("value") != null) {
                    if (visitListFragment != null) {
                        visitListFragment.request();
                    }
                }
            });
        });
    }
}
