package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;

import ru.yandex.direct.ui.view.SearchBar;

/**
 * Интерфейс для тех, кто умеет настраивать панель поиска
 */
public interface CanSetUpSearchBar {

    /**
     * Receives an existing, non-null bar to configure for the implementer's screen.
     */
    void setUpSearchBar(@NonNull SearchBar searchBar);

}
