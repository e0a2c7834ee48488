package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * Интерфейс к выполнению ViewHolder должен дать возможность выполнить какое-то действие
 */
public interface HasAction {

    /**
     * Выполнить действие
     */
    void performAction();

    /**
     * Дать информацию о том может ли viewHolder выполнить действие по performAction()
     *
     * @return true если действие доступно и false если недоступно
     */
    @NonNull
    Observable<Boolean> isActionAvailable();

}
