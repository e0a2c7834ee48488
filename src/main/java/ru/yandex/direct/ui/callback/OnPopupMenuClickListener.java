package ru.yandex.direct.ui.callback;

import android.view.View;

/**
 * Коллбэк для обработки нажатий на каждый пункт меню на заданном сообщении
 *
 * @param <T> тип сообщения
 */
public interface OnPopupMenuClickListener<T> {

    /**
     * Receives the message the menu belongs to and the view that was clicked.
     */
    void onPopupMenuClick(T message, View view);
}
