/*
 * Lists the ad types, each matched by Gson to the JSON string of the same name. There is no
 * fallback constant here, so AdGetItem.type stays null when the key is absent.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

public enum AdType {

    @SerializedName("TEXT_AD")
    TEXT_AD,

    @SerializedName("MOBILE_APP_AD")
    MOBILE_APP_AD,

    @SerializedName("DYNAMIC_TEXT_AD")
    DYNAMIC_TEXT_AD,

    @SerializedName("IMAGE_AD")
    IMAGE_AD,

    @SerializedName("CPC_VIDEO_AD")
    CPC_VIDEO_AD

}
