/*
 * Validates a value, returning an error message or null when valid; hasError tests for a non-null
 * message.
 */
package ru.yandex.direct.ui.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValueValidator<T> {

    @Nullable
    String validateValue(@NonNull T value);

    default boolean hasError(@NonNull T value) {
        return validateValue(value) != null;
    }
}
