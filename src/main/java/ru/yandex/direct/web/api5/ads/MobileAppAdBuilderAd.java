/*
 * Holds the mobile app builder parameters of an ad: a creative and a tracking link.
 * AdGetItem.getCreativeId checks this object last.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Параметры мобильного приложения.
 */
public class MobileAppAdBuilderAd {

    @SerializedName("Creative")
    private Creative creative;

    @SerializedName("TrackingUrl")
    private String trackingUrl;

    @NonNull
    public Creative getCreative() {
        return creative;
    }

    @Nullable
    public String getTrackingUrl() {
        return trackingUrl;
    }

}
