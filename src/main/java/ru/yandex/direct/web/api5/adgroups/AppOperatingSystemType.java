/*
 * Lists the app operating system values, each read by Gson from the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Операционная система приложения
 */
public enum AppOperatingSystemType {

    @SerializedName("IOS")
    IOS,

    @SerializedName("ANDROID")
    ANDROID,

    @SerializedName("OS_TYPE_UNKNOWN")
    OS_TYPE_UNKNOWN

}
