/*
 * Three-state flag that Gson reads and writes as "YES", "NO" or "UNKNOWN".
 */
package ru.yandex.direct.web.api5.common;

import com.google.gson.annotations.SerializedName;

public enum YesNoUnknown {

    @SerializedName("YES")
    YES,

    @SerializedName("NO")
    NO,

    @SerializedName("UNKNOWN")
    UNKNOWN,

}
