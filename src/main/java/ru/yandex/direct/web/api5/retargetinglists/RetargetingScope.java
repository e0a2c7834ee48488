/*
 * Lists the three scopes a retargeting list may have. Each JSON name matches its constant, and
 * RetargetingListGetItem uses FOR_TARGETS_ONLY as its default.
 */
package ru.yandex.direct.web.api5.retargetinglists;

import com.google.gson.annotations.SerializedName;

public enum RetargetingScope {
    @SerializedName("FOR_TARGETS_AND_ADJUSTMENTS")
    FOR_TARGETS_AND_ADJUSTMENTS,
    @SerializedName("FOR_ADJUSTMENTS_ONLY")
    FOR_ADJUSTMENTS_ONLY,
    @SerializedName("FOR_TARGETS_ONLY")
    FOR_TARGETS_ONLY,

}
