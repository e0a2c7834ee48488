package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Reference is a primitive int, so an absent code reads 0; the text fields stay null.
 */
class ProductivityAssertionItem {

    /**
     * Рекомендация администратору
     */
    @NameAlias("Recommendation")
    @Nullable
    private String recommendation;

    /**
     * Код рекомендации администратору
     */
    @NameAlias("Reference")
    private int reference;

    /**
     * Название рекомендации администратору
     */
    @NameAlias("Title")
    @Nullable
    private String title;

    public ProductivityAssertionItem() {}

}
