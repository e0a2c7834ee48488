/*
 * Models the outcome of an authentication step as a set of value types under one interface. The
 * cases are no step, a request to choose an account for a challenge uid, a relogin for a selected
 * uid, a success carrying an access token with its type and lifetime, and a failure wrapping a
 * throwable. Each case with fields compares by all of them and prints them in toString.
 * ResultFactory builds the failure used when a response lacks a required field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.yandex.passport.internal.entities.Uid;

public interface AuthStep2 {

    /**
     * Has no fields and no equals override, so instances compare by identity; INSTANCE is the one
     * shared value.
     */
    final class EmptyStep implements AuthStep2 {
        public static final AuthStep2.EmptyStep INSTANCE = new AuthStep2.EmptyStep();
    }

    final class ChooseAccount implements AuthStep2 {
        public final Uid challengeUid;

        public ChooseAccount(Uid challengeUid) {
            this.challengeUid = challengeUid;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthStep2.ChooseAccount)) {
                return false;
            }
            AuthStep2.ChooseAccount other = (AuthStep2.ChooseAccount) o;
            // Intrinsics.areEqual is null-safe, so two instances whose uids are both null compare
            // equal.
            if (!Intrinsics.areEqual(challengeUid, other.challengeUid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls challengeUid.hashCode() directly, so the uid must be non-null before the
            // object is hashed.
            return challengeUid.hashCode();
        }

        @Override
        public final String toString() {
            return "ChooseAccount(challengeUid=" + challengeUid + ")";
        }
    }

    final class Relogin implements AuthStep2 {
        public final Uid selectedUid;

        public Relogin(Uid selectedUid) {
            this.selectedUid = selectedUid;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthStep2.Relogin)) {
                return false;
            }
            AuthStep2.Relogin other = (AuthStep2.Relogin) o;
            if (!Intrinsics.areEqual(selectedUid, other.selectedUid)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Like ChooseAccount, hashing needs a non-null selectedUid even though equals
            // tolerates null.
            return selectedUid.hashCode();
        }

        @Override
        public final String toString() {
            return "Relogin(selectedUid=" + selectedUid + ")";
        }
    }

    final class SuccessResult implements AuthStep2 {
        public final String accessToken;
        public final String tokenType;
        public final long expiresIn;

        /**
         * Parameter order differs from field order: expiresIn comes first, then accessToken and
         * tokenType, both null-checked.
         */
        public SuccessResult(long expiresIn, String accessToken, String tokenType) {
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(tokenType, "tokenType");
            this.accessToken = accessToken;
            this.tokenType = tokenType;
            this.expiresIn = expiresIn;
        }

        @Override
        public final int hashCode() {
            int hash = accessToken.hashCode() * 31;
            int combined = HashCodes.addHash(tokenType, hash, 31);
            long expires = expiresIn;
            // Folds the 64-bit expiresIn into 32 bits by XOR-ing its high and low halves, as
            // Long.hashCode does; for expiresIn 3600 the high half is 0, so 3600 is added.
            return combined + (int) (expires ^ expires >>> 32);
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndBuild(new StringBuilder("SuccessResult(accessToken=").append(accessToken).append(", tokenType=").append(tokenType)
                    .append(", expiresIn="), expiresIn, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthStep2.SuccessResult)) {
                return false;
            }
            AuthStep2.SuccessResult other = (AuthStep2.SuccessResult) o;
            String otherAccessToken = other.accessToken;
            if (!Intrinsics.areEqual(accessToken, otherAccessToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(tokenType, other.tokenType)) {
                return false;
            }
            // The two strings are compared first; expiresIn is compared as a primitive only when
            // both match.
            return expiresIn == other.expiresIn;
        }
    }

    final class FailedWithException implements AuthStep2 {
        public final Throwable throwable;

        public FailedWithException(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthStep2.FailedWithException)) {
                return false;
            }
            AuthStep2.FailedWithException other = (AuthStep2.FailedWithException) o;
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null throwable when hashed; equals accepts null.
            return throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "FailedWithException(throwable=" + throwable + ")";
        }
    }

    final class ResultFactory {
        /**
         * Wraps an IllegalStateException whose message ends with the given field name, e.g.
         * fieldName "uid" gives "Internal error: Required response data is missing: uid".
         */
        public static FailedWithException missingResponseData(String fieldName) {
            return new FailedWithException(new IllegalStateException("Internal error: Required response data is missing: ".concat(fieldName)));
        }
    }
}
