package ru.yandex.direct.web.api5.adimages;

import androidx.annotation.NonNull;

import unnamed.NameAlias;

/**
 * AdImage
 */
public class AdImageGetItem {

    /**
     * Both fields start null. There is no empty-string default as in the other items.
     */
    @NameAlias("AdImageHash")
    private String adImageHash;

    @NameAlias("PreviewUrl")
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
