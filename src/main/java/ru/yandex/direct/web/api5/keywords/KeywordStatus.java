/*
 * Binds each moderation string in JSON to the constant of the same name; KeywordGetItem uses
 * UNKNOWN when Status is missing.
 */
package ru.yandex.direct.web.api5.keywords;

import com.google.gson.annotations.SerializedName;

/**
 * Статус модерации ключевой фразы
 */
@SuppressWarnings("unused")
public enum KeywordStatus {
    @SerializedName("ACCEPTED")
    ACCEPTED,
    @SerializedName("DRAFT")
    DRAFT,
    @SerializedName("REJECTED")
    REJECTED,
    @SerializedName("UNKNOWN")
    UNKNOWN
}
