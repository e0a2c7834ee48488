package ru.yandex.direct.ui.view.charts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ValueFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ru.yandex.direct.domain.statistics.Metrics;

/**
 * The chart data rules the summary previews and the statistics chart rest on: values are drawn
 * normalized to 0..1 inside a range that a flat series widens, gaps keep their x positions, and the
 * axis labels map the normalized values back to the metric's own numbers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartDataTest {

    private static List<Number> values(Number... values) {
        return Arrays.asList(values);
    }

    private static float[] entryValues(LineDataSet set) {
        float[] result = new float[set.getEntryCount()];
        for (int i = 0; i < result.length; i++) {
            result[i] = set.getYVals().get(i).getVal();
        }
        return result;
    }

    @Test
    public void normalizesBetweenMinAndMax() {
        ChartData data = new ChartData(Metrics.CLICKS, values(10, 30, 20));
        assertEquals(10f, data.getMinValue(), 0f);
        assertEquals(30f, data.getMaxValue(), 0f);

        LineDataSet set = data.getDataSet(RuntimeEnvironment.getApplication(), null);
        assertEquals(3, set.getEntryCount());
        assertEquals(0f, entryValues(set)[0], 1e-6f);
        assertEquals(1f, entryValues(set)[1], 1e-6f);
        assertEquals(0.5f, entryValues(set)[2], 1e-6f);
    }

    @Test
    public void flatSeriesGetsARange() {
        ChartData fifty = new ChartData(Metrics.CLICKS, values(50, 50, 50));
        assertEquals(45f, fifty.getMinValue(), 1e-4f);
        assertEquals(55f, fifty.getMaxValue(), 1e-4f);

        ChartData zeros = new ChartData(Metrics.CLICKS, values(0, 0));
        assertEquals(-3f, zeros.getMinValue(), 0f);
        assertEquals(3f, zeros.getMaxValue(), 0f);
    }

    @Test
    public void missingValuesAndSingleValues() {
        // a missing day counts as zero when the series has other values
        LineDataSet withGap = new ChartData(Metrics.CLICKS, values(4, null, 8))
                .getDataSet(RuntimeEnvironment.getApplication(), null);
        assertEquals(3, withGap.getEntryCount());
        assertEquals(1, withGap.getYVals().get(1).getXIndex());

        // a series with no values at all draws nothing
        ChartData empty = new ChartData(Metrics.CLICKS, values(null, null));
        assertEquals(0, empty.getDataSet(RuntimeEnvironment.getApplication(), null).getEntryCount());

        // one value becomes a line of two points
        LineDataSet single = new ChartData(Metrics.CLICKS, values(7))
                .getDataSet(RuntimeEnvironment.getApplication(), null);
        assertEquals(2, single.getEntryCount());
        Entry second = single.getYVals().get(1);
        assertEquals(1, second.getXIndex());
        assertEquals(single.getYVals().get(0).getVal(), second.getVal(), 0f);
    }

    @Test
    public void axisLabelsShowRealValues() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ValueFormatter axis = new ChartData(Metrics.CLICKS, values(0, 2500, 1000)).getValueFormatter(resources);

        assertEquals("0", axis.getFormattedValue(0f));
        assertEquals("2.5" + resources.getString(ru.yandex.direct.R.string.thousands_shortened),
                axis.getFormattedValue(1f));
        assertEquals("250", axis.getFormattedValue(0.1f));
    }
}
