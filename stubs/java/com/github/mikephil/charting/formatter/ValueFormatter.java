// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns a chart value into the text
// drawn for it. Subclasses override getFormattedValue, or getPieLabel for pie slices.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text of a pie slice's value; by default getFormattedValue(value). */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
