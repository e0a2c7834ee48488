package ru.yandex.direct.util.functional;

import androidx.annotation.NonNull;

/**
 * Takes an object of specific type and does something with it.
 */
public interface Consumer<T> {
    /**
     * Takes an object of specific type and does something with it.
     *
     * @param value Value to consume.
     */
    void accept(@NonNull T value);
}
