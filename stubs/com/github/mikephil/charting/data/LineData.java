// Stand-in for the chart library's LineData (com.github.mikephil.charting, not served by a registry).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData {
    public LineData(List<String> xVals) {
        super(xVals);
    }
}
