/*
 * Device operating systems, each constant serialised by Gson under its own name.
 */
package ru.yandex.direct.web.api5.bidmodifiers;

import com.google.gson.annotations.SerializedName;

/**
 * Тип ОС устройства.
 */
public enum OperatingSystemType {
    @SerializedName("ANDROID")
    ANDROID,

    @SerializedName("IOS")
    IOS
}
