/*
 * Holds a dynamic text ad parsed by Gson. It carries optional IDs for the sitelink set and the
 * business card, an optional image hash and a moderation result for each of these three parts.
 * Only the text has a non-null default. Every other getter returns null when its key was absent.
 */
package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Динамическое объявление
 */
public class DynamicTextAd {

    /**
     * Уникальный код, идентифицирующий рекламное изображение
     */
    @SerializedName("AdImageHash")
    @Nullable
    private String adImageHash;

    /**
     * Результаты модерации рекламного изображения
     */
    @SerializedName("AdImageModeration")
    @Nullable
    private DynamicTextAdModeration adImageModeration;

    /**
     * ID набора ссылок
     */
    @SerializedName("SitelinkSetId")
    @Nullable
    private Long sitelinkSetId;

    /**
     * Результаты модерации ссылок в объявлении
     */
    @SerializedName("SitelinksModeration")
    @Nullable
    private DynamicTextAdModeration sitelinksModeration;

    /**
     * Текст объявления
     */
    @SerializedName("Text")
    @NonNull
    private String text = "";

    /**
     * ID визитки
     */
    @SerializedName("VCardId")
    @Nullable
    private Long vCardId;

    /**
     * Результаты модерации визитки
     */
    @SerializedName("VCardModeration")
    @Nullable
    private DynamicTextAdModeration vCardModeration;

    @Nullable
    public String getAdImageHash() {
        return adImageHash;
    }

    /**
     * The image, sitelinks and business card each get a separate DynamicTextAdModeration. Each is
     * null on its own when its key is missing.
     */
    @Nullable
    public DynamicTextAdModeration getAdImageModeration() {
        return adImageModeration;
    }

    /**
     * A boxed Long, so a missing key gives null, which stays distinct from an ID of 0.
     */
    @Nullable
    public Long getSitelinkSetId() {
        return sitelinkSetId;
    }

    @Nullable
    public DynamicTextAdModeration getSitelinksModeration() {
        return sitelinksModeration;
    }

    /**
     * An empty string remains when the JSON has no Text key.
     */
    @NonNull
    public String getText() {
        return text;
    }

    @Nullable
    public Long getvCardId() {
        return vCardId;
    }

    @Nullable
    public DynamicTextAdModeration getvCardModeration() {
        return vCardModeration;
    }

}
