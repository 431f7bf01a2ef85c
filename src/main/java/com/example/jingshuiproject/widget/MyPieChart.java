/*
 * A PieChart that draws through PieChartCustomRendederer in place of the library's default
 * renderer.
 */
package com.example.jingshuiproject.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

public class MyPieChart extends PieChart {
    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // super.init() must run first. It prepares the animator and viewport handler passed here
        // and installs the default renderer that this line replaces.
        mRenderer = new PieChartCustomRendederer(this, mAnimator, mViewPortHandler);
    }
}
