/*
 * Pairs a report field with a sort direction, serialized as a Field element followed by a
 * SortOrder element.
 */
package ru.yandex.direct.web.report.request;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"Field", "SortOrder"})
public class OrderBy {
    @Element(name = "Field", required = false)
    @NonNull
    private final FieldEnum field;

    @Element(name = "SortOrder", required = false)
    @NonNull
    private final SortOrder order;

    // Without an explicit direction the sort is ASCENDING.
    public OrderBy(@NonNull FieldEnum field) {
        this(field, SortOrder.ASCENDING);
    }

    public OrderBy(@NonNull FieldEnum field, @NonNull SortOrder order) {
        this.field = field;
        this.order = order;
    }
}
