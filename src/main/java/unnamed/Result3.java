/*
 * Wraps either a plain result or a failure marker and compares and hashes by the wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Result3<T> {

    /**
     * Failed defines no equals, so plain failures compare by identity, while Closed compares by
     * cause.
     */
    public static final Failed failed = new Failed();

    public final Object value;

    public Result3(Object value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return (other instanceof Result3) && Intrinsics.areEqual(value, ((Result3) other).value);
    }

    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    public String toString() {
        Object value = this.value;
        // A Closed value prints as Closed(cause) with no Value wrapper, while a plain Failed
        // prints as Value(Failed).
        if (value instanceof Closed) {
            return ((Closed) value).toString();
        }
        return "Value(" + value + ')';
    }

    public static class Failed {

        public String toString() {
            return "Failed";
        }
    }

    public static final class Closed extends Failed {

        /**
         * May be null; a null cause equals another null cause and hashes to 0.
         */
        public final Throwable cause;

        public Closed(Throwable cause) {
            this.cause = cause;
        }

        public final boolean equals(Object other) {
            return other instanceof Closed && Intrinsics.areEqual(cause, ((Closed) other).cause);
        }

        public final int hashCode() {
            return cause == null ? 0 : cause.hashCode();
        }

        public final String toString() {
            return "Closed(" + cause + ')';
        }
    }
}
