package com.example.jingshuiproject.home.aty.examine;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.examine.CopyToMeExamineFragment;
import com.example.jingshuiproject.home.fmg.examine.MyExamineFragment;
import com.example.jingshuiproject.home.fmg.examine.MyPutExamineFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

/**
 * 审批界面
 */
@Layout(R.layout.activity_examine)
@DarkStatusBarTheme(true)
public class ExamineActivity extends BaseActivity {
    private ImageView mBack;

    private RelativeLayout mTitleLy;
    private TabLayout mExamineTab;
    private ViewPager2 mExamineViewpage;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Index order must match itemNames, since each tab title is looked up by the page position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles: pending my approval, my applications, copied to me.
     */
    private String[] itemNames = {"待我审批", "我申请的", "抄送给我"};


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mTitleLy = findViewById(R.id.title_ly);
        mExamineTab = findViewById(R.id.examine_tab);
        mExamineViewpage = (ViewPager2) findViewById(R.id.examine_viewpage);

        fragments.add(new MyExamineFragment());//添加
        fragments.add(new MyPutExamineFragment());
        fragments.add(new CopyToMeExamineFragment());

        // Created after the three fragments are added, so the pager sees all pages.
        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        mExamineViewpage.setAdapter(mFragmentPagerAdapter);

        // The mediator calls onConfigureTab once per page. itemNames must have at least as many
        // entries as there are fragments, or the lookup goes out of bounds.
        new TabLayoutMediator(mExamineTab, mExamineViewpage, new TabLayoutMediator.TabConfigurationStrategy() {//viewpage关联tab
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(itemNames[position]);
            }
        }).attach();
    }

    /**
     * Nothing to load here; each fragment fetches its own data.
     */
    @Override
    public void initDatas(JumpParameter intentData) {

    }

    @Override
    public void setEvents() {

    }


}
