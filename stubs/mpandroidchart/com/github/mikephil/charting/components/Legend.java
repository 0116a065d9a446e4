// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the chart's legend: its entries and text style.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendEntry[] entries = new LegendEntry[0];
    /**
     * Text colour, text size, form size and spacings all start at zero here, while
     * MPAndroidChart's legend starts with black text and nonzero sizes.
     */
    private int textColor;
    private float textSize;
    private float formSize;
    private float formToTextSpace;
    private float xEntrySpace;

    public void setCustom(LegendEntry[] entries) {
        this.entries = entries;
    }

    public LegendEntry[] getEntries() {
        return entries;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }
}
