/*
 * Formats MPAndroidChart values with one decimal and a percent sign, adding the entry label when
 * the given pie chart is in percent mode.
 */
package com.example.jingshuiproject.widget;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class MyPercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat;

    private PieChart pieChart;

    public MyPercentFormatter() {
        // Groups thousands and keeps exactly one decimal, so 1234.56 becomes "1,234.6".
        mFormat = new DecimalFormat("###,###,##0.0"); // use one decimal
    }

    public MyPercentFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + "%";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // In percent mode, a value of 12.34 with label "A" gives "A 12.3%". Otherwise, or without
        // a chart, the output is just "12.3", with no label and no percent sign.
        if (pieChart != null && pieChart.isUsePercentValuesEnabled()) {//百分比
            // show percentage
            return pieEntry.getLabel()+ " " + getFormattedValue(value);

        } else {
            return mFormat.format(value);
        }
    }
}
