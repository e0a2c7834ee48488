package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import unnamed.NameAlias;

/**
 * The version is kept as a string and is never parsed or compared as a number here.
 */
class OperationSystemVersionItem {

    /**
     * Название операционной системы
     */
    @NameAlias("OsName")
    @Nullable
    private String osName;

    /**
     * Версия операционной системы
     */
    @NameAlias("OsVersion")
    @Nullable
    private String osVersion;

    public OperationSystemVersionItem() {}

}
