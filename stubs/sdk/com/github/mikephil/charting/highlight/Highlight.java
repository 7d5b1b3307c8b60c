// Stand-in for MPAndroidChart's Highlight: the selection a chart reports with the selected entry.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
