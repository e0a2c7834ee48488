/*
 * Three strategy priority levels, each written by Gson as its constant name, with converters to
 * and from those names that pass null through.
 */
package ru.yandex.direct.web.api5.common;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum StrategyPriority {

    @SerializedName("LOW")
    LOW,

    @SerializedName("NORMAL")
    NORMAL,

    @SerializedName("HIGH")
    HIGH;


    @Nullable
    public static String safetyNameOf(@Nullable final StrategyPriority priority){
        return priority == null ? null : priority.name();
    }

    @Nullable
    public static StrategyPriority safetyValueOf(@Nullable final String value) {
        // valueOf is case-sensitive, so a non-null string that names no constant, such as "low",
        // throws IllegalArgumentException.
        return value == null ? null : valueOf(value);
    }

}
