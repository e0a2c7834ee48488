/*
 * Holds the fields Gson reads for a text ad, adding a title, a display domain and a link to those
 * inherited from DynamicTextAd, all read through getters.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Текст-графика.
 */
public class TextAd extends DynamicTextAd {

    /**
     * Starts as an empty string, so it stays non-null when the JSON has no Title key.
     */
    @SerializedName("Title")
    @NonNull
    private String title = "";

    @SerializedName("DisplayDomain")
    @Nullable
    private String displayDomain;

    @SerializedName("Href")
    @Nullable
    private String href;

    @Nullable public String getDisplayDomain() {
        return displayDomain;
    }

    @Nullable public String getHref() {
        return href;
    }

    @NonNull public String getTitle() {
        return title;
    }
}
