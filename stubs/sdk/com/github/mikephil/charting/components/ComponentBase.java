// Stand-in for MPAndroidChart's ComponentBase: a part of a chart that can be turned off and coloured.
// Nothing is drawn, so the settings are not kept.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }
}
