/*
 * Lists search result positions; each SerializedName repeats the constant's own name, so JSON
 * strings must match it exactly.
 */
package ru.yandex.direct.web.api5.bids;

import com.google.gson.annotations.SerializedName;

public enum SearchPricePosition {
    @SerializedName("PREMIUMFIRST") PREMIUMFIRST,
    @SerializedName("PREMIUMBLOCK") PREMIUMBLOCK,
    @SerializedName("FOOTERFIRST") FOOTERFIRST,
    @SerializedName("FOOTERBLOCK") FOOTERBLOCK
}
