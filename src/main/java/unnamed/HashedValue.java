package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HashedValue {
    public final String hashAlgorithm;
    public final String value;

    public HashedValue(String str, String str2) {
        // Only hashAlgorithm is null-checked; value may be null.
        Intrinsics.checkNotNullParameter(str2, "hashAlgorithm");
        this.value = str;
        this.hashAlgorithm = str2;
    }
}
