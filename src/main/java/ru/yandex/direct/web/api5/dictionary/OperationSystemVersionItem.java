/*
 * Package-private holder for an operating system name and version, filled by Gson; no accessors
 * are declared.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class OperationSystemVersionItem {

    /**
     * Название операционной системы
     */
    @SerializedName("OsName")
    @Nullable
    private String osName;

    /**
     * Версия операционной системы
     */
    @SerializedName("OsVersion")
    @Nullable
    private String osVersion;

    /**
     * Gson can call this no-arg constructor when it creates instances.
     */
    public OperationSystemVersionItem() {}

}
