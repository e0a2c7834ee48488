package ru.yandex.direct.ui.callback;

/**
 * Listener, реагирующий на логаут
 */
public interface OnLogOutListener {

    /**
     * No arguments; it signals only that the logout happened.
     */
    void onLogOut();
}
