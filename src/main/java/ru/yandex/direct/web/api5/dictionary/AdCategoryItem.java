/*
 * Package-private holder for an ad category, its description and a message for the user, filled by
 * Gson; no accessors are declared.
 */
package ru.yandex.direct.web.api5.dictionary;

import com.google.gson.annotations.SerializedName;

class AdCategoryItem {

    /**
     * Рубрика объявления.
     */
    @SerializedName("AdCategory")
    private String adCategory;

    /**
     * Описание рубрики объявления
     */
    @SerializedName("Description")
    private String description;

    /**
     * Сообщение пользователю
     */
    @SerializedName("Message")
    private String message;

    public AdCategoryItem() {}

}
