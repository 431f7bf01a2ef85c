/*
 * Feeds a ViewPager from a fixed list of prebuilt page views, adding a page to the container when
 * it is instantiated and removing it when it is destroyed.
 */
package com.example.jingshuiproject.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PicCarouseVpAdapter extends PagerAdapter {

    private List<View> pageList;

    public PicCarouseVpAdapter(List<View> pageList){
        this.pageList = pageList;
    }
    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so instantiateItem returns the view as its key and an
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageList.get(position));
        return pageList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageList.get(position));
    }


}
