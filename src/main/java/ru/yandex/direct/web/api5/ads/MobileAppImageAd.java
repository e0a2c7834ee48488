package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.NameAlias;

public class MobileAppImageAd {

    /**
     * AdGetItem.getAdImageHash returns this hash only when no text image ad is set.
     */
    @NameAlias("AdImageHash")
    private String adImageHash;

    @NameAlias("TrackingUrl")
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
