package ru.yandex.direct.ui.callback;

/**
 * Интерфейс для фрагментов которые самостоятельно будут определять критерий поиска
 */
public interface GetSearchQueryCallback {

    /**
     * No nullability is declared, so callers should expect a null query.
     */
    String getSearchQuery();
}
