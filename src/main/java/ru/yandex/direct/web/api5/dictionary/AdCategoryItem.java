package ru.yandex.direct.web.api5.dictionary;

import unnamed.NameAlias;

/**
 * Package-private with no getters; these fields are readable only inside the class.
 */
class AdCategoryItem {

    /**
     * Рубрика объявления.
     */
    @NameAlias("AdCategory")
    private String adCategory;

    /**
     * Описание рубрики объявления
     */
    @NameAlias("Description")
    private String description;

    /**
     * Сообщение пользователю
     */
    @NameAlias("Message")
    private String message;

    public AdCategoryItem() {}

}
