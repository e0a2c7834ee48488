package ru.yandex.direct.ui.view.charts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The rules the statistics charts rest on: a highlight only sticks to a point with exactly its x
 * index, and the detailed chart's y axis always has its two grid lines at 40% and 80%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartRulesTest {

    private ExtLineChart chartWithGap() {
        ExtLineChart chart = new ExtLineChart(RuntimeEnvironment.getApplication());
        LineData data = new LineData(Arrays.asList("d1", "d2", "d3"));
        // no value at x index 1
        data.addDataSet(new LineDataSet(Arrays.asList(new Entry(0.2f, 0), new Entry(0.9f, 2)), ""));
        chart.setData(data);
        return chart;
    }

    @Test
    public void highlightNeedsExactXIndex() {
        ExtLineChart chart = chartWithGap();

        chart.highlightValue(new Highlight(2, 0));
        assertEquals(1, chart.getHighlighted().length);
        assertEquals(2, chart.getHighlighted()[0].getXIndex());

        // the nearest entry (x 0 or 2) is not taken for x 1
        chart.highlightValue(new Highlight(1, 0));
        assertNull(chart.getHighlighted());

        chart.highlightValue(new Highlight(2, 0));
        chart.highlightValue(null);
        assertNull(chart.getHighlighted());
        assertEquals(2f, chart.getDeltaX(), 0f);
    }

    @Test
    public void yAxisHasTwoFixedGridLines() {
        ExtLineChart chart = chartWithGap();
        YAxis axis = chart.getAxisLeft();
        YAxisRenderer renderer = new YAxisRenderer(chart.getViewPortHandler(), axis,
                chart.getTransformer(YAxis.AxisDependency.LEFT), 0xffffffff);

        renderer.computeAxisValues(-100f, 5000f);
        assertArrayEquals(new float[]{0.4f, 0.8f}, axis.mEntries, 0f);
        assertEquals(2, axis.mEntryCount);

        // the array of the right length is kept and refilled
        float[] entries = axis.mEntries;
        entries[0] = 7f;
        renderer.computeAxisValues(0f, 1f);
        assertSame(entries, axis.mEntries);
        assertArrayEquals(new float[]{0.4f, 0.8f}, axis.mEntries, 0f);
    }
}
