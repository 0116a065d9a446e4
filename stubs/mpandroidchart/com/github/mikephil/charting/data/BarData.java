// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the data sets a bar chart shows and the style of their value labels.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> dataSets;
    private int valueTextColor;
    private float valueTextSize;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * This is kept on the chart data only; the library's sets it on each data set, and
     * setValueTextSize does the same.
     */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
