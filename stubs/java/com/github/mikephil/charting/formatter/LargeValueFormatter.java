// Stand-in for MPAndroidChart (com.github.mikephil.charting): shortens large numbers with a
// suffix: thousands "k", millions "m", billions "b", trillions "t" (1500 gives "1.5k", 800 "800").
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("###.#");

    @Override
    public String getFormattedValue(float value) {
        double scaled = value;
        int step = 0;
        while (Math.abs(scaled) >= 1000 && step < SUFFIX.length - 1) {
            scaled /= 1000;
            step++;
        }
        return mFormat.format(scaled) + SUFFIX[step];
    }
}
