/*
 * Comparison operators a Filter can apply; the Gson serialized name of each constant equals its
 * identifier.
 */
package ru.yandex.direct.web.report.request;

import com.google.gson.annotations.SerializedName;

public enum OperatorEnum {
    /**
     * Builder.filter(field, value) builds a one-value filter with this operator.
     */
    @SerializedName("EQUALS")
    EQUALS,
    @SerializedName("NOT_EQUALS")
    NOT_EQUALS,
    @SerializedName("IN")
    IN,
    @SerializedName("NOT_IN")
    NOT_IN,
    @SerializedName("GREATER_THAN")
    GREATER_THAN,
    @SerializedName("LESS_THAN")
    LESS_THAN,
    @SerializedName("STARTS_WITH_IGNORE_CASE")
    STARTS_WITH_IGNORE_CASE,
    @SerializedName("STARTS_WITH_ANY_IGNORE_CASE")
    STARTS_WITH_ANY_IGNORE_CASE,
    @SerializedName("DOES_NOT_START_WITH_IGNORE_CASE")
    DOES_NOT_START_WITH_IGNORE_CASE,
    @SerializedName("DOES_NOT_START_WITH_ALL_IGNORE_CASE")
    DOES_NOT_START_WITH_ALL_IGNORE_CASE,
}
