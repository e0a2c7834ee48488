/*
 * Describes a report request as an XML ReportDefinition root, and the private constructor means it
 * can only be assembled through the nested Builder. The Builder owns one definition from the start
 * and fills its fields, sort list and SelectionCriteria as calls arrive; build() hands back that
 * same object. Elements are written in the order given by @Order, and the namespace and TSV format
 * are constants shared by all definitions. Dates and filters live in SelectionCriteria, so the
 * two-date range method and both filter methods route through it.
 */
package ru.yandex.direct.web.report.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

import ru.yandex.direct.web.api5.common.YesNo;

@Root(name = "ReportDefinition")
@Order(elements = {"SelectionCriteria", "FieldNames", "Page", "OrderBy", "ReportName", "ReportType", "DateRangeType", "Format", "IncludeVAT", "IncludeDiscount"})
public class ReportDefinition {
    @Attribute(name = "xmlns")
    @NonNull
    private static final String XMLNS = "http://api.direct.yandex.com/v5/reports";

    @Element(name = "Format")
    @NonNull
    private static final String FORMAT = "TSV";

    @Element(name = "SelectionCriteria")
    @Nullable
    private SelectionCriteria selectionCriteria;

    @ElementList(inline = true, entry = "FieldNames")
    @Nullable
    private List<FieldEnum> fields;

    @Element(name = "Page", required = false)
    @Nullable
    private Page page;

    @ElementList(inline = true, entry = "OrderBy", required = false)
    @Nullable
    private List<OrderBy> orderBy;

    @Element(name = "ReportName")
    private String reportName;

    @Element(name = "ReportType")
    private ReportType reportType;

    @Element(name = "DateRangeType")
    private DateRangeType dateRangeType;

    @Element(name = "IncludeVAT")
    private YesNo includeVat;

    @Element(name = "IncludeDiscount")
    private YesNo includeDiscount;

    private ReportDefinition() {
    }

    // Calls can come in any order. The single-value setters overwrite earlier values, while field,
    // filter and orderBy append.
    public static class Builder {
        private final ReportDefinition result = new ReportDefinition();

        public Builder() {
            // Creating SelectionCriteria up front lets filter and dateRange(from, to) write into
            // it without null checks.
            result.selectionCriteria = new SelectionCriteria();
        }

        @NonNull
        public Builder type(@NonNull ReportType type) {
            result.reportType = type;
            return this;
        }

        @NonNull
        public Builder name(@NonNull String name) {
            result.reportName = name;
            return this;
        }

        @NonNull
        public Builder dateRange(@NonNull DateRangeType type) {
            // CUSTOM_DATE needs DateFrom and DateTo, and only the two-date overload fills those
            // in, so it is refused here.
            if (type == DateRangeType.CUSTOM_DATE) {
                throw new IllegalArgumentException("For custom date range use a method \"dateRange(Date from, Date to)\"");
            }

            result.dateRangeType = type;
            return this;
        }

        @NonNull
        public Builder field(@NonNull FieldEnum field) {
            // The list is created on first use, so a definition with no field() call keeps fields
            // null.
            if (result.fields == null) {
                result.fields = new ArrayList<FieldEnum>();
            }
            result.fields.add(field);
            return this;
        }

        @NonNull
        public Builder filter(@NonNull Filter filter) {
            result.selectionCriteria.addFilter(filter);
            return this;
        }

        @NonNull
        public Builder orderBy(@NonNull OrderBy orderBy) {
            if (result.orderBy == null) {
                result.orderBy = new ArrayList<OrderBy>();
            }
            result.orderBy.add(orderBy);
            return this;
        }


        @NonNull
        public Builder filter(@NonNull FieldEnum field, @NonNull Object value) {
            // Shortcut for a single-value EQUALS filter. The value is turned into text with
            // String.valueOf, so a Long 42 becomes "42".
            return filter(new Filter(field, OperatorEnum.EQUALS).value(String.valueOf(value)));
        }

        @NonNull
        public Builder dateRange(@NonNull Date from, @NonNull Date to) {
            // The type and the dates are set together. A later dateRange(type) replaces the type
            // but leaves these dates in the criteria.
            result.dateRangeType = DateRangeType.CUSTOM_DATE;
            result.selectionCriteria.setDates(from, to);
            return this;
        }

        @NonNull
        public Builder includeVat(@NonNull YesNo yesNo) {
            result.includeVat = yesNo;
            return this;
        }

        @NonNull
        public Builder includeDiscount(@NonNull YesNo yesNo) {
            result.includeDiscount = yesNo;
            return this;
        }

        @NonNull
        public ReportDefinition build() {
            // No copy is made: build() returns the same instance each time, and builder calls made
            // afterwards change it.
            return result;
        }
    }
}
