// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the chart's content area as handed to its renderer; the offsets the chart was given.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private final float[] extraOffsets = new float[4];

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public float[] getExtraOffsets() {
        return extraOffsets.clone();
    }
}
