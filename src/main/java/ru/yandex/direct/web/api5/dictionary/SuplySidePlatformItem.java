/*
 * Package-private holder for a supply-side platform title, filled by Gson from "Title"; no
 * accessors are declared.
 */
package ru.yandex.direct.web.api5.dictionary;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class SuplySidePlatformItem {

    /**
     * Название SSP площадки
     */
    @SerializedName("Title")
    @Nullable
    private String title;

    public SuplySidePlatformItem() {}

}
