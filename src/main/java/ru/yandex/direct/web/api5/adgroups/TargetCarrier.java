/*
 * Lists the internet-connection targeting choices, each matched to the JSON string of the same
 * name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Таргетинг по типу интернет-соединения
 */
public enum TargetCarrier {

    @SerializedName("WI_FI_ONLY")
    WI_FI_ONLY,

    @SerializedName("WI_FI_AND_CELLULAR")
    WI_FI_AND_CELLULAR

}
