/*
 * Holds the date bounds and filters of a report request. ReportDefinition.Builder creates one and
 * feeds it through addFilter and setDates.
 */
package ru.yandex.direct.web.report.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;

@Order(elements = {"DateFrom", "DateTo", "Filter"})
public class SelectionCriteria {
    private static final String DATE_FORMAT_TEMPLATE = "yyyy-MM-dd";

    @Element(name = "DateFrom", required = false)
    @Nullable
    private String dateFrom;

    @Element(name = "DateTo", required = false)
    @Nullable
    private String dateTo;

    @ElementList(inline = true, entry = "Filter", required = false)
    @Nullable
    private List<Filter> filters;

    // Locale.US keeps the digits Western whatever the device locale. The default time zone decides
    // which calendar day a Date is written as.
    @NonNull
    private final DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_TEMPLATE, Locale.US);

    public void addFilter(@NonNull Filter filter) {
        // Created lazily, so with no filters the list stays null.
        if (filters == null) {
            filters = new ArrayList<Filter>();
        }

        filters.add(filter);
    }

    // Both bounds are stored as formatted text at once, so later changes to the passed Date
    // objects do not affect them.
    public void setDates(@NonNull Date dateFrom, @NonNull Date dateTo) {
        this.dateFrom = dateFormat.format(dateFrom);
        this.dateTo = dateFormat.format(dateTo);
    }
}
