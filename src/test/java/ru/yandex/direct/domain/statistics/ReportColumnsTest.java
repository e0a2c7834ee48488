/*
 * Drives ReportColumn, ReportRow, ReportColumnsIndex and Grouping with hand-built rows rather than
 * parsed TSV. The row helper fills a ReportRow column by column. The tests then read raw and
 * derived metrics, glue rows of one section, and ask Grouping to pick and slice date ranges.
 */
package ru.yandex.direct.domain.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import ru.yandex.direct.domain.daterange.DateRange;
import ru.yandex.direct.repository.statistics.ReportColumnsIndex;
import ru.yandex.direct.web.report.request.FieldEnum;

/**
 * The statistics screen's rules: which fields a report asks for, how a TSV row becomes metric
 * values, how rows of one section add up, and how a date range is sliced into groups.
 */
public class ReportColumnsTest {
    private static final UUID REPORT = UUID.randomUUID();

    /**
     * Arguments alternate field name and value. Each name must match a FieldEnum constant or
     * valueOf throws, and an odd count fails on the missing value.
     */
    private static ReportRow row(String... fieldsAndValues) {
        Map<FieldEnum, String> values = new HashMap<>();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            values.put(FieldEnum.valueOf(fieldsAndValues[i]), fieldsAndValues[i + 1]);
        }
        ReportRow row = new ReportRow(REPORT);
        for (ReportColumn column : Arrays.<ReportColumn>asList(ReportColumn.IMPRESSIONS, ReportColumn.CLICKS,
                ReportColumn.COST, ReportColumn.CTR, ReportColumn.AVG_CPC, ReportColumn.CONVERSIONS,
                ReportColumn.COST_PER_CONVERSION)) {
            Map<FieldEnum, String> columnValues = new HashMap<>();
            for (FieldEnum field : column.getFieldsForReport()) {
                if (values.containsKey(field)) {
                    columnValues.put(field, values.get(field));
                }
            }
            // A column whose inputs are absent may throw either exception, and catching both lets
            // the rest of the row still be filled.
            try {
                column.putValues(row, columnValues);
            } catch (IllegalArgumentException | NullPointerException ignored) {
                // the report had no such field: the parser skips the column the same way
            }
        }
        return row;
    }

    @Test
    public void reportAsksEachFieldOnceInColumnOrder() {
        // CTR comes first and declares Clicks, then Impressions. CLICKS adds nothing new, and
        // AVG_CPC adds only Cost, so positions follow each field's first mention.
        List<ReportColumn> columns = Arrays.<ReportColumn>asList(ReportColumn.CTR, ReportColumn.CLICKS,
                ReportColumn.AVG_CPC, ReportColumn.CAMPAIGN_NAME);
        ReportColumnsIndex index = new ReportColumnsIndex(columns);

        assertEquals(0, index.indexOf(FieldEnum.Clicks));
        assertEquals(1, index.indexOf(FieldEnum.Impressions));
        assertEquals(2, index.indexOf(FieldEnum.Cost));
        assertEquals(3, index.indexOf(FieldEnum.CampaignName));
    }

    @Test
    public void rowValuesAreParsedAndDerived() {
        // Cost is in millionths, so 3,000,000 reads as 3.0. CTR is 5 clicks over 200 impressions
        // times 100, giving 2.5. AVG_CPC is 3.0 cost over 5 clicks, giving 0.6.
        ReportRow row = row("Impressions", "200", "Clicks", "5", "Cost", "3000000");

        assertEquals(Long.valueOf(200), row.get(ReportColumn.IMPRESSIONS));
        assertEquals(3.0, row.get(ReportColumn.COST), 1e-9);
        assertEquals(2.5, row.get(ReportColumn.CTR), 1e-9);
        assertEquals(0.6, row.get(ReportColumn.AVG_CPC), 1e-9);
    }

    @Test
    public void missingDataAndZeroDenominatorsLeaveTheMetricAbsent() {
        // The placeholder -- means no data, so neither the raw column nor the ratio built on it is
        // present.
        ReportRow noData = row("Impressions", "--", "Clicks", "--", "Cost", "--");
        assertFalse(noData.has(ReportColumn.CLICKS));
        assertFalse(noData.has(ReportColumn.CTR));

        // Zeros are real values, but CTR would divide by zero impressions, so it is null instead.
        ReportRow noImpressions = row("Impressions", "0", "Clicks", "0", "Cost", "0");
        assertEquals(Long.valueOf(0), noImpressions.get(ReportColumn.CLICKS));
        assertNull(noImpressions.get(ReportColumn.CTR));
    }

    @Test
    public void rowsOfOneSectionAddUpAndRatiosComeFromTheSums() {
        ReportRow first = row("Impressions", "10", "Clicks", "1", "Cost", "1000000");
        ReportRow second = row("Impressions", "90", "Clicks", "9", "Cost", "8000000");
        first.setSectionCriteria("Campaign");
        second.setSectionCriteria("Campaign");
        assertTrue(first.isAbleToGlueTogetherWith(second));

        // The sums are 100 impressions, 10 clicks and 9.0 cost. CTR is recomputed as 10 over 100
        // times 100, giving 10.0, and AVG_CPC as 9.0 over 10, not averaged from each row's own
        // ratio.
        ReportRow total = first.gluedTogetherWith(second);

        assertEquals(Long.valueOf(100), total.get(ReportColumn.IMPRESSIONS));
        assertEquals(10.0, total.get(ReportColumn.CTR), 1e-9);
        assertEquals(9.0 / 10, total.get(ReportColumn.AVG_CPC), 1e-9);
        assertEquals("Campaign", total.getSectionCriteria());
    }

    @Test
    public void costPerConversionWithoutConversionsDoesNotFail() {
        ReportRow first = row("Cost", "2000000", "Conversions", "0");
        ReportRow second = row("Cost", "2000000", "Conversions", "0");

        Double aggregated = ReportColumn.COST_PER_CONVERSION.aggregate(first, second);

        // Here the cost is 4.0 over zero conversions. Either no value or infinity is accepted, as
        // long as aggregate does not throw.
        assertTrue(aggregated == null || aggregated.isInfinite());
    }

    @Test
    public void groupingFollowsTheLengthOfTheRange() {
        // Ends 30, 32, 181 and 731 days after the epoch mark where the best grouping moves from
        // days to weeks, months and quarters.
        Date start = new Date(0);
        assertEquals(Grouping.DATE, Grouping.getBestGroupingForDateRange(
                DateRange.fromExactDates(start, new Date(30L * 86_400_000))));
        assertEquals(Grouping.WEEK, Grouping.getBestGroupingForDateRange(
                DateRange.fromExactDates(start, new Date(32L * 86_400_000))));
        assertEquals(Grouping.MONTH, Grouping.getBestGroupingForDateRange(
                DateRange.fromExactDates(start, new Date(181L * 86_400_000))));
        assertEquals(Grouping.QUARTER, Grouping.getBestGroupingForDateRange(
                DateRange.fromExactDates(start, new Date(731L * 86_400_000))));
        assertTrue(Grouping.DATE.isSmallerThan(Grouping.WEEK));
    }

    @Test
    public void dailySlicesCoverEveryDayOfTheRange() {
        Date start = new Date(0);
        // Start and end are both included, so a range ending two days after its start has three
        // daily slices, the first at the start itself.
        DateRange threeDays = DateRange.fromExactDates(start, new Date(2L * 86_400_000));

        List<Date> slices = Grouping.DATE.sliceUp(threeDays);

        assertEquals(3, slices.size());
        assertEquals(start, slices.get(0));
    }
}
