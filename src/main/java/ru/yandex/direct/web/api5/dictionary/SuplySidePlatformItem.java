package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * Package-private holder of one nullable title, with no getter.
 */
class SuplySidePlatformItem {

    /**
     * Название SSP площадки
     */
    @NameAlias("Title")
    @Nullable
    private String title;

    public SuplySidePlatformItem() {}

}
