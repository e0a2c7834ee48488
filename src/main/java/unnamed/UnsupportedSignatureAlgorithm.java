/*
 * Failure result that records the unsupported signature algorithm name and the
 * NoSuchAlgorithmException behind it, with equality based on both fields.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

public final class UnsupportedSignatureAlgorithm extends SignatureVerification.Result.Failure {
    public final String algorithmName;
    public final NoSuchAlgorithmException cause;

    public UnsupportedSignatureAlgorithm(String algorithmName, NoSuchAlgorithmException cause) {
        this.algorithmName = algorithmName;
        this.cause = cause;
    }

    @Override
    public final String toString() {
        String algorithmName = this.algorithmName;
        NoSuchAlgorithmException cause = this.cause;
        // The text includes the described cause when one is present; otherwise it gives just the
        // algorithm name.
        if (cause != null) {
            return "Unsupported signature algorithm " + algorithmName + " with: " + ReferenceResolver.describe(cause);
        } else {
            return Checks.concat("Unsupported signature algorithm ", algorithmName);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when Checks.areEqual holds for both algorithmName and cause, the
        // same two fields that hashCode combines.
        if (this == other) {
            return true;
        } else if (!(other instanceof UnsupportedSignatureAlgorithm)) {
            return false;
        } else {
            UnsupportedSignatureAlgorithm that = (UnsupportedSignatureAlgorithm) other;
            if (!Checks.areEqual(this.algorithmName, that.algorithmName)) {
                return false;
            } else {
                return Checks.areEqual(this.cause, that.cause);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.algorithmName.hashCode();
        NoSuchAlgorithmException cause = this.cause;
        // Combines the two hashes with a multiplier of 31. A null cause contributes 0, so for a
        // name hash of h the result is h * 31.
        result = result * 31 + (cause == null ? 0 : cause.hashCode());
        return result;
    }
}
