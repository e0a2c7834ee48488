/*
 * Names the two list types that Gson maps from identical JSON strings; RETARGETING is the default.
 */
package ru.yandex.direct.web.api5.retargetinglists;

import com.google.gson.annotations.SerializedName;

public enum RetargetingType {
    @SerializedName("RETARGETING")
    RETARGETING,
    @SerializedName("AUDIENCE")
    AUDIENCE,

}
