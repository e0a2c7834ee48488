/*
 * Models each authentication state as a class nested in one marker interface, so consumers tell
 * states apart with instanceof checks. Error, FailedCurrentAuth and Fail override equals, hashCode
 * and toString to compare and print by their fields, while Idle and Loading carry no data and are
 * reached through shared instance fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface AuthState {
    public static final class Error implements AuthState {
        public final int code;
        public final String url;

        /**
         * Takes url first and code second, the reverse of the field declarations, so positional
         * callers must keep this order.
         */
        public Error(String url, int code) {
            this.code = code;
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Error)) return false;
            Error that = (Error) other;
            // Equal only when both code and url match; Intrinsics.areEqual compares the urls
            // null-safely and treats two null urls as equal.
            if (this.code != that.code) return false;
            AuthUrl.Companion companion = AuthUrl.Companion;
            return Intrinsics.areEqual(this.url, that.url);
        }

        @Override
        public final int hashCode() {
            // Computes code * 31 + url.hashCode(), e.g. code 2 with a url hashing to 5 gives 67;
            // url.hashCode() is called directly, so url must be non-null here.
            int result = this.code * 31;
            AuthUrl.Companion companion = AuthUrl.Companion;
            return this.url.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Error(code=" + this.code + ", url=" + AuthUrl.asString(this.url) + ")";
        }
    }

    public static final class FailedCurrentAuth implements AuthState {
        /**
         * Always false, since no constructor changes it, so any two FailedCurrentAuth instances
         * are equal and each hashes to 0.
         */
        public final boolean showMessage = false;

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FailedCurrentAuth)) return false;
            return this.showMessage == ((FailedCurrentAuth) other).showMessage;
        }

        @Override
        public final int hashCode() {
            boolean b = this.showMessage;
            int i = b ? 1 : 0;
            if (b) return 1;
            return i;
        }

        @Override
        public final String toString() {
            return LabelUtils.appendToString(new StringBuilder("FailedCurrentAuth(showMessage="), this.showMessage, ')');
        }
    }

    public static final class Idle implements AuthState {
        /**
         * Idle and Loading do not override equals, so they compare by identity; use this shared
         * instance, because a separately constructed Idle would not equal it.
         */
        public static final Idle instance = new Idle();
    }

    public static final class Loading implements AuthState {
        public static final Loading instance = new Loading();
    }

    public static final class Fail implements AuthState {
        public final boolean runInNative;

        public Fail(boolean runInNative) {
            this.runInNative = runInNative;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Fail)) return false;
            return this.runInNative == ((Fail) other).runInNative;
        }

        @Override
        public final int hashCode() {
            boolean b = this.runInNative;
            // Maps the flag to 1 for true and 0 for false; both branches give that same result.
            int i = b ? 1 : 0;
            if (b) return 1;
            return i;
        }

        @Override
        public final String toString() {
            return LabelUtils.appendToString(new StringBuilder("Fail(runInNative="), this.runInNative, ')');
        }
    }
}
