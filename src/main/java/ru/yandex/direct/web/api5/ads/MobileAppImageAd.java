/*
 * Holds an image ad for a mobile app: an image hash and a tracking link. AdGetItem.getAdImageHash
 * reads the hash here only when the ad has no textImageAd.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class MobileAppImageAd {

    @SerializedName("AdImageHash")
    private String adImageHash;

    @SerializedName("TrackingUrl")
    private String trackingUrl;

    @NonNull
    public String getAdImageHash() {
        return adImageHash;
    }

    @Nullable
    public String getTrackingUrl() {
        return trackingUrl;
    }

}
