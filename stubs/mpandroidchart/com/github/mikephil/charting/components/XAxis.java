// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the chart's x axis.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
