/*
 * Package-private holder for a recommendation to an administrator: its title, its text and a
 * numeric code, filled by Gson, with no accessors.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class ProductivityAssertionItem {

    /**
     * Рекомендация администратору
     */
    @SerializedName("Recommendation")
    @Nullable
    private String recommendation;

    /**
     * Код рекомендации администратору
     */
    @SerializedName("Reference")
    private int reference;

    /**
     * Название рекомендации администратору
     */
    @SerializedName("Title")
    @Nullable
    private String title;

    /**
     * Gson calls this no-arg constructor; a missing Reference stays 0.
     */
    public ProductivityAssertionItem() {}

}
