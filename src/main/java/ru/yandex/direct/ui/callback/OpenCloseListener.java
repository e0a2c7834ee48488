package ru.yandex.direct.ui.callback;

/**
 * Callback с двумя методами:
 * - {@code onOpen()} вызывается на открытие какого-то внутреннего элемента приложения,
 * инициализированного владельцем этого колбэка;
 * - {@code onClose()} вызывается в обратном случае.
 */
public interface OpenCloseListener {
    /**
     * onOpen and onClose are meant to be paired for the same element.
     */
    void onOpen();

    void onClose();
}
