package ru.yandex.direct.web.report.request;

import unnamed.NameAlias;

/**
 * Each alias equals its constant's name. ASCENDING is OrderBy's default.
 */
public enum SortOrder {
    @NameAlias("ASCENDING")
    ASCENDING,
    @NameAlias("DESCENDING")
    DESCENDING
}
