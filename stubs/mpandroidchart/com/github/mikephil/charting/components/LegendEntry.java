// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): one entry of a custom legend.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
}
