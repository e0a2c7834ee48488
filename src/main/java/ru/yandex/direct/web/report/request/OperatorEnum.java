package ru.yandex.direct.web.report.request;

import unnamed.NameAlias;

/**
 * Each alias equals its constant's name. Builder.filter(field, value) always uses EQUALS, so any
 * other operator needs an explicitly built Filter.
 */
public enum OperatorEnum {
    @NameAlias("EQUALS")
    EQUALS,
    @NameAlias("NOT_EQUALS")
    NOT_EQUALS,
    @NameAlias("IN")
    IN,
    @NameAlias("NOT_IN")
    NOT_IN,
    @NameAlias("GREATER_THAN")
    GREATER_THAN,
    @NameAlias("LESS_THAN")
    LESS_THAN,
    @NameAlias("STARTS_WITH_IGNORE_CASE")
    STARTS_WITH_IGNORE_CASE,
    @NameAlias("STARTS_WITH_ANY_IGNORE_CASE")
    STARTS_WITH_ANY_IGNORE_CASE,
    @NameAlias("DOES_NOT_START_WITH_IGNORE_CASE")
    DOES_NOT_START_WITH_IGNORE_CASE,
    @NameAlias("DOES_NOT_START_WITH_ALL_IGNORE_CASE")
    DOES_NOT_START_WITH_ALL_IGNORE_CASE,
}
