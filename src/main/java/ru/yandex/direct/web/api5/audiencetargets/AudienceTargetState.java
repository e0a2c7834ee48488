/*
 * Audience target states for Gson, each constant matching its JSON string exactly.
 */
package ru.yandex.direct.web.api5.audiencetargets;

import com.google.gson.annotations.SerializedName;

public enum AudienceTargetState {
    @SerializedName("ON")
    ON,

    @SerializedName("SUSPENDED")
    SUSPENDED,

    @SerializedName("UNKNOWN")
    UNKNOWN
}
