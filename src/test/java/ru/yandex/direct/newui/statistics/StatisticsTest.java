package ru.yandex.direct.newui.statistics;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.github.mikephil.charting.charts.LineChart;

import ru.yandex.calendar.CalendarActivity;
import ru.yandex.direct.Configuration;
import ru.yandex.direct.web.report.request.DateRangeType;
import ru.yandex.direct.newui.AppDriver;
import ru.yandex.direct.newui.settings.statistics.DateRangeSelectorFragment;
import ru.yandex.direct.stubserver.ApiStubServer;
import ru.yandex.direct.ui.activity.MainActivity;

/**
 * The statistics tab shows the report the server sums from its data; the date range
 * picked in the settings is the one the report is built for.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void statisticsTabShowsTheServersReportAndChart() {
        app.launch();
        app.tap("action_statistics");
        // Today and the seven days before it, summed by the server from its statistics.
        app.waitFor("the report", () -> app.showsText("Impressions") && app.showsText("9,832"));
        LineChart chart = (LineChart) app.view("statistics_header_chart");
        assertEquals(8, chart.getData().getDataSetByIndex(0).getEntryCount());
    }

    /** A table report that comes later than the loading indicator's delay (3 s) is still shown. */
    @Test
    @Config(qualifiers = "h1600dp") // the table under the chart
    public void slowReportIsShownWhenItComes() throws Exception {
        app.launch();
        Field server = ApiStubServer.class.getDeclaredField("current");
        server.setAccessible(true);
        synchronized (server.get(null)) { // the server answers nothing for 4 s of app time
            app.tap("action_statistics");
            for (int i = 0; i < 4; i++) {
                app.settle();
            }
        }
        app.waitFor("the table's rows", () -> app.showsText("Winter sale") && app.showsText("8,856"));
    }

    @Test
    public void reportFollowsThePickedDateRange() {
        app.launch();
        app.tap("action_statistics");
        app.waitFor("the report", () -> app.showsText("9,832"));

        app.tap("statistics_header_date_range");
        app.waitFor("date ranges", () -> app.fragment(DateRangeSelectorFragment.class) != null);
        app.tapText("Yesterday");
        app.waitFor("yesterday's report", () -> app.showsText("1,259"));

        // The calendar opens on the range in use; applied as it is, it becomes a custom range.
        app.tap("statistics_header_date_range");
        app.waitFor("date ranges", () -> app.fragment(DateRangeSelectorFragment.class) != null);
        app.tapText("Custom period");
        app.waitFor("calendar", () -> app.current() instanceof CalendarActivity);
        app.tap("btn_apply");
        app.waitFor("the custom range's report", () -> app.current() instanceof MainActivity
                && app.fragment(DateRangeSelectorFragment.class) == null && app.showsText("1,259"));
        assertEquals(DateRangeType.CUSTOM_DATE, Configuration.get().getStatisticsDateRange().getType());
    }
}
