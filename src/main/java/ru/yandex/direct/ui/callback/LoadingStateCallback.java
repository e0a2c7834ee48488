package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Интерфейс, с помощью которого можно оповестить об изменении состояния загрузки.
 * Т.е. началась какая-то загрузка или закончилась.
 */
public interface LoadingStateCallback {

    /**
     * Указывает на то, что произошла ошибка при загрузке
     */
    enum ErrorType {
        /**
         * Passed to onLoadingError together with a nullable text and a resource id. ERROR needs
         * the user to react, while WARNING can be ignored.
         */
        MODAL_ERROR,
        /**
         * Все прошло плохо, но нужно дать пользователю нажать куда-нибудь, чтобы
         * понять, что ошибка случилась
         */
        ERROR,
        /**
         * Что-то пошло не так, но на это можно плюнуть
         */
        WARNING
    }

    /**
     * Оповестить об изменении состояния загрузки
     *
     * @param isDataLoading       флаг указания на то, что данные в текущий момент там загружаются
     * @param isLongTimeOperation флаг указания на то, какя операция происходит:
     *                            долгая или нет.
     */
    void indicateLoadingState(boolean isDataLoading, boolean isLongTimeOperation);

    /**
     * Оповестить об произошедшей ошибке
     *
     * @param resId     ресурс сообщения об ошибке
     * @param errorText само сообщение об ошибке
     * @param errorType тип ошибки
     */
    void onLoadingError(@NonNull ErrorType errorType, @Nullable String errorText, int resId);
}
