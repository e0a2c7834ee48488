/*
 * Lists the ad group types, each matched by Gson to the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.adgroups;

import com.google.gson.annotations.SerializedName;

/**
 * Тип группы
 */
public enum AdGroupsType {

    @SerializedName("TEXT_AD_GROUP")
    TEXT_AD_GROUP,

    @SerializedName("MOBILE_APP_AD_GROUP")
    MOBILE_APP_AD_GROUP,

    @SerializedName("DYNAMIC_TEXT_AD_GROUP")
    DYNAMIC_TEXT_AD_GROUP,

    /**
     * AdGroupGetItem uses this as its type when the JSON has no Type key.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN

}
