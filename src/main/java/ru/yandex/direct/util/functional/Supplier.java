package ru.yandex.direct.util.functional;

import androidx.annotation.NonNull;

/**
 * Represents supplier of results.
 */
public interface Supplier<T> {
    /**
     * Gets a result.
     *
     * @return A result.
     */
    @NonNull
    T get();
}
