// Stand-in for MPAndroidChart (com.github.mikephil.charting): the bar series of a bar chart, the
// bar width (in x units) and grouping of the series side by side.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Width of one group: one bar and one bar space per series, plus the group space. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th bars of all series side by side: group i spans
     * [fromX + i * groupWidth, fromX + (i + 1) * groupWidth), half the group space at each end,
     * each bar centred in its bar width plus bar space. Sets the entries' x accordingly.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        int groups = 0;
        for (BarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int i = 0; i < groups; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                float center = x + (barSpace + mBarWidth) / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(center);
                }
                x += barSpace + mBarWidth;
            }
        }
        notifyDataChanged();
    }
}
