// Stand-in for the chart library's ValueFormatter (com.github.mikephil.charting, not served by a registry):
// turns a value into the text a label shows.
package com.github.mikephil.charting.utils;

public interface ValueFormatter {
    String getFormattedValue(float value);
}
