package ru.yandex.direct.web.api5.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Объявление на основе креатива.
 */
public class TextAdBuilderAd {

    @NameAlias("Creative")
    private Creative creative;


    /**
     * Nullable, unlike the creative getter, so callers must check the link before use.
     */
    @NameAlias("Href")
    @Nullable
    private String href;

    @NonNull public Creative getCreative() {
        return creative;
    }

    @Nullable public String getHref() {
        return href;
    }
}
