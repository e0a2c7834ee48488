package ru.yandex.direct.ui.callback;

import androidx.annotation.Nullable;

/**
 * Есть только данные или все прошло не очень хорошо
 *
 * @param <T> тип данных
 */
public interface OnDataLoadedListener<T> {

    /**
     * A null data means loading went wrong, as the interface description says.
     */
    void onLoadedData(@Nullable T data);

}
