/*
 * Gson model of an ad built from a creative: it holds the creative plus an optional link, and both
 * are read back through plain getters.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Объявление на основе креатива.
 */
public class TextAdBuilderAd {

    @SerializedName("Creative")
    private Creative creative;


    @SerializedName("Href")
    @Nullable
    private String href;

    @NonNull public Creative getCreative() {
        return creative;
    }

    @Nullable public String getHref() {
        return href;
    }
}
