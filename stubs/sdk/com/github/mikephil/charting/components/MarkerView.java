// Stand-in for MPAndroidChart's MarkerView: a view, inflated from a layout, that shows the value a
// chart has selected. The chart calls refreshContent with the selected entry.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /**
     * The chart is not kept here, unlike MPAndroidChart, which uses it to place the marker.
     */
    public void setChartView(LineChart chart) {
    }

    public void refreshContent(Entry e, Highlight highlight) {
    }
}
