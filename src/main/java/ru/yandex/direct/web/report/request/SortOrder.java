/*
 * Sort directions for OrderBy, which uses ASCENDING when none is given.
 */
package ru.yandex.direct.web.report.request;

import com.google.gson.annotations.SerializedName;

public enum SortOrder {
    @SerializedName("ASCENDING")
    ASCENDING,
    @SerializedName("DESCENDING")
    DESCENDING
}
