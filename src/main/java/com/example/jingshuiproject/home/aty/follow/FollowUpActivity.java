/*
 * Hosts two follow-up lists in swipeable pages under a tab strip. initViews builds the fragment
 * list and hands it to the pager adapter. It then links the tabs to the pages through
 * TabLayoutMediator, taking each tab's title from itemNames by position. The add button opens
 * AddFollowActivity, and its result can refresh the first page's fragment, which is kept in a
 * field for that reason.
 */
package com.example.jingshuiproject.home.aty.follow;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.follow.AllFollowFragment;
import com.example.jingshuiproject.home.fmg.follow.MyFollowFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_follow_up)
public class FollowUpActivity extends BaseActivity {

    private ImageView mBack;
    private ImageView mAddBut;
    private RelativeLayout mTitleLy;
    private TabLayout mFollowTab;
    private ViewPager2 mFollowViewpage;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Order matters: position 0 holds the personal list and position 1 the full list, matching the
     * names in itemNames.
     */
    private  ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Indexed by page position in the tab callback, so it needs one entry per fragment; a third
     * fragment without a third name would throw ArrayIndexOutOfBoundsException.
     */
    private String[] itemNames = new String[]{"我的跟进","全部跟进"};
    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mFollowTab = findViewById(R.id.follow_tab);
        mFollowViewpage = findViewById(R.id.follow_viewpage);
        // Kept in a field as well as in the list, because the add-result callback must call this
        // exact instance to reload it.
        myFollowFragment = MyFollowFragment.newInstance();
        fragments.add(myFollowFragment);
        fragments.add(new AllFollowFragment());

        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        mFollowViewpage.setAdapter(mFragmentPagerAdapter);
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mFollowTab, mFollowViewpage, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(itemNames[position]);
            }
        });
        // Tabs are only created and kept in step with the pager after attach, and attach requires
        // the pager adapter set above; without an adapter it throws.
        tabLayoutMediator.attach();
    }
    /**
     * Assigned in initViews; the add-result callback uses it to reload only the personal list,
     * never the full one.
     */
    MyFollowFragment myFollowFragment;
    @Override
    public void setEvents() {
        mAddBut.setOnClickListener(v -> {
            jump(AddFollowActivity.class, (result)->{
                // Only a result carrying a non-null "value" triggers a reload, from the first page.
                // Backing out without one leaves the list unchanged.
                if(result.getString("value")!=null){
                    myFollowFragment.page = 1;
                    myFollowFragment.getData();
                }
            });
        });
    }

    @Override
    public void initDatas(JumpParameter jumpParameter) {

    }
}
