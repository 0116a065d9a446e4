// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): a y
// axis (left or right) of the chart and the range it spans.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float axisMinimum;
    private float axisMaximum;

    /**
     * Only stored here; the library's also stops deriving this bound from the data.
     */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
