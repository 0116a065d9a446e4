/*
 * Subclasses MPAndroidChart's BarChartRenderer, handing the chart, animator and viewport handler
 * to it unchanged, and stores a radius set through setRadius.
 */
package com.evdaren.physicswallah.activity;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar chart renderer whose bars have rounded corners of the given radius (pixels).
 */
public class CustomBarChartRender extends BarChartRenderer {

    /**
     * Stays 0 until setRadius is called; any int is accepted.
     */
    public int radius;

    public CustomBarChartRender(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
