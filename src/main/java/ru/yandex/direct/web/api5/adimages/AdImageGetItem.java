/*
 * Holds one ad image as parsed by Gson: the image hash and a preview link, each read through a
 * getter.
 */
package ru.yandex.direct.web.api5.adimages;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * AdImage
 */
public class AdImageGetItem {

    @SerializedName("AdImageHash")
    private String adImageHash;

    @SerializedName("PreviewUrl")
    private String previewUrl;

    /**
     * Уникальный код, идентифицирующий рекламное изображение
     */
    @NonNull
    public String getAdImageHash() {
        return adImageHash;
    }

    /**
     * Ссылка на изображение
     */
    @NonNull
    public String getPreviewUrl() {
        return previewUrl;
    }

}
