package ru.yandex.direct.util.functional;

/**
 * Determines internal state of a given object of a specific type.
 */
public interface Predicate<T> {
    /**
     * Determines internal state of a given object of a specific type.
     */
    boolean test(T value);
}
