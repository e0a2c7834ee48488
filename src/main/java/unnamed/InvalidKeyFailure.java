/*
 * Key failure that wraps the InvalidKeyException raised when a log's public key can't be used. Two
 * instances are equal when their causes are equal, and toString puts a fixed message in front of
 * the described cause.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class InvalidKeyFailure
extends LogCheckResult.Failed.KeyFailure {
    public final InvalidKeyException cause;

    public InvalidKeyFailure(InvalidKeyException invalidKeyException) {
        this.cause = invalidKeyException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InvalidKeyFailure)) {
            return false;
        }
        if (!Checks.areEqual(this.cause, ((InvalidKeyFailure)object).cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes by the cause alone, matching equals.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return Checks.concat("Log's public key cannot be used with ", Exceptions.describe(this.cause));
    }
}
