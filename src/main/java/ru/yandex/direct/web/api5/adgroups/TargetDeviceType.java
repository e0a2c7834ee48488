/*
 * Lists the device-type targeting values, each read by Gson from the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Таргетинг по типу устройства
 */
public enum TargetDeviceType {

    @SerializedName("DEVICE_TYPE_MOBILE")
    DEVICE_TYPE_MOBILE,

    @SerializedName("DEVICE_TYPE_TABLET")
    DEVICE_TYPE_TABLET

}
