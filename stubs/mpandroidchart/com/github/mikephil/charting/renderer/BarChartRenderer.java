// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the renderer a bar chart draws with, for project renderers (CustomBarChartRender) to extend. Drawing
// is not rebuilt: the renderer holds what it was built with.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * initBuffers is empty here; MPAndroidChart's allocates one bar buffer per data set of the chart's
 * data.
 */
public class BarChartRenderer {
    protected final BarChart chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
    }

    /** Prepares the renderer for the chart's current data. */
    public void initBuffers() {
    }
}
