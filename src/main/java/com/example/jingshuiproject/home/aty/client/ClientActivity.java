/*
 * Shows a client list split into two tabbed pages, own clients and all clients, held in a
 * ViewPager2. Both pages receive this activity and the "nowTime" value it was opened with. Picking
 * a tab asks that page to refresh through upAty. The add button opens AddClientActivity and
 * reloads both pages when it reports a save. The search field opens SearchClientActivity with the
 * same parameters.
 */
package com.example.jingshuiproject.home.aty.client;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.client.AllClientFragment;
import com.example.jingshuiproject.home.fmg.client.MyClientFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_client)
public class ClientActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mSearchEt;
    private ImageView mAddBut;
    private LinearLayout mTitleLy;
    private TextView mInServiceNum;
    private TextView mOverNum;
    private TabLayout mClientTab;
    private ViewPager2 mClientViewpage;
    /**
     * List order fixes tab order: index 0 is the own-clients page and index 1 the all-clients
     * page, matching itemNames.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private String[] itemNames = new String[]{"我的客户", "全部客户"};
    MyClientFragment myClientFragment;
    AllClientFragment allClientFragment;

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mSearchEt = findViewById(R.id.search_et);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mInServiceNum = findViewById(R.id.in_service_num);
        mOverNum = findViewById(R.id.over_num);
        mClientTab = findViewById(R.id.client_tab);
        mClientViewpage = (ViewPager2) findViewById(R.id.client_viewpage);
        //创建 Fragment
        MyClientFragment myClientFragment = new MyClientFragment(this, getParameter().getString("nowTime"));
        fragments.add(myClientFragment);
        AllClientFragment allClientFragment = new AllClientFragment(this, getParameter().getString("nowTime"));
        fragments.add(allClientFragment);

        // The fields start as the new pages; the loop below may swap them for pages the fragment
        // manager already holds.
        this.myClientFragment = myClientFragment;
        this.allClientFragment = allClientFragment;
        // After a restore the pager shows the pages the system made again, so setEvents reaches
        // those.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof MyClientFragment) this.myClientFragment = (MyClientFragment) f;
            if (f instanceof AllClientFragment) this.allClientFragment = (AllClientFragment) f;
        }

        //关联 ViewPager
        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        // Both pages are made at once, so the add listener below can reload either of them.
        mClientViewpage.setOffscreenPageLimit(1);
        mClientViewpage.setAdapter(mFragmentPagerAdapter);

        new TabLayoutMediator(mClientTab, mClientViewpage, (tab, position) -> {
            tab.setText(itemNames[position]);
        }).attach();

        mClientTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the own-clients page; any other position refreshes the all-clients
                // page.
                if (tab.getPosition() == 0){
                    myClientFragment.upAty();
                }else {
                    allClientFragment.upAty();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

    /**
     * s1 fills the in-service count and s2 fills mOverNum; it is public, so code holding this
     * activity, such as the pages it passes itself to, can update the header.
     */
    public void setNumTv(String s1, String s2) {
        mInServiceNum.setText(s1);
        mOverNum.setText(s2);
    }

    @Override
    public void setEvents() {
        mSearchEt.setOnClickListener(v -> {
            // Search receives this screen's own parameters, so it gets the same "nowTime".
            jump(SearchClientActivity.class, getParameter());
        });

        mAddBut.setOnClickListener(v -> {
            jump(AddClientActivity.class, parameterv -> {
                // A non-null "value" means AddClientActivity saved a client, so both lists reload;
                // leaving without saving changes nothing.
                if (parameterv.getString("value") != null) {
                    myClientFragment.getData();
                    allClientFragment.getData();
                }
            });
        });
    }
}
