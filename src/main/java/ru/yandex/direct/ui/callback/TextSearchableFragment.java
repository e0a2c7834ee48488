package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;

/**
 * Интерфейс для фрагментов которые умеют реагировать на поиск текста и фильтровать по тексту
 */
public interface TextSearchableFragment {

    /**
     * Callback, который вызывается при поиске какого-то текста
     *
     * @param text текст поиска
     */
    void searchBy(@NonNull String text);

}
