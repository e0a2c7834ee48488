package ru.yandex.direct.util.functional;

import androidx.annotation.NonNull;

/**
 * Converts given two objects of specific types to a returned object of specific type.
 */
public interface BiConverter<TFirstParameter, TSecondParameter, TResult> {
    /**
     * Converts given two objects of specific types to an returned object of specific type.
     *
     * @param firstParameter  Value to convert.
     * @param secondParameter Value to convert.
     * @return Converted value.
     */
    @NonNull
    TResult apply(@NonNull TFirstParameter firstParameter, @NonNull TSecondParameter secondParameter);
}
