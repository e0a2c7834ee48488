/*
 * Builds one report filter condition from a field, a comparison operator and a growing list of
 * string values, written as XML elements in the order Field, Operator, Values.
 */
package ru.yandex.direct.web.report.request;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Order;

@Order(elements = {"Field", "Operator", "Values"})
public class Filter {
    @Element(name = "Field")
    @NonNull
    private final FieldEnum field;

    @Element(name = "Operator")
    @NonNull
    private final OperatorEnum operator;

    @ElementList(inline = true, entry = "Values")
    @NonNull
    private final List<String> values = new ArrayList<>();

    public Filter(@NonNull FieldEnum field, @NonNull OperatorEnum operator) {
        this.field = field;
        this.operator = operator;
    }

    // Appends in call order and keeps duplicates. Each value becomes its own Values element, so
    // value("1").value("2") yields two.
    @NonNull
    public Filter value(@NonNull String value) {
        values.add(value);
        return this;
    }
}
