/*
 * Pairs a value with the name of its hash algorithm. The algorithm must be non-null, while the
 * value is not checked and may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HashedValue {
    public final String hashAlgorithm;
    public final String value;

    public HashedValue(String value, String hashAlgorithm) {
        Intrinsics.checkNotNullParameter(hashAlgorithm, "hashAlgorithm");
        this.value = value;
        this.hashAlgorithm = hashAlgorithm;
    }
}
