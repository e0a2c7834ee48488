package ru.yandex.direct.util.functional;

/**
 * Converts given object of a specific type to a returned object of another specific type.
 */
public interface Converter<F, T> {
    /**
     * Converts given object of a specific type to a returned object of another specific type.
     *
     * @param from Value to convert.
     * @return Converted value.
     */
    T convert(F from);
}
