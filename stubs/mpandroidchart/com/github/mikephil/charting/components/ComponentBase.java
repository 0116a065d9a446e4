// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries here): the enabled flag that axes and the legend share.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
