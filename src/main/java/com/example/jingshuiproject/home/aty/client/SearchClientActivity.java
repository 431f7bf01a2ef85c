/*
 * Hosts a two-page client search: a tab bar over a ViewPager2 holding two SearchFragment pages,
 * one built with type "1" and one with "2", both given the "nowTime" value passed to this screen.
 * initViews builds the pages, the adapter and the tabs. setEvents then hooks the search field so
 * each text change is sent to both pages' request method. myClient and allClient must be assigned
 * in initViews before setEvents adds the watcher, since the watcher calls them directly.
 */
package com.example.jingshuiproject.home.aty.client;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.jingshuiproject.R;
import com.example.jingshuiproject.home.adapter.FragmentPagerAdapter;
import com.example.jingshuiproject.home.fmg.client.SearchFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

import java.util.ArrayList;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_search_client)
public class SearchClientActivity extends BaseActivity {

    private ImageView mBack;
    private TextView mSearchEt;
    private TextView mSearchBut;
    private LinearLayout mTitleLy;
    private TabLayout mClientTab;
    private ViewPager2 mClientViewpage;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by page index: index 0 labels the type "1" page and index 1 the type "2" page,
     * matching the order in which fragments are added below.
     */
    private String[] itemNames = {"我的客户", "全部客户"};
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private SearchFragment allClient;
    private SearchFragment myClient;


    @Override
    public void initViews() {
        mBack = findViewById(R.id.back);
        mSearchEt = findViewById(R.id.search_et);
        mSearchBut = findViewById(R.id.search_but);
        mTitleLy = findViewById(R.id.title_ly);
        mClientTab = findViewById(R.id.client_tab);
        mClientViewpage = (ViewPager2) findViewById(R.id.client_viewpage);
        myClient = new SearchFragment(getParameter().getString("nowTime"), "1");//个人客户
        allClient = new SearchFragment(getParameter().getString("nowTime"), "2");//全部客户
        // The order of these two adds fixes the page positions, with myClient at 0 and allClient
        // at 1.
        fragments.add(myClient);
        fragments.add(allClient);
        // After a restore the pager shows the pages the system made again, so keystrokes reach
        // those.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) {
                // Pages are told apart by their "type" argument: "1" goes to myClient, and any
                // other value goes to allClient.
                if ("1".equals(f.requireArguments().getString("type"))) myClient = (SearchFragment) f;
                else allClient = (SearchFragment) f;
            }
        }

        mFragmentPagerAdapter = new FragmentPagerAdapter(me, fragments);
        // Both pages are made at once, so a keystroke can reach either of them.
        mClientViewpage.setOffscreenPageLimit(1);
        mClientViewpage.setAdapter(mFragmentPagerAdapter);
        // Opens on position 1, the type "2" page, rather than the first tab.
        mClientViewpage.setCurrentItem(1);
        // Tab text is looked up by position in itemNames, so itemNames needs an entry for every
        // page in fragments.
        new TabLayoutMediator(mClientTab, mClientViewpage, (tab, position) -> tab.setText(itemNames[position])).attach();

    }

    @Override
    public void initDatas(JumpParameter parameter) {

    }

    @Override
    public void setEvents() {
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including a deletion that empties the field, sends the full
                // current text to both pages, so both search with the same query.
                myClient.request(s.toString());
                allClient.request(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
