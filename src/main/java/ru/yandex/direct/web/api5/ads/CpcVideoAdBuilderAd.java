/*
 * Holds the video builder parameters of an ad: a creative and an optional link.
 * AdGetItem.getCreativeId checks this object first.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Параметры видеообъявления
 */
public class CpcVideoAdBuilderAd {

    @SerializedName("Creative")
    private Creative creative;

    @SerializedName("Href")
    @Nullable
    private String href;

    @NonNull
    public Creative getCreative() {
        return creative;
    }

    @Nullable
    public String getHref() {
        return href;
    }

}
