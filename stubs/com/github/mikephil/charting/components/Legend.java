// Stand-in for the chart library's Legend (com.github.mikephil.charting, not served by a registry):
// the charts here switch it off, so it is never drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
