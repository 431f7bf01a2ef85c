/*
 * Hosts three tabs of task lists, each a ReceiveQuestFragment built with its tab index plus the
 * nowTime and cus_id from the intent. ViewPager2 holds the fragments, and TabLayoutMediator labels
 * each tab from itemNames by position. The add button opens AddQuestActivity with the same cus_id.
 * When a value comes back, atyData is called on all three fragments so every list reloads.
 */
package com.example.jingshuiproject.home.aty.quest;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.quest.ReceiveQuestFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_quest)
public class QuestActivity extends BaseActivity {


    private ImageView mBack;
    private ImageView mAddBut;
    private RelativeLayout mTitleLy;
    private TabLayout mQuestTab;
    private ViewPager2 mQuestViewpage;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are looked up by tab position, so their order must match the order the fragments are
     * added.
     */
    private String[] itemNames = {"我收到的","我发布的","抄送给我"};

    ReceiveQuestFragment receiveQuestFragment;
    ReceiveQuestFragment receiveQuestFragment1;
    ReceiveQuestFragment receiveQuestFragment2;


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mQuestTab = findViewById(R.id.quest_tab);
        mQuestViewpage = (ViewPager2) findViewById(R.id.quest_viewpage);

    }
    String cus_id="";
    @Override
    public void initDatas(JumpParameter intentValues) {
        String nowTime = intentValues.getString("nowTime");
        // Defaults to empty. An empty cus_id makes AddQuestActivity show its client and order
        // chooser.
        cus_id = intentValues.getString("cus_id", "");

        // The first argument is the tab index, 0 to 2, matching the titles. All three fragments
        // get the same time and client.
        receiveQuestFragment = ReceiveQuestFragment.newInstance(0,nowTime,cus_id);
        receiveQuestFragment1 = ReceiveQuestFragment.newInstance(1,nowTime,cus_id);
        receiveQuestFragment2 = ReceiveQuestFragment.newInstance(2,nowTime,cus_id);

        fragments.add(receiveQuestFragment);
        fragments.add(receiveQuestFragment1);
        fragments.add(receiveQuestFragment2);
        //设置Adapter
        mFragmentPagerAdapter = new FragmentPagerAdapter(me,fragments);
        mQuestViewpage.setAdapter(mFragmentPagerAdapter);
        // All three tabs are kept created: a new task reloads every tab (atyData), shown or not.
        mQuestViewpage.setOffscreenPageLimit(2);
        //将TabLayout和ViewPager2绑定在一起
        TabLayoutMediator mediator = new TabLayoutMediator(mQuestTab, mQuestViewpage, (tab, position) -> {
            tab.setText(itemNames[position]);
        });
        mediator.attach();
    }


    @Override
    public void setEvents() {

        mAddBut.setOnClickListener(v -> {
            jump(AddQuestActivity.class, new JumpParameter().put("cus_id",cus_id), jumpParameter -> {
                // AddQuestActivity sets value to "1" only after the server accepts the new task.
                if (jumpParameter.getString("value") != null){
                    receiveQuestFragment.atyData();
                    receiveQuestFragment1.atyData();
                    receiveQuestFragment2.atyData();
                }
            });
        });


    }


}
