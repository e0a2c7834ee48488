/*
 * Carries one keyword change for an update request: the id of an existing keyword and its new
 * text, both final and written by Gson as Id and Keyword.
 */
package ru.yandex.direct.web.api5.keywords;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Структура для изменения ключей
 */

public class KeywordUpdateItem {
    @SerializedName("Id")
    private final long id;
    @SerializedName("Keyword")
    @NonNull
    private final String keyword;

// --------------------------- CONSTRUCTORS ---------------------------

    public KeywordUpdateItem(long id, @NonNull String keyword) {
        this.id = id;
        this.keyword = keyword;
    }
}
