package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Параметры мобильного приложения.
 */
public class MobileAppAdBuilderAd {

    /**
     * AdGetItem.getCreativeId uses this creative only when neither a video nor a text builder ad
     * is set.
     */
    @NameAlias("Creative")
    private Creative creative;

    @NameAlias("TrackingUrl")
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
