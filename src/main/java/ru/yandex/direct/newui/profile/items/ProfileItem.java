package ru.yandex.direct.newui.profile.items;

import androidx.annotation.Nullable;

/**
 * Представляет собой один из элементов в списке элементов страницы профиля.
 */
public interface ProfileItem {

    /**
     * Null means the item does not react to taps. Otherwise the id identifies which action was
     * clicked.
     */
    @Nullable
    Integer getClickId();
}
