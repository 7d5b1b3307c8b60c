package com.zalveto.huibaizhen.UIFuntionModel.HBZMyCenter;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.zalveto.huibaizhen.R;
import com.zalveto.huibaizhen.Utils.Utils;

/**
 * 销售趋势图的标记：显示所选那天的销售额
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, because the base class measures and lays
        // out the marker from its current content.
        tvContent.setText(Utils.float2RMB(e.getY(), 0) + "元");
        super.refreshContent(e, highlight);
    }
}
