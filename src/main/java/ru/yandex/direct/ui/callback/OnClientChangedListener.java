package ru.yandex.direct.ui.callback;

/**
 * Listener, реагирующий на изменение клиента
 */
public interface OnClientChangedListener {

    /**
     * Carries no arguments, so the listener must read the new client itself.
     */
    void onClientChanged();
}
