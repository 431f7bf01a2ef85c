/*
 * Shows orders in three tabs, each an OrderListFragment created with index 0, 1 or 2 plus the
 * nowTime and client id from the launch parameter. The add button opens AddOrderActivity with the
 * same client id and name, and any returned value reloads all three lists.
 */
package com.example.jingshuiproject.home.aty.order;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.order.OrderListFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

/**
 * @title 类名 入口（订单管理）
 */
@Layout(R.layout.activity_order)
@DarkStatusBarTheme(true)
public class OrderActivity extends BaseActivity {
    private ImageView mBack;
    private ImageView mAddBut;
    private RelativeLayout mTitleLy;
    private TabLayout mOrderTab;
    private ViewPager2 mOrderViewpage;

    private OrderListFragment orderListFragment,orderListFragment1,orderListFragment2;//订单列表
    private ArrayList<Fragment> fragments = new ArrayList<>();//管理fragment的集合
    private String[] itemNames = {"全部订单", "全款", "欠款"};//tab_item文字
    private FragmentPagerAdapter mFragmentPagerAdapter;//tab与fragment适配器
    /**
     * Empty when the caller gives no client; forwarded to AddOrderActivity, which then shows its
     * client row so one can be picked.
     */
    String cus_id="";//客户id
    String name="";//客户名称


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mAddBut = findViewById(R.id.add_but);
        mTitleLy = findViewById(R.id.title_ly);
        mOrderTab = findViewById(R.id.order_tab);
        mOrderViewpage = (ViewPager2) findViewById(R.id.order_viewpage);


    }

    @Override
    public void initDatas(JumpParameter parameter) {
        cus_id=parameter.getString("cus_id","");
        name=parameter.getString("name","");
        String nowTime=parameter.getString("nowTime","");
        String cus_id1=parameter.getString("cus_id","");
        // Indexes 0, 1 and 2 line up with itemNames, so each tab gets the list for its label; all
        // three share the same time and client filter.
        orderListFragment= OrderListFragment.newInstance(0,nowTime,cus_id1);
        orderListFragment1= OrderListFragment.newInstance(1,nowTime,cus_id1);
        orderListFragment2= OrderListFragment.newInstance(2,nowTime,cus_id1);
        fragments.add(orderListFragment);
        fragments.add(orderListFragment1);
        fragments.add(orderListFragment2);
        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        mOrderViewpage.setAdapter(mFragmentPagerAdapter);
        // Every tab is created up front, since the add button reloads all three lists.
        mOrderViewpage.setOffscreenPageLimit(2);
        // Tab labels come from itemNames by page position, so the fragments list must keep the
        // same order as itemNames.
        new TabLayoutMediator(mOrderTab, mOrderViewpage,
                (tab, position) -> tab.setText(itemNames[position]))
                .attach();
    }

    @Override
    public void setEvents() {
        mAddBut.setOnClickListener(v -> {
            jump(AddOrderActivity.class, new JumpParameter().put("cus_id",cus_id).put("name",name), param -> {
                if(param!=null){
                   String value_add=param.getString("value");
                   // Any non-empty "value" refreshes all three lists from the first page, since a
                   // new order can appear in more than one tab. AddOrderActivity returns "1".
                   if(value_add.length()>0){
                       //有返回值，刷新列表
                       orderListFragment.page = orderListFragment1.page = orderListFragment2.page = 1;
                       orderListFragment.getData();
                       orderListFragment1.getData();
                       orderListFragment2.getData();
                   }


                }
            });
        });
    }
}
