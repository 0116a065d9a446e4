// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): a bar chart view that holds and exposes the data, axes, legend, description and renderer it is
// given. Drawing is not rebuilt: the view draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private Description description = new Description();
    private BarData data;
    /**
     * This is null until setRenderer is called, while MPAndroidChart's bar chart creates its own
     * BarChartRenderer when it is constructed.
     */
    private BarChartRenderer renderer;
    private boolean fitBars;
    /**
     * Starts true here, while MPAndroidChart's charts start with pinch zoom turned off.
     */
    private boolean pinchZoom = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the data; MPAndroidChart's setData also recomputes the axis ranges from it
     * and redraws.
     */
    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    public boolean isFitBars() {
        return fitBars;
    }

    public void setPinchZoom(boolean pinchZoom) {
        this.pinchZoom = pinchZoom;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        viewPortHandler.setExtraOffsets(left, top, right, bottom);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }
}
