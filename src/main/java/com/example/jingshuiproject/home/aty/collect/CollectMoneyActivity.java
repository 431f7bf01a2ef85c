/*
 * Hosts two tabs, each a CollectMyFragment list built for the same optional customer id, with list
 * type 1 under the first tab and 2 under the second. The add button opens AddCollectActivity and,
 * when a result value comes back, asks both fragments to reload their data.
 */
package com.example.jingshuiproject.home.aty.collect;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.collect.CollectMyFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@Layout(R.layout.activity_collect_money)
@DarkStatusBarTheme(true)
public class CollectMoneyActivity extends BaseActivity {

    private TabLayout mCollectTab;
    private ViewPager2 mCollectViewpage;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private ImageView mBack,mAddBut;
    private RelativeLayout mTitleLy;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles are indexed by pager position, so their order must match the order in which the
     * fragments are added.
     */
    private String[] itemNames = new String[]{"我的回款", "全部回款"};
    CollectMyFragment collectMyFragment1,collectMyFragment2;
    String cus_id = "";

    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy =  findViewById(R.id.title_ly);
        mCollectTab =  findViewById(R.id.collect_tab);
        mCollectViewpage =  findViewById(R.id.collect_viewpage);
    }

    @Override
    public void initDatas(JumpParameter parameter) {
        // A missing "cus_id" becomes "", so both fragments and the add screen receive an empty
        // string instead of null.
        cus_id = parameter.getString("cus_id")==null?"":parameter.getString("cus_id");
        // Both fragments are kept in fields so the add-button callback can call getData on them
        // directly.
        collectMyFragment1 = CollectMyFragment.newInstance(1,cus_id);
        collectMyFragment2 = CollectMyFragment.newInstance(2,cus_id);
        fragments.add(collectMyFragment1);
        fragments.add(collectMyFragment2);

        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        mCollectViewpage.setAdapter(mFragmentPagerAdapter);
        // Both tabs are created up front, since the add button reloads both lists.
        mCollectViewpage.setOffscreenPageLimit(1);
        // Each tab takes its title from the pager position: position 0 gets "我的回款" and position 1
        // gets "全部回款".
        new TabLayoutMediator(mCollectTab, mCollectViewpage, (tab, position) ->
                tab.setText(itemNames[position])).attach();
    }

    @Override
    public void setEvents() {
        mAddBut.setOnClickListener(v -> {
            // The current customer id is forwarded so a new record starts for that customer, or
            // with "" when the screen was opened without one.
            jump(AddCollectActivity.class, new JumpParameter().put("cus_id",cus_id), s -> {
                // Only a non-null "value" triggers the refresh, and both lists reload because a
                // new record can show up in either tab.
                if (s.getString("value")!=null){
                    collectMyFragment1.getData();
                    collectMyFragment2.getData();
                }
            });
        });
    }
}
