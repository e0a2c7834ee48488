package ru.yandex.direct.ui.callback;

/**
 * Listener, реагирующий на ошибки авторизации
 */
public interface OnBadAuthListener {

    /**
     * Событие срабатывает тогда когда токен не верный или отозван
     */
    void onBadAuth();

    /**
     * Событие срабатывает когда доступ для данного клиента не был выдан
     */
    void onUsernameNotConnected();
}
