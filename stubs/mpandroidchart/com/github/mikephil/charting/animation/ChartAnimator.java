// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the animator a chart hands to its renderer (no animation is run).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
