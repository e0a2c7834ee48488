/*
 * Gson model of an ad with an image: it holds the image hash and an optional link, and nothing in
 * the class writes either field after parsing.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Текст-картинка.
 */
public class TextImageAd {
    @SerializedName("AdImageHash")
    private String adImageHash;

    @SerializedName("Href")
    @Nullable
    private String href;

    @NonNull public String getAdImageHash() {
        return adImageHash;
    }

    @Nullable public String getHref() {
        return href;
    }
}
