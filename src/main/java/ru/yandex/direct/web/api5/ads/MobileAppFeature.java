/*
 * Lists the app features an ad may show, each matched by Gson to the JSON string of the same name.
 */
package ru.yandex.direct.web.api5.ads;

import com.google.gson.annotations.SerializedName;

public enum MobileAppFeature {

    @SerializedName("PRICE")
    PRICE,

    @SerializedName("ICON")
    ICON,

    @SerializedName("CUSTOMER_RATING")
    CUSTOMER_RATING,

    @SerializedName("RATINGS")
    RATINGS

}
