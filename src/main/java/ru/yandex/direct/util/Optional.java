package ru.yandex.direct.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.yandex.direct.util.singletones.Safe;
import ru.yandex.direct.util.singletones.Utils;

/**
 * Optional type. Used to describe a value that might or might not be present
 *
 * Functionality is similar to {@link java.util.Optional}.
 *
 * @param <T> - type of items
 */
public final class Optional<T> {
    @Nullable
    private final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the class check matches instanceof here.
        if (null == o || getClass() != o.getClass()) return false;

        final Optional<?> that = (Optional<?>) o;
        // Every empty Optional equals every other, whatever its type parameter. nothing() makes a
        // new instance per call, so compare with equals, not ==.
        return Utils.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Utils.hash(value);
    }

    /**
     * Wraps an object that is expected to be present
     *
     * @param object object in optional
     * @param <R>    type of object
     *
     * @return new instance in optional
     */
    @NonNull
    public static <R> Optional<R> just(@NonNull R object) {
        return new Optional<>(object);
    }

    /**
     * Wraps an object of type R that may be null
     *
     * @param object object in optional that can be null
     * @param <R>    type of object
     * @return new instance in optional
     */
    @NonNull
    public static <R> Optional<R> maybe(@Nullable R object) {
        return new Optional<>(object);
    }

    /**
     * Returns an optional without an object
     *
     * @param <R> - type is needed for unification in some cases
     * @return new instance in optional
     */
    @NonNull
    public static <R> Optional<R> nothing() {
        return new Optional<>(null);
    }

    /**
     * Safely returns object inside
     *
     * @return instance or null (check with {@link #hasValue()})
     */
    public @Nullable T getValue() {
        return value;
    }

    /**
     * Checks if object is not null
     *
     * @return true if not null, false otherwise
     */
    public boolean hasValue() {
        return value != null;
    }
    /**
     * Checks if object is null
     *
     * @return true if null, false otherwise
     */
    public boolean isEmpty() {
        return value == null;
    }

    /**
     * Return object and require it to be not null
     * Throws exception if null is present
     *
     * @return the object inside
     */
    public @NonNull T requireValue() {
        // The only accessor that refuses an empty value; prefer it where emptiness is a
        // programming error.
        return Safe.requireNonNull(value, "Trying to access item, but it is empty.");
    }
}
